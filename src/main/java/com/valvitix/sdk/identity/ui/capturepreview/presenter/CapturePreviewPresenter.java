/*
 * Presents a captured identity document's OCR fields, saves the identity data, and decides whether
 * the document passes validation, reporting every outcome back to the view. OCR runs through the
 * capture use case, which calls back into this presenter. Validation takes one of two paths: a
 * server analysis whose attributes are written into the document, or a local validator followed by
 * a chain of event updates sent one after another. Network work is subscribed on the io scheduler
 * and observed on the main thread, so view callbacks run on the UI thread. The save, the full save
 * and the validation subscriptions are held in one CompositeDisposable that onDestroy clears.
 */
package com.valvitix.sdk.identity.ui.capturepreview.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.valvitix.sdk.commons.BasePresenter;
import com.valvitix.sdk.commons.FadModule;
import com.valvitix.sdk.commons.Messages;
import com.valvitix.sdk.commons.config.FadConfig;
import com.valvitix.sdk.commons.identity.CaptureIDProvider;
import com.valvitix.sdk.commons.model.analize.AnalyzeDocumentData;
import com.valvitix.sdk.commons.model.identity.CaptureField;
import com.valvitix.sdk.commons.model.identity.IdentityDocument;
import com.valvitix.sdk.commons.usecase.ManagerContract;
import com.valvitix.sdk.commons.usecase.ManagerContract.Event;
import com.valvitix.sdk.identity.contract.CaptureContract;
import com.valvitix.sdk.identity.ui.capturepreview.contract.CapturePreviewContract;
import com.valvitix.sdk.identity.usecase.CaptureUseCase;
import com.valvitix.sdk.identity.usecase.SaveIdentityDataUseCase;
import com.valvitix.sdk.identity.validator.Validator;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CapturePreviewPresenter extends BasePresenter implements CapturePreviewContract.Presenter, CaptureIDProvider.ProcessOCRCallback {

    private static final String TAG = CapturePreviewPresenter.class.getSimpleName();

    /**
     * Map of external identifiers to internal identifiers
     */
    public static final Map<String, String> OCR_ATTRIBUTE_MAP = new HashMap<>();

    static {
        // Keys are the attribute keys of an analysis response; values are the field names passed
        // to IdentityDocument.setFieldValue in applyAnalyzeResult, which logs and drops any key
        // missing from this map.
        OCR_ATTRIBUTE_MAP.put("NAMES", "nombre");
        OCR_ATTRIBUTE_MAP.put("SURNAME", "apellidoPaterno");
        OCR_ATTRIBUTE_MAP.put("DOC_NUMBER", "cedula");
        OCR_ATTRIBUTE_MAP.put("TYPE_DOC", "tipoDocumento");
        OCR_ATTRIBUTE_MAP.put("BIRTH_DATE", "fechaNacimiento");
        OCR_ATTRIBUTE_MAP.put("BIRTH_PLACE", "lugarNacimiento");
        OCR_ATTRIBUTE_MAP.put("EXP_DATE","fechaExpedicion");
        OCR_ATTRIBUTE_MAP.put("EXP_PLACE","lugarExpedicion");

    }

    /**
     * Parses scores stored with '.' as the decimal mark, whatever the device's locale. For example,
     * "87.50" gives 87.5. Parsing is lenient and stops at the first character that does not fit.
     */
    private final static NumberFormat scoreFormat = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.US));

    private final CapturePreviewContract.View view;

    private final CaptureContract.CaptureUseCase captureUseCase;
    private final CaptureContract.SaveIdentityDataUseCase saveIdentityDataUseCase;
    private final ManagerContract.SaveValidationUseCase saveValidationUseCase;
    private final ManagerContract.OnlineIDValidationUseCase onlineIDValidationUseCase;

    /**
     * Chooses the path in the four-argument validateIdentityInfo: true sends the document for
     * server analysis, false runs the local validator and event chain; it starts true.
     */
    private boolean useOnlineValidation = true;

    /**
     * The save and validation requests that answer the view; disposed when the view is destroyed.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    /**
     * Builds the capture and save use cases from parts of the module and takes the two validation
     * use cases ready-made from it.
     */
    public CapturePreviewPresenter(CapturePreviewContract.View view, FadModule fadModule) {
        this.view = view;

        captureUseCase = new CaptureUseCase(fadModule.getIdentityModel(), fadModule.getCaptureIdWrapper());
        saveIdentityDataUseCase = new SaveIdentityDataUseCase(fadModule.getContext(), fadModule.getIdentityConfig(), fadModule.getIdentityModel(), fadModule.getIdentityRepository());
        saveValidationUseCase = fadModule.getSaveValidationUseCase();
        onlineIDValidationUseCase = fadModule.getOnlineIDValidationUseCase();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
        // clear() disposes every held subscription so no callback reaches a destroyed view, and
        // leaves the container usable afterwards.
        disposables.clear();
    }

    @Override
    public void getOCR() {
        // The loader is shown here, but the OCR result arrives later through onOCRComplete or
        // onOCRError, because the presenter passes itself as the callback.
        view.showLoader(true);
        captureUseCase.performOCR(this);
    }

    @Override
    public void onOCRComplete(List<CaptureField> fieldList) {
        view.ocrSuccess(fieldList);
    }

    @Override
    public void onOCRError(String errorMessage) {
        view.ocrFail(errorMessage);
    }

    @Override
    public void partialSave(IdentityDocument document, boolean isFrontSide) {
        // The side decides which event is reported, and the document must be set on the use case
        // before sendUpdate so the update carries it.
        Event event = isFrontSide ? Event.FRONT_ID_CORRRECT : Event.BACK_ID_CORRRECT;
        // Update document in use case
        saveValidationUseCase.setIdentityDocument(document);

        // The outcome is only logged: the view hears nothing about a partial save either way.
        logDisposable(
                saveValidationUseCase.sendUpdate(event)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                simpleResponse -> Log.d(TAG, "Partial save success!"),
                                error -> Log.d(TAG, "Partial save failed!")
                        )
        );
    }

    @Override
    public void save() {
        // Subscribing starts the save; the loader opens in onSubscribe and closes in both
        // onComplete and onError, so it never stays open after the request ends.
        saveIdentityDataUseCase.saveIdentityData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new CompletableObserver() {

            @Override
            public void onSubscribe(Disposable d) {
                // Adding the subscription here lets onDestroy cancel a save that is still running.
                disposables.add(d);
                view.showLoader(true);
            }

            @Override
            public void onComplete() {
                view.onSaveComplete();
                view.showLoader(false);
            }

            @Override
            public void onError(Throwable e) {
                view.onSaveError(e.getMessage());
                view.showLoader(false);
            }
        });
    }

    @Override
    public void validateIdentityInfo(IdentityDocument document, FadConfig fadConfig) {
        // Success is reported as 0 and any other response as -100; a failed request goes to
        // onSaveError with the raw exception message.
        Disposable disposable = onlineIDValidationUseCase.validateID(document)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()).subscribe(response -> {
                            Log.d(TAG, "Result is: " + response);
                            view.onIdentityInfoValidated(
                                    response.isSuccess() ? 0 : -100
                            );
                        },
                        error -> {
                            Log.d(TAG, "Error, cause: ", error);
                            view.onSaveError(error.getMessage());
                        }
        );
        disposables.add(disposable);
        logDisposable(disposable);
    }

    /**
     * Overwrites the document with the analysis result and reports 0 when the response marks the
     * ID valid, otherwise -2.
     */
    private void applyAnalyzeResult(IdentityDocument document, AnalyzeDocumentData response) {
        Log.d(TAG, "Result is: " + response);

        boolean validId = response.getValidId();
        AnalyzeDocumentData.OcrAttr[] ocrAttrs = response.getOcrResponseAttrs();
        String rawSecureCodeAux = response.getRawSecureCode();
        String rawSecureCode = rawSecureCodeAux;

        // Values are cleared first so fields from an earlier capture cannot survive when the new
        // response lacks them.
        document.clearValues();

        for (AnalyzeDocumentData.OcrAttr ocrAttr : ocrAttrs) {
            String mappedKey = OCR_ATTRIBUTE_MAP.get(ocrAttr.getKey());

            if (mappedKey != null) {
                document.setFieldValue(mappedKey, ocrAttr.getValue());
            } else {
                Log.d(TAG, "Attribute key not mapped: " + ocrAttr.getKey());
            }
        }

        // rawSecureCode holds JSON; Gson gives null for a null string, so a null, malformed or
        // barcode-less value ends in the catch, which only logs, and the validation result below
        // is still reported.
        try {
            // rawSecureCode is string json
            Gson gson = new Gson();
            AnalyzeDocumentData.RawSecureCode rawSecureCodeObject = gson.fromJson(rawSecureCode, AnalyzeDocumentData.RawSecureCode.class);

            // Only the first barcode's text is kept, stored under the document field "pdf417Aux".
            if (!rawSecureCodeObject.getBarcodes().isEmpty()) {
                document.setFieldValue("pdf417Aux", rawSecureCodeObject.getBarcodes().get(0).getText());
            }
        } catch (Exception e) {
            Log.w(TAG, "Cannot parse rawSecureCode, cause: ", e);
        }

        if (validId) {
            view.onIdentityInfoValidated(0);
        } else {
            view.onIdentityInfoValidated(-2);
        }
    }

    @Override
    public void validateIdentityInfo(IdentityDocument document, String code, int minCarValid, Validator<IdentityDocument> validator) {
        Disposable disposable;

        // Server path: the response is applied to the document by applyAnalyzeResult, and any
        // error is turned into a message by Messages.getError for the view.
        if(useOnlineValidation) {
            disposable = saveValidationUseCase
                    .onlineValidation(document, code, minCarValid)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            analyzeDocumentData -> applyAnalyzeResult(document, analyzeDocumentData),
                            error -> {
                                Log.d(TAG, "Error, cause: ", error);
                                view.onSaveError(Messages.getError(error));
                            }
                    );

        } else {
            // Local path: the validator's code picks the events: 0 gives ID_CORRECT_INFO with no
            // reason event, -1 gives ID_NOT_CORRECT_INFO with ID_NUMBER_NOT_IN_DB, and any other
            // code gives ID_NOT_CORRECT_INFO with ID_PDF417_DOESNT_MATCH.
            int resultValidation = validator.validate(document, code);

            // The events sent below carry whatever document is set on the use case, so it must be
            // set before the first sendUpdate.
            saveValidationUseCase.setIdentityDocument(document);

            Event infoEvent;

            if (0 == resultValidation) {
                infoEvent = Event.ID_CORRECT_INFO;
            } else {
                infoEvent = Event.ID_NOT_CORRECT_INFO;
            }

            // Reason of a failed validation, none when it succeeded
            Event reasonEvent = null;

            switch (resultValidation) {
                case 0:
                    break;
                case -1:
                    reasonEvent = Event.ID_NUMBER_NOT_IN_DB;
                    break;
                default:
                    reasonEvent = Event.ID_PDF417_DOESNT_MATCH;
            }

            // Save score data in use case
            boolean alert = Boolean.parseBoolean(document.getFieldValue("alert"));
            // Any missing or unparseable score becomes 0 through parseScore, and a missing alert
            // parses as false.
            double qualityScore = parseScore(document.getFieldValue("qualityScore"));
            double textureScore = parseScore(document.getFieldValue("textureScore"));
            double hologramScore = parseScore(document.getFieldValue("hologramScore"));
            double finalScore = parseScore(document.getFieldValue("finalScore"));

            saveValidationUseCase.setScoreData(alert, qualityScore, textureScore, hologramScore, finalScore);

            // At a threshold of 20 or less the score alone decides; above 20 alert must also be
            // true. For example, threshold 20 with finalScore 25 passes whatever alert is, while
            // threshold 60 with finalScore 75 fails when alert is false.
            boolean validated = minCarValid <= 20 ? finalScore >= minCarValid : finalScore >= minCarValid && alert;
            // Finally - Event for validation
            Event validationEvent;

            if (validated) {
                validationEvent = Event.SCORE_VALIDATION_ID_CORRECT;
            } else {
                validationEvent = Event.SCORE_VALIDATION_ID_NOT_CORRECT;
            }

            // Send the events one after another
            if (reasonEvent == null) {
                Event ie = infoEvent;
                Event ve = validationEvent;
                boolean v = validated;

                // With no failure reason, the info event is sent and then, via switchMap, the
                // score event once the first responds; the view gets 0 when the score passes and
                // -2 when it does not.
                disposable = saveValidationUseCase.sendUpdate(infoEvent)
                        .switchMap(response -> saveValidationUseCase.sendUpdate(ve))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                finalResponse -> {
                                    Log.d(TAG, ie.name() + " save success!");

                                    if (v) {
                                        view.onIdentityInfoValidated(resultValidation);
                                    } else {
                                        view.onIdentityInfoValidated(-2);
                                    }
                                },
                                error -> {
                                    Log.d(TAG, ie.name() + " save failed!");
                                    view.onSaveError(Messages.getError(error));
                                }
                        );
            } else {
                Event ie = infoEvent;
                Event ve = validationEvent;
                // reasonEvent is reassigned after its declaration, so the lambdas cannot capture
                // it directly and use this copy instead.
                Event re = reasonEvent;

                // With a failure reason, three updates go in order: info, reason, then score.
                disposable = saveValidationUseCase.sendUpdate(infoEvent)
                        .switchMap(response -> saveValidationUseCase.sendUpdate(re))
                        .switchMap(response -> saveValidationUseCase.sendUpdate(ve))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                finalResponse -> {
                                    Log.d(TAG, ie.name() + " save success!");
                                    // Here the validator's code is reported whatever the score
                                    // said, so -1 or another nonzero code reaches the view even
                                    // when the score passed.
                                    view.onIdentityInfoValidated(resultValidation);
                                },
                                error -> {

                                    Log.d(TAG, ie.name() + " save failed!");
                                    view.onSaveError(Messages.getError(error));
                                }
                        );
            }
        }

        // Both paths land here, so every validation subscription is disposed by onDestroy.
        disposables.add(disposable);
        logDisposable(disposable);
    }

    /**
     * Returns 0 when parsing fails; for example a null value or "abc" both throw inside parse, are
     * caught, and give 0.
     */
    private double parseScore(String score) {
        try {
            return scoreFormat.parse(score).doubleValue();
        } catch (Exception e) {
            Log.wtf("Cannot parse score", e);
        }

        return 0D;
    }

    /**
     * Debug output only: it logs whether the subscription was already disposed at the moment it
     * was created.
     */
    private void logDisposable(Disposable disposable) {
        Log.d(TAG, "Disposable is " + disposable.isDisposed());
    }
}
