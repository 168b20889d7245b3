/*
 * Keeps a process's face capture, document and scores as their setters are called, and sends
 * whichever are set with each event to the manager API. All three API calls first build that API
 * from the process's stored Configuration, per subscription, through the static managerApi.
 * Because the request body is built inside flatMap, it reads the fields only once the API is ready
 * after subscribing. Calling a setter before the returned observable is subscribed therefore still
 * changes what that event sends. A process without a Configuration reaches the subscriber as an
 * error, and no request is made.
 */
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
import com.valvitix.sdk.commons.io.model.BaseResponse;
import com.valvitix.sdk.commons.io.model.EventResponse;
import com.valvitix.sdk.commons.model.analize.AnalyzeDocumentData;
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
 * face capture, document and scores set last; has it analyze and check captured documents.
 */
public class SaveValidationUseCaseImpl implements ManagerContract.SaveValidationUseCase, ManagerContract.OnlineIDValidationUseCase {

    private final FadDatabase database;
    private final Context context;
    /**
     * Keys the Configuration lookup and is the path id of every API call made here.
     */
    private final String processId;
    /**
     * Null until set; when null, events leave faceCapture out of the body.
     */
    private byte[] faceCapture;
    private IdentityDocument identityDocument;
    /**
     * Null until setScoreData runs, so events sent before it carry no score.
     */
    private Map<String, Object> scoreData;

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
    public void setScoreData(boolean alert, double qualityScore, double textureScore, double hologramScore, double finalScore) {
        // A fresh map each call, so a later call replaces all five values rather than merging with
        // the earlier ones.
        scoreData = new HashMap<>();
        scoreData.put("alert", alert);
        scoreData.put("qualityScore", qualityScore);
        scoreData.put("textureScore", textureScore);
        scoreData.put("hologramScore", hologramScore);
        scoreData.put("finalScore", finalScore);
    }

    @Override
    public Observable<EventResponse> sendUpdate(ManagerContract.Event event) {
        // Fields are read here, when the API emits, not when sendUpdate is called.
        return managerApi().flatMap(service -> {
            Map<String, Object> body = new HashMap<>();
            body.put("event", event.name());
            if (faceCapture != null) {
                // NO_WRAP keeps the Base64 text on one line, with no line breaks inside the JSON
                // string.
                body.put("faceCapture", Base64.encodeToString(faceCapture, Base64.NO_WRAP));
            }
            if (identityDocument != null) {
                body.put("identityDocument", identityDocument);
            }
            if (scoreData != null) {
                body.put("score", scoreData);
            }
            return service.sendEvent(processId, body);
        });
    }

    @Override
    public Observable<AnalyzeDocumentData> onlineValidation(IdentityDocument document, String code, int minCarValid) {
        return managerApi().flatMap(service -> {
            Map<String, Object> body = new HashMap<>();
            body.put("identityDocument", document);
            body.put("idNumber", code);
            body.put("minScore", minCarValid);
            return service.analyzeDocument(processId, body);
        });
    }

    @Override
    public Observable<BaseResponse> validateID(IdentityDocument document) {
        // Only the given document is sent; none of this instance's stored capture, document or
        // scores goes with it.
        return managerApi().flatMap(service -> service.validateId(processId, document));
    }

    /**
     * The manager API at the endpoint, with the certificate pins, of the process's Configuration.
     */
    private Observable<ManagerApiService> managerApi() {
        return managerApi(context, database, processId);
    }

    /**
     * The manager API at the endpoint, with the certificate pins, of that process's Configuration;
     * an error when the process has none.
     */
    public static Observable<ManagerApiService> managerApi(Context context, FadDatabase database, String processId) {
        // fromCallable defers the database read and the client setup until subscription, and turns
        // any exception thrown here into the observable's error instead of throwing to the caller.
        return Observable.fromCallable(() -> {
            Configuration conf = database.configurationDao().loadByProcessId(processId);
            if (conf == null) {
                throw new Exception("Cannot find processId: " + processId);
            }
            // The pinning is stored as JSON text that maps string keys to lists of pin strings;
            // the anonymous TypeToken keeps that generic type for Gson.
            Map<String, List<String>> pins = new Gson().fromJson(conf.getCertificatePinning(),
                    new TypeToken<Map<String, List<String>>>() { }.getType());
            // The same private preferences go to both the Authenticator and the adapter.
            SharedPreferences prefs = context.getSharedPreferences(Constants.PREF_USER, Context.MODE_PRIVATE);
            // The endpoint and pins are passed twice, once to the Authenticator and once to the
            // adapter itself.
            return ManagerApiAdapter.getInstance(conf.getEndPoint(), prefs, context,
                    new Authenticator(prefs, conf.getEndPoint(), pins), pins).create(ManagerApiService.class);
        });
    }
}
