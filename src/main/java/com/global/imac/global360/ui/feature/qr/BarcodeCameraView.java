package com.global.imac.global360.ui.feature.qr;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.function.Consumer;

import timber.log.Timber;

/**
 * The scanners' camera preview and its reading: while the scanner's view is resumed the back
 * camera previews onto this view, and each preview frame (NV21, the camera's preview format) is
 * decoded by zxing's reader. The first code read is handed on and the frames stop; a frame with no
 * code leaves the camera previewing. Without the camera permission it is asked for once; the
 * camera opens when it is granted.
 */
public class BarcodeCameraView extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback, DefaultLifecycleObserver {

    private final Consumer<String> onRead;
    private final MultiFormatReader reader = new MultiFormatReader();
    private final ActivityResultLauncher<String> permission;
    private boolean asked;
    private Camera camera;
    private boolean surfaceReady;

    public BarcodeCameraView(Fragment scanner, Consumer<String> onRead) {
        super(scanner.requireContext());
        this.onRead = onRead;
        getHolder().addCallback(this);
        Lifecycle lifecycle = scanner.getViewLifecycleOwner().getLifecycle();
        permission = scanner.requireActivity().getActivityResultRegistry().register("BarcodeCameraView", scanner.getViewLifecycleOwner(),
                new ActivityResultContracts.RequestPermission(), granted -> {
                    if (granted && camera == null && lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) open();
                });
        lifecycle.addObserver(this);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            open();
        } else if (!asked) {
            asked = true;
            permission.launch(Manifest.permission.CAMERA);
        }
    }

    private void open() {
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            // The camera is refused (no permission, or in use): only the scan window shows.
            Timber.w(e);
        }
        if (camera == null) return;
        camera.setPreviewCallback(this);
        // Preview may start before the surface exists; the surface is set once when it does.
        camera.startPreview();
        if (surfaceReady) showOn(getHolder());
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        if (camera == null) return;
        camera.setPreviewCallback(null);
        camera.release();
        camera = null;
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) showOn(holder);
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        surfaceReady = false;
    }

    private void showOn(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            Timber.w(e);
        }
    }

    @Override
    public void onPreviewFrame(byte[] frame, Camera frameCamera) {
        Camera.Size size = frameCamera.getParameters().getPreviewSize();
        String code;
        try {
            code = reader.decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
                    frame, size.width, size.height, 0, 0, size.width, size.height, false)))).getText();
        } catch (NotFoundException e) {
            return;
        }
        frameCamera.setPreviewCallback(null);
        onRead.accept(code);
    }
}
