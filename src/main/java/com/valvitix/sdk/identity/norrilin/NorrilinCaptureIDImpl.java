/*
 * Wraps the Norrilin SDK as a capture provider for identity documents. initialize optionally
 * fetches an access token from a middleware endpoint, then sets up credentials and the image
 * processor. startCapture opens the mediator activity, and processCapture checks the returned
 * image for sharpness and glare before storing its bytes. confirmCapture and uploadImage send
 * front and back images to one document-processing instance, and handleClassification or
 * handleProcessError tell the caller which capture step comes next. processOCR maps the processed
 * result to capture fields, so it needs the instance and images that the earlier calls leave in
 * the public fields.
 */
package com.valvitix.sdk.identity.norrilin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;

import com.norrilin.acuantcommon.exception.NorrilinException;
import com.norrilin.acuantcommon.initializer.NorrilinInitializer;
import com.norrilin.acuantcommon.initializer.INorrilinPackageCallback;
import com.norrilin.acuantcommon.model.NorrilinError;
import com.norrilin.acuantcommon.model.Credential;
import com.norrilin.acuantdocumentprocessing.NorrilinDocumentProcessor;
import com.norrilin.acuantdocumentprocessing.model.NorrilinIdDocumentInstance;
import com.norrilin.acuantdocumentprocessing.model.EvaluatedImageData;
import com.norrilin.acuantdocumentprocessing.model.IdInstanceOptions;
import com.norrilin.acuantdocumentprocessing.resultmodel.Action;
import com.norrilin.acuantdocumentprocessing.resultmodel.Classification;
import com.norrilin.acuantdocumentprocessing.resultmodel.IDResult;
import com.norrilin.acuantdocumentprocessing.service.listener.CreateIdInstanceListener;
import com.norrilin.acuantdocumentprocessing.service.listener.GetIdDataListener;
import com.norrilin.acuantdocumentprocessing.service.listener.UploadImageListener;
import com.norrilin.acuantimagepreparation.NorrilinImagePreparation;
import com.norrilin.acuantimagepreparation.background.EvaluateImageListener;
import com.norrilin.acuantimagepreparation.initializer.ImageProcessorInitializer;
import com.norrilin.acuantimagepreparation.model.NorrilinImage;
import com.norrilin.acuantimagepreparation.model.CroppingData;
import com.google.gson.Gson;
import com.valvitix.sdk.commons.Constants;
import com.valvitix.sdk.commons.FadModule;
import com.valvitix.sdk.commons.identity.CaptureIDProvider;
import com.valvitix.sdk.commons.io.model.SimpleResponse;
import com.valvitix.sdk.commons.model.identity.CaptureField;
import com.valvitix.sdk.commons.model.identity.IdentityDocument;
import com.valvitix.sdk.commons.model.identity.IdentityModel;
import com.valvitix.sdk.commons.model.identity.Percentage;
import com.valvitix.sdk.commons.model.identity.ProviderConfiguration;
import com.valvitix.sdk.commons.util.AndroidUtils;
import com.valvitix.sdk.commons.util.CryptManager;
import com.valvitix.sdk.commons.util.FileManager;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NorrilinCaptureIDImpl implements CaptureIDProvider {

    public static final String TAG = NorrilinCaptureIDImpl.class.getSimpleName();

    /**
     * Replaced on every confirmCapture and read later by the asynchronous upload listeners and the
     * static handlers, so each confirmation reports through the callback of the most recent call.
     */
    public CaptureIDProvider.ConfirmCaptureCallback confirmCallback;
    /**
     * Set only when a front side is confirmed; processOCR crops the face photo from this bitmap.
     */
    public Bitmap captureBitmap;
    public String acUserName;
    public String acPassword;
    public String acSubscriptionId;
    public Context context;
    public IdentityModel identityModel;
    /**
     * Last image that passed both checks in processCapture; confirmCapture uploads its raw bytes,
     * so processCapture must have succeeded first.
     */
    public NorrilinImage norrilinImage = null;
    /**
     * Normalized barcode text: every character other than a letter, digit, plus or minus becomes a
     * dot and the result is uppercased, so "ab c/1" becomes "AB.C.1". The field is only replaced
     * when a capture returns a barcode.
     */
    public String barCodeData = null;
    /**
     * Taken from the startCapture extras and used as the minimum for both sharpness and glare;
     * Bundle.getInt gives 0 when the key is absent.
     */
    public int minValidationPercent;
    /**
     * One instance is shared by the front upload, the back upload and processOCR. confirmCapture
     * creates it when null, and resetInstance and handleProcessError clear it so the next
     * confirmation starts a new one.
     */
    public NorrilinIdDocumentInstance idDocumentInstance = null;
    /**
     * Set by handleClassification just before it re-uploads the stored back image; uploadImage
     * clears it on that call so the upload goes to the back side instead of being redirected to
     * the front.
     */
    public boolean recapturePending = false;
    /**
     * Slot 0 holds the newest evaluated capture, slot 1 the confirmed front and slot 2 the
     * confirmed back. Arrays.asList gives a fixed-size list, so set works but add or remove would
     * throw. The list is written back into identityModel after every change.
     */
    public List<byte[]> imageBytesList = Arrays.asList("".getBytes(), "".getBytes(), "".getBytes());

    @Override
    public void initialize(Context context, final ProviderConfiguration configuration, final InitializeCallback callback) {
        this.context = context;
        this.acUserName = configuration.getAcUserName();
        this.acPassword = configuration.getAcPassword();
        this.acSubscriptionId = configuration.getAcSubscriptionId();
        this.identityModel = FadModule.getInstance().getIdentityModel();

        // The token round trip only happens when both the endpoint and the client identifier are
        // configured; otherwise the SDK is set up with the configured user name and password
        // alone.
        if (configuration.getMiddlewareEndpoint() != null && configuration.getClientIdentifier() != null) {

            SharedPreferences prefs = context.getSharedPreferences(Constants.PREF_USER, Context.MODE_PRIVATE);
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(configuration.getMiddlewareEndpoint())
                    .addConverterFactory(GsonConverterFactory.create());
            OkHttpClient.Builder okb = new OkHttpClient.Builder();
            // Connecting may take at most 10 seconds, while reading and writing may each take up
            // to 120 seconds.
            okb.connectTimeout(10, TimeUnit.SECONDS);
            okb.readTimeout(120, TimeUnit.SECONDS);
            okb.writeTimeout(120, TimeUnit.SECONDS);
            NorrilinApiService service = builder.client(okb.build()).build().create(NorrilinApiService.class);

            // The stored token and its type are decrypted from private preferences. A type
            // "Bearer" with token "abc" gives the header "Bearer abc". If either is missing, the
            // header stays empty and the request is still sent.
            String token = CryptManager.decryptStr(prefs, "access_token");
            String tokenType = CryptManager.decryptStr(prefs, "token_type");

            String authorization = "";

            if (token != null && tokenType != null) {
                authorization = tokenType + " " + token;
            } else {
                Log.w(TAG, "No authorization token found!");
            }

            // The request is asynchronous, so the outcome reaches the callback later. The numbered
            // messages tell failures apart: (1) no body or an unsuccessful body, (2) an HTTP error
            // status, (3) a transport failure.
            service.getToken(authorization, configuration.getClientIdentifier()).enqueue(new Callback<SimpleResponse<TokenData>>() {
                @Override
                public void onResponse(Call<SimpleResponse<TokenData>> call, Response<SimpleResponse<TokenData>> response) {
                    if (response.isSuccessful()) {

                        Log.d(TAG, "Response is: " + response.toString());

                        SimpleResponse<TokenData> message = response.body();

                        if (message == null || !message.isSuccess()) {

                            callback.onFail("Cannot load access token (1)");
                        } else {

                            // Passing the middleware token makes initSdk also call
                            // Credential.initWithToken.
                            initSdk(configuration, callback, message.getData().getAccessToken());
                        }
                    } else {
                        Log.d(TAG, response.message());
                        callback.onFail("Cannot load access token (2)");
                    }
                }

                @Override
                public void onFailure(Call<SimpleResponse<TokenData>> call, Throwable throwable) {

                    Log.wtf(TAG, "Cannot load access token (3)", throwable);
                    callback.onFail("Cannot load access token (3)");
                }
            });
        } else {

            initSdk(configuration, callback);
        }


    }

    @Override
    public void startCapture(Fragment fragment, Bundle extraData, int requestCode) {
        // The result comes back through the fragment's onActivityResult and is meant to be handed
        // to processCapture with the same request code.
        minValidationPercent = extraData.getInt("minValidationPercent");
        fragment.startActivityForResult(new Intent(fragment.getContext(), NorrilinMediatorActivity.class), requestCode);
    }

    @Override
    public void processCapture(final int resultCode, Intent data, final ProcessCaptureCallback processCallback) {
        // Accepts RESULT_OK (-1) or 1. Any other code, including RESULT_CANCELED (0), is reported
        // as USER_CANCELED.
        if (resultCode == Activity.RESULT_OK || resultCode == 1) {
            final String url = data.getStringExtra("imageUrl");
            final String barCodeData = data.getStringExtra("barCodeString");
            if (barCodeData != null) {
                this.barCodeData = barCodeData
                        .replaceAll("[^A-Za-z0-9+-]", ".")
                        .toUpperCase();
            }
            CroppingData croppingData = new CroppingData(url);
            // Evaluation runs asynchronously; processCallback is answered exactly once, from one
            // of the two listener methods.
            NorrilinImagePreparation.INSTANCE.evaluateImage(context, croppingData, new EvaluateImageListener() {
                @Override
                public void onSuccess(NorrilinImage norrilinImage) {
                    int sharpness = norrilinImage.getSharpness();
                    Log.d(TAG, "Sharpness is: " + sharpness);
                    // Both scores are checked against the same minimum. With a minimum of 50,
                    // sharpness 70 and glare 40 fail on glare. Nothing is stored unless both
                    // checks pass.
                    if (sharpness < minValidationPercent) {
                        processCallback.onCaptureFail("INVALID_CAPTURE");
                        return;
                    }
                    int glare = norrilinImage.getGlare();
                    Log.d(TAG, "Glare is: " + glare);
                    if (glare < minValidationPercent) {
                        processCallback.onCaptureFail("INVALID_CAPTURE");
                        return;
                    }
                    NorrilinCaptureIDImpl.this.norrilinImage = norrilinImage;
                    // Slot 0 is overwritten by each accepted capture; confirmCapture then copies
                    // it into the front or back slot.
                    imageBytesList.set(0, norrilinImage.getRawBytes());
                    identityModel.setNorrilinImage(imageBytesList);
                    identityModel.setCapture(norrilinImage.getImage());

                    Bundle bundle = new Bundle();
                    bundle.putString("imageUrl", url);
                    // Carries the field value, not the local variable, so the stored normalized
                    // barcode is sent.
                    bundle.putString("pdf417", NorrilinCaptureIDImpl.this.barCodeData);

                    processCallback.onCaptureComplete(bundle);
                }

                @Override
                public void onError(NorrilinError error) {
                    Log.wtf(TAG, "Cannot evaluate image: " + error.getErrorDescription());
                    processCallback.onCaptureFail("INVALID_CAPTURE");
                }
            });
        } else {
            processCallback.onCaptureFail("USER_CANCELED");
        }
    }

    /**
     * Returns false for an empty list. For issue type MEX_B3 it needs an ocrMrz field. For a
     * Mexican identity it needs a document number and a personal number, each falling back to its
     * "VI" label: a list with only "VI Document Number" and "Personal Number" passes. Every other
     * non-empty list passes.
     */
    public static boolean isIdentityComplete(NorrilinCaptureIDImpl idProv, List<CaptureField> identity) {
        if (!identity.isEmpty()) {
            if ("MEX_B3".equals(idProv.findFieldValue(identity, "issueType"))) {
                if (idProv.findFieldValue(identity, SAMSUNG_MRZ_LABEL) == null) {
                    return false;
                }
            } else if (idProv.isMexicanIdentity(identity)) {
                String documentNumber = idProv.findFieldValue(identity, NORRILIN_DOCUMENT_NUMBER_LABEL);
                if (documentNumber == null) {
                    documentNumber = idProv.findFieldValue(identity, NORRILIN_LEGACY_VI_DOCUMENT_NUMBER_LABEL);
                }
                String personalNumber = idProv.findFieldValue(identity, NORRILIN_PERSONAL_NUMBER_LABEL);
                if (personalNumber == null) {
                    personalNumber = idProv.findFieldValue(identity, NORRILIN_LEGACY_VI_PERSONAL_NUMBER_LABEL);
                }

                return (documentNumber != null && personalNumber != null);
            }
            return true;
        }
        return false;
    }

    @Override
    public void processOCR(final IdentityDocument model, final ProcessOCRCallback OCRCallback, boolean deleteImages, boolean checkWatchlist) {
        // Requires idDocumentInstance from an earlier confirmCapture. After resetInstance or a
        // processing error it is null.
        idDocumentInstance.getData(new GetIdDataListener() {
            @Override
            public void processingResultReceived(IDResult idResult) {
                // A boolean resource turns on dumping the whole result as JSON.
                // getExternalFilesDir returns null when external storage is unavailable, so the
                // internal files directory is used then.
                if (context.getResources().getBoolean(R.bool.write_norrilin_response)) {
                    Gson gson = new Gson();
                    String json = gson.toJson(idResult);

                    File responseDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                    if (responseDir == null) {
                        responseDir = context.getFilesDir();
                    }
                    FileManager.bytesToFile(responseDir + "/norrilin_response.txt", json.getBytes());
                }
                // The mapper turns the SDK result into capture fields and reports completion
                // through the Consumer, so all later steps run inside accept.
                final NorrilinOcrMapper mapper = new NorrilinOcrMapper(context, idResult, model, identityModel);
                mapper.setCredentials(acUserName, acPassword, acSubscriptionId);
                mapper.map(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean accept) {
                        // Deletes the files in image_manager_disk_cache under the cache directory
                        // before the directory itself, because File.delete does not remove a
                        // non-empty directory.
                        File f = new File(context.getCacheDir() + "/image_manager_disk_cache");
                        if (f.exists()) {
                            String[] files = f.list();
                            for (String file : files) {
                                new File(f.getPath(), file).delete();
                            }
                            f.delete();
                        }
                        // When warnings are not allowed, the result is rejected if the identity is
                        // incomplete or the classification is not accepted. When warnings are
                        // allowed, both checks are skipped.
                        if (!model.isAllowIDWarnings() && (!isIdentityComplete(NorrilinCaptureIDImpl.this, mapper.getCaptureList()) || !isClassificationAccepted(NorrilinCaptureIDImpl.this, idResult))) {
                            Log.d(TAG, "isAllowIDWarnings callback");
                            OCRCallback.onOCRError("INVALID_ID");
                        } else {
                            NorrilinCaptureIDImpl this2 = NorrilinCaptureIDImpl.this;
                            List<CaptureField> captureList = mapper.getCaptureList();
                            boolean isMexicanIdentity = this2.isMexicanIdentity(captureList);
                            boolean equals = "MEX_B3".equals(this2.findFieldValue(captureList, "issueType"));
                            // A face photo is added only for these two identity types, and only
                            // when the mapper produced no foto.png field. It is cropped from the
                            // front bitmap and stored as a hidden URI field whose value is the
                            // file path, or empty if cropping threw.
                            if ((isMexicanIdentity || equals) && this2.findFieldValue(captureList, "foto.png") == null) {
                                String cropFaceFromCapture = this2.getCropFaceFromCapture(this2.captureBitmap, isMexicanIdentity);
                                CaptureField captureField = new CaptureField("foto.png", com.valvitix.sdk.commons.model.identity.Type.URI);
                                captureField.setHidden(true);
                                captureField.setValue(cropFaceFromCapture);
                                captureList.add(captureField);
                            }
                            OCRCallback.onOCRComplete(mapper.getCaptureList());
                        }
                    }
                });
            }

            @Override
            public void onError(NorrilinError norrilinError) {
                Log.d(TAG, "Error de procesamiento: " + norrilinError.getErrorDescription());
                // The message joins a localized prefix with the SDK's own description.
                OCRCallback.onOCRError(context.getString(R.string.norrilin_error_process) + norrilinError.getErrorDescription());
            }
        });
    }

    @Override
    public void resetInstance() {
        // The next confirmCapture will then create a new document instance.
        idDocumentInstance = null;
    }

    /**
     * These labels must match the names of the capture fields the mapper produces, since
     * findFieldValue compares them exactly.
     */
    private static final String NORRILIN_DOCUMENT_NUMBER_LABEL = "Document Number";
    private static final String NORRILIN_PERSONAL_NUMBER_LABEL = "Personal Number";
    private static final String NORRILIN_LEGACY_VI_DOCUMENT_NUMBER_LABEL = "VI Document Number";
    private static final String NORRILIN_LEGACY_VI_PERSONAL_NUMBER_LABEL = "VI Personal Number";
    private static final String NORRILIN_DOCUMENT_CLASS_CODE_LABEL = "Document Class Code";
    private static final String NORRILIN_NATIONALITY_CODE_LABEL = "Nationality Code";
    private static final String NORRILIN_DOCUMENT_CLASS_NAME_LABEL = "Document Class Name";
    private static final String NORRILIN_ISSUING_STATE_CODE_LABEL = "Issuing State Code";
    private static final String SAMSUNG_MRZ_LABEL = "ocrMrz";
    private static final String SAMSUNG_PHOTO_FILE_NAME = "foto.png";

    /**
     * Returns the value of the first field whose name matches exactly. It returns null both when
     * no field matches and when the matching field's value is null.
     */
    public final String findFieldValue(List<CaptureField> captureFields, String key) {
        for (CaptureField captureField : captureFields) {
            if (captureField.getName().equals(key)) {
                return captureField.getValue();
            }
        }
        return null;
    }

    /**
     * Either of two combinations counts: class code "ID" with nationality "MEX", or class name
     * "Voter Identification" with issuing state "MEX".
     */
    public final boolean isMexicanIdentity(List<CaptureField> captureFields) {
        String docClassCode = findFieldValue(captureFields, NORRILIN_DOCUMENT_CLASS_CODE_LABEL);
        String nationalityCode = findFieldValue(captureFields, NORRILIN_NATIONALITY_CODE_LABEL);
        String docClassName = findFieldValue(captureFields, NORRILIN_DOCUMENT_CLASS_NAME_LABEL);
        String issuingStateCode = findFieldValue(captureFields, NORRILIN_ISSUING_STATE_CODE_LABEL);
        return ("ID".equals(docClassCode) && "MEX".equals(nationalityCode)) || ("Voter Identification".equals(docClassName) && "MEX".equals(issuingStateCode));
    }

    /**
     * Decides the next capture step after a front upload is classified. It records the orientation
     * change and looks for a supported-image entry with Light 0 and Side 1 (kept in
     * hasFrontImages). The default answer is REQUEST_VALIDATION.
     */
    public static void handleClassification(NorrilinCaptureIDImpl norrilinIdProv, Classification classification, Boolean processError) {
        boolean hasFrontImages = false;
        if (classification != null) {
            norrilinIdProv.identityModel.setOrientationChanged(classification.orientationChanged);
        }
        if (classification != null && classification.type != null && classification.type.supportedImages != null) {
            Iterator<HashMap<String, Integer>> it = classification.type.supportedImages.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                HashMap<String, Integer> map = it.next();
                if (Integer.valueOf(0).equals(map.get("Light")) && Integer.valueOf(1).equals(map.get("Side"))) {
                    hasFrontImages = true;
                    break;
                }
            }
        }

        ConfirmCaptureCallback.Code resultCode = ConfirmCaptureCallback.Code.REQUEST_VALIDATION;
        // hasFrontImages is only true when classification and its type are non-null, so the
        // keesingCode access cannot see a null classification. For example, a CHL_I1 document on a
        // device with NFC gets REQUEST_ID_SCAN.
        if (hasFrontImages && !norrilinIdProv.isBackSide(classification) && !norrilinIdProv.identityModel.isBackCaptureFirst()) {
            if (classification.type.keesingCode.equals("CHL_I1") && AndroidUtils.hasNFC(norrilinIdProv.context)) {
                resultCode = ConfirmCaptureCallback.Code.REQUEST_ID_SCAN;
            } else if (norrilinIdProv.identityModel.isRecapture()) {
                // On recapture, no answer is given here. The stored back image (slot 2) is
                // uploaded with recapturePending set, and that upload's listener reports later.
                norrilinIdProv.recapturePending = true;
                norrilinIdProv.uploadImage(norrilinIdProv.identityModel.getNorrilinImage().get(2), false, norrilinIdProv.idDocumentInstance);
                return;
            } else {
                resultCode = ConfirmCaptureCallback.Code.REQUEST_NEXT_CAPTURE;
            }
        } else if (processError && norrilinIdProv.isBackSide(classification) && !norrilinIdProv.identityModel.isRecapture()) {
            norrilinIdProv.identityModel.setBackCaptureFirst(true);
            resultCode = ConfirmCaptureCallback.Code.REQUEST_NEXT_CAPTURE;
        } else if (norrilinIdProv.identityModel.isRecapture() && processError) {
            norrilinIdProv.recapturePending = true;
            norrilinIdProv.uploadImage(norrilinIdProv.identityModel.getNorrilinImage().get(2), false, norrilinIdProv.idDocumentInstance);
            return;
        }
        // Reached by every branch that did not return, so each classification gives at most one
        // confirmation here.
        norrilinIdProv.confirmCallback.onCaptureConfirmed(resultCode);
    }

    /**
     * The first action whose key is "Document Classification", ignoring case, decides: the result
     * is accepted unless that action's result is "5". No alerts, no actions or no such action all
     * give false.
     */
    public static boolean isClassificationAccepted(NorrilinCaptureIDImpl idProv, IDResult idResult) {
        if (idResult.alerts != null && idResult.alerts.actions != null) {
            Iterator<Action> it = idResult.alerts.actions.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Action action = it.next();
                if ("Document Classification".equalsIgnoreCase(action.key)) {
                    return !"5".equals(action.result);
                }
            }
        }
        return false;
    }

    /**
     * Matches "back" anywhere in the issue type, ignoring case, so "ID Card Back" is a back side.
     * A null classification, type or issue type gives false.
     */
    public final boolean isBackSide(Classification classification) {
        String issueType;
        if (classification == null || classification.type == null || (issueType = classification.type.issueType) == null) {
            return false;
        }
        return issueType.toLowerCase().contains("back");
    }

    /**
     * The instance is dropped so the next confirmation starts afresh. Only the exact description
     * "Could not classify document" on a front upload asks for a recapture; everything else
     * reports ERROR.
     */
    public static void handleProcessError(NorrilinCaptureIDImpl idProv, NorrilinError processingResultError, Boolean processError) {
        Log.d(TAG, "Process error, cause: " + processingResultError.getErrorDescription());
        idProv.idDocumentInstance = null;
        if (processingResultError.getErrorDescription().equals("Could not classify document") && processError) {
            idProv.confirmCallback.onCaptureConfirmed(ConfirmCaptureCallback.Code.REQUEST_RECAPTURE);
        } else {
            idProv.confirmCallback.onCaptureConfirmed(ConfirmCaptureCallback.Code.ERROR);
        }
    }

    /**
     * Copies the newest evaluated bytes (slot 0) into the front slot (1) or the back slot (2) and
     * stores the list back in the model. It then uploads norrilinImage's raw bytes, creating the
     * shared instance first if none exists.
     */
    @Override
    public void confirmCapture(Bitmap image, final boolean front, final ConfirmCaptureCallback callback) {
        confirmCallback = callback;
        byte[] capture = identityModel.getNorrilinImage().get(0);
        if (front) {
            captureBitmap = image;
            imageBytesList.set(1, capture);
        } else {
            imageBytesList.set(2, capture);
        }
        identityModel.setNorrilinImage(imageBytesList);
        IdInstanceOptions extraOptions = new IdInstanceOptions();
        if (idDocumentInstance == null) {
            // Instance creation is asynchronous, so the upload starts from instanceCreated. A
            // creation failure reports ERROR directly.
            NorrilinDocumentProcessor.createInstance(extraOptions, new CreateIdInstanceListener() {
                @Override
                public void instanceCreated(NorrilinIdDocumentInstance norrilinIdDocumentInstance) {
                    idDocumentInstance = norrilinIdDocumentInstance;
                    uploadImage(norrilinImage.getRawBytes(), front, idDocumentInstance);
                }

                @Override
                public void onError(NorrilinError norrilinError) {
                    callback.onCaptureConfirmed(ConfirmCaptureCallback.Code.ERROR);
                }
            });
        } else {
            uploadImage(norrilinImage.getRawBytes(), front, idDocumentInstance);
        }
    }

    public final void uploadImage(byte[] image, boolean front, NorrilinIdDocumentInstance norrilinIdDocumentInstance) {
        // On recapture the stored front image is uploaded again unless a back recapture is pending
        if (identityModel.isRecapture() && !front) {
            // Trace for recapturing a back side: the first call has no pending flag, so it uploads
            // slot 1 as a front. handleClassification then sets the flag and calls again with slot
            // 2, and this second call clears the flag and uploads the back.
            if (!recapturePending) {
                front = true;
                image = identityModel.getNorrilinImage().get(1);
            } else {
                recapturePending = false;
            }
        }
        // The bytes are wrapped for the SDK without being evaluated again here.
        EvaluatedImageData norrilinImage = new EvaluatedImageData(image);
        if (front) {
            // Front results go through handleClassification with processError true, so
            // classification failures can lead to a recapture.
            norrilinIdDocumentInstance.uploadFrontImage(norrilinImage, new UploadImageListener() {
                @Override
                public void imageProcessingResultReceived(Classification classification) {
                    handleClassification(NorrilinCaptureIDImpl.this, classification, true);
                }

                @Override
                public void onError(NorrilinError norrilinError) {
                    handleProcessError(NorrilinCaptureIDImpl.this, norrilinError, true);
                }
            });
        } else {
            // Any successful back classification ends in REQUEST_VALIDATION. Errors pass false, so
            // a back upload that cannot be classified ends in ERROR, not a recapture.
            norrilinIdDocumentInstance.uploadBackImage(norrilinImage, new UploadImageListener() {
                @Override
                public void imageProcessingResultReceived(Classification classification) {
                    confirmCallback.onCaptureConfirmed(ConfirmCaptureCallback.Code.REQUEST_VALIDATION);
                }

                @Override
                public void onError(NorrilinError norrilinError) {
                    handleProcessError(NorrilinCaptureIDImpl.this, norrilinError, false);
                }
            });
        }
    }

    /**
     * Percentage values are fractions of the bitmap's width and height. A 1000x600 bitmap with x
     * 0.06, y 0.25, width 0.29 and height 0.7 gives the region starting at (60, 150) with size
     * 290x420. With simulateCropping, the bitmap is first rotated 90 degrees, so the fractions
     * apply to the swapped dimensions.
     */
    public static Bitmap getBitmapCroppedFromBitmap(Bitmap bitmap, Percentage percentage, boolean simulateCropping) {
        Bitmap cropBitmap = null;
        Matrix matrix = new Matrix();
        matrix.postRotate(90);

        if (simulateCropping) {
            try {
                cropBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // If the rotation threw, cropBitmap stays null and the unrotated bitmap is cropped
        // instead. A null bitmap without simulation returns null.
        if (cropBitmap != null && simulateCropping) {
            return Bitmap.createBitmap(cropBitmap, Math.round(percentage.getX() * cropBitmap.getWidth()), Math.round(percentage.getY() * cropBitmap.getHeight()), Math.round(percentage.getWidth() * cropBitmap.getWidth()), Math.round(percentage.getHeight() * cropBitmap.getHeight()));
        } else if (bitmap != null) {
            return Bitmap.createBitmap(bitmap, Math.round(percentage.getX() * bitmap.getWidth()), Math.round(percentage.getY() * bitmap.getHeight()), Math.round(percentage.getWidth() * bitmap.getWidth()), Math.round(percentage.getHeight() * bitmap.getHeight()));
        } else {
            return null;
        }
    }

    /**
     * The Mexican crop spans 0.06 to 0.35 of the width and the other crop spans 0.63 to 0.99. Each
     * stays inside the bitmap, 0.25 + 0.7 and 0.26 + 0.7 of the height, so createBitmap gets an
     * in-bounds region.
     */
    private static final float FACE_CROP_MEX_START_X = 0.06f;
    private static final float FACE_CROP_MEX_START_Y = 0.25f;
    private static final float FACE_CROP_MEX_WIDTH = 0.29f;
    private static final float FACE_CROP_MEX_HEIGHT = 0.7f;
    private static final float FACE_CROP_US_START_X = 0.63f;
    private static final float FACE_CROP_US_START_Y = 0.26f;
    private static final float FACE_CROP_US_WIDTH = 0.36f;
    private static final float FACE_CROP_US_HEIGHT = 0.7f;

    /**
     * Writes the crop to foto.png in the internal files directory, overwriting the previous one,
     * and returns that path. Any exception gives an empty string.
     */
    public String getCropFaceFromCapture(Bitmap bitmap, boolean isMexicanId) {
        Percentage percentage = isMexicanId ?
                new Percentage(FACE_CROP_MEX_START_X, FACE_CROP_MEX_START_Y, FACE_CROP_MEX_WIDTH, FACE_CROP_MEX_HEIGHT) : // MEX
                new Percentage(FACE_CROP_US_START_X, FACE_CROP_US_START_Y, FACE_CROP_US_WIDTH, FACE_CROP_US_HEIGHT);
        try {
            Bitmap faceBitmap = getBitmapCroppedFromBitmap(bitmap, percentage, false);
            String faceFilePath = context.getFilesDir().getPath() + "/" + SAMSUNG_PHOTO_FILE_NAME;
            FileManager.bitmapToFile(faceBitmap, faceFilePath);
            return faceFilePath;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Used when no middleware token is involved.
     */
    public void initSdk(final ProviderConfiguration configuration, final InitializeCallback callback) {
        initSdk(configuration, callback, null);
    }

    public void initSdk(final ProviderConfiguration configuration, final InitializeCallback callback, String token) {

        try {

            // Clear the cached credential so it can be initialized again
            Field credential = Credential.class.getDeclaredField("credential");
            // setAccessible is needed to write a declared non-public field. Passing null as the
            // target works only because the field is static.
            credential.setAccessible(true);
            credential.set(null, null);

            // Password credentials are always set up first; when a middleware token was obtained,
            // initWithToken is called as well with the same endpoints.
            Credential.init(configuration.getAcUserName(),
                    configuration.getAcPassword(),
                    configuration.getAcSubscriptionId(),
                    configuration.getAcFrmEndpoint(),
                    configuration.getAcAssureIdEndpoint(),
                    configuration.getAcMediscanEndpoint(),
                    configuration.getAcPassiveLivenessEndpoint(),
                    configuration.getAcAcasEndpoint(),
                    configuration.getAcOzoneEndpoint()
            );

            if (token != null) {

                Log.d(TAG, "Initializing with token");
                Credential.initWithToken(token, configuration.getAcSubscriptionId(),
                        configuration.getAcFrmEndpoint(),
                        configuration.getAcAssureIdEndpoint(),
                        configuration.getAcMediscanEndpoint(),
                        configuration.getAcPassiveLivenessEndpoint(),
                        configuration.getAcAcasEndpoint(),
                        configuration.getAcOzoneEndpoint()
                );
            }

            ImageProcessorInitializer imageProcessorInitializer = new ImageProcessorInitializer();
            // Only the image-processing package is initialized. Success and failure come back
            // asynchronously, and every failure, whatever the error list holds, is reported as
            // invalid credentials.
            NorrilinInitializer.initialize(
                    null,
                    this.context,
                    Collections.singletonList(imageProcessorInitializer),
                    new INorrilinPackageCallback() {

                        @Override
                        public void onInitializeSuccess() {
                            callback.onSuccess();
                        }

                        @Override
                        public void onInitializeFailed(List<NorrilinError> list) {
                            callback.onFail("Invalid credentials");
                        }
                    },
                    null
            );
        } catch (NorrilinException | NoSuchFieldException | IllegalAccessException e) {

            // Reflection failures and SDK exceptions thrown while setting up credentials end in
            // the same message.
            Log.wtf(TAG, e);
            callback.onFail("Invalid credentials");
        }
    }
}
