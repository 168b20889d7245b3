/*
 * Shows the current capture from the shared IdentityModel, with a label for the front or back side
 * taken from the "isFront" argument. Its two buttons report to the host's PreviewListener, which
 * onAttach requires the host to implement.
 */
package com.valvitix.sdk.identity.ui.capture;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvitix.sdk.commons.BaseFragment;
import com.valvitix.sdk.commons.BasePresenter;
import com.valvitix.sdk.commons.FadModule;
import com.valvitix.sdk.commons.model.identity.IdentityModel;
import com.valvitix.sdk.identity.R;

public class PreviewIdFragment extends BaseFragment {
    interface PreviewListener {
        void onRecapture();

        void onConfirm();
    }

    /**
     * Assigned in onAttach from the host context.
     */
    PreviewListener listener;
    private IdentityModel identityModel;
    private boolean isFront;

    private void confirm(View view) {
        // Ignores the click when isMonkey reports true for the view id.
        if(isMonkey(view.getId())) return;
        listener.onConfirm();
    }

    public static PreviewIdFragment newInstance(Bundle arguments) {
        PreviewIdFragment fragment = new PreviewIdFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private void recapture(View view) {
        if(isMonkey(view.getId())) return;
        // The recapture flag is set only once the model reports a complete capture; the host is
        // told to recapture in either case.
        if (identityModel.isCaptureComplete())
            identityModel.setRecapture(true);
        listener.onRecapture();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_preview_id;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView(View view) {
        identityModel = FadModule.getInstance().getIdentityModel();
        ImageView ivPreviewImage = view.findViewById(R.id.iv_preview_image);
        ivPreviewImage.setImageBitmap(identityModel.capture);

        TextView tvPreviewSide = view.findViewById(R.id.tv_preview_side);
        // getBoolean returns false when the key is absent, which selects the back-side label.
        isFront = getArguments().getBoolean("isFront");
        // The side label is optional in the layout, so it is set only when present.
        if (tvPreviewSide != null)
            tvPreviewSide.setText(isFront ? getString(R.string.text_front) : getString(R.string.text_back_identity));
        View btnCaptureAgain = view.findViewById(R.id.btn_capture_again);
        btnCaptureAgain.setOnClickListener(v -> {
            recapture(v);
        });
        View btnCaptureContinue = view.findViewById(R.id.btn_capture_continue);
        btnCaptureContinue.setOnClickListener(v -> {
            confirm(v);
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement PreviewListener fails here with a ClassCastException
            // carrying a new message.
            listener = (PreviewListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Interface not implemented");
        }
    }
}
