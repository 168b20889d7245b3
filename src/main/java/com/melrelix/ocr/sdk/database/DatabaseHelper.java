/*
 * Manages the local read-only SQLite OCR database: it installs ocr.db from the bundled asset or
 * from a verified downloaded update, then reads document, field and correction definitions from
 * it. Versions live in shared preferences, DBVRSN for the installed copy and DBUPDTVRSN for a
 * staged download. createTempDatabase stages a verified download as new_ocr.db; the next initDb
 * copies it over ocr.db, records its version and deletes the staged file. Each query method opens
 * its own connection and closes it before returning.
 */
package com.melrelix.ocr.sdk.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.RectF;

import com.melrelix.ocr.sdk.models.DocumentDefinition;
import com.melrelix.ocr.sdk.models.DownloadResponse;
import com.melrelix.ocr.sdk.models.FieldCorrection;
import com.melrelix.ocr.sdk.models.FieldCorrectionItem;
import com.melrelix.ocr.sdk.models.FieldDefinition;
import com.melrelix.ocr.sdk.utils.Constants;
import com.melrelix.ocr.sdk.utils.StopWatch;
import com.melrelix.ocr.sdk.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class DatabaseHelper {

    private static final String TAG = "DatabaseHelper";

    /**
     * Returns 0 when nothing was stored yet, so with a positive CURRENT_DATABASE_VERSION a fresh
     * install is always seen as outdated by initDb.
     */
    public Integer getCurrentVersion() {
        return Utils.getSharedPrefs(mContext).getInt("DBVRSN", 0);
    }

    /**
     * commit writes synchronously, so the version is persisted before initDb goes on.
     */
    public void setCurrentVersion(Integer anInt) {
        SharedPreferences prefs = Utils.getSharedPrefs(mContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("DBVRSN", anInt);
        editor.commit();
    }

    /**
     * Version of the staged new_ocr.db, written only after its MD5 check and rename succeed.
     */
    private Integer getNewDbVersion() {
        return Utils.getSharedPrefs(mContext).getInt("DBUPDTVRSN", 0);
    }

    private void setNewDbVersion(Integer anInt) {
        SharedPreferences prefs = Utils.getSharedPrefs(mContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("DBUPDTVRSN", anInt);
        editor.commit();
    }

    private Context mContext;

    /**
     * The context is used only to find the data path, the assets and the shared preferences.
     */
    public DatabaseHelper(Context context) {
        this.mContext = context;
    }

    /**
     * Picks a source by priority: a staged new_ocr.db first, else the bundled asset when ocr.db is
     * missing or its stored version is below CURRENT_DATABASE_VERSION, else nothing. Example: no
     * staged file, stored version 2, current version 3, so the asset is copied and 3 is saved.
     * Errors are logged, never thrown.
     */
    public void initDb() {
        InputStream is = null;
        OutputStream os = null;
        try {
            File newDbFile = new File(Utils.getDataPath(mContext) + "new_ocr.db");
            File currentDbFile = new File(Utils.getDataPath(mContext) + "ocr.db");
            Boolean newDbCreated = false;

            try {
                // STEP 1. Checking if there is a pending database update
                if (newDbFile.exists()) {
                    // A staged update is installed even when the installed version is already
                    // current.
                    Constants.logDebug(TAG, "initDb: Found pending OCR database update. Updating database...");
                    is = new FileInputStream(newDbFile);
                }
                // STEP 2. Creating the database from assets if it doesn't exist or is outdated
                else if (!currentDbFile.exists() || getCurrentVersion() < Constants.CURRENT_DATABASE_VERSION) {
                    Constants.logDebug(TAG, "initDb: OCR database not found.");
                    Constants.logDebug(TAG, "initDb: OCR database not found. Creating database...");
                    is = mContext.getAssets().open("ocr.db");
                } else {
                    // Returning here still runs the finally block, where both streams are still
                    // null and nothing is closed.
                    Constants.logDebug(TAG, "initDb: Database already exists and is up to date.");
                    return;
                }

                // Deleting current database
                if (currentDbFile.exists()) {
                    // The old file is removed before writing; the version is saved only after the
                    // copy completes, so a failed copy keeps the previous version number stored.
                    currentDbFile.delete();
                }

                // Creating a new database
                os = new FileOutputStream(currentDbFile);

                // Copies in 1 KB chunks until read reports the end of the stream.
                int length;
                byte[] buffer = new byte[1024];
                while ((length = is.read(buffer)) > 0) {
                    os.write(buffer, 0, length);
                }
                os.flush();

                // Saving the new database version
                if (newDbFile.exists()) {
                    // new_ocr.db still exists at this point because it is deleted only after this
                    // block, so the staged version wins over the bundled one.
                    setCurrentVersion(getNewDbVersion());
                } else {
                    setCurrentVersion(Constants.CURRENT_DATABASE_VERSION);
                }

                // Set only after a full copy, so a failed copy keeps new_ocr.db for the next
                // attempt.
                newDbCreated = true;

                Constants.logDebug(TAG, "initDb: OCR database updated");
            } catch (Exception e) {
                Constants.logError(TAG, "copyDatabase: Error while creating OCR database", e);
            } finally {
                // A failing close propagates to the outer catch, which only logs it.
                if (os != null) os.close();
                if (is != null) is.close();
            }

            // When the asset branch ran, no staged file exists and nothing is deleted.
            if (newDbFile.exists() && newDbCreated) {
                Constants.logDebug(TAG, "initDb: Removing temp OCR database file");
                newDbFile.delete();
            }
        } catch (Exception e) {
            Constants.logError(TAG, "copyDatabase: Error while copying OCR database", e);
        }
    }

    /**
     * Streams the download into download_ocr.db and, only when the file's MD5 equals the response
     * hash, renames it to new_ocr.db and records its version as pending. It does not replace ocr.db;
     * initDb does that on its next run.
     */
    public void createTempDatabase(DownloadResponse downloadResponse) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            // The transfer goes to its own file so a partial download never appears as new_ocr.db,
            // which initDb would install.
            File downloadFile = new File(Utils.getDataPath(mContext) + "download_ocr.db");
            File databaseFile = new File(Utils.getDataPath(mContext) + "new_ocr.db");

            try {
                byte[] fileReader = new byte[4096];

                ResponseBody body = downloadResponse.getBody();
                // contentLength is -1 when the server sends no length; the progress log then
                // prints Unknown.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(downloadFile);

                int read;

                // Copies in 4 KB chunks and logs after each one, e.g. 8192/20480 after two full
                // reads of a 20480-byte body.
                while ((read = inputStream.read(fileReader)) != -1) {
                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;

                    Constants.logDebug(TAG,
                            MessageFormat.format("createTempDatabase: OCR database progress: {0}/{1}",
                                    fileSizeDownloaded,
                                    fileSize == -1 ? "Unknown" : fileSize));
                }

                outputStream.flush();
            } catch (Exception e) {
                Constants.logError(TAG, "createTempDatabase: Error while writing response to file", e);
            } finally {
                if (inputStream != null) inputStream.close();
                if (outputStream != null) outputStream.close();
            }

            //Checking if downloaded db is Ok
            if (downloadFile.exists()) {
                Constants.logDebug(TAG, "createTempDatabase: Checking if downloaded database file is OK...");

                StopWatch.getInstance().stop();

                // The hash is compared with String.equals, so both sides must use the same letter
                // case.
                String hash = Utils.calculateMD5(downloadFile);

                // The rename runs only when the hash matches, since && short-circuits; if the
                // rename fails the download is deleted too and no pending version is recorded.
                if (hash.equals(downloadResponse.getHash()) && downloadFile.renameTo(databaseFile)) {
                    Constants.logDebug(TAG, "createTempDatabase: Downloaded database is OK.");
                    // initDb reads this value when it installs new_ocr.db.
                    setNewDbVersion(downloadResponse.getVersion());
                } else {
                    Constants.logError(TAG, "createTempDatabase: Downloaded OCR database checksum doesn't match. Removing temp file...");
                    downloadFile.delete();
                }
            }

        } catch (Exception e) {
            Constants.logError(TAG, "createTempDatabase: Error while writing response to file", e);
        }
    }


    /**
     * Removes only ocr.db and leaves DBVRSN as is; the next initDb then recopies the asset because
     * the file is missing, unless a staged update exists.
     */
    public void deleteDatabase() {
        File db = new File(Utils.getDataPath(mContext) + "ocr.db");

        if (db.exists()) db.delete();
    }

    /**
     * Opens read-only; each query method below calls this and closes the handle itself, so any
     * other caller must close what it gets.
     */
    public SQLiteDatabase open() {
        return SQLiteDatabase.openDatabase(Utils.getDataPath(mContext) + "ocr.db", null, SQLiteDatabase.OPEN_READONLY);
    }

    /**
     * Returns the first row with that name, or null when none matches.
     */
    public DocumentDefinition getDocumentDefinition(String documentName) {
        SQLiteDatabase db = open();

        DocumentDefinition documentDefinition = null;

        Cursor cursor = db.rawQuery("SELECT DocumentDefinitionId, DocumentName FROM DocumentDefinition WHERE DocumentName = ?", new String[]{documentName});

        if (cursor.moveToNext()) {
            documentDefinition = new DocumentDefinition();
            documentDefinition.setDocumentDefinitionId(cursor.getLong(0));
            documentDefinition.setDocumentName(cursor.getString(1));
        }

        cursor.close();
        db.close();

        return documentDefinition;
    }

    /**
     * Returns an empty list when the document has no fields; documentDefinitionId must not be
     * null, as it is turned into the bound argument with toString.
     */
    public List<FieldDefinition> getFieldDefinitions(Long documentDefinitionId) {
        SQLiteDatabase db = open();

        List<FieldDefinition> fieldDefinitions = new ArrayList<>();

        Cursor cursor = db.rawQuery("SELECT FieldDefinitionId, SearchPattern, ExtractionPattern, ValidationPattern, SanitizePattern, FieldName, X, Y, Width, Height, NumberOfLines, IsOneWord, RemoveText, Rotate, UseDocumentTextDetection, ImageFilter FROM FieldDefinition WHERE DocumentDefinitionId = ?", new String[]{documentDefinitionId.toString()});

        while (cursor.moveToNext()) {
            FieldDefinition fieldDefinition = new FieldDefinition();

            fieldDefinition.setFieldDefinitionId(cursor.getLong(0));
            fieldDefinition.setDocumentDefinitionId(documentDefinitionId);
            fieldDefinition.setSearchPattern(cursor.getString(1));
            fieldDefinition.setExtractionPattern(cursor.getString(2));
            fieldDefinition.setValidationPattern(cursor.getString(3));
            fieldDefinition.setSanitizePattern(cursor.getString(4));
            fieldDefinition.setFieldName(cursor.getString(5));

            Float x = cursor.getFloat(6);
            Float y = cursor.getFloat(7);
            Float width = cursor.getFloat(8);
            Float height = cursor.getFloat(9);
            // Stored columns are origin and size; RectF wants edges, e.g. X 10, Y 20, Width 100,
            // Height 30 gives left 10, top 20, right 110, bottom 50.
            fieldDefinition.setRect(new RectF(x, y, x + width, y + height));
            fieldDefinition.setNumberOfLines(cursor.getInt(10));
            // Only the value 1 counts as true for these integer flag columns.
            fieldDefinition.setOneWord(cursor.getInt(11) == 1);
            fieldDefinition.setRemoveText(cursor.getInt(12) == 1);
            fieldDefinition.setRotate(cursor.getInt(13));
            fieldDefinition.setUseDocumentTextDetection(cursor.getInt(14) == 1);
            fieldDefinition.setImageFilter(cursor.getString(15));
            fieldDefinitions.add(fieldDefinition);
        }

        cursor.close();
        db.close();

        return fieldDefinitions;
    }

    /**
     * Returns corrections linked to the field through FieldDefinitionCorrection, highest Priority
     * first. Each is filled with its base chain and its items, which open further connections
     * while this cursor is still open.
     */
    public List<FieldCorrection> getFieldCorrections(Long fieldDefinitionId) {
        SQLiteDatabase db = open();

        List<FieldCorrection> fieldCorrections = new ArrayList<>();

        Cursor cursor = db.rawQuery("SELECT fc.FieldCorrectionId, fc.CorrectionName, fc.Pattern, fc.Range, fc.BaseFieldCorrectionId, fdc.Priority FROM FieldDefinitionCorrection fdc JOIN FieldCorrection fc ON fc.FieldCorrectionId = fdc.FieldCorrectionId WHERE fdc.FieldDefinitionId = ? ORDER BY fdc.Priority DESC", new String[]{fieldDefinitionId.toString()});

        while (cursor.moveToNext()) {
            FieldCorrection fieldCorrection = new FieldCorrection();

            fieldCorrection.setFieldCorrectionId(cursor.getLong(0));
            fieldCorrection.setCorrectionName(cursor.getString(1));
            fieldCorrection.setPattern(cursor.getString(2));
            fieldCorrection.setRange(cursor.getString(3));

            // A NULL BaseFieldCorrectionId leaves the base unset; otherwise the base is loaded
            // recursively, so a chain must end in a NULL base.
            if (!cursor.isNull(4)) {
                fieldCorrection.setBaseFieldCorrection(getFieldCorrection(cursor.getLong(4)));
            }

            // Priority comes from the link row, not from FieldCorrection itself.
            fieldCorrection.setPriority(cursor.getInt(5));
            fieldCorrection.setCorrectionItems(getFieldCorrectionItems(fieldCorrection.getFieldCorrectionId()));

            fieldCorrections.add(fieldCorrection);
        }

        cursor.close();
        db.close();

        return fieldCorrections;
    }

    /**
     * Loads one correction by id, or null if absent; it sets no priority, since that value lives
     * on the link row.
     */
    public FieldCorrection getFieldCorrection(Long fieldCorrectionId) {
        SQLiteDatabase db = open();

        FieldCorrection fieldCorrection = null;

        Cursor cursor = db.rawQuery("SELECT FieldCorrectionId, CorrectionName, Pattern, Range, BaseFieldCorrectionId FROM FieldCorrection WHERE FieldCorrectionId = ?", new String[]{fieldCorrectionId.toString()});

        if (cursor.moveToNext()) {
            fieldCorrection = new FieldCorrection();

            fieldCorrection.setFieldCorrectionId(cursor.getLong(0));
            fieldCorrection.setCorrectionName(cursor.getString(1));
            fieldCorrection.setPattern(cursor.getString(2));
            fieldCorrection.setRange(cursor.getString(3));

            if (!cursor.isNull(4)) {
                fieldCorrection.setBaseFieldCorrection(getFieldCorrection(cursor.getLong(4)));
            }

            fieldCorrection.setCorrectionItems(getFieldCorrectionItems(fieldCorrection.getFieldCorrectionId()));
        }

        cursor.close();
        db.close();

        return fieldCorrection;
    }

    /**
     * Returns the replacement character pairs for one correction, or an empty list when it has
     * none.
     */
    public List<FieldCorrectionItem> getFieldCorrectionItems(Long fieldCorrectionId) {
        SQLiteDatabase db = open();

        List<FieldCorrectionItem> fieldCorrectionItems = new ArrayList<>();

        Cursor cursor = db.rawQuery("SELECT FieldCorrectionItemId, FieldCorrectionId, CharToReplace, ReplacingChar FROM FieldCorrectionItem WHERE FieldCorrectionId = ?", new String[]{fieldCorrectionId.toString()});

        while (cursor.moveToNext()) {
            FieldCorrectionItem fieldCorrectionItem = new FieldCorrectionItem();

            fieldCorrectionItem.setFieldCorrectionItemId(cursor.getLong(0));
            fieldCorrectionItem.setFieldCorrectionId(cursor.getLong(1));
            fieldCorrectionItem.setCharToReplace(cursor.getString(2));
            fieldCorrectionItem.setReplacingChar(cursor.getString(3));

            fieldCorrectionItems.add(fieldCorrectionItem);
        }

        cursor.close();
        db.close();

        return fieldCorrectionItems;
    }

    /**
     * Names come back in whatever order SQLite returns them, since the query has no ORDER BY.
     */
    public List<String> getAvailableDocuments() {
        SQLiteDatabase db = open();

        List<String> documentNames = new ArrayList<>();

        Cursor cursor = db.rawQuery("SELECT DocumentName FROM DocumentDefinition", null);

        while (cursor.moveToNext()) {
            documentNames.add(cursor.getString(0));
        }

        cursor.close();
        db.close();

        return documentNames;
    }
}
