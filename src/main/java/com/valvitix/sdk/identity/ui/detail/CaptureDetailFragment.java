package com.valvitix.sdk.identity.ui.detail;

import android.view.View;
import android.widget.Button;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvitix.sdk.commons.BaseFragment;
import com.valvitix.sdk.commons.BasePresenter;
import com.valvitix.sdk.commons.FadModule;
import com.valvitix.sdk.commons.model.identity.CaptureField;
import com.valvitix.sdk.commons.model.identity.IdentityDocument;
import com.valvitix.sdk.commons.model.identity.IdentityModel;
import com.valvitix.sdk.identity.R;
import com.valvitix.sdk.identity.ui.detail.adapters.GroupsDocumentsAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The captured document's fields by group (a field of no group is in the document type's), to
 * check and correct; continuing is allowed while they are all valid (lengths, formats such as the
 * INE's CIC, fields that must match). Continuing records the document and goes on to the
 * confirmation, which saves the module's documents, once the capture is complete, or returns to
 * the instructions for its next part.
 */
public class CaptureDetailFragment extends BaseFragment
        implements GroupsDocumentsAdapter.FormValidationListener, View.OnClickListener {

    private IdentityModel identityModel;
    private Button buttonContinue;

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_capture_detail;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void setUpComponent(FadModule fadModule) {
        identityModel = fadModule.getIdentityModel();
    }

    @Override
    protected void initView(View view) {
        IdentityDocument document = identityModel.getSelectedIdentityDocument();
        Map<String, List<CaptureField>> groups = new LinkedHashMap<>();
        for (CaptureField field : document.getFields().values()) {
            // A field not read is shown empty, for the user to fill in.
            if (field.getValue() == null) {
                field.setValue("");
            }
            groups.computeIfAbsent(field.getGroup() != null ? field.getGroup() : document.getType(), group -> new ArrayList<>()).add(field);
        }
        GroupsDocumentsAdapter adapter = new GroupsDocumentsAdapter(getContext(), groups, document.getType());
        adapter.setFormValidationListener(this);
        RecyclerView groupsView = view.findViewById(R.id.rv_groups_documents);
        groupsView.setLayoutManager(new LinearLayoutManager(getContext()));
        groupsView.setAdapter(adapter);
        buttonContinue = view.findViewById(R.id.button_continue);
        buttonContinue.setEnabled(false);
        buttonContinue.setOnClickListener(this);
    }

    @Override
    public void onFieldsValidated(boolean valid) {
        buttonContinue.setEnabled(valid);
    }

    @Override
    public void onFocus() {
    }

    @Override
    public void onClick(View v) {
        identityModel.saveCapture();
        NavHostFragment.findNavController(this).navigate(identityModel.isCaptureComplete()
                ? R.id.confirmationFragment : R.id.identityInstructionsFragment);
    }
}
