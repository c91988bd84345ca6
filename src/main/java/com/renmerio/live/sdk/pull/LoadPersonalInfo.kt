/*
 * Queries the user's block status in this anchor's room and adapts the audience screen:
 * hasBroadcast 1 forbids sending, hasBlock 1 warns, ends playback and finishes the activity, and
 * any other outcome, even a thrown error, enables IM receipt.
 */
package com.renmerio.live.sdk.pull

import androidx.lifecycle.lifecycleScope
import com.renmerio.cpsui.utils.CpsToastUtils
import com.renmerio.live.sdk.R
import com.renmerio.live.sdk.kts.net.ModelHelper
import kotlinx.coroutines.launch

/**
 * 加载个人信息
 */
internal suspend fun AudienceFragmentNew.loadPersonalInfo() {
    try {
        // A null anchorId or userId throws here and lands in the catch.
        val result = ModelHelper.getInstance().getUserBlockFindUserBlockInfoModel(anchorId!!, userId!!)
        if (result.code == 200 && result.data != null) {
            if (result.data!!.hasBroadcast == 1) {
                requireView().findViewById<BottomCmdListView>(R.id.ll_bottom).setHint(true)
                isForbidSendMsg = true
            }

            if (result.data!!.hasBlock == 1) {
                if (context != null) {
                    CpsToastUtils.showWarning("您已被拉黑")
                }
                lifecycleScope.launch {
                    pauseAndDestroy()
                    activity?.finish()
                }
                // Returning skips enabling message receipt for blocked users.
                return
            }
        }
    } catch (e: Exception) {
        // 查询失败时仍允许接收消息
    }
    val view = requireView().findViewById<IMView>(R.id.im)
    view?.setIsReceiveMsg(true)
}
