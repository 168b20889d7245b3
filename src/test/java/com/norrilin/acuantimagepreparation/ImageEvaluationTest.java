/*
 * Runs NorrilinImagePreparation.evaluateImage on generated bitmaps and waits for its listener. It
 * checks that a sharp checkerboard scores clearly above a blurred copy, and that the result
 * carries a resized image, a DPI and encoded bytes. Evaluation turns the two listener callbacks
 * into a future, so the test thread can block until one of them arrives.
 */
package com.norrilin.acuantimagepreparation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.norrilin.acuantcommon.model.NorrilinError;
import com.norrilin.acuantimagepreparation.background.EvaluateImageListener;
import com.norrilin.acuantimagepreparation.model.CroppingData;
import com.norrilin.acuantimagepreparation.model.NorrilinImage;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** N3: evaluation of a capture (crop, sharpness, glare, EXIF file). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ImageEvaluationTest {

    /**
     * onSuccess completes with the image, while onError keeps the error and completes with null. A
     * waiting get therefore returns in both cases, and callers tell the cases apart by the error
     * field.
     */
    private static class Evaluation extends CompletableFuture<NorrilinImage> implements EvaluateImageListener {
        NorrilinError error;

        @Override
        public void onSuccess(NorrilinImage image) {
            complete(image);
        }

        @Override
        public void onError(NorrilinError error) {
            this.error = error;
            complete(null);
        }
    }

    private static Evaluation evaluate(Bitmap bitmap) throws Exception {
        CroppingData data = new CroppingData();
        data.image = bitmap;
        Evaluation evaluation = new Evaluation();
        NorrilinImagePreparation.evaluateImage(RuntimeEnvironment.getApplication(), data, evaluation);
        // Throws TimeoutException if neither callback arrives within 60 seconds.
        evaluation.get(60, TimeUnit.SECONDS);
        return evaluation;
    }

    /** Squares of 20 pixels, black and white. */
    private static Bitmap checkerboard() {
        // 800 x 500 pixels; a pixel is black when its 20-pixel column and row indexes add up to an
        // even number, e.g. (25,5) gives 1+0 = 1, so it is white.
        int[] pixels = new int[800 * 500];
        for (int y = 0; y < 500; y++) {
            for (int x = 0; x < 800; x++) {
                pixels[y * 800 + x] = (x / 20 + y / 20) % 2 == 0 ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, 800, 500, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void sharpCaptureScoresAboveBlurredOne() throws Exception {
        Bitmap sharp = checkerboard();
        // Shrinking to 50 x 31 leaves about 1.25 pixels per 20-pixel square, so scaling back to
        // 800 x 500 gives smeared edges at the same size as the sharp image.
        Bitmap blurred = Bitmap.createScaledBitmap(Bitmap.createScaledBitmap(sharp, 50, 31, true), 800, 500, true);

        NorrilinImage sharpImage = evaluate(sharp).get();
        NorrilinImage blurredImage = evaluate(blurred).get();

        // The sharp score must lead by more than 20, and the failure message shows both scores.
        assertTrue(sharpImage.getSharpness() + " vs " + blurredImage.getSharpness(),
                sharpImage.getSharpness() > blurredImage.getSharpness() + 20);
        // Both inputs are 800 pixels wide, and the evaluated image is expected at 2024.
        assertEquals(2024, sharpImage.getImage().getWidth());
        assertEquals(600, sharpImage.getDpi());
        assertTrue(sharpImage.getRawBytes().length > 0);
    }

    @Test
    public void croppingDataWithoutImageIsAnError() throws Exception {
        // A null bitmap reaches the listener's onError with code -6 rather than throwing.
        Evaluation evaluation = evaluate(null);
        assertEquals(-6, evaluation.error.getErrorCode());
    }
}
