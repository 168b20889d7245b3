/*
 * Reads fields from document photos. configure must run first, as it creates the DatabaseHelper
 * that detection and getAvailableDocuments read; initOpenCV matters only for BINARY image filters.
 * Detections run one at a time on a single worker thread: detect loads the field definitions,
 * recognize feeds gray pixels to Tesseract, and extract narrows the text with the field's patterns
 * and corrections.
 */
package com.melrelix.ocr.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import androidx.core.util.Consumer;

import com.melrelix.ocr.sdk.database.DatabaseHelper;
import com.melrelix.ocr.sdk.models.DebugPackage;
import com.melrelix.ocr.sdk.models.DocumentDefinition;
import com.melrelix.ocr.sdk.models.FieldCorrection;
import com.melrelix.ocr.sdk.models.FieldCorrectionItem;
import com.melrelix.ocr.sdk.models.FieldDefinition;
import com.melrelix.ocr.sdk.models.OCRResult;
import com.melrelix.ocr.sdk.models.SimpleResponse;
import com.melrelix.ocr.sdk.service.ServiceHelper;
import com.melrelix.ocr.sdk.utils.Constants;
import com.melrelix.ocr.sdk.utils.StopWatch;
import com.melrelix.ocr.sdk.utils.Utils;

import net.sourceforge.tess4j.ITessAPI;
import net.sourceforge.tess4j.Tesseract;

import org.json.JSONObject;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The engine behind OCREngine. configure installs ocr.db and updates it from the OCR server;
 * performTextDetection crops each field region of a document definition (X, Y, Width and Height
 * are fractions of the image) and recognizes its text with Tesseract (tess4j over the system's
 * libtesseract; traineddata from TESSDATA_PREFIX or Debian's folder).
 *
 * configure reports code 0 when the database is up to date, 1 when it was updated, 3 when offline
 * (the installed database is used) and -1 when the server refused or the update failed.
 */
class OCREngineInternal {

    private static final String TAG = "OCREngineInternal";
    private static final String DEFAULT_TESSDATA = "/usr/share/tesseract-ocr/5/tessdata";

    private final String projectName;
    private final String apiKey;
    /**
     * One thread, so detections queue up and run one at a time in call order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Application context stored by configure and used for debug uploads.
     */
    private Context context;
    /**
     * Null until configure runs.
     */
    private DatabaseHelper databaseHelper;
    /**
     * Set only when initOpenCV succeeds; gates the BINARY filter in recognize.
     */
    private boolean openCvLoaded;

    OCREngineInternal(String projectName, String apiKey) {
        this.projectName = projectName;
        this.apiKey = apiKey;
    }

    void setDebug(boolean debug) {
        Constants.isDebug = debug;
    }

    void initOpenCV() {
        // Throwable, since a failed native load surfaces as an Error; the engine then keeps
        // working without OpenCV.
        try {
            nu.pattern.OpenCV.loadLocally();
            openCvLoaded = true;
        } catch (Throwable e) {
            Constants.logError(TAG, "initOpenCV: OpenCV could not be loaded", e);
        }
    }

    void configure(Context context, Consumer<SimpleResponse> callback) {
        this.context = context.getApplicationContext();
        databaseHelper = new DatabaseHelper(this.context);
        databaseHelper.initDb();
        ServiceHelper.initRetrofit();

        String packageName = context.getPackageName();
        ServiceHelper.getVersion(context, projectName, packageName, apiKey, versionResponse -> {
            // Integer.valueOf(3).equals tolerates a null code; the offline reply passes through
            // unchanged.
            if (Integer.valueOf(3).equals(versionResponse.getCode())) {
                reply(callback, versionResponse);
                return;
            }
            // A null success counts as failure, and any refusal becomes code -1 with the server's
            // error text.
            if (!Boolean.TRUE.equals(versionResponse.getSuccess()) || versionResponse.getData() == null) {
                reply(callback, new SimpleResponse(false, versionResponse.getError(), -1));
                return;
            }
            Integer version = versionResponse.getData().getVersion();
            // A null server version counts as current; e.g. server 5 with local 5 gives code 0,
            // while server 6 with local 5 downloads.
            if (version == null || version <= databaseHelper.getCurrentVersion()) {
                Constants.logDebug(TAG, "configure: OCR database is up to date");
                reply(callback, new SimpleResponse(true, null, 0));
                return;
            }
            StopWatch.getInstance().start();
            ServiceHelper.downloadDatabase(projectName, packageName, apiKey, download -> {
                if (download == null) {
                    reply(callback, new SimpleResponse(false, "Error while downloading OCR database", -1));
                    return;
                }
                databaseHelper.createTempDatabase(download);
                databaseHelper.initDb();
                // initDb ran again so this reads the installed version; only a match with the
                // download's version counts, so a null download version gives -1.
                if (databaseHelper.getCurrentVersion().equals(download.getVersion())) {
                    reply(callback, new SimpleResponse(true, null, 1));
                } else {
                    reply(callback, new SimpleResponse(false, "OCR database update failed", -1));
                }
            });
        });
    }

    private static void reply(Consumer<SimpleResponse> callback, SimpleResponse response) {
        if (callback != null) {
            callback.accept(response);
        }
    }

    /**
     * Runs on a background thread; the callback is called on the main thread. The rear image, when
     * given, joins the front in the text of the whole document.
     */
    void performTextDetection(Bitmap frontImage, Bitmap rearImage, String type, Consumer<OCRResult> callback) {
        // Bound to the main looper, whatever thread calls this method.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            // A fresh package per run, so each upload carries only that run's log.
            if (Constants.isRemoteDebug) {
                Constants.debugPackage = new DebugPackage();
            }
            OCRResult result;
            try {
                result = detect(frontImage, rearImage, type);
            } catch (Exception e) {
                Constants.logError(TAG, "performTextDetection: Error while reading document", e);
                result = new OCRResult(false, "Internal error", null);
            }
            uploadDebugPackage();
            OCRResult finalResult = result;
            mainHandler.post(() -> callback.accept(finalResult));
        });
    }

    /**
     * Needs configure first, as databaseHelper is null until then.
     */
    List<String> getAvailableDocuments() {
        return databaseHelper.getAvailableDocuments();
    }

    private void uploadDebugPackage() {
        DebugPackage debugPackage = Constants.debugPackage;
        if (debugPackage == null || !Constants.isRemoteDebug) {
            return;
        }
        // Cleared before sending so no later run uploads the same log again; the MD5 of these
        // exact bytes is sent as its checksum.
        Constants.debugPackage = null;
        byte[] bytes = debugPackage.getBytes();
        ServiceHelper.uploadDebugPackage(context, bytes, Utils.calculateMD5(bytes),
                response -> Constants.logDebug(TAG, "uploadDebugPackage: " + (response.getSuccess() ? "uploaded" : response.getError())));
    }

    private OCRResult detect(Bitmap frontImage, Bitmap rearImage, String type) throws Exception {
        // An unknown type is a failed result, not an exception.
        DocumentDefinition document = databaseHelper.getDocumentDefinition(type);
        if (document == null) {
            return new OCRResult(false, "Unknown document: " + type, null);
        }
        Tesseract tesseract = new Tesseract();
        String tessdata = System.getenv("TESSDATA_PREFIX");
        tesseract.setDatapath(tessdata != null ? tessdata : DEFAULT_TESSDATA);
        tesseract.setLanguage("eng");

        // Scaled once; every crop and the whole-page pass read this same bitmap.
        Bitmap front = scaleUp(frontImage);
        String documentText = null;
        JSONObject data = new JSONObject();
        for (FieldDefinition field : databaseHelper.getFieldDefinitions(document.getDocumentDefinitionId())) {
            String text;
            // These fields share one whole-page pass made at the first of them; the rear side is
            // read only here and appended after a newline.
            if (Boolean.TRUE.equals(field.getUseDocumentTextDetection())) {
                if (documentText == null) {
                    documentText = recognize(tesseract, front, ITessAPI.TessPageSegMode.PSM_AUTO, null);
                    if (rearImage != null) {
                        documentText += "\n" + recognize(tesseract, scaleUp(rearImage), ITessAPI.TessPageSegMode.PSM_AUTO, null);
                    }
                }
                text = documentText;
            } else {
                // OneWord wins, else exactly one line, else a block; e.g. OneWord false with
                // NumberOfLines 1 gives PSM_SINGLE_LINE.
                int mode = Boolean.TRUE.equals(field.getOneWord()) ? ITessAPI.TessPageSegMode.PSM_SINGLE_WORD
                        : Integer.valueOf(1).equals(field.getNumberOfLines()) ? ITessAPI.TessPageSegMode.PSM_SINGLE_LINE
                        : ITessAPI.TessPageSegMode.PSM_SINGLE_BLOCK;
                text = recognize(tesseract, crop(front, field), mode, field.getImageFilter());
            }
            Constants.logDebug(TAG, "detect: " + field.getFieldName() + " read as: " + text);
            String value = extract(text, field);
            // Fields with no value are left out; the result is still a success even when data
            // stays empty.
            if (value != null) {
                data.put(field.getFieldName(), value);
            }
        }
        return new OCRResult(true, null, data);
    }

    private static Bitmap scaleUp(Bitmap image) {
        // The larger minimum-to-actual ratio decides the factor, applied to both sides to keep the
        // aspect ratio, with sizes rounded up; a factor of 1 or less returns the image untouched.
        double scale = Math.max(Constants.MINIMUM_OCR_IMAGE_WIDTH / image.getWidth(), Constants.MINIMUM_OCR_IMAGE_HEIGHT / image.getHeight());
        if (scale <= 1) {
            return image;
        }
        return Bitmap.createScaledBitmap(image, (int) Math.ceil(image.getWidth() * scale), (int) Math.ceil(image.getHeight() * scale), true);
    }

    private static Bitmap crop(Bitmap image, FieldDefinition field) {
        RectF rect = field.getRect();
        int width = image.getWidth();
        int height = image.getHeight();
        // Fractions become pixels clamped to the image; e.g. width 1000 with left 0.1 and right
        // 0.45 gives columns 100 to 450, a 350-pixel crop.
        int left = Math.max(0, Math.round(rect.left * width));
        int top = Math.max(0, Math.round(rect.top * height));
        int right = Math.min(width, Math.round(rect.right * width));
        int bottom = Math.min(height, Math.round(rect.bottom * height));
        Matrix matrix = new Matrix();
        if (field.getRotate() != null && field.getRotate() != 0) {
            matrix.postRotate(field.getRotate());
        }
        // At least 1 pixel each way, so an empty or inverted rectangle still yields a bitmap.
        return Bitmap.createBitmap(image, left, top, Math.max(1, right - left), Math.max(1, bottom - top), matrix, true);
    }

    private String recognize(Tesseract tesseract, Bitmap image, int pageSegMode, String imageFilter) throws Exception {
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = new int[width * height];
        image.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] gray = new byte[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // BT.601 luma weights with alpha ignored; e.g. pure red gives 255*299/1000 = 76. The
            // byte cast keeps the 0-255 bits even though Java reads them as signed.
            gray[i] = (byte) ((((p >> 16) & 0xff) * 299 + ((p >> 8) & 0xff) * 587 + (p & 0xff) * 114) / 1000);
        }
        if ("BINARY".equalsIgnoreCase(imageFilter)) {
            if (openCvLoaded) {
                Mat mat = new Mat(height, width, CvType.CV_8UC1);
                mat.put(0, 0, gray);
                // With THRESH_OTSU the 0 threshold is ignored and Otsu's method picks one; pixels
                // above it become 255, the others 0.
                Imgproc.threshold(mat, mat, 0, 255, Imgproc.THRESH_BINARY | Imgproc.THRESH_OTSU);
                mat.get(0, 0, gray);
                mat.release();
            } else {
                Constants.logDebug(TAG, "recognize: OpenCV is not initialized, image filter skipped");
            }
        }
        // Direct so tess4j can pass it to native code; flip readies it for reading from position
        // 0. The 8 below is bits per pixel, one gray byte each.
        ByteBuffer buffer = ByteBuffer.allocateDirect(gray.length);
        buffer.put(gray).flip();
        tesseract.setPageSegMode(pageSegMode);
        return tesseract.doOCR(width, height, buffer, null, 8);
    }

    /**
     * Returns null when the field is not found in the text or its value fails ValidationPattern.
     */
    private String extract(String text, FieldDefinition field) {
        // The order is fixed: locate, limit lines, sanitize, correct, extract, validate; each step
        // sees the previous step's output.
        String value = text == null ? "" : text.trim();
        if (notEmpty(field.getSearchPattern())) {
            Matcher matcher = Pattern.compile(field.getSearchPattern()).matcher(value);
            if (!matcher.find()) {
                return null;
            }
            // RemoveText keeps only what follows the match, otherwise the match stays; e.g. 'DOC
            // NO 123' with pattern NO gives '123' or 'NO 123'.
            value = (Boolean.TRUE.equals(field.getRemoveText()) ? value.substring(matcher.end()) : value.substring(matcher.start())).trim();
        }
        if (field.getNumberOfLines() != null && field.getNumberOfLines() > 0) {
            // Whitespace around newlines is swallowed, so blank lines collapse: A, two newlines
            // and spaces, then B splits into just A and B.
            String[] lines = value.split("\\s*\\n\\s*");
            List<String> kept = new ArrayList<>();
            for (int i = 0; i < lines.length && i < field.getNumberOfLines(); i++) {
                kept.add(lines[i]);
            }
            value = String.join("\n", kept);
        }
        if (notEmpty(field.getSanitizePattern())) {
            value = value.replaceAll(field.getSanitizePattern(), "");
        }
        // Applied in the order the database returns them, each on the previous output.
        for (FieldCorrection correction : databaseHelper.getFieldCorrections(field.getFieldDefinitionId())) {
            value = correct(value, correction);
        }
        if (notEmpty(field.getExtractionPattern())) {
            Matcher matcher = Pattern.compile(field.getExtractionPattern()).matcher(value);
            if (!matcher.find()) {
                return null;
            }
            // Group 1 when the pattern has a group, otherwise the whole match.
            value = matcher.groupCount() > 0 ? matcher.group(1) : matcher.group();
        }
        // matches requires the whole value to fit the pattern, not just a part.
        if (notEmpty(field.getValidationPattern()) && !value.matches(field.getValidationPattern())) {
            Constants.logDebug(TAG, "extract: " + field.getFieldName() + " is not valid: " + value);
            return null;
        }
        return value;
    }

    private static String correct(String value, FieldCorrection correction) {
        if (notEmpty(correction.getPattern()) && !value.matches(correction.getPattern())) {
            return value;
        }
        int from = 0;
        // The whole value by default; an empty value gives to = -1, so the loop below does
        // nothing.
        int to = value.length() - 1;
        if (notEmpty(correction.getRange())) {
            // Limit -1 keeps empty ends: '4-' means 4 to the end and '-3' means 0 to 3; to never
            // passes the last index.
            String[] range = correction.getRange().split("-", -1);
            if (!range[0].isEmpty()) {
                from = Integer.parseInt(range[0].trim());
            }
            if (range.length > 1 && !range[1].isEmpty()) {
                to = Math.min(to, Integer.parseInt(range[1].trim()));
            }
        }
        List<FieldCorrectionItem> items = new ArrayList<>();
        // Own items come before each base correction's, so the nearer correction wins a clash.
        for (FieldCorrection c = correction; c != null; c = c.getBaseFieldCorrection()) {
            items.addAll(c.getCorrectionItems());
        }
        StringBuilder sb = new StringBuilder(value);
        for (int i = from; i <= to; i++) {
            // At most one replacement per position: the first item naming the character applies;
            // e.g. O to 0 with range 0-0 turns 'O1234' into '01234'.
            for (FieldCorrectionItem item : items) {
                if (item.getCharToReplace().equals(String.valueOf(sb.charAt(i)))) {
                    sb.replace(i, i + 1, item.getReplacingChar());
                    break;
                }
            }
        }
        return sb.toString();
    }

    private static boolean notEmpty(String s) {
        return s != null && !s.isEmpty();
    }
}
