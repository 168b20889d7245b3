/*
 * Holds one running flow's context, configuration and lazily created models. It also builds
 * repositories and use cases on the app database. The constructor registers each new object as the
 * static instance, so getInstance returns the most recently built FadModule until that one is
 * disposed. The identity and face models are made on first use and then reused. The repository and
 * use case getters build a new object on each call.
 */
package com.valvitix.sdk.commons;

import com.valvitix.sdk.commons.db.IdentityRepository;
import com.valvitix.sdk.commons.identity.CaptureIdWrapper;
import com.valvitix.sdk.data.db.repository.IdentityRepositoryImpl;
import android.content.Context;
import android.content.SharedPreferences;

import com.valvitix.sdk.commons.config.FadConfig;
import com.valvitix.sdk.commons.config.module.FaceConfig;
import com.valvitix.sdk.commons.config.module.IdentityConfig;
import com.valvitix.sdk.commons.db.FaceRepository;
import com.valvitix.sdk.commons.db.ResumeRepository;
import com.valvitix.sdk.commons.model.face.FaceCaptureResult;
import com.valvitix.sdk.commons.model.identity.IdentityModel;
import com.valvitix.sdk.commons.usecase.ManagerContract;
import com.valvitix.sdk.data.db.FadDatabase;
import com.valvitix.sdk.data.db.repository.FaceRepositoryImpl;
import com.valvitix.sdk.data.db.repository.ResumeRepositoryImpl;
import com.valvitix.sdk.manager.usecase.SaveValidationUseCaseImpl;

/**
 * The running module's shared objects: its configuration and the models its screens fill. The
 * last one created is the current instance until it is disposed.
 */
public class FadModule {

    private static FadModule instance;

    private final Context context;
    private final FadConfig config;
    private IdentityModel identityModel;
    private FaceCaptureResult faceCaptureModel;
    private final CaptureIdWrapper captureIdWrapper = new CaptureIdWrapper();

    public FadModule(Context context, FadConfig config) {
        this.context = context;
        this.config = config;
        // Because registration happens here, getInstance returns null until a FadModule has been
        // built.
        instance = this;
    }

    public static FadModule getInstance() {
        return instance;
    }

    public void dispose() {
        // Only the current instance clears the field, so disposing a module that has already been
        // replaced leaves its successor in place.
        if (instance == this) {
            instance = null;
        }
    }

    public Context getContext() {
        return context;
    }

    public FadConfig getConfig() {
        return config;
    }

    public IdentityConfig getIdentityConfig() {
        // The cast assumes the config stored under IDENTITY is an IdentityConfig; a config of
        // another type under that key throws ClassCastException.
        return (IdentityConfig) config.getConfig(Module.IDENTITY);
    }

    public IdentityModel getIdentityModel() {
        // Created on the first call and kept, so every caller going through this module shares one
        // IdentityModel.
        if (identityModel == null) {
            identityModel = new IdentityModel();
        }
        return identityModel;
    }

    public ResumeRepository getResumeRepository() {
        return new ResumeRepositoryImpl(FadDatabase.getInstance(context));
    }

    public FaceConfig getFaceConfig() {
        return (FaceConfig) config.getConfig(Module.FACE);
    }

    public FaceCaptureResult getFaceCaptureModel() {
        // Created on the first call and kept, like the identity model, so later calls return the
        // same FaceCaptureResult.
        if (faceCaptureModel == null) {
            faceCaptureModel = new FaceCaptureResult();
        }
        return faceCaptureModel;
    }

    public FaceRepository getFaceRepository() {
        return new FaceRepositoryImpl(FadDatabase.getInstance(context));
    }

    public ManagerContract.SaveValidationUseCase getSaveValidationUseCase() {
        // Each call builds a new use case, tied to the config's process ID at the time of the
        // call.
        return new SaveValidationUseCaseImpl(FadDatabase.getInstance(context), context, config.getProcessId());
    }

    public ManagerContract.OnlineIDValidationUseCase getOnlineIDValidationUseCase() {
        // This is the same implementation class as getSaveValidationUseCase, returned through its
        // online ID validation interface.
        return new SaveValidationUseCaseImpl(FadDatabase.getInstance(context), context, config.getProcessId());
    }

    public CaptureIdWrapper getCaptureIdWrapper() {
        return captureIdWrapper;
    }

    public IdentityRepository getIdentityRepository() {
        return new IdentityRepositoryImpl(FadDatabase.getInstance(context));
    }

    public SharedPreferences getSharedPreferences() {
        return context.getSharedPreferences(Constants.PREF_USER, Context.MODE_PRIVATE);
    }
}
