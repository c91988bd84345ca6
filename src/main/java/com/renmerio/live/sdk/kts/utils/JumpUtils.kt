/*
 * Runs an action only when the floating-window permission is granted, through a lazily created
 * singleton. With the permission it runs at once; otherwise it asks the user and runs the action
 * from the callback if granted.
 */
package com.renmerio.live.sdk.kts.utils

import android.app.Activity
import com.renmerio.cpsui.utils.CpsToastUtils
import com.renmerio.im_module.util.CpsLoadingHelper
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionUtils
import kotlin.LazyThreadSafetyMode

class JumpUtils private constructor() {
    companion object {
        @get:JvmName("instance")
        val instance: JumpUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { JumpUtils() }

        fun getInstance(): JumpUtils = instance
    }

    fun toFloatPage(ctx: Activity, method: () -> Unit) {
        val hasPerm = PermissionUtils.checkPermission(ctx)
        if (hasPerm) {
            method.invoke()
            return
        }
        PermissionUtils.requestPermission(ctx, object : OnPermissionResult {
            override fun permissionResult(isOpen: Boolean) {
                if (isOpen) {
                    method.invoke()
                } else {
                    // On refusal the action never runs; a loading dialog is dismissed and a
                    // warning is shown instead.
                    CpsLoadingHelper.with().dismiss()
                    CpsToastUtils.showWarning("请先授权!")
                }
            }
        })
    }
}
