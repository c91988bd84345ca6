/*
 * Pager adapter over a fixed list of fragments, in which only the current page is resumed and the
 * others stop at started. Passing destroyItem false keeps pages that scroll out of range from
 * being detached.
 */
package com.renmerio.lib_common.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class SimpleFragmentPageAdapter extends FragmentPagerAdapter {

    List<Fragment> fragments;
    boolean destroyItem =true;

    public SimpleFragmentPageAdapter(
            @NonNull FragmentManager fm,
            List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    public SimpleFragmentPageAdapter(
            @NonNull FragmentManager fm,
            List<Fragment> fragments,boolean destroyItem) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.destroyItem =destroyItem;
    }

    public List<Fragment> getFragments() {
        return fragments;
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
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // When false, super is skipped, so FragmentPagerAdapter never detaches the fragment and
        // its view stays alive. The first constructor leaves this at true.
        if (destroyItem){
            super.destroyItem(container, position, object);
        }
    }

}
