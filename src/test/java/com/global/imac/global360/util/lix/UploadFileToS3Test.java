/*
 * Runs the app's S3 upload helpers against an in-process local S3, whose URL reaches SubirS3
 * through a system property. A user id is stored in preferences before each test. File uploads
 * report through the OnFinishUploadFile callback, which Outcome captures, and its await pumps the
 * Robolectric main looper so callbacks posted there can run. The stream upload has no callback, so
 * its test polls the bucket instead. Tests check the object key layout, the reported extension and
 * size, compression of a large image, and the error for an image that cannot be read.
 */
package com.global.imac.global360.util.lix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.global.imac.global360.R;
import com.global.imac.global360.data.remote.SubirS3;
import com.global.imac.global360.util.PreferencesManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Random;

import s3local.S3Local;

/** The app's uploads of a chosen file into the signed-in user's folder, and of a stream through Amplify, on S3 (the local S3 here). */
@RunWith(RobolectricTestRunner.class)
public class UploadFileToS3Test {

    private static final String BUCKET = "example-bucket";
    private S3Local s3;
    private Context context;

    /**
     * Fields are volatile because the callbacks may run on a thread other than the test's, and key
     * and error stay null until one of the two callbacks fires.
     */
    private static final class Outcome implements UploadFileToS3.OnFinishUploadFile {
        volatile String key;
        volatile String extension;
        volatile String size;
        volatile Throwable error;

        @Override
        public void uploadFileToS3Complete(String key, String nameFile, String extension, String sizeFile) {
            this.key = key;
            this.extension = extension;
            this.size = sizeFile;
        }

        @Override
        public void uploadFileToS3Error(Throwable throwable) {
            error = throwable;
        }

        /**
         * Polls at most 600 times with a 50 ms sleep, about 30 seconds, idling the main looper
         * each round. On timeout it returns silently, leaving the assertions to fail on null
         * fields.
         */
        void await() throws InterruptedException {
            for (int i = 0; i < 600 && key == null && error == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
        }
    }

    @Before
    public void setUp() throws Exception {
        // A fresh local S3 and bucket per test, and the property must be set before any upload so
        // SubirS3 sends there.
        s3 = S3Local.start();
        s3.createBucket(BUCKET);
        System.setProperty(SubirS3.LOCAL_URL_PROPERTY, s3.url());
        context = RuntimeEnvironment.getApplication();
        // The stored ID360 preference supplies the user folder 360-77 that appears in the expected
        // key.
        PreferencesManager.guardaPreferences(context, context.getString(R.string.ID360), "360-77");
    }

    @After
    public void tearDown() {
        // Clearing the property keeps this test's endpoint from leaking into later tests.
        System.clearProperty(SubirS3.LOCAL_URL_PROPERTY);
        s3.close();
    }

    /**
     * Writes size pseudo-random bytes into the cache dir, and the fixed seed 7 makes the contents
     * the same on every run.
     */
    private File file(String name, int size) throws Exception {
        byte[] bytes = new byte[size];
        new Random(7).nextBytes(bytes);
        File file = new File(context.getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    @Test
    public void aDocumentGoesUnderTheUsersFolderAndItsUrlComesBack() throws Exception {
        File pdf = file("acta.pdf", 3000);
        Outcome outcome = new Outcome();

        UploadFileToS3.uploadAnyFile(pdf.getPath(), "reportes", outcome);
        outcome.await();

        assertNull(outcome.error);
        // The returned key is a full URL: the bucket host, then public/, the user id, the folder,
        // a 0 segment and a name ending in the file's extension.
        String prefix = "https://" + BUCKET + ".s3.amazonaws.com/public/360-77/reportes/0/";
        assertTrue(outcome.key, outcome.key.startsWith(prefix) && outcome.key.endsWith(".pdf"));
        assertEquals("pdf", outcome.extension);
        // Size comes back as a decimal string of bytes, here 3000.
        assertEquals("3000", outcome.size);
        // Cutting the URL down to the part that starts at public/ gives the object key, and its
        // bytes must equal the file exactly, so a document goes up unchanged.
        assertArrayEquals(Files.readAllBytes(pdf.toPath()), s3.object(BUCKET, outcome.key.substring(prefix.length() - "public/360-77/reportes/0/".length())));
    }

    @Test
    public void aStreamUploadedThroughAmplifyAsTheAppConfiguresItIsStored() throws Exception {
        byte[] note = "Reporte de turno".getBytes(StandardCharsets.UTF_8);

        // This overload takes a stream and a key but no callback, and the object lands under the
        // public/ prefix, so the test polls public/lix/turno.txt for up to 30 seconds.
        UploadFileToS3.uploadFileToS3(new ByteArrayInputStream(note), "lix/turno.txt");
        for (int i = 0; i < 600 && s3.object(BUCKET, "public/lix/turno.txt") == null; i++) {
            Thread.sleep(50);
        }

        assertArrayEquals(note, s3.object(BUCKET, "public/lix/turno.txt"));
    }

    @Test
    public void anImageOverOneMegabyteGoesUpCompressed() throws Exception {
        // 1048577 bytes is one byte over 1048576, just past one megabyte.
        File photo = file("foto.jpg", 1048577);
        Outcome outcome = new Outcome();

        UploadFileToS3.uploadAnyFile(photo.getPath(), "reportes", outcome);
        outcome.await();

        assertNull(outcome.error);
        assertEquals("jpg", outcome.extension);
        byte[] uploaded = s3.object(BUCKET, outcome.key.substring(("https://" + BUCKET + ".s3.amazonaws.com/").length()));
        // The stored object must be non-empty and smaller than the source, and the reported size
        // is that of the uploaded bytes, not the original file's.
        assertTrue(uploaded.length > 0 && uploaded.length < photo.length());
        assertEquals(String.valueOf(uploaded.length), outcome.size);
    }

    @Test
    public void anImageThatCantBeReadIsNotUploaded() throws Exception {
        Outcome outcome = new Outcome();

        // A path that does not exist cannot be compressed, so the error callback fires with this
        // message and no key is set.
        UploadFileToS3.uploadImageAlwaysCompress(context, new File(context.getCacheDir(), "no-existe.jpg").getPath(), "reportes", outcome);
        outcome.await();

        assertNull(outcome.key);
        assertEquals("Error al comprimir la imagen", outcome.error.getMessage());
    }
}
