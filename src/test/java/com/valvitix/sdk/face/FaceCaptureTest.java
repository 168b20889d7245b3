/*
 * Robolectric tests for the face module, each run against a fresh in-process ManagerServer that
 * knows one client and one user and is closed afterwards. One test stores encrypted credentials in
 * shared preferences and checks that the capture activity, started in enrollment mode, gets a
 * session token from that server. Another seeds a process configuration row that points at the
 * server and follows the face activity's intent into the capture activity, whose refusal cancels
 * the host. The last checks the provider factory's success and failure callbacks. Background work
 * is awaited by polling the main looper.
 */
package com.valvitix.sdk.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.gson.Gson;
import com.valvitix.sdk.commons.Constants;
import com.valvitix.sdk.commons.config.module.FaceConfig;
import com.valvitix.sdk.commons.face.CaptureFaceProvider;
import com.valvitix.sdk.commons.model.identity.ProviderConfiguration;
import com.valvitix.sdk.commons.single.SingleModuleManager;
import com.valvitix.sdk.commons.util.CryptManager;
import com.valvitix.sdk.commons.util.StringUtils;
import com.valvitix.sdk.data.db.FadDatabase;
import com.valvitix.sdk.face.zoom.Processors.EnrollmentProcessor;
import com.valvitix.sdk.face.zoom.ZoomCaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.atomic.AtomicReference;

import managerserver.ManagerServer;

@RunWith(RobolectricTestRunner.class)
public class FaceCaptureTest {

    private ManagerServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Each test gets its own server, and its base URL is what the activities are given as
        // their endpoint.
        server = new ManagerServer();
        // The stored credentials in the first test must match this client and user; the second
        // test stores none and is refused.
        server.registerClient("sdk-client", "sdk-secret");
        server.registerUser("ana", "s3cret");
    }

    @After
    public void tearDown() {
        // Stops the server started in setUp, since each test opens its own.
        server.close();
    }

    /**
     * Builds and starts the activity, then waits up to 200 rounds of 25 ms (about 5 seconds) until
     * it has created a processor or has begun finishing. The main looper is drained each round so
     * that callbacks posted from background threads run. The activity is returned in whichever
     * state it reached, and callers assert on that state.
     */
    private ZoomCaptureActivity startZoom(Intent intent) throws InterruptedException {
        ZoomCaptureActivity activity = Robolectric.buildActivity(ZoomCaptureActivity.class, intent).setup().get();
        for (int i = 0; i < 200 && activity.latestProcessor == null && !activity.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void enrollmentGetsAFaceTecSessionWithTheStoredCredentials() throws Exception {
        // Keys go through StringUtils.encode and values through CryptManager.encryptStr with these
        // same preferences. The values match the client and user registered in setUp. commit,
        // unlike apply, writes before returning, so the values are in place before the activity
        // starts.
        SharedPreferences prefs = context.getSharedPreferences(Constants.PREF_USER, Context.MODE_PRIVATE);
        prefs.edit()
                .putString(StringUtils.encode("credential_u"), CryptManager.encryptStr(prefs, "ana"))
                .putString(StringUtils.encode("credential_p"), CryptManager.encryptStr(prefs, "s3cret"))
                .putString(StringUtils.encode("credential_client"), CryptManager.encryptStr(prefs, "sdk-client"))
                .putString(StringUtils.encode("credential_secret"), CryptManager.encryptStr(prefs, "sdk-secret"))
                .putString(StringUtils.encode("credential_grant_type"), CryptManager.encryptStr(prefs, "password"))
                .commit();

        ZoomCaptureActivity activity = startZoom(new Intent(context, ZoomCaptureActivity.class)
                .putExtra("mode", "ENROLL").putExtra("endPoint", server.getBaseUrl()));

        assertTrue(activity.latestProcessor instanceof EnrollmentProcessor);
        // A non-null token shows that the session request to the server succeeded with the stored
        // credentials.
        assertNotNull(activity.latestProcessor.getSessionToken());
    }

    @Test
    public void faceTecCaptureAsksTheProcessManagerForASessionAndARefusedOneCancelsTheModule() throws Exception {
        // Seeds the configuration table directly so that process p-5 has the test server as its
        // endpoint and is not completed. INSERT OR REPLACE keeps the statement from failing if the
        // row already exists.
        FadDatabase.getInstance(context).getOpenHelper().getWritableDatabase()
                .execSQL("INSERT OR REPLACE INTO configuration (processId, endPoint, completed) VALUES (?, ?, 0)",
                        new Object[]{"p-5", server.getBaseUrl()});
        // The config is parsed from JSON, giving the FACE_TEC type and the process id whose row
        // was just seeded.
        FaceConfig config = new Gson().fromJson("{\"type\":\"FACE_TEC\",\"processId\":\"p-5\"}", FaceConfig.class);
        Intent intent = SingleModuleManager.builder().build().newIntentBuilder(config).build(context);
        FaceActivity activity = Robolectric.buildActivity(FaceActivity.class, intent).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // Waits up to about 5 seconds for the face activity to start its child for result, idling
        // the main looper each round. peek leaves the intent queued for the get call below.
        for (int i = 0; i < 200 && shadow.peekNextStartedActivityForResult() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent zoom = shadow.getNextStartedActivityForResult().intent;
        // The endpoint handed on comes from the seeded configuration row, not from the intent the
        // test built.
        assertEquals(server.getBaseUrl(), zoom.getStringExtra("endPoint"));

        // No credentials are stored, so the manager refuses the session.
        ZoomCaptureActivity capture = startZoom(zoom);
        assertTrue(capture.isFinishing());
        // Hands the finished capture's result code and data back to the face activity, as the
        // system would.
        shadow.receiveResult(zoom, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());

        assertTrue(activity.isFinishing());
        // A refused session ends the host with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadow.getResultCode());
    }

    @Test
    public void defaultProviderIsReadyAndAMissingOneIsReported() {
        // Both callbacks write this one reference, so it holds either the provider on success or
        // the message on failure.
        AtomicReference<Object> outcome = new AtomicReference<>();
        CaptureFaceProviderFactory.InitializationHandler handler = new CaptureFaceProviderFactory.InitializationHandler() {
            @Override
            public void onProviderInitializationSuccess(CaptureFaceProvider impl) {
                outcome.set(impl);
            }

            @Override
            public void onProviderInitializationFail(String errorMsg) {
                outcome.set(errorMsg);
            }
        };

        CaptureFaceProviderFactory.initialize(context, "DEFAULT", new ProviderConfiguration(), handler, null);
        assertTrue(outcome.get() instanceof DefaultCaptureFaceImpl);

        // The key IDENTY leads to the failure callback with the string resource text, which
        // replaces the earlier provider in outcome.
        CaptureFaceProviderFactory.initialize(context, "IDENTY", new ProviderConfiguration(), handler, null);
        assertEquals(context.getString(R.string.cannot_init_implementation_msg), outcome.get());
    }
}
