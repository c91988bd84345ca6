/*
 * Serves a fixed list of fragments to a ViewPager: the position picks the fragment, and the list
 * size is the page count.
 */
package com.renmerio.module_order.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of the contract list, one fragment per tab, in the tabs' order.
 */
public class ContractsFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public ContractsFragmentAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        // Only the page on screen is moved to the resumed state; pages kept off screen stay
        // started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
