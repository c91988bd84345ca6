/*
 * Sets up the IM SDK at startup. When ChipsIMSDK accepts the configuration, it initialises the
 * local database and reports the SDK status to the caller; otherwise it only logs an error.
 */
package com.renmerio.im.basesdk.helper

import com.renmerio.im.basesdk.ChipsIMSDK
import com.renmerio.im.basesdk.database.CpsDBHelper
import com.renmerio.im.basesdk.sdk.RequestCallback
import com.renmerio.im.basesdk.sdk.StatusCode
import com.renmerio.im.basesdk.utils.IMLogUtil

import kotlin.LazyThreadSafetyMode

class ChipsIMHelper private constructor() {

    companion object {
        val instance: ChipsIMHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ChipsIMHelper() }
    }

    fun intIm(request: RequestCallback<StatusCode>?) {
        if (ChipsIMSDK.checkConfig()) {
            //初始化配置本地数据库
            IMLogUtil.d("IM SDK：初始化im db")
            CpsDBHelper.instance.init()
            // The callback runs only with a valid config, after the database init; a null SDK
            // status makes !! throw.
            if (request != null) request.onSuccess(ChipsIMSDK.getSDKStatus()!!)
        } else {
            IMLogUtil.e("IM SDK配置错误：无效的平台sysCode")
        }
    }

}
