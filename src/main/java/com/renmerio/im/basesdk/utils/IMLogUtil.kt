/*
 * Logging front for the SDK: initLogger attaches the Android adapter, and each level method asks
 * canLog before it prints under the ChipsIM tag.
 */
package com.renmerio.im.basesdk.utils

import com.renmerio.im.basesdk.ChipsIMSDK
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger

/**
 * IM SDK 日志：只有配置了 needLog 时才打印
 */
object IMLogUtil {

    private const val TAG = "ChipsIM"

    private var loggerAdded = false

    @JvmStatic
    fun initLogger() {
        // Guards against adding the adapter twice, which would print each line once per adapter.
        if (!loggerAdded) {
            Logger.addLogAdapter(AndroidLogAdapter())
            loggerAdded = true
        }
    }

    // Reading the config may itself log a config error; that nested call is not printed.
    private var reading = false

    @Synchronized
    private fun canLog(): Boolean {
        if (reading) return false
        reading = true
        try {
            // A null isNeedLog counts as off, because only an explicit true passes this test.
            return ChipsIMSDK.isNeedLog == true
        } finally {
            reading = false
        }
    }

    @JvmStatic
    fun d(message: String?) {
        // A null message prints as the text null, because toString on a nullable receiver does not
        // throw; the other levels behave the same.
        if (canLog()) Logger.t(TAG).d(message.toString())
    }

    @JvmStatic
    fun e(message: String?) {
        if (canLog()) Logger.t(TAG).e(message.toString())
    }

    @JvmStatic
    fun i(message: String?) {
        if (canLog()) Logger.t(TAG).i(message.toString())
    }

    @JvmStatic
    fun v(message: String?) {
        if (canLog()) Logger.t(TAG).v(message.toString())
    }
}
