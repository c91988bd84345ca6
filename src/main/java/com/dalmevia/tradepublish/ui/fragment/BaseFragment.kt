/*
 * Base fragment that keeps at most one loading dialog and forwards hide, pause, resume and
 * visibility-hint events to Tracker before the superclass handles them.
 */
package com.dalmevia.tradepublish.ui.fragment

import androidx.fragment.app.Fragment
import com.bytedance.applog.tracker.Tracker
import com.renmerio.cpsui.dialog.CpsLoadingDialog

abstract class BaseFragment : Fragment() {

    private var loadingDialog: CpsLoadingDialog? = null

    fun showLoading() {
        // Dismissing first drops any earlier dialog. If no context is attached, no dialog is
        // created and the field stays null.
        dismissLoading()
        loadingDialog = CpsLoadingDialog(context ?: return)
        loadingDialog?.show("加载中...",false)
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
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
