/*
 * A dialog that offers person, enterprise and gov account choices. Each button passes its matching
 * constant to the listener given at construction and then dismisses the dialog. The binding is
 * created in onCreateView and read in initView, so the button wiring needs the view to exist
 * first.
 */
package com.global.imac.global360.ui.feature.home.accountchange;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.global.imac.global360.databinding.DialogChangeAccountBinding;
import com.global.imac.global360.ui.base.BaseDialogFragment;
import com.global.imac.global360.util.ViewUtils;

public class ChangeAccountDialog extends BaseDialogFragment {
    /**
     * These three strings are the only values passed to onClickItem, so receivers should compare
     * the option against these constants.
     */
    public static final String CHANGE_ACCOUNT_PERSON_ACCOUNT = "CHANGE_ACCOUNT_PERSON_ACCOUNT";
    public static final String CHANGE_ACCOUNT_ENTERPRISE_ACCOUNT = "CHANGE_ACCOUNT_ENTERPRISE_ACCOUNT";
    public static final String CHANGE_ACCOUNT_GOV_ACCOUNT = "CHANGE_ACCOUNT_GOV_ACCOUNT";
    private DialogChangeAccountBinding dialogChangeAccountBinding;
    private ChangeAccountListener changeAccountListener;
    /**
     * Both flags default to true when the one- or no-argument constructors are used, so in that
     * case the gov button is shown.
     */
    private boolean workProfile = true;
    private boolean govProfile = true;

    /**
     * Passes a listener that ignores the option, so a dialog built this way still dismisses on
     * click instead of calling a null listener.
     */
    public ChangeAccountDialog() {
        this(option -> { });
    }

    public ChangeAccountDialog(ChangeAccountListener changeAccountListener) {
        this.changeAccountListener = changeAccountListener;
    }

    public ChangeAccountDialog(ChangeAccountListener changeAccountListener, boolean workProfile, boolean govProfile) {
        this.changeAccountListener = changeAccountListener;
        this.workProfile = workProfile;
        this.govProfile = govProfile;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment host adds the returned root view itself.
        dialogChangeAccountBinding = DialogChangeAccountBinding.inflate(inflater, container, false);

        return dialogChangeAccountBinding.getRoot();
    }

    @Override
    public void initView() {
        // The person account is always offered and the gov button follows govProfile; their click
        // listeners are set below.
        ViewUtils.changeVisibility(dialogChangeAccountBinding.btnPersonAccount, true);

        ViewUtils.changeVisibility(dialogChangeAccountBinding.btnGobAccount, govProfile);

        dialogChangeAccountBinding.btnPersonAccount.setOnClickListener(view -> {
            // The listener runs before dismiss, so it receives the choice while the dialog is
            // still attached.
            changeAccountListener.onClickItem(CHANGE_ACCOUNT_PERSON_ACCOUNT);
            dismiss();

        });
        dialogChangeAccountBinding.btnEnterpriseAccount.setOnClickListener(view -> {
            changeAccountListener.onClickItem(CHANGE_ACCOUNT_ENTERPRISE_ACCOUNT);
            dismiss();

        });
        dialogChangeAccountBinding.btnGobAccount.setOnClickListener(view -> {
            changeAccountListener.onClickItem(CHANGE_ACCOUNT_GOV_ACCOUNT);
            dismiss();

        });
    }

    @Override
    public void initVM() {

    }

    /**
     * Receives exactly one of the three CHANGE_ACCOUNT_* constants per click.
     */
    public interface ChangeAccountListener {
        void onClickItem(String option);
    }
}
