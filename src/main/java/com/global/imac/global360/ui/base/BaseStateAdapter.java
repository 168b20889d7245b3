package com.global.imac.global360.ui.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages a fixed list of fragments in a ViewPager2. nameState names the set of pages (an account
 * type or a section group), so a host can tell which set is showing.
 */
public class BaseStateAdapter extends FragmentStateAdapter {

    private final List<Fragment> fragments;
    private final String nameState;

    public BaseStateAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle,
                            List<Fragment> fragments, String nameState) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
        this.nameState = nameState;
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    public String getNameState() {
        return nameState;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
