/*
 * Binds the patient home screen's views and stores a PatientHomeViewModel. The constructor looks
 * up every view with findViewById and wraps the included bottom-sheet layout in its own binding.
 * The view model setter marks bit 0x1 and asks for a rebind, but executeBindings only clears the
 * flags and writes nothing to the views, so the model is reachable only through getPatientHomeVM.
 */
package com.global.imac.global360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.global.imac.global360.R;
import com.global.imac.global360.data.model.viewmodel.PatientHomeViewModel;

public final class FragmentPatientHomeNewBinding extends ViewDataBinding {

    @NonNull
    public final Button btnActivateDoctor;

    @NonNull
    public final Button btnDirectory;

    @NonNull
    public final Button btnMeetingSmartla;

    @NonNull
    public final Button btnOnline;

    @NonNull
    public final Button btnPatientNewAccount;

    @NonNull
    public final LinearLayout cardFilter;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LayoutBottomSheetFilterBinding layoutBottomSheet;

    @NonNull
    public final RecyclerView rvDirectory;

    @NonNull
    public final EditText searchDoctors;

    @NonNull
    public final TextView tvNameFilter;

    @Nullable
    private PatientHomeViewModel mPatientHomeVM;

    /**
     * Starts at all ones, so hasPendingBindings reports true until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    private FragmentPatientHomeNewBinding(@NonNull LinearLayout root) {
        // Zero observed-field slots, which is why onFieldChange never has a change to record.
        super((Object) null, root, 0);
        this.btnActivateDoctor = root.findViewById(R.id.btn_activate_doctor);
        this.btnDirectory = root.findViewById(R.id.btn_directory);
        this.btnMeetingSmartla = root.findViewById(R.id.btn_meeting_smartla);
        this.btnOnline = root.findViewById(R.id.btn_online);
        this.btnPatientNewAccount = root.findViewById(R.id.btn_patient_new_account);
        this.cardFilter = root.findViewById(R.id.card_filter);
        this.ll = root.findViewById(R.id.ll);
        // The included bottom-sheet view is wrapped in its own binding here, so its inner views
        // are reached through layoutBottomSheet.
        this.layoutBottomSheet = LayoutBottomSheetFilterBinding.bind(root.findViewById(R.id.layout_bottom_sheet));
        this.rvDirectory = root.findViewById(R.id.rv_directory);
        this.searchDoctors = root.findViewById(R.id.search_doctors);
        this.tvNameFilter = root.findViewById(R.id.tv_name_filter);
        setRootTag(root);
    }

    @NonNull
    public static FragmentPatientHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPatientHomeNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_patient_home_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A root that is not a LinearLayout throws ClassCastException on this cast.
        return new FragmentPatientHomeNewBinding((LinearLayout) root);
    }

    public void setPatientHomeVM(@Nullable PatientHomeViewModel patientHomeVM) {
        this.mPatientHomeVM = patientHomeVM;
        synchronized (this) {
            // 0x1 is the only bit this class uses, and it stands for the view model.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public PatientHomeViewModel getPatientHomeVM() {
        return mPatientHomeVM;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, so the view model is set only through setPatientHomeVM.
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
        // No slots are registered, so nothing here ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a pass does. hasPendingBindings then returns false until
            // the setter or invalidateAll sets 0x1 again.
            mDirtyFlags = 0;
        }
    }
}
