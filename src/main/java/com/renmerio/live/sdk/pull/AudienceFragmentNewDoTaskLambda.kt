/*
 * Runs as a plain () -> Unit callback. It first follows the route if data is a Postcard, then
 * moves the fragment's texture view into the floating player when overlay permission is granted,
 * and finally closes the loading dialog.
 */
package com.renmerio.live.sdk.pull

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.Postcard
import com.renmerio.im_module.util.CpsLoadingHelper
import com.lzf.easyfloat.permission.PermissionUtils

internal class AudienceFragmentNewDoTaskLambda(
    private val activity: FragmentActivity,
    private val afn: AudienceFragmentNew,
    private val data: Any?
) : () -> Unit {

    override fun invoke() {
        if (data is Postcard) {
            data.navigation()
        }
        //判断权限
        if (PermissionUtils.checkPermission(activity)) {
            LookOtherFloatHelper.getInstance().dismiss()
            val parent = afn.mTextureView?.parent
            // An Android View that still has a parent cannot join another hierarchy, so it is
            // detached before being passed to show.
            if (parent != null && parent is ViewGroup?) {
                parent.removeView(afn.mTextureView)
            }
            afn.isShowFloat = true
            LookOtherFloatHelper.getInstance()
                .show(activity, afn.mTextureView!!, afn.viewState)
        }
        // This runs whether or not permission was granted, so the loading dialog never stays open.
        CpsLoadingHelper.with().dismiss()
    }
}
