/*
 * Binds an already inflated layout_chat_two_tabs tree, offering bind only. bind finds a TabLayout
 * and then a ViewPager2 by id. It throws an exception naming the first one absent, and otherwise
 * keeps both with the root. Linking the tabs to the pager is not done here.
 */
package com.global.imac.global360.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.global.imac.global360.R;

/**
 * Typed references to the views of layout layout_chat_two_tabs, with its LinearLayout root.
 */
public final class LayoutChatTwoTabsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private, so bind is the only way to create an instance, and every view it receives has
     * already passed a null check.
     */
    private LayoutChatTwoTabsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The view passed in must be this layout's LinearLayout root. Only its descendants are
     * searched.
     */
    @NonNull
    public static LayoutChatTwoTabsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // Reached only if the TabLayout exists, so when both are missing, the error names
            // tabLayout.
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout.
            return new LayoutChatTwoTabsBinding((LinearLayout) rootView, tabLayout, viewPager);
        }
        // Turns the saved id into its package:id/name string for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
