/*
 * Feeds a ViewPager2 from a caller-supplied list of ready-made fragment instances, so each page
 * position maps to the fragment at the same list index. The three constructors differ only in
 * which host owns the pages: a fragment, an activity, or a manager with a lifecycle. All three
 * store the list reference as given.
 */
package com.renmerio.videorecording.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class FragmentLazyStateAdapter  extends FragmentStateAdapter {

    /**
     * The list is held by reference, so changes made through getFragments() or through the
     * caller's list change what later pages return, but the pager is not notified of them.
     */
    List<Fragment> fragments;

    public List<Fragment> getFragments() {
        return fragments;
    }

    public FragmentLazyStateAdapter(@NonNull Fragment fragment, List<Fragment> fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    public FragmentLazyStateAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    public FragmentLazyStateAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle,List<Fragment> fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    /**
     * Returns the pre-built instance rather than creating one; position must be in 0..size-1 or
     * List.get throws.
     */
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
