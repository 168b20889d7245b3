/*
 * Drives LegacyCameraFragment through one capture inside a host activity, using Robolectric's
 * camera shadow. The preview surface opens the back camera, a raw preview frame reaches the
 * configured ImageAnalyzer, and takePicture shows the loader until the simulated auto-focus
 * delivers a saved picture to the capture listener. resumeCapture then hides the loader. The
 * capture listener is set after takePicture but before the focus callback, because that callback
 * is when the picture is handed over.
 */
package com.valvitix.sdk.commons.camera.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.ImageProxy;

import com.valvitix.sdk.commons.R;
import com.valvitix.sdk.commons.camera.overlay.FocusGraphic;
import com.valvitix.sdk.commons.camera.processor.AnalyzerResult;
import com.valvitix.sdk.commons.camera.processor.ImageAnalyzer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LegacyCameraFragmentTest {

    /**
     * Adds the fragment to a bare FrameLayout with a generated id. commitNow makes the fragment's
     * views exist once setup returns, so the test can reach textureView at once.
     */
    public static class HostActivity extends AppCompatActivity {
        final LegacyCameraFragment camera = new LegacyCameraFragment();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            root.setId(View.generateViewId());
            setContentView(root);
            getSupportFragmentManager().beginTransaction().add(root.getId(), camera).commitNow();
        }
    }

    @Test
    public void previewFramesReachTheAnalyzerAndTheLoaderShowsWhileAPictureIsTaken() throws Exception {
        // Both permissions are granted before the activity is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Registers a single back-facing camera as id 0, which is the id the preview is expected
        // to open.
        ShadowCamera.addCameraInfo(0, back);

        // Counted down only in the ImageProxy overload, the path a preview frame takes; the Bitmap
        // overload leaves it alone.
        CountDownLatch analyzed = new CountDownLatch(1);
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        LegacyCameraFragment camera = activity.camera;
        camera.setGraphicOverlay(new FocusGraphic());
        camera.setImageAnalyzer(new ImageAnalyzer() {
            @Override
            public AnalyzerResult processImage(ImageProxy image) {
                analyzed.countDown();
                return AnalyzerResult.success(convertToBitmap(image));
            }

            @Override
            public AnalyzerResult processImage(Bitmap bitmap) {
                return AnalyzerResult.success(bitmap);
            }
        });

        // The preview surface appears: the back camera opens and previews.
        camera.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 480);
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());

        // A preview frame (NV21) is decoded off the main thread and handed to the analyzer.
        camera.onPreviewFrame(new byte[640 * 480 * 3 / 2], Camera.open(0));
        // Waits up to 5 seconds for the analyzer to run.
        assertTrue(analyzed.await(5, TimeUnit.SECONDS));

        camera.takePicture();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loader).getVisibility());
        // Once focused the picture is taken, stored under its time and handed to the listener.
        List<Bitmap> pictures = new ArrayList<>();
        camera.setImageCaptureListener(pictures::add);
        // Reads the fragment's private camera field, so the focus callback fires on the instance
        // the fragment opened.
        Camera opened = ReflectionHelpers.getField(camera, "camera");
        shadowOf(opened).invokeAutoFocusCallback(true, opened);
        // The file name is 23 digits or hyphens followed by .jpg.
        assertTrue(camera.getPhotoFile().getName().matches("[0-9-]{23}\\.jpg"));
        assertEquals(1, pictures.size());

        camera.resumeCapture();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.loader).getVisibility());
        // After resuming, the capture button is expected to be hidden as well.
        assertFalse(activity.findViewById(R.id.camera_capture_button).isShown());
    }
}
