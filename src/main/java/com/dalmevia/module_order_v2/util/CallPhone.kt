/*
 * Places a phone call from an activity, but only after the CALL_PHONE runtime permission is
 * granted; if it is denied, an error toast is shown instead.
 */
package com.dalmevia.module_order_v2.util

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.renmerio.cpsui.utils.CpsToastUtils
import com.leeiidesu.permission.PermissionHelper
import com.leeiidesu.permission.callback.OnPermissionResultListener

class CallPhone {
    companion object{
        fun callPhone(activity: FragmentActivity, phone:String){
            PermissionHelper.with(activity)
                .permissions(Manifest.permission.CALL_PHONE)
                .listener(object : OnPermissionResultListener{
                    override fun onGranted() {
                        val intent = Intent(Intent.ACTION_CALL)
                        // The number goes into the tel: URI unchanged. ACTION_CALL dials at once
                        // rather than opening the dialer, which is why it sits inside the
                        // permission callback.
                        val data = Uri.parse("tel:$phone")
                        intent.data = data
                        activity.startActivity(intent)
                    }

                    override fun onFailed(deniedPermissions: ArrayList<String>?) {
                        // Any denial ends here with an error toast, and no call is attempted.
                        CpsToastUtils.showError("无权限")
                    }

                })
                .request()
        }
    }
}
