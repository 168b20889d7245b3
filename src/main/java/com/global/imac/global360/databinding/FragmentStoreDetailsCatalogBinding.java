/*
 * Data-binding class for fragment_store_details_catalog that shows the selected store's name from
 * a CatalogViewModel. setCatalogViewModel stores the model, marks it dirty and asks for a rebind;
 * executeBindings then subscribes to the model's storeSelected LiveData as observed field 0 and
 * copies the store name into tvStoreName. When that LiveData changes, onFieldChange marks it dirty
 * and the framework runs executeBindings again. The map container and contacts list are only
 * looked up here, not bound.
 */
package com.global.imac.global360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.global.imac.global360.R;
import com.global.imac.global360.data.model.dataclasses.responses.catalog.StoreCatalogResponse;
import com.global.imac.global360.data.model.viewmodel.CatalogViewModel;

public final class FragmentStoreDetailsCatalogBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout map;

    @NonNull
    public final RecyclerView rvContactsStore;

    @NonNull
    public final TextView tvStoreName;

    @Nullable
    private CatalogViewModel mCatalogViewModel;

    /**
     * All bits set at creation, so hasPendingBindings reports work before the first binding runs;
     * bit 0x1 marks the view model and 0x2 the storeSelected LiveData.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    private FragmentStoreDetailsCatalogBinding(@NonNull LinearLayout root) {
        // The last argument, 1, tells the base class there is one observed field slot, used by
        // updateLiveDataRegistration(0, ...) below.
        super((Object) null, root, 1);
        this.map = root.findViewById(R.id.map);
        this.rvContactsStore = root.findViewById(R.id.rv_contacts_store);
        this.tvStoreName = root.findViewById(R.id.tv_store_name);
        // Tags the root view with this binding so the framework can find the binding again from
        // the view.
        setRootTag(root);
    }

    @NonNull
    public static FragmentStoreDetailsCatalogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStoreDetailsCatalogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_store_details_catalog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentStoreDetailsCatalogBinding((LinearLayout) root);
    }

    /**
     * The field is written before the dirty bit is set, so the rebind scheduled by requestRebind
     * reads the new model.
     */
    public void setCatalogViewModel(@Nullable CatalogViewModel catalogViewModel) {
        this.mCatalogViewModel = catalogViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public CatalogViewModel getCatalogViewModel() {
        return mCatalogViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so this binding's variable can only be set through
        // setCatalogViewModel.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the storeSelected LiveData, is watched; returning true makes the framework
        // schedule a rebind.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before reading, so a change arriving during this pass sets them again
        // and triggers another pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        CatalogViewModel catalogViewModel = mCatalogViewModel;
        MutableLiveData<StoreCatalogResponse> storeSelected = catalogViewModel == null ? null : catalogViewModel.getStoreSelected();
        // Re-registers slot 0 on each pass, so swapping view models moves the observation to the
        // new LiveData; passing null unregisters it.
        updateLiveDataRegistration(0, storeSelected);
        StoreCatalogResponse store = storeSelected == null ? null : storeSelected.getValue();
        // With no model, no LiveData or no selected store the method returns early and tvStoreName
        // keeps its previous text.
        if (store == null) {
            return;
        }
        tvStoreName.setText(store.getName());
    }
}
