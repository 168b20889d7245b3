/*
 * Binds the fragment_work_section layout. inflate creates the view tree and always passes it to
 * bind, which looks up a PageIndicatorView, a TabLayout and a ViewPager2 by id and stores them
 * with the root. The lookups run in a fixed order and stop at the first absent view, throwing an
 * exception that names that view's resource. The class only keeps references and sets no adapters,
 * listeners or pages.
 */
package com.global.imac.global360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.global.imac.global360.R;
import com.google.android.material.tabs.TabLayout;
import com.rd.PageIndicatorView;

/**
 * Typed references to the views of layout fragment_work_section, with its LinearLayout root.
 */
public final class FragmentWorkSectionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PageIndicatorView indicatorHome;

    @NonNull
    public final TabLayout tabLayoutHomeSection;

    @NonNull
    public final ViewPager2 vpHomeSection;

    private FragmentWorkSectionBinding(@NonNull LinearLayout rootView,
            @NonNull PageIndicatorView indicatorHome,
            @NonNull TabLayout tabLayoutHomeSection,
            @NonNull ViewPager2 vpHomeSection) {
        this.rootView = rootView;
        this.indicatorHome = indicatorHome;
        this.tabLayoutHomeSection = tabLayoutHomeSection;
        this.vpHomeSection = vpHomeSection;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the inflater has no parent to build layout params from, so the root's
     * layout_ attributes are not applied.
     */
    @NonNull
    public static FragmentWorkSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWorkSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so a parent here only supplies layout params. The view is added
        // by hand only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_work_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWorkSectionBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it still names the view that was missing.
        int id;
        missingId: {
            id = R.id.indicator_home;
            PageIndicatorView indicatorHome = ViewBindings.findChildViewById(rootView, id);
            if (indicatorHome == null) {
                break missingId;
            }

            id = R.id.tab_layout_home_section;
            TabLayout tabLayoutHomeSection = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutHomeSection == null) {
                break missingId;
            }

            id = R.id.vp_home_section;
            ViewPager2 vpHomeSection = ViewBindings.findChildViewById(rootView, id);
            if (vpHomeSection == null) {
                break missingId;
            }

            // Reached only when all three views exist. The root must be a LinearLayout for this
            // cast to succeed.
            return new FragmentWorkSectionBinding((LinearLayout) rootView, indicatorHome, tabLayoutHomeSection, vpHomeSection);
        }
        // getResourceName turns the numeric id into a package:id/name string. For example, a
        // missing pager gives a name ending in id/vp_home_section.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
