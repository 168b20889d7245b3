/*
 * Robolectric test that the document capture screen ends itself when its timeout runs out,
 * cancelling with the code "CAPTURE_TIMEOUT". Time is moved with idleFor on the paused main
 * looper, so the countdown is checked both midway and after it expires.
 */
package com.valvitix.sdk.identity.ui.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CaptureTimerTest {

    @Test
    public void captureEndsWhenItsTimeRunsOut() {
        // A timeout of 30; the checks below need it to outlast 2.1 s and to end within a further
        // 30 s.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocumentCaptureActivity.class).putExtra("timeout", 30);
        DocumentCaptureActivity activity = Robolectric.buildActivity(DocumentCaptureActivity.class, intent).setup().get();

        // The app's own start animations may already have moved the clock during setup.
        long remaining = activity.remainingMillis;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertFalse(activity.isFinishing());
        // At least 2000 of the 2100 ms idled show in the countdown, and some time is still left.
        assertTrue(activity.remainingMillis <= remaining - 2000 && activity.remainingMillis > 0);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals("CAPTURE_TIMEOUT", shadowOf(activity).getResultIntent().getStringExtra("code"));
    }
}
