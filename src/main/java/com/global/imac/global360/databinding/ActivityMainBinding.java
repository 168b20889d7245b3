/*
 * Binds the main activity layout. inflate produces the root view, and bind finds the fragment
 * container that hosts navigation and the app toolbar. bind throws with the view's resource name
 * when either view is missing. The private constructor is reached only through bind, after both
 * views are found.
 */
package com.global.imac.global360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.global.imac.global360.R;

public final class ActivityMainBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView navHostApplication;

    @NonNull
    public final Toolbar tbApp;

    private ActivityMainBinding(@NonNull LinearLayout rootView,
                                @NonNull FragmentContainerView navHostApplication, @NonNull Toolbar tbApp) {
        this.rootView = rootView;
        this.navHostApplication = navHostApplication;
        this.tbApp = tbApp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the layout root rather than the parent. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Keeps the id that was last tried, so after a break it names the view that is missing.
        int id;
        missingId: {
            id = R.id.nav_host_application;
            FragmentContainerView navHostApplication = ViewBindings.findChildViewById(rootView, id);
            if (navHostApplication == null) {
                break missingId;
            }

            id = R.id.tbApp;
            Toolbar tbApp = ViewBindings.findChildViewById(rootView, id);
            if (tbApp == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayout for this cast to succeed.
            return new ActivityMainBinding((LinearLayout) rootView, navHostApplication, tbApp);
        }
        // The int id becomes a readable resource name, which goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
