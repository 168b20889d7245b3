/*
 * Checks under Robolectric that the app's string resources resolve through the application
 * context, using its name.
 */
package com.global.imac.global360;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void appResourcesLoadThroughContext() {
        Context context = RuntimeEnvironment.getApplication();
        // Fails if app_name holds any other text in the resources Robolectric loaded.
        assertEquals("Global 360", context.getString(R.string.app_name));
    }
}
