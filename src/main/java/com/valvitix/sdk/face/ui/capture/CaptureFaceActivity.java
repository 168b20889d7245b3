/*
 * Runs a face-capture screen: a Play Services face detector watches the camera preview, and the
 * user either holds a centered face for a set time (mode 1) or performs three randomly drawn
 * gestures (mode 0) before a JPEG is taken. Detector callbacks in GraphicFaceTracker.onUpdate
 * check the face position, drive the blink, smile and turn state fields, and call advanceStep and
 * scheduleCapture, which end in preview.takePicture and onPictureTaken. With event tracking on,
 * the photo goes to the presenter as a proof event whose answer comes back in onProcessUpdate.
 * Otherwise a second detector checks the still and the presenter saves it, ending in onPhotoSaved
 * or onPhotoSaveError. Detector, Timer and UI threads share currentStep, pictureTaking,
 * elapsedSeconds and the gesture states, and UI changes are posted with runOnUiThread. An optional
 * countdown ends the capture as a failed proof when the selfie time runs out.
 */
package com.valvitix.sdk.face.ui.capture;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.FaceDetector;
import com.google.android.gms.vision.face.Landmark;
import com.google.android.material.snackbar.Snackbar;
import com.valvitix.sdk.commons.BaseActivity;
import com.valvitix.sdk.commons.FadModule;
import com.valvitix.sdk.commons.SimpleDialogFragment;
import com.valvitix.sdk.commons.SimpleLoaderFragment;
import com.valvitix.sdk.commons.config.FadConfig;
import com.valvitix.sdk.commons.config.module.FaceConfig;
import com.valvitix.sdk.commons.module.ManagerHandler;
import com.valvitix.sdk.commons.usecase.ManagerContract;
import com.valvitix.sdk.commons.util.AndroidUtils;
import com.valvitix.sdk.commons.util.FileManager;
import com.valvitix.sdk.commons.util.ImageManager;
import com.valvitix.sdk.face.R;
import com.valvitix.sdk.face.ui.capture.camera.CameraSourcePreview;
import com.valvitix.sdk.face.ui.capture.camera.CircleOverlayView;
import com.valvitix.sdk.face.ui.capture.camera.FaceGraphic;
import com.valvitix.sdk.face.ui.capture.camera.GraphicOverlay;
import com.valvitix.sdk.face.ui.capture.presenter.CaptureFacePresenter;
import com.valvitix.sdk.face.ui.capture.presenter.CaptureFacePresenterImpl;
import com.valvitix.sdk.face.ui.capture.viewmodel.CaptureFaceView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class CaptureFaceActivity extends BaseActivity
        implements CaptureFaceView, CameraSource.PictureCallback, CameraSourcePreview.CameraInitializationHandler, ManagerHandler, View.OnClickListener {

    private static final String TAG = CaptureFaceActivity.class.getSimpleName();

    //==============================================================================================
    // Default values.
    //==============================================================================================

    public static final int DEFAULT_NETWORK_ERROR_LIMIT = 3;

    //==============================================================================================
    // Views.
    //==============================================================================================

    TextView detectionText;

    /**
     * Overlay that receives the FaceGraphic of each tracked face; it is also the anchor view for
     * the permission snackbar.
     */
    GraphicOverlay faceOverlay;

    /**
     * Camera preview wrapper that starts, stops and takes pictures from cameraSource, and reports
     * startup failure back through onInitializationFailed.
     */
    CameraSourcePreview preview;

    /**
     * Container for the three gesture step views; in non-interactive mode it is shown only while a
     * face is detected in position.
     */
    LinearLayout sequenceLayout;

    /**
     * Root views of the three included step layouts; in interactive mode updateIndicator shows
     * only the one matching currentStep.
     */
    View sequence1View;
    View sequence2View;
    View sequence3View;


    /**
     * Circle guide whose center and size define the target box used by the non-interactive
     * position check in onUpdate.
     */
    CircleOverlayView circleOverlay;

    //==============================================================================================
    // Class attributes.
    //==============================================================================================

    private IncludedLayout firstLayout = new IncludedLayout();
    /**
     * Holders for the child views of each step; initView fills them and stores them in
     * sequenceLayouts, indexed by step 0 to 2.
     */
    private IncludedLayout secondLayout = new IncludedLayout();
    private IncludedLayout thirdLayout = new IncludedLayout();

    /**
     * Stays null until camera permission is granted; startCamera and checkRotation skip their work
     * while it is null, and startCamera sets it back to null when starting fails.
     */
    private CameraSource cameraSource = null;

    /**
     * Seconds counted by the poll timer in mode 1; written on the Timer thread, cleared by
     * cancelPolling and drawn on the face graphic by onUpdate.
     */
    private int elapsedSeconds = 0;
    /**
     * Hold time before the mode 1 picture; replaced by the configured capture time in initView and
     * forwarded when the camera is switched.
     */
    private int captureSeconds = 4;
    /**
     * Overall selfie limit in seconds from the client config; 0 or less, or no client config,
     * means no timeout timer is started.
     */
    private int maxSelfieSeconds;

    /**
     * Gesture codes for the three steps: 2 blink, 3 smile, 4 turn left, 5 turn right, as mapped by
     * getGestureText.
     */
    private int[] gestureSequence = new int[3];
    /**
     * Index 0 to 2 of the step being performed; advanceStep moves it forward and resetSequence
     * sets it back to 0.
     */
    private int currentStep = 0;

    /**
     * Set once a capture has been scheduled, so further detections do not schedule another;
     * cleared by resetCapture and onDone.
     */
    boolean pictureTaking = false;

    /**
     * Gesture state machines for blink, smile and turn, each running 0, 1, 2 in onUpdate; all
     * three are cleared together after any completed gesture.
     */
    private int blinkState = 0;
    private int smileState = 0;
    private int turnState = 0;

    /**
     * Mode 1 countdown; replaced on each scheduleCapture and cancelled when the face goes missing
     * or the capture resets.
     */
    private Timer pollTimer;

    /**
     * CameraSource facing constant derived from useFrontCamera in initView.
     */
    private int cameraFacing;
    boolean useFrontCamera;
    boolean allowCameraSwitch;
    /**
     * Chooses animated step hints that are shown one at a time, against static hints shown
     * together.
     */
    boolean interactiveMode;

    /**
     * Gesture codes allowed by the face config; read only for modes other than 1, and when null
     * randomGesture draws from 2 to 5.
     */
    private int[] availableGestures;
    /**
     * True while the device tilt is inside the accepted range; advanceStep ignores gestures and
     * updateIndicator reports no face while it is false.
     */
    private boolean faceInPosition = false;

    CaptureFacePresenter presenter;
    FadConfig fadConfig;
    FaceConfig faceConfig;

    private OrientationEventListener orientationListener;
    /**
     * Screen rotation last seen by checkRotation; -1 until initView reads it, and it stays -1 when
     * orientation cannot be detected.
     */
    private int lastRotation = -1;

    /**
     * 0 runs the gesture sequence, 1 waits for a centered face and counts captureSeconds; any
     * other value takes the poll-timer path of scheduleCapture like mode 1.
     */
    private int captureMode;

    /**
     * Selfie limit countdown; cancelled in onPause and when a detector-driven picture is sent, and
     * restarted by startCaptureTimer.
     */
    private CountDownTimer timeoutTimer;
    /**
     * Blocking loader shown while a proof event is in flight; dismissed in onProcessUpdate.
     */
    private SimpleLoaderFragment loaderFragment;

    /**
     * True from sendProofEvent until onProcessUpdate answers; while set, back and the close button
     * are ignored.
     */
    boolean photoPending;
    /**
     * Marks that the last proof came from the timeout path, so a successful answer in
     * onProcessUpdate is counted as a failed attempt.
     */
    private boolean timedOut;

    /**
     * Timeout attempts counted in onProcessUpdate; the third one closes the screen and raises the
     * daily attempt count.
     */
    private int failedAttempts = 0;

    /**
     * Set when onPictureTaken accepts a picture so a second callback is dropped; onProcessUpdate
     * also uses it to choose between correct and not correct proof events on retry.
     */
    private boolean pictureSaved = false;
    /**
     * Failed proof submissions in a row; the third dismissed error dialog closes the screen, and a
     * successful answer resets it.
     */
    private int networkErrorCount = 0;
    /**
     * Last photo sent by sendProofEvent, resent on network retries and saved when the answer
     * carries code 1.
     */
    private byte[] photoData;

    /**
     * Detector without tracking, used only to check the captured still for a face; released in
     * onDestroy.
     */
    FaceDetector faceDetector;

    //==============================================================================================
    // Lifecycle functions.
    //==============================================================================================

    @Override
    protected int getLayout() {
        return R.layout.activity_capture_face;
    }

    /**
     * fadConfig and faceConfig are assigned here before super.init, since initView, onResume and
     * the other methods read them without null checks; with no FadModule, super.init is skipped.
     */
    @Override
    protected void init() {

        FadModule fadModule = getFadModule();
        if (fadModule == null)
            return;

        fadConfig = fadModule.getConfig();
        faceConfig = fadModule.getFaceConfig();
        presenter = new CaptureFacePresenterImpl(this, fadModule);

        super.init();
    }

    @Override
    protected void initView() {

        detectionText = findViewById(R.id.textFaceDetection);
        faceOverlay = findViewById(R.id.faceOverlay);
        preview = findViewById(R.id.preview);
        sequenceLayout = findViewById(R.id.sequenceView);
        sequence1View = findViewById(R.id.sequence1);
        sequence2View = findViewById(R.id.sequence2);
        sequence3View = findViewById(R.id.sequence3);
        circleOverlay = findViewById(R.id.circleOverlayView);
        findViewById(R.id.text_switch_camera).setOnClickListener(this);
        findViewById(R.id.imageView4).setOnClickListener(this);

        // The boolean result is not used here; only the orientation request matters.
        lockOrientation(fadConfig.isPortraitMode());

        // Runs on every tilt change and may restart the camera through checkRotation when the
        // screen rotation changes.
        orientationListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                // Accepted tilt is within 15 degrees of 0 in portrait event-tracking mode, or
                // within 15 degrees of 90 or 270 otherwise. Example: 350 is in position in
                // portrait, while 90 counts only in the landscape case.
                faceInPosition =
                        fadConfig.isPortraitMode() && fadConfig.isEventTracking() ?
                                (orientation >= 345 || orientation <= 15) :
                                ((orientation >= 255 && orientation <= 285) || (orientation >= 75 && orientation <= 105));
                checkRotation();
            }
        };

        // Without orientation sensing the face is treated as always in position, so gestures are
        // never blocked by tilt.
        if (orientationListener.canDetectOrientation()) {
            lastRotation = AndroidUtils.getScreenRotation(this);
            orientationListener.enable();
        } else {
            orientationListener.disable();
            faceInPosition = true;
        }

        captureMode = faceConfig.getMode();

        // Mode 1 needs only the hold time; other modes need the gesture list used by
        // randomGesture.
        if (captureMode == 1) {
            captureSeconds = faceConfig.getCaptureTime();
        } else {
            availableGestures = faceConfig.getAvailableGestures();
        }

        // Defaults to the front camera; onClick and restartActivity pass this extra back in when
        // the activity is relaunched.
        useFrontCamera = getIntent().getExtras().getBoolean("frontCamera", true);
        cameraFacing = useFrontCamera ? CameraSource.CAMERA_FACING_FRONT : CameraSource.CAMERA_FACING_BACK;

        allowCameraSwitch = getIntent().getExtras().getBoolean("switchOption", true);
        // INVISIBLE rather than GONE keeps the switch control's space in the layout.
        findViewById(R.id.text_switch_camera).setVisibility(allowCameraSwitch ? View.VISIBLE : View.INVISIBLE);

        interactiveMode = faceConfig.isInteractive();

        if (fadConfig.getClientConfig() != null) {
            maxSelfieSeconds = fadConfig.getClientConfig().getMaxSecondsSelfie();
        }

        if (!interactiveMode) {
            sequenceLayout.setVisibility(View.INVISIBLE);
        }
        circleOverlay.setInteractive(interactiveMode);

        // Must be filled before resetSequence below, which writes into every holder.
        sequenceLayouts = new IncludedLayout[3];
        firstLayout.line = sequence1View.findViewById(R.id.line);
        firstLayout.numberText = sequence1View.findViewById(R.id.textNumber);
        firstLayout.faceImage = sequence1View.findViewById(R.id.imageFace);
        firstLayout.checkView = sequence1View.findViewById(R.id.imageCheck);
        firstLayout.actionText = sequence1View.findViewById(R.id.textAction);
        secondLayout.line = sequence2View.findViewById(R.id.line);
        secondLayout.numberText = sequence2View.findViewById(R.id.textNumber);
        secondLayout.faceImage = sequence2View.findViewById(R.id.imageFace);
        secondLayout.checkView = sequence2View.findViewById(R.id.imageCheck);
        secondLayout.actionText = sequence2View.findViewById(R.id.textAction);
        thirdLayout.line = sequence3View.findViewById(R.id.line);
        thirdLayout.numberText = sequence3View.findViewById(R.id.textNumber);
        thirdLayout.faceImage = sequence3View.findViewById(R.id.imageFace);
        thirdLayout.checkView = sequence3View.findViewById(R.id.imageCheck);
        thirdLayout.actionText = sequence3View.findViewById(R.id.textAction);
        sequenceLayouts[0] = firstLayout;
        sequenceLayouts[1] = secondLayout;
        sequenceLayouts[2] = thirdLayout;

        // Check if camera permission is granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // Without permission the camera source is created later in onRequestPermissionsResult;
            // until then startCamera does nothing.
            createCameraSource(this.cameraFacing);
        } else {
            requestCameraPermission();
        }

        // Draws the first gesture sequence and sets up the step views.
        resetSequence();

        // Lets the preview report startup failures, which restart the activity.
        preview.setCameraInitializationHandler(this);

        // Create the loading fragment (to show if need).
        loaderFragment = new SimpleLoaderFragment();
        // Not cancelable, so the loader cannot be dismissed by the user while a proof event is
        // pending.
        loaderFragment.setCancelable(false);

        // Tracking is off because this detector only runs once on each saved still in
        // onPictureTaken.
        faceDetector = new FaceDetector.Builder(this)
                .setTrackingEnabled(false)
                .build();
    }

    @Override
    protected void onResume() {

        // The camera is restarted on every resume because onPause stops the preview.
        super.onResume();
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        if (!fadConfig.isEventTracking()) {
            AndroidUtils.hideToolBar(this);
        }

        startCamera();

        // After a timeout the timer is not restarted on resume; setupFullscreen restarts it once
        // the timeout answer has been handled.
        if (maxSelfieSeconds > 0 && !timedOut) {
            startCaptureTimer();
        }
    }

    @Override
    public void onBackPressed () {
        // Leaving is blocked while a proof event awaits its answer, so onProcessUpdate always has
        // a live activity.
        if (photoPending) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick (View v) {

        // Switching cameras relaunches this activity with the opposite facing;
        // FLAG_ACTIVITY_FORWARD_RESULT passes this activity's result target on to the new one
        // before this instance finishes.
        if (v.getId() == R.id.text_switch_camera) {
            Intent intent = new Intent(this, CaptureFaceActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            intent.putExtra("frontCamera", !useFrontCamera);
            intent.putExtra("modeTake", captureMode);
            intent.putExtra("captureTime", captureSeconds);
            intent.putExtra("switchOption", allowCameraSwitch);
            intent.putExtra("interactive", interactiveMode);
            startActivity(intent);
            finish();
        }
        // The close control returns RESULT_CANCELED without a code extra, but does nothing while a
        // proof is pending.
        if (v.getId() == R.id.imageView4) {
            if (photoPending) {
                return;
            }
            setResult(RESULT_CANCELED);
            super.onBackPressed();
        }
    }

    @Override
    public void onInitializationFailed () {
        // Retries camera startup by relaunching the screen with the same settings.
        restartActivity();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping the timer, the preview and any pending capture keeps detector and Timer
        // callbacks from acting while the activity is in the background.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
        preview.stop();
        resetCapture();
    }

    @Override
    protected void onDestroy () {
        // Both detectors and the camera hold native resources, so they are released here.
        super.onDestroy();
        if (cameraSource != null)
            cameraSource.release();
        if (faceDetector != null) {
            faceDetector.release();
        }
        if (orientationListener != null) {
            orientationListener.disable();
        }
    }

    @Override
    public void onWindowFocusChanged (boolean hasFocus) {

        // Hidden bars can come back when focus returns, so they are hidden again each time.
        super.onWindowFocusChanged(hasFocus);

        if (getSupportActionBar() != null) {
            getSupportActionBar ().hide();
        }
        if (!fadConfig.isEventTracking()) {
            AndroidUtils.hideToolBar(this);
        }
    }

    @Override
    public void onRequestPermissionsResult (int requestCode, String[] permissions, int[] grantResults) {

        // Request code 2 is the one used by requestCameraPermission; other codes go to the
        // superclass.
        if (requestCode != 2) {
            Log.d(TAG, "Got unexpected permission result: " + requestCode);
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        // An empty result array, as when the request is interrupted, is treated as a denial.
        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "Camera permission granted - initialize the camera source");
            createCameraSource(cameraFacing);
            return;
        }

        Log.e(TAG, "Permission not granted: results len = " + grantResults.length
                + " Result code = " + (grantResults.length > 0 ? (Object) grantResults[0] : "(empty)"));

        // A denial leaves no way to capture, so acknowledging the dialog finishes the activity.
        DialogInterface.OnClickListener listener = (dialog, which) -> finish();

        new AlertDialog.Builder(this)
                .setTitle("Registro facial")
                .setMessage(R.string.no_camera_permission)
                .setPositiveButton(android.R.string.ok, listener)
                .show();
    }

    @Override
    public FadModule getFadModule () {
        return FadModule.getInstance();
    }

    //==============================================================================================
    // Private functions.
    //==============================================================================================

    private void createCameraSource(int cameraFacing) {
        Context context = getApplicationContext();
        // Landmarks and classifications are needed by onUpdate for eye-open and smile
        // probabilities and for landmark positions; accurate mode also reports head angles.
        FaceDetector detector = (captureMode == 0 ?
                new FaceDetector.Builder(context) :
                new FaceDetector.Builder(context))
                .setLandmarkType(FaceDetector.ALL_LANDMARKS)
                .setClassificationType(FaceDetector.ALL_CLASSIFICATIONS)
                .setMode(FaceDetector.ACCURATE_MODE)
                .build();

        // The MultiProcessor creates one GraphicFaceTracker for each face the detector follows.
        detector.setProcessor(
                new MultiProcessor.Builder<>(new GraphicFaceTrackerFactory())
                        .build());

        // A non-operational detector is still used; it produces no detections until its
        // dependencies become available.
        if (!detector.isOperational()) {
            Log.w(TAG, "Face detector dependencies are not yet available.");
        }

        // The 640 and 480 used to scale coordinates in onUpdate and the width of the resized still
        // match this requested preview size.
        cameraSource = new CameraSource.Builder(context, detector)
                .setRequestedPreviewSize(640, 480)
                .setFacing(cameraFacing)
                .setRequestedFps(30.0f)
                .build();
    }

    private void requestCameraPermission() {
        Log.w(TAG, "Camera permission is not granted. Requesting permission");

        final String[] permissions = new String[]{Manifest.permission.CAMERA};

        // When permission is missing the request is sent with code 2 and the method returns; the
        // answer arrives in onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, permissions, 2);
            return;
        }

        final Activity thisActivity = this;

        // The snackbar action sends the same code-2 request.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityCompat.requestPermissions(thisActivity, permissions,
                        2);
            }
        };

        Snackbar.make(faceOverlay, "R.string.permission_camera_rationale",
                Snackbar.LENGTH_INDEFINITE)
                .setAction(android.R.string.ok, listener)
                .show();
    }

    private void startCamera() {
        // Check that the device has play services available.
        int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                getApplicationContext());
        // A Play Services problem only shows the resolution dialog; starting the camera is still
        // attempted.
        if (code != ConnectionResult.SUCCESS) {
            Dialog dlg = GoogleApiAvailability.getInstance().getErrorDialog(this, code, 9001);
            dlg.show();
        }

        // If permission is granted for accessing camera.
        if (cameraSource != null) {
            // On any start failure the source is released and set to null, so later calls to
            // startCamera and checkRotation skip it until it is recreated.
            try {
                preview.start(cameraSource, faceOverlay);
            } catch (IOException e) {
                Log.e(TAG, "Unable to start camera source.", e);
                cameraSource.release();
                cameraSource = null;
            } catch (Exception e) {
                Log.wtf(TAG, "Cannot start camera, cause: ", e);
                cameraSource.release();
                cameraSource = null;
            }
        }
    }

    /**
     * Cancel the polling timer.
     */
    private void cancelPolling() {

        // Clearing the count here also resets the seconds shown on the face graphic at the next
        // update.
        elapsedSeconds = 0;
        if (pollTimer != null) {
            pollTimer.cancel();
        }
    }

    private void hideLoader () {
        // Posted to the UI thread because it is called from Timer and detector callbacks.
        runOnUiThread(() -> findViewById(R.id.layout_loader).setVisibility(View.INVISIBLE));
    }

    /**
     * Same fields as GraphicFaceTracker.resetStates.
     */
    private void resetCounters() {
        blinkState = 0;
        smileState = 0;
        turnState = 0;
    }

    /**
     * pictureTaking is cleared before resetSequence, so the guard in resetSequence never keeps the
     * old sequence here; a new one is always drawn.
     */
    private void resetCapture () {
        pictureTaking = false;
        cancelPolling();
        hideLoader();
        resetSequence();
    }

    /**
     * Unlike the camera switch in onClick, mode and capture time come from faceConfig again and
     * the facing is unchanged.
     */
    private void restartActivity () {

        Intent intent = new Intent(this, CaptureFaceActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        intent.putExtra("frontCamera", useFrontCamera);
        intent.putExtra("modeTake", faceConfig.getMode());
        intent.putExtra("captureTime", faceConfig.getCaptureTime());
        intent.putExtra("switchOption", allowCameraSwitch);
        intent.putExtra("interactive", interactiveMode);

        startActivity(intent);
        finish();
    }

    /**
     * The photo is kept so onProcessUpdate can resend it or save it, and photoPending blocks
     * leaving until the answer arrives.
     */
    private void sendProofEvent (ManagerContract.Event event, byte[] data) {
        photoData = data;
        photoPending = true;
        presenter.setData(data);
        presenter.sendUpdateEvent(event);
    }

    /**
     * Resumes capture after a handled answer or a rejected photo; unlike onResume, it restarts the
     * selfie timer even after a timeout, and startCaptureTimer clears timedOut.
     */
    private void setupFullscreen () {

        if (getSupportActionBar () != null) {
            getSupportActionBar ().hide();
        }

        if (!fadConfig.isEventTracking()) {
            AndroidUtils.hideToolBar(this);
        }

        startCamera();
        if (maxSelfieSeconds > 0) {
            startCaptureTimer();
        }
    }

    private void showLoader () {
        // Posted to the UI thread because scheduleCapture can call it from the Timer thread.
        runOnUiThread(() -> findViewById(R.id.layout_loader).setVisibility(View.VISIBLE));
    }

    private void startCaptureTimer () {

        // Cleared before a new countdown so only the timeout path marks the next proof as timed
        // out.
        timedOut = false;
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
        // The limit is converted to milliseconds with one tick each second. Example: 30 seconds
        // gives 30000 ms, and onFinish fires after about 30 s with nothing done on the ticks.
        timeoutTimer = new CountDownTimer(maxSelfieSeconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // No need to implement.
            }

            @Override
            public void onFinish() {
                onCaptureTimeout();
            }
        }.start();
    }

    /**
     * Takes a picture when the selfie time runs out and reports it as a failed proof of life.
     */
    protected void onCaptureTimeout () {

        // Set before the picture so the success branch of onProcessUpdate treats the answer as a
        // timeout.
        timedOut = true;
        loaderFragment.show(getSupportFragmentManager(), "SimpleLoaderFragment");
        // The picture is sent through its own callback, not onPictureTaken, so pictureSaved stays
        // false and network retries resend it as not correct.
        preview.takePicture(new CameraSource.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data) {
                preview.stop();
                resetCapture();
                sendProofEvent(ManagerContract.Event.PROOF_LIFE_NOT_CORRECT, data);
            }
        });
    }

    //==============================================================================================
    // CaptureFaceView interface implementation.
    //==============================================================================================

    @Override
    public void requestCancel () {
        // Cancellation is reported with the REQUEST_CANCEL code extra.
        Intent output = new Intent();
        output.putExtra("code", "REQUEST_CANCEL");
        setResult(RESULT_CANCELED, output);
        finish();
    }

    @Override
    public void requestClose () {
        // The code extra is put in as null here.
        requestClose (null);
    }

    @Override
    public void requestClose (String code) {

        // Every close variant ends with RESULT_CANCELED; only the extras differ.
        Intent output = new Intent();
        output.putExtra("code", code);
        setResult(RESULT_CANCELED, output);
        finish();
    }

    @Override
    public void requestClose (String code, String error) {

        // Adds the error text alongside the code so the caller can show or log both.
        Intent output = new Intent();
        output.putExtra("code", code);
        output.putExtra("error", error);
        setResult(RESULT_CANCELED, output);
        finish();
    }

    @Override
    public void requestShowHeader (boolean show) {
        // Do nothing.
    }

    @Override
    public void requestShowSubHeader (boolean show) {
        // Do nothing.
    }

    @Override
    public void restoreDefaults () {
        // Do nothing.
    }

    @Override
    public void showIndicator () {
        // Detector callbacks arrive on a worker thread, so the view update is posted to the UI
        // thread.
        runOnUiThread(() -> updateIndicator(true));
    }

    @Override
    public void hideIndicator () {
        // Posted like showIndicator; with currentStep above 0 this also restarts the gesture
        // sequence.
        runOnUiThread(() -> updateIndicator(false));
    }

    /**
     * Photo was taken and saved.
     * @param photoUrl The photo reference.
     */
    @Override
    public void onPhotoSaved (String photoUrl) {

        // Clearing the flag lets a later capture be accepted; the saved photo's reference is
        // returned with RESULT_OK.
        pictureSaved = false;
        hideLoader();

        Intent output = new Intent();
        output.putExtra("photoUrl", photoUrl);
        setResult(RESULT_OK, output);
        finish();
    }

    /**
     * The photo could not be saved: the capture starts again, as after a refused picture.
     */
    @Override
    public void onPhotoSaveError () {
        // Restarts preview and timer so the user can capture again.
        Toast.makeText(this, getString(R.string.save_face_error_message), Toast.LENGTH_LONG).show();
        setupFullscreen();
        hideLoader();
        pictureSaved = false;
    }

    /**
     * Picture was taken after detector was satisfied.
     * @param data The jpeg data.
     */
    @Override
    public void onPictureTaken (byte[] data) {

        // Only the first picture per capture is accepted; the flag is cleared again when the
        // capture is rejected or the save ends.
        if (pictureSaved) {
            return;
        }
        pictureSaved = true;

        // With event tracking the picture is sent straight to the presenter as a correct proof,
        // and the selfie timer is stopped so it cannot also fire a timeout proof.
        if (fadConfig.isEventTracking()) {
            if (timeoutTimer != null) {
                timeoutTimer.cancel ();
            }
            preview.stop();
            loaderFragment.show(getSupportFragmentManager(),
                    "SimpleLoaderFragment");
            sendProofEvent (ManagerContract.Event.PROOF_LIFE_CORRECT, data);
        } else {

            // Without event tracking the capture is reset and the still is checked for a face off
            // the main thread before it is saved.
            preview.stop();
            resetCapture();

            Observable.fromCallable(() -> {
                int targetWidth = 640;
                Bitmap original = BitmapFactory.decodeByteArray(data, 0, data.length);
                // Height keeps the aspect ratio at a fixed width. Example: a 1280 by 960 JPEG
                // gives 960 * 640 / 1280 = 480, so the still becomes 640 by 480.
                int targetHeight = original.getHeight() * targetWidth / original.getWidth();
                Bitmap resized = Bitmap.createScaledBitmap(original, targetWidth, targetHeight, false);

                File temp = null;
                try {
                    // The resized bitmap is written to a temporary PNG, compressed and read back;
                    // if any step throws, the uncompressed resized bitmap is used and the file is
                    // still deleted.
                    temp = File.createTempFile("selfie_preview", ".png");

                    FileManager.bitmapToFile(resized, temp);
                    ImageManager.compressImage(temp.getAbsolutePath());
                    resized = FileManager.fileToBitmap(temp.getAbsolutePath());
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (temp != null) {
                        temp.delete();
                    }
                }

                // Validate bitmap contains a face.
                Frame frame = new Frame.Builder().setBitmap(resized).build();
                // The result is true when no face is found, so true means the still is rejected.
                return faceDetector.detect(frame).size() < 1;
            })
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(result -> {
                // Only the original JPEG bytes are saved; the resized copy is used only for the
                // check.
                if (!result) {
                    presenter.savePhoto(data);
                } else {
                    Toast.makeText(CaptureFaceActivity.this,
                            getString(R.string.face_invalid_capture), Toast.LENGTH_LONG).show();
                    setupFullscreen();
                    hideLoader();
                    pictureSaved = false;
                }
            }, e -> {
                // Any exception in the check, such as a JPEG that cannot be decoded, is handled
                // like a still with no face.
                Log.wtf(TAG, e);
                Toast.makeText(CaptureFaceActivity.this,
                        getString(R.string.face_invalid_capture), Toast.LENGTH_LONG).show();
                setupFullscreen();
                hideLoader();
                pictureSaved = false;
            });
        }
    }

    /**
     * Handles the presenter's answer to a proof event. Failure shows an error and resends on
     * dismissal. A timed-out success counts an attempt. Any other success saves the photo when
     * code is 1 or closes as a biometric failure. Native dialogs reach alert.show at the end;
     * fragment dialogs return early.
     */
    @Override
    public void onProcessUpdate (boolean success, String message, Integer code) {

        // Clearing this first lets back and close work again while any dialog is shown.
        photoPending = false;

        AlertDialog alert;

        if (!success) {

            // The failure dialog's dismissal counts the error and resends the same photo, as
            // correct when pictureSaved is set; the third dismissal closes with
            // NETWORK_UNAVAILABLE. Example: the count goes 1, 2, then 3, which closes.
            loaderFragment.dismiss();
            // The resource flag chooses between a SimpleDialogFragment and a native AlertDialog;
            // both branches follow the same retry rules.
            if (!getResources().getBoolean(R.bool.sdkfad_alert_native)) {
                SimpleDialogFragment dialog = new SimpleDialogFragment();
                dialog.setMessage(message);
                dialog.setOnDismissListener(dialog1 -> {
                    networkErrorCount++;
                    if (networkErrorCount >= 3) {
                        requestClose("NETWORK_UNAVAILABLE");
                    } else if (pictureSaved) {
                        sendProofEvent(ManagerContract.Event.PROOF_LIFE_CORRECT, photoData);
                    } else {
                        sendProofEvent(ManagerContract.Event.PROOF_LIFE_NOT_CORRECT, photoData);
                    }
                });
                dialog.show(getSupportFragmentManager(), "SimpleDialogFragment");
                return;
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setNeutralButton(getString(R.string.text_common_button_accept), null);
                alert = builder.create();
                alert.setMessage(message);
                alert.setOnDismissListener(dialog -> {
                    networkErrorCount++;
                    if (networkErrorCount < 3) {
                        if (pictureSaved) {
                            sendProofEvent(ManagerContract.Event.PROOF_LIFE_CORRECT, photoData);
                            return;
                        }

                        sendProofEvent(ManagerContract.Event.PROOF_LIFE_NOT_CORRECT, photoData);
                        return;
                    }
                    requestClose("NETWORK_UNAVAILABLE");
                });
            }
        } else {
            loaderFragment.dismiss();
            // A successful answer ends any run of network errors.
            networkErrorCount = 0;

            if (timedOut) {
                // Example: the third timed-out proof sets failedAttempts to 3, shows the attempts
                // limit message and, on dismissal, raises the daily count and closes with
                // MAX_ATTEMPTS_DAY when the client's maximum is reached, or RESTART_PROCESS
                // otherwise.
                failedAttempts++;
                String message2 = getString(R.string.face_timeout_alert_message);
                if (failedAttempts >= 3) {
                    message2 = getString(R.string.face_attempts_limit_alert_message);
                }

                if (getResources().getBoolean(R.bool.sdkfad_alert_native)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setNeutralButton(getString(R.string.text_common_button_accept), null);
                    alert = builder.create();
                    alert.setMessage (message2);
                    alert.setOnDismissListener(dialog -> {
                        if (failedAttempts >= 3) {
                            fadConfig.increaseAttempts();
                            requestClose(fadConfig.getCurrentAttempts() >= fadConfig.getClientConfig().getMaxAttempts() ?
                                    "MAX_ATTEMPTS_DAY" : "RESTART_PROCESS");
                        } else {
                            // Fewer than three timeouts restart preview and timer for another try.
                            setupFullscreen();
                        }
                    });
                } else {
                    SimpleDialogFragment dialog = new SimpleDialogFragment();
                    dialog.setMessage(message2);
                    dialog.setOnDismissListener(dialog1 -> {
                        if (failedAttempts >= 3) {
                            fadConfig.increaseAttempts();
                            requestClose(fadConfig.getCurrentAttempts() >= fadConfig.getClientConfig().getMaxAttempts() ?
                                    "MAX_ATTEMPTS_DAY" : "RESTART_PROCESS");
                        } else {
                            setupFullscreen();
                        }
                    });
                    dialog.show(getSupportFragmentManager(), "TimeoutDialogFragment");
                    return;
                }
            } else {
                // Code 1 accepts the proof and saves the stored photo; any other code, including
                // null, ends with BIOMETRIC_NOT_CORRECT.
                if (Integer.valueOf(1).equals(code)) {
                    presenter.savePhoto(photoData);
                    return;
                }

                if (getResources().getBoolean(R.bool.sdkfad_alert_native)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setNeutralButton(getString(R.string.text_common_button_accept), null);
                    alert = builder.create();
                    alert.setMessage(getString(R.string.invalid_face_compare));
                    alert.setOnDismissListener(dialog -> requestClose("BIOMETRIC_NOT_CORRECT"));
                }
                else {
                    SimpleDialogFragment dialog = new SimpleDialogFragment();
                    dialog.setMessage(getString(R.string.invalid_face_compare));
                    dialog.setOnDismissListener(dialog1 -> requestClose("BIOMETRIC_NOT_CORRECT"));
                    dialog.show(getSupportFragmentManager(), "TimeoutDialogFragment");
                    return;
                }
            }
        }

        // Reached only from the native-dialog branches, each of which assigns alert first.
        alert.show();
    }

    /**
     * Picks the animated hint for interactive mode: only gesture 3 gets the smile animation, and
     * every other code gets the blink animation.
     */
    private int getGestureAnimation(int step, boolean next) {

        if (step == 2) {
            return R.drawable.gesture_blink_anim;
        }
        if (step == 3) {
            return R.drawable.gesture_smile_anim;
        }
        if (step == 4) {
            return R.drawable.gesture_blink_anim;
        }
        if (step == 5) {
            return R.drawable.gesture_blink_anim;
        }
        return R.drawable.gesture_blink_anim;
    }

    /**
     * View references of one included step layout: connector line, step number, hint image, check
     * mark and action label.
     */
    static class IncludedLayout {
        View line;
        TextView numberText;
        ImageView faceImage;
        View checkView;
        TextView actionText;
    }
    /**
     * Indexed by step position 0 to 2 and read by advanceStep, resetSequence and the tracker's
     * accessibility focus calls.
     */
    private IncludedLayout[] sequenceLayouts;

    /**
     * Static hint icon for a gesture code; the initial flag never changes the result, and codes
     * without a match, including 3 with initial false, give the smile icon.
     */
    private int getGestureImage(int step, boolean initial) {

        if (step == 2 && initial == false) {
            return R.drawable.ic_blink;
        }
        if (step == 2 && initial) {
            return R.drawable.ic_blink;
        }
        if (step == 3 && initial) {
            return R.drawable.ic_smile;
        }
        if (step == 4 && initial) {
            return R.drawable.ic_turn_left;
        }
        if (step == 4 && initial == false) {
            return R.drawable.ic_turn_left;
        }
        if (step == 5 && initial) {
            return R.drawable.ic_turn_right;
        }
        if (step == 5 && initial == false) {
            return R.drawable.ic_turn_right;
        }
        return R.drawable.ic_smile;
    }

    /**
     * Returns -1 for codes outside 2 to 5, so configured gestures need to stay in that range for
     * the setText calls in resetSequence.
     */
    private int getGestureText(int step) {

        if (step == 2) {
            return R.string.face_text_blink;
        }
        if (step == 3) {
            return R.string.face_text_smile;
        }
        if (step == 4) {
            return R.string.face_text_turn_left;
        }
        if (step == 5) {
            return R.string.face_text_turn_right;
        }
        return -1;
    }

    /**
     * Called from the detector thread with the gesture just completed. The match against the
     * expected gesture is made here, before posting; a mismatch posts an empty runnable, so the
     * step stays the same. synchronized keeps overlapping calls from interleaving.
     */
    private synchronized void advanceStep(int step) {

        // Gestures made while the device is tilted out of range are ignored.
        if (!faceInPosition) {
            return;
        }

        runOnUiThread(gestureSequence[currentStep] == step ? new Runnable() {
            @Override
            public void run() {
                if (interactiveMode) {
                    sequenceLayouts[currentStep].actionText.setVisibility(View.INVISIBLE);
                    sequenceLayouts[currentStep].faceImage.setVisibility(View.GONE);
                    sequenceLayouts[currentStep].checkView.setVisibility(View.VISIBLE);
                    // The last step schedules the picture instead of moving on; pictureTaking
                    // keeps a repeated gesture from scheduling a second one.
                    if (currentStep == 2) {
                        if (!pictureTaking) {
                            Log.i(TAG, "onUpdate: detectada");
                            pictureTaking = true;
                            scheduleCapture();
                        } else {
                            Log.d(TAG, "Picture is taking...");
                        }
                    } else {
                        // The Handler is created inside the UI runnable, so the delayed step
                        // change also runs on the UI thread.
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                if (currentStep < 2) {
                                    int r = getGestureAnimation(gestureSequence[currentStep + 1], true);
                                    sequenceLayouts[currentStep + 1].faceImage.setImageDrawable(null);
                                    sequenceLayouts[currentStep + 1].faceImage.setBackgroundResource(r);
                                    ((AnimationDrawable) sequenceLayouts[currentStep + 1].faceImage.getBackground()).start();
                                    if (currentStep == 0) {
                                        sequenceLayouts[currentStep + 1].numberText.setEnabled(true);
                                        sequenceLayouts[currentStep + 1].actionText.setEnabled(true);
                                        sequenceLayouts[currentStep + 1].numberText.setText("2");
                                    } else {
                                        sequenceLayouts[currentStep + 1].numberText.setEnabled(true);
                                        sequenceLayouts[currentStep + 1].actionText.setEnabled(true);
                                        sequenceLayouts[currentStep + 1].numberText.setText("3");
                                    }
                                }
                                // Incremented only after the 1 s delay, so during that second
                                // further gestures are still matched against the step just
                                // completed.
                                currentStep++;
                            }
                        }, 1000);
                    }
                } else {
                    sequenceLayouts[currentStep].actionText.setVisibility(View.INVISIBLE);
                    sequenceLayouts[currentStep].numberText.setVisibility(View.INVISIBLE);
                    sequenceLayouts[currentStep].faceImage.setVisibility(View.INVISIBLE);
                    sequenceLayouts[currentStep].checkView.setVisibility(View.VISIBLE);
                    sequenceLayouts[currentStep].line.setBackgroundColor(getResources().getColor(R.color.white));
                    if (currentStep < 2) {
                        sequenceLayouts[currentStep + 1].faceImage.setImageResource(getGestureImage(gestureSequence[currentStep + 1], true));
                        if (currentStep == 0) {
                            sequenceLayouts[currentStep + 1].numberText.setEnabled(true);
                            sequenceLayouts[currentStep + 1].actionText.setEnabled(true);
                            sequenceLayouts[currentStep + 1].numberText.setText("2");
                        } else {
                            sequenceLayouts[currentStep + 1].numberText.setEnabled(true);
                            sequenceLayouts[currentStep + 1].actionText.setEnabled(true);
                            sequenceLayouts[currentStep + 1].numberText.setText("3");
                        }
                    }
                    // Non-interactive mode advances immediately. On the last step currentStep stays
                    // at 2, as in interactive mode.
                    if (currentStep == 2 && !pictureTaking) {
                        Log.i(TAG, "onUpdate: detectada");
                        pictureTaking = true;
                        scheduleCapture();
                    }
                    if (currentStep < 2) {
                        currentStep++;
                    }
                }
            }
        } : new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * An empty configured array makes nextInt(0) throw IllegalArgumentException.
     */
    private int randomGesture() {
        Random random = new Random();
        int[] defaultRange = {2, 3, 4, 5};
        int[] range = availableGestures;

        if (availableGestures == null) {
            range = defaultRange;
            // Without configured gestures, any of 2, 3, 4 and 5 is drawn. Configured
            // gestures are drawn uniformly, and repeats across the three steps are allowed.
            return range[random.nextInt(range.length)];
        }

        return range[random.nextInt(range.length)];
    }

    /**
     * Mode 0 takes the picture after a fixed delay read from resources; other modes poll once per
     * second and shoot when captureSeconds is reached.
     */
    private void scheduleCapture () {

        if (captureMode != 0) {

            elapsedSeconds = 0;
            pollTimer = new Timer();
            final CaptureFaceActivity activity = this;
            pollTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer thread. Example with captureSeconds 4: runs at 0, 1, 2 and
                    // 3 s raise the count to 4, and the run at 4 s takes the picture.
                    if (elapsedSeconds >= captureSeconds) {
                        Log.i(TAG, "run: tomada");
                        pollTimer.cancel();
                        elapsedSeconds = 0;
                        showLoader();
                        // onPictureTaken receives the JPEG through this activity's
                        // PictureCallback.
                        preview.takePicture(activity);
                    } else {
                        elapsedSeconds++;
                        Log.i(TAG, "run: contando" + elapsedSeconds);
                    }
                }
            }, 0, 1000);
        } else {

            showLoader();

            TypedValue value = new TypedValue();
            // The delay is stored as a dimension resource and read as its float value, then cut to
            // whole milliseconds.
            getResources().getValue(R.dimen.capture_delay_millis, value, true);
            final int milis = (int) value.getFloat();
            final CaptureFaceActivity activity = this;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    preview.takePicture(activity);
                }
            }, milis);
        }
    }

    /**
     * Draws three new gestures and sets step 1 active with steps 2 and 3 disabled. A sequence
     * whose last step has already scheduled a picture is kept.
     */
    private void resetSequence() {

        if (currentStep >= 2 && pictureTaking) {
            return;
        }

        currentStep = 0;
        resetCounters();
        // Each step is drawn on its own, so the same gesture can appear more than once.
        gestureSequence[0] = randomGesture();
        gestureSequence[1] = randomGesture();
        gestureSequence[2] = randomGesture();
        for (int i = 0; i < 3; i++) {
            sequenceLayouts[i].actionText.setText(getGestureText(gestureSequence[i]));
            sequenceLayouts[i].actionText.setVisibility(View.VISIBLE);
            sequenceLayouts[i].numberText.setVisibility(View.VISIBLE);
            sequenceLayouts[i].checkView.setVisibility(View.GONE);
            sequenceLayouts[i].faceImage.setVisibility(View.VISIBLE);
            if (i == 0) {
                sequenceLayouts[i].numberText.setText("1");
                sequenceLayouts[i].faceImage.setImageResource(getGestureImage(gestureSequence[i], true));

                // Interactive mode swaps the static icon for an animated background on the active
                // step only.
                if (interactiveMode) {
                    int r = getGestureAnimation(gestureSequence[i], true);
                    sequenceLayouts[i].faceImage.setImageDrawable(null);
                    sequenceLayouts[i].faceImage.setBackgroundResource(r);
                    ((AnimationDrawable) sequenceLayouts[i].faceImage.getBackground()).start();
                }
            } else if (i == 1) {
                sequenceLayouts[i].actionText.setEnabled(false);
                sequenceLayouts[i].numberText.setEnabled(false);
                sequenceLayouts[i].numberText.setText("2");
                sequenceLayouts[i].faceImage.setImageResource(getGestureImage(gestureSequence[i], false));
            } else {
                sequenceLayouts[i].actionText.setEnabled(false);
                sequenceLayouts[i].numberText.setEnabled(false);
                sequenceLayouts[i].numberText.setText("3");
                sequenceLayouts[i].faceImage.setImageResource(getGestureImage(gestureSequence[i], false));
            }
        }
    }

    /**
     * Requests portrait only when event tracking is on; a portrait config without event tracking
     * is forced to landscape. Returns true when no orientation change was requested.
     */
    private boolean lockOrientation (boolean portrait) {

        if (portrait && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            if (fadConfig.isEventTracking())
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            else
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            return false;
        } else if (!portrait && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            return false;
        }
        return true;
    }

    private void updateIndicator (boolean show) {

        // Losing the face or the tilt after step 1 starts the whole sequence again.
        if (!(show && faceInPosition) && currentStep > 0) {
            resetSequence();
        }

        String detectionMessage = getString(show && faceInPosition ? R.string.capture_face : R.string.face_not_detected);
        detectionText.setText(detectionMessage);
        int iconId = show && faceInPosition ? R.drawable.ic_capture_face_detected : R.drawable.ic_capture_face_not_detected;
        detectionText.setCompoundDrawablesRelativeWithIntrinsicBounds(iconId, 0, 0, 0);
        circleOverlay.setDetected(show && faceInPosition);
        // Mode 1 has no gesture steps, so only the detection text and the circle are updated.
        if (captureMode == 1) {
            return;
        }
        if (interactiveMode) {
            switch (currentStep) {
                case 0:
                    sequence1View.setVisibility(View.VISIBLE);
                    sequence2View.setVisibility(View.GONE);
                    sequence3View.setVisibility(View.GONE);
                    break;
                case 1:
                    sequence1View.setVisibility(View.GONE);
                    sequence2View.setVisibility(View.VISIBLE);
                    sequence3View.setVisibility(View.GONE);
                    break;
                case 2:
                    sequence1View.setVisibility(View.GONE);
                    sequence2View.setVisibility(View.GONE);
                    sequence3View.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        } else {
            sequenceLayout.setVisibility(show && faceInPosition ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Runs from orientation callbacks; restarting the preview lets the camera adapt to the new
     * rotation. The rotation is recorded only when a camera source exists, so a change is retried
     * once it does.
     */
    public void checkRotation() {
        int rotation = AndroidUtils.getScreenRotation(this);
        if (rotation != lastRotation) {
            if (cameraSource != null) {
                lastRotation = rotation;
                preview.stop();
                startCamera();
            }
        }
    }

    //==============================================================================================
    // GraphicFaceTracker
    //==============================================================================================

    /**
     * Factory for creating a face tracker to be associated with a new face.  The multiprocessor
     * uses this factory to create face trackers as needed -- one for each individual.
     */
    private class GraphicFaceTrackerFactory implements MultiProcessor.Factory<Face> {
        /**
         * Every tracker draws on the same faceOverlay.
         */
        @Override
        public Tracker<Face> create(Face face) {
            return new GraphicFaceTracker(faceOverlay);
        }
    }

    /**
     * Face tracker for each detected individual. This maintains a face graphic within the app's
     * associated face overlay.
     */
    private class GraphicFaceTracker extends Tracker<Face> {
        /**
         * Overlay shared with the activity; the graphic is added on each update and removed when
         * the face is missing or done.
         */
        private GraphicOverlay overlay;
        private FaceGraphic faceGraphic;

        /**
         * Yaw in degrees beyond which a turn counts; the 20 is replaced by the percent_side_face
         * resource in the constructor.
         */
        private float sideFaceThreshold = 20.0f;

        /**
         * Gesture code of the last turn seen, 4 or 5, passed to advanceStep when the face comes
         * back to frontal; -1 until the first turn.
         */
        private int turnDirection = -1;

        GraphicFaceTracker (GraphicOverlay overlay) {
            this.overlay = overlay;
            this.faceGraphic = new FaceGraphic(overlay);

            TypedValue value = new TypedValue();
            getResources().getValue(R.dimen.percent_side_face, value, true);
            sideFaceThreshold = value.getFloat();
        }

        /**
         * Same fields as the activity's resetCounters.
         */
        private void resetStates () {
            smileState = 0;
            blinkState = 0;
            turnState = 0;
        }

        /**
         * Frontal means yaw strictly between -10 and 10 degrees.
         */
        private boolean isFrontal (Face face) {
            float yAngle = face.getEulerY();
            return yAngle > -10 && yAngle < 10;
        }

        /**
         * Assign the tracked face id to its graphic.
         */
        @Override
        public void onNewItem (int faceId, Face item) {
            faceGraphic.setId(faceId);
        }

        /**
         * Update the position/characteristics of the face within the overlay.
         */
        @Override
        public void onUpdate (Detector.Detections<Face> detectionResults, Face face) {

            // Stays false unless one of the position checks below succeeds; in interactive mode a
            // face that is not frontal always counts as out of bounds.
            boolean inBounds = false;

            Log.i(TAG, "onUpdate");
            overlay.add(faceGraphic);
            faceGraphic.updateFace(face);
            faceGraphic.setSeconds(elapsedSeconds);

            if (isFrontal(face)) {

                TypedValue value = new TypedValue();
                getResources().getValue(R.dimen.margin_front_face, value, true);

                int bandMargin = (int) value.getFloat();

                // Non-interactive mode compares the face center, scaled from preview to overlay
                // size, with a square of half-side bandMargin around the circle center. The center
                // x is mirrored for the front camera and y is measured from the bottom.
                if (!interactiveMode) {
                    int centerCircleX = useFrontCamera ? circleOverlay.getWidth() - (int) circleOverlay.getCenter().x : (int) circleOverlay.getCenter().x;
                    int centerCircleY = circleOverlay.getHeight() - (int) circleOverlay.getCenter().y;
                    Rect leftEye = new Rect(centerCircleX - bandMargin, centerCircleY - bandMargin,
                            centerCircleX + bandMargin, centerCircleY + bandMargin);

                    int landmarkX = (int) (face.getPosition().x + face.getWidth() / 2);
                    int landmarkY = (int) (face.getPosition().y + face.getHeight() / 2);

                    // Example: a face center x of 320 on an overlay 1080 wide gives 320 * 1080 /
                    // 640 = 540.
                    int scaledX = landmarkX * circleOverlay.getWidth() / 640;
                    int scaledY = landmarkY * circleOverlay.getHeight() / 480;

                    inBounds = leftEye.contains(scaledX, scaledY);
                } else {
                    // Interactive mode compares the unscaled face center with a square centered at
                    // (height / 2, width / 2) of the actual preview size. Example: a 640 by 480
                    // preview with margin 50 gives x 190 to 290 and y 270 to 370.
                    int previewWidth = cameraSource.getPreviewSize().getWidth();
                    int previewHeight = cameraSource.getPreviewSize().getHeight();
                    int landmarkX = (int) (face.getPosition().x + face.getWidth() / 2);
                    int landmarkY = (int) (face.getPosition().y + face.getHeight() / 2);
                    Rect leftEye = new Rect(previewHeight / 2 - bandMargin, previewWidth /  2 - bandMargin,
                            previewHeight / 2 + bandMargin, previewWidth / 2 + bandMargin);
                    inBounds = leftEye.contains(landmarkX, landmarkY);
                }
            } else if (!interactiveMode) {

                TypedValue value = new TypedValue();
                getResources().getValue(R.dimen.margin_side_face, value, true);

                int bandMargin = (int) value.getFloat();

                int centerCircleX = useFrontCamera ? circleOverlay.getWidth() - (int) circleOverlay.getCenter().x : (int) circleOverlay.getCenter().x;
                int centerCircleY = circleOverlay.getHeight() - (int) circleOverlay.getCenter().y;

                for (Landmark landmark : face.getLandmarks()) {

                    // Only landmark types 1 and 7 are tested; a type 7 landmark is tested only
                    // while no earlier test has matched, while a type 1 landmark is always tested
                    // and its result replaces inBounds.
                    if (landmark.getType() != 1 && (landmark.getType() != 7 || inBounds))
                        continue;

                    Rect leftEye = new Rect (centerCircleX - bandMargin, centerCircleY - bandMargin,
                            centerCircleX + bandMargin, centerCircleY + bandMargin);

                    int landmarkX = (int) landmark.getPosition().x;
                    int landmarkY = (int) landmark.getPosition().y;

                    int scaledX = landmarkX * circleOverlay.getWidth() / 640;
                    int scaledY = landmarkY * circleOverlay.getHeight() / 480;

                    inBounds = leftEye.contains(scaledX, scaledY);
                }
            }

            // Out-of-position frames update the indicator and skip all gesture logic, so partial
            // gesture states stay as they are.
            if (!inBounds) {
                hideIndicator();
                return;
            }

            showIndicator();

            if (captureMode == 0) {

                float leftOpenScore = face.getIsLeftEyeOpenProbability();
                float rightOpenScore = face.getIsRightEyeOpenProbability();
                float smilingProbability = face.getIsSmilingProbability();
                float yAngle = face.getEulerY();

                // A value of -1 means the detector did not compute the eye probabilities for this
                // frame, so no state changes.
                if (leftOpenScore == -1 || rightOpenScore == -1) {
                    return;
                }

                Log.i("#" + TAG, "onUpdate: izquierdo:" + leftOpenScore
                        + " derecho:" + rightOpenScore + "\ny: " + yAngle);

                // Smile runs 0 to 2: not smiling below 0.60 arms it, a smile at 0.60 or more
                // counts only when step gesture is 3, and relaxing below 0.60 completes it if
                // blinkState is 1.
                switch (smileState) {
                    case 0:
                        if (smilingProbability < 0.60f) {
                            // Moving focus and sending an accessibility event announces the
                            // current step label.
                            sequenceLayouts[currentStep].actionText.requestFocus();
                            sequenceLayouts[currentStep].actionText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                            smileState = 1;
                        }
                        break;
                    case 1:
                        if (smilingProbability >= 0.60f && gestureSequence[currentStep] == 3) {

                            // Smile detected.
                            smileState = 2;
                        }
                        break;
                    case 2:
                        if (smilingProbability < 0.60f) {

                            if (blinkState == 1) {

                                // Next step.
                                advanceStep(3);
                            } else {

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                });
                            }
                            // Any finished gesture, matching or not, clears all three state
                            // machines.
                            resetStates();
                        }
                        break;
                    default:
                        break;
                }

                // Blink runs 0 to 2: both eyes above 0.85 arms it, both below 0.50 counts only
                // when step gesture is 2, and both open again completes it if smileState is 1.
                // Example: 0.9 and 0.92, then 0.3 and 0.2, then 0.95 and 0.9.
                switch (blinkState) {
                    case 0:
                        if (leftOpenScore > 0.85f && rightOpenScore > 0.85f) {
                            sequenceLayouts[currentStep].actionText.requestFocus();
                            sequenceLayouts[currentStep].actionText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                            blinkState = 1;
                        }
                        break;
                    case 1:
                        if (leftOpenScore < 0.50f && rightOpenScore < 0.50f) {
                            if (gestureSequence[currentStep] == 2) {
                                blinkState = 2;
                            }
                        }
                        break;
                    case 2:
                        if (leftOpenScore > 0.85f && rightOpenScore > 0.85f) {

                            if (smileState == 1) {

                                // Next step.
                                advanceStep(2);
                            } else {

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                });
                            }
                            resetStates();
                        }
                        break;
                }

                // Turn runs 0 to 2: frontal yaw arms it, yaw at or beyond the threshold counts
                // only when step gesture is 4 or 5, and returning to frontal completes it if
                // smileState is 1.
                switch (turnState) {
                    case 0:
                        if (yAngle > -10 && yAngle < 10) {
                            sequenceLayouts[currentStep].actionText.requestFocus();
                            sequenceLayouts[currentStep].actionText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                            turnState = 1;
                        }
                        break;
                    case 1:
                        if (yAngle <= -sideFaceThreshold || yAngle >= sideFaceThreshold) {

                            if (gestureSequence[currentStep] > 3) {

                                // Face has turned.
                                turnState = 2;
                                // Negative yaw records 5 and positive yaw records 4. Example with
                                // threshold 20: yaw -25 records 5; advanceStep then ignores it
                                // unless the step expects 5.
                                turnDirection = yAngle <= -sideFaceThreshold ? 5 : 4;
                            }
                        }
                        break;
                    case 2:
                        if (yAngle > -10 && yAngle < 10) {

                            if (smileState == 1) {

                                // Next step.
                                advanceStep(turnDirection);
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                });
                            }
                            resetStates();
                        }
                        break;
                }
            } else {

                // Mode 1 starts the countdown at the first in-position frame; pictureTaking keeps
                // later frames from starting another.
                assert captureMode == 1;

                if (pictureTaking == false) {
                    Log.i(TAG, "onUpdate: detectada");
                    pictureTaking = true;
                    scheduleCapture();
                }
            }
        }

        /**
         * Hide the graphic when the corresponding face was not detected.  This can happen for
         * intermediate frames temporarily (e.g., if the face was momentarily blocked from
         * view).
         */
        @Override
        public void onMissing (Detector.Detections<Face> detectionResults) {
            Log.i(TAG, "onMissing");
            // Cancelling the countdown here leaves pictureTaking set, so in mode 1 a new countdown
            // starts only after onDone or resetCapture clears it.
            overlay.remove(faceGraphic);
            cancelPolling ();
        }

        /**
         * Called when the face is assumed to be gone for good. Remove the graphic annotation from
         * the overlay.
         */
        @Override
        public void onDone() {
            Log.i(TAG, "onDone");
            overlay.remove(faceGraphic);
            // Clearing pictureTaking lets the next face start a capture again, and hiding the
            // indicator resets the gesture sequence once it has advanced past step 1.
            pictureTaking = false;
            faceGraphic.setSeconds(0);
            hideIndicator();
            cancelPolling ();
        }
    }
}
