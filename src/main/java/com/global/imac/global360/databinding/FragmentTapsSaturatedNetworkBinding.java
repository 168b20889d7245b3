/*
 * Data-binding class for fragment_taps_saturated_network that mirrors two LiveData values of a
 * TapsSaturatedNetworkViewModel into views: sot into txtSot and coordinates into edtCoordenadas.
 * setViewmodel stores the model and schedules a rebind; executeBindings registers sot as observed
 * slot 0 and coordinates as slot 1, then copies their current values. A change in either LiveData
 * reaches onFieldChange, which flags it and causes another executeBindings that rewrites both
 * views. Other views are looked up only.
 */
package com.global.imac.global360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.global.imac.global360.R;
import com.global.imac.global360.ui.viewmodels.reports.saturatednetwork.TapsSaturatedNetworkViewModel;
import com.google.android.material.card.MaterialCardView;

public final class FragmentTapsSaturatedNetworkBinding extends ViewDataBinding {

    @NonNull
    public final Button btnExit;

    @NonNull
    public final MaterialCardView cardMap;

    @NonNull
    public final LinearLayout containerCoordinates;

    @NonNull
    public final EditText edtCoordenadas;

    @NonNull
    public final ImageView imgEdit;

    @NonNull
    public final RecyclerView rvTaps;

    @NonNull
    public final TextView tvAddressBuildingSelected;

    @NonNull
    public final TextView tvTitleDevices;

    @NonNull
    public final TextView txtCoordenadas;

    @NonNull
    public final TextView txtSot;

    @Nullable
    private TapsSaturatedNetworkViewModel mViewmodel;

    private long mDirtyFlags = 0xffffffffffffffffL;

    private FragmentTapsSaturatedNetworkBinding(@NonNull LinearLayout root) {
        // Two observed slots are reserved, matching the indices 0 and 1 used with
        // updateLiveDataRegistration.
        super((Object) null, root, 2);
        this.btnExit = root.findViewById(R.id.btnExit);
        this.cardMap = root.findViewById(R.id.cardMap);
        this.containerCoordinates = root.findViewById(R.id.containerCoordinates);
        this.edtCoordenadas = root.findViewById(R.id.edtCoordenadas);
        this.imgEdit = root.findViewById(R.id.imgEdit);
        this.rvTaps = root.findViewById(R.id.rvTaps);
        this.tvAddressBuildingSelected = root.findViewById(R.id.tvAddressBuildingSelected);
        this.tvTitleDevices = root.findViewById(R.id.tvTitleDevices);
        this.txtCoordenadas = root.findViewById(R.id.txtCoordenadas);
        this.txtSot = root.findViewById(R.id.txtSot);
        setRootTag(root);
    }

    @NonNull
    public static FragmentTapsSaturatedNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTapsSaturatedNetworkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_taps_saturated_network, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentTapsSaturatedNetworkBinding((LinearLayout) root);
    }

    public void setViewmodel(@Nullable TapsSaturatedNetworkViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized (this) {
            // Bit 0x4 marks the view model, above the two bits that onFieldChange derives from
            // slot numbers.
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Nullable
    public TapsSaturatedNetworkViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to the view-model bit alone, which is enough for hasPendingBindings
            // to report work and for a rebind to copy both values again.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Bit comes from the slot number: a sot change (slot 0) sets 1L << 0 = 0x1, a
            // coordinates change (slot 1) sets 1L << 1 = 0x2.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        TapsSaturatedNetworkViewModel viewmodel = mViewmodel;
        // Without a view model nothing is registered or written, and both text views keep whatever
        // they showed last.
        if (viewmodel == null) {
            return;
        }
        // Slot numbers here must agree with the count given to the superclass and with the bit
        // math in onFieldChange.
        updateLiveDataRegistration(0, viewmodel.sot);
        updateLiveDataRegistration(1, viewmodel.coordinates);
        txtSot.setText(viewmodel.sot.getValue());
        // Every pass rewrites the EditText from coordinates, so text the user typed there is
        // replaced whenever either LiveData changes.
        edtCoordenadas.setText(viewmodel.coordinates.getValue());
    }
}
