/*
 * Data-binding class for fragment_user_vaccine_details that shows one VacunasUserResponse:
 * setUserVaccine stores it and schedules a rebind, and executeBindings writes its vaccine name
 * into tvVaccineName. Nothing is observed, so later changes inside the object appear only after
 * the setter or invalidateAll runs again. The two buttons and tvUserVaccineName are looked up but
 * not bound here.
 */
package com.global.imac.global360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.global.imac.global360.R;
import com.global.imac.global360.data.model.dataclasses.responses.VacunasUserResponse;

public final class FragmentUserVaccineDetailsBinding extends ViewDataBinding {

    @NonNull
    public final Button btnUserVaccineUpdate;

    @NonNull
    public final Button btnUserVaccineUpload;

    @NonNull
    public final TextView tvUserVaccineName;

    @NonNull
    public final TextView tvVaccineName;

    @Nullable
    private VacunasUserResponse mUserVaccine;

    /**
     * Starts with every bit set so the first pass is reported as pending; 0x1 is the only bit the
     * code sets afterwards.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    private FragmentUserVaccineDetailsBinding(@NonNull LinearLayout root) {
        // Zero observed slots: the bound object is a plain value, not LiveData, so there is
        // nothing to subscribe to.
        super((Object) null, root, 0);
        this.btnUserVaccineUpdate = root.findViewById(R.id.btn_user_vaccine_update);
        this.btnUserVaccineUpload = root.findViewById(R.id.btn_user_vaccine_upload);
        this.tvUserVaccineName = root.findViewById(R.id.tv_user_vaccine_name);
        this.tvVaccineName = root.findViewById(R.id.tv_vaccine_name);
        setRootTag(root);
    }

    @NonNull
    public static FragmentUserVaccineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserVaccineDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_user_vaccine_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentUserVaccineDetailsBinding((LinearLayout) root);
    }

    public void setUserVaccine(@Nullable VacunasUserResponse userVaccine) {
        this.mUserVaccine = userVaccine;
        synchronized (this) {
            // Field is stored before flagging, so the rebind that requestRebind schedules sees the
            // new object.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public VacunasUserResponse getUserVaccine() {
        return mUserVaccine;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Always false because with zero slots no field can report a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        VacunasUserResponse userVaccine = mUserVaccine;
        // A null response leaves tvVaccineName showing its previous text instead of clearing it.
        if (userVaccine == null) {
            return;
        }
        // Only tvVaccineName is filled from the response; tvUserVaccineName is left as the layout
        // or other code sets it.
        tvVaccineName.setText(userVaccine.getNombreVacuna());
    }
}
