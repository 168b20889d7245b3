/*
 * Robolectric test of the capture analyzer's reporting cycle on one blank 640x480 frame. A frame
 * it cannot classify is returned as a failure and passed to the callback. After cancelProcess the
 * next frame fails with "Busy..." and is not reported, and reset lets reporting resume. The list
 * filled by the callback counts reports across the three phases.
 */
package com.valvitix.sdk.identity.ui.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;

import com.valvitix.sdk.commons.camera.model.PreviewImageProxy;
import com.valvitix.sdk.commons.camera.processor.AnalyzerResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The capture screen's frame analyzer hands each frame's outcome on until a picture is taken. */
@RunWith(RobolectricTestRunner.class)
public class CaptureIdAnalyzerTest {

    @Test
    public void framesAreReportedUntilCancelledAndAgainAfterReset() {
        CaptureIdAnalyzer analyzer = new CaptureIdAnalyzer(RuntimeEnvironment.getApplication());
        analyzer.setOcrExtractor(new OcrExtractorFactory(RuntimeEnvironment.getApplication(), "p-1").get("ine"));
        List<AnalyzerResult> reported = new ArrayList<>();
        // Every result handed to the callback lands in this list, so its size is the number of
        // reports.
        analyzer.setAnalyzerCallback(reported::add);
        PreviewImageProxy frame = new PreviewImageProxy(Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888));

        // No classifier model here: the frame is not classified, and that is reported.
        assertFalse(analyzer.processImage(frame).isSuccess());
        assertEquals(1, reported.size());

        analyzer.cancelProcess();
        assertEquals("Busy...", analyzer.processImage(frame).getException().getMessage());
        // Still one: the refused frame was not passed to the callback.
        assertEquals(1, reported.size());

        // reset undoes cancelProcess; without it the frame below would be refused again and the
        // count would stay at one.
        analyzer.reset();
        analyzer.processImage(frame);
        assertEquals(2, reported.size());
    }
}
