/*
 * On the main thread, initializes the push SDK when an application is reachable, then replaces any
 * shown self-view float with a new one on the host.
 */
package com.renmerio.live.sdk.pull

import androidx.fragment.app.FragmentActivity
import com.renmerio.live.sdk.kts.helper.LivePushSdkHelper
import com.renmerio.live.sdk.kts.helper.LookSelfFloatHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在主线程显示推流悬浮窗
 */
internal suspend fun AudienceFragmentNew.pushFloatOnMain(host: FragmentActivity) = withContext(Dispatchers.Main) {
    activity?.application?.let {
        LivePushSdkHelper.getInstance().initLiveSDK(it)
    }
    LookSelfFloatHelper.getInstance().dismiss()
    LookSelfFloatHelper.getInstance().show(host)
}
