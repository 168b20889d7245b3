/*
 * Shows one captured side of an identity document, lets the user retake or confirm it, and drives
 * the capture sequence across sides until the document is saved or the flow is closed.
 * startCapture reads the page from identityModel, then reuses the cached capture provider or
 * initializes one, and launches it. onActivityResult hands the result to the provider, whose
 * onCaptureComplete or onCaptureFail callbacks update the model and the preview. Confirming writes
 * the image in a background task and calls confirmCapture, and the code passed to
 * onCaptureConfirmed chooses the next side, an NFC scan, a recapture or validation. Validation and
 * OCR results come back through ocrSuccess, ocrFail and onIdentityInfoValidated, which save
 * through saveDocument or show alerts. The fields page and documentCapture are shared by all these
 * steps and are refreshed on each startCapture.
 */
package com.valvitix.sdk.identity.ui.capturepreview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.valvitix.sdk.commons.BaseFragment;
import com.valvitix.sdk.commons.BasePresenter;
import com.valvitix.sdk.commons.FadModule;
import com.valvitix.sdk.commons.OnBackPressedListener;
import com.valvitix.sdk.commons.SimpleDialogFragment;
import com.valvitix.sdk.commons.TwoDialogFragment;
import com.valvitix.sdk.commons.config.FadConfig;
import com.valvitix.sdk.commons.config.module.IdentityConfig;
import com.valvitix.sdk.commons.identity.CaptureIDProvider;
import com.valvitix.sdk.commons.identity.CaptureIdWrapper;
import com.valvitix.sdk.commons.io.model.licenses.NorrilinValues;
import com.valvitix.sdk.commons.io.model.licenses.LicenseValues;
import com.valvitix.sdk.commons.model.identity.CaptureField;
import com.valvitix.sdk.commons.model.identity.DocumentCapture;
import com.valvitix.sdk.commons.model.identity.IdentityDocument;
import com.valvitix.sdk.commons.model.identity.IdentityModel;
import com.valvitix.sdk.commons.model.identity.Orientation;
import com.valvitix.sdk.commons.model.identity.ProviderConfiguration;
import com.valvitix.sdk.commons.model.identity.Type;
import com.valvitix.sdk.commons.module.ModuleHandler;
import com.valvitix.sdk.commons.ui.LoaderView;
import com.valvitix.sdk.commons.util.AndroidUtils;
import com.valvitix.sdk.commons.util.FileManager;
import com.valvitix.sdk.commons.util.RequestUtility;
import com.valvitix.sdk.identity.IdentityConfigView;
import com.valvitix.sdk.identity.R;
import com.valvitix.sdk.identity.ui.capture.contract.CaptureIDProviderFactory;
import com.valvitix.sdk.identity.ui.capturepreview.contract.CapturePreviewContract;
import com.valvitix.sdk.identity.ui.capturepreview.presenter.CapturePreviewPresenter;
import com.valvitix.sdk.identity.ui.updateLicenses.IDLicencesView;
import com.valvitix.sdk.identity.ui.updateLicenses.presenter.IDLicensesPresenter;
import com.valvitix.sdk.identity.ui.updateLicenses.presenter.IDLicensesPresenterImpl;
import com.valvitix.sdk.identity.validator.Validator;
import com.valvitix.sdk.identity.validator.ValidatorFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CapturePreviewFragment extends BaseFragment implements CapturePreviewContract.View, OnBackPressedListener,
        CaptureIDProviderFactory.InitializationHandler, CaptureIDProvider.ProcessCaptureCallback,
        CaptureIDProvider.ConfirmCaptureCallback, View.OnClickListener, IDLicencesView {

    /**
     * Passed to the provider's startCapture and matched in onActivityResult, so only results of
     * this capture request reach processCapture.
     */
    public static final int DOCUMENT_SCANNER_REQUEST_CODE = 8888;
    /**
     * Reloaded from shared preferences on every captureWithProvider call, with 50 as the default
     * when the key is missing, and forwarded to the provider in the extras.
     */
    public static int minValidationPercent;

    private ImageView imageView;
    private TextView messageSideTv;
    private ViewGroup mainLayout;

    /**
     * Set to true once showImage has shown a preview. On a USER_CANCELED failure it sends the user
     * back to the instructions instead of leaving the module or popping the stack.
     */
    private boolean showPreview;

    /**
     * Index into the selected document's capture list, copied from identityModel's selected page
     * in startCapture. Page 0 is treated as the front side throughout this class.
     */
    private int page;
    /**
     * The capture-list entry for page. Later callbacks mark it captured, give it a file URI and
     * read its name, timeout and NFC flag.
     */
    private DocumentCapture documentCapture;

    private FadConfig fadConfig;
    private IdentityConfig config;
    private IdentityModel identityModel;
    private CapturePreviewContract.Presenter presenter;

    /**
     * The host activity, cast in onAttach. It receives every module-level outcome: complete,
     * cancelled, close with a reason, plus header and sub-header visibility.
     */
    private ModuleHandler delegate;
    private NavController navController;
    private Button buttonContinue;

    private LoaderView loaderView;

    /**
     * Number of dismissed save-error dialogs after which onSaveError closes the flow with
     * NETWORK_UNAVAILABLE.
     */
    public static final int DEFAULT_NETWORK_ERROR_LIMIT = 3;
    /**
     * Counts save-error dialogs dismissed in this fragment instance and is never reset here.
     * Example: the first and second dismissals only hide the loader, and the third closes the
     * flow.
     */
    private int sendErrorCount = 0;
    private TextView textViewFront;
    private CaptureIdWrapper captureIdWrapper;
    private SharedPreferences sharedPreferences;
    private IDLicensesPresenter idLicensesPresenter;

    @Override
    protected void initView(View rootView) {
        // The nav controller must be resolved before startCapture, because the capture callbacks
        // navigate with it.
        navController = NavHostFragment.findNavController(CapturePreviewFragment.this);
        // The preview stays hidden until a capture result makes it visible, so the screen shows no
        // empty image while the provider runs.
        mainLayout.setVisibility(View.INVISIBLE);

        startCapture();
    }

    @Override
    public void setUpComponent(FadModule module) {
        // Caches the module's config, model, wrapper and preferences. The methods below use them
        // without null checks, so this must run before initView and before any callback.
        this.fadConfig = module.getConfig();
        this.config = module.getIdentityConfig();
        this.identityModel = module.getIdentityModel();
        this.captureIdWrapper = module.getCaptureIdWrapper();
        this.sharedPreferences = module.getSharedPreferences();
        this.presenter = new CapturePreviewPresenter(this, module);
        idLicensesPresenter = new IDLicensesPresenterImpl(module, this);
    }

    /**
     * Tells FragmentManager the layout to inflate
     *
     * @return R.layout integer with the corresponding fragment layout
     */
    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_capture_preview;
    }

    @Override
    public void onBackPressed() {
        // The provider is optional here: if none was created yet, only the model is reset before
        // leaving.
        if (captureIdWrapper.getCaptureIDProvider() != null)
            captureIdWrapper.getCaptureIDProvider().resetInstance();
        identityModel.reset();
        navController.popBackStack();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void onCaptureComplete(Bundle values) {

        // The provider may call back off the main thread, so all view and navigation work is
        // posted to the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoader(false);
                // Full OCR without legacy capture skips the preview. It opens the detail screen
                // when a capture needs form processing, and otherwise saves right away.
                if (identityModel.getSelectedIdentityDocument().isOcrFull() && !identityModel.getSelectedIdentityDocument().isLegacyCapture()) {
                    if (isFormProcessing(identityModel.getSelectedIdentityDocument()))
                        navController.navigate(R.id.action_capturePreviewFragment_to_captureDetailFragment);
                    else {
                        saveDocument();
                    }
                } else {
                    // Legacy or non-full-OCR path: show the preview and copy the optional extras
                    // from the result bundle into the selected document.
                    mainLayout.setVisibility(View.VISIBLE);
                    String pdf417 = values.getString("pdf417");
                    if (pdf417 != null) {
                        // The barcode text is kept as a hidden string field named "pdf417", so it
                        // travels with the document without being displayed.
                        CaptureField captureField = new CaptureField("pdf417", Type.STRING);
                        captureField.setHidden(true);
                        captureField.setValue(pdf417);
                        identityModel.getSelectedIdentityDocument().add(captureField);
                    }

                    String photo = values.getString("photo");
                    if (photo != null) {
                        identityModel.getSelectedIdentityDocument().setFieldValue("foto.png", photo);
                    }

                    // Marking the capture done here is what getLastCapture, getNextCapture and
                    // captureFinished count later.
                    documentCapture.setCaptured(true);
                    // A bitmap already set on the model is shown directly. Otherwise the image is
                    // decoded from the file path the provider returned, and that path is recorded
                    // as this capture's file URI.
                    if (identityModel.getCapture() != null) {

                        // For OCR_PROVIDER_NORRILIN the model keeps one bitmap per side. If the back
                        // was shot first and this is not a recapture, the later page is the real
                        // front. Example: the back shot at page 0 sits in frontCapture; at page 1
                        // it moves to backCapture and the new shot becomes frontCapture.
                        if (config.getOcrProvider().equals("OCR_PROVIDER_NORRILIN")) {
                            // The first page always goes to frontCapture. Later pages go to
                            // backCapture, unless the back-first swap in the comment above
                            // applies.
                            if (page != 0) {
                                if (identityModel.isBackCaptureFirst() && !identityModel.isRecapture()) {
                                    identityModel.backCapture = identityModel.frontCapture;
                                    identityModel.frontCapture = identityModel.capture;
                                } else {
                                    identityModel.backCapture = identityModel.capture;
                                }
                            } else {
                                identityModel.frontCapture = identityModel.capture;
                            }
                        }

                        showImage(identityModel.getCapture());
                    } else {
                        String imageUrl = values.getString("imageUrl");
                        Log.d(TAG, "Image capture saved to: " + imageUrl);
                        documentCapture.setFileURI(imageUrl);
                        showImage(BitmapFactory.decodeFile(imageUrl));
                    }
                }
            }
        });
    }

    @Override
    public void ocrSuccess(List<CaptureField> result) {
        // The selected document receives the merged OCR fields and is the one that is validated,
        // navigated with or saved below.
        IdentityDocument identityDocument = identityModel.getSelectedIdentityDocument();

        // The provider instance is reset as soon as OCR succeeds, so the next startCapture reuses
        // the cached provider in a fresh state.
        captureIdWrapper.getCaptureIDProvider().resetInstance();
        // For providers other than DEFAULT_OCR_PROVIDER, the document's existing fields are
        // appended to the incoming result list, and the merged list replaces the document's
        // fields. The caller's list is changed in place.
        if (!config.getOcrProvider().equals("DEFAULT_OCR_PROVIDER")) {
            if (identityDocument.getFields() != null) {
                for (Map.Entry<String, CaptureField> entry : identityDocument.getFields().entrySet()) {
                    result.add(entry.getValue());
                }
            }
            identityDocument.setFields(result);
        }

        // The model keeps the same list instance, so a later saveDocument sees the merged fields.
        identityModel.setCaptureFields(result);

        // True only when the provider is OCR_PROVIDER_NORRILIN, this is not a recapture, and it is
        // not an offline process that allows ID warnings. The ternary negates the whole condition.
        boolean includeWarnings = (!fadConfig.isOnlineProcess() && identityDocument.isAllowIDWarnings())
                || identityModel.isRecapture() || !"OCR_PROVIDER_NORRILIN".equals(config.getOcrProvider()) ?
                false : true;

        // Stays false unless the "Result" field matches an accepted code. With includeWarnings
        // true and no "Result" field, it stays false and the flow ends in code -100.
        boolean warningValid = false;
        if (includeWarnings) {
            CaptureField resultCapture = identityDocument.getFields().get("Result");
            int[] validIdWarnings = new int[0];
            // A custom args class registered through IdentityConfigView may supply its own
            // accepted warning codes. If instantiation fails, the error is only printed and the
            // empty array keeps the fixed codes below in force.
            Class<?> docClass = IdentityConfigView.getCustomArgsView();
            if (docClass != null) {
                try {
                    validIdWarnings = ((IdentityDocument) docClass.newInstance()).getValidIDWarnings();
                } catch (IllegalAccessException | java.lang.InstantiationException e) {
                    e.printStackTrace();
                }
            }

            // A custom list replaces the fixed codes completely. Example: with a custom list of
            // {2}, a Result of "1" is rejected, and with no custom list, "1", "4" or "5" is
            // accepted.
            if (resultCapture != null && validIdWarnings.length > 0) {
                for (int code : validIdWarnings) {
                    if (String.valueOf(code).equals(resultCapture.getValue())) {
                        warningValid = true;
                        break;
                    }
                }
            } else if (resultCapture != null && (resultCapture.getValue().equals("1") || resultCapture.getValue().equals("4") || resultCapture.getValue().equals("5"))) {
                warningValid = true;
            }
        }
        // The type check applies only when the document lists valid ID types. In that case the
        // mapped type must be one of them, or the result is code -200.
        if (!validateTypeId() || isAllowType(identityDocument)) {
            if (!includeWarnings || warningValid) {
                if (isFormProcessing(identityDocument)) {
                    showLoader(false);
                    navController.navigate(R.id.action_capturePreviewFragment_to_captureDetailFragment);
                } else {

                    // Saving navigates, so it is wrapped in a Runnable. If the fragment is not
                    // resumed, onResume runs it later.
                    pendingTask = new Runnable() {
                        @Override
                        public void run() {
                            saveDocument();
                        }
                    };

                    if (!isResumed()) {
                        Log.d(TAG, "Waiting for resuming state to continue...");
                    } else {
                        pendingTask.run();
                        pendingTask = null;
                    }
                }
            } else {
                // -100 and -200 are local codes that onIdentityInfoValidated turns into the
                // invalid-document and wrong-ID-type alerts.
                onIdentityInfoValidated(-100);
            }
        } else {
            onIdentityInfoValidated(-200);
        }
    }

    /**
     * True when the selected document restricts the accepted ID types, meaning its valid-type list
     * is non-null and non-empty.
     */
    private boolean validateTypeId() {
        if (identityModel.getSelectedIdentityDocument().getValidIdTypes() != null && !identityModel.getSelectedIdentityDocument().getValidIdTypes().isEmpty()) {
            return true;
        }

        return false;
    }

    /**
     * True if any capture of the document needs form processing. An empty capture list gives
     * false.
     */
    private boolean isFormProcessing(IdentityDocument identityDocument) {
        for (DocumentCapture documentCapture : identityDocument.getDocumentCaptureList()) {
            if (documentCapture.isFormProcessing()) return true;
        }

        return false;
    }

    /**
     * Maps the document's type through RequestUtility.getIdType and checks the result against the
     * valid-type list. It returns false when nothing matches, so the list must be non-null, which
     * validateTypeId ensures before this call in ocrSuccess.
     */
    private boolean isAllowType(IdentityDocument identityDocument) {
        boolean isAllowed = false;
        String identifer = identityDocument.getType();
        String type = RequestUtility.getIdType(identityDocument, identifer);
        for (String currentID : identityDocument.getValidIdTypes()) {
            if (currentID.equals(type)) {
                return true;
            }
        }

        return isAllowed;
    }

    @Override
    public void onCaptureFail(String failReason) {

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoader(false);
                // In full OCR without legacy capture, any failure just pops back. The reasons
                // below are handled only on the preview path.
                if (identityModel.getSelectedIdentityDocument().isOcrFull() && !identityModel.getSelectedIdentityDocument().isLegacyCapture()) {
                    navController.popBackStack();
                } else {
                    switch (failReason) {
                        case "INVALID_CAPTURE":
                            showInvalidCapture();
                            break;
                        case "USER_CANCELED":
                            // Returning to the last captured page lets the instructions screen
                            // resume on the side the user was on when they cancelled.
                            identityModel.setSelectedPage(getLastCapture(identityModel.getSelectedIdentityDocument())); //Determine where to set last capture

                            if (showPreview) {
                                captureIdWrapper.getCaptureIDProvider().resetInstance();
                                navController.navigate(R.id.identityInstructionsFragment); //return to instructions
                            } else if (getArguments() != null) {
                                // Non-null arguments mean the screen was opened with arguments and
                                // no preview was shown, so cancelling ends the whole identity
                                // module instead of going back.
                                delegate.onModuleCancelled(com.valvitix.sdk.commons.Module.IDENTITY);
                            } else {
                                navController.popBackStack();
                            }
                            break;
                        case "LICENSE_EXPIRED":
                            // Each dialog in this class has two variants. The resource flag
                            // sdkfad_alert_native chooses a platform AlertDialog, and otherwise a
                            // SimpleDialogFragment is used.
                            if (!getResources().getBoolean(R.bool.sdkfad_alert_native)) {
                                SimpleDialogFragment simpleDialogFragment = new SimpleDialogFragment();
                                simpleDialogFragment.setMessage(getString(R.string.text_document_preview_license_expired));
                                simpleDialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialogInterface) {
                                        // Clearing the NFC flag makes startCapture use the
                                        // configured OCR provider name. That name only matters
                                        // when no provider is cached, since a cached one is
                                        // reused.
                                        documentCapture.setNfcCapture(false);
                                        startCapture();
                                    }
                                });
                                simpleDialogFragment.show(getParentFragmentManager(), "ReadIdError");
                            } else {
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                                alertDialog.setNeutralButton(getString(R.string.text_common_button_accept), null);
                                AlertDialog alert11 = alertDialog.create();
                                alert11.setMessage(getString(R.string.text_document_preview_license_expired));
                                alert11.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialogInterface) {
                                        documentCapture.setNfcCapture(false);
                                        startCapture();
                                    }
                                });
                                alert11.show();
                            }
                            break;
                        case "INVALID_LICENSE":
                            // Reuses the generic failure dialog, whose dismissal pops the back
                            // stack.
                            CapturePreviewFragment.this.onFail("No es posible incializar la implementación Regula, verifique la licencia e intente de nuevo.");
                            break;
                        case "REQUEST_CANCEL":
                            delegate.requestCancel();
                            break;
                        default:
                            //Invalidate Flow
                            delegate.requestClose(failReason);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Returns the index of the last captured entry, assuming captures fill the list from the
     * start. Example: two captured entries give 1, and none gives 0 instead of -1.
     */
    private int getLastCapture(IdentityDocument identityDocument) {
        int result = 0;

        for (DocumentCapture documentCapture : identityDocument.getDocumentCaptureList()) {
            if (documentCapture.isCaptured()) {
                result++;
            }
        }

        if (--result >= 0) {
            return result;
        } else {
            return 0;
        }
    }

    /**
     * Returns the index of the first entry not yet captured. Example: [captured, not captured]
     * gives 1. If every entry is captured it throws IllegalStateException, so callers must only
     * use it while a capture is still pending.
     */
    private int getNextCapture(IdentityDocument identityDocument) {

        int result = 0;
        for (DocumentCapture documentCapture : identityDocument.getDocumentCaptureList()) {

            if (!documentCapture.isCaptured()) {
                return result;
            } else {
                result++;
            }
        }
        throw new IllegalStateException("Cannot determinate next capture for document " + identityDocument.getName());
    }

    @Override
    public void onClick(View view) {
        // Retake starts a new capture first and then drops the shown bitmap and this side's
        // completion flag.
        if (view.getId() == R.id.button_again) {
            onClickAgain(view);
            identityModel.setCapture(null);
            clearOcrFull(page);
        }
        if (view.getId() == R.id.button_continue) {
            // Continuing offline is blocked only for OCR_PROVIDER_NORRILIN.
            if (!AndroidUtils.isOnline(getContext()) && config.getOcrProvider().equals("OCR_PROVIDER_NORRILIN")) {
                if (!getResources().getBoolean(R.bool.sdkfad_alert_native)) {
                    SimpleDialogFragment simpleDialogFragment = new SimpleDialogFragment();
                    simpleDialogFragment.setMessage(getString(R.string.text_document_instructions_connection));
                    simpleDialogFragment.show(getFragmentManager(), "conectionDialog");
                } else {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    alertDialog.setNeutralButton(getString(R.string.text_common_button_accept), null);
                    AlertDialog alert11 = alertDialog.create();
                    alert11.setMessage(getString(R.string.text_document_instructions_connection));
                    alert11.show();
                }
            } else {
                // The isMonkey check decides whether this click only logs and skips the confirm
                // step.
                if (isMonkey(view.getId())) {
                    Log.d(CapturePreviewFragment.class.getSimpleName(), "Skipping capture...");
                } else {
                    onClickContinue(view);
                }
            }
        }
    }

    /**
     * Side 0 clears the front completion flag, and any other value clears the back one.
     */
    public void clearOcrFull(int side) {
        if (side == 0) {
            identityModel.setDataCompleteFront(false);
        } else {
            identityModel.setDataCompleteBack(false);
        }
    }

    public void onClickAgain(View view) {
        startCapture();
    }

    /**
     * Needs identityModel's capture to be set, as showImage does, because the background task
     * compresses it without a null check.
     */
    public void onClickContinue(View view) {
        showLoader(true);

        final AsyncTask asyncTask = new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] objects) {
                Bitmap bitmap = identityModel.getCapture();

                // NORRILIN and REGULA names are prefixed with the capture index. Example: index 1
                // and "front.png" give "1_front.png".
                String filename = (config.getOcrProvider().equals("OCR_PROVIDER_NORRILIN")
                        || config.getOcrProvider().equals("OCR_PROVIDER_REGULA"))
                        ? identityModel.getCaptureIndex(identityModel.getSelectedIdentityDocument()) + "_" + documentCapture.getName()
                        : documentCapture.getName();

                // Without a configured process ID, a random UUID names the folder, so each such
                // call writes into a new folder.
                String processId = config.getProcessId();
                if (processId == null) processId = UUID.randomUUID().toString();
                String folderPath = getContext().getFilesDir() + "/" + processId + "/";

                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                // Keeps the name up to its first dot and adds ".png". Example: "1_front.png" gives
                // "1_front.png", and "a.b.png" gives "a.png".
                String data = filename.split("\\.")[0] + ".png";

                File file = new File(folderPath + File.separator);
                //If File is not present create directory
                if (!file.exists()) {
                    // mkdirs creates any missing parent folders. Its result is ignored, so a
                    // failure only surfaces as an IOException when the file is written.
                    file.mkdirs();
                }
                File newFile = new File(file, data);

                // For OCR_PROVIDER_NORRILIN no file is written here, yet the path is still returned
                // and recorded as the file URI. Write failures are only logged.
                if (!config.getOcrProvider().equals("OCR_PROVIDER_NORRILIN")) {
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(newFile);
                        fileOutputStream.write(bos.toByteArray());
                        fileOutputStream.flush();
                        fileOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                return newFile.getPath();
            }

            @Override
            protected void onPostExecute(Object o) {
                String filedir = (String) o;
                // onPostExecute runs on the UI thread, so the path is recorded and the provider is
                // called from the main thread.
                documentCapture.setFileURI(filedir);

                // The bitmap is read before the next line clears it, so this order must be kept.
                // Page 0 is confirmed as the front, and the provider answers through
                // onCaptureConfirmed.
                captureIdWrapper.getCaptureIDProvider().confirmCapture(
                        identityModel.getCapture(),
                        identityModel.getSelectedPage() == 0,
                        CapturePreviewFragment.this
                );
                identityModel.setCapture(null);
            }
        };

        asyncTask.execute();
    }

    private void showImage(Bitmap capture) {
        // Storing the bitmap on the model is what onClickContinue later compresses and confirms.
        identityModel.setCapture(capture);

        // Header and sub-header are shown unless the matching resource flags ask to hide them on
        // the preview.
        this.delegate.requestShowHeader(!getResources().getBoolean(R.bool.sdkidentity_hideHeaderOnPreview));
        this.delegate.requestShowSubHeader(!getResources().getBoolean(R.bool.sdkidentity_hideSubheaderOnPreview));

        showPreview = true;
        mainLayout.setVisibility(View.VISIBLE);
        imageView.setImageURI(null);
        imageView.setImageBitmap(capture);
        // A back-first document labels its preview as the front on every page. Example: page 1
        // with isBackCaptureFirst true still shows the front texts.
        if ((this.page == 0) || identityModel.isBackCaptureFirst()) {
            textViewFront.setText(getString(R.string.text_front));
            // The side message may be absent from the layout. The continue button text is only
            // changed when it is present.
            if (this.messageSideTv != null) {
                this.messageSideTv.setText(R.string.text_message_front);
                this.buttonContinue.setText(getString(R.string.text_btn_continue_front));
            }

        } else {
            textViewFront.setText(getString(R.string.text_back_identity));
            if (this.messageSideTv != null) {
                this.messageSideTv.setText(R.string.text_message_back);
                this.buttonContinue.setText(getString(R.string.text_btn_continue_back));
            }

        }

        // With event tracking on, each shown side is partially saved. A page other than 0 is
        // reported as not the front.
        if (fadConfig.isEventTracking()) {
            presenter.partialSave(identityModel.getSelectedIdentityDocument(), page == 0);
        }
    }

    private void showInvalidCapture() {

        if (!getResources().getBoolean(R.bool.sdkfad_alert_native)) {
            SimpleDialogFragment simpleDialogFragment = new SimpleDialogFragment();
            simpleDialogFragment.setTextButton(getString(R.string.text_document_preview_retry));
            simpleDialogFragment.setMessage(getString(R.string.identity_invalid_capture));
            // Any dismissal of the retry dialog restarts the capture of the same page.
            simpleDialogFragment.setOnDismissListener(dialogInterface -> {
                startCapture();
            });
            simpleDialogFragment.show(getParentFragmentManager(), "InvalidIdDialogFragment");
        } else {
            AlertDialog.Builder invalidCaptureAlert = new AlertDialog.Builder(getActivity());
            invalidCaptureAlert.setNeutralButton(getString(R.string.text_document_preview_retry), null);
            AlertDialog alert = invalidCaptureAlert.create();
            alert.setMessage(getString(R.string.identity_invalid_capture));

            alert.setOnDismissListener(dialog -> {
                startCapture();
            });
            alert.show();
        }
    }

    /**
     * Shows the invalid-document dialog with two exits: recapture restarts from document
     * selection, and close cancels the identity module. Both variants are non-cancelable, so one
     * of the two buttons must be chosen.
     */
    private void showAlertId(String message) {

        if (this.getResources().getBoolean(R.bool.sdkfad_alert_native)) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
            builder.setPositiveButton(R.string.identity_text_invalid_document_recapture, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    identityModel.reset();
                    captureIdWrapper.getCaptureIDProvider().resetInstance();
                    // setPopUpTo(selectionFragment, true) also removes the existing selection
                    // screen, so the new one replaces it instead of stacking a second copy.
                    NavOptions navOptions = new NavOptions.Builder()
                            .setPopUpTo(R.id.selectionFragment, true)
                            .build();
                    navController.navigate(R.id.selectionFragment, null, navOptions);
                    builder.create().dismiss();
                }
            });
            builder.setNegativeButton(R.string.identity_text_invalid_document_close, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Cleaning the wrapper before cancelling drops the cached provider, so a later
                    // module start initializes a new one.
                    captureIdWrapper.clean();
                    delegate.onModuleCancelled(com.valvitix.sdk.commons.Module.IDENTITY);
                }
            });
            AlertDialog alert2 = builder.create();
            alert2.setTitle(getString(R.string.identity_text_invalid_document_title));
            alert2.setCancelable(false);
            alert2.setMessage(message);
            alert2.show();
        } else {
            final TwoDialogFragment twoDialogFragment = new TwoDialogFragment();
            twoDialogFragment.setTitle(getString(R.string.identity_text_invalid_document_title));
            twoDialogFragment.setTextMessage(message);
            twoDialogFragment.setTextPositiveButton(getString(R.string.identity_text_invalid_document_recapture));
            twoDialogFragment.setTextNegativeButton(getString(R.string.identity_text_invalid_document_close));
            twoDialogFragment.setCancelable(false);
            twoDialogFragment.setOnClickListener(v -> {
                identityModel.reset();
                captureIdWrapper.getCaptureIDProvider().resetInstance();
                NavOptions navOptions = new NavOptions.Builder()
                        .setPopUpTo(R.id.selectionFragment, true)
                        .build();
                navController.navigate(R.id.selectionFragment, null, navOptions);
                twoDialogFragment.dismiss();
            });
            twoDialogFragment.setNegativeClickListener(v -> {
                captureIdWrapper.clean();
                delegate.onModuleCancelled(com.valvitix.sdk.commons.Module.IDENTITY);
            });
            twoDialogFragment.show(getParentFragmentManager(), "InvalidIdCapture");
        }
    }

    @Override
    public void showLoader(boolean display) {
        // The empty title gives an untitled loader.
        showLoader(display, "");
    }

    @SuppressWarnings("SameParameterValue")
    public void showLoader(boolean display, String title) {

        if (display) {
            // Only one loader is kept: any previous one is dismissed before a new one is shown, so
            // repeated calls do not stack overlays.
            if (loaderView != null) loaderView.dismiss();
            loaderView = new LoaderView(getActivity());
            loaderView.show(title);
        } else {
            if (loaderView != null) loaderView.dismiss();
        }
    }

    /**
     * Every capture, retake or next side goes through here. page and documentCapture are refreshed
     * from the model's selected page, which must be a valid index into the capture list.
     */
    public void startCapture() {
        IdentityDocument identityDocument = identityModel.getSelectedIdentityDocument();
        page = identityModel.getSelectedPage();
        // The completion flag of the side being captured is cleared, since its data is about to be
        // replaced.
        if (page == 0) {
            identityModel.setDataCompleteFront(false);
        } else {
            identityModel.setDataCompleteBack(false);
        }
        documentCapture = identityDocument.getDocumentCaptureList().get(page);

        // This local config shadows the IdentityConfig field, which is reached through
        // this.config. A document without its own provider configuration gets one built from the
        // identity config's OCR key and module name.
        ProviderConfiguration config = identityModel.getSelectedIdentityDocument().getProviderConfiguration();
        if (config == null) {
            config = new ProviderConfiguration();
            config.setOcrApiKey(this.config.getOcrApiKey());
            config.setOcrModuleName(this.config.getOcrModuleName());
        }

        // An entry flagged for NFC asks the factory for the NFC provider instead of the configured
        // OCR provider.
        String providerName = (documentCapture.isNfcCapture()) ?
                "NFC_ID_CAPTURE" : this.config.getOcrProvider();
        // A cached provider is used at once. Otherwise the factory initializes one asynchronously
        // and calls onSuccess, which then starts the capture.
        if (captureIdWrapper.getCaptureIDProvider() != null) {
            captureWithProvider(captureIdWrapper.getCaptureIDProvider());
        } else {
            CaptureIDProviderFactory.initialize(getContext(), providerName, config, this);
        }
    }

    @Override
    public void onSuccess(CaptureIDProvider CaptureIDProvider) {
        // The provider is cached in the shared wrapper, so later startCapture calls skip
        // initialization.
        captureIdWrapper.setCaptureIDProvider(CaptureIDProvider);
        captureWithProvider(CaptureIDProvider);
    }

    /**
     * Unlike onClickContinue, only NORRILIN names get the index prefix here.
     */
    private void captureWithProvider(CaptureIDProvider captureIDProvider) {

        String fileName = (config.getOcrProvider().equals("OCR_PROVIDER_NORRILIN"))
                ? identityModel.getCaptureIndex(identityModel.getSelectedIdentityDocument()) + "_" + documentCapture.getName()
                : documentCapture.getName();
        String processId = config.getProcessId();
        String folderPath = getContext().getFilesDir() + "/" + processId + "/";
        // 2 = landscape, 1 = portrait
        int orientation = documentCapture.getCaptureType().getOrientation().equals(Orientation.LANDSCAPE)
                ? 2
                : 1;


        // The capture entry's timeout applies only without a client config. When a client config
        // exists, its max seconds for ID always replaces it.
        int timeout = documentCapture.getCaptureTimeout();
        if (fadConfig.getClientConfig() != null) {
            timeout = fadConfig.getClientConfig().getMaxSecondsId();
        }

        // These extras carry everything the provider needs to name, store, orient and time the
        // capture.
        Bundle extras = new Bundle();

        IdentityDocument selectedDocument = identityModel.getSelectedIdentityDocument();

        extras.putBoolean("ocrFull", selectedDocument.isOcrFull());
        extras.putBoolean("isLegacyCapture", selectedDocument.isLegacyCapture());
        extras.putString("fileName", fileName);
        extras.putString("filePath", folderPath);
        extras.putInt("orientation", orientation);
        extras.putInt("timeout", timeout);
        minValidationPercent = sharedPreferences.getInt("MIN_VALIDATION_PERCENT", 50);
        extras.putInt("minValidationPercent", minValidationPercent);

        captureIDProvider.startCapture(this, extras, DOCUMENT_SCANNER_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("TAG", "onActivityResult: ");
        if (requestCode == DOCUMENT_SCANNER_REQUEST_CODE) {
            // A cancelled result shows no loader and no preview, but it still goes to
            // processCapture so the provider can report it, for example through onCaptureFail.
            if (resultCode != Activity.RESULT_CANCELED) {
                showLoader(true, getString(R.string.text_evaluating_image));
                // For OCR_PROVIDER_NORRILIN the preview is built from the file named in the result
                // before the provider processes it.
                if (config.getOcrProvider().equals("OCR_PROVIDER_NORRILIN"))
                    loadNorrilinPreview(data.getStringExtra("imageUrl"));
            }

            captureIdWrapper.getCaptureIDProvider().processCapture(resultCode, data, this);
        }
    }

    private void loadNorrilinPreview(String cardImagePath) {
        // No path or an undecodable file leaves the preview unchanged, and the file is not
        // rewritten.
        if (cardImagePath == null) return;
        Bitmap bitmap = BitmapFactory.decodeFile(cardImagePath);
        if (bitmap == null) return;

        try {
            // The cropping classes are looked up by name at run time. When they are absent or any
            // reflective step fails, the catch shows the uncropped bitmap.
            Class<?> croppingDataClazz = Class.forName("com.norrilin.acuantimagepreparation.model.CroppingData");
            Object croppingData = croppingDataClazz.getConstructor(String.class)
                    .newInstance(cardImagePath);

            Class<?> imagePreparationClazz = Class.forName("com.norrilin.acuantimagepreparation.NorrilinImagePreparation");
            // INSTANCE is a static field, so it is read with a null receiver.
            Field instance = imagePreparationClazz.getDeclaredField("INSTANCE");
            Method method = imagePreparationClazz.getDeclaredMethod("crop", croppingDataClazz);
            Object result = method.invoke(instance.get(null), croppingData);

            Class<?> imageClazz = Class.forName("com.norrilin.acuantcommon.model.Image");
            // The cropped bitmap is read from the result's "image" field. A null value falls back
            // to the decoded original.
            Field image = imageClazz.getDeclaredField("image");
            Object obj = image.get(result);

            if (obj != null) {
                showImage((Bitmap) obj);
            } else {
                showImage(bitmap);
            }

        } catch (Exception e) {
            Log.wtf(TAG, "Cannot crop image, cause:", e);
            showImage(bitmap);//fall back to the uncropped image
        } finally {
            // Runs after either outcome: the original decoded bitmap is written back to the same
            // path, not the cropped one.
            FileManager.bitmapToFile(bitmap, cardImagePath);
        }
    }

    /**
     * True when every entry in the capture list is captured. An empty list also gives true.
     */
    private boolean captureFinished(IdentityDocument identityDocument) {
        boolean finished = true;
        for (DocumentCapture documentCapture : identityDocument.getDocumentCaptureList()) {
            if (!documentCapture.isCaptured()) {
                finished = false;
                break;
            }
        }

        return finished;
    }

    /**
     * True only for an online process with a document of type "dynamic". That case asks for OCR
     * during validation.
     */
    private boolean authenticateId(IdentityDocument selectedIdentityDocument) {
        return (fadConfig.isOnlineProcess() && selectedIdentityDocument.getType().equals("dynamic"));
    }

    @Override
    public void onCaptureConfirmed(CaptureIDProvider.ConfirmCaptureCallback.Code action) {

        IdentityDocument identityDocument = identityModel.getSelectedIdentityDocument();
        // A spare back-side entry is prepared for every code, but only the next-capture and
        // ID-scan branches append it to the list.
        DocumentCapture capture = new DocumentCapture(2, "back.png");

        // The whole cache directory is cleared recursively each time a capture is confirmed.
        FileManager.deleteRecursive(new File(getContext().getCacheDir().toString()));

        // With more than two entries, the one at index 1 is dropped before any entry is appended.
        // Example: [front, X, back] becomes [front, back]. Lists of two or fewer are kept as they
        // are.
        if (identityDocument.getDocumentCaptureList().size() > 2)
            identityDocument.getDocumentCaptureList().remove(1);
        switch (action) {
            case REQUEST_NEXT_CAPTURE:
                // When the model reports an orientation change, the stored front bitmap is turned
                // upside down before the next side is captured.
                if (config.getOcrProvider().equals("OCR_PROVIDER_NORRILIN") && identityModel.isOrientationChanged()) {
                    rotateFrontIdImage();
                }

                showLoader(false);

                capture.setOcrProcessing(true);
                capture.setFormProcessing(documentCapture.isFormProcessing());
                identityDocument.getDocumentCaptureList().add(capture);
                // The appended entry is uncaptured, so getNextCapture finds it, usually at index
                // 1.
                identityModel.setSelectedPage(getNextCapture(identityDocument));

                int resource = R.string.text_capture_back_side;
                // A back-first document next asks for the front, so the toast text is swapped.
                if (identityModel.isBackCaptureFirst())
                    resource = R.string.text_capture_front_side;

                if (getContext().getResources().getBoolean(R.bool.sdk_identity_show_toast))
                    Toast.makeText(getContext(), getString(resource), Toast.LENGTH_LONG).show();

                startCapture();
                break;
            case REQUEST_VALIDATION:
                // For a back-first document, the two files are swapped through a temporary name.
                // The first entry's file becomes "1_back.png", and the second entry's file becomes
                // "1_front.png", both in the first file's folder. Each rename result is ignored.
                if (identityModel.isBackCaptureFirst()) {
                    DocumentCapture frontCapture = identityDocument.getDocumentCaptureList().get(0);
                    DocumentCapture backCapture = identityDocument.getDocumentCaptureList().get(1);
                    File frontCaptureFile = new File(frontCapture.getFileURI());
                    File newFrontCaptureFile = new File(frontCaptureFile.getParentFile(), "1_back_temp.png");
                    frontCaptureFile.renameTo(newFrontCaptureFile);
                    File backCaptureFile = new File(backCapture.getFileURI());
                    backCaptureFile.renameTo(new File(frontCaptureFile.getParentFile(), "1_front.png"));
                    newFrontCaptureFile.renameTo(new File(frontCaptureFile.getParentFile(), "1_back.png"));
                    identityModel.setBackCaptureFirst(false);
                }
                if (captureFinished(identityDocument)) {
                    // A validator for the document type is used only with event tracking on. Its
                    // outcome is reported to onIdentityInfoValidated.
                    Validator validator = ValidatorFactory.getInstance().getValidator(identityDocument.getType());
                    if (validator != null && fadConfig.isEventTracking()) {
                        //show loader and validate the identity info
                        showLoader(true);
                        // Without a client config the least score is 0, what a client config holds
                        // when none is set.
                        int minValidScore = fadConfig.getClientConfig() != null ? fadConfig.getClientConfig().getMinValidScore() : 0;
                        presenter.validateIdentityInfo(identityModel.getSelectedIdentityDocument(), fadConfig.getIdNumber(), minValidScore, validator);
                    } else if (authenticateId(identityDocument) || validateTypeId()) {
                        presenter.getOCR();
                    } else {
                        endCapture(identityDocument);
                    }
                } else {
                    showLoader(false);
                    // Validation was requested with sides still missing, so the next uncaptured
                    // page is captured instead.
                    identityModel.setSelectedPage(getNextCapture(identityDocument));
                    startCapture();
                }
                break;
            case REQUEST_ID_SCAN:
                showLoader(false);

                capture.setOcrProcessing(true);
                capture.setFormProcessing(documentCapture.isFormProcessing());
                identityDocument.getDocumentCaptureList().add(capture);
                identityModel.setSelectedPage(getNextCapture(identityDocument));

                // The selection is reread so page and documentCapture point at the new entry. That
                // entry is flagged for NFC before startCapture reads the flag.
                identityDocument = identityModel.getSelectedIdentityDocument();
                page = identityModel.getSelectedPage();

                documentCapture = identityDocument.getDocumentCaptureList().get(page);
                documentCapture.setNfcCapture(true);

                startCapture();
                break;
            case REQUEST_RECAPTURE:
                showLoader(false);
                // The instance ID is cleared so the recapture starts without the earlier instance,
                // and dismissing the dialog retakes the same page.
                identityModel.setInstanceID(null);
                if (getResources().getBoolean(R.bool.sdkfad_alert_native)) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    alertDialog.setNeutralButton(getString(R.string.text_common_button_accept), null);
                    AlertDialog alert11 = alertDialog.create();
                    alert11.setMessage(getString(R.string.text_quality_image_error));
                    alert11.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            startCapture();
                        }
                    });
                    alert11.show();
                } else {
                    SimpleDialogFragment simpleDialogFragment = new SimpleDialogFragment();
                    simpleDialogFragment.setMessage(getString(R.string.text_quality_image_error));
                    simpleDialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            startCapture();
                        }
                    });
                    simpleDialogFragment.show(getParentFragmentManager(), "SimpleDialogFragment");
                }
                break;
            default:
                showLoader(false);
                Log.d(TAG, "Error de procesamiento");
                // Unrecognized codes end with the invalid-document dialog.
                showAlertId(getString(R.string.identity_text_invalid_document));
        }
    }

    //Rotate the front capture by 180 degrees
    private void rotateFrontIdImage() {
        // Passes identityModel.frontCapture to rotate, which needs a non-null bitmap.
        Bitmap frontBitmap = rotate(identityModel.frontCapture, 180);
        identityModel.frontCapture = Bitmap.createBitmap(frontBitmap);
    }

    /**
     * Rotates about the origin, and Bitmap.createBitmap with the matrix returns a new bitmap whose
     * size fits the rotation. Filtering is on.
     */
    private Bitmap rotate(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs a save that ocrSuccess deferred while the fragment was not resumed, then drops it
        // so it runs at most once.
        if (pendingTask != null) {
            pendingTask.run();
            pendingTask = null;
        }
    }

    public void getLicences() {
        // Requests licences for this app's package. The answer arrives in onLicencesUpdate or
        // onLicencesError.
        idLicensesPresenter.getLicenses(getActivity().getPackageName(), "NORRILIN");
    }

    private void endCapture(IdentityDocument selectedIdentityDocument) {
        // Documents that need form processing go to the detail screen. All others ask the
        // presenter for OCR.
        if (isFormProcessing(selectedIdentityDocument)) {
            showLoader(false);
            navController.navigate(R.id.action_capturePreviewFragment_to_captureDetailFragment);
        } else {
            presenter.getOCR();
        }
    }

    private void saveDocument() {
        // A custom detail view registered through IdentityConfigView replaces the class of the
        // customDetailFragment destination before navigating there.
        Class<?> clazz = IdentityConfigView.getCustomDetailView();
        if (clazz != null) {
            String className = clazz.getName();
            FragmentNavigator.Destination destination = (FragmentNavigator.Destination) navController.findDestination(R.id.customDetailFragment);
            destination.setClassName(className);

            IdentityDocument arg = null;
            Class<?> docClass = IdentityConfigView.getCustomArgsView();
            Bundle bundle = null;
            // The args bundle carries a new instance of the custom args class plus the recapture
            // flag and whether this page is the front. If instantiation fails, navigation happens
            // with a null bundle.
            if (docClass != null) {
                try {
                    arg = (IdentityDocument) docClass.newInstance();
                    bundle = new Bundle();
                    bundle.putSerializable("args", arg);
                    bundle.putBoolean("recapture", identityModel.isRecapture());
                    bundle.putBoolean("front", page == 0);
                } catch (IllegalAccessException | java.lang.InstantiationException e) {
                    e.printStackTrace();
                }
            }

            showLoader(false);
            // The current capture fields are copied to the saved slot before leaving, so the
            // custom screen sees what OCR produced.
            identityModel.setCaptureFieldsSaved(identityModel.getCaptureFields());
            navController.navigate(destination.getId(), bundle);
        } else {
            // Without a custom view, the capture is stored on the model. Only a complete document
            // is saved through the presenter, which answers with onSaveComplete or onSaveError.
            // Otherwise the instructions screen asks for the next side.
            identityModel.saveCapture();
            if (identityModel.isCaptureComplete()) {
                presenter.save();
            } else {
                showLoader(false);
                navController.navigate(R.id.action_capturePreviewFragment_to_identityInstructionsFragment);

            }

        }
    }

    @Override
    public void onSaveComplete() {
        // The model is reset only when stepping back is enabled. The wrapper is always cleaned
        // before the host is told the module finished.
        if (fadConfig.isStepBackEnabled())
            identityModel.reset();
        captureIdWrapper.clean();
        delegate.onModuleComplete(com.valvitix.sdk.commons.Module.IDENTITY);
    }

    @Override
    public void ocrFail(String message) {

        // INVALID_ID ends in the invalid-document dialog with its recapture and close choices.
        if ("INVALID_ID".equals(message)) {
            showLoader(false);
            showAlertId(getString(R.string.identity_text_invalid_document));
        } else if ("Error de procesamiento:Could not get connect image data".equals(message)) {
            identityModel.setInstanceID(null);
            if (getResources().getBoolean(R.bool.sdkfad_alert_native)) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                alertDialog.setNeutralButton(getString(R.string.text_common_button_accept), null);
                AlertDialog alert11 = alertDialog.create();
                alert11.setMessage(getString(R.string.text_quality_image_error));
                alert11.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        startCapture();
                    }
                });
                alert11.show();
            } else {
                SimpleDialogFragment simpleDialogFragment = new SimpleDialogFragment();
                simpleDialogFragment.setMessage(getString(R.string.text_quality_image_error));
                simpleDialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        startCapture();
                    }
                });
                simpleDialogFragment.show(getFragmentManager(), "SimpleDialogFragment");
            }
        } else {
            // Any other OCR error is shown briefly and the document is still saved with the fields
            // it has.
            Toast.makeText(getActivity(),
                    message,
                    Toast.LENGTH_LONG).show();

            saveDocument();
        }
    }

    @Override
    public void onFail(String message) {
        if (message == null) return;

        // "Invalid credentials" with credential requests enabled opens the licence dialog, which
        // can fetch new licences and restart the capture. Without that option, the message is
        // shown and the screen stays.
        if (message.equals("Invalid credentials")) {
            if (config.isRequestCredentials()) {
                showDialogError(getActivity());
            } else {
                if (getResources().getBoolean(R.bool.sdkfad_alert_native)) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    alertDialog.setNeutralButton(getString(R.string.text_common_button_accept), null);
                    AlertDialog alert11 = alertDialog.create();
                    alert11.setMessage(message);
                    alert11.show();
                } else {
                    SimpleDialogFragment simpleDialogFragment = new SimpleDialogFragment();
                    simpleDialogFragment.setMessage(message);
                    simpleDialogFragment.show(getParentFragmentManager(), "conectionDialog");
                }
            }
        } else {
            // Every other failure shows the message and pops back once the dialog is dismissed.
            if (getResources().getBoolean(R.bool.sdkfad_alert_native)) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                alertDialog.setNeutralButton(getString(R.string.text_common_button_accept), null);
                AlertDialog alert11 = alertDialog.create();
                alert11.setMessage(message);
                alert11.setOnDismissListener(dialog -> navController.popBackStack());
                alert11.show();
            } else {
                SimpleDialogFragment simpleDialogFragment = new SimpleDialogFragment();
                simpleDialogFragment.setMessage(message);
                simpleDialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        navController.popBackStack();
                    }
                });

                simpleDialogFragment.show(getParentFragmentManager(), "errorDialog");
            }
        }
    }

    @Override
    public void onSaveError(String message) {

        // With event tracking, each dismissed error dialog counts toward
        // DEFAULT_NETWORK_ERROR_LIMIT. Without it, only a short toast is shown and nothing is
        // counted.
        if (fadConfig.isEventTracking()) {
            if (!getResources().getBoolean(R.bool.sdkfad_alert_native)) {
                SimpleDialogFragment simpleDialogFragment = new SimpleDialogFragment();
                simpleDialogFragment.setMessage(message);
                simpleDialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        sendErrorCount++;
                        if (sendErrorCount >= DEFAULT_NETWORK_ERROR_LIMIT) {
                            delegate.requestClose("NETWORK_UNAVAILABLE");
                        } else {
                            showLoader(false);
                        }
                    }
                });
                simpleDialogFragment.show(getParentFragmentManager(), "SimpleDialogFragment");
            } else {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                alertDialog.setNeutralButton(getString(R.string.text_common_button_accept), null);
                AlertDialog alert11 = alertDialog.create();
                alert11.setMessage(message);
                alert11.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        sendErrorCount++;
                        if (sendErrorCount >= DEFAULT_NETWORK_ERROR_LIMIT) {
                            delegate.requestClose("NETWORK_UNAVAILABLE");
                        } else {
                            showLoader(false);
                        }
                    }
                });
                alert11.show();
            }
        } else {
            showLoader(false);
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Whether the attempts reached the client's maximum. Without a client config there is no limit.
     */
    private boolean attemptsLimitReached() {
        return fadConfig.getClientConfig() != null && fadConfig.getCurrentAttempts() >= fadConfig.getClientConfig().getMaxAttempts();
    }

    /**
     * Each call counts one attempt before checking the limit. Example: with a maximum of 3 and 2
     * attempts already made, this call raises the count to 3, so the message is replaced and
     * dismissal closes the flow with MAX_ATTEMPTS_DAY.
     */
    private void showInvalidAlert(int code, String message) {
        if (getResources().getBoolean(R.bool.sdkfad_alert_native)) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
            alertDialog.setNeutralButton(getString(R.string.text_common_button_accept), null);
            // The second setNeutralButton call for code -1 replaces this one's label, since the
            // builder keeps only one neutral button.
            fadConfig.increaseAttempts();
            if (attemptsLimitReached()) {
                message = getString(R.string.identity_attempts_limit_alert_message);
            } else if (code == -1) {
                alertDialog.setNeutralButton(getString(R.string.text_document_preview_retry), null);
            }

            alertDialog.setMessage(message).setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (attemptsLimitReached()) {
                        delegate.requestClose("MAX_ATTEMPTS_DAY");
                    } else if (code == -1) {
                        delegate.requestClose("NOT_COMPLETED_ERROR_INFO");
                    } else {
                        identityModel.reset();
                        NavOptions navOptions = new NavOptions.Builder()
                                .setPopUpTo(R.id.selectionFragment, true)
                                .build();
                        navController.navigate(R.id.selectionFragment, null, navOptions);
                    }
                }
            });

            AlertDialog showInfoAlert = alertDialog.create();
            showInfoAlert.show();
        } else {
            SimpleDialogFragment simpleDialogFragment = new SimpleDialogFragment();
            fadConfig.increaseAttempts();
            if (attemptsLimitReached()) {
                message = getString(R.string.identity_attempts_limit_alert_message);
            } else if (code == -1) {
                simpleDialogFragment.setTextButton(getString(R.string.text_document_preview_retry));
            }

            simpleDialogFragment.setMessage(message);
            simpleDialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    if (attemptsLimitReached()) {
                        delegate.requestClose("MAX_ATTEMPTS_DAY");
                    } else if (code == -1) {
                        delegate.requestClose("NOT_COMPLETED_ERROR_INFO");
                    } else {
                        identityModel.reset();
                        NavOptions navOptions = new NavOptions.Builder()
                                .setPopUpTo(R.id.selectionFragment, true)
                                .build();
                        navController.navigate(R.id.selectionFragment, null, navOptions);
                    }
                }
            });
            simpleDialogFragment.show(getParentFragmentManager(), "InvalidIdDialogFragment");
        }

    }

    @Override
    public void onIdentityInfoValidated(int validationValue) {
        showLoader(false);
        // 0 continues to endCapture. -2 and -1 count an attempt through showInvalidAlert. -100 and
        // -200 are the local codes from ocrSuccess. Any other value is handled like -1.
        switch (validationValue) {
            case 0:
                endCapture(identityModel.getSelectedIdentityDocument());
                break;
            case -2:
                showInvalidAlert(validationValue, getString(R.string.invalid_identity_document));
                break;
            case -100:
                showAlertId(getString(R.string.identity_text_invalid_document));
                break;
            case -200:
                showAlertId(getString(R.string.identity_text_id_type_error));
                break;
            case -1:
            default:
                Log.d(TAG, "Validation returned code: -1");
                showInvalidAlert(validationValue, getString(R.string.identity_invalid_id_number_message));
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The hosting context must implement ModuleHandler. Otherwise attaching fails with a
            // ClassCastException carrying a fixed message.
            delegate = (ModuleHandler) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Interface not implemented");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the host undo display changes, such as the header visibility that showImage
        // requests, when the preview view goes away.
        delegate.restoreDefaults();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released with the fragment, not with its view.
        presenter.onDestroy();
    }

    /**
     * Holds a saveDocument call that ocrSuccess deferred because the fragment was not resumed.
     * onResume runs it and clears it.
     */
    private Runnable pendingTask = null;

    /**
     * identityModel must already be set here, or this call throws NullPointerException. A recreated
     * instance restores the document and page recorded in onStop, so startCapture resumes on the
     * same side.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && identityModel.getSelectedIdentityDocumentSaved() != null) {
            identityModel.setSelectedIdentityDocument(identityModel.getSelectedIdentityDocumentSaved());
            identityModel.setSelectedPage(identityModel.getSelectedPageSaved());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_capture_preview, container, false);
        // All view fields are bound here before initView runs. The preview reads them without null
        // checks, except messageSideTv, which findViewById returns as null when the layout lacks
        // it.
        mainLayout = view.findViewById(R.id.main_layout);
        imageView = view.findViewById(R.id.imageView);
        textViewFront = view.findViewById(R.id.textViewFront);
        (view.findViewById(R.id.button_again)).setOnClickListener(this);
        buttonContinue = (view.findViewById(R.id.button_continue));
        buttonContinue.setOnClickListener(this);
        messageSideTv = (view.findViewById(R.id.message_side));
        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Records the current document and page so that onCreate in a recreated instance can
        // restore them.
        identityModel.setSelectedIdentityDocumentSaved(identityModel.getSelectedIdentityDocument());
        identityModel.setSelectedPageSaved(identityModel.getSelectedPage());
    }

    /**
     * Assumes the values are NorrilinValues, since the licences are fetched for "NORRILIN". The
     * configuration is stored on both the identity config and the selected document, so
     * startCapture picks it up unless a provider is already cached.
     */
    @Override
    public void onLicencesUpdate(LicenseValues licenseValues) {

        showLoader(false);

        // The licence values are logged as they are before they are mapped.
        Log.d(TAG, licenseValues + "");

        ProviderConfiguration value = new ProviderConfiguration();
        value.setAcAcasEndpoint(((NorrilinValues) licenseValues).getAcAcasEndpoint());
        value.setAcAssureIdEndpoint(((NorrilinValues) licenseValues).getAcIdEndpoint());
        value.setAcPassiveLivenessEndpoint(((NorrilinValues) licenseValues).getAcPassiveLivenessEndpoint());
        value.setAcFrmEndpoint(((NorrilinValues) licenseValues).getAcFrmEndpoint());
        value.setAcPassword(((NorrilinValues) licenseValues).getAcPassword());
        value.setAcSubscriptionId(((NorrilinValues) licenseValues).getAcSubscription());
        value.setAcOzoneEndpoint(((NorrilinValues) licenseValues).getAcOzoneEndpoint());
        value.setAcUserName(((NorrilinValues) licenseValues).getAcUserName());
        value.setAcMediscanEndpoint(((NorrilinValues) licenseValues).getAcHealthInsuranceEndpoint());
        config.setProviderConfiguration(value);
        identityModel.getSelectedIdentityDocument().setProviderConfiguration(value);
        // Restarts the capture so the new provider configuration can be used.
        startCapture();

    }

    @Override
    public void onLicencesError(String s) {
        Toast.makeText(getContext(), "Credentials error", Toast.LENGTH_SHORT).show();
        // Hides the loader shown when the licence request started.
        showLoader(false);
        Log.d(TAG, s);
    }

    /**
     * Builds the licence error dialog from a custom layout. With credential requests on, accept
     * fetches licences behind a loader. Otherwise cancel is hidden and accept leaves the screen.
     */
    public void showDialogError(final Context context) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.alert_dialog_error, null);
        dialog.setView(dialogLayout);

        final TextView mensaje = (TextView) dialogLayout.findViewById(R.id.tv_mensaje_error_licences);
        final Button btnaceptar = (Button) dialogLayout.findViewById(R.id.btn_aceptar);
        final Button btncancelar = (Button) dialogLayout.findViewById(R.id.btn_cancelar);

        AlertDialog alertDialog = dialog.create();
        if (!config.isRequestCredentials()) {
            btncancelar.setVisibility(View.GONE);
            btnaceptar.setText("Aceptar");
        }
        btnaceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (config.isRequestCredentials()) {
                    showLoader(true);
                    getLicences();
                    alertDialog.dismiss();
                } else {
                    mensaje.setText("Actualiza tus licencias");
                    alertDialog.dismiss();
                    navController.popBackStack();
                }
            }
        });

        btncancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                navController.popBackStack();
            }
        });
        // Touching outside does not close the dialog, so one of its buttons must be used.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }
}
