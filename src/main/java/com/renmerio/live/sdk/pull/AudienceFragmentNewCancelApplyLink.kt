/*
 * Withdraws a pending mic-link application by sending the same link-handle request with 3 and 2 as
 * its final arguments. On a 200 reply it resets the link state, updates the UI on the main thread,
 * and then warns the user that the application was cancelled.
 */
package com.renmerio.live.sdk.pull

import com.renmerio.cpsui.utils.CpsToastUtils
import com.renmerio.im.basesdk.ChipsIMSDK
import com.renmerio.lib_common.utils.CpsUserHelper
import com.renmerio.live.sdk.kts.net.ModelHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AudienceFragmentNew.cancelApplyLinkRequest() {
    try {
        val cancelStateModel = ModelHelper
            .getInstance()
            .getAnchorLinkHandleAnchorLinkModel(
                anchorId!!,
                anchorName!!,
                studioId,
                groupChatId!!,
                appliedMicId!!,
                CpsUserHelper.getUserId()!!,
                ChipsIMSDK.getUserInfo()?.userName!!,
                3, 2
            )
        // If the request is rejected, it returns early, so the application stays pending and no
        // toast appears.
        if (cancelStateModel.code != 200) return
        appliedMicId = null
        linkState = AudienceFragmentNew.LinkState.CAN_APPLY
        withContext(Dispatchers.Main) {
            disMissPushFloat()
            setViewByLinkState()

        }
        // A null context means the fragment has detached, so the toast is skipped.
        if (context != null) {
            CpsToastUtils.showWarning("已取消连麦申请")
        }
    } catch (e: Exception) {
        // failures of the request are ignored
    }
}
