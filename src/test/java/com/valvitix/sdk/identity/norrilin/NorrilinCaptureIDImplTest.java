/*
 * Robolectric tests for the identity capture provider: its static completeness check over captured
 * fields, and its initialization and capture-result callbacks. The first test builds field lists
 * and checks which combinations count as a complete identity. The second configures a provider
 * whose endpoints all point at one local address, waits for initialization to report failure, and
 * then hands it a cancelled activity result.
 */
package com.valvitix.sdk.identity.norrilin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import com.google.gson.Gson;
import com.valvitix.sdk.commons.FadModule;
import com.valvitix.sdk.commons.config.FadConfig;
import com.valvitix.sdk.commons.config.module.IdentityConfig;
import com.valvitix.sdk.commons.identity.CaptureIDProvider;
import com.valvitix.sdk.commons.model.identity.CaptureField;
import com.valvitix.sdk.commons.model.identity.ProviderConfiguration;
import com.valvitix.sdk.commons.model.identity.Type;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class NorrilinCaptureIDImplTest {

    /**
     * Builds a STRING-typed field with its value already set, which is the shape the completeness
     * check reads.
     */
    private static CaptureField field(String name, String value) {
        CaptureField field = new CaptureField(name, Type.STRING);
        field.setValue(value);
        return field;
    }

    @Test
    public void mexicanIdNeedsDocumentAndPersonalNumbers() {
        NorrilinCaptureIDImpl provider = new NorrilinCaptureIDImpl();
        // The list is mutable so the missing field can be added and the same list checked again.
        List<CaptureField> ine = new ArrayList<>(Arrays.asList(field("Document Class Code", "ID"), field("Nationality Code", "MEX"),
                field("VI Document Number", "123456789")));
        // Class code, nationality and document number alone are not enough; adding the personal
        // number completes the identity.
        assertFalse(NorrilinCaptureIDImpl.isIdentityComplete(provider, ine));
        ine.add(field("Personal Number", "GOMA800101MDFRRN09"));
        assertTrue(NorrilinCaptureIDImpl.isIdentityComplete(provider, ine));
        // An old IFE (MEX_B3) is complete only with its MRZ.
        assertFalse(NorrilinCaptureIDImpl.isIdentityComplete(provider, Arrays.asList(field("issueType", "MEX_B3"))));
        // An empty list counts as incomplete.
        assertFalse(NorrilinCaptureIDImpl.isIdentityComplete(provider, new ArrayList<>()));
    }

    @Test
    public void refusedLicenceFailsTheInitializationAndACancelledCaptureIsReported() throws Exception {
        // Creates a module with an identity config before the provider is built; the test keeps no
        // reference to it.
        new FadModule(RuntimeEnvironment.getApplication(), new FadConfig(new IdentityConfig()));
        String closed = "http://127.0.0.1:9/";
        // Gson fills the configuration from JSON, giving a user, a password and a subscription id,
        // and the one address held in closed for all six endpoints.
        ProviderConfiguration configuration = new Gson().fromJson("{\"acUserName\":\"ana\",\"acPassword\":\"x\",\"acSubscriptionId\":\"s-1\","
                + "\"acFrmEndpoint\":\"" + closed + "\",\"acAssureIdEndpoint\":\"" + closed + "\",\"acMediscanEndpoint\":\"" + closed + "\","
                + "\"acPassiveLivenessEndpoint\":\"" + closed + "\",\"acAcasEndpoint\":\"" + closed + "\",\"acOzoneEndpoint\":\"" + closed + "\"}",
                ProviderConfiguration.class);
        NorrilinCaptureIDImpl provider = new NorrilinCaptureIDImpl();
        AtomicReference<String> outcome = new AtomicReference<>();

        // Both callbacks write the same reference, so the poll below stops on either outcome.
        provider.initialize(RuntimeEnvironment.getApplication(), configuration, new CaptureIDProvider.InitializeCallback() {
            @Override
            public void onSuccess() {
                outcome.set("initialized");
            }

            @Override
            public void onFail(String errorMsg) {
                outcome.set(errorMsg);
            }
        });
        // Polls up to 400 rounds of 25 ms (about 10 seconds), idling the main looper so that
        // callbacks posted to it run.
        for (int i = 0; i < 400 && outcome.get() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The test expects the failure callback with the message Invalid credentials rather than
        // success.
        assertEquals("Invalid credentials", outcome.get());

        // A cancelled result with no data intent goes to onCaptureFail with USER_CANCELED before
        // processCapture returns, since no wait follows.
        provider.processCapture(Activity.RESULT_CANCELED, null, new CaptureIDProvider.ProcessCaptureCallback() {
            @Override
            public void onCaptureComplete(Bundle values) {
                outcome.set("captured");
            }

            @Override
            public void onCaptureFail(String failReason) {
                outcome.set(failReason);
            }
        });
        assertEquals("USER_CANCELED", outcome.get());
    }
}
