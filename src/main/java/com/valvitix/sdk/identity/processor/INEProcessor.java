/*
 * Reads a photographed card through OCR on fixed sub-regions and writes the results into the
 * shared identityDocument. processImage lets the parent processor produce a cropped bitmap and
 * rejects crops whose height-to-width ratio lies outside 0.59 to 0.65; only the Bitmap overload
 * then runs processCrop. On the front side processCrop sorts the card into subtype 1, 2 or 3, or
 * leaves it unclassified. It stores the subtype in the subType field and reshapes the region
 * fields and the static photo region to fit. The back side reads nothing until a front pass has
 * stored a subtype, because getSubType picks the back-side path from that stored value; field OCR
 * aliases are set or cleared per subtype alongside the values.
 */
package com.valvitix.sdk.identity.processor;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.camera.core.ImageProxy;

import com.valvitix.sdk.commons.camera.processor.AnalyzerResult;
import com.valvitix.sdk.commons.model.identity.CaptureField;
import com.valvitix.sdk.commons.model.identity.DocumentCapture;
import com.valvitix.sdk.commons.model.identity.IdentityDocument;
import com.valvitix.sdk.commons.model.identity.Percentage;
import com.valvitix.sdk.commons.util.FileManager;
import com.valvitix.sdk.identity.model.INE;
import com.valvitix.sdk.identity.utils.UtilsOCR;

import java.io.File;

public class INEProcessor extends OpenCVProcessor {
    /**
     * Subtype codes stored as text in the subType field; processCrop calls setDocumentType with
     * the literals 1, 2 and 3, which match TYPE_A, TYPE_B and TYPE_G.
     */
    public static final int TYPE_A = 1;
    public static final int TYPE_B = 2;
    public static final int TYPE_G = 3;
    public static final int TYPE_UNKNOWN = -1;

    /**
     * Spellings checked against the issuer region; a match on any one through hasText marks the
     * front as subtype 1 or 3 rather than unclassified.
     */
    private static final String[] mexicoSpellings = {"MXICO", "MEXICO", "MÉXICO", "IXICO", "MXIC", "MEXIC", "xicO"};
    /**
     * Full and partial forms of the locality label; finding any of them in localityRegion selects
     * subtype 1, otherwise subtype 3.
     */
    private static final String[] localityLabels = {"LOCALIDAD", "LOCAL", "LOC", "OCA"};

    public INEProcessor() {
        // Regions are Percentage values cut out by getBitmapCroppedFromBitmap; processCrop
        // overwrites several of them on each front pass, so these are only starting values.
        super(0.2f);
        addressRegion = new Percentage(0.29f, 0.46f, 0.47f, 0.22f);
        registroRegion = new Percentage(0.095f, 0.775f, 0.31f, 0.06f);
        emissionRegion = new Percentage(0.86f, 0.71f, 0.077f, 0.1f);
        emissionARegion = new Percentage(0.86f, 0.71f, 0.077f, 0.1f);
        emissionGRegion = new Percentage(0.86f, 0.71f, 0.077f, 0.1f);
        ifeNameRegion = new Percentage(0.02f, 0.25f, 0.45f, 0.3f);
        ifeElectorKeyRegion = new Percentage(0.22f, 0.69f, 0.37f, 0.092f);
        mrzRegion = new Percentage(0.13f, 0.02f, 0.6f, 0.07f);

    }

    /**
     * Static, so the assignments through this in processCrop change the photo region for every
     * instance, not only the current one.
     */
    public static Percentage pFotoINE = new Percentage(0.06f, 0.25f, 0.29f, 0.7f);
    public static Percentage pFotoIFE = new Percentage(0.63f, 0.26f, 0.36f, 0.7f);


    /**
     * A long text in frontTextRegion selects subtype 2; nameRegion is checked for the name label
     * on subtypes 1 and 3.
     */
    Percentage frontTextRegion = new Percentage(0.02f, 0.25f, 0.28f, 0.5f);
    Percentage nameRegion = new Percentage(0.3f, 0.25f, 0.3f, 0.3f);
    Percentage addressRegion;
    Percentage registroRegion;
    Percentage electorKeyRegion = new Percentage(0.488f, 0.648f, 0.37f, 0.092f);

    Percentage emissionARegion;
    Percentage emissionGRegion;

    Percentage emissionRegion;
    Percentage issuerRegion = new Percentage(0.2f, 0.05f, 0.21f, 0.15f);
    Percentage localityRegion = new Percentage(0.3f, 0.85f, 0.2f, 0.1f);

    Percentage ifeNameRegion;
    Percentage ifeElectorKeyRegion;
    /**
     * idRegion and cicRegion start with the subtype 1 values and are rewritten on every back-side
     * pass for subtypes 1 and 3.
     */
    Percentage idRegion = new Percentage(0.545f, 0.64f, 0.408f, 0.13f);
    Percentage cicRegion = new Percentage(0.05f, 0.65f, 0.47f, 0.11f);
    Percentage mrzRegion;

    // Corrects common OCR letter/digit confusions in an 18-character elector key; returns "" if too short
    private String normalizeElectorKey(String key) {
        // Positions 6 to 13 and 15 to 17 get digit correction; position 14 passes through
        // unchanged, so the single letter in the key pattern is never corrected. For example, a
        // 20-character read keeps characters 0 to 17.
        if (key.length() > 18) {
            key = key.substring(0, 18);
        } else if (key.length() < 18) {
            return "";
        }
        String factory = key.substring(0, 6);
        String dateStr = key.substring(6, 14);
        String last = key.substring(15, 18);
        return UtilsOCR.ocrCharReplace(factory) + UtilsOCR.ocrDigitsReplace(dateStr) + key.substring(14, 15) + UtilsOCR.ocrDigitsReplace(last);
    }

    /**
     * Runs OCR over the cropped card. On the front side it classifies the
     * INE/IFE subtype and fills the front fields; on the back side it reads
     * the fields of the previously detected subtype.
     */
    public AnalyzerResult processCrop(Bitmap croppedBitmap, AnalyzerResult result) {
        try {
            String ocrSegment;

            String electorKey = "";
            // Starts true and is ANDed with each check; the final value decides whether
            // classification stays pending.
            boolean hasPassed = true;
            Percentage pfoto;

            if (front) {
                ocrSegment = UtilsOCR.performOCR(context, UtilsOCR.getBitmapCroppedFromBitmap(croppedBitmap, frontTextRegion, false));
                String[] arr = new String[0];

                // More than 10 characters here selects subtype 2, which reads its key from
                // ifeElectorKeyRegion and its photo from pFotoIFE.
                if (ocrSegment.length() > 10) {
                    setDocumentType(2);

                    // normalizar elector key
                    electorKey = UtilsOCR.getFilterStringKeyElector(UtilsOCR.performOCR(context,
                            UtilsOCR.getBitmapCroppedFromBitmap(croppedBitmap, ifeElectorKeyRegion, false))).replaceAll("\n", "");
                    electorKey = normalizeElectorKey(electorKey);
                    hasPassed &= UtilsOCR.hasText(UtilsOCR.performOCR(context,
                            UtilsOCR.getBitmapCroppedFromBitmap(croppedBitmap, ifeNameRegion, false)), "NOM");
                    // For example, ABCDEF12345678H123 passes: six letters, eight digits, one
                    // letter, three digits; an empty key from normalizeElectorKey fails.
                    hasPassed &= electorKey.matches("^[A-Z]{6}[0-9]{8}[A-Z]{1}[0-9]{3}$");
                    pfoto = pFotoIFE;
                } else {
                    ocrSegment = UtilsOCR.performOCR(context, UtilsOCR.getBitmapCroppedFromBitmap(croppedBitmap, issuerRegion, false));
                    // Without any issuer spelling no subtype is stored in this call, so the alias
                    // choice below uses whatever subType already held, or -1 if it does not parse.
                    if (!hasAnyText(ocrSegment, mexicoSpellings)) {
                        Log.d(TAG, "No INE/IFE type match!");
                        hasPassed = false;
                        pfoto = pFotoINE;
                    } else {
                        if (hasAnyText(UtilsOCR.performOCR(context,
                                UtilsOCR.getBitmapCroppedFromBitmap(croppedBitmap, localityRegion, false)), localityLabels)) {
                            setDocumentType(1);
                            // Subtypes 1 and 3 differ in layout, so the regions read below are
                            // replaced here, and the new values stay in the instance for later
                            // calls.
                            this.electorKeyRegion = new Percentage(0.488f, 0.648f, 0.37f, 0.092f);
                            this.pFotoINE = new Percentage(0.06f, 0.25f, 0.29f, 0.7f);
                            this.addressRegion = new Percentage(0.29f, 0.46f, 0.47f, 0.22f);
                            this.registroRegion = new Percentage(0.385f, 0.73f, 0.3f, 0.07f);
                            this.emissionRegion = new Percentage(0.87f, 0.72f, 0.11f, 0.08f);
                        } else {
                            setDocumentType(3);
                            this.electorKeyRegion = new Percentage(0.536f, 0.7f, 0.30f, 0.085f);
                            this.pFotoINE = new Percentage(0.06f, 0.25f, 0.275f, 0.55f);
                            this.addressRegion = new Percentage(0.29f, 0.46f, 0.47f, 0.22f);
                            this.registroRegion = new Percentage(0.335f, 0.835f, 0.30f, 0.06f);
                            this.emissionRegion = new Percentage(0.7f, 0.825f, 0.13f, 0.061f);
                        }

                        ocrSegment = UtilsOCR.getFilterStringKeyElector(UtilsOCR.performOCR(context,
                                UtilsOCR.getBitmapCroppedFromBitmap(croppedBitmap, electorKeyRegion, false))).replaceAll("\n", "");
                        boolean isNameReaded = UtilsOCR.hasText(UtilsOCR.performOCR(context,
                                UtilsOCR.getBitmapCroppedFromBitmap(croppedBitmap, nameRegion, false)), "NOM");

                        String direccion = UtilsOCR.performOCR(context,
                                UtilsOCR.getBitmapCroppedFromBitmap(croppedBitmap, addressRegion, false)).trim();
                        // The emission region is split on spaces: arr[0] becomes registro and
                        // arr[1] becomes numEmision, and both must be all digits to pass.
                        String registro = UtilsOCR.performOCR(context,
                                UtilsOCR.getBitmapCroppedFromBitmap(croppedBitmap, emissionRegion, false)).trim();

                        identityDocument.setFieldValue("address", direccion.toUpperCase());
                        pfoto = pFotoINE;

                        arr = registro.split(" ");

                        final String electorKeyFixed = normalizeElectorKey(ocrSegment);

                        hasPassed &= isNameReaded;
                        hasPassed &= electorKeyFixed.matches("^[A-Z]{6}[0-9]{8}[A-Z]{1}[0-9]{3}$");
                        // With fewer than two tokens hasPassed is already false, so the && below
                        // skips the arr[1] access that would otherwise throw; "".split(" ") yields
                        // one empty token.
                        hasPassed &= arr.length >= 2;
                        hasPassed = hasPassed && (arr[0].matches("[0-9]+")
                                & arr[1].matches("[0-9]+"));

                        electorKey = electorKeyFixed;
                    }
                }
                // The photo is saved on every front pass, even when the checks fail.
                savePhoto(UtilsOCR.getBitmapCroppedFromBitmap(croppedBitmap, pfoto, false), context, processId, identityDocument);

                CaptureField field = identityDocument.getFields().get("claveElectoral");
                if (field != null) field.setOcrAlias(null);
                identityDocument.setFieldValue("claveElectoral", electorKey.toUpperCase());
                // Subtype 2 reads no emission numbers (arr stays empty), so numEmision and
                // registro get expeditionNumber aliases and curp is blanked; every other value, -1
                // included, writes the arr tokens directly and aliases curp.
                if (getSubType() == TYPE_B) {
                    field = identityDocument.getFields().get("numEmision");
                    if (field != null) field.setOcrAlias("expeditionNumber$1");
                    field = identityDocument.getFields().get("registro");
                    if (field != null) field.setOcrAlias("expeditionNumber$0");
                    field = identityDocument.getFields().get("curp");
                    if (field != null) field.setOcrAlias(null);
                    identityDocument.setFieldValue("curp", "".toUpperCase());
                } else {
                    field = identityDocument.getFields().get("numEmision");
                    if (field != null) field.setOcrAlias(null);
                    field = identityDocument.getFields().get("registro");
                    if (field != null) field.setOcrAlias(null);
                    field = identityDocument.getFields().get("curp");
                    if (field != null) field.setOcrAlias("curp");
                    // arr is still empty when no issuer spelling matched, so then nothing is
                    // written.
                    if (arr.length >= 2) {
                        identityDocument.setFieldValue("numEmision", arr[1]);
                        identityDocument.setFieldValue("registro", arr[0]);
                    }

                    field = identityDocument.getFields().get("cic");
                    field.setMinLength(10);
                }
                // The front side returns success whether or not the checks passed; only the
                // pending flag, and in manual mode the reset to TYPE_UNKNOWN, record the failure.
                if (hasPassed) identityDocument.setPendingClasification(false);
                // Storing -1 here makes a following back-side pass return success without reading
                // anything.
                if (manual && !hasPassed) {
                    setDocumentType(INEProcessor.TYPE_UNKNOWN);
                    INE.showMrzFields(identityDocument);
                    identityDocument.setHidden("ocr", true);
                    identityDocument.setPendingClasification(true);
                }
                return AnalyzerResult.success(croppedBitmap, result);
            }

            // -1 means the front never classified the card, so no back-side field is read.
            if (getSubType() == -1) {
                return AnalyzerResult.success(croppedBitmap, result);
            } else if (getSubType() != TYPE_A && getSubType() != TYPE_G) {
                String ocrId = UtilsOCR.performOCR(context,
                        UtilsOCR.getBitmapCroppedFromBitmap(croppedBitmap, mrzRegion, true));
                String recortado = UtilsOCR.extractIdIFE(ocrId);
                recortado = UtilsOCR.extractIdIFE(recortado);
                String mexicoText = UtilsOCR.performOCR(context,
                        UtilsOCR.getBitmapCroppedFromBitmap(croppedBitmap, new Percentage(0.3f, 0.83f, 0.3f, 0.07f), false));

                // A 13-digit id with any text in the second region passes; 12 digits, a non-digit
                // character or an empty second read fails.
                boolean checksumOK = recortado.length() >= 13 && !mexicoText.isEmpty() && recortado.matches("[0-9]+");
                if (checksumOK) {
                    // Hides the MRZ fields and shows the plain ocr field, the reverse of the
                    // subtype 1 and 3 path.
                    INE.hideMrzFields(identityDocument);
                    identityDocument.setHidden("ocr", false);
                    CaptureField field = identityDocument.getFields().get("ocr");
                    if (field != null) field.setOcrAlias(null);
                    identityDocument.setFieldValue("ocr", recortado);
                // Termina la seccion de cdigo para el IFE tipo B revesa //
                    return AnalyzerResult.success(croppedBitmap, result);
                } else {
                    // In manual mode a failed read still returns success and leaves the fields
                    // unchanged; otherwise the result is a failure.
                    if (manual) {
                        return AnalyzerResult.success(croppedBitmap, result);
                    } else {
                        return AnalyzerResult.fail(new Exception("Empty"));
                    }
                }
            }
            else
            {
                Percentage mrzLinesRegion;
                // Subtype 3 uses its own id, CIC and MRZ regions, written into the shared fields
                // before the reads below.
                if (getSubType() == TYPE_G) {
                    idRegion = new Percentage(0.54f, 0.69f, 0.409f, 0.13f);
                    cicRegion = new Percentage(0.05f, 0.72f, 0.46f, 0.11f);
                    mrzLinesRegion = new Percentage(0.02f, 0.7f, 0.93f, 0.3f);
                } else {
                    idRegion = new Percentage(0.545f, 0.64f, 0.408f, 0.13f);
                    cicRegion = new Percentage(0.05f, 0.65f, 0.47f, 0.11f);
                    mrzLinesRegion = new Percentage(0.04f, 0.67f, 0.93f, 0.3f);
                }

                // Spaces are removed before splitting on newlines; the check below needs exactly
                // three lines, with IDMEX in the first.
                String stringMRZ = UtilsOCR.performOCR(context, UtilsOCR.getBitmapCroppedFromBitmap(croppedBitmap, mrzLinesRegion, false)).replace(" ", "");
                String[] arrMRZ = stringMRZ.split("\n");

                String ocrId = UtilsOCR.performOCR(context,
                        UtilsOCR.getBitmapCroppedFromBitmap(croppedBitmap, idRegion, false));
                ocrId = UtilsOCR.extractIdIFE(ocrId);
                ocrId = UtilsOCR.getFilterIdINE(ocrId);

                ocrSegment = UtilsOCR.performOCR(context,
                        UtilsOCR.getBitmapCroppedFromBitmap(croppedBitmap, cicRegion, false));
                ocrSegment = UtilsOCR.getFilterCIC(ocrSegment);
                String cic = ocrSegment;

                // For example, a 13-digit id, a digit-only CIC and three MRZ lines with IDMEX in
                // the first pass; an empty CIC fails because [0-9]+ needs at least one digit.
                final boolean checksumOK = ocrId.length() >= 13 && ocrId.matches("[0-9]+") && cic.matches("[0-9]+") && arrMRZ.length == 3 && arrMRZ[0].contains("IDMEX");
                if (checksumOK) {
                    INE.showMrzFields(identityDocument);
                    identityDocument.setHidden("ocr", true);
                    CaptureField field = identityDocument.getFields().get("ocrMrz");
                    if (field != null) field.setOcrAlias(null);
                    field = identityDocument.getFields().get("cic");
                    if (field != null) field.setOcrAlias(null);
                    identityDocument.setFieldValue("ocrMrz", ocrId);
                    identityDocument.setFieldValue("cic", cic);

                    field = identityDocument.getFields().get("apellidoPaternoMrz");
                    if (field != null) field.setOcrAlias(null);
                    field = identityDocument.getFields().get("apellidoMaternoMrz");
                    if (field != null) field.setOcrAlias(null);
                    field = identityDocument.getFields().get("nombreMrz");
                    if (field != null) field.setOcrAlias(null);

                    // nombre
                    String stringName = arrMRZ[2];
                    // Runs of two or more K become fillers before the filler collapse below; a
                    // single K inside a name is kept.
                    stringName = stringName.replaceAll("K{2,}", "<<");
                    stringName = stringName.replaceAll("\n", "");
                    // Every run of fillers becomes one separator, so "JUAN<<<<<<" becomes "JUAN<"
                    // and split yields no empty token.
                    stringName = stringName.replaceAll("<+", "<");
                    stringName = stringName.replaceAll(" ", "");

                    String[] arrName = stringName.split("<");

                    String ap_1 = "", ap_2 = "", _name = "";

                    // One token goes to the maternal surname; two give paternal then maternal;
                    // from three on, the rest form the given name. For example,
                    // PEREZ<LOPEZ<JUAN<CARLOS gives PEREZ, LOPEZ and JUAN CARLOS, and a leading
                    // filler yields an empty first token.
                    if (arrName.length >= 1) {
                        ap_2 = arrName[0].trim();
                    }

                    if (arrName.length >= 2) {
                        ap_1 = arrName[0].trim();
                        ap_2 = arrName[1].trim();
                    }

                    if (arrName.length >= 3) {
                        ap_1 = arrName[0].trim();
                        ap_2 = arrName[1].trim();
                        _name+=arrName[2] + " ";

                        if (arrName.length >= 4) {
                            for (int x = 3; x < arrName.length; x++) {
                                _name+=arrName[x].trim() + " ";
                            }
                        }
                    }

                    // Names pass through ocrCharReplace, the same letter correction used on the
                    // elector key prefix.
                    identityDocument.setFieldValue("apellidoPaternoMrz", UtilsOCR.ocrCharReplace(ap_1.trim().toUpperCase()));
                    identityDocument.setFieldValue("apellidoMaternoMrz", UtilsOCR.ocrCharReplace(ap_2.trim().toUpperCase()));
                    identityDocument.setFieldValue("nombreMrz", UtilsOCR.ocrCharReplace(_name.trim().toUpperCase()));

                    return AnalyzerResult.success(croppedBitmap, result);
                } else {
                    if (manual) {
                        return AnalyzerResult.success(croppedBitmap, result);
                    } else {
                        return AnalyzerResult.fail(new Exception("Empty"));
                    }
                }
            }

        } catch (Exception e) {
            // Any exception from OCR, cropping or field lookups becomes a failed result carrying
            // its message instead of propagating.
            Log.wtf(TAG, e);
            return AnalyzerResult.fail(new Exception("Unknown error: " + e.getMessage()));
        }
    }

    /**
     * Needs at least two capture entries, read as front at index 0 and back at index 1. subType
     * gets the decimal text of type, isIne is "true" only for 1, and every other type, -1
     * included, gets the Old aliases.
     */
    private void setDocumentType(int type) {
        DocumentCapture front = identityDocument.getDocumentCaptureList().get(0);
        CaptureField field = identityDocument.getFields().get("subType");
        if (field != null) field.setValue(String.valueOf(type));
        field = identityDocument.getFields().get("isIne");
        if (field != null) field.setValue(type == 1 ? "true" : "false");
        DocumentCapture back = identityDocument.getDocumentCaptureList().get(1);
        if (type == 1) {
            front.setOcrAlias("FrontINENew");
            back.setOcrAlias("BackINENew");
        } else {
            front.setOcrAlias("FrontINEOld");
            back.setOcrAlias("BackINEOld");
        }
    }

    /**
     * Returns true on the first word hasText finds; an empty array gives false.
     */
    private boolean hasAnyText(String ocrSegment, String[] words) {
        for (String word : words) {
            if (UtilsOCR.hasText(ocrSegment, word)) return true;
        }
        return false;
    }

    /**
     * Returns TYPE_UNKNOWN when the field is missing or its value does not parse; Integer.valueOf
     * throws NumberFormatException for null, so a null value ends there too.
     */
    private int getSubType() {
        CaptureField field = identityDocument.getFields().get("subType");
        if (field != null) {
            try {
                return Integer.valueOf(field.getValue());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return TYPE_UNKNOWN;
    }

    /**
     * Same 18-character rule as normalizeElectorKey: positions 0 to 3 and 10 to 15 get letter
     * correction, 4 to 9 and 16 to 17 digit correction. For example, 20 characters are cut to the
     * first 18, and 17 give "".
     */
    public static String filterCurp(String curp) {
        if (curp.length() > 18) {
            curp = curp.substring(0, 18);
        } else if (curp.length() < 18) {
            return "";
        }
        String one = curp.substring(0, 4);
        String two = curp.substring(4, 10);
        String three = curp.substring(10, 16);
        String four = curp.substring(16);
        return UtilsOCR.ocrCharReplace(one) + UtilsOCR.ocrDigitsReplace(two) + UtilsOCR.ocrCharReplace(three) + UtilsOCR.ocrDigitsReplace(four);
    }

    /**
     * The path from createTempFile is used as a directory, created if absent, with a photo
     * subfolder. The image is always written as foto.png, so a later call resolving to the same
     * folder overwrites it, and the absolute path goes into the field named foto.png.
     */
    public static void savePhoto(Bitmap croppedBitmap, Context context, String processId, IdentityDocument identityDocument) {
        String path = FileManager.createTempFile(context, processId).getAbsolutePath();
        File fileDir = new File(path);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
            Log.d(TAG, "wrote: created folder " + fileDir.getPath());
        }

        String tempFolderDir = path + "/photo/";
        File tempFolder = new File(tempFolderDir);
        if (!tempFolder.exists()) {
            tempFolder.mkdirs();
        }
        File file = new File(tempFolder.getPath(), "foto.png");
        FileManager.bitmapToFile(croppedBitmap, file);
        identityDocument.setFieldValue("foto.png", file.getAbsolutePath());
    }

    private static final String TAG = INEProcessor.class.getSimpleName();

    @Override
    public AnalyzerResult processImage(Bitmap bitmap) {
        final AnalyzerResult result = super.processImage(bitmap);
        if (!result.isSuccess()) return result;
        Bitmap croppedBitmap = result.getImage();

        // Float division, since int operands would give 630/1000 = 0; a 1000x630 crop gives 0.63
        // and passes, while 1000x700 gives 0.70 and fails.
        float ratio = Float.valueOf(croppedBitmap.getHeight()) / croppedBitmap.getWidth();
        Log.d(TAG, "Aspect ratio: " + ratio);
        if (ratio < 0.59 || ratio > 0.65) {
            return AnalyzerResult.fail(new Exception("Aspect ratio does not match: " + ratio));
        }

        // Only the Bitmap overload continues into OCR.
        AnalyzerResult cropResult = processCrop(croppedBitmap, result);
        return cropResult;
    }

    @Override
    public AnalyzerResult processImage(ImageProxy imageProxy) {
        final AnalyzerResult result = super.processImage(imageProxy);
        if (!result.isSuccess()) return result;
        Bitmap croppedBitmap = result.getImage();

        float ratio = Float.valueOf(croppedBitmap.getHeight()) / croppedBitmap.getWidth();
        Log.d(TAG, "Aspect ratio: " + ratio);
        if (ratio < 0.59 || ratio > 0.65) {
            return AnalyzerResult.fail(new Exception("Aspect ratio does not match: " + ratio));
        }

        // The ImageProxy overload stops after the ratio check and returns the parent's result
        // without running processCrop.
        return result;
    }

}
