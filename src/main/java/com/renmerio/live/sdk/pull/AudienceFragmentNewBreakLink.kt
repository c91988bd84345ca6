/*
 * Ends the current mic link by sending the link-handle request with 4 and 2 as its final
 * arguments. A 200 reply clears appliedMicId, resets linkState to CAN_APPLY, and refreshes the
 * views and push float on the main thread.
 */
package com.renmerio.live.sdk.pull

import com.renmerio.im.basesdk.ChipsIMSDK
import com.renmerio.lib_common.utils.CpsUserHelper
import com.renmerio.live.sdk.kts.net.ModelHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AudienceFragmentNew.breakLinkRequest() {
    try {
            // Any null id or user name fails its !! assertion here, and the catch below swallows
            // it, so no request is sent and the state stays unchanged.
            val breakLinkModel = ModelHelper
                .getInstance()
                .getAnchorLinkHandleAnchorLinkModel(
                    anchorId!!,
                    anchorName!!,
                    studioId,
                    groupChatId!!,
                    appliedMicId!!,
                    CpsUserHelper.getUserId()!!,
                    ChipsIMSDK.getUserInfo()?.userName!!,
                    4, 2
                )
            // Any other code leaves appliedMicId and linkState untouched, so the link still counts
            // as active.
            if (breakLinkModel.code == 200) {
                appliedMicId = null
                linkState = AudienceFragmentNew.LinkState.CAN_APPLY
                withContext(Dispatchers.Main) {
                    setViewByLinkState()
                    disMissPushFloat()
                }
            }

    } catch (e: Exception) {
        // failures of the request are ignored
    }
}
