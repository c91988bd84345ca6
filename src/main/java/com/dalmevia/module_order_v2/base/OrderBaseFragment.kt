/*
 * Base fragment for order screens that shows or hides a loading dialog as the view model's loading
 * flag changes, and passes lifecycle and visibility events to the applog Tracker. Subclasses
 * supply the view model, and it must be usable by onCreate because it is observed there.
 */
package com.dalmevia.module_order_v2.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.bytedance.applog.tracker.Tracker
import com.dalmevia.module_order_v2.viewmodel.basics.OrderBaseViewModel

abstract class OrderBaseFragment<T : OrderBaseViewModel> : Fragment() {

    protected abstract val viewModel: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment itself is the lifecycle owner here, so the observer lasts until the
        // fragment is destroyed rather than until its view is.
        viewModel.loadingLive.observe(this) {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
    }

    protected fun showLoading() {
        // The tag check stops a second dialog from being stacked if loading turns true again while
        // one is already showing.
        if (childFragmentManager.findFragmentByTag("cps_c_loading") != null) {
            return
        }
        // showNow commits at once, so a tag lookup made right after this finds the dialog.
        LoadingFragmentDialog().showNow(childFragmentManager, "cps_c_loading")
    }

    protected fun dismissLoading() {
        val findFragmentByTag = childFragmentManager.findFragmentByTag("cps_c_loading")
        if (findFragmentByTag is LoadingFragmentDialog) {
            // Allowing state loss lets the dialog be dismissed even after the fragment's state has
            // been saved.
            findFragmentByTag.dismissAllowingStateLoss()
        }
    }


    override fun onHiddenChanged(hidden: Boolean) {
        Tracker.onHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        Tracker.onPause(this)
        super.onPause()
    }

    override fun onResume() {
        Tracker.onResume(this)
        super.onResume()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        Tracker.setUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
