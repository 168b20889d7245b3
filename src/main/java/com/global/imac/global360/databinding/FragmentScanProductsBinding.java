/*
 * Holds view references for the fragment_scan_products layout and binds a
 * ScanProductsChedrauiViewModel in both directions. Three LiveData values are observed under local
 * field ids 0 to 2: barcode, store and the product. Text typed into etBarcode and etStore flows
 * back into the barcode and store LiveData through TextWatchers added in the constructor. Each
 * LiveData change sets its bit and requests a rebind, which writes the values back to the views.
 * setTextIfChanged stops that round trip from looping by skipping setText when the text already
 * matches.
 */
package com.global.imac.global360.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.global.imac.global360.R;
import com.global.imac.global360.data.model.dataclasses.responses.chedraui.ProductChedraui;
import com.global.imac.global360.data.model.viewmodel.work.chedraui.scanproducts.ScanProductsChedrauiViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Objects;

public final class FragmentScanProductsBinding extends ViewDataBinding {

    @NonNull
    public final Button btnConsult;

    @NonNull
    public final Button btnScan;

    @NonNull
    public final LinearLayout containerDataProduct;

    @NonNull
    public final EditText etBarcode;

    @NonNull
    public final EditText etStore;

    @NonNull
    public final FloatingActionButton fabPrint;

    @NonNull
    public final LayoutBottomSheetPrinterBinding layoutBottomSheetPrinter;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvEmptyInfo;

    @NonNull
    public final TextView tvPrice;

    @Nullable
    private ScanProductsChedrauiViewModel mViewmodel;

    private long mDirtyFlags = 0xffffffffffffffffL;

    private FragmentScanProductsBinding(@NonNull CoordinatorLayout root) {
        // The 3 reserves local field slots 0, 1 and 2, which executeBindings uses for barcode,
        // store and product. Their bits, 0x1 to 0x4, sit below the view-model bit 0x8.
        super((Object) null, root, 3);
        this.btnConsult = root.findViewById(R.id.btnConsult);
        this.btnScan = root.findViewById(R.id.btnScan);
        this.containerDataProduct = root.findViewById(R.id.containerDataProduct);
        this.etBarcode = root.findViewById(R.id.etBarcode);
        this.etStore = root.findViewById(R.id.etStore);
        this.fabPrint = root.findViewById(R.id.fabPrint);
        this.layoutBottomSheetPrinter = LayoutBottomSheetPrinterBinding.bind(root.findViewById(R.id.layoutBottomSheetPrinter));
        this.tvDescription = root.findViewById(R.id.tvDescription);
        this.tvEmptyInfo = root.findViewById(R.id.tvEmptyInfo);
        this.tvPrice = root.findViewById(R.id.tvPrice);
        // Watcher index 0 writes to barcode and index 1 writes to store. The watchers are attached
        // only once, here, but they read mViewmodel on each edit, so they follow whichever model
        // is set later.
        etBarcode.addTextChangedListener(inverse(0));
        etStore.addTextChangedListener(inverse(1));
        setRootTag(root);
    }

    /** Writes the field's text back into the view model's value (two-way binding). */
    private TextWatcher inverse(int field) {
        // Any index other than 0 selects store. Edits made while no view model is set are dropped,
        // not kept for later. setValue is called from the EditText's text callbacks, which run on
        // the UI thread.
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ScanProductsChedrauiViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    (field == 0 ? viewmodel.getBarcode() : viewmodel.getStore()).setValue(s.toString());
                }
            }
        };
    }

    @NonNull
    public static FragmentScanProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScanProductsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_scan_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentScanProductsBinding((CoordinatorLayout) root);
    }

    public void setViewmodel(@Nullable ScanProductsChedrauiViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized (this) {
            // Bit 0x8 lies above the three LiveData bits, so a model change never shares a bit
            // with a field change.
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Nullable
    public ScanProductsChedrauiViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the view model can be supplied only through setViewmodel.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
            // For example, a new barcode value arrives as localFieldId 0 and sets bit 0x1, and a
            // product change arrives as 2 and sets 0x4.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ScanProductsChedrauiViewModel viewmodel = mViewmodel;
        // With no model, the method stops after clearing the flags, so the fields and the product
        // text stay as they were.
        if (viewmodel == null) {
            return;
        }
        updateLiveDataRegistration(0, viewmodel.getBarcode());
        updateLiveDataRegistration(1, viewmodel.getStore());
        updateLiveDataRegistration(2, viewmodel.getProduct());
        // Example: typing 123 makes the watcher set barcode to 123, and the rebind then reads 123
        // back. setTextIfChanged sees equal text and skips setText, so the watcher does not fire
        // again and the cursor stays where it was.
        setTextIfChanged(etBarcode, viewmodel.getBarcode().getValue());
        setTextIfChanged(etStore, viewmodel.getStore().getValue());
        ProductChedraui product = viewmodel.getProduct().getValue();
        // A null product clears both text views, because setText(null) shows empty text.
        tvDescription.setText(product == null ? null : product.getDescription());
        tvPrice.setText(product == null ? null : product.getPrice());
    }

    private static void setTextIfChanged(TextView view, @Nullable String text) {
        // A null value counts as empty, so an empty field and a null LiveData value compare equal
        // and nothing is written. A non-empty field with a null value is cleared by setText(null).
        if (!Objects.equals(view.getText().toString(), text == null ? "" : text)) {
            view.setText(text);
        }
    }
}
