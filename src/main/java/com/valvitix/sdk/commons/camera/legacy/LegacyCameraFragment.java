/*
 * Shows a camera preview on a texture view through the android.hardware.Camera API, sends preview
 * frames to a pluggable image analyzer, and hands each result to an object tracker that drives an
 * overlay. openCamera checks permissions, then sets focus, preview and picture sizes, orientation
 * and an optional MediaRecorder before starting the preview. It is reached from the surface
 * listener, start or onResume. Each preview frame arrives in onPreviewFrame, which drops it while
 * busy, locked or unfocused. Otherwise it builds a Bitmap on an RxJava io thread, runs the
 * analyzer and posts the result to the main thread. Still capture goes through takePicture, which
 * waits for an autofocus before shooting, and onPause releases the camera so the next resume
 * reopens it.
 */
package com.valvitix.sdk.commons.camera.legacy;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.VideoCapture;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.valvitix.sdk.commons.R;
import com.valvitix.sdk.commons.camera.CameraFragment;
import com.valvitix.sdk.commons.camera.OverlayView;
import com.valvitix.sdk.commons.camera.model.PreviewImageProxy;
import com.valvitix.sdk.commons.camera.overlay.GraphicOverlay;
import com.valvitix.sdk.commons.camera.overlay.ObjectTracker;
import com.valvitix.sdk.commons.camera.overlay.PathInterpolator;
import com.valvitix.sdk.commons.camera.overlay.PositionTranslator;
import com.valvitix.sdk.commons.camera.processor.AnalyzerResult;
import com.valvitix.sdk.commons.camera.processor.ImageAnalyzer;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Fragment for capturing camera frame and performing analyzes on the
 * captured frame.
 */

public class LegacyCameraFragment extends Fragment implements CompatCamera,  Camera.PreviewCallback {


    private static final String LOG_TAG = LegacyCameraFragment.class.getSimpleName();

    /**
     * Permissions required by the camera and the video recorder.
     */
    private static String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };

    /**
     * Caps that also serve as the initial requested preview size handed to chooseOptimalSize
     * through previewWidth and previewHeight.
     */
    public static final int MAX_PREVIEW_WIDTH = 1920;
    public static final int MAX_PREVIEW_HEIGHT = 1080;
    /**
     * Replaced with a new timestamped File under filesDir on each successful capture; getPhotoFile
     * returns null before the first one.
     */
    private File photoFile;
    private File filesDir;

    /**
     * Stored by stopRecording and run from the VideoCapture saved callback on the executor thread,
     * not on the main thread.
     */
    private Runnable stopRecordingCallback;
    private File outputDirectory;
    private ObjectTracker.ObjectTrackingListener trackingListener;
    /**
     * Picks the picture-size strategy in openCamera: true takes the largest supported size by
     * area, false matches the preview aspect ratio.
     */
    private boolean useMaxPictureSize;

    private CameraFragment.ImageCaptureListener imageCaptureListener;


    /**
     * An {@link AutoFitTextureView} for camera preview.
     */

    public AutoFitTextureView textureView;
    private int previewWidth = MAX_PREVIEW_WIDTH;
    private int previewHeight = MAX_PREVIEW_HEIGHT;
    private ImageAnalyzer imageAnalyzer;
    private GraphicOverlay graphicOverlay;
    private FrameLayout rootLayout;
    /**
     * The overlay's laid-out width and height size the PositionTranslator, so it is read only
     * inside runWhenLaidOut.
     */
    OverlayView overlayView;

    private int lensFacing = 1;
    private ExecutorService executor;
    private VideoCapture videoCapture;
    /**
     * Input surface of the MediaRecorder, assigned only after prepare succeeds; feedMediaRecord
     * draws frames into it.
     */
    protected Surface mSurface = null;
    private MediaRecorder mediaRecorder;
    /**
     * While true, openCamera starts the freshly prepared recorder after the preview, and
     * feedMediaRecord draws into the recorder surface.
     */
    private boolean recording = false;
    /**
     * Set by enableRecord; openCamera sets up the MediaRecorder only when this is true, so a
     * change applies on the next open.
     */
    private boolean recordEnabled = false;
    /**
     * Optional recorder size given as landscape width by height; openCamera swaps it in portrait,
     * and null means the preview size is used.
     */
    private Size videoSize = null;

    // Maximum finger movement (in pixels) for a touch to count as a manual focus tap
    private int touchSlop = 200;
    /**
     * Position of the last ACTION_DOWN, compared with the ACTION_UP position to tell a tap from a
     * drag.
     */
    private float touchDownX;
    private float touchDownY;

    /**
     * This a callback object for the {@link TextureView}. This will be called when a
     * SurfaceTexture is available.
     */
    private final TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {

        // Opens the camera on this path only when start or onResume found the texture not yet
        // available and installed this listener.
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
            surfaceWidth = width;
            surfaceHeight = height;
            openCamera(texture, width, height);
        }

        // Only records the new size; the camera keeps its preview size and the texture view's
        // aspect ratio is not recomputed.
        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            surfaceSizeWidth = width;
            surfaceSizeHeight = height;
        }

        // Returning true lets the TextureView release the SurfaceTexture itself; the camera is
        // stopped and released in onPause, not here.
        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture texture) {

        }

    };

    /**
     * Created in onViewCreated; its locked flag also gates onPreviewFrame, and its tracker
     * receives results from both analysis paths.
     */
    private CameraFrameAnalyzer frameAnalyzer;

    // Camera
    private Camera camera;

    /**
     * Last sizes reported by the surface listener, kept apart: these two from
     * onSurfaceTextureAvailable, the next two from size changes.
     */
    int surfaceWidth;
    int surfaceHeight;
    int surfaceSizeWidth;
    int surfaceSizeHeight;

    /**
     * Starts false and is flipped by the autofocus move callback: false while the lens moves, true
     * once it stops. With continuous focus, preview frames are therefore skipped until the first
     * focus move has ended.
     */
    private boolean focused = false;

    /**
     * True only when the device offers both continuous-picture and auto focus modes; while false,
     * isCameraFocused always answers true.
     */
    private boolean autoFocusSupported;

    /**
     * Replaced on every start; the previous thread is asked to quit first so repeated starts do
     * not pile up threads.
     */
    private HandlerThread backgroundThread;
    /**
     * Set on the main thread and cleared on the io thread or in the error handler; while true
     * every preview frame is dropped, so at most one preview analysis runs at a time.
     */
    private boolean busy;

    /**
     * onViewCreated casts the inflated root to FrameLayout and looks up the overlay, texture,
     * loader and capture button ids, so the layout must provide all of them with a FrameLayout
     * root.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,  @Nullable ViewGroup container,  @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sdkfad_fragment_legacy_camera, container, false);
    }

    /**
     * Bound to the main looper so tracker updates from analysis threads run on the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Class used to analyze an incoming image. Frames that arrive while another
     * one is being analyzed, or while the analyzer is locked, are dropped.
     *
     **/
    protected class CameraFrameAnalyzer implements ImageAnalysis.Analyzer {

        /**
         * Compare-and-set guard: only the thread that flips it from false to true processes a
         * frame, and any frame arriving meanwhile returns at once.
         */
        private AtomicBoolean analyzing = new AtomicBoolean(false);
        protected ObjectTracker graphicObjectTracker;
        /**
         * Written by setLock and also read directly by onPreviewFrame, so locking pauses both the
         * CameraX path and the preview-callback path.
         */
        boolean locked = false;

        public CameraFrameAnalyzer(ObjectTracker graphicObjectTracker) {
            this.graphicObjectTracker = graphicObjectTracker;
        }

        /**
         * Runs the analyzer on the calling thread. An exception becomes AnalyzerResult.fail, so
         * the tracker still receives a result for that frame. The guard is released before the
         * image is closed and the result posted, so the next frame can start while the UI applies
         * this one.
         */
        @Override
        public void analyze(@NonNull ImageProxy image) {

            if (image.getImage() != null) {
                // Pass if we're already analyzing a frame.
                if (!analyzing.compareAndSet(false, true)) {
                    return;
                }
                if (locked) {
                    return;
                }

                // With no analyzer set, the frame is only closed and the guard released, and the
                // tracker receives nothing.
                if (imageAnalyzer != null) {
                    AnalyzerResult result;
                    try {

                        // Image processing
                        result = imageAnalyzer.processImage(image);

                    } catch (Exception e) {
                        Log.wtf(LOG_TAG, e);
                        result = AnalyzerResult.fail(e);
                    }
                    analyzing.set(false);

                    // Don't forget to call image.close(), or it
                    // will keep allocated the rect buffer.
                    image.close();

                    if (graphicObjectTracker != null) {
                        // Effectively final copy so the anonymous Runnable can capture the result.
                        AnalyzerResult finalResult = result;

                        // Process result in ui thread
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                graphicObjectTracker.processObject(finalResult);
                            }
                        });

                    }
                } else {
                    analyzing.set(false);
                    image.close();
                }
            }
        }

        /**
         * Locking also sets analyzing to true, which makes the compare-and-set in analyze fail at
         * once. Unlocking clears both flags and reopens analysis.
         */
        public void setLock(boolean lock) {
            this.locked = lock;
            this.analyzing.set(lock);
        }
    }


    /**
     * Camera open for all the action steps.
     */

    private void openCamera(SurfaceTexture texture, int width, int height) {

        // Check if we have permission to access the camera.
        if(ContextCompat.checkSelfPermission(this.getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this.getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // If either permission is missing, both are requested, at most once per pending
            // request, and nothing is opened. After a grant, onRequestPermissionsResult calls
            // resumeCapture, which reaches this method again through start.
            onRequestCameraPermission();
            return;
        }


        // Use the back camera.
        int cameraId = findBackCameraId();

        // Open the camera and store camera state.
        camera = Camera.open(cameraId);

        // Sets the focus mode.
        try {
            // Edits to this Parameters object take effect only at setParameters below, so every
            // setting must be made before that call.
            Camera.Parameters cameraParameters = camera.getParameters();

            // Handle automatically focus if the camera supports it!
            List<String> focusModes = cameraParameters.getSupportedFocusModes();
            // Continuous-picture focus is set only when supported. autoFocusSupported also needs
            // FOCUS_MODE_AUTO, which the explicit autoFocus calls for tap focus and capture rely
            // on; otherwise it keeps its previous value.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                cameraParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                this.autoFocusSupported = focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO);
            }

            // Set preview size
            Size size = chooseOptimalSize(toArray(cameraParameters.getSupportedPreviewSizes()),
                    previewWidth, previewHeight);

            // For example, a requested 1920x1080 is used as is if listed; otherwise the smallest
            // listed size with both sides at least 1080 is used.
            cameraParameters.setPreviewSize(size.getWidth(), size.getHeight());

            // Choose the appropiate picture size
            List<Camera.Size> biggerSizes;
            Size optimalPictureSize;

            if(useMaxPictureSize) {
                // If we want to use max picture size, we just sort all
                // sizes and get the max (by resolution area)
                optimalPictureSize = Collections.max(Arrays.asList(
                        toArray(cameraParameters.getSupportedPictureSizes())
                ), new AreaComparator());

            } else {
                // Otherwise we take the biggest picture size that has the
                // same aspect ratio as the preview and is at least as big,
                // falling back to all supported sizes if there is none.
                biggerSizes = getMaxSizeByRatio(
                        cameraParameters.getSupportedPictureSizes(),
                        1.0f * size.getWidth() / size.getHeight(),
                        size);

                // For example, with a 1280x720 preview and picture sizes 1920x1080 and 4000x3000,
                // only 1920x1080 has the same ratio and is at least as large, so it is chosen.
                // With no match, the largest of all sizes by area is used, here 4000x3000.
                if(biggerSizes.isEmpty()) {
                    biggerSizes = cameraParameters.getSupportedPictureSizes();
                }

                optimalPictureSize = Collections.max(Arrays.asList(
                        toArray(biggerSizes)
                ), new CameraFragment.CompareSizesByArea());
            }



            // Update size and possible aspect ratio
            cameraParameters.setPictureSize(optimalPictureSize.getWidth(), optimalPictureSize.getHeight());


            // Portrait always rotates the preview by 90 degrees. In landscape only a ROTATION_270
            // display gets 180, and any other rotation keeps the default.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                camera.setDisplayOrientation(90);
            } else {
                int displayRotation = getActivity().getWindowManager().getDefaultDisplay().getRotation();
                if (displayRotation == Surface.ROTATION_270) {
                    camera.setDisplayOrientation(180);
                }
            }

            // Applies every edit made above in one call. The catch below handles only IOException,
            // which comes from setPreviewTexture.
            camera.setParameters(cameraParameters);

            // Render the preview on the texture.
            camera.setPreviewTexture(texture);

            // Drives the focused flag that isCameraFocused, and so onPreviewFrame, checks before
            // analyzing a frame.
            camera.setAutoFocusMoveCallback(new Camera.AutoFocusMoveCallback() {
                @Override
                public void onAutoFocusMoving(boolean start, Camera camera) {
                    Log.d("TAG", "Autofocus start: " + start);
                    focused = !start;
                }
            });

        } catch (IOException exception) {
            // The camera is released and nulled so that start or onResume open a new one instead
            // of calling startPreview on this instance.
            camera.release();
            camera = null;
            return;
        }

        //  preview callback:

        camera.setPreviewCallback(this);

        // size:
        Camera.Size expectedSize = camera.getParameters().getPreviewSize();
        // In portrait the landscape preview size is swapped: a 1280x720 preview gives aspect 720
        // by 1280 and, without videoSize, a 720x1280 recorder.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            textureView.setAspectRatio(expectedSize.height, expectedSize.width);
            if (recordEnabled) {
                if (videoSize == null) {
                    setupMediaRecorder(expectedSize.height, expectedSize.width);
                } else {
                    setupMediaRecorder(videoSize.getHeight(), videoSize.getWidth());
                }
            }
        } else {
            textureView.setAspectRatio(expectedSize.width, expectedSize.height);
            if (recordEnabled) {
                if (videoSize == null) {
                    setupMediaRecorder(expectedSize.width, expectedSize.height);
                } else {
                    setupMediaRecorder(videoSize.getWidth(), videoSize.getHeight());
                }
            }
        }

        // The preview callback was registered before this, so frames reach onPreviewFrame as soon
        // as the preview runs.
        camera.startPreview();

        // Starts the recorder just prepared for this camera session, and only when recording is
        // already true.
        if (recording) {
            mediaRecorder.start();
        }

    }

    /**
     * Returns the requested size if it is listed exactly, else the smallest listed size by area
     * whose both sides reach minSize, else choices[0]. For 1920x1080, minSize is 1080: from
     * 640x480, 1280x720, 1440x1080 and 2560x1440, only the last two qualify, and 1440x1080
     * (1,555,200 pixels) wins. Requests under 320 per side are raised to 320, and choices must be
     * non-empty for the fallback.
     */
    public static Size chooseOptimalSize(Size[] choices, int width, int height) {

        // Collect the supported resolutions whose sides are at least minSize
        int minSize = Math.max(Math.min(width, height), 320);

        Size desiredSize = new Size(width, height);

        // Check if the expected size is here
        boolean exactSizeFound = false;
        List<Size> bigEnough = new ArrayList<>();
        List<Size> tooSmall = new ArrayList<>();

        for (Size option : choices) {
            // Size.equals compares width and height in order, so 1080x1920 does not match a
            // request of 1920x1080.
            if (option.equals(desiredSize)) {
                exactSizeFound = true;
            }

            if (option.getHeight() >= minSize && option.getWidth() >= minSize) {
                bigEnough.add(option);
            } else {
                tooSmall.add(option);
            }
        }

        if (exactSizeFound) {
            return desiredSize;
        }

        // Pick the smallest of those, assuming we found any
        if (bigEnough.size() > 0) {
            return Collections.min(bigEnough, new AreaComparator());
        } else {
            return choices[0];
        }

    }

    /**
     * Cancels any focus in progress and starts a new one with the logging-only callback; view and
     * event are ignored and the touch always counts as handled.
     */
    private boolean onManualFocusTouch(View view, MotionEvent event) {
        cancelFocus(camera);
        autoFocus(camera, null);
        return true;
    }


    /**
     * A null camera is a no-op, and any exception is logged and swallowed so the touch and capture
     * paths go on.
     */
    private void cancelFocus(Camera camera) {
        if (camera != null) {
            try {
                camera.cancelAutoFocus();
            } catch (Exception e) {
                Log.w("TAG", "Camera$cancelFocus exception contained: ", e);
            }
        }
    }


    /**
     * A null callback is replaced by one that only logs the result. If camera.autoFocus throws,
     * the exception is logged and the given callback never runs.
     */
    private void autoFocus(Camera camera, Camera.AutoFocusCallback callback) {
        if (camera != null) {
            try {
                if (callback == null) {
                    callback = new Camera.AutoFocusCallback() {

                        @Override
                        public void onAutoFocus(boolean success, Camera camera) {
                            Log.d(LOG_TAG, "Autofocus result is: " + success);
                        }
                    };
                }
                camera.autoFocus(callback);
            } catch (Exception e) {
                Log.w(LOG_TAG, "Camera$autoFocus exception contained: ", e);
            }
        }
    }

    /**
     * Returns the index of the first back-facing camera in device order, or -1 when there is none.
     */
    private int findBackCameraId() {

        int backCameraId = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                backCameraId = i;
                break;
            }
        }
        return backCameraId;

    }

    /**
     * Calls the given Runnable when the overlay is ready to be used.
     * <p>
     * This will immediately run the action if {@link OverlayView} has been laid out.
     *
     * @param action What you do when the overlay has been laid out
     */
    private void runWhenLaidOut(Runnable action) {
        // The action runs now only if layout is complete and nothing is pending. Otherwise the
        // listener runs the action once, on the next layout change, and then removes itself.
        if (overlayView.isLaidOut() && !overlayView.isLayoutRequested()) {
            action.run();
        } else
            overlayView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                    view.removeOnLayoutChangeListener(this);
                    action.run();
                }
            });
    }

    /**
     * quitSafely lets messages already queued on the old thread finish before it stops.
     */
    private void startBackgroundThread() {
        if (backgroundThread != null) {
            backgroundThread.quitSafely();
        }
        backgroundThread = new HandlerThread("CameraBackground");
        backgroundThread.start();
        new Handler(backgroundThread.getLooper());

    }

    /**
     * Called when the app wants to ask for the given permission.
     */
    public void onRequestCameraPermission() {
        // Holds off repeated requests until onRequestPermissionsResult clears the flag.
        if (this.alreadyAskedForPermission) return;
        this.alreadyAskedForPermission = true;
        // The request code must match the one checked in onRequestPermissionsResult; PERMISSIONS
        // fixes the result order as camera first, microphone second.
        ActivityCompat.requestPermissions(
                this.getActivity(), PERMISSIONS, 5483
        );
    }

    /**
     * Flag used to avoid ask for the permission many times
     * (it can show the user a unwanted popup)
     */
    protected boolean alreadyAskedForPermission = false;

    /**
     * Compares two {@code Size}s based on their areas.
     **/
    static class AreaComparator implements Comparator<Size> {
        /**
         * For example, 4000x3000 against 1920x1080 gives 12,000,000 minus 2,073,600, so signum
         * returns 1. Without the long cast, sides of 46341 and up would overflow int.
         */
        @Override
        public int compare(Size lhs, Size rhs) {
            // We cast here to ensure the multiplications won't overflow
            return Long.signum((long) lhs.getWidth() * lhs.getHeight() -
                    (long) rhs.getWidth() * rhs.getHeight());
        }
    }



    /**
     * Creates the recorder once and resets it on later calls, which returns it to the state where
     * sources can be set again. MediaRecorder needs this order: sources, then profile, output file
     * and size, then prepare, and only after prepare is the input surface available. A SURFACE
     * video source means frames come from mSurface through feedMediaRecord, not straight from the
     * camera.
     */
    private void setupMediaRecorder(int width, int height) {
        try {
            if (mediaRecorder == null) {
                mediaRecorder = new MediaRecorder();
            } else {
                mediaRecorder.reset();
            }

            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            // Starts from the 480p profile and overrides it with 512,000 bits per second, H.264,
            // 25 fps and a 3GPP container.
            CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_480P);
            profile.videoBitRate = 512000;
            profile.videoCodec = MediaRecorder.VideoEncoder.H264;
            profile.videoFrameRate = 25;
            profile.fileFormat = MediaRecorder.OutputFormat.THREE_GPP;
            mediaRecorder.setProfile(profile);

            // The name is fixed, so every setup writes to the same path in the app files
            // directory.
            File videoFile = new File(getContext().getFilesDir(), "videoFileName" + ".mp4");
            mediaRecorder.setOutputFile(videoFile.getPath());
            // Called after setProfile, so this size overrides the profile's frame size.
            mediaRecorder.setVideoSize(width, height);

            mediaRecorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
                @Override
                public void onInfo(MediaRecorder mediaRecorder, int i, int i1) {
                    Toast.makeText(LegacyCameraFragment.this.getContext(), "Media recorder info: " + i, Toast.LENGTH_LONG).show();
                }
            });

            mediaRecorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {
                @Override
                public void onError(MediaRecorder mediaRecorder, int i, int i1) {
                    Toast.makeText(LegacyCameraFragment.this.getContext(), "Media recorder error: " + i, Toast.LENGTH_LONG).show();

                }
            });
            mediaRecorder.prepare();
            mSurface = mediaRecorder.getSurface();

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getContext(), "Cannot setup mMediaRecorder!!!", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Recording can go on only when both results are granted, in the order of PERMISSIONS. For
     * example, a result of camera granted and microphone denied gives a long toast and finishes
     * the activity, and an empty result gives a short toast and finishes it. Super is called on
     * every path except this denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if(requestCode == 5483) {
            this.alreadyAskedForPermission = false;
            if(grantResults.length != 2
                    || grantResults[0] != PackageManager.PERMISSION_GRANTED
                    || grantResults[1] != PackageManager.PERMISSION_GRANTED) {

                Toast errorPermission;
                if(grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_DENIED) {
                    errorPermission = Toast.makeText(
                            this.getContext(), R.string.commons_need_permision, Toast.LENGTH_LONG);
                } else {
                    errorPermission = Toast.makeText(
                            this.getContext(), R.string.commons_need_permision, Toast.LENGTH_SHORT);
                }
                errorPermission.show();
                this.getActivity().finish();
                return;
            }
            // On a full grant, resumeCapture runs start, which opens the camera or waits for the
            // texture, and then hides the loader.
            this.resumeCapture();
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Cached so the capture callback can name photo files without a Context.
        filesDir = getContext().getFilesDir();
        rootLayout = (FrameLayout) view;

        overlayView = view.findViewById(R.id.overlay_view);
        textureView = view.findViewById(R.id.texture);

        textureView.setOnTouchListener(new View.OnTouchListener() {// add listener
            // Called with (downX, upX, downY, upY), so the first pair compares x and the second y,
            // and both moves must stay within touchSlop. A press at (100,100) released at
            // (250,180) moves 150 and 80 and counts as a tap, while a release at (350,100) moves
            // 250 and is ignored.
            private boolean isSmallMove(float up, float down, float right, float left) {
               return !(Math.abs(up - down) > touchSlop) && !(Math.abs(right - left) > touchSlop);
            }

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (view == null) {
                    return false;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchDownX = event.getX();
                        touchDownY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        float rightX = event.getX();
                        float rightY = event.getY();
                        if (isSmallMove(touchDownX, rightX, touchDownY, rightY)) {
                            Log.d("TAG", "onTouch: MANUAL FOCUS.");
                            onManualFocusTouch(view, event);
                        }
                        break;
                }
                // Returning true for every event, ACTION_DOWN included, keeps the view receiving
                // the rest of the gesture, so ACTION_UP arrives.
                return true;
            }
        });


        // Delivers the VideoCapture saved and error callbacks in startRecording.
        executor = Executors.newCachedThreadPool();
        // A fresh ObjectTracker is shared by both analysis paths; both post their results to it.
        frameAnalyzer = new CameraFrameAnalyzer(new ObjectTracker());

        // Instantiate the translator & view reference after the overlay is laid out
        runWhenLaidOut(new Runnable() {
            // Needs the overlay's laid-out size for the PositionTranslator, hence runWhenLaidOut.
            // Listeners are attached to the tracker returned by the last pipe call. graphicOverlay
            // and trackingListener are read only once, here, so their setters must be called
            // before the overlay is laid out.
            @Override
            public void run() {
                // Graphic object tracker:
                ObjectTracker gfxTracker = frameAnalyzer.graphicObjectTracker
                        .pipe(new PositionTranslator(
                                overlayView.getWidth(),
                                overlayView.getHeight(),
                                false
                        ))
                        .pipe(new PathInterpolator());

                // Set the view to the tracker
                if (graphicOverlay != null) {
                    gfxTracker.addObjectTrackingListener(graphicOverlay);

                    // Add an overlay view
                    overlayView.add(graphicOverlay);
                }

                // Set the tracking listener
                if (trackingListener != null) {
                    gfxTracker.addObjectTrackingListener(trackingListener);
                }
            }
        });

    }

    /**
     * Creates a file in the given directory, named after the current time
     * formatted with the given pattern plus the given extension.
     */
    private File createTimestampedFile(File directory, String pattern, String extension) {

        // Locale.US keeps the digits ASCII whatever the device locale, and a millisecond field in
        // the pattern gives two captures in the same second different names.
        String timestamp = new SimpleDateFormat(
                pattern, Locale.US
        ).format(System.currentTimeMillis());
        return new File(directory, timestamp + extension);

    }


    @Override
    public void enableRecord(boolean enable) {
        // Read only in openCamera, so it applies from the next camera open.
        recordEnabled = enable;
    }

    /**
     * Clears the recorder surface and draws the bitmap centred at its own size. For example, a
     * 320x240 bitmap on a 640x480 canvas lands at (160,120) to (480,360). A bitmap larger than the
     * canvas gets negative offsets and is cropped evenly on both sides.
     */
    public void feedMediaRecord(Bitmap bitmap) {
        if (mediaRecorder != null && recording) {
            Canvas canvas = mSurface.lockCanvas(null);
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                    new Rect((canvas.getWidth() - bitmap.getWidth()) / 2, (canvas.getHeight() - bitmap.getHeight()) / 2, (canvas.getWidth() - bitmap.getWidth()) / 2 + bitmap.getWidth(), (canvas.getHeight() - bitmap.getHeight()) / 2 + bitmap.getHeight()), null);
            if (canvas != null && mSurface != null)
                try {
                    mSurface.unlockCanvasAndPost(canvas);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    @Override
    public void setImageAnalyzer(@Nullable ImageAnalyzer analyzer) {
        // Read on every frame, so it can be swapped while running. If it is null, each preview
        // analysis fails in the callable, and the error handler logs it and clears busy.
        this.imageAnalyzer = analyzer;
    }

    @Override
    public void setGraphicOverlay(GraphicOverlay overlay) {
        // Used only when the overlay is laid out in onViewCreated.
        this.graphicOverlay = overlay;
    }

    @Override
    public void setObjectTrackingListener(@Nullable ObjectTracker.ObjectTrackingListener listener) {
        // Attached only when the overlay is laid out in onViewCreated.
        this.trackingListener = listener;
    }

    @Override
    public void setLensFacing(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    /**
     * Keeps the camera's list order, so the choices[0] fallback in chooseOptimalSize is the
     * device's first listed size.
     */
    public Size[] toArray(List<Camera.Size> cameraSizes) {
        Size[] sizes = new Size[cameraSizes.size()];

        int i = 0;
        for (Camera.Size size : cameraSizes) {
            sizes[i] = new Size(size.width, size.height);
            i++;
        }

        return sizes;
    }



    /**
     * Gets the filter size subset in order to have the aspect ratio.
     */

    public List<Camera.Size> getMaxSizeByRatio(
            List<Camera.Size> sizes, float ratio, Size maxSize) {
        // Collects every size with exactly the given float ratio whose sides are both at least
        // maxSize's, so maxSize acts as a lower bound. 1920x1080 and 1280x720 both divide to the
        // same float for 16:9 and match, while a near ratio such as 1920x1088 does not.
        List<Camera.Size> sizeList = new ArrayList<>();
        for (Camera.Size size : sizes) {
            float sizeRatio = 1.0f * size.width / size.height;

            if (sizeRatio == ratio) {
                if (maxSize.getHeight() <= size.height &&
                        maxSize.getWidth() <= size.width) {

                    sizeList.add(size);
                }
            }
        }

        return sizeList;
    }


    @Override
    public File getPhotoFile() {
        // Null until the first successful capture; afterwards the name from the latest capture.
        return photoFile;
    }

    /**
     * Takes a picture and returns it to the listener set with
     * {@link #setImageCaptureListener}.
     */

    @Override
    public void takePicture() {

        // Puts the loader, no matter when we
        // request the data to the api, we will have the same
        // behaviour, the loader.
        rootLayout.findViewById(R.id.loader).setVisibility(View.VISIBLE);

        // The loader shown above stays visible until resumeCapture calls hideloader.
        autofocus();

    }


    /**
     * Hides the loader and removes the capture button from layout entirely, not just from view.
     */
    public void hideloader(){
        rootLayout.findViewById(R.id.loader).setVisibility(View.INVISIBLE);
        rootLayout.findViewById(R.id.camera_capture_button).setVisibility(View.GONE);
    }

    /**
     * Focuses first and shoots only if focus succeeded; on failure, focus is cancelled and the
     * listener receives null. imageCaptureListener must be set before this runs.
     * Camera.takePicture stops the preview, and start, through resumeCapture, restarts it on the
     * same camera.
     */
    public void autofocus(){
        Log.d(LOG_TAG, "Requesting autofocus...");
        autoFocus(camera, new Camera.AutoFocusCallback() {
            @Override
            public void onAutoFocus(boolean success, Camera camera) {
                Log.d(LOG_TAG, "takePicture$autofocus result is: " + success);
                if (!success){
                    cancelFocus(camera);
                    imageCaptureListener.onPictureTaken(null);
                }else{
                    try {
                        // Shutter and raw callbacks are null; only the JPEG callback is used.
                        camera.takePicture(null, null, new Camera.PictureCallback() {
                            @Override
                            public void onPictureTaken(byte[] data, Camera arg1) {


                                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);

                                // The file is named at capture time; the picture itself goes to
                                // the listener as a Bitmap.
                                photoFile = createTimestampedFile(filesDir, "yyyy-MM-dd-HH-mm-ss-SSS", ".jpg");

                                Log.d(LOG_TAG, "Picture size is: " + bitmap.getWidth() + "x" + bitmap.getHeight());
                                imageCaptureListener.onPictureTaken(bitmap);

                            }
                        });
                    } catch (Exception exception) {
                        // If takePicture throws, the listener still hears back, with null.
                        exception.printStackTrace();
                        imageCaptureListener.onPictureTaken(null);
                    }

                }

            }
        });
    }

    @Override
    public void setImageCaptureListener(CameraFragment.ImageCaptureListener imageCaptureListener) {
        this.imageCaptureListener = imageCaptureListener;

    }

    @Override
    public void startRecording() {

        // Records through CameraX VideoCapture into outputDirectory, separately from the
        // MediaRecorder path; saves and errors are reported on the executor.
        VideoCapture.Metadata metadata = new VideoCapture.Metadata();

        VideoCapture.OutputFileOptions fileOutputOptions = new VideoCapture.OutputFileOptions.Builder(outputDirectory)
                .setMetadata(metadata)
                .build();

        videoCapture.startRecording(fileOutputOptions, executor,
                new VideoCapture.OnVideoSavedCallback() {
                    @Override
                    public void onVideoSaved(@NonNull VideoCapture.OutputFileResults outputFileResults) {
                        if (stopRecordingCallback != null) {
                            stopRecordingCallback.run();
                        }
                    }

                    @Override
                    public void onError(int videoCaptureError,
                                        @NonNull String message,
                                        @Nullable Throwable cause) {
                        Log.wtf(LOG_TAG, "Cannot save video file: " + message, cause);
                    }
                });
    }

    @Override
    public void stopRecording(Runnable callback) {

        // Stored before stopping so the saved callback finds it when the file is written.
        stopRecordingCallback = callback;
        videoCapture.stopRecording();

    }

    /**
     * Starts camera capture.
     */

    @Override
    public void resumeCapture() {
        // Runs start before hideloader, so the camera is reopened or its preview restarted before
        // the loader and capture button disappear.
        start();
        hideloader();
    }

    @Override
    public void setFileOutputDirectory(File outputDirectory) {
        // Used as the output target in startRecording.
        this.outputDirectory = outputDirectory;
    }

    @Override
    public void setVideoSize(Size size) {
        // Read by openCamera when recording is enabled, as landscape width by height.
        videoSize = size;
    }

    public void start() {

        startBackgroundThread();

        // With the texture ready, an existing camera, such as one left after takePicture, only
        // restarts its preview; otherwise the camera is opened. With no texture yet, the surface
        // listener opens it later.
        if (textureView.isAvailable()) {

            if (camera != null) {
                camera.startPreview();
            }else {
                openCamera(textureView.getSurfaceTexture(), textureView.getWidth(), textureView.getHeight());
            }


        } else {
            textureView.setSurfaceTextureListener(surfaceTextureListener);
        }

        ContextCompat.checkSelfPermission(this.getContext(), Manifest.permission.CAMERA);

    }

    @Override
    public void lock() {
        // Stops both the CameraX analyze path and onPreviewFrame from analyzing frames until
        // unlock.
        this.frameAnalyzer.setLock(true);
    }
    @Override
    public void unlock() {
        this.frameAnalyzer.setLock(false);
    }

    /**
     * True while the lens is still or when the device lacks the needed focus modes; onPreviewFrame
     * skips frames while this is false.
     */
    public boolean isCameraFocused() {
        if (!this.autoFocusSupported) {
            // device does not support auto-focus so we are kind of always in focus ;-)
            return true;
        }
        return this.focused;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Same as start without the background thread. After onPause the camera is null, so it is
        // reopened here.
        if (textureView.isAvailable()) {

            if (camera != null) {
                camera.startPreview();
            }else {
                openCamera(textureView.getSurfaceTexture(), textureView.getWidth(), textureView.getHeight());
            }

        } else {
            textureView.setSurfaceTextureListener(surfaceTextureListener);
        }


        ContextCompat.checkSelfPermission(this.getContext(), Manifest.permission.CAMERA);
    }


    @Override
    public void onPause() {
        // The preview callback is removed before stopping and releasing so no frame arrives for a
        // released camera. Nulling the field makes onResume open a new camera.
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        super.onPause();
    }


    @Override
    public void onPreviewFrame(byte[] data, Camera camerax) {
        // Three gates in order: an analysis already running, the analyzer lock, and focus. A frame
        // that fails any of them is dropped, not queued.
        if (busy) {
            Log.d(LOG_TAG, "Camera busy, skipping...");
            return;
        }

        if (frameAnalyzer.locked) {
            return;
        }

        if (!this.isCameraFocused()) {
            Log.d(LOG_TAG, "Camera not focused, skipping...");
            return;
        }
        Log.d(LOG_TAG, "Locked!");
        // This is reset on the io thread once processImage returns or the analysis fails. Until
        // then every incoming preview frame is skipped.
        busy = true;
        // Convert the preview frame to a bitmap and analyze it in the background
        Observable.fromCallable(() -> {

            // Runs on the io thread and reads the preview size from the camera, so the Bitmap has
            // the frame's real dimensions.
            Camera.Parameters parameters = camerax.getParameters();

            int width = parameters.getPreviewSize().width;
            int height = parameters.getPreviewSize().height;
            // YuvImage accepts only NV21 and YUY2, so the preview format must stay one of those;
            // NV21 is the camera default.
            YuvImage yuv = new YuvImage(data, parameters.getPreviewFormat(), width, height, null);

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Compresses the whole frame at quality 50 on the 0 to 100 scale, then decodes it back
            // into a Bitmap for the analyzer.
            yuv.compressToJpeg(new Rect(0, 0, width, height), 50, out);

            byte[] bytes = out.toByteArray();
            final Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

            // Wrapping the Bitmap in PreviewImageProxy lets the same ImageAnalyzer serve both this
            // path and the CameraX path.
            final AnalyzerResult result = imageAnalyzer.processImage(new PreviewImageProxy(bitmap));
            // Cleared before the result is posted, so the next frame can start while the UI
            // applies this one.
            busy = false;
            mainHandler.post(() -> frameAnalyzer.graphicObjectTracker.processObject(result));

            Log.d(LOG_TAG, "Unlocked!");
            // fromCallable needs a non-null value, so a placeholder is returned and the subscriber
            // ignores it.
            return "";

        })
                .subscribeOn(Schedulers.io())
                .subscribe(ignored -> { }, error -> {
                    // Clearing busy here lets frames flow again after a failed conversion or
                    // analysis; without it, analysis would stop for good.
                    Log.e(LOG_TAG, "Preview frame analysis failed", error);
                    busy = false;
                });
    }
}
