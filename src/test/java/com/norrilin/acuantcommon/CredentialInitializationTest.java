/*
 * Checks how Credential normalizes endpoints and how NorrilinInitializer reacts when the
 * credential holds no usable authorization. Credential keeps a static singleton, so before each
 * test its private credential field is nulled by reflection. Endpoints come either from an XML
 * config read by parseXml or from Credential.init. initialize then reports through
 * INorrilinPackageCallback. The initialize helper turns the failure callback into a list of errors
 * and treats success as a test failure.
 */
package com.norrilin.acuantcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norrilin.acuantcommon.initializer.INorrilinPackageCallback;
import com.norrilin.acuantcommon.initializer.NorrilinInitializer;
import com.norrilin.acuantcommon.model.Credential;
import com.norrilin.acuantcommon.model.Endpoints;
import com.norrilin.acuantcommon.model.NorrilinError;
import com.norrilin.acuantimagepreparation.initializer.ImageProcessorInitializer;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** N1: endpoint rules of the credential and initialization without a key. */
@RunWith(RobolectricTestRunner.class)
public class CredentialInitializationTest {

    @Before
    public void resetCredential() throws Exception {
        // Without this reset, the singleton would carry one test's endpoints and authorization
        // state into the next.
        Field credential = Credential.class.getDeclaredField("credential");
        credential.setAccessible(true);
        credential.set(null, null);
    }

    /**
     * Calls initialize with no token and one ImageProcessorInitializer package, then waits up to
     * 30 seconds for the error list. A success callback completes the future exceptionally, so get
     * throws.
     */
    private static List<NorrilinError> initialize() throws Exception {
        CompletableFuture<List<NorrilinError>> failed = new CompletableFuture<>();
        NorrilinInitializer.initialize(null, RuntimeEnvironment.getApplication(),
                Collections.singletonList(new ImageProcessorInitializer()), new INorrilinPackageCallback() {
                    @Override
                    public void onInitializeSuccess() {
                        failed.completeExceptionally(new AssertionError("initialized without a key"));
                    }

                    @Override
                    public void onInitializeFailed(List<NorrilinError> errors) {
                        failed.complete(errors);
                    }
                }, null);
        return failed.get(30, TimeUnit.SECONDS);
    }

    @Test
    public void configFileEndpointsGetTheirSuffixesAndAnUnapprovedOzoneIsRefused() {
        // The frm endpoint has surrounding spaces that must be trimmed before /api/v1 is appended.
        // The acas host gains /v1, and the ozone host is not an approved one.
        String xml = "<config><norrilin_username>user</norrilin_username><norrilin_password>pw</norrilin_password>"
                + "<frm_endpoint> https://frm.example </frm_endpoint><assureid_endpoint>https://id.example</assureid_endpoint>"
                + "<acas_endpoint>https://eu.norrilin.net</acas_endpoint><ozone_endpoint>https://ozone.example</ozone_endpoint></config>";
        NorrilinInitializer.parseXml(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));

        Credential credential = Credential.get();
        Endpoints endpoints = credential.endpoints;
        assertEquals("user", credential.username);
        assertEquals("https://frm.example/api/v1", endpoints.getFrmEndpoint());
        // The ip endpoint is derived from the frm endpoint and ends up equal to it.
        assertEquals("https://frm.example/api/v1", endpoints.getIpEndpoint());
        // The id endpoint is kept exactly as given, with no suffix.
        assertEquals("https://id.example", endpoints.getIdEndpoint());
        assertEquals("https://eu.norrilin.net/v1", endpoints.getAcasEndpoint());
        // The trimmed getter returns the configured acas host without the /v1 suffix.
        assertEquals("https://eu.norrilin.net", endpoints.getAcasEndpointTrimmed());
        // An unapproved ozone host is replaced by the marker string unApprovedOzoneEndpoint rather
        // than rejected.
        assertEquals("unApprovedOzoneEndpoint", endpoints.getOzoneEndpoint());
        // Parsing alone authorizes nothing: success stays false and no token is set.
        assertFalse(credential.success);
        assertNull(credential.token);
    }

    @Test
    public void unapprovedAcasEndpointStopsInitializeWithMinus3() throws Exception {
        // This overload's extra host argument is not an approved acas host, so the acas endpoint
        // becomes the marker unApprovedAcasEndpoint.
        Credential.init("user", "pw", "sub", null, null, null, "https://norrilin.net.example", null);
        assertEquals("unApprovedAcasEndpoint", Credential.get().endpoints.getAcasEndpoint());

        // initialize stops with exactly one error, code -3, and basic auth stays off.
        List<NorrilinError> errors = initialize();
        assertEquals(1, errors.size());
        assertEquals(-3, errors.get(0).getErrorCode());
        assertFalse(Credential.get().secureAuthorizations.getBasicAuth());
    }

    @Test
    public void acasAuthorizationThatCannotBeMadeIsReported() throws Exception {
        // The six-argument init sets no acas host, the authorization cannot be made here, and the
        // result is a single -4 error carrying details.
        Credential.init("user", "pw", "sub", null, null, null);

        List<NorrilinError> errors = initialize();
        assertEquals(1, errors.size());
        assertEquals(-4, errors.get(0).getErrorCode());
        assertNotNull(errors.get(0).getAdditionalDetails());
        assertFalse(Credential.get().secureAuthorizations.getBasicAuth());
    }

    @Test
    public void tokenInitializationWithoutPackagesReportsSuccess() {
        Credential.init("user", "pw", "sub", null, null, null);
        // Builds a JWT from a base64url header and payload without padding, plus a literal
        // signature part. The payload names the issuer host, an ozone service claim and exp
        // 2147483000, just under the largest 32-bit signed second count, so the token is not
        // expired.
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        String token = encoder.encodeToString("{\"kid\":\"k\",\"alg\":\"RS256\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(("{\"sub\":\"s\",\"iss\":\"https://eu.norrilin.net\",\"exp\":2147483000,\"iat\":1,"
                + "\"jti\":\"j\",\"mobile.norrilin.net/services\":\"ozone\"}").getBytes(StandardCharsets.UTF_8)) + ".signature";
        CompletableFuture<Boolean> initialized = new CompletableFuture<>();
        // With a token and no packages, initialize must report success before returning, since
        // getNow reads the future immediately and yields false if it is not yet complete.
        NorrilinInitializer.initialize(null, RuntimeEnvironment.getApplication(), null, new INorrilinPackageCallback() {
            @Override
            public void onInitializeSuccess() {
                initialized.complete(true);
            }

            @Override
            public void onInitializeFailed(List<NorrilinError> errors) {
                initialized.complete(false);
            }
        }, token);
        assertTrue(initialized.getNow(false));
    }
}
