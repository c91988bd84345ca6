/*
 * Serves the pages of a ViewPager from a mutable fragment list that callers fill through
 * getFragments(). update(index) drops every page after index, and the pager is then refreshed.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state.
 */
package com.renmerio.module_cityopt.citypicker.activity.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CityFgAdapter extends FragmentPagerAdapter {

    List<Fragment> fragments = new ArrayList<>();

    public CityFgAdapter(FragmentManager fm) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public int getDataSize() {
        return getFragments().size();
    }

    public void update(int index) {
        // Keeps pages 0 through index, so 4 pages with update(1) leave 2. The index must be below
        // the current size, or subList throws.
        fragments = fragments.subList(0, index + 1);
        notifyDataSetChanged();
    }

    public List<Fragment> getFragments() {
        return this.fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return getDataSize();
    }
}
