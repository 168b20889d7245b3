/*
 * Central store of server endpoints, SQL queries, field and header names and preference keys, plus
 * the SDK's logging and environment switch. Every log goes to Android's Log under one fixed tag.
 * When remote debugging is on and a debugPackage is set, the line is also appended there with the
 * caller's tag. getFadBaseUrl returns the server address chosen by the setEnvironment methods
 * unless a system property overrides it, and it logs a banner naming the environment on each call.
 */
package com.melrelix.ocr.sdk.utils;

import android.util.Log;

import com.melrelix.ocr.sdk.models.DebugPackage;

public class Constants {
    private static final String TAG = "OCRSDK";
    /**
     * Only a placeholder base for Retrofit; real requests get their host from getFadBaseUrl.
     */
    public static final String LOCALHOST = "http://localhost";
    private static final String FAD_BASE_URL_PRODUCTION = "https://api.ocr-provider.example/";
    private static final String FAD_BASE_URL_UAT = "https://uat.ocr-provider.example/";
    public static final String DATABASE_NAME = "ocr.db";
    public static final String TMP_DOWNLOAD_DB_FILENAME = "new_ocr.db";
    public static final String FAD_BIOMETRICS_PATH = "biometrics/";
    /**
     * The endpoint paths start with a {base} placeholder, and ServiceHelper passes getFadBaseUrl()
     * with each request to stand in for it.
     */
    public static final String FAD_DATABASE_VERSION_URL = "{base}" + FAD_BIOMETRICS_PATH + "getOcrDatabaseVersionEx";
    public static final String FAD_DATABASE_DOWNLOAD_URL = "{base}" + FAD_BIOMETRICS_PATH + "getOcrDatabase/sqlite";
    public static final String FAD_DEBUG_PACKAGE_UPLOAD_URL = "{base}" + FAD_BIOMETRICS_PATH + "uploadDebugPackage";
    /**
     * Each ? is a positional parameter bound when the query runs: a document name in the second
     * query and an id in the rest.
     */
    public static final String GET_AVAILABLE_DOCUMENTS = "SELECT DocumentName FROM DocumentDefinition";
    public static final String GET_DOCUMENT_DEFINITION_QUERY = "SELECT DocumentDefinitionId, DocumentName FROM DocumentDefinition WHERE DocumentName = ?";
    public static final String GET_FIELD_DEFINITIONS_QUERY = "SELECT FieldDefinitionId, SearchPattern, ExtractionPattern, ValidationPattern, SanitizePattern, FieldName, X, Y, Width, Height, NumberOfLines, IsOneWord, RemoveText, Rotate, UseDocumentTextDetection, ImageFilter FROM FieldDefinition WHERE DocumentDefinitionId = ?";
    /**
     * Joins a field's corrections through its link table, ordered by Priority descending so the
     * highest priority comes first.
     */
    public static final String GET_FIELD_CORRECTIONS_QUERY = "SELECT fc.FieldCorrectionId, fc.CorrectionName, fc.Pattern, fc.Range, fc.BaseFieldCorrectionId, fdc.Priority FROM FieldDefinitionCorrection fdc JOIN FieldCorrection fc ON fc.FieldCorrectionId = fdc.FieldCorrectionId WHERE fdc.FieldDefinitionId = ? ORDER BY fdc.Priority DESC";
    /**
     * BaseFieldCorrectionId lets one correction refer to another row of the same table.
     */
    public static final String GET_FIELD_CORRECTION_QUERY = "SELECT FieldCorrectionId, CorrectionName, Pattern, Range, BaseFieldCorrectionId FROM FieldCorrection WHERE FieldCorrectionId = ?";
    public static final String GET_CORRECTION_ITEMS_QUERY = "SELECT FieldCorrectionItemId, FieldCorrectionId, CharToReplace, ReplacingChar FROM FieldCorrectionItem WHERE FieldCorrectionId = ?";

    public static final String ADDRESS_DOCUMENT_DEFINITION_NAME = "splitaddress";
    public static final String ADDRESS_PART_SETTLEMENT_FIELD_NAME = "settlement";
    public static final String ADDRESS_PART_STREET_FIELD_NAME = "street";
    public static final String ADDRESS_PART_ENTITY_FIELD_NAME = "entity";
    public static final String SETTLEMENT_POSTAL_CODE_FIELD_NAME = "postalCode";
    public static final String ADDRESS_STREET_NUMBER_FIELD_NAME = "number";

    public static final String ENTITY_MUNICIPALITY_FIELD_NAME = "municipality";
    public static final String ADDRESS_STREET_AUX_VALUE = "C";
    public static final String OCR_PATTERN = "<<";
    public static final int OCR_MAX_LENGTH = 13;
    public static final String PROJECT_NAME_HEADER_NAME = "PROJECT-NAME";
    public static final String PACKAGE_NAME_HEADER_NAME = "PACKAGE-NAME";
    public static final String API_KEY_HEADER_NAME = "API-KEY";
    /**
     * ServiceHelper reads these two response headers in downloadDatabase, as the version number
     * and the hash.
     */
    public static final String DB_VERSION_HEADER_NAME = "db-version";
    public static final String CONTENT_MD5_HEADER_NAME = "content-md5";
    public static final String CHECKSUM_HEADER_NAME = "checksum";

    public static final String IDMEX_DOCUMENT_DEFINITION_NAME = "idmex";

    // Documents resolution
    public static final double MINIMUM_OCR_IMAGE_HEIGHT = 528;
    public static final double MINIMUM_OCR_IMAGE_WIDTH = 704;

    // Firebase
    public static final String FIREBASE_CONFIG_NAME = "com.melrelix.ocr.sdk";

    // Shared preferences keys
    public static final String SHARED_PREFERENCES_NAME = FIREBASE_CONFIG_NAME + ".OCRPREFS";
    public static final String DATABASE_VERSION_KEY = "DBVRSN";
    public static final String DATABASE_UPDATE_VERSION_KEY = "DBUPDTVRSN";

    public static final Integer CURRENT_DATABASE_VERSION = 0;

    /**
     * Starts on UAT; only setEnvironmentToProduction switches it away.
     */
    private static String environment = FAD_BASE_URL_UAT;
    /**
     * isDebug gates local debug output, while isRemoteDebug together with a non-null debugPackage
     * gates capture into the package.
     */
    public static Boolean isDebug = false;
    public static Boolean isRemoteDebug = false;
    public static DebugPackage debugPackage = null;

    public static Boolean isAnyDebug(){
        return (isDebug || isRemoteDebug);
    }

    public static void logMessage(String tag, String message){
        Log.i(Constants.TAG, message);

        if(debugPackage != null && isRemoteDebug){
            debugPackage.appendLog(String.format("I/%s: %s", tag, message));
        }
    }

    /**
     * Android Log output needs isDebug, while the debug package copy needs only isRemoteDebug and
     * a package, so remote capture works with local logging off.
     */
    public static void logDebug(String tag, String message){
        if(isDebug){
            Log.d(Constants.TAG, message);
        }

        if(debugPackage != null && isRemoteDebug){
            debugPackage.appendLog(String.format("D/%s: %s", tag, message));
        }
    }

    public static void logDebugError(String tag, String message){
        logDebugError(tag, message, null);
    }

    /**
     * Both logDebugError and logError append the message with a D/ prefix and a newline, then the
     * exception's toString() if there is one. No stack trace is copied.
     */
    public static void logDebugError(String tag, String message, Throwable e){
        if (isDebug) {
            Log.e(Constants.TAG, message, e);
        }

        if (debugPackage != null && isRemoteDebug) {
            debugPackage.appendLog(String.format("D/%s: %s\n", tag, message));
            if(e != null){
                debugPackage.appendLog(e.toString() + "\n");
            }
        }
    }

    public static void logError(String tag, String message){
        logError(tag, message, null);
    }

    /**
     * Unlike logDebugError, this always writes to Log.e, whatever the debug flags.
     */
    public static void logError(String tag, String message, Throwable e){
        Log.e(Constants.TAG, message, e);

        if (debugPackage != null && isRemoteDebug) {
            debugPackage.appendLog(String.format("D/%s: %s\n", tag, message));
            if(e != null){
                debugPackage.appendLog(e.toString() + "\n");
            }
        }
    }

    /**
     * System.getProperty returns the melrelix.ocr.baseUrl property when it is set and the
     * environment field otherwise. The banner logged first reports only the field, so an override
     * is not shown.
     */
    public static String getFadBaseUrl() {
        reportCurrentEnvironment();
        // The system property points the SDK at another OCR server (on this machine: 127.0.0.1).
        return System.getProperty("melrelix.ocr.baseUrl", environment);
    }

    public static void setEnvironmentToUat() {
        environment = FAD_BASE_URL_UAT;
    }

    public static void setEnvironmentToProduction() {
        environment = FAD_BASE_URL_PRODUCTION;
    }

    /**
     * Any value other than the UAT address is reported as Production.
     */
    private static void reportCurrentEnvironment() {
        logMessage(Constants.TAG, "**************************************************");
        if(environment.equals(FAD_BASE_URL_UAT)){
            logMessage(Constants.TAG, "*****     Environment is set to UAT");
        }
        else{
            logMessage(Constants.TAG, "*****     Environment is set to Production");
        }
        logMessage(Constants.TAG, "**************************************************");
    }
}
