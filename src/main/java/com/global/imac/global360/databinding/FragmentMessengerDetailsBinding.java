/*
 * Binds the messenger-details screen's views and keeps the name, description and photo views in
 * step with a MessengerDetailsViewModel. Setting the view model, or a change in one of its three
 * LiveData values, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears the bits, re-registers the three LiveData sources and refreshes only the views whose bits
 * are set.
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
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.global.imac.global360.R;
import com.global.imac.global360.data.model.viewmodel.communication.directories.MessengerDetailsViewModel;
import com.global.imac.global360.ui.base.ImageManager;

public final class FragmentMessengerDetailsBinding extends ViewDataBinding {

    @NonNull
    public final Button btnEditPhoto;

    @NonNull
    public final LinearLayout containerDescriptionGroup;

    @NonNull
    public final LinearLayout containerGroup;

    @NonNull
    public final ImageView ivAddParticipant;

    @NonNull
    public final ImageView ivContactDetail;

    @NonNull
    public final ImageView ivEditDescription;

    @NonNull
    public final ImageView ivEditName;

    @NonNull
    public final RecyclerView rvParticipants;

    @NonNull
    public final EditText tvContactDetailName;

    @NonNull
    public final EditText tvDescription;

    @NonNull
    public final TextView tvEmptyChat;

    @NonNull
    public final TextView tvQuantityParticipants;

    @Nullable
    private MessengerDetailsViewModel mDirectoryVm;

    /**
     * Bits 0 to 2 mark the name, description and photo LiveData, and bit 3 marks the view model.
     * Starting at all ones makes the first pass refresh everything.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    private FragmentMessengerDetailsBinding(@NonNull LinearLayout root) {
        // The 3 reserves three observed-field slots, the ones numbered 0, 1 and 2 in
        // executeBindings.
        super((Object) null, root, 3);
        this.btnEditPhoto = root.findViewById(R.id.btnEditPhoto);
        this.containerDescriptionGroup = root.findViewById(R.id.containerDescriptionGroup);
        this.containerGroup = root.findViewById(R.id.containerGroup);
        this.ivAddParticipant = root.findViewById(R.id.ivAddParticipant);
        this.ivContactDetail = root.findViewById(R.id.ivContactDetail);
        this.ivEditDescription = root.findViewById(R.id.ivEditDescription);
        this.ivEditName = root.findViewById(R.id.ivEditName);
        this.rvParticipants = root.findViewById(R.id.rvParticipants);
        this.tvContactDetailName = root.findViewById(R.id.tvContactDetailName);
        this.tvDescription = root.findViewById(R.id.tvDescription);
        this.tvEmptyChat = root.findViewById(R.id.tvEmptyChat);
        this.tvQuantityParticipants = root.findViewById(R.id.tvQuantityParticipants);
        setRootTag(root);
    }

    @NonNull
    public static FragmentMessengerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMessengerDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_messenger_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentMessengerDetailsBinding((LinearLayout) root);
    }

    public void setDirectoryVm(@Nullable MessengerDetailsViewModel directoryVm) {
        this.mDirectoryVm = directoryVm;
        synchronized (this) {
            // 0x8 is the view-model bit, which each of the masks 0x9, 0xa and 0xc includes, so a
            // new view model refreshes all three views.
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Nullable
    public MessengerDetailsViewModel getDirectoryVm() {
        return mDirectoryVm;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false: no variable is accepted by ID, so the view model can only be set through
        // setDirectoryVm.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0xf sets the four bits in use, which is enough for every check in executeBindings.
            mDirtyFlags = 0xfL;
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
            // Marks the slot that changed, e.g. localFieldId 1, the description LiveData, sets
            // 0x2. Returning true asks the base class for a rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and clear under the lock, so a change arriving during this pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessengerDetailsViewModel directoryVm = mDirectoryVm;
        if (directoryVm == null) {
            // The flags are already cleared, so with no view model this pass updates nothing and
            // pending changes are dropped.
            return;
        }
        LiveData<String> nameRoom = directoryVm.getNameRoom();
        LiveData<String> descriptionRoom = directoryVm.getDescriptionRoom();
        LiveData<String> urlPhotoRoom = directoryVm.getUrlPhotoRoom();
        // Registering each LiveData under its slot number routes its later changes to
        // onFieldChange with that localFieldId. LiveData is only observed once the binding has a
        // lifecycle owner.
        updateLiveDataRegistration(0, nameRoom);
        updateLiveDataRegistration(1, descriptionRoom);
        updateLiveDataRegistration(2, urlPhotoRoom);
        // 0x9 is the name bit 0x1 plus the view-model bit 0x8; a null value leaves the field
        // empty.
        if ((dirtyFlags & 0x9L) != 0) {
            tvContactDetailName.setText(nameRoom.getValue());
        }
        if ((dirtyFlags & 0xaL) != 0) {
            tvDescription.setText(descriptionRoom.getValue());
        }
        // A null URL leaves the previous image in place.
        if ((dirtyFlags & 0xcL) != 0 && urlPhotoRoom.getValue() != null) {
            ImageManager.getInstance().setCircleImage(urlPhotoRoom.getValue(), ivContactDetail);
        }
    }
}
