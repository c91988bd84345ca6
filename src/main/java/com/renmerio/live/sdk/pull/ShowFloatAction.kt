/*
 * Run as a callback, it opens MsgActivity with type 1, and when float permission is granted moves
 * the fragment's texture view out of its layout into a fresh floating window; it then clears the
 * consult count and hides the loading dialog.
 */
package com.renmerio.live.sdk.pull

import android.content.Intent
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.renmerio.im_module.util.CpsLoadingHelper
import com.renmerio.live.sdk.R
import com.renmerio.live.sdk.kts.MsgActivity
import com.lzf.easyfloat.permission.PermissionUtils
import net.altenex.dggutil.ActivityUtils

/**
 * 显示浮窗动作
 */
class ShowFloatAction(private val host: FragmentActivity, private val fragment: AudienceFragmentNew) : () -> Unit {

    override fun invoke() {
        val intent = Intent(fragment.activity, MsgActivity::class.java)
        intent.putExtra("type", 1)
        ActivityUtils.startActivity(intent)
        val perCheckPermission = PermissionUtils.checkPermission(host)
        if (perCheckPermission) {
            LookOtherFloatHelper.getInstance().dismiss()
            val parent = fragment.mTextureView?.parent
            // A view can have only one parent, so it is detached before the float helper receives
            // it.
            if (parent is ViewGroup) parent.removeView(fragment.mTextureView)
            fragment.isShowFloat = true
            LookOtherFloatHelper.getInstance().show(host, fragment.mTextureView!!, fragment.viewState)
        }
        fragment.requireView().findViewById<ConsultOnLineView>(R.id.consultOnLineView).setNum(0)
        CpsLoadingHelper.with().dismiss()
    }

}
