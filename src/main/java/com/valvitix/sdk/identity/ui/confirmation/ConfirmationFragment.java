/*
 * Shows the captured identity documents in a horizontal list with a set of confirmation check
 * boxes and a Next button that asks the presenter to save. Setup takes the config, identity model
 * and presenter from the FadModule; initView then builds the loader dialog and the list from the
 * model's captured documents. The presenter answers through showLoader, onSaveComplete and
 * onSaveError, and a completed save tells the host ModuleHandler that the identity module has
 * finished. Next is enabled only while four specific boxes are ticked.
 */
package com.valvitix.sdk.identity.ui.confirmation;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvitix.sdk.commons.BaseFragment;
import com.valvitix.sdk.commons.BasePresenter;
import com.valvitix.sdk.commons.FadModule;
import com.valvitix.sdk.commons.Module;
import com.valvitix.sdk.commons.config.FadConfig;
import com.valvitix.sdk.commons.model.identity.IdentityDocument;
import com.valvitix.sdk.commons.model.identity.IdentityModel;
import com.valvitix.sdk.commons.module.ModuleHandler;
import com.valvitix.sdk.commons.util.AndroidUtils;
import com.valvitix.sdk.identity.R;
import com.valvitix.sdk.identity.ui.confirmation.adapter.DocumentsConfirmAdapter;
import com.valvitix.sdk.identity.ui.confirmation.contract.ConfirmationContract;
import com.valvitix.sdk.identity.ui.confirmation.presenter.ConfirmationPresenter;

import java.util.Map;

public class ConfirmationFragment extends BaseFragment implements ConfirmationContract.View, View.OnClickListener {

    /**
     * The host Activity, set in onAttach; used only to report that the identity module is
     * complete.
     */
    private ModuleHandler mListener;
    private Dialog dialog;


    IdentityModel identityModel;
    FadConfig fadConfig;


    ConfirmationContract.Presenter presenter;

    RecyclerView rvConfirmDocumentsHorizontal;
    Button buttonNext;
    CheckBox checkNames;
    CheckBox checkCurp;
    CheckBox checkSign;
    CheckBox checkCurrent;
    CheckBox checkRfc;
    CheckBox checkPhoto;
    CheckBox checkDate;

    public static ConfirmationFragment newInstance() {
        return new ConfirmationFragment();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_identity_confirmation;
    }

    @Override
    protected BasePresenter getPresenter() {
        return (BasePresenter) presenter;
    }

    @Override
    protected void initView(View view) {
        // The dialog built here is what showLoader opens and closes, so showLoader depends on
        // initView having run.
        this.dialog = AndroidUtils.configProgressBar(this.getContext(), R.color.progressbar_tint);

        // Reads identityModel, which is assigned in setUpComponent, so that must have run before
        // this.
        initRecyclerDocuments(identityModel.getDocumentsCapture());
    }

    /**
     * Each map entry becomes an item in a horizontal, non-reversed list drawn by
     * DocumentsConfirmAdapter.
     */
    private void initRecyclerDocuments(Map<Integer,IdentityDocument> documentMap) {
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        DocumentsConfirmAdapter horizontalCapturedAdapter = new DocumentsConfirmAdapter(getContext(), documentMap);
        rvConfirmDocumentsHorizontal.setLayoutManager(mLayoutManager);
        rvConfirmDocumentsHorizontal.setAdapter(horizontalCapturedAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Attaching to a host that does not implement ModuleHandler throws at once instead of
        // failing later in onSaveComplete.
        if (context instanceof ModuleHandler) {
            mListener = (ModuleHandler) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onClick(View view) {
        // Only the Next button is registered with this listener, so any other click is ignored.
        if (view.getId() == R.id.buttonNext) {
            presenter.save();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base call's returned view is discarded; this method inflates the layout itself and
        // returns that view.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_identity_confirmation, container, false);

        // Every check box gets the same kind of listener, so ticking any of them recomputes
        // whether Next is enabled.
        buttonNext = (Button) view.findViewById(R.id.buttonNext);
        buttonNext.setOnClickListener(this);

        checkNames = (CheckBox) view.findViewById(R.id.check_names);
        checkNames.setOnCheckedChangeListener(new CheckedChangeListener());

        checkCurp = (CheckBox) view.findViewById(R.id.check_curp);
        checkCurp.setOnCheckedChangeListener(new CheckedChangeListener());

        checkSign = (CheckBox) view.findViewById(R.id.check_sign);
        checkSign.setOnCheckedChangeListener(new CheckedChangeListener());

        checkCurrent = (CheckBox) view.findViewById(R.id.check_current);
        checkCurrent.setOnCheckedChangeListener(new CheckedChangeListener());

        checkRfc = (CheckBox) view.findViewById(R.id.check_rfc);
        checkRfc.setOnCheckedChangeListener(new CheckedChangeListener());

        checkPhoto = (CheckBox) view.findViewById(R.id.check_photo);
        checkPhoto.setOnCheckedChangeListener(new CheckedChangeListener());

        checkDate = (CheckBox) view.findViewById(R.id.check_date);
        checkDate.setOnCheckedChangeListener(new CheckedChangeListener());

        rvConfirmDocumentsHorizontal = (RecyclerView) view.findViewById(R.id.rv_container_documents_captured);

        return view;
    }

    @Override
    public void onSaveComplete() {
        // With step-back enabled the identity model is reset before completion is reported to the
        // host.
        if(fadConfig.isStepBackEnabled()){
            identityModel.reset();
        }

        mListener.onModuleComplete(Module.IDENTITY);
    }

    @Override
    public void onSaveError(String message) {
        // Save failures are only shown as a short toast; the fragment stays on screen so the user
        // can try Next again.
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void setUpComponent(FadModule fadModule) {
        // Supplies the fields that initView and onSaveComplete read, and creates the presenter
        // that getPresenter returns.
        fadConfig = fadModule.getConfig();
        identityModel = fadModule.getIdentityModel();
        presenter = new ConfirmationPresenter(this, fadModule);
    }

    @Override
    public void showLoader(boolean show) {
        // show opens the progress dialog and hide dismisses it.
        if (show) {
            this.dialog.show();
        } else {
            this.dialog.dismiss();
        }
    }
    /**
     * Holds no state of its own; every instance reads the fragment's check boxes directly.
     */
    class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            Log.i("TAG", "onCheckChange: ");
            // Only names, sign, current and photo are required; curp, rfc and date trigger a
            // recheck but do not affect whether Next is enabled.
            boolean isSelected = checkNames.isChecked()
                    && checkSign.isChecked()
                    && checkCurrent.isChecked()
                    && checkPhoto.isChecked();

            buttonNext.setEnabled(isSelected);
        }
    }
}
