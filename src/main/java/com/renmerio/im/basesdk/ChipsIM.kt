/*
 * Public entry point of the IM SDK: a static facade that seeds the shared ChipsIMSDK state and
 * hands out the service and observer singletons. init must come first. It sets up logging, stores
 * the application and config, and resets the status to UN_LOGIN before ChipsIMHelper starts the
 * IM. The getters only read the state that init has stored.
 */
package com.renmerio.im.basesdk

import android.app.Application

import com.renmerio.im.basesdk.helper.ChipsIMHelper
import com.renmerio.im.basesdk.observe.IMObserve
import com.renmerio.im.basesdk.observe.IMObserveImp
import com.renmerio.im.basesdk.sdk.RequestCallback
import com.renmerio.im.basesdk.sdk.StatusCode
import com.renmerio.im.basesdk.service.IMServiceImp
import com.renmerio.im.basesdk.utils.IMLogUtil

object ChipsIM {


    @JvmStatic
    fun init(context: Application, config: ChipsIMConfig) {
        // Same as the three-argument form, but with no callback for the start result.
        init(context, config, null)
    }

    @JvmStatic
    fun init(
        context: Application,
        config: ChipsIMConfig,
        request: RequestCallback<StatusCode>?
    ) {
        IMLogUtil.initLogger()
        ChipsIMSDK.setContext(context)
        ChipsIMSDK.setStatusCode(StatusCode.UN_LOGIN)
        ChipsIMSDK.setChipsIMConfig(config)
        ChipsIMHelper.instance.intIm(request)
    }

    @JvmStatic
    fun getService(): IMServiceImp {
        return IMServiceImp.with
    }

    @JvmStatic
    fun getObserve(): IMObserve {
        return IMObserveImp.with
    }

    @JvmStatic
    fun getIMStatus(): StatusCode {
        return ChipsIMSDK.getSDKStatus()
    }
    @JvmStatic
    fun getCurrentUserId(): String? {
        return ChipsIMSDK.getUserId()
    }

    @JvmStatic
    fun getSDKVersion(): Int {
        return SDK_VERSION
    }
    private const val SDK_VERSION= 1

}
