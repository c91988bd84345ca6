package com.dalmevia.module_order_v2.ui.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalmevia.module_order_v2.ui.fragment.UseCouponListFragment

/**
 * One coupon list page per tab, each a child of the sheet so that it shares the sheet's view model.
 */
class CouponFragmentAdapter(fragment: Fragment, private val tabs: List<CouponTabItem>) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment =
        UseCouponListFragment().apply { arguments = bundleOf("type" to tabs[position].type) }
}
