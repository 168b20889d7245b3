package com.valvitix.sdk.manager.usecase;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valvitix.sdk.commons.Constants;
import com.valvitix.sdk.commons.io.Authenticator;
import com.valvitix.sdk.commons.io.ManagerApiAdapter;
import com.valvitix.sdk.commons.io.ManagerApiService;
import com.valvitix.sdk.commons.io.model.EventResponse;
import com.valvitix.sdk.commons.model.identity.IdentityDocument;
import com.valvitix.sdk.commons.usecase.ManagerContract;
import com.valvitix.sdk.data.db.FadDatabase;
import com.valvitix.sdk.data.db.entity.Configuration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Reports the events of a process to the manager API the process's Configuration names, with the
 * face capture and document set last.
 */
public class SaveValidationUseCaseImpl implements ManagerContract.SaveValidationUseCase {

    private final FadDatabase database;
    private final Context context;
    private final String processId;
    private byte[] faceCapture;
    private IdentityDocument identityDocument;

    public SaveValidationUseCaseImpl(FadDatabase database, Context context, String processId) {
        this.database = database;
        this.context = context;
        this.processId = processId;
    }

    @Override
    public void setFaceCapture(byte[] faceCapture) {
        this.faceCapture = faceCapture;
    }

    @Override
    public void setIdentityDocument(IdentityDocument identityDocument) {
        this.identityDocument = identityDocument;
    }

    @Override
    public Observable<EventResponse> sendUpdate(ManagerContract.Event event) {
        return Observable.fromCallable(() -> {
            Configuration conf = database.configurationDao().loadByProcessId(processId);
            if (conf == null) {
                throw new Exception("Cannot find processId: " + processId);
            }
            return conf;
        }).flatMap(conf -> {
            Map<String, List<String>> pins = new Gson().fromJson(conf.getCertificatePinning(),
                    new TypeToken<Map<String, List<String>>>() { }.getType());
            SharedPreferences prefs = context.getSharedPreferences(Constants.PREF_USER, Context.MODE_PRIVATE);
            ManagerApiService service = ManagerApiAdapter.getInstance(conf.getEndPoint(), prefs, context,
                    new Authenticator(prefs, conf.getEndPoint(), pins), pins).create(ManagerApiService.class);
            Map<String, Object> body = new HashMap<>();
            body.put("event", event.name());
            if (faceCapture != null) {
                body.put("faceCapture", Base64.encodeToString(faceCapture, Base64.NO_WRAP));
            }
            if (identityDocument != null) {
                body.put("identityDocument", identityDocument);
            }
            return service.sendEvent(processId, body);
        });
    }
}
