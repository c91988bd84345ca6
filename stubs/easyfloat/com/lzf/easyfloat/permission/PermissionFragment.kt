// Stand-in for EasyFloat (com.lzf.easyfloat.permission.PermissionFragment): a headless fragment that opens
// the overlay-permission settings page and reports the permission when the user comes back.
@file:Suppress("DEPRECATION")

package com.lzf.easyfloat.permission

import android.app.Activity
import android.app.Fragment
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import com.lzf.easyfloat.interfaces.OnPermissionResult

class PermissionFragment : Fragment() {

    private var onPermissionResult: OnPermissionResult? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (onPermissionResult == null) {
            remove()
            return
        }
        try {
            // Always the framework's overlay settings page, where EasyFloat opens maker-specific
            // pages on some devices.
            startActivityForResult(
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName)),
                REQUEST_CODE
            )
        } catch (e: Exception) {
            report()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Checked at once on return, where EasyFloat checks after a short delay.
        if (requestCode == REQUEST_CODE) report()
    }

    private fun report() {
        val granted = PermissionUtils.checkPermission(activity)
        val callback = onPermissionResult
        remove()
        callback?.permissionResult(granted)
    }

    private fun remove() {
        fragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
    }

    companion object {
        private const val REQUEST_CODE = 199

        fun request(activity: Activity, onPermissionResult: OnPermissionResult) {
            val fragment = PermissionFragment()
            fragment.onPermissionResult = onPermissionResult
            activity.fragmentManager.beginTransaction().add(fragment, null).commitAllowingStateLoss()
        }
    }
}
