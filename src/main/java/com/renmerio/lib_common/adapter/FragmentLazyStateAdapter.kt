/*
 * Feeds a list of fragments to a ViewPager2: the item count is the list size, and each position
 * returns the fragment stored at that index. The list can be passed to a constructor or assigned
 * later through the public property.
 */
package com.renmerio.lib_common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 描述: Viewpager2 适配器
 */
class FragmentLazyStateAdapter : FragmentStateAdapter {

    var fragments: List<Fragment> = ArrayList()

    constructor(fragment: Fragment) : super(fragment)
    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)
    constructor(fragment: Fragment, fragments: List<Fragment>) : super(fragment) {
        this.fragments = fragments
    }

    constructor(fragmentActivity: FragmentActivity, fragments: List<Fragment>) : super(
        fragmentActivity
    ) {
        this.fragments = fragments
    }

    override fun getItemCount() = fragments.size

    /**
     * The position must lie in 0 until fragments.size, or the list lookup throws.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
