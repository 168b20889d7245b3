/*
 * Drives SubirS3.uploadS3, which uploads through the AWS SDK's TransferUtility, against an S3Local
 * server whose URL reaches SubirS3 through a system property. Each test writes a small file into
 * the app cache and passes a Recorder as the listener. It then idles the main looper until the
 * recorder has seen a final state. The first test creates the bucket and compares the stored
 * bytes; the second leaves the bucket missing and checks the reported error.
 */
package com.global.imac.global360.data.remote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.services.s3.model.AmazonS3Exception;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import s3local.S3Local;

/** Uploads through the AWS SDK's TransferUtility, reaching the local S3 replacement. */
@RunWith(RobolectricTestRunner.class)
public class SubirS3Test {

    private S3Local s3;
    private Context context;

    @Before
    public void setUp() throws Exception {
        s3 = S3Local.start();
        // Must be set before uploadS3 runs. tearDown clears it before stopping the server.
        System.setProperty(SubirS3.LOCAL_URL_PROPERTY, s3.url());
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        System.clearProperty(SubirS3.LOCAL_URL_PROPERTY);
        s3.close();
    }

    /** Idles the main looper, where TransferUtility posts its listener calls, until done. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 600 rounds of 50 ms sleeps, at least thirty seconds. It ends without failing on
        // timeout, so the assertions that follow report the outcome.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Listener callbacks write these fields while the test thread polls them. The copy-on-write
     * list and the volatile field make each write visible to that reader.
     */
    private static final class Recorder implements TransferListener {
        final List<TransferState> states = new CopyOnWriteArrayList<>();
        volatile Exception error;

        @Override
        public void onStateChanged(int id, TransferState state) {
            states.add(state);
        }

        @Override
        public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
        }

        @Override
        public void onError(int id, Exception ex) {
            error = ex;
        }
    }

    private File file(String text) throws Exception {
        // Every call reuses the same cache file name and overwrites it; each test makes one file.
        File file = new File(context.getCacheDir(), "nota.txt");
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Test
    public void uploadS3_putsTheFileUnderItsKey() throws Exception {
        s3.createBucket(SubirS3.BUCKET_NAME);
        File file = file("contenido de la nota");
        Recorder listener = new Recorder();

        SubirS3.uploadS3(context, file, "public/grupos/g1.txt", listener);
        // Stopping on either COMPLETED or FAILED lets a failed upload end the wait early instead
        // of using up the timeout.
        idleUntil(() -> listener.states.contains(TransferState.COMPLETED) || listener.states.contains(TransferState.FAILED));

        assertNull(listener.error);
        assertTrue(listener.states.toString(), listener.states.contains(TransferState.COMPLETED));
        // The object stored under the key holds exactly the file's bytes.
        assertArrayEquals(Files.readAllBytes(file.toPath()), s3.object(SubirS3.BUCKET_NAME, "public/grupos/g1.txt"));
    }

    @Test
    public void uploadS3_toAMissingBucket_reportsTheErrorAndFails() throws Exception {
        // No bucket is created here, so the upload must fail.
        Recorder listener = new Recorder();

        SubirS3.uploadS3(context, file("x"), "public/grupos/g2.txt", listener);
        idleUntil(() -> listener.states.contains(TransferState.FAILED));

        assertTrue(listener.states.toString(), listener.states.contains(TransferState.FAILED));
        // The exception passed to onError is an AmazonS3Exception whose error code names the
        // missing bucket.
        assertEquals("NoSuchBucket", ((AmazonS3Exception) listener.error).getErrorCode());
    }
}
