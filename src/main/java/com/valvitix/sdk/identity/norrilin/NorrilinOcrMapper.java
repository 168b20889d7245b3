/*
 * Turns a document-verification IDResult into a flat list of CaptureField entries, then adds
 * renamed fields chosen by document type. map builds the list in one pass from the result's data
 * fields, images and alerts, and starts authenticated Glide downloads for image URIs. The pass and
 * each download hold the shared pendingLoads counter. When that counter is back at zero,
 * applyFieldMappings picks a mapping table, appends the renamed fields and reports through the
 * callback stored by map. Credentials must be set before map, because each download request
 * captures them when it is built.
 */
package com.valvitix.sdk.identity.norrilin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import com.norrilin.acuantcommon.model.AuthenticationResult;
import com.norrilin.acuantdocumentprocessing.resultmodel.Action;
import com.norrilin.acuantdocumentprocessing.resultmodel.AssureIDImage;
import com.norrilin.acuantdocumentprocessing.resultmodel.DataField;
import com.norrilin.acuantdocumentprocessing.resultmodel.DocumentField;
import com.norrilin.acuantdocumentprocessing.resultmodel.Fields;
import com.norrilin.acuantdocumentprocessing.resultmodel.IDResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaderFactory;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valvitix.sdk.commons.Mappers;
import com.valvitix.sdk.commons.model.identity.CaptureField;
import com.valvitix.sdk.commons.model.identity.IdentityDocument;
import com.valvitix.sdk.commons.model.identity.IdentityModel;
import com.valvitix.sdk.commons.model.identity.Type;
import com.valvitix.sdk.commons.util.FileManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class NorrilinOcrMapper {

    /**
     * Used both for Glide requests and for FileManager temp paths.
     */
    public final Context context;

    public final IDResult idResult;

    /**
     * Receives each downloaded bitmap in bmpCrops, keyed by the same file name as its URI field.
     */
    public final IdentityModel identityModel;

    /**
     * Supplies predefined CaptureField objects by key; map reuses them instead of creating new
     * fields when a key matches.
     */
    public final IdentityDocument document;

    /**
     * Output list that map, the download callbacks and applyFieldMappings all append to;
     * getCaptureList returns this same instance.
     */
    public final List<CaptureField> captureFields;

    // Number of unfinished tasks (mapping pass and image downloads)
    public int pendingLoads = 0;

    public String apiUser;

    public String apiPassword;

    public String apiToken;

    /**
     * Stored by map and invoked with true by applyFieldMappings once no loads are pending.
     */
    public Consumer<Boolean> callback;

    public NorrilinOcrMapper(Context context, IDResult idResult, IdentityDocument document, IdentityModel identityModel) {
        this.context = context;
        this.idResult = idResult;
        this.identityModel = identityModel;
        this.document = document;
        captureFields = new ArrayList<>();
    }

    /**
     * Linear scan by name that returns the first match, or null when nothing matches;
     * applyFieldMappings also falls back to matching labels.
     */
    public final CaptureField findField(String fieldName) {
        for (CaptureField field : captureFields) {
            if (field.getName().equals(fieldName)) {
                return field;
            }
        }
        return null;
    }

    public final synchronized void applyFieldMappings() {
        // Returns early while the pass or a download is still pending, so the callback fires only
        // from the call that sees the counter at zero.
        if (pendingLoads != 0) {
            return;
        }

        Map<String, String> fieldMappingsToApply = new HashMap<>();

        CaptureField documentClassCodeField = findField("Document Class Code");
        CaptureField nationalityCodeField = findField("Nationality Code");

        // Rules are tried in order and the first match wins. Mexican voter IDs are detected three
        // ways: class code plus nationality, a classification code containing MEX_B3, or class
        // name plus issuing state. If no rule matches, the map stays empty, no fields are added,
        // and the callback still fires.
        if (documentClassCodeField != null && "ID".equals(documentClassCodeField.getValue())
                && nationalityCodeField != null && "MEX".equals(nationalityCodeField.getValue())) {
            fieldMappingsToApply = Mappers.FIELD_INE;
        } else if (
                idResult.classification.type.keesingCode != null &&
                        idResult.classification.type.keesingCode.contains("MEX_B3")) {
            fieldMappingsToApply = Mappers.FIELD_INE;
        } else {

            CaptureField documentClassNameField = findField("Document Class Name");
            CaptureField issuingStateCodeField = findField("Issuing State Code");

            if (documentClassNameField != null && "Voter Identification".equals(documentClassNameField.getValue())
                    && issuingStateCodeField != null && "MEX".equals(issuingStateCodeField.getValue())) {
                fieldMappingsToApply = Mappers.FIELD_INE;
            } else if (documentClassNameField != null && "Identification Card".equals(documentClassNameField.getValue())
                    && issuingStateCodeField != null && "COL".equals(issuingStateCodeField.getValue())) {
                fieldMappingsToApply = Mappers.FIELD_COL;
            }
            else if (documentClassNameField != null && "Drivers License".equals(documentClassNameField.getValue())) {
                fieldMappingsToApply = Mappers.FIELD_DRIVER_LICENCE;
            } else if (findField("License Class") != null) {
                fieldMappingsToApply = Mappers.FIELD_PROFESIONAL_LICENCE;
            }  else if (documentClassNameField != null && documentClassNameField.getValue().equals("Passport")) {
                fieldMappingsToApply = Mappers.FIELD_PASSPORT;
            }
        }

        if (!fieldMappingsToApply.isEmpty()) {
            for (Map.Entry<String, String> entry : fieldMappingsToApply.entrySet()) {
                String finalFieldName = entry.getKey();
                // Each table value lists candidate OCR names joined by "&". They are tried left to
                // right, and the first alias that matches a field name, or failing that a field
                // label, supplies the data.
                String[] ocrFieldAliases = entry.getValue().split("&");
                Log.d("NorrilinOcrMapper", "Creating field with name: '" + finalFieldName + "' using keys: " + Arrays.toString(ocrFieldAliases));
                CaptureField ocrField = null;
                for (String ocrFieldAlias : ocrFieldAliases) {

                    ocrField = findField(ocrFieldAlias);
                    if (ocrField == null) {
                        for (CaptureField field : captureFields) {
                            if (field.getLabel().equals(ocrFieldAlias)) {
                                ocrField = field;
                                break;
                            }
                        }
                    }
                    if (ocrField != null) {
                        Log.d("NorrilinOcrMapper", "Using key: '" + ocrFieldAlias + "'");
                        break;
                    }
                }
                CaptureField newField;
                if (ocrField != null) {
                    newField = new CaptureField(finalFieldName, ocrField.getType());
                    // The order is the list size before the add plus one; with 20 fields the new
                    // one gets order 21.
                    newField.setOrder(captureFields.size()+1);
                    newField.setValue(ocrField.getValue());
                    newField.setLabel(ocrField.getLabel());
                    newField.setDescription(ocrField.getDescription());
                    newField.setDigits(ocrField.getDigits());
                    newField.setFormat(ocrField.getFormat());
                    newField.setGroup(ocrField.getGroup());
                    newField.setMinLength(ocrField.getMinLength());
                    newField.setMaxLength(ocrField.getMaxLength());
                    newField.setMustMatch(ocrField.getMustMatch());
                    newField.setTextAllCaps(ocrField.isTextAllCaps());
                    newField.setPrioritizeUserEdit(ocrField.isPrioritizeUserEdit());
                    newField.setHidden(ocrField.isHidden());
                    newField.setSerialize(ocrField.isSerialize());
                    newField.setDescription(ocrField.getDescription());
                    newField.setData(ocrField.getData());
                } else {
                    // No alias matched, so an empty STRING field is still created, and every key
                    // in the chosen table ends up in the list.
                    newField = new CaptureField(finalFieldName, Type.STRING);
                    newField.setOrder(captureFields.size()+1);
                }
                captureFields.add(newField);
            }
        }

        callback.accept(true);

    }

    public final void downloadImage(String uri, String name) {
        // Incremented before the request starts so applyFieldMappings cannot run while this image
        // is outstanding; both the failure and the success paths decrement it again.
        pendingLoads++;

        // The header factory holds the credentials as they are now, so a later setCredentials call
        // does not affect this request.
        LazyHeaders headers = new LazyHeaders.Builder().addHeader("Authorization",
                new BasicAuthorization(apiUser, apiPassword, apiToken)).build();

        Glide.with(context)
                .asBitmap()
                .load(new GlideUrl(uri, headers))
                .into(new CustomTarget<Bitmap>() {

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        Log.wtf("NorrilinOcrMapper", "Cannot load asset!");
                        // A failed download adds no field but still releases its slot, so the
                        // mapping step is not blocked forever.
                        pendingLoads--;
                        applyFieldMappings();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        String fileName = name;
                        Bitmap bitmap = resource;

                        // A fresh random name per image; the returned path is used as a directory
                        // root, with a photo subfolder created below it.
                        String rootPath = FileManager.createTempFile(context, UUID.randomUUID().toString()).getAbsolutePath();
                        File root = new File(rootPath);
                        if (!root.exists()) {
                            root.mkdirs();
                            Log.d("NorrilinOcrMapper","wrote: created folder " + root.getPath());
                        }
                        String photoPath = rootPath + "/photo/";
                        File photo = new File(photoPath);
                        if (!photo.exists())
                            photo.mkdirs();

                        File file = new File(photo.getPath(), fileName);

                        identityModel.bmpCrops.put(fileName, bitmap);

                        // Hidden URI field whose value is the expected file path; the bitmap
                        // itself is kept in identityModel.bmpCrops under the same name.
                        CaptureField foto = new CaptureField(fileName, Type.URI);
                        foto.setHidden(true);
                        foto.setValue(file.getAbsolutePath());
                        captureFields.add(foto);

                        pendingLoads--;
                        applyFieldMappings();
                    }
                });
    }

    // Converts "Date(<millis>)" values into an upper-case GMT date text
    public final String normalizeDate(String text) {
        // Strips every character except digits, '-', '+' and '$', so "Date(123)" becomes "123".
        // That is read as epoch milliseconds, and the first 11 characters of the GMT text (day,
        // month and year) are kept in upper case. Text without "Date(" is returned unchanged.
        if (text.contains("Date(")) {
            String dateString = text.replaceAll("[^-\\d+$]","");

            long timestamp = Long.parseLong(dateString);
            Date date = new Date(timestamp);
            String formatedDate = date.toGMTString().substring(0, 11);
            return formatedDate.toUpperCase();
        }
        return text;
    }

    public void map(Consumer<Boolean> callback) {

            Fields fields = idResult.fields;
            String result;
            // With no fields the method returns before storing the callback, so no completion is
            // reported.
            if (fields == null) return ;
            this.callback = callback;
            // Holds the counter above zero for the whole pass, so downloads that finish meanwhile
            // do not trigger the mapping step early.
            pendingLoads++;

            List<DocumentField> documentFields = idResult.fields.dataFieldReferences;
            String cardType = "";
            String faceImageUri = "";
            String signImageUri = "";
            for (DocumentField docField : documentFields) {
                // cardType and the signature URI are only logged. Only the photo entry
                // starts a download.
                if (docField.key.equals("Document Class Name") && docField.type.equals("string")) {
                    if (docField.value.equals("Driver License")) {
                        cardType = "ID1";
                    } else if (docField.value.equals("Passport")) {
                        cardType = "ID3";
                    }
                } else if (docField.key.equals("Photo") && docField.type.equals("uri")) {
                    faceImageUri = docField.value;
                    downloadImage(faceImageUri, "foto.png");
                } else if (docField.key.equals("Signature") && docField.type.equals("uri")) {
                    signImageUri = docField.value;
                }
            }

            Log.d(NorrilinOcrMapper.class.getSimpleName() + "Norrilin", "CardType: "+cardType);
            Log.d(NorrilinOcrMapper.class.getSimpleName() + "Norrilin", "FaceImageUri: "+faceImageUri);
            Log.d(NorrilinOcrMapper.class.getSimpleName() + "Norrilin", "SignImageUri: "+signImageUri);
            // The foto.png field is only added when a download completes, so this checks for a
            // photo that has already finished loading.
            if (findField("foto.png") == null && !TextUtils.isEmpty(idResult.biographic.photo)) {
                downloadImage(idResult.biographic.photo, "foto.png");
            }

            String frontImageUri = "";
            String backImageUri = "";
            List<AssureIDImage> assureIDImages = idResult.images.images;
            for (AssureIDImage image: assureIDImages) {
                if (image.side == 0) {
                    frontImageUri = image.uri;
                } else if (image.side == 1) {
                    backImageUri = image.uri;
                }
            }
            Log.d(NorrilinOcrMapper.class.getSimpleName() + "Norrilin", "FrontImageUri: "+frontImageUri);
            Log.d(NorrilinOcrMapper.class.getSimpleName() + "Norrilin", "BackImageUri: "+backImageUri);

            int order;
            // Hidden field carrying the raw result code at order 0; the OCR fields that follow are
            // numbered from 1.
            CaptureField index = new CaptureField("Result", Type.STRING);

            index.setOrder(0);
            index.setGroup("OCR");
            index.setLabel("Result");
            index.setValue(idResult.result);
            index.setHidden(true);
            captureFields.add(index);
            order = 1;

            for (DocumentField documentField : idResult.fields.dataFieldReferences){
                if (documentField.type.equals("string")) {
                    CaptureField field = document.getFields().get(documentField.key);
                    if (field == null) {
                        field = new CaptureField(documentField.key, Type.STRING);
                    }
                    field.setOrder(order++);
                    field.setGroup("OCR");
                    field.setLabel(documentField.name);
                    // The normalized date is written back into the source entry before filtering.
                    // In the character class, "+-." is a range covering '+', ',', '-' and '.'.
                    // Parentheses, whitespace, ASCII letters and digits, and the listed accented
                    // letters also survive, so "N°12#A" becomes "N12A".
                    field.setValue((documentField.value = normalizeDate(documentField.value)).replaceAll("[^A-Za-z0-9ñÑ+-.()\\sáÁíÍéÉóÓÚúüÜ]",""));
                    captureFields.add(field);
                }
            }

            for (DataField DataField : idResult.dataFields.dataFields){
                // Image URIs become downloads, not fields; "VIZ Photo" is saved as foto.png only
                // while no foto.png field exists, and other images are named after their key.
                if ("uri".equalsIgnoreCase(DataField.type) && DataField.isImage) {
                    if(findField("foto.png") == null && DataField.key.equals("VIZ Photo")){
                        downloadImage(DataField.value, "foto.png");
                    } else {
                        downloadImage(DataField.value, DataField.key+".png");
                    }
                } else {
                    CaptureField field = document.getFields().get(DataField.key);
                    if (field == null) {
                        field = new CaptureField(DataField.key, Type.STRING);
                    }
                    field.setOrder(order++);
                    field.setGroup("OCR");
                    field.setLabel(DataField.key);
                    field.setValue((DataField.value = normalizeDate(DataField.value)).replaceAll("[^A-Za-z0-9ñÑ+-.()\\sáÁíÍéÉóÓÚúüÜ]",""));
                    field.setDescription(DataField.description);
                    captureFields.add(field);
                }
            }

            for (Action action : idResult.alerts.actions){

                String key = action.key;
                int ocurrence = 0;
                // Counts earlier alerts with this key to make the name unique. Scanning in
                // insertion order over alert_X and alert_X_1, the first match sets the count to 1
                // and the second matches "alert_X_1", giving alert_X_2.
                for (CaptureField field : captureFields) {
                    if (field.getName().equals("alert_" + key) || field.getName().equals("alert_" + key + "_" + ocurrence))
                        ocurrence++;
                }
                if (ocurrence != 0)
                    key = key += "_" + ocurrence;

                CaptureField alert = new CaptureField("alert_" + key, Type.STRING);
                alert.setOrder(order++);
                alert.setGroup("Alertas");
                alert.setLabel(action.disposition);
                // Falls back to the description when actions is the literal text "null".
                alert.setValue("null".equals(action.actions)?action.description :action.actions);
                // Packs name, information, actions, disposition and result into one
                // semicolon-separated alias.
                alert.setOcrAlias(action.name+";"+action.information+";"+action.actions+";"+action.disposition+";"+action.result);
                alert.setReadOnly(true);
                captureFields.add(alert);
            }

            CaptureField issueType = new CaptureField("issueType", Type.STRING);
            issueType.setOrder(order++);
            issueType.setGroup("Clasificacion");
            issueType.setLabel("issueType");
            issueType.setValue(idResult.classification.type.keesingCode);
            issueType.setOcrAlias(idResult.classification.type.keesingCode);
            issueType.setReadOnly(true);
            captureFields.add(issueType);

            // The result code is parsed as an integer; a non-numeric value throws here, before the
            // counter is decremented, so the mapping step is not reached.
            result = "Authentication Result : "+ AuthenticationResult.getString(Integer.parseInt(idResult.result));
            Log.d(NorrilinOcrMapper.class.getSimpleName()+"Norrilin","Result: "+result);

            // Releases the pass's own slot; if no downloads are outstanding, the mapping runs
            // immediately.
            pendingLoads--;
            applyFieldMappings();

    }

    public List<CaptureField> getCaptureList() {
        return captureFields;
    }

    /**
     * Leaves apiToken unchanged, so it stays null unless the three-argument form was called
     * earlier.
     */
    public void setCredentials(String apiUser, String apiPassword) {
        this.apiUser = apiUser;
        this.apiPassword = apiPassword;
    }

    public void setCredentials(String apiUser, String apiPassword, String apiToken) {
        this.apiUser = apiUser;
        this.apiPassword = apiPassword;
        this.apiToken = apiToken;
    }

    /**
     * Lazy Glide header factory that produces an HTTP Basic Authorization value whose user part is
     * prefixed by the tenant.
     */
    public static class BasicAuthorization implements LazyHeaderFactory {
        public final String username;
        public final String password;
        public final String tenant;

        public BasicAuthorization(String username, String password, String tenant) {
            this.username = username;
            this.password = password;
            this.tenant = tenant;
        }

        @Nullable
        @Override
        public String buildHeader() {
            // Built as tenant;username:password, so "t", "u", "p" gives "t;u:p". A null tenant
            // appears as the text "null". The string is encoded with the platform default charset,
            // then Base64 without line breaks.
            String credentials = tenant + ';' + username + ":" + password;
            String auth = "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
            return auth;
        }
    }

}
