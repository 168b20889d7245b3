/*
 * Binds the fragment_camera layout, whose root ConstraintLayout holds a PreviewView. bind needs
 * only one child lookup, because the camera container is the root itself.
 */
package com.norrilin.acuantcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilin.acuantcamera.R;

public final class FragmentCameraBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cameraContainer;

    @NonNull
    public final PreviewView viewFinder;

    private FragmentCameraBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout cameraContainer,
        @NonNull PreviewView viewFinder
    ) {
        this.rootView = rootView;
        this.cameraContainer = cameraContainer;
        this.viewFinder = viewFinder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCameraBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // With attachToRoot false, the parent only shapes layout params. Attaching happens below
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCameraBinding bind(@NonNull View rootView) {
        // The root doubles as cameraContainer, so both fields refer to the same object. A root of
        // another type throws ClassCastException before any lookup.
        ConstraintLayout cameraContainer = (ConstraintLayout) rootView;

        int id;
        // Only view_finder can be missing, so id always names it when the throw below is reached.
        missingId: {
            id = R.id.view_finder;
            PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
            if (viewFinder == null) {
                break missingId;
            }

            return new FragmentCameraBinding((ConstraintLayout) rootView, cameraContainer,
                viewFinder);
        }
        // The message carries the resource name, not the raw integer, which makes a layout
        // mismatch easier to spot.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
