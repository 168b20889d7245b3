package com.norrilin.acuantimagepreparation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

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
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageEvaluationTest {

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
        evaluation.get(60, TimeUnit.SECONDS);
        return evaluation;
    }

    private static Bitmap checkerboard() {
        Bitmap bitmap = Bitmap.createBitmap(800, 500, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        Paint white = new Paint();
        white.setColor(Color.WHITE);
        for (int y = 0; y < 500; y += 20) {
            for (int x = (y / 20) % 2 == 0 ? 20 : 0; x < 800; x += 40) {
                canvas.drawRect(x, y, x + 20, y + 20, white);
            }
        }
        return bitmap;
    }

    @Test
    public void sharpCaptureScoresAboveBlurredOne() throws Exception {
        Bitmap sharp = checkerboard();
        Bitmap blurred = Bitmap.createScaledBitmap(Bitmap.createScaledBitmap(sharp, 50, 31, true), 800, 500, true);

        NorrilinImage sharpImage = evaluate(sharp).get();
        NorrilinImage blurredImage = evaluate(blurred).get();

        assertTrue(sharpImage.getSharpness() + " vs " + blurredImage.getSharpness(),
                sharpImage.getSharpness() > blurredImage.getSharpness() + 20);
        assertEquals(2024, sharpImage.getImage().getWidth());
        assertEquals(600, sharpImage.getDpi());
        assertTrue(sharpImage.getRawBytes().length > 0);
    }

    @Test
    public void croppingDataWithoutImageIsAnError() throws Exception {
        Evaluation evaluation = evaluate(null);
        assertEquals(-6, evaluation.error.getErrorCode());
    }
}
