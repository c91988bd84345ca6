package com.renmerio.live.sdk.pull

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * One page per live room of the watch screen; the list is the activity's own, so pages added to it
 * show after notifyDataSetChanged.
 */
class AudienceFragmentStateAdapter(
    fm: FragmentManager,
    behavior: Int,
    private val fragments: List<AudienceFragmentNew>
) : FragmentStatePagerAdapter(fm, behavior) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
