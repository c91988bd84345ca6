/*
 * Stops the mic-link push stream and closes the self-preview float, doing both on the main thread.
 */
package com.renmerio.live.sdk.pull

import android.util.Log
import com.renmerio.live.sdk.kts.helper.LivePushSdkHelper
import com.renmerio.live.sdk.kts.helper.LookSelfFloatHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AudienceFragmentNew.disMissPushFloatOnMain() {
    withContext(Dispatchers.Main) {
        Log.i("TAG", "直播间连麦停止推流")
        // The push SDK is shut down before its preview float is dismissed.
        LivePushSdkHelper.instance.onDestroy()
        LookSelfFloatHelper.getInstance().dismiss()
    }
}
