/*
 * Shows the captured selfie for confirmation and, on confirm, runs the face comparison chosen from
 * FaceConfig, then saves the photo through the presenter. onAttach sets delegate from the host
 * context, and setUpComponent supplies config and mPresenter, which initView and loadPhoto read.
 * loadPhoto takes the photo path and optional extra data from a Bundle, records the selfie path
 * and provider in faceTecResult, and displays the image. Presenter callbacks hide the loader, then
 * save, offer a retry or the similarity dialog, or report completion or error to the
 * ModuleHandler.
 */
package com.valvitix.sdk.face.ui.preview;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.valvitix.sdk.commons.BasePresenter;
import com.valvitix.sdk.commons.FadModule;
import com.valvitix.sdk.commons.Module;
import com.valvitix.sdk.commons.config.module.FaceConfig;
import com.valvitix.sdk.commons.face.FaceExtraData;
import com.valvitix.sdk.commons.model.face.FaceCaptureResult;
import com.valvitix.sdk.commons.module.ModuleHandler;
import com.valvitix.sdk.commons.ui.LoaderView;
import com.valvitix.sdk.commons.util.FileManager;
import com.valvitix.sdk.face.R;
import com.valvitix.sdk.face.ui.FaceBaseFragment;
import com.valvitix.sdk.face.ui.preview.presenter.FacePreviewPresenter;
import com.valvitix.sdk.face.ui.preview.presenter.FacePreviewPresenterImpl;
import com.valvitix.sdk.face.ui.preview.viewmodel.FacePreviewView;

import java.util.HashMap;

public class FacePreviewFragment extends FaceBaseFragment implements  FacePreviewView, View.OnClickListener {

    ModuleHandler delegate;
    FaceConfig config;
    FacePreviewPresenter mPresenter;
    private FacePreviewDialogFragment dialog;
    FaceCaptureResult mFaceModel;

    private LoaderView loader;

    private TextView mTitle;
    private ImageView mImageFace;
    private Button buttonConfirm;

    /**
     * Raw selfie bytes, decoded for display and sent by compareFaceWithId.
     */
    private byte[] photo;
    /**
     * Carries the selfie path and provider type, and is passed to every save and to the other
     * comparison calls.
     */
    private FaceExtraData faceTecResult;

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_face_preview;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The resource flag means hide, so it is negated because the delegate takes a show flag.
        delegate.requestShowHeader(!getResources().getBoolean(R.bool.sdkface_hideHeaderOnPreview));
        delegate.requestShowSubHeader(!getResources().getBoolean(R.bool.sdkface_hideHeaderOnPreview));
        mTitle.setText(Html.fromHtml(getResources().getString(R.string.face_captured)));
        loadPhoto(getArguments());
        // onSendClick calls show on this without a null check, so it relies on initView having run
        // first.
        loader = new LoaderView(getActivity());

   }

    public void loadPhoto(Bundle params) {
        photo = FileManager.fileToBytes(params.getString("photoUrl"));
        if(params.getSerializable("faceTecResult") != null) {
            faceTecResult = (FaceExtraData) params.getSerializable("faceTecResult");
        }else {
            faceTecResult = new FaceExtraData();
            faceTecResult.setFiles(new HashMap<>());
        }
        // Overwrites any "selfie" entry already in the incoming files map.
        faceTecResult.getFiles().put("selfie",params.getString("photoUrl"));
        faceTecResult.setProvider(config.getType());
        mImageFace.setImageBitmap(FileManager.bytesToBitmap(photo));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The host activity must implement ModuleHandler, or attaching fails with a
            // ClassCastException carrying its own message.
            delegate = (ModuleHandler) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Interface not implemented");
        }
    }

    @Override
    protected void onCaptureCancelled(Bundle params) {
        // Only the LIVENESS_ERROR code triggers a retry, and other codes are ignored here.
        if(params.getString("code").equals("LIVENESS_ERROR")) {
            // The resource flag picks the native error dialog or the fragment dialog, and
            // dismissing either restarts capture with the same config.
            if (getResources().getBoolean(R.bool.sdkfad_alert_native)){
                errorDialog.setOnDismissListener(dialog -> startFaceCapture(config));
                errorDialog.show();
            } else {
                reintentDialog.setOnDismissListener(dialog -> startFaceCapture(config));
                reintentDialog.show(getFragmentManager(), "Reintentar");
            }
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.buttonConfirm) {
            // Disabled at once so repeated taps can't start a second comparison, and showPreview
            // enables it again.
            v.setEnabled(false);
            onSendClick(v);
        }

        if(v.getId() == R.id.buttonRecapture) {
            onRecaptureClick(v);
        }
    }

    @Override
    public void onComparationFailed() {
        if(loader != null) {
            loader.hide();
        }

        // When face compare info is on, a failed comparison still saves the photo without any
        // prompt.
        if(config.isFaceCompareInfo()) {
            mPresenter.savePhoto(config.getProcessId(), faceTecResult);
            return;
        }

        // With local matching enabled, the user is only told of the failure and the single button
        // saves anyway, and setCancelable(false) forces that choice.
        if(config.getProviderConfiguration().isEnableLocalMatch()) {
            new AlertDialog.Builder(getActivity())
                    .setPositiveButton("Continuar", (dialog, a) -> {
                        mPresenter.savePhoto(config.getProcessId(), faceTecResult);
                        dialog.dismiss();
                    })
                    .setTitle(getString(R.string.text_invalid_document_title))
                    .setIcon(R.drawable.ic_fad_bio_logo)
                    .setMessage("La validación facial no fue exitosa")
                    .setCancelable(false)
                    .create()
                    .show();
            return;
        }

        // Otherwise the user chooses between recapturing and cancelling the whole face module.
        new AlertDialog.Builder(getActivity())
                .setPositiveButton(getString(R.string.text_invalid_document_recapture), (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    startFaceCapture(config);
                })
                .setNegativeButton(getString(R.string.text_invalid_document_close), (dialogInterface, i) -> {
                    delegate.onModuleCancelled(Module.FACE);
                })
                .setTitle(getString(R.string.text_invalid_document_title))
                .setIcon(R.drawable.ic_fad_bio_logo)
                .setMessage(getString(R.string.text_invalid_document))
                .setCancelable(false)
                .create()
                .show();

    }

    @Override
    public void onComparationSuccess() {
        if(loader != null) {
            loader.hide();
        }
        mPresenter.savePhoto(config.getProcessId(), faceTecResult);
    }

    @Override
    public void onComparationSuccess(float score) {
        if(loader != null) {
            loader.hide();
        }
        // For example, with a similarity percent of 80, a score of 80 saves and 79.5 opens the
        // similarity dialog.
        if (score >= config.getSimilarityPercent()){
            mPresenter.savePhoto(config.getProcessId(), faceTecResult);
        } else {
            showFaceSimilarityDialog();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The superclass result is not used, and this inflated view is returned instead, holding
        // the views that initView and loadPhoto write to.
        View view = inflater.inflate(R.layout.fragment_face_preview, container, false);
        mTitle = view.findViewById(R.id.textTitle);
        mImageFace = view.findViewById(R.id.imageFace);
        buttonConfirm = view.findViewById(R.id.buttonConfirm);
        view.findViewById(R.id.buttonRecapture).setOnClickListener(this);
        view.findViewById(R.id.buttonConfirm).setOnClickListener(this);

        return  view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Asks the delegate to restore its defaults, undoing the header requests made in initView.
        delegate.restoreDefaults();
    }

    public void onRecaptureClick(View v) {
        startFaceCapture(config);
    }

    @Override
    public void onSaveError(String resource) {
        if(loader != null) {
            loader.hide();
        }
        String errorMessage = getString(R.string.save_face_error_message);
        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
        // Passes the presenter's resource string on to the host as a module error after the toast.
        delegate.onModuleError(config.getModule(), resource);
    }

    @Override
    public void onSaveSuccess() {
        if(loader != null) {
            loader.hide();
        }
        delegate.onModuleComplete(config.getModule());
    }


    public void onSendClick(View v) {
        loader.show(getString(R.string.text_compare_face));

        // The branches are tried in order, so the first matching setting wins. For example, with a
        // percent of 80 and compare-id off, compareFaceWithId runs on the raw bytes even if
        // compare-info or local match is also enabled, while a percent of -1 skips this branch.
        if (config.getSimilarityPercent() != -1 && !config.isFaceCompareId()) {
            mPresenter.compareFaceWithId(config.getProcessId(), photo);
        } else if (config.isFaceCompareId() ) {
            mPresenter.compareFaceWithIdNew(config.getProcessId(), faceTecResult);
        } else if(config.isFaceCompareInfo()) {
            mPresenter.compareAllFaces(config.getProcessId(), faceTecResult);
        } else if (config.getProviderConfiguration().isEnableLocalMatch()) {
            mPresenter.compareLocalFaces(config.getProcessId(),faceTecResult, config.getProviderConfiguration(), getContext());
        } else {
            // With no comparison configured the photo is saved directly, and the loader stays up
            // until a save callback hides it.
            mPresenter.savePhoto(config.getProcessId(), faceTecResult);
        }
    }

    @Override
    public void setUpComponent(FadModule fadConfig) {
        this.config = fadConfig.getFaceConfig();
        mFaceModel = fadConfig.getFaceCaptureModel();
        mPresenter = new FacePreviewPresenterImpl(this, fadConfig);
    }

    private void showFaceSimilarityDialog() {
        // Created once and reused for later low scores.
        if (dialog == null) {
            dialog = new FacePreviewDialogFragment();
        }
        dialog.show(getFragmentManager(), FacePreviewDialogFragment.class.getSimpleName());
    }

    @Override
    protected void showPreview(Bundle params) {
        // Re-enables confirm, which a send click disabled, before showing the new photo.
        buttonConfirm.setEnabled(true);
        loadPhoto(params);
    }

    @Override
    protected BasePresenter getPresenter() {
        // This fragment keeps its presenter in mPresenter instead.
        return null;
    }
}
