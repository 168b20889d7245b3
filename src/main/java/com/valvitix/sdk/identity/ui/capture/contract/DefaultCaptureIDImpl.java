/*
 * Drives identity-document capture and text extraction: it launches a camera activity, turns its
 * result into a bundle or a failure code, and then runs OCR over each capture of an
 * IdentityDocument to fill the document's fields. processOCR stores the document, callback and
 * flags in fields and starts a chain: processNextCapture sends one capture to the OCR engine, the
 * engine's callback enters handleOcrResult, and that method advances captureIndex and calls
 * processNextCapture again until the list is exhausted. After the field mapping, postProcessingOcr
 * re-reads selected "ine" fields from cropped regions of the same bitmap through UtilsOCR.
 * initialize must run first, because it creates the engine and stores the Context that later OCR
 * calls use.
 */
package com.valvitix.sdk.identity.ui.capture.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.valvitix.sdk.commons.identity.CaptureIDProvider;
import com.valvitix.sdk.commons.model.identity.CaptureField;
import com.valvitix.sdk.commons.model.identity.DocumentCapture;
import com.valvitix.sdk.commons.model.identity.IdentityDocument;
import com.valvitix.sdk.commons.model.identity.Orientation;
import com.valvitix.sdk.commons.model.identity.Percentage;
import com.valvitix.sdk.commons.model.identity.ProviderConfiguration;
import com.valvitix.sdk.commons.util.FileManager;
import com.valvitix.sdk.identity.processor.INEProcessor;
import com.valvitix.sdk.identity.ui.capture.CaptureIdActivity;
import com.valvitix.sdk.identity.ui.capture.DocumentCaptureActivity;
import com.valvitix.sdk.identity.utils.Utils;
import com.valvitix.sdk.identity.utils.UtilsOCR;
import com.melrelix.ocr.sdk.OCREngine;
import com.melrelix.ocr.sdk.models.OCRResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DefaultCaptureIDImpl implements CaptureIDProvider {

    private final static String TAG = DefaultCaptureIDImpl.class.getSimpleName();

    /**
     * Created in initialize; processNextCapture dereferences it, so calling processOCR before
     * initialize fails there.
     */
    private OCREngine ocrEngine;
    /**
     * Position in the current document's capture list, shared across the asynchronous OCR chain;
     * reset to 0 by processOCR and advanced once per capture by handleOcrResult or by the skip
     * branch.
     */
    private int captureIndex;
    /**
     * Set from the engine's configure callback; while false, every processOCR run returns the
     * document's fields without OCR.
     */
    private boolean initialized;
    private IdentityDocument document;
    private ProcessOCRCallback ocrCallback;
    private boolean skipFieldOcr;
    /**
     * Stored by initialize and passed to UtilsOCR.performOCR for each cropped-region read in
     * postProcessingOcr.
     */
    private Context context;
    private boolean fullOcr;

    @Override
    public void initialize(Context context, ProviderConfiguration providerConfiguration, InitializeCallback initializeCallback) {

        this.context = context;

        ocrEngine = new OCREngine(providerConfiguration.getOcrModuleName(), providerConfiguration.getOcrApiKey());
        // onSuccess is invoked in both branches, so callers always proceed; a response code of -1
        // only logs the error and leaves initialized false, which later makes processNextCapture
        // skip OCR.
        ocrEngine.configure(context, initializeResponse -> {
            if (initializeResponse.getCode() == -1) {
                Log.i(TAG, initializeResponse.getError());
                initialized = false;
            } else {
                initialized = true;
            }
            initializeCallback.onSuccess();
        });
    }

    @Override
    public void startCapture(Fragment fragment, Bundle params, int requestCode) {

        boolean isFullOcr = params.getBoolean("ocrFull", false);
        boolean isLegacyCapture = params.getBoolean("isLegacyCapture", false);

        Intent legacyCaptureIntent = new Intent(fragment.getContext(), DocumentCaptureActivity.class);

        //Default capture intent
        Intent intent = isFullOcr && !isLegacyCapture ? new Intent(fragment.getContext(), CaptureIdActivity.class) : legacyCaptureIntent;

        // Bundle.getInt yields 0 and getString yields null for absent keys, so missing params are
        // forwarded as 0 or null rather than rejected.
        intent.putExtra("orientation", params.getInt("orientation"));
        // The camera facing value is fixed at 1 for every capture, regardless of params.
        intent.putExtra("cameraFacing", 1);
        intent.putExtra("filePath", params.getString("filePath"));
        intent.putExtra("fileName", params.getString("fileName"));
        intent.putExtra("timeout", params.getInt("timeout"));
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void processCapture(int resultCode, Intent data, ProcessCaptureCallback captureCallback) {

        // RESULT_FIRST_USER is accepted as success alongside RESULT_OK; with a null Intent the
        // callback still gets onCaptureComplete, but with an empty bundle lacking "imageUrl".
        if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_FIRST_USER) {
            Bundle captureData = new Bundle();

            if (data != null) {
                captureData.putString("imageUrl", data.getStringExtra("result"));
            }

            captureCallback.onCaptureComplete(captureData);
        } else {
            // A failure carries the activity's "code" extra when present; a null Intent or missing
            // extra is reported as "USER_CANCELED".
            String reason = data == null ? null : data.getStringExtra("code");
            captureCallback.onCaptureFail(reason == null ? "USER_CANCELED" : reason);
        }
    }

    @Override
    public void processOCR(IdentityDocument document, ProcessOCRCallback ocrCallback, boolean fullOcr, boolean skipFieldOcr) {
        // Resets the shared chain state, so a second call while a previous run is still waiting on
        // the engine would overwrite the document, callback and index that run uses.
        this.captureIndex       = 0;
        this.document           = document;
        this.ocrCallback        = ocrCallback;
        this.skipFieldOcr       = skipFieldOcr;
        this.fullOcr            = fullOcr;
        processNextCapture(document.getDocumentCaptureList());
    }

    @Override
    public void resetInstance() {

    }

    @Override
    public void confirmCapture(Bitmap bitmap, boolean processId, ConfirmCaptureCallback confirmCaptureCallback) {
        // The bitmap and processId are ignored; every call answers REQUEST_VALIDATION
        // synchronously.
        confirmCaptureCallback.onCaptureConfirmed(ConfirmCaptureCallback.Code.REQUEST_VALIDATION);
    }

    /**
     * Each call either finishes the run by handing a new list of the document's field values to
     * onOCRComplete, or starts exactly one asynchronous OCR request whose result re-enters this
     * method through handleOcrResult.
     */
    private void processNextCapture(List<DocumentCapture> documentCaptures) {

        // Full OCR with field mapping skipped needs no engine pass, so the fields are returned as
        // they are.
        if (this.skipFieldOcr && this.fullOcr) {
            this.ocrCallback.onOCRComplete(new ArrayList<>(this.document.getFields().values()));
            return;
        }

        if (!initialized) {
            this.ocrCallback.onOCRComplete(new ArrayList<>(this.document.getFields().values()));
            return;
        }

        // Normal end of the chain: once the index equals the list size every capture has been
        // handled; for an empty list this is reached on the first call.
        if (captureIndex == documentCaptures.size()) {
            this.ocrCallback.onOCRComplete(new ArrayList<>(this.document.getFields().values()));
            return;
        }

        DocumentCapture currentCapture = documentCaptures.get(captureIndex);

        // Captures not flagged for OCR are skipped by advancing the index and recursing
        // synchronously, without contacting the engine.
        if (!currentCapture.isOcrProcessing()) {
            captureIndex++;
            processNextCapture(documentCaptures);
            return;
        }

        Bitmap bitmap = FileManager.bytesToBitmap(Utils.FileToBytes(currentCapture.getFileURI()));
        // The rotation test reads the orientation of the first capture in the list, so for a
        // "pasaporte" document captured in portrait every capture sent to OCR, not only the first,
        // is rotated by 90 degrees.
        if(document.getType().equals("pasaporte") && document.getDocumentCaptureList().get(0).getCaptureType().getOrientation().equals(Orientation.PORTRAIT)){
            bitmap = Utils.rotateImage(bitmap,90f);
        }
        // The lambda needs an effectively final reference to the possibly rotated bitmap, so the
        // same image reaches both the engine and postProcessingOcr.
        final  Bitmap finalBitmap = bitmap;
        ocrEngine.performTextDetection(bitmap, null, currentCapture.getOcrAlias(), (ocrResult) -> handleOcrResult(currentCapture, finalBitmap, documentCaptures, ocrResult));
    }


    /**
     * On a successful result, copies values from the engine's JSON into the document's fields
     * according to each field's OCR alias, then runs postProcessingOcr unless the document is
     * pending classification; a failed result skips both steps. In every case the index advances
     * and the next capture is processed, so one failed capture does not stop the chain.
     */
    private void handleOcrResult(DocumentCapture capture, Bitmap finalBitmap, List<DocumentCapture> documentCaptures, OCRResult ocrResult) {
        if (ocrResult.getSuccess()) {
            JSONObject ocrData = ocrResult.getData();
            Log.d(TAG, "OCR read: " + ocrData.length() + " keys");
            try {
                if(!skipFieldOcr) {
                    // Every field is visited for every capture, so a later capture can overwrite a
                    // value set by an earlier one when both results contain the alias key.
                    for (CaptureField tag : this.document.getFields().values()) {

                        String ocrAlias = tag.getOcrAlias();
                        if (ocrAlias == null) {
                            continue;
                        }

                        // Aliases are split on '$': three parts address a line and a '<'-separated
                        // band, two parts address a line/word index or a nested JSON key, and one
                        // part is a direct key.
                        String[] ocrAliases = ocrAlias.split("\\$");
                        String key = ocrAlias;
                        String indexKey;
                        String indexBand;

                        boolean foundTag = true;
                        String value = "";

                        if (ocrAliases.length == 3) {
                            key = ocrAliases[0];
                            indexKey = ocrAliases[1];
                            indexBand = ocrAliases[2];

                            // Both index parts are parsed as integers here without a digit check,
                            // unlike the two-part branch.
                            int indexKeyInt = Integer.valueOf(indexKey);
                            int indexBandInt = Integer.valueOf(indexBand);

                            if (ocrData.has(key)) {
                                String totalString = ocrData.getString(key);
                                String[] totalArray = totalString.split("\n");

                                if (indexKeyInt < totalArray.length) {
                                    value = totalArray[indexKeyInt];
                                    value = value.trim().replaceAll("<+", "<");

                                    String[] subArray = value.split("<");
                                    if (indexBandInt < subArray.length) {
                                        value = subArray[indexBandInt].replaceAll("IDMEX", "");
                                    } else {
                                        foundTag = false;
                                    }
                                } else {
                                    foundTag = false;
                                }
                            } else {
                                foundTag = false;
                            }

                        } else if (ocrAliases.length == 2) {
                            key = ocrAliases[0];
                            indexKey = ocrAliases[1];

                            // A numeric second part is an index into the value's lines; a text
                            // with no newline is instead split on spaces, so "JUAN PEREZ" with
                            // index 1 yields "PEREZ".
                            if (TextUtils.isDigitsOnly(indexKey)) {
                                int indexKeyInt = Integer.valueOf(indexKey);

                                if (ocrData.has(key)) {
                                    String[] resultArray = ocrData.getString(key).split("\n");
                                    if (resultArray.length == 1) {
                                        resultArray = ocrData.getString(key).split(" ");
                                    }

                                    if (indexKeyInt < resultArray.length) {
                                        value = resultArray[indexKeyInt];
                                    } else {
                                        foundTag = false;
                                    }
                                } else {
                                    foundTag = false;
                                }
                            } else {
                                // A non-numeric second part is treated as a key inside a nested
                                // JSON object.
                                if (ocrData.has(key)) {
                                    // Starts empty so that, when the value under key is not a JSON
                                    // object, the lookup below finds nothing and the field is
                                    // marked not found instead of throwing.
                                    JSONObject jsonObject = new JSONObject();
                                    try {
                                        jsonObject = ocrData.getJSONObject(key);
                                    } catch (Exception e) {
                                        // Not a JSON object: treated as empty
                                    }

                                    if (jsonObject.has(indexKey)) {
                                        value = jsonObject.getString(indexKey);
                                    } else {
                                        foundTag = false;
                                    }
                                } else {
                                    foundTag = false;
                                }
                            }
                        } else {
                            // With assertions disabled, which is the Java default, aliases of four
                            // or more parts also reach this branch and are looked up as the whole
                            // alias string.
                            assert (ocrAliases.length == 1);
                            if (ocrData.has(ocrAlias)) {
                                value = ocrData.getString(ocrAlias);
                            } else {
                                foundTag = false;
                            }
                        }

                        if (foundTag) {
                            tag.setValue(value);
                        }

                        // A field that was not found keeps its current value if it is already
                        // marked as captured; otherwise it is cleared to the empty string.
                        if (!foundTag && !tag.isCaptured()) {
                            Log.d(TAG, "OCR didn't found tag: " + key);
                            tag.setValue("");
                        }
                    }
                }

            } catch (JSONException e) {
                Log.wtf(TAG, e);
            }


            this.document.getDocumentCaptureList();
            // Front means position 0 of the list, so when the first capture is skipped for OCR, no
            // capture is treated as front.
            boolean isCaptureFront = captureIndex == 0;
            if(!this.document.isPendingClasification()){
                // From this call isCaptureBack is always false, so inside postProcessingOcr legacy
                // depends only on the subtype being "3".
                postProcessingOcr(this.document,finalBitmap,isCaptureFront,false,fullOcr,skipFieldOcr);
            }

        }

        captureIndex++;

        processNextCapture(documentCaptures);
    }

    /**
     * Refines fields of "ine" documents by running OCR again on cropped regions of the bitmap;
     * other types are left untouched. The front capture without full OCR rechecks names, CURP and
     * the numeric fields; other captures, when field mapping is not skipped, read either the "ocr"
     * field or the three MRZ name fields. Any exception, including a missing field in the map, is
     * logged and abandons the remaining steps, while values already written stay in place.
     */
    public void postProcessingOcr(IdentityDocument identityDocument, Bitmap bitmap, boolean isCaptureFront, boolean isCaptureBack,boolean fullOcr, boolean skipFieldOcr){
        try {
            if(identityDocument.getType().equals("ine")) {
                Percentage percentageFirst = null;
                Percentage percentageSecond = null;
                Percentage percentage_registro = null;
                Percentage percentage_vigencia = null;
                Percentage percentage_emision = null;
                Percentage percentage_anio_registro = null;
                Map<String, CaptureField> identityFields = identityDocument.getFields();

                // The "subType" value selects one of three sets of crop regions: "2", "3", or any
                // other value.
                boolean isNewIfe = identityFields.get("subType").getValue().equals("2");
                boolean isNewInterior = identityFields.get("subType").getValue().equals("3");
                boolean legacy = isNewInterior || isCaptureBack;
                if(isCaptureFront && !fullOcr) {
                    percentageFirst = isNewIfe? new Percentage(0.095f, 0.775f, 0.31f, 0.06f):isNewInterior?new Percentage(0.32f, 0.83f, 0.30f, 0.07f):new Percentage(0.385f, 0.725f, 0.30f, 0.08f);
                    percentageSecond = isNewIfe?new Percentage(0.48f, 0.63f, 0.1f, 0.1f):!isNewInterior?new Percentage(0.887f, 0.725f, .07f, 0.08f):new Percentage(0.71f, 0.825f,.068f, 0.07f);
                    percentage_anio_registro = isNewIfe?new Percentage(0.125f, 0.915f, 0.08f, 0.06f):!isNewInterior?new Percentage(0.64f, 0.88f, .07f, 0.05f):new Percentage(0.71f, 0.92f, .065f, 0.07f);
                    percentage_registro = isNewIfe?new Percentage(0.345f, 0.915f, 0.08f, 0.06f):!isNewInterior?new Percentage(0.82f, 0.88f, .07f, 0.05f):new Percentage(.775f, 0.92f, .065f, 0.07f);
                    percentage_emision  = isNewIfe?new Percentage(0.565f, 0.63f, 0.05f, 0.1f):!isNewInterior?new Percentage(0.950f, 0.725f, 0.05f, 0.08f):new Percentage(0.76f, 0.830f, 0.05f, 0.061f);
                    percentage_vigencia = isNewIfe?new Percentage(0.020f, 0.3f, 0.3f, 0.18f):!isNewInterior?new Percentage(0.320f, 0.31f, 0.35f, 0.18f): new Percentage(0.33f, 0.345f, 0.3f, 0.18f);


                    String name = identityFields.get("nombre").getValue();
                    String paternalLastName = identityFields.get("apellidoPaterno").getValue();
                    String maternalLastName = identityFields.get("apellidoMaterno").getValue();

                    // Names are re-read from the region held in percentage_vigencia when any part
                    // is empty, when a surname contains a space, or in legacy mode.
                    if (name.isEmpty() || paternalLastName.isEmpty() || maternalLastName.isEmpty() || legacy || paternalLastName.contains(" ") || maternalLastName.contains(" ")) {
                        String resultCropped = UtilsOCR.performOCR(context, UtilsOCR.getBitmapCroppedFromBitmap(bitmap, percentage_vigencia, false));
                        String[] nameSplit = UtilsOCR.extractNameIFE(resultCropped);
                        // Three or more parts replace all three names; two replace only the
                        // surnames and one only the paternal surname, keeping the remaining
                        // fields; spaces are removed from the surnames.
                        if (nameSplit.length >= 3) {
                            identityDocument.setFieldValue("apellidoPaterno", nameSplit[0].replace(" ",""));
                            identityDocument.setFieldValue("apellidoMaterno", nameSplit[1].replace(" ",""));
                            identityDocument.setFieldValue("nombre", nameSplit[2]);
                        } else if (nameSplit.length == 2) {
                            identityDocument.setFieldValue("apellidoPaterno", nameSplit[0].replace(" ",""));
                            identityDocument.setFieldValue("apellidoMaterno", nameSplit[1].replace(" ",""));
                        } else if (nameSplit.length == 1) {
                            identityDocument.setFieldValue("apellidoPaterno",nameSplit[0].replace(" ", ""));
                        }

                    }
                    String curp = identityFields.get("curp").getValue();
                    // Outcome by case: a value that is not 18 characters long is re-read from the
                    // percentageFirst region; an 18-character value matching the pattern is
                    // re-read only in legacy mode and otherwise kept unchanged; an 18-character
                    // value failing the pattern is passed through INEProcessor.filterCurp without
                    // a new read.
                    if (curp.matches("^[A-Z]{1}[AEIOUX]{1}[A-Z]{2}[0-9]{2}(0[1-9]|1[0-2])(0[1-9]|1[0-9]|2[0-9]|3[0-1])[HM]{1}(AS|BC|BS|CC|CS|CH|CL|CM|DF|DG|GT|GR|HG|JC|MC|MN|MS|NT|NL|OC|PL|QT|QR|SP|SL|SR|TC|TS|TL|VZ|YN|ZS|NE)[B-DF-HJ-NP-TV-Z]{3}[0-9A-Z]{1}[0-9]{1}$") || curp.length() != 18) {
                        if (!curp.matches("^[A-Z]{1}[AEIOUX]{1}[A-Z]{2}[0-9]{2}(0[1-9]|1[0-2])(0[1-9]|1[0-9]|2[0-9]|3[0-1])[HM]{1}(AS|BC|BS|CC|CS|CH|CL|CM|DF|DG|GT|GR|HG|JC|MC|MN|MS|NT|NL|OC|PL|QT|QR|SP|SL|SR|TC|TS|TL|VZ|YN|ZS|NE)[B-DF-HJ-NP-TV-Z]{3}[0-9A-Z]{1}[0-9]{1}$") || curp.length() != 18 || legacy) {

                            curp = UtilsOCR.performOCR(context, UtilsOCR.getBitmapCroppedFromBitmap(bitmap, percentageFirst, false));
                            curp = curp.trim().replace(" ", "").toUpperCase();
                            curp = INEProcessor.filterCurp(curp);
                        }
                    }else{
                        curp = INEProcessor.filterCurp(curp);
                    }
                    String registro = identityFields.get("registro").getValue();
                    // The register is re-read when shorter than 4 characters, not all digits, or
                    // in legacy mode; an empty read becomes "0000".
                    if (registro.length() < 4 || !registro.matches("[0-9]+") || legacy) {
                        registro = UtilsOCR.performOCR(context, UtilsOCR.getBitmapCroppedFromBitmap(bitmap, percentageSecond, false));
                        registro = UtilsOCR.ocrDigitsReplace(registro);

                        if(registro.isEmpty()){
                            registro = "0000";
                        }
                    }
                    String numeroEmision = identityFields.get("numEmision").getValue();
                    // This check uses isCaptureBack instead of legacy, so from handleOcrResult
                    // only the length and digit tests can trigger a re-read; an empty read becomes
                    // "00".
                    if (numeroEmision.length() < 2 || !numeroEmision.matches("[0-9]+") || isCaptureBack) {
                        numeroEmision = UtilsOCR.performOCR(context, UtilsOCR.getBitmapCroppedFromBitmap(bitmap, percentage_emision, false));
                        numeroEmision = UtilsOCR.ocrDigitsReplace(numeroEmision);

                        if(numeroEmision.isEmpty()){
                            numeroEmision = "00";
                        }
                    }
                    String anioRegistro = identityFields.get("anioEmision").getValue();
                    if (anioRegistro.length() < 4 || !anioRegistro.matches("[0-9]+") || isCaptureBack) {
                        anioRegistro = UtilsOCR.performOCR(context, UtilsOCR.getBitmapCroppedFromBitmap(bitmap, percentage_anio_registro, false));
                        anioRegistro = UtilsOCR.ocrDigitsReplace(anioRegistro);
                        if(anioRegistro.isEmpty()){
                            anioRegistro = "0000";
                        }
                    }
                    String vigencia = identityFields.get("validity").getValue();
                    // The validity value is re-read from the region held in percentage_registro,
                    // while the year above uses percentage_anio_registro.
                    if (vigencia.length() < 4 || !vigencia.matches("[0-9]+") || legacy) {
                        vigencia = UtilsOCR.performOCR(context, UtilsOCR.getBitmapCroppedFromBitmap(bitmap, percentage_registro, false));
                        vigencia = UtilsOCR.ocrDigitsReplace(vigencia);
                        if(vigencia.isEmpty()){
                            vigencia = "0000";
                        }
                    }


                    // All five values are written back trimmed, with every space removed and in
                    // upper case, whether or not they were re-read.
                    identityFields.get("curp").setValue(curp.trim().replace(" ","").toUpperCase());
                    identityFields.get("registro").setValue(registro.trim().replace(" ","").toUpperCase());
                    identityFields.get("anioEmision").setValue(anioRegistro.trim().replace(" ", "").toUpperCase());
                    identityFields.get("numEmision").setValue(numeroEmision.trim().replace(" ", "").toUpperCase());
                    identityFields.get("validity").setValue(vigencia.trim().replace(" ", "").toUpperCase());
                }else if(!skipFieldOcr){
                    if(isNewIfe) {
                        String cic = identityFields.get("ocr").getValue();

                        // Subtype "2" is never legacy here unless a back capture is passed, so the
                        // read happens when the "ocr" value is shorter than 13 characters or not
                        // all digits; the third argument of the crop call is true only for this
                        // region.
                        if(cic.length()<13 || !cic.matches("[0-9]+") || legacy) {
                            percentageFirst = new Percentage(0.3f, 0.83f, 0.30f, 0.07f);
                            cic = UtilsOCR.performOCR(context, UtilsOCR.getBitmapCroppedFromBitmap(bitmap, percentageFirst, true));
                            identityDocument.setFieldValue("ocr",UtilsOCR.ocrDigitsReplace(cic));
                            // After a new "ocr" value is written, the three MRZ name fields and
                            // "cic" are hidden.
                            identityDocument.setHidden("nombreMrz", true);
                            identityDocument.setHidden("apellidoPaternoMrz", true);
                            identityDocument.setHidden("apellidoMaternoMrz", true);
                            identityDocument.setHidden("cic", true);
                        }
                    }else{
                        String nombreMrz = identityFields.get("nombreMrz").getValue();
                        String paternalMrz = identityFields.get("apellidoPaternoMrz").getValue();
                        String maternaMrz = identityFields.get("apellidoMaternoMrz").getValue();
                        if (nombreMrz.isEmpty() || paternalMrz.isEmpty() || maternaMrz.isEmpty() || isCaptureBack) {
                            percentageFirst = !isNewInterior? new Percentage(0.02f, 0.85f, 0.95f, 0.11f):new Percentage(0.02f, 0.87f, 0.96f, 0.1f);
                            String initialBlock = UtilsOCR.performOCR(context,UtilsOCR.getBitmapCroppedFromBitmap(bitmap, percentageFirst, false));
                            initialBlock = UtilsOCR.ocrCharReplace(initialBlock);
                            // Newlines are removed and runs of '<' collapsed, so
                            // "PEREZ<<LOPEZ<JUAN<CARLOS" splits into
                            // ["PEREZ","LOPEZ","JUAN","CARLOS"].
                            initialBlock = initialBlock.replaceAll("\n","").replaceAll("<+","<");
                            String[] nameSplit = initialBlock.split("<");

                            String nombre = "", apellidoMaterno = "", apellidoPaterno = "";
                            // A single part is stored as the maternal surname; two or more parts
                            // give paternal first, maternal second, and the third and fourth
                            // joined by a space as the given name.
                            if (nameSplit.length >= 1) {
                                apellidoMaterno = nameSplit[0].trim();
                            }

                            if (nameSplit.length >= 2) {
                                apellidoPaterno = nameSplit[0].trim();
                                apellidoMaterno = nameSplit[1].trim();
                            }

                            if (nameSplit.length >= 3) {
                                apellidoPaterno = nameSplit[0].trim();
                                apellidoMaterno = nameSplit[1].trim();
                                nombre = nameSplit[2].trim();
                                if (nameSplit.length >= 4) {
                                    nombre += " " + nameSplit[3].trim();
                                }
                            }

                            // Spaces are removed before storing, so the example given name "JUAN
                            // CARLOS" is stored as "JUANCARLOS".
                            identityDocument.setFieldValue("apellidoPaternoMrz", apellidoPaterno.trim().replace(" ","").toUpperCase());
                            identityDocument.setFieldValue("apellidoMaternoMrz", apellidoMaterno.trim().replace(" ","").toUpperCase());
                            identityDocument.setFieldValue("nombreMrz", nombre.trim().replace(" ","").toUpperCase());
                        }
                    }
                }
            }
        } catch (Exception e) {
            // All exceptions in this method, including null pointers from missing fields, are
            // logged at debug level and not reported to the caller.
            Log.d(DefaultCaptureIDImpl.class.getName(), "error" + e);
        }
    }
}
