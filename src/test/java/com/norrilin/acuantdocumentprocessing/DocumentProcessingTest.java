/*
 * Walks an ID document instance through an in-process DocumentServer. The test creates it, uploads
 * front and back JPEGs, sends the front again, uploads barcode text and fetches the combined
 * result. Before each test Credential is reset by reflection and set up again with the server's
 * URL. Every asynchronous call reports to a listener, and Await turns any listener into a
 * CompletableFuture the test blocks on for up to 30 seconds, turning a NorrilinError into an
 * AssertionError. A second test sends bytes the service refuses and checks the error code and that
 * the side stays unmarked.
 */
package com.norrilin.acuantdocumentprocessing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.norrilin.acuantcommon.background.NorrilinListener;
import com.norrilin.acuantcommon.model.Credential;
import com.norrilin.acuantcommon.model.NorrilinError;
import com.norrilin.acuantdocumentprocessing.model.BarcodeData;
import com.norrilin.acuantdocumentprocessing.model.EvaluatedImageData;
import com.norrilin.acuantdocumentprocessing.model.IdInstanceOptions;
import com.norrilin.acuantdocumentprocessing.model.NorrilinIdDocumentInstance;
import com.norrilin.acuantdocumentprocessing.resultmodel.Classification;
import com.norrilin.acuantdocumentprocessing.resultmodel.IDResult;
import com.norrilin.acuantdocumentprocessing.service.listener.CreateIdInstanceListener;
import com.norrilin.acuantdocumentprocessing.service.listener.GetIdDataListener;
import com.norrilin.acuantdocumentprocessing.service.listener.UploadBarcodeListener;
import com.norrilin.acuantdocumentprocessing.service.listener.UploadImageListener;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stub.document.DocumentServer;

/** N2: an ID instance on the document service replacement, from creation to its data. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class DocumentProcessingTest {

    private DocumentServer server;

    @Before
    public void setUp() throws Exception {
        // Cleared before init so the endpoints left by another test do not survive.
        Field credential = Credential.class.getDeclaredField("credential");
        credential.setAccessible(true);
        credential.set(null, null);
        server = new DocumentServer();
        // The server URL is passed as one endpoint, and the other endpoints stay null.
        Credential.init("user", "pw", "sub", null, server.url(), null);
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Subclasses complete the future in their success callback, and onError fails it with the code
     * and details, so await throws an ExecutionException wrapping the AssertionError.
     */
    private static abstract class Await<T> extends CompletableFuture<T> implements NorrilinListener {
        @Override
        public void onError(NorrilinError error) {
            completeExceptionally(new AssertionError(error.getErrorCode() + " " + error.getAdditionalDetails()));
        }

        /**
         * Blocks up to 30 seconds, and a timeout throws TimeoutException.
         */
        T await() throws Exception {
            return get(30, TimeUnit.SECONDS);
        }
    }

    /**
     * Any classification counts as success, and its contents are not checked.
     */
    private static class Upload extends Await<Boolean> implements UploadImageListener {
        @Override
        public void imageProcessingResultReceived(Classification classification) {
            complete(true);
        }
    }

    /**
     * Polls up to 300 times with a 10 ms sleep, about 3 seconds, and returns silently if the flag
     * never turns true.
     */
    private static void awaitFlag(java.util.function.BooleanSupplier flag) throws InterruptedException {
        for (int i = 0; i < 300 && !flag.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
    }

    /**
     * A 64x40 solid-colour JPEG at quality 90, and each upload uses a different colour so the
     * images differ.
     */
    private static byte[] jpeg(int color) {
        Bitmap bitmap = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /**
     * A local listener class whose future value is the created instance.
     */
    private static NorrilinIdDocumentInstance createInstance() throws Exception {
        class Created extends Await<NorrilinIdDocumentInstance> implements CreateIdInstanceListener {
            @Override
            public void instanceCreated(NorrilinIdDocumentInstance instance) {
                complete(instance);
            }
        }
        Created created = new Created();
        NorrilinDocumentProcessor.createInstance(new IdInstanceOptions(), created);
        return created.await();
    }

    @Test
    public void instanceTakesBothSidesAndBarcodeAndReturnsItsData() throws Exception {
        NorrilinIdDocumentInstance instance = createInstance();

        Upload front = new Upload();
        instance.uploadFrontImage(new EvaluatedImageData(jpeg(Color.BLUE)), front);
        front.await();
        // The service marks a side uploaded only after its listener has run.
        awaitFlag(instance::getHasFrontBeenUploaded);
        Upload back = new Upload();
        instance.uploadBackImage(new EvaluatedImageData(jpeg(Color.GREEN)), back);
        back.await();
        // The back flag is awaited as well before the front is sent again.
        awaitFlag(instance::getHasBackBeenUploaded);
        // A second front goes as PUT; a POST of a stored side is refused by the service.
        Upload frontAgain = new Upload();
        instance.uploadFrontImage(new EvaluatedImageData(jpeg(Color.RED)), frontAgain);
        frontAgain.await();

        class Barcode extends Await<Boolean> implements UploadBarcodeListener {
            @Override
            public void barcodeUploaded() {
                complete(true);
            }
        }
        Barcode barcode = new Barcode();
        // Two barcode lines, each a three-letter element id followed by its value, so DCSPEREZ
        // yields the name DCS and the value PEREZ.
        instance.uploadBarcode(new BarcodeData("DCSPEREZ\nDACJUAN\n"), barcode);
        barcode.await();

        class Data extends Await<IDResult> implements GetIdDataListener {
            @Override
            public void processingResultReceived(IDResult result) {
                complete(result);
            }
        }
        Data data = new Data();
        // Fetches the combined result once the uploads have completed.
        instance.getData(data);
        IDResult result = data.await();

        // Two field references come from the two barcode lines. Two images come back, not three,
        // because the second front replaced the first, and the second image is side 1.
        assertEquals(instance.getInstanceID(), result.instanceID);
        assertEquals(2, result.fields.dataFieldReferences.size());
        assertEquals("DCS", result.fields.dataFieldReferences.get(0).name);
        assertEquals("PEREZ", result.fields.dataFieldReferences.get(0).value);
        assertEquals("JUAN", result.dataFields.dataFields.get(1).value);
        assertEquals(2, result.images.images.size());
        assertEquals(1, result.images.images.get(1).side);
        assertEquals(2, result.classification.type.supportedImages.size());
    }

    @Test
    public void refusedUploadReachesTheListener() throws Exception {
        NorrilinIdDocumentInstance instance = createInstance();

        CompletableFuture<NorrilinError> refused = new CompletableFuture<>();
        // Three bytes are not a JPEG, so the service answers 400, which reaches onError as code -4
        // with details that begin with the status.
        instance.uploadFrontImage(new EvaluatedImageData(new byte[]{1, 2, 3}), new UploadImageListener() {
            @Override
            public void imageProcessingResultReceived(Classification classification) {
                refused.completeExceptionally(new AssertionError("upload accepted"));
            }

            @Override
            public void onError(NorrilinError error) {
                refused.complete(error);
            }
        });
        NorrilinError error = refused.get(30, TimeUnit.SECONDS);
        assertEquals(-4, error.getErrorCode());
        assertTrue(error.getAdditionalDetails().startsWith("400:"));
        // A refused upload leaves the front flag unset.
        assertFalse(instance.getHasFrontBeenUploaded());
    }
}
