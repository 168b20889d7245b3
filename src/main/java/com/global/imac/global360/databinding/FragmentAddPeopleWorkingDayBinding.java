/*
 * Data binding for the add-people working day screen, which shows six StateFlow values from its
 * view model in text views. setViewmodel marks the binding dirty and asks for a rebind.
 * executeBindings then registers each of the six flows under local ids 0 to 5 and copies their
 * current values into the text views. A later emission on a registered flow reaches onFieldChange,
 * which marks a flag so the next pass copies the values again. The two buttons and the image are
 * only found here and never set.
 */
package com.global.imac.global360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.global.imac.global360.R;
import com.global.imac.global360.ui.viewmodels.work.workingday.AddPeopleWorkingDayViewModel;

public final class FragmentAddPeopleWorkingDayBinding extends ViewDataBinding {

    @NonNull
    public final Button btnAccept;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final ImageView ivProfile;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvBranch;

    @NonNull
    public final TextView tvInputHour;

    @NonNull
    public final TextView tvJob;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRequestHour;

    @Nullable
    private AddPeopleWorkingDayViewModel mViewmodel;

    /**
     * Bit 0 marks the view model as changed and bits 1 to 6 mark flows 0 to 5. Starting with every
     * bit set makes hasPendingBindings true before the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    private FragmentAddPeopleWorkingDayBinding(@NonNull LinearLayout root) {
        // 6 is the number of local field ids, one for each flow registered in executeBindings.
        super((Object) null, root, 6);
        this.btnAccept = root.findViewById(R.id.btnAccept);
        this.btnCancel = root.findViewById(R.id.btnCancel);
        this.ivProfile = root.findViewById(R.id.ivProfile);
        this.tvArea = root.findViewById(R.id.tvArea);
        this.tvBranch = root.findViewById(R.id.tvBranch);
        this.tvInputHour = root.findViewById(R.id.tvInputHour);
        this.tvJob = root.findViewById(R.id.tvJob);
        this.tvName = root.findViewById(R.id.tvName);
        this.tvRequestHour = root.findViewById(R.id.tvRequestHour);
        // Tags the root with this binding so the data binding library can find the binding from
        // the view.
        setRootTag(root);
    }

    @NonNull
    public static FragmentAddPeopleWorkingDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddPeopleWorkingDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_add_people_working_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentAddPeopleWorkingDayBinding((LinearLayout) root);
    }

    /**
     * The only way to supply the view model, because setVariable accepts no variable id.
     */
    public void setViewmodel(@Nullable AddPeopleWorkingDayViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public AddPeopleWorkingDayViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so nothing can be set through the generic setter.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Leaves only the view model bit set, which is enough because a pass rebinds all six
            // texts at once.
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
        // Ids 0 to 5 are the registered flows. For example, a change on flow 3, the branch, sets
        // 0x2 << 3 = 0x10. Any higher id is not one of these and returns false.
        if (localFieldId < 6) {
            synchronized (this) {
                mDirtyFlags |= 0x2L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the values are read, so a flow change that arrives during
            // the copy sets a flag again.
            mDirtyFlags = 0;
        }
        AddPeopleWorkingDayViewModel viewmodel = mViewmodel;
        // With no view model nothing is registered or set, and the text views keep whatever text
        // they had.
        if (viewmodel == null) {
            return;
        }
        // A fixed id per flow means a new view model's flow replaces the one registered before it
        // under the same id.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewmodel.getName());
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewmodel.getJob());
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewmodel.getArea());
        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewmodel.getBranch());
        ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewmodel.getInputHour());
        ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewmodel.getRequestHour());
        // Each text comes from the flow's current value at the time of this pass.
        tvName.setText(viewmodel.getName().getValue());
        tvJob.setText(viewmodel.getJob().getValue());
        tvArea.setText(viewmodel.getArea().getValue());
        tvBranch.setText(viewmodel.getBranch().getValue());
        tvInputHour.setText(viewmodel.getInputHour().getValue());
        tvRequestHour.setText(viewmodel.getRequestHour().getValue());
    }
}
