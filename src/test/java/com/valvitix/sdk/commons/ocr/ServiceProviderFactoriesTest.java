/*
 * Checks that on the Robolectric host both factories return their GMS providers, and that these
 * report through checkServices that the services are absent.
 */
package com.valvitix.sdk.commons.ocr;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valvitix.sdk.commons.location.LocationProvider;
import com.valvitix.sdk.manager.location.GMSLocationProvider;
import com.valvitix.sdk.manager.location.LocationProviderFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceProviderFactoriesTest {

    @Test
    public void withoutHuaweiServicesTheGoogleProvidersAreUsed() {
        // This host has no Google Play services either: the Google providers are still returned.
        OcrProvider ocr = OcrProviderFactory.getInstance().getOcrProvider(RuntimeEnvironment.getApplication());
        assertTrue(ocr instanceof GMSOcrProvider);
        // checkServices is false here, so getting a provider back does not mean its services can
        // be used.
        assertFalse(ocr.checkServices());

        LocationProvider location = LocationProviderFactory.getInstance().getLocationProvider(RuntimeEnvironment.getApplication());
        assertTrue(location instanceof GMSLocationProvider);
        assertFalse(location.checkServices());
    }
}
