/*
 * Data-binding class for fragment_video_snap that only exposes two views, a CameraVideoButton and
 * a CameraView, inside a FrameLayout root. It declares no variables and no observed fields, so the
 * binding lifecycle methods only track and clear the dirty state and never write to the views.
 */
package com.global.imac.global360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.global.imac.global360.R;
import com.iammert.library.cameravideobuttonlib.CameraVideoButton;
import com.otaliastudios.cameraview.CameraView;

public final class FragmentVideoSnapBinding extends ViewDataBinding {

    @NonNull
    public final CameraVideoButton button;

    @NonNull
    public final CameraView camera;

    /**
     * All bits set at creation make hasPendingBindings true until the first executeBindings clears
     * them.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    private FragmentVideoSnapBinding(@NonNull FrameLayout root) {
        // Zero observed slots, since no data is bound in this layout.
        super((Object) null, root, 0);
        this.button = root.findViewById(R.id.button);
        this.camera = root.findViewById(R.id.camera);
        setRootTag(root);
    }

    @NonNull
    public static FragmentVideoSnapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoSnapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_video_snap, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentVideoSnapBinding((FrameLayout) root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to zero rather than marking anything, so after this call
            // hasPendingBindings reports false even though a rebind is still requested.
            mDirtyFlags = 0x0L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; there are no expressions to evaluate, so a binding pass leaves
        // both views untouched.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
