/*
 * Drives the capture-preview presenter against an in-process manager server and the SDK's Room
 * database under Robolectric. It checks what the presenter reports to a recording view, and what
 * reaches the server and the module_data table. setUp registers a client and a user on the server
 * and stores their credentials encrypted in the user preferences. It also inserts a configuration
 * row for process p-7 that points at the server, so presenter calls can authenticate and find
 * their endpoint. The view appends one string per callback to calls. awaitCalls and awaitEvents
 * poll until enough results exist, running the main looper's queued tasks each round.
 */
package com.valvitix.sdk.identity.ui.capturepreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.valvitix.sdk.commons.Constants;
import com.valvitix.sdk.commons.FadModule;
import com.valvitix.sdk.commons.config.FadConfig;
import com.valvitix.sdk.commons.config.module.IdentityConfig;
import com.valvitix.sdk.commons.model.identity.CaptureField;
import com.valvitix.sdk.commons.model.identity.IdentityDocument;
import com.valvitix.sdk.commons.util.CryptManager;
import com.valvitix.sdk.commons.util.StringUtils;
import com.valvitix.sdk.data.db.FadDatabase;
import com.valvitix.sdk.identity.ui.capturepreview.contract.CapturePreviewContract;
import com.valvitix.sdk.identity.ui.capturepreview.presenter.CapturePreviewPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import managerserver.ManagerServer;

@RunWith(RobolectricTestRunner.class)
public class CapturePreviewPresenterTest {

    /**
     * A new server is started for each test and closed in tearDown.
     */
    private ManagerServer server;
    private SupportSQLiteDatabase sql;
    private FadModule module;
    /**
     * Thread-safe list, so the test thread can read it while callbacks append. Each entry is the
     * callback name plus its argument, such as "validated -2".
     */
    private final List<String> calls = new CopyOnWriteArrayList<>();

    private final CapturePreviewContract.View view = new CapturePreviewContract.View() {
        // Loader changes are not recorded, so they never count toward awaitCalls or the list
        // equality checks.
        @Override public void showLoader(boolean display) { }
        // Only the number of OCR fields is recorded, not their contents.
        @Override public void ocrSuccess(List<CaptureField> result) { calls.add("ocrSuccess " + result.size()); }
        @Override public void ocrFail(String message) { calls.add("ocrFail " + message); }
        @Override public void onSaveComplete() { calls.add("saved"); }
        @Override public void onSaveError(String message) { calls.add("saveError " + message); }
        @Override public void onIdentityInfoValidated(int validationValue) { calls.add("validated " + validationValue); }
    };

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        server = new ManagerServer();
        server.registerClient("sdk-client", "sdk-secret");
        server.registerUser("ana", "s3cret");
        // Keys pass through StringUtils.encode and values through CryptManager.encryptStr with
        // these same preferences. commit writes them synchronously, so they exist before any
        // presenter call.
        SharedPreferences prefs = context.getSharedPreferences(Constants.PREF_USER, Context.MODE_PRIVATE);
        prefs.edit()
                .putString(StringUtils.encode("credential_u"), CryptManager.encryptStr(prefs, "ana"))
                .putString(StringUtils.encode("credential_p"), CryptManager.encryptStr(prefs, "s3cret"))
                .putString(StringUtils.encode("credential_client"), CryptManager.encryptStr(prefs, "sdk-client"))
                .putString(StringUtils.encode("credential_secret"), CryptManager.encryptStr(prefs, "sdk-secret"))
                .putString(StringUtils.encode("credential_grant_type"), CryptManager.encryptStr(prefs, "password"))
                .commit();
        sql = FadDatabase.getInstance(context).getOpenHelper().getWritableDatabase();
        // The processId matches the one given to FadConfig below, and endPoint is the local
        // server's base URL, so requests for p-7 reach this server.
        sql.execSQL("INSERT INTO configuration (processId, endPoint, certificatePinning, completed) VALUES (?,?,?,?)",
                new Object[]{"p-7", server.getBaseUrl(), "{}", 0});
        FadConfig config = new FadConfig(new IdentityConfig());
        config.setProcessId("p-7");
        // The module is built from an IdentityConfig carrying the same process id as the
        // configuration row.
        module = new FadModule(context, config);
    }

    @After
    public void tearDown() {
        // Clears both tables the tests write, so rows from one test never satisfy the checks of
        // the next.
        sql.execSQL("DELETE FROM configuration");
        sql.execSQL("DELETE FROM module_data");
        server.close();
    }

    /**
     * Polls at most 400 rounds of 25 ms, about 10 s, and stops early once calls holds count
     * entries. It never fails on timeout; the assertions that follow catch a missing answer.
     */
    private void awaitCalls(int count) throws InterruptedException {
        for (int i = 0; i < 400 && calls.size() < count; i++) {
            Thread.sleep(25);
            // Runs whatever was posted to the main looper, where view callbacks wait until idled.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Same polling as awaitCalls, but counts the events the server recorded for process p-7.
     */
    private void awaitEvents(int count) throws InterruptedException {
        for (int i = 0; i < 400 && server.getEvents("p-7").size() < count; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Builds a "cedula" document whose identity number sits in the field also named "cedula"; the
     * other two values are fixed.
     */
    private static IdentityDocument cedula(String number) {
        IdentityDocument document = new IdentityDocument("cedula");
        document.setFieldValue("nombre", "ANA");
        document.setFieldValue("cedula", number);
        document.setFieldValue("fechaNacimiento", "01/02/1990");
        return document;
    }

    @Test
    public void onlineAnalysisAcceptsTheIdOfTheProcessAndRejectsAnother() throws Exception {
        CapturePreviewPresenter presenter = new CapturePreviewPresenter(view, module);

        IdentityDocument accepted = cedula("12345");
        // The document's number equals the expected "12345", and the view gets validated 0.
        presenter.validateIdentityInfo(accepted, "12345", 15, null);
        // Waiting for the first answer before the second call keeps the order in calls fixed.
        awaitCalls(1);
        // "99999" differs from the expected "12345", so this call yields validated -2.
        presenter.validateIdentityInfo(cedula("99999"), "12345", 15, null);
        awaitCalls(2);

        // Comparing the whole list also proves that no OCR or save callback fired.
        assertEquals(Arrays.asList("validated 0", "validated -2"), calls);
        // The analysis's attributes are written back under the SDK's field names.
        assertEquals("ANA", accepted.getFieldValue("nombre"));
        // cedula() never sets tipoDocumento, so this value can only have come from the analysis.
        assertEquals("cedula", accepted.getFieldValue("tipoDocumento"));
    }

    @Test
    public void partialSaveReportsTheConfirmedSide() throws Exception {
        CapturePreviewPresenter presenter = new CapturePreviewPresenter(view, module);

        // true reports the front side (FRONT_ID_CORRRECT) and false the back side; the event names
        // are compared exactly as the server records them.
        presenter.partialSave(cedula("12345"), true);
        awaitEvents(1);
        presenter.partialSave(cedula("12345"), false);
        awaitEvents(2);

        // Each call waited for its event, so the list order follows the call order.
        assertEquals(Arrays.asList("FRONT_ID_CORRRECT", "BACK_ID_CORRRECT"), server.getEvents("p-7"));
    }

    @Test
    public void saveStoresTheCapturedDocumentsAsTheIdentityResult() throws Exception {
        // The captured document is placed at key 0 of the module's identity model before the
        // presenter is created.
        module.getIdentityModel().getDocumentsCapture().put(0, cedula("12345"));
        CapturePreviewPresenter presenter = new CapturePreviewPresenter(view, module);

        presenter.save();
        awaitCalls(1);

        assertEquals(Arrays.asList("saved"), calls);
        // The IDENTITY row for p-7 must exist, and its result text holds the number in quotes, as
        // a string value.
        try (android.database.Cursor row = sql.query("SELECT result FROM module_data WHERE processId = ? AND module = ?", new Object[]{"p-7", "IDENTITY"})) {
            assertTrue(row.moveToFirst());
            assertTrue(row.getString(0).contains("\"12345\""));
        }
    }

    @Test
    public void aSaveStillRunningWhenTheViewIsDestroyedNoLongerAnswersIt() throws Exception {
        // Same setup as the previous test; only what happens after the save differs.
        module.getIdentityModel().getDocumentsCapture().put(0, cedula("12345"));
        CapturePreviewPresenter presenter = new CapturePreviewPresenter(view, module);

        presenter.save();
        // The save is done off the main thread; its answer waits for the main looper.
        for (int i = 0; i < 400 && !saved("p-7"); i++) {
            Thread.sleep(25);
        }
        // Fails if the row did not appear within about 10 s.
        assertTrue(saved("p-7"));
        // The presenter is destroyed while its answer is still queued. The ten idle rounds below
        // let that answer run, and the empty calls list shows it never reached the view.
        presenter.onDestroy();
        for (int i = 0; i < 10; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(calls.isEmpty());
    }

    /**
     * True when any IDENTITY row exists for the process, whatever its result.
     */
    private boolean saved(String processId) {
        try (android.database.Cursor row = sql.query("SELECT result FROM module_data WHERE processId = ? AND module = ?", new Object[]{processId, "IDENTITY"})) {
            return row.moveToFirst();
        }
    }
}
