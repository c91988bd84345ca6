/*
 * FragmentPagerAdapter over its own copy of a fragment list. setNewFragments swaps the list and
 * notifies. getItemId and getItemPosition let ViewPager drop fragments that left the list and add
 * the new ones, instead of reusing old fragments saved under the same position.
 */
package com.mpaas.aar.demo.custom.view;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 一组固定 Fragment 的翻页适配器；setNewFragments 换成新的一组
 */
public class SimpleFragmentPageAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    public SimpleFragmentPageAdapter(@NonNull FragmentManager fm, int behavior, List<? extends Fragment> fragments) {
        super(fm, behavior);
        // Elements are copied into the adapter's list, so later changes to the caller's list are
        // not seen until setNewFragments.
        this.fragments.addAll(fragments);
    }

    public void setNewFragments(List<? extends Fragment> fragments) {
        this.fragments.clear();
        this.fragments.addAll(fragments);
        notifyDataSetChanged();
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

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter tags and finds fragments by item id. An id taken from instance
        // identity gives a new fragment at an old position a new tag, so it is added rather than
        // the old one being reused.
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = fragments.indexOf(object);
        // Fragments no longer in the list report POSITION_NONE, so ViewPager destroys their pages
        // after notifyDataSetChanged. Fragments still present report their new index.
        return index >= 0 ? index : POSITION_NONE;
    }
}
