/*
 * Reads and updates the stored results of an identity process through the shared database, and for
 * some queries also calls the remote manager service set up for that process. Each remote call
 * starts by loading the process's Configuration, which supplies the endpoint and a
 * certificate-pinning JSON string. That string is parsed with Gson into a map, and the map and
 * endpoint are passed to createManagerApi to build the service. The returned Rx types are lazy: no
 * database or network work runs until a caller subscribes, and the caller's scheduler decides
 * which thread does it.
 */
package com.valvitix.sdk.data.db.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.util.Pair;

import com.google.gson.Gson;
import com.valvitix.sdk.commons.Constants;
import com.valvitix.sdk.commons.db.ResumeRepository;
import com.valvitix.sdk.commons.io.Authenticator;
import com.valvitix.sdk.commons.io.ManagerApiAdapter;
import com.valvitix.sdk.commons.io.ManagerApiService;
import com.valvitix.sdk.commons.io.model.BaseResponse;
import com.valvitix.sdk.commons.model.identity.IdentityDocument;
import com.valvitix.sdk.commons.model.resume.ResumeResult;
import com.valvitix.sdk.commons.model.resume.ValidationResponse;
import com.valvitix.sdk.commons.util.FileManager;
import com.valvitix.sdk.data.db.FadDatabase;
import com.valvitix.sdk.data.db.entity.Configuration;
import com.valvitix.sdk.data.db.entity.identity.CaptureData;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ResumeRepositoryImpl extends AbstractRepository implements ResumeRepository {

    /**
     * Shared Gson used only by the validation mappers to turn server responses back into JSON
     * strings; the callables parse pinning data with their own local instances.
     */
    private final Gson gson = new Gson();

    public ResumeRepositoryImpl(FadDatabase database) {
        super(database);
    }

    /**
     * Builds a service for one endpoint: the user preferences file, opened in private mode, is
     * handed both to the adapter and to the Authenticator, along with the same pinning map, so
     * both receive the same preferences and pins.
     */
    private ManagerApiService createManagerApi(Context applicationContext, String endPoint, Map<String, List<String>> certificatePinning) {
        SharedPreferences mPrefUser = applicationContext.getSharedPreferences(Constants.PREF_USER, Context.MODE_PRIVATE);

        return ManagerApiAdapter.getInstance(endPoint, mPrefUser, applicationContext, new Authenticator(mPrefUser, endPoint, certificatePinning), certificatePinning).create(ManagerApiService.class);
    }

    @Override
    public Completable deleteProcessData(String processId) {

        // Deletes the process's configuration data through the DAO, passing false as its second
        // argument; nothing is deleted until the Completable is subscribed.
        return Completable.fromAction(() ->
                mDatabase.configurationDao().deleteByProcessId(processId, false)
        );
    }

    /**
     * Delete temporary files on the specified folder.
     */
    @Override
    public Completable deleteTemporaryFiles(String processId, String tempFolder) {
        // Removes two directories under tempFolder in order: the fixed "tmp1" folder, then the one
        // named after the process id.
        return Completable.fromAction(() -> {
            FileManager.deleteDir(tempFolder, "tmp1");
            FileManager.deleteDir(tempFolder, processId);
        });
    }


    /**
     * Sends the stored selfie and the document photo to the manager service for comparison and
     * emits whether the response reported success. The first stage gathers every input from the
     * database and errors with an Exception if the configuration, face result, selfie or photo is
     * missing. The second stage builds the multipart request and switches to the service's
     * observable.
     */
    @Override
    public Observable<Boolean> getFaceIdComparison(String idProcess, Context context) {
        return Observable.fromCallable(() -> {
            Configuration conf = mDatabase.configurationDao().loadByProcessId(idProcess);
            if (conf == null) {
                Log.d("TAG", "Cannot find processId: " + idProcess);
                throw new Exception("Cannot find processId: " + idProcess);
            }

            // Loads the resume with the flag true, the same flag getProcessData uses.
            ResumeResult res = mDatabase.resumeDao().getResume(idProcess, true);
            ResumeResult.FaceResult faceResult = res.getFaceResult();
            if (faceResult == null) {
                Log.d("TAG", "Cannot find face results for processId: " + idProcess);
                throw new Exception("Cannot find face results for processId: " + idProcess);
            }
            byte[] selfie = faceResult.getFaceData();
            byte[] photo = null;
            // Takes the first document whose "foto.png" field holds an id that finds a capture
            // row; documents without the field, or whose id finds nothing, are skipped, and photo
            // stays null if none match.
            for (IdentityDocument doc : res.getIdentityDocuments()) {
                String fieldValue = doc.getFieldValue("foto.png");
                if (fieldValue == null) continue;
                CaptureData byId = mDatabase.captureDataDao().findById(fieldValue);
                if (byId != null) {
                    photo = byId.getData();
                    break;
                }
            }

            if (selfie == null || photo == null) {
                Log.d("TAG", "Cannot load selfie or photo data!");
                throw new Exception("Cannot load selfie or photo data!");
            }

            // Values reach the next stage in a map keyed by name, so the casts below must match
            // what is put here: String for endpoint and pinning, byte[] for the two images.
            Map<String, Object> map = new HashMap<>();
            map.put("endpoint", conf.getEndPoint());
            map.put("certificatePinning", conf.getCertificatePinning());
            map.put("selfie", selfie);
            map.put("photo", photo);

            return map;
        }).switchMap((value) -> {

            String endpoint = (String) value.get("endpoint");
            String certificatePinning = (String) value.get("certificatePinning");

            Gson gson = new Gson();
            // Parses the stored pinning JSON into the map type createManagerApi expects; Gson
            // returns null when given a null string.
            Map<String, List<String>> certificatePinningMap = gson.fromJson(certificatePinning, Map.class);
            byte[] selfie = (byte[]) value.get("selfie");
            byte[] photo = (byte[]) value.get("photo");
            MediaType MEDIA_TYPE_TEXT = MediaType.parse("multipart/form-data");
            // The selfie goes in part image1 and the document photo in image2, each using its part
            // name as the filename too.
            MultipartBody.Part idSelfie = MultipartBody.Part.createFormData("image1", "image1", RequestBody.create(MEDIA_TYPE_TEXT, selfie));
            MultipartBody.Part idDocument = MultipartBody.Part.createFormData("image2", "image2", RequestBody.create(MEDIA_TYPE_TEXT, photo));
            MultipartBody.Part refId = MultipartBody.Part.createFormData("externalRefId", "");

            ManagerApiService managerApi = createManagerApi(context, endpoint, certificatePinningMap);
            // fromCallable emits once, so switchMap makes exactly one comparison request per
            // subscription.
            return managerApi.sendCompareFacesNew(idSelfie, idDocument, refId);

        }).map(response -> response.isSuccess());
    }

    @Override
    public Single<ResumeResult> getProcessData(String idProcess) {
        // Same lookup as getResumeResult but with the flag true; in RxJava 2 a null result from
        // fromCallable ends the Single with a NullPointerException.
        return Single.fromCallable(() -> {
            return mDatabase.resumeDao().getResume(idProcess, true);
        });
    }

    @Override
    public Single<ResumeResult> getResumeResult(String processId) {
        return Single.fromCallable(() -> {
            // Loads the resume with the flag false.
            return mDatabase.resumeDao().getResume(processId, false);
        });
    }

    /**
     * Fetches validation data for a finished process and emits it as a JSON string. A process
     * counts as finished only when its configuration has both an end date and a requisition id;
     * otherwise the stream errors before any network call. The requisition id and a service built
     * from the stored endpoint and pins go to the next stage as a Pair.
     */
    @Override
    public Observable<String> getValidationData(String idProcess, Context context) {
        return Observable.fromCallable(() -> {
            Configuration conf = mDatabase.configurationDao().loadByProcessId(idProcess);
            if (conf == null) {
                Log.d("TAG", "Cannot find processId: " + idProcess);
                throw new Exception("Cannot find processId: " + idProcess);
            }
            String requisitionId = conf.getRequisitionId();
            if (conf.getEndDate() == null || requisitionId == null) {
                Log.d("TAG", "Process not completed: " + idProcess);
                throw new Exception("Process not completed: " + idProcess);
            }

            String certificatePinning = conf.getCertificatePinning();
            Gson gson = new Gson();
            Map<String, List<String>> certificatePinningMap = gson.fromJson(certificatePinning, Map.class);

            return new Pair<String, ManagerApiService>(requisitionId, createManagerApi(context, conf.getEndPoint(), certificatePinningMap)); // requisitionId, service
        }).switchMap((pair) -> {
            // The server response is serialised back to JSON with the shared gson field and logged
            // before being emitted.
            return pair.second.getValidationData(pair.first).map(new Function<ValidationResponse, String>() {
                @Override
                public String apply(ValidationResponse validationResponse) throws Exception {
                    String json = gson.toJson(validationResponse);
                    Log.d("TAG", "Validation data is: " + json);
                    return json;
                }
            });
        });
    }

    /**
     * Same flow and completion check as getValidationData, but calls getValidationDetail and
     * serialises a BaseResponse; a change to the check in one method needs the same change in the
     * other.
     */
    @Override
    public Observable<String> getValidationDetail(String idProcess, Context context) {
        return Observable.fromCallable(() -> {
            Configuration conf = mDatabase.configurationDao().loadByProcessId(idProcess);
            if (conf == null) {
                Log.d("TAG", "Cannot find processId: " + idProcess);
                throw new Exception("Cannot find processId: " + idProcess);
            }
            String requisitionId = conf.getRequisitionId();
            if (conf.getEndDate() == null || requisitionId == null) {
                Log.d("TAG", "Process not completed: " + idProcess);
                throw new Exception("Process not completed: " + idProcess);
            }

            String certificatePinning = conf.getCertificatePinning();
            Gson gson = new Gson();
            Map<String, List<String>> certificatePinningMap = gson.fromJson(certificatePinning, Map.class);

            return new Pair<String, ManagerApiService>(requisitionId, createManagerApi(context, conf.getEndPoint(), certificatePinningMap)); // requisitionId, service
        }).switchMap((pair) -> {
            return pair.second.getValidationDetail(pair.first).map(new Function<BaseResponse, String>() {
                @Override
                public String apply(BaseResponse validationResponse) throws Exception {
                    String json = gson.toJson(validationResponse);
                    Log.d("TAG", "Validation data is: " + json);
                    return json;
                }
            });
        });
    }

    @Override
    public Completable updateResumeResult(String processId, String module, String sentValue, Date sendDate) {
        // Records that a module of the process was sent, storing the sent value and date through
        // the resume DAO.
        return Completable.fromAction(() -> {
            mDatabase.resumeDao().updateSentResumeModule(processId, module, sentValue, sendDate);
        });
    }
}
