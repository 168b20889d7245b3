/*
 * Exercises AuthenticatorInteractorImpl against the in-process manager server. Each test builds a
 * Retrofit service through ManagerApiAdapter with an Authenticator over the user preferences.
 * authenticate runs the interactor with the given credentials and waits for its callback. The
 * success test checks four things: the token lands encrypted in preferences, the stored
 * credentials fetch another token, a supplied token is accepted, and with no active network the
 * stored token alone succeeds. The failure test checks the HTTP status and that no token was
 * stored.
 */
package com.valvitix.sdk.manager.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.valvitix.sdk.commons.Constants;
import com.valvitix.sdk.commons.authentication.AuthenticatorInteractor;
import com.valvitix.sdk.commons.config.FadConfig;
import com.valvitix.sdk.commons.config.FadCredentials;
import com.valvitix.sdk.commons.io.Authenticator;
import com.valvitix.sdk.commons.io.ManagerApiAdapter;
import com.valvitix.sdk.commons.io.ManagerApiService;
import com.valvitix.sdk.commons.util.CryptManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import managerserver.ManagerServer;

@RunWith(RobolectricTestRunner.class)
public class AuthenticatorInteractorImplTest {

    private ManagerServer server;
    private Context context;
    private SharedPreferences prefs;
    private ManagerApiService service;

    @Before
    public void setUp() throws Exception {
        server = new ManagerServer();
        server.registerClient("sdk-client", "sdk-secret");
        server.registerUser("ana", "s3cret");
        context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences(Constants.PREF_USER, Context.MODE_PRIVATE);
        // The Authenticator and the service share these preferences, so tokens written by one are
        // seen by the other.
        service = ManagerApiAdapter.getInstance(server.getBaseUrl(), prefs, context,
                new Authenticator(prefs, server.getBaseUrl(), null), null).create(ManagerApiService.class);
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Returns "ok", the failure's Throwable, or null when neither callback ran within 200 rounds
     * of 25 ms, about 5 s.
     */
    private Object authenticate(FadCredentials credentials) throws InterruptedException {
        // A fresh config for every call; credentials may be null, as in the offline case.
        FadConfig config = new FadConfig();
        config.setCredentials(credentials);
        // The callback and the polling loop exchange the outcome through this reference.
        AtomicReference<Object> outcome = new AtomicReference<>();
        new AuthenticatorInteractorImpl(context, prefs, service, config).authenticate(new AuthenticatorInteractor.AuthenticationCallback() {
            @Override
            public void onAuthenticationSuccess() {
                outcome.set("ok");
            }

            @Override
            public void onAuthenticationFail(Throwable error) {
                outcome.set(error);
            }
        });
        for (int i = 0; i < 200 && outcome.get() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return outcome.get();
    }

    @Test
    public void tokenIsRequestedStoredEncryptedAndAcceptedOffline() throws Exception {
        assertEquals("ok", authenticate(new FadCredentials("sdk-client", "sdk-secret", "password", "ana", "s3cret")));
        // decryptStr returns the plain stored token; for an absent key it gives null, as the
        // failure test relies on.
        String accessToken = CryptManager.decryptStr(prefs, "access_token");
        assertNotNull(accessToken);
        assertEquals("bearer", CryptManager.decryptStr(prefs, "token_type"));

        // The stored credentials get a new token for later requests.
        assertNull(Authenticator.requestNewToken(service, prefs).getError());

        // A supplied token is checked instead of requesting one.
        FadCredentials withToken = new FadCredentials("sdk-client", "sdk-secret", null, null, null);
        // Reuses the token from the first login with its "bearer" type and no grant type, user or
        // password.
        withToken.setToken("bearer", accessToken);
        assertEquals("ok", authenticate(withToken));

        // Offline, the stored tokens are enough.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Even null credentials succeed here, so nothing from the config is needed once tokens are
        // stored.
        assertEquals("ok", authenticate(null));
    }

    @Test
    public void wrongPasswordFailsAndLeavesNoToken() throws Exception {
        Object outcome = authenticate(new FadCredentials("sdk-client", "sdk-secret", "password", "ana", "wrong"));
        // The server answers a wrong password with 400. Any other failure type makes this cast
        // throw and the test fail.
        assertEquals(400, ((retrofit2.HttpException) outcome).code());
        // The failed login wrote no token.
        assertNull(CryptManager.decryptStr(prefs, "access_token"));
    }
}
