/*
 * Asks for a fixed list of storage, phone, audio, camera, network, Wi‑Fi, wake-lock and
 * audio-setting permissions in one PermissionX request. The caller's two callbacks report whether
 * everything was granted, and a shared lazy singleton serves all callers.
 */
package com.renmerio.live.sdk.kts.helper

import android.Manifest
import androidx.appcompat.app.AppCompatActivity
import com.renmerio.live.sdk.utils.ToastUtils
import com.permissionx.guolindev.PermissionX

/**
 * pmx权限管理封装
 */
class PmxHelper private constructor() {

    companion object {
        @get:JvmName("instance")
        val instance: PmxHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { PmxHelper() }

        fun getInstance(): PmxHelper = instance
    }

    fun reqPermission(activity: AppCompatActivity, allGranted: () -> Unit, notGranted: () -> Unit) {
        // PermissionX shows the reason dialog for denials that can be asked again and the settings
        // dialog for the rest, then calls request's lambda once.
        PermissionX.init(activity)
            .permissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.WAKE_LOCK,
                Manifest.permission.MODIFY_AUDIO_SETTINGS
            )
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "程序基础基于这些权限，建议允许", "确定", "取消")
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, "您需要手动允许设置必要的权限\n请勾选全部权限", "确定", "取消")
            }.request { isAllGranted, grantedList, deniedList ->
                if (isAllGranted) {
                    allGranted()
                } else {
                    // A partial grant counts as failure: the toast shows first, then notGranted
                    // runs.
                    ToastUtils.showToast(activity, "未全部授权")
                    notGranted()
                }
            }
    }
}
