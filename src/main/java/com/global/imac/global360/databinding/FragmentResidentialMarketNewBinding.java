/*
 * Holds view references for the fragment_residential_market_new layout and binds one value from a
 * ResidentialMarketViewModel: the GPS address LiveData, shown in tvAddressGps. setViewModel stores
 * the model, sets flag 0x2 and requests a rebind. executeBindings then registers the address
 * LiveData under local field 0 and copies its current value into the text view. Later changes to
 * that LiveData arrive through onFieldChange, which sets bit 0x1 so that the next rebind refreshes
 * the text. All other views are filled and read by code holding the binding.
 */
package com.global.imac.global360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.global.imac.global360.R;
import com.global.imac.global360.data.model.viewmodel.work.reports.ResidentialMarketViewModel;
import com.global.imac.global360.ui.view.UploadMultiMediaButton;

public final class FragmentResidentialMarketNewBinding extends ViewDataBinding {

    @NonNull
    public final Button btnNext;

    @NonNull
    public final CheckBox cbMaterialVigente;

    @NonNull
    public final CheckBox cbPresenciaCompetencia;

    @NonNull
    public final EditText edtContacto;

    @NonNull
    public final EditText edtDirecciN;

    @NonNull
    public final EditText edtNodo;

    @NonNull
    public final EditText edtObserv;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final RecyclerView rvMaterial;

    @NonNull
    public final TextView tvAddressGps;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final UploadMultiMediaButton uploadMultiRf;

    @Nullable
    private ResidentialMarketViewModel mViewModel;

    /**
     * Starts with every bit set, and this constructor does not call invalidateAll.
     * hasPendingBindings therefore stays true until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    private FragmentResidentialMarketNewBinding(@NonNull ScrollView root) {
        // The 1 reserves a single local field slot, id 0, which executeBindings uses for the
        // address LiveData.
        super((Object) null, root, 1);
        this.btnNext = root.findViewById(R.id.btnNext);
        this.cbMaterialVigente = root.findViewById(R.id.cbMaterialVigente);
        this.cbPresenciaCompetencia = root.findViewById(R.id.cbPresenciaCompetencia);
        this.edtContacto = root.findViewById(R.id.edtContacto);
        this.edtDirecciN = root.findViewById(R.id.edtDirecciN);
        this.edtNodo = root.findViewById(R.id.edtNodo);
        this.edtObserv = root.findViewById(R.id.edtObserv);
        this.etEmail = root.findViewById(R.id.etEmail);
        this.etPhone = root.findViewById(R.id.etPhone);
        this.rvMaterial = root.findViewById(R.id.rvMaterial);
        this.tvAddressGps = root.findViewById(R.id.tvAddressGps);
        this.txtName = root.findViewById(R.id.txtName);
        this.uploadMultiRf = root.findViewById(R.id.uploadMultiRf);
        setRootTag(root);
    }

    @NonNull
    public static FragmentResidentialMarketNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentResidentialMarketNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_residential_market_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentResidentialMarketNewBinding((ScrollView) root);
    }

    public void setViewModel(@Nullable ResidentialMarketViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public ResidentialMarketViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the view model can be supplied only through setViewModel.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the view-model bit. executeBindings does not check which bits are set, so
            // any nonzero value leads to the same full refresh.
            mDirtyFlags = 0x2L;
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
            // Slot 0 becomes bit 0x1, alongside the view-model bit 0x2. Returning true tells the
            // base class to schedule a rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ResidentialMarketViewModel viewModel = mViewModel;
        // With no view model, the method returns after clearing the flags, so tvAddressGps keeps
        // whatever text it already had.
        if (viewModel == null) {
            return;
        }
        // This registration runs on every pass, so when setViewModel swaps models the observer
        // moves to the new model's LiveData and stops listening to the old one.
        updateLiveDataRegistration(0, viewModel.getAddressGps());
        tvAddressGps.setText(viewModel.getAddressGps().getValue());
    }
}
