/*
 * Hosts a SurfaceView that fills this view and starts a Vision CameraSource on its surface once
 * two things hold: start() has been requested and the surface has been created. Each of these
 * paths calls startIfReady, so whichever happens last performs the start, in either order. A start
 * attempt, successful or not, clears the request, and a failed start is logged and reported to the
 * optional handler. stop() stops the source and drops any pending request.
 */
package com.valvitix.sdk.face.ui.capture.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.google.android.gms.vision.CameraSource;

import java.io.IOException;

/**
 * Shows the preview of a Vision camera source; the source starts once the preview surface exists.
 * A source that cannot start is reported to the CameraInitializationHandler.
 */
public class CameraSourcePreview extends ViewGroup {

    private static final String TAG = CameraSourcePreview.class.getSimpleName();

    public interface CameraInitializationHandler {
        void onInitializationFailed();
    }

    private final SurfaceView surfaceView;
    /**
     * Set by start() and cleared after any start attempt or by stop(), so a later surfaceCreated
     * does not start a source that already started or failed.
     */
    private boolean startRequested;
    private boolean surfaceAvailable;
    private CameraSource cameraSource;
    private CameraInitializationHandler handler;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceAvailable = true;
                // Covers the case where start() ran before the surface existed.
                startIfReady();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceAvailable = false;
            }
        });
        addView(surfaceView);
    }

    public void setCameraInitializationHandler(CameraInitializationHandler handler) {
        this.handler = handler;
    }

    public void start(CameraSource cameraSource, GraphicOverlay overlay) throws IOException {
        // A null source first stops the current one, while the old reference is still held.
        if (cameraSource == null) {
            stop();
        }
        this.cameraSource = cameraSource;
        if (cameraSource != null) {
            startRequested = true;
            startIfReady();
        }
    }

    public void stop() {
        if (cameraSource != null) {
            cameraSource.stop();
        }
        startRequested = false;
    }

    public void takePicture(CameraSource.PictureCallback callback) {
        if (cameraSource != null) {
            cameraSource.takePicture(null, callback);
        }
    }

    private void startIfReady() {
        if (!startRequested || !surfaceAvailable) {
            return;
        }
        try {
            cameraSource.start(surfaceView.getHolder());
            startRequested = false;
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "Cannot start camera source", e);
            startRequested = false;
            if (handler != null) {
                handler.onInitializationFailed();
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            // Every child, here the single SurfaceView, is stretched over this view's full width
            // and height.
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }
}
