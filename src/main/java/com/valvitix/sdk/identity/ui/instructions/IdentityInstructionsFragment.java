package com.valvitix.sdk.identity.ui.instructions;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.navigation.fragment.NavHostFragment;

import com.valvitix.sdk.commons.BaseFragment;
import com.valvitix.sdk.commons.BasePresenter;
import com.valvitix.sdk.commons.FadModule;
import com.valvitix.sdk.commons.model.identity.IdentityDocument;
import com.valvitix.sdk.commons.model.identity.IdentityModel;
import com.valvitix.sdk.identity.R;

import java.util.List;

/**
 * Shows the document set to capture now: the first of the chosen option's sets that has no
 * captured document yet, one button per document. Choosing one goes on to its capture, from its
 * first page, or from the page the capture stopped at when it is the document already selected.
 */
public class IdentityInstructionsFragment extends BaseFragment {

    private IdentityModel mModel;

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_identity_instructions;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView(View view) {
        LinearLayout layoutDocuments = view.findViewById(R.id.layout_documents);
        List<List<IdentityDocument>> sets = mModel.getDocuments();
        for (int i = 0; i < sets.size(); i++) {
            // A set's capture index is its position from 1.
            if (mModel.getDocumentsCapture().containsKey(i + 1)) {
                continue;
            }
            for (IdentityDocument document : sets.get(i)) {
                Button button = (Button) getLayoutInflater().inflate(com.valvitix.sdk.commons.R.layout.base_button, layoutDocuments, false);
                button.setText(document.getName() != null ? document.getName() : document.getType());
                button.setOnClickListener(v -> {
                    if (document != mModel.getSelectedIdentityDocument()) {
                        mModel.setSelectedIdentityDocument(document);
                        mModel.setSelectedPage(0);
                    }
                    NavHostFragment.findNavController(this).navigate(R.id.capturePreviewFragment);
                });
                layoutDocuments.addView(button);
            }
            return;
        }
    }

    @Override
    protected void setUpComponent(FadModule fadModule) {
        mModel = fadModule.getIdentityModel();
    }
}
