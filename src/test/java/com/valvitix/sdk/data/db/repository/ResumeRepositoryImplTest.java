/*
 * Exercises ResumeRepositoryImpl and VideoAgreementRepositoryImpl against an in-memory Room
 * database filled by raw SQL, with a local ManagerServer that issues tokens and serves
 * validations. Repositories return RxJava types, which the test resolves with blocking calls on
 * its own thread. The first test follows a finished process from stored credentials to a fetched
 * validation, then checks that unfinished processes are refused and which deletions take effect.
 * The other tests read stored module results with and without images, and store video agreement
 * recordings.
 */
package com.valvitix.sdk.data.db.repository;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valvitix.sdk.commons.Constants;
import com.valvitix.sdk.commons.model.resume.ResumeResult;
import com.valvitix.sdk.commons.util.CryptManager;
import com.valvitix.sdk.commons.util.StringUtils;
import com.valvitix.sdk.data.db.FadDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import managerserver.ManagerServer;

@RunWith(RobolectricTestRunner.class)
public class ResumeRepositoryImplTest {

    private ManagerServer server;
    private FadDatabase database;
    private SupportSQLiteDatabase sql;
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // A fresh server per test with one client and one user registered; the credentials stored
        // later match these.
        server = new ManagerServer();
        server.registerClient("sdk-client", "sdk-secret");
        server.registerUser("ana", "s3cret");
        // allowMainThreadQueries lets Room run queries on the test thread, which Robolectric
        // treats as the main thread.
        database = Room.inMemoryDatabaseBuilder(context, FadDatabase.class).allowMainThreadQueries().build();
        // Raw handle used to insert and count rows without going through the DAOs.
        sql = database.getOpenHelper().getWritableDatabase();
    }

    @After
    public void tearDown() {
        database.close();
        server.close();
    }

    /** The credentials the authentication of the process stores, and no token yet. */
    private void storeCredentials() {
        // Each key is passed through StringUtils.encode and each value is encrypted with
        // CryptManager against the same preferences. commit writes synchronously, so the values
        // are present before the repository reads them.
        SharedPreferences prefs = context.getSharedPreferences(Constants.PREF_USER, Context.MODE_PRIVATE);
        prefs.edit()
                .putString(StringUtils.encode("credential_u"), CryptManager.encryptStr(prefs, "ana"))
                .putString(StringUtils.encode("credential_p"), CryptManager.encryptStr(prefs, "s3cret"))
                .putString(StringUtils.encode("credential_client"), CryptManager.encryptStr(prefs, "sdk-client"))
                .putString(StringUtils.encode("credential_secret"), CryptManager.encryptStr(prefs, "sdk-secret"))
                .putString(StringUtils.encode("credential_grant_type"), CryptManager.encryptStr(prefs, "password"))
                .commit();
    }

    @Test
    public void validationOfAFinishedProcessIsFetchedWithANewToken() {
        storeCredentials();
        // p-1 is completed and carries requisition id req-77, which links it to the validation
        // published below.
        sql.execSQL("INSERT INTO configuration (processId, endPoint, certificatePinning, requisitionId, endDate, completed) VALUES (?,?,?,?,?,?)",
                new Object[]{"p-1", server.getBaseUrl(), "{}", "req-77", 1700000000000L, 1});
        // p-2 is not completed and has no requisition id or end date.
        sql.execSQL("INSERT INTO configuration (processId, endPoint, certificatePinning, requisitionId, endDate, completed) VALUES (?,?,?,?,?,?)",
                new Object[]{"p-2", server.getBaseUrl(), "{}", null, null, 0});
        JsonObject validation = JsonParser.parseString("{\"status\":\"Validado\",\"idValidation\":\"F-100\",\"faceComparePercent\":\"93.5\"}").getAsJsonObject();
        // Makes the server answer validation requests for req-77 with this object.
        server.publishValidation("req-77", validation);

        ResumeRepositoryImpl repository = new ResumeRepositoryImpl(database);

        // No token is stored yet, so the stored credentials are used to get one from the local
        // server.
        JsonObject response = JsonParser.parseString(repository.getValidationData("p-1", context).blockingFirst()).getAsJsonObject();
        // The response wraps the validation as data, next to a success flag.
        assertTrue(response.get("success").getAsBoolean());
        assertEquals("F-100", response.getAsJsonObject("data").get("idValidation").getAsString());
        // The detail call returns raw text, checked only for the status value.
        assertTrue(repository.getValidationDetail("p-1", context).blockingFirst().contains("Validado"));

        // A process the server has not finished is refused before any request.
        try {
            repository.getValidationData("p-2", context).blockingFirst();
            throw new AssertionError("unfinished process was sent");
        } catch (RuntimeException e) {
            assertTrue(e.getMessage().contains("Process not completed: p-2"));
        }

        // Deleting a process's data only removes it while it is not completed.
        repository.deleteProcessData("p-1").blockingAwait();
        repository.deleteProcessData("p-2").blockingAwait();
        // There are two rows before deletion; only the unfinished p-2 is removed, which leaves 1.
        assertEquals(1, count("configuration"));
    }

    @Test
    public void storedResultHasTheSelfieOnlyWhenImagesAreAsked() throws Exception {
        // The IDENTITY result is a JSON array of documents, each with a fields map keyed by field
        // name.
        sql.execSQL("INSERT INTO module_data (processId, module, result) VALUES (?,?,?)",
                new Object[]{"p-1", "IDENTITY", "[{\"type\":\"INE\",\"fields\":{\"curp\":{\"name\":\"curp\",\"value\":\"GOMA800101HDFRRN09\"}}}]"});
        // FACE has an empty result; its picture lives only in multimedia_data, under the name
        // selfie.
        sql.execSQL("INSERT INTO module_data (processId, module, result) VALUES (?,?,?)", new Object[]{"p-1", "FACE", "{}"});
        sql.execSQL("INSERT INTO multimedia_data (processId, module, name, data) VALUES (?,?,?,?)",
                new Object[]{"p-1", "FACE", "selfie", new byte[]{1, 2, 3}});
        ResumeRepositoryImpl repository = new ResumeRepositoryImpl(database);

        ResumeResult withImages = repository.getProcessData("p-1").blockingGet();
        assertArrayEquals(new byte[]{1, 2, 3}, withImages.getFaceResult().getFaceData());
        assertEquals("GOMA800101HDFRRN09", withImages.getIdentityDocuments().get(0).getFieldValue("curp"));
        // getProcessData attaches the stored selfie bytes to the face result, while
        // getResumeResult leaves them null.
        assertNull(repository.getResumeResult("p-1").blockingGet().getFaceResult().getFaceData());
    }

    @Test
    public void videoAgreementRecordingsAreStoredAndItsScriptRead() throws Exception {
        sql.execSQL("INSERT INTO module_data (processId, module, scriptText) VALUES (?,?,?)",
                new Object[]{"p-1", "VIDEOAGREEMENT", "Yo, Ana, acepto los términos."});
        File recording = new File(context.getFilesDir(), "agreement.mp4");
        // Only this file exists; the second path passed below is never created.
        Files.write(recording.toPath(), new byte[]{9, 8, 7});
        VideoAgreementRepositoryImpl repository = new VideoAgreementRepositoryImpl(database);

        assertEquals("Yo, Ana, acepto los términos.", repository.findScriptText("p-1").blockingGet());
        // One existing and one missing path are passed, and the missing one adds no row.
        repository.saveVideoAgreementFiles("p-1", new String[]{recording.getPath(), new File(context.getFilesDir(), "missing.mp4").getPath()}).blockingAwait();

        assertEquals(1, count("multimedia_data"));
        try (android.database.Cursor cursor = sql.query("SELECT name, module FROM multimedia_data")) {
            cursor.moveToFirst();
            // The row stores the file name without its folder, under the VIDEOAGREEMENT module.
            assertEquals("agreement.mp4", cursor.getString(0));
            assertEquals("VIDEOAGREEMENT", cursor.getString(1));
        }
    }

    private int count(String table) {
        // Returns the first column of the single COUNT(*) row.
        try (android.database.Cursor cursor = sql.query("SELECT COUNT(*) FROM " + table)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
