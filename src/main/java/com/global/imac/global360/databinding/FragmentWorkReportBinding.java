/*
 * Holds the views and data-binding state for the fragment_work_report layout, whose root is a
 * LinearLayout. inflate builds the view tree, and the constructor finds five child views by id and
 * then marks the whole binding dirty. setWorkVM stores a WorkReportViewModel and sets a dirty bit.
 * The data-binding runtime then calls executeBindings, which observes the view model's
 * getFechaHoraInicioJornada LiveData in slot 0 and copies its string into tvInicioJornada. When
 * that LiveData changes, onFieldChange marks the binding dirty again, so the text follows the
 * value.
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
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.global.imac.global360.R;
import com.global.imac.global360.data.model.viewmodel.work.reports.WorkReportViewModel;

public final class FragmentWorkReportBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSaveWorkReport;

    @NonNull
    public final Button btnSkip;

    @NonNull
    public final LinearLayout containerAddActivity;

    @NonNull
    public final RecyclerView rvWorkActivities;

    @NonNull
    public final TextView tvInicioJornada;

    @Nullable
    private WorkReportViewModel mWorkVM;

    /**
     * Bit mask of pending work, read and written only inside synchronized(this). 0x1 means the
     * LiveData in slot 0 changed, 0x2 means a new view model was set, and 0x4 means a full
     * invalidate. Any nonzero value counts as pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    private FragmentWorkReportBinding(@NonNull LinearLayout root) {
        // The 1 tells ViewDataBinding to reserve one observable slot, index 0, which
        // updateLiveDataRegistration in executeBindings uses.
        super((Object) null, root, 1);
        this.btnSaveWorkReport = root.findViewById(R.id.btnSaveWorkReport);
        this.btnSkip = root.findViewById(R.id.btnSkip);
        this.containerAddActivity = root.findViewById(R.id.containerAddActivity);
        this.rvWorkActivities = root.findViewById(R.id.rvWorkActivities);
        this.tvInicioJornada = root.findViewById(R.id.tvInicioJornada);
        setRootTag(root);
        // Replaces the starting all-ones mask with 0x4 and schedules the first rebind.
        invalidateAll();
    }

    @NonNull
    public static FragmentWorkReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWorkReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToRoot false and added by hand afterwards, so passing
        // true for attachToParent needs a non-null parent. The layout root must be a LinearLayout
        // for the cast below.
        View root = inflater.inflate(R.layout.fragment_work_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentWorkReportBinding((LinearLayout) root);
    }

    public void setWorkVM(@Nullable WorkReportViewModel workVM) {
        this.mWorkVM = workVM;
        synchronized (this) {
            // OR keeps bits that are already pending. For example, the constructor leaves 0x4, and
            // calling this before the rebind runs gives 0x6.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public WorkReportViewModel getWorkVM() {
        return mWorkVM;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always reports the variable as unknown, so the view model can only be supplied through
        // setWorkVM.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Slot 0 is the only observable registered, so any other id is ignored and false is
        // returned.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before state is read, and the individual bits are not tested.
            // Every pass re-reads the view model and its LiveData in full.
            mDirtyFlags = 0;
        }
        WorkReportViewModel workVM = mWorkVM;
        MutableLiveData<String> fechaHoraInicioJornada = workVM == null ? null : workVM.getFechaHoraInicioJornada();
        // Moves the slot-0 observer to the current LiveData, or drops it when there is no view
        // model.
        updateLiveDataRegistration(0, fechaHoraInicioJornada);
        String fechaHora = fechaHoraInicioJornada == null ? null : fechaHoraInicioJornada.getValue();
        // A null view model or a null value leaves the previous text on screen instead of clearing
        // it.
        if (fechaHora != null) {
            tvInicioJornada.setText(fechaHora);
        }
    }
}
