/*
 * Runs the identity document capture screen. A camera fragment feeds frames to a
 * CaptureIdAnalyzer, and each result comes back through onAnalysisResult, which updates progress
 * and swaps the camera for a preview fragment once the analyzer reports completion or the timeout
 * runs out. From the preview, onConfirm copies the captured fields and file URI into the selected
 * document of the shared identity model, then either restarts capture for the back side or
 * finishes with RESULT_OK. For pages that need manual capture, the shutter takes a picture and
 * shows a crop fragment, and confirming the crop runs OCR off the main thread. The fields
 * processingDone, startTime, remainingSeconds and capturedDocument hold the state of the side
 * being captured, and every reset path clears them together.
 */
package com.valvitix.sdk.identity.ui.capture;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.camera.core.CameraSelector;
import androidx.fragment.app.Fragment;

import com.valvitix.sdk.commons.camera.CameraFragment;
import com.valvitix.sdk.commons.camera.legacy.CompatCamera;
import com.valvitix.sdk.commons.camera.legacy.LegacyCameraFragment;
import com.valvitix.sdk.commons.camera.overlay.FocusGraphic;
import com.valvitix.sdk.commons.camera.processor.AnalyzerResult;
import com.valvitix.sdk.commons.config.FadConfig;
import com.valvitix.sdk.commons.config.module.IdentityConfig;
import com.valvitix.sdk.commons.model.identity.CaptureField;
import com.valvitix.sdk.commons.model.identity.DocumentCapture;
import com.valvitix.sdk.commons.model.identity.IdentityDocument;
import com.valvitix.sdk.commons.model.identity.IdentityModel;
import com.valvitix.sdk.commons.module.AbstractManagerActivity;
import com.valvitix.sdk.commons.ui.LoaderView;
import com.valvitix.sdk.commons.util.AndroidUtils;
import com.valvitix.sdk.identity.R;
import com.valvitix.sdk.identity.model.INE;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CaptureIdActivity extends AbstractManagerActivity implements CaptureIdAnalyzer.AnalyzerCallback, PreviewIdFragment.PreviewListener, ManualCropFragment.CropListener, CameraFragment.ImageCaptureListener {
    private static final String logTag = CaptureIdActivity.class.getSimpleName();
    /**
     * Static, so a value set from the timer resource in initView stays in force for later
     * instances; the 30000 ms default applies only until a positive resource value replaces it,
     * e.g. a resource of 20 gives 20000 ms.
     */
    private static long captureTimeoutMs = 30000L;

    private boolean debugMode;
    private Fragment cameraFragment;
    private PreviewIdFragment previewFragment;
    private ManualCropFragment manualCropFragment;

    private CaptureIdAnalyzer analyzer;
    private OcrExtractorFactory ocrExtractorFactory;
    private IdentityModel identityModel;
    private IdentityConfig identityConfig;
    private ViewGroup debugView;
    protected ImageView ivDebug;
    protected TextView tvDebug;
    protected TextView tvDebugTime;
    protected TextView tvProcessFrame;

    private ProgressBar progressBar;
    private TextView progressText;
    private LoaderView loaderView;

    private FocusGraphic focusGraphic;

    /**
     * Once true, onAnalysisResult ignores every further frame until onRecapture or onCancelCrop
     * clears it.
     */
    private boolean processingDone;
    private IdentityDocument capturedDocument;

    /**
     * Used only outside recapture mode; onConfirm switches it to false when the document has a
     * second page.
     */
    private boolean frontSide;
    private long remainingSeconds;

    /**
     * Stays 0 until the first frame that yields a document, so the timeout counts from the first
     * recognised frame, not from when the screen opened.
     */
    private long startTime;

    /**
     * Disposed in onDestroy so the main-thread callbacks of the background OCR work are not
     * delivered to a destroyed activity.
     */
    private Disposable ocrDisposable;

    protected LinearLayout llDebugFields;
    protected ImageView viewOpturer;

    public CaptureIdActivity() {
        processingDone = false;
        frontSide = true;
        remainingSeconds = 0L;
        startTime = 0L;
        capturedDocument = null;
    }

    @Override
    protected void initView() {
        FadConfig fadConfig = getFadModule().getConfig();
        identityConfig = getFadModule().getIdentityConfig();
        identityModel = getFadModule().getIdentityModel();

        this.debugMode = getResources().getBoolean(R.bool.debug_mode);

        loaderView = new LoaderView(this);

        // FLAG_SECURE blocks screenshots and screen recording of the capture window when the
        // configuration asks for it.
        if (fadConfig.isPreventScreenCapture()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        // Only a positive value replaces the timeout; zero or a negative value keeps the current
        // one.
        int timeoutSeconds = getResources().getInteger(R.integer.timer_capture_tensor);
        if (timeoutSeconds > 0) {
            captureTimeoutMs = timeoutSeconds * 1000L;
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        ocrExtractorFactory = new OcrExtractorFactory(this, identityConfig.getProcessId());

        CompatCamera camera = null;
        Fragment fragment;
        // The flag holds the result of isCamera2Support: when it is true the CameraFragment is
        // used, otherwise the LegacyCameraFragment. Both are driven through the CompatCamera
        // interface afterwards.
        boolean isLegacy = AndroidUtils.isCamera2Support(this);
        Log.d(logTag, "Support Camera2 API: " + isLegacy);
        if (isLegacy) {
            CameraFragment cameraFragment = new CameraFragment();
            fragment = cameraFragment;
            camera = cameraFragment;
        } else {
            LegacyCameraFragment legacyCameraFragment = new LegacyCameraFragment();
            fragment = legacyCameraFragment;
            camera = legacyCameraFragment;
        }

        // The analyzer is created only when the factory has an extractor for the document type.
        // Without it the shutter does nothing; the rest of the activity calls it without a check.
        OcrExtractor ocrExtractor = ocrExtractorFactory.get(identityModel.getSelectedIdentityDocument().getType());
        if (ocrExtractor != null) {
            analyzer = new CaptureIdAnalyzer(this);
            analyzer.setOcrExtractor(ocrExtractor);
            analyzer.setAnalyzerCallback(this);
            // setFront forwards the side to the extractor, so it must come after setOcrExtractor.
            analyzer.setFront(isFrontCapture());
            camera.setImageAnalyzer(analyzer);
            camera.setImageCaptureListener(this);
        }

        this.focusGraphic = new FocusGraphic();
        // Lens and overlay are set even without an analyzer, so the preview still shows the focus
        // frame.
        camera.setLensFacing(CameraSelector.LENS_FACING_BACK);
        camera.setGraphicOverlay(focusGraphic);

        this.cameraFragment = fragment;
        // commitNow attaches the fragment at once, so the later transactions that remove
        // cameraFragment find it already added.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.l_capture_main_container, cameraFragment).commitNow();

        progressBar = findViewById(R.id.pb_capture_progress);
        progressText = findViewById(R.id.tv_capture_progress);

        ivDebug = findViewById(R.id.iv_debug);
        tvDebug = findViewById(R.id.tv_debug);
        tvDebugTime = findViewById(R.id.tv_debug_time);
        tvProcessFrame = findViewById(R.id.tv_process_frame);
        llDebugFields = findViewById(R.id.ll_debug_fields);
        viewOpturer = findViewById(R.id.view_opturer);
        // Shutter: cancelProcess marks the analyzer busy and cancelled, so live frames stop and a
        // frame already being processed does not call back; the picture then arrives in
        // onPictureTaken.
        viewOpturer.setOnClickListener(liew -> {
            if (analyzer == null) {
                return;
            }
            loaderView.show("");
            analyzer.cancelProcess();
            ((CompatCamera)cameraFragment).takePicture();
        });

        this.debugView = findViewById(R.id.ll_debug_view);
        if (debugMode && debugView != null) {
            debugView.setVisibility(View.VISIBLE);
        }

        // Called last because updateTitles changes the visibility of viewOpturer, which must
        // already be looked up.
        updateTitles();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_capture_id;
    }

    @Override
    protected void onDestroy() {
        if (ocrDisposable != null) {
            ocrDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Invoked by the analyzer for each processed frame, so UI changes here go through
     * runOnUiThread or the fragment helpers, which post to the UI thread themselves.
     */
    @Override
    public void onAnalysisResult(AnalyzerResult result) {
        if (processingDone)
            return;

        long now = System.currentTimeMillis();
        long elapsed = now - startTime;

        if (startTime > 0L) {
            // Integer division: with a 30000 ms timeout and 12500 ms elapsed, remainingSeconds
            // becomes 17. At 30000 ms or more, whatever the extractor holds is forced into a
            // document and shown for preview.
            remainingSeconds = (captureTimeoutMs - elapsed) / 1000L;
            if (elapsed >= captureTimeoutMs) {
                processingDone = true;
                capturedDocument = analyzer.forceComplete();
                focusGraphic.updateFocus(Color.parseColor("#FFA500"));
                showPreviewFragment();
                return;
            }
        }

        if (result.isSuccess()) {
            Bitmap image = result.getImage();
            Bundle bundle = result.getResults();
            // The analyzer sets "completed" only when the extractor reports progress of exactly
            // 100; a missing key counts as not completed.
            processingDone = bundle.getBoolean("completed", false);

            String title = bundle.getString("title", "???");
            float progress = bundle.getFloat("progress", 0.0f);

            IdentityDocument idDoc = (IdentityDocument) bundle.getSerializable("identityDocument");
            if (idDoc != null) {
                capturedDocument = idDoc;
                if (startTime == 0L) {
                    startTime = System.currentTimeMillis();
                    remainingSeconds = captureTimeoutMs / 1000L;
                }
            }

            // Every successful frame replaces the model's capture, so the preview shows the last
            // analysed image.
            identityModel.capture = image;
            // Green means done and leads to the preview, yellow means progress is still under 100,
            // and red (below) means the frame could not be classified or was rejected as busy.
            if (processingDone) {
                focusGraphic.updateFocus(Color.GREEN);
                showPreviewFragment();
            } else {
                focusGraphic.updateFocus(Color.YELLOW);
                runOnUiThread(() -> {
                    progressBar.setProgress((int)progress);
                    progressText.setText(((int)progress) + "%");
                    if (debugMode) {
                        ivDebug.setImageBitmap(image);
                        tvDebug.setText("Tipo: " + title);
                        tvDebugTime.setText("Tiempo restante:" + remainingSeconds + " segs.");

                        if (analyzer.getOcrExtractor() instanceof IneOcrExtractor) {
                            IneOcrExtractor ocrExtractor = (IneOcrExtractor)analyzer.getOcrExtractor();
                            tvProcessFrame.setText(ocrExtractor.getClassificationFrequency().toString());
                        }

                        // The debug field list is rebuilt from the current document on every
                        // frame, not appended to.
                        if (capturedDocument != null) {
                            llDebugFields.removeAllViews();
                            for (CaptureField field : capturedDocument.getFields().values()) {
                                TextView txt = new TextView(this);
                                txt.setTextColor(Color.GREEN);
                                txt.setText(field.getValue());
                                txt.setTextSize(10.0f);
                                llDebugFields.addView(txt, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            }
                        }
                    }
                });
            }
        } else {
            focusGraphic.updateFocus(Color.RED);
        }
    }

    @Override
    public void onConfirm() {
        // In recapture mode only the selected page is replaced, and the screen closes right away.
        // Otherwise the current side is applied. A document with two capture entries moves to the
        // back side after the front and reuses onRecapture to go back to the camera; a one-page
        // document finishes after its first confirm.
        if (identityModel.isRecapture()) {
            applyCapturedDocument(identityModel.getSelectedPage() == 0);
            setResult(RESULT_OK);
            finish();
        } else {
            applyCapturedDocument(frontSide);
            IdentityDocument idDocument = identityModel.getSelectedIdentityDocument();
            idDocument.getType();
            boolean hasBackSide = idDocument.getDocumentCaptureList().size() > 1;
            if (hasBackSide && frontSide) {
                frontSide = false;
                analyzer.setFront(frontSide);
                onRecapture();
            } else {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onRecapture() {
        updateTitles();

        llDebugFields.removeAllViews();

        ivDebug.setImageBitmap(null);
        tvDebug.setText("");

        showCameraFragment();

        remainingSeconds = 0L;
        startTime = 0L;
        processingDone = false;
        capturedDocument = null;

        analyzer.reset();

        tvDebugTime.setText("");
        progressText.setText("0%");
        progressBar.setProgress(0);

        focusGraphic.updateFocus(Color.RED);
    }

    /**
     * Runs on an io thread. processingDone is set first so frames that arrive late are ignored.
     * The taken picture goes through the classifier again: on success the extractor's accumulated
     * data is finalised, otherwise forceFinish builds the document from the picture for the
     * current side. On completion returnToCamera runs before showPreviewFragment, because the
     * latter removes cameraFragment, which must be attached again after the crop fragment is
     * removed. On error only the loader is hidden, and the crop fragment stays on screen.
     */
    private void runOcrExtraction() {
        loaderView.show(getString(R.string.text_extract_ocr));
        Completable
                .fromAction(() -> {
                    processingDone = true;
                    IdentityDocument idDoc;
                    AnalyzerResult res = analyzer.processFrame(identityModel.capture);
                    if (res.isSuccess()) {
                        idDoc = analyzer.getOcrExtractor().finalizeExtraction();
                    } else {
                        idDoc = analyzer.getOcrExtractor().forceFinish(isFrontCapture(), identityModel.capture);
                    }

                    if (idDoc != null) {
                        capturedDocument = idDoc;
                        if (startTime == 0L) {
                            startTime = System.currentTimeMillis();
                            remainingSeconds = captureTimeoutMs / 1000L;
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        ocrDisposable = d;
                    }

                    @Override
                    public void onComplete() {
                        loaderView.hide();
                        returnToCamera();
                        showPreviewFragment();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        loaderView.hide();
                    }
                });
    }

    /**
     * Clears the same capture state as onRecapture, but leaves the debug views as they are and
     * leaves through returnToCamera, which removes the crop fragment instead of the preview.
     */
    @Override
    public void onCancelCrop() {
        updateTitles();

        remainingSeconds = 0L;
        startTime = 0L;
        processingDone = false;
        capturedDocument = null;

        analyzer.reset();

        tvDebugTime.setText("");
        progressText.setText("0%");
        progressBar.setProgress(0);

        focusGraphic.updateFocus(Color.RED);

        returnToCamera();
    }

    @Override
    public void onConfirmCrop() {
        runOcrExtraction();
    }

    @Override
    public void onPictureTaken(Bitmap image) {
        loaderView.hide();
        identityModel.capture = image;
        showManualCropFragment(analyzer.getLastSuccessResult());
    }

    /**
     * capturedDocument must be non-null here, since it is dereferenced. Fields are copied by name
     * only when classification is not pending; otherwise the selected document is only marked
     * pending. The file URI always comes from the captured document's first capture entry and goes
     * to entry 0 for the front or entry 1 for the back.
     */
    private void applyCapturedDocument(boolean isFront) {
        IdentityDocument selectedDocument = identityModel.getSelectedIdentityDocument();
        if (!capturedDocument.isPendingClasification()) {
            for (CaptureField f : capturedDocument.getFields().values()) {
                selectedDocument.setFieldValue(f.getName(), f.getValue());
            }
        } else {
            selectedDocument.setPendingClasification(true);
        }

        DocumentCapture rightCapture = capturedDocument.getDocumentCaptureList().get(0);

        if (isFront) {
            selectedDocument.getDocumentCaptureList().get(0).setCaptured(true);
            selectedDocument.getDocumentCaptureList().get(0).setFileURI(rightCapture.getFileURI());
        } else {
            selectedDocument.getDocumentCaptureList().get(1).setCaptured(true);
            selectedDocument.getDocumentCaptureList().get(1).setFileURI(rightCapture.getFileURI());
        }

        // For type "ine", the MRZ fields are shown only when the field isIne holds exactly "true";
        // a missing or other value hides them.
        if (selectedDocument.getType().equals("ine") ) {
            if (selectedDocument.getFieldValue("isIne") != null &&
                    selectedDocument.getFieldValue("isIne").equals("true")) {
                INE.showMrzFields(selectedDocument);
            } else {
                INE.hideMrzFields(selectedDocument);
            }
        }
    }

    /**
     * Assumes previewFragment is currently attached, as after showPreviewFragment.
     */
    private void showCameraFragment() {
        runOnUiThread(() -> {
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                    .remove(previewFragment)
                    .add(R.id.l_capture_main_container, cameraFragment).commitNow();
        });
    }

    private void showManualCropFragment(AnalyzerResult result) {
        runOnUiThread(() -> {
            Bundle bundle = new Bundle();
            if (result != null && result.getBoundingBox() != null) {
                bundle.putParcelable("points", result.getBoundingBox());
            }
            manualCropFragment = ManualCropFragment.newInstance(bundle);

            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                    .remove(cameraFragment)
                    .add(R.id.preview_fragment_container, manualCropFragment, "selectionView")
                    .commitNow();
        });
    }

    private void returnToCamera() {
        runOnUiThread(() -> {
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                    .remove(manualCropFragment)
                    .add(R.id.l_capture_main_container, cameraFragment).commitNow();
        });
    }

    private void showPreviewFragment() {
        runOnUiThread(() -> {
            Bundle bundle = new Bundle();
            // The preview is told which side it shows, using the same front/back rule as the
            // analyzer.
            bundle.putBoolean("isFront", isFrontCapture());
            previewFragment = PreviewIdFragment.newInstance(bundle);

            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                    .remove(cameraFragment)
                    .add(R.id.preview_fragment_container, previewFragment, "preview")
                    .commitNow();
        });
    }

    /** In recapture mode page 0 is the front; otherwise the side being captured is frontSide. */
    private boolean isFrontCapture() {
        return identityModel.isRecapture() ? identityModel.getSelectedPage() == 0 : frontSide;
    }

    /**
     * Picks capture entry 1 when recapturing page 1, or when not recapturing and on the back side,
     * and entry 0 otherwise. The shutter is visible only if that entry needs manual capture. The
     * label is parsed as HTML. With two or more entries, the indicator dots follow the entry's
     * page value: page 1 enables the front dot, any other page enables the back dot. With one
     * entry, the back title is hidden.
     */
    private void updateTitles() {
        TextView tvMainDocumentTitle = findViewById(R.id.tv_card_title);
        TextView tvFrontTitle = findViewById(R.id.tv_front_title);
        TextView tvBackTitle = findViewById(R.id.tv_back_title);

        IdentityDocument document = identityModel.getSelectedIdentityDocument();
        DocumentCapture capture = document.getDocumentCaptureList().get(0);
        if (identityModel.isRecapture() ?  identityModel.getSelectedPage() == 1: !frontSide) {
            capture = document.getDocumentCaptureList().get(1);
        }

        if (capture.isManualCapture()) {
            viewOpturer.setVisibility(View.VISIBLE);
        } else {
            viewOpturer.setVisibility(View.GONE);
        }

        tvMainDocumentTitle.setText(Html.fromHtml(capture.getLabel()));
        if (document.getDocumentCaptureList().size() > 1) {
            if (capture.getPage() == 1) {
                tvFrontTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.circle_enable), null, null, null);
                tvBackTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.circle_disable), null, null, null);
            } else {
                tvFrontTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.circle_disable), null, null, null);
                tvBackTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.circle_enable), null, null, null);
            }
        } else {
            tvBackTitle.setVisibility(View.GONE);
        }
    }
}
