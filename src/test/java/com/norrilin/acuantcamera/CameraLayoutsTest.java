/*
 * Inflates the camera module's four layouts through their generated view bindings and checks that
 * each bound field is the view with the expected resource id. It also checks that the camera
 * layout's container is its root.
 */
package com.norrilin.acuantcamera;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import com.norrilin.acuantcamera.databinding.BarcodeFragmentUiBinding;
import com.norrilin.acuantcamera.databinding.DocumentFragmentUiBinding;
import com.norrilin.acuantcamera.databinding.FragmentCameraBinding;
import com.norrilin.acuantcamera.databinding.MrzFragmentUiBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** N4: the camera layouts inflate through their bindings. */
@RunWith(RobolectricTestRunner.class)
public class CameraLayoutsTest {

    @Test
    public void cameraLayoutsInflateThroughTheirBindings() {
        // An inflater from the Robolectric application is enough, and no activity or parent view
        // is involved.
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

        FragmentCameraBinding camera = FragmentCameraBinding.inflate(inflater);
        assertEquals(R.id.view_finder, camera.viewFinder.getId());
        // cameraContainer must be the root view itself, not a child of it.
        assertEquals(camera.getRoot(), camera.cameraContainer);
        assertEquals(R.id.barcode_text, BarcodeFragmentUiBinding.inflate(inflater).barcodeText.getId());
        assertEquals(R.id.document_rectangle, DocumentFragmentUiBinding.inflate(inflater).documentRectangle.getId());
        assertEquals(R.id.mrz_rectangle, MrzFragmentUiBinding.inflate(inflater).mrzRectangle.getId());
    }
}
