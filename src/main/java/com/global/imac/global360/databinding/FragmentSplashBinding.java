/*
 * Wraps the fragment_splash layout, a FrameLayout holding one ImageView, so a fragment gets a
 * typed, non-null reference to that image; inflate builds the tree and bind checks the single
 * child before constructing the binding.
 */
package com.global.imac.global360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.global.imac.global360.R;

public final class FragmentSplashBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivSplashImage;

    private FragmentSplashBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSplashImage) {
        this.rootView = rootView;
        this.ivSplashImage = ivSplashImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent only supplies layout params; attaching is done by
        // hand afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSplashBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before the lookup so the error path below can name it if ivSplashImage is
            // absent.
            id = R.id.ivSplashImage;
            ImageView ivSplashImage = ViewBindings.findChildViewById(rootView, id);
            if (ivSplashImage == null) {
                break missingId;
            }

            // Cast requires the layout's root to be a FrameLayout, or it throws
            // ClassCastException.
            return new FragmentSplashBinding((FrameLayout) rootView, ivSplashImage);
        }
        // Converts the missing id to its resource name, so the exception says which view was
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
