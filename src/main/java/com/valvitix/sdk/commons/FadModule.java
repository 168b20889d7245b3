package com.valvitix.sdk.commons;

import android.content.Context;

import com.valvitix.sdk.commons.config.FadConfig;
import com.valvitix.sdk.commons.config.module.IdentityConfig;
import com.valvitix.sdk.commons.db.ResumeRepository;
import com.valvitix.sdk.commons.model.identity.IdentityModel;
import com.valvitix.sdk.data.db.FadDatabase;
import com.valvitix.sdk.data.db.repository.ResumeRepositoryImpl;

/**
 * The running module's shared objects: its configuration and the models its screens fill. The
 * last one created is the current instance until it is disposed.
 */
public class FadModule {

    private static FadModule instance;

    private final Context context;
    private final FadConfig config;
    private IdentityModel identityModel;

    public FadModule(Context context, FadConfig config) {
        this.context = context;
        this.config = config;
        instance = this;
    }

    public static FadModule getInstance() {
        return instance;
    }

    public void dispose() {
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
        return (IdentityConfig) config.getConfig(Module.IDENTITY);
    }

    public IdentityModel getIdentityModel() {
        if (identityModel == null) {
            identityModel = new IdentityModel();
        }
        return identityModel;
    }

    public ResumeRepository getResumeRepository() {
        return new ResumeRepositoryImpl(FadDatabase.getInstance(context));
    }
}
