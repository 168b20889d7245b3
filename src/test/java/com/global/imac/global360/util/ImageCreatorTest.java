/*
 * A Robolectric test that writes a bitmap to a temp file with ImageCreator and uploads it as a
 * user's profile image to a local S3 server. Setup starts the server, creates the bucket and
 * points SubirS3 at it through a system property. Teardown clears that property before stopping
 * the server. The upload reports through a listener, which the test turns into a single string it
 * polls for.
 */
package com.global.imac.global360.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;

import com.global.imac.global360.data.remote.SubirS3;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import s3local.S3Local;

/** A profile image written to a temp file and uploaded to the user's folder of the bucket. */
@RunWith(RobolectricTestRunner.class)
public class ImageCreatorTest {

    private S3Local s3;

    @Before
    public void setUp() throws Exception {
        s3 = S3Local.start();
        // The upload targets this bucket, whose name appears in the expected URL below.
        s3.createBucket("example-bucket");
        System.setProperty(SubirS3.LOCAL_URL_PROPERTY, s3.url());
    }

    @After
    public void tearDown() {
        System.clearProperty(SubirS3.LOCAL_URL_PROPERTY);
        s3.close();
    }

    @Test
    public void uploadProfileImage_storesTheImageAndReportsItsUrl() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A blank 40 by 40 bitmap is enough, since the test only compares the file bytes with what
        // the bucket stores.
        File image = ImageCreator.createTempFileFromBitmap(context, Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
        AtomicReference<String> ready = new AtomicReference<>();

        ImageCreator.uploadProfileImage(context, "7", image, new ImageCreator.ImagesCreatorUploadListener() {
            @Override
            public void uploadReady(String fileName) {
                ready.set(fileName);
            }

            @Override
            public void uploadError() {
                // The fixed text "error" makes a failed upload show up as a mismatch in the URL
                // assertion.
                ready.set("error");
            }
        });
        // Up to 600 rounds of 50 ms, about thirty seconds, idling the main looper so the
        // listener's callbacks can run.
        for (int i = 0; i < 600 && ready.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        // User "7" maps to the key public/7/Img/perfil.jpg, and the reported URL is the bucket's
        // public address for that key.
        assertEquals("https://example-bucket.s3.amazonaws.com/public/7/Img/perfil.jpg", ready.get());
        assertArrayEquals(Files.readAllBytes(image.toPath()), s3.object("example-bucket", "public/7/Img/perfil.jpg"));
    }
}
