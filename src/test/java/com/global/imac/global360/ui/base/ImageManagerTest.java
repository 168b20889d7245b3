/*
 * Checks that ImageManager, once initialized with the application, loads an image file into an
 * ImageView in the background and shows its error image when the file does not exist. The await
 * helper bridges that background work and the main looper before the bitmaps are measured.
 */
package com.global.imac.global360.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ImageManagerTest {

    /**
     * Polls up to 200 times with 25 ms sleeps, about five seconds, idling the main looper so
     * posted results reach the view; on timeout it returns whatever drawable is there, so the
     * caller's assertions fail instead of hanging.
     */
    private static Drawable await(ImageView view) throws InterruptedException {
        for (int i = 0; i < 200 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return view.getDrawable();
    }

    @Test
    public void filesLoadIntoViewsAndAMissingOneShowsTheErrorImage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImageManager.getInstance().initialize(app);

        // An 8 by 6 bitmap has sizes the 48-pixel-wide error image cannot match, so the width and
        // height asserts tell the two apart.
        Bitmap green = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        File file = new File(app.getCacheDir(), "foto.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView view = new ImageView(app);
        ImageManager.getInstance().setImage(file, view);
        Drawable shown = await(view);
        assertNotNull(shown);
        assertEquals(8, ((BitmapDrawable) shown).getBitmap().getWidth());
        assertEquals(6, ((BitmapDrawable) shown).getBitmap().getHeight());

        ImageView missing = new ImageView(app);
        ImageManager.getInstance().setImage(new File(app.getCacheDir(), "no-existe.png"), missing);
        Bitmap error = ((BitmapDrawable) await(missing)).getBitmap();
        // Only the width is checked: 48 pixels identifies the error drawable rather than the
        // 8-wide file image.
        assertEquals("the error image (ic_error_video) is shown", 48, error.getWidth());
    }
}
