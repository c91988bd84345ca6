/*
 * Process-wide holder of the SDK's state: the application, the config, the logged-in user info and
 * the login status. Config reads go through getConfig, which runs checkConfig first, so a missing
 * config is fetched from the IMSDKProvider route via ARouter. The derived getters such as
 * runtimeEnv, isNeedLog and getSecret all share that lookup. User-derived values stay null or
 * empty until setUserInfo is called, and isLogin asks the Netty client rather than the stored
 * status.
 */
package com.renmerio.im.basesdk

import android.app.Application
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.renmerio.im.basesdk.bean.ImLoginUserInfo
import com.renmerio.im.basesdk.provider.IMSDKProvider
import com.renmerio.im.basesdk.sdk.RuntimeEnvEnum
import com.renmerio.im.basesdk.sdk.StatusCode
import com.renmerio.im.basesdk.sdk.msg.IMsgContent
import com.renmerio.im.basesdk.socket.manager.NettyClientHelper
import com.renmerio.im.basesdk.utils.EmptyUtil
import com.renmerio.im.basesdk.utils.IMLogUtil

object ChipsIMSDK {
    private var mContext: Application? = null

    private var chipsIMConfig: ChipsIMConfig? = null

    //用户信息
    private var userInfo: ImLoginUserInfo? = null

    @JvmStatic
    fun getUserInfo(): ImLoginUserInfo? = userInfo

    @JvmStatic
    fun setUserInfo(userInfo: ImLoginUserInfo?) {
        this.userInfo = userInfo
    }

    //chips自定义的全局登录状态
    private var statusCode: StatusCode = StatusCode.UN_LOGIN

    //chips sdk 链接状态
    private var socketStatus = -1

    //是否需要navigation 占位
    @JvmStatic
    val isNeedTopBar: Boolean?
        get() = getConfig()?.needTopBar

    @JvmStatic
    fun getAppContext(): Context? = mContext


    @JvmStatic
    val application: Application?
        get() = mContext

    private var sdkVersion = "3.0.0"

    @JvmStatic
    fun getSDKVersion(): String {
        sdkVersion = "5.0.0"
        return sdkVersion
    }

    @JvmStatic
    fun setContext(mContext: Application) {
        this.mContext = mContext
    }

    @JvmStatic
    fun setChipsIMConfig(chipsIMConfig: ChipsIMConfig?) {
        this.chipsIMConfig = chipsIMConfig
    }

    /**
     * Returns whether a usable config exists. A null config is first filled from the provider; an
     * exception there yields false and leaves it null, so a later call tries again. A config with
     * an empty sysCode is logged as an error and yields false, but it stays stored.
     */
    fun checkConfig(): Boolean {
        if (chipsIMConfig == null) {
            try {
                chipsIMConfig = ARouter.getInstance().navigation(IMSDKProvider::class.java).imConfig()
            } catch (exception: Exception) {
                return false
            }
        }

        val config = chipsIMConfig
        if (EmptyUtil.strIsEmpty(config?.sysCode)) {
            IMLogUtil.e("IM SDK配置错误：无效的平台sysCode")
            return false
        }
        return true
    }

    @JvmStatic
    fun setStatusCode(statusCode: StatusCode) {
        this.statusCode = statusCode
    }

    @get:JvmStatic
    val isNeedLog: Boolean?
        get() {
            // Null means no config could be obtained, which is distinct from false.
            getConfig()?.let {
                return it.needLog
            }
            return null
        }

    @JvmStatic
    fun getSDKStatus(): StatusCode {
        return statusCode
    }

    /**
     * sdk登录后返回的用户id，非C端用户id
     */
    @JvmStatic
    fun getUserId(): String {
        // Without user info (or its id) this returns an empty string, not null.
        return userInfo?.imUserId ?: ""
    }

    @JvmStatic
    fun getCurrentSysCode(): String? = getConfig()?.sysCode

    @JvmStatic
    fun getToken():String?{return userInfo?.token}

    @JvmStatic
    fun isLogin():Boolean{
        return NettyClientHelper.with.isNettyConnected()
    }

    @JvmStatic
    fun getConfig(): ChipsIMConfig? {
        // The result of checkConfig is not used: an invalid config is still returned, and null
        // comes back only when no config could be obtained.
        checkConfig()
        return chipsIMConfig
    }

    @JvmStatic
    val runtimeEnv: RuntimeEnvEnum?
        get() = getConfig()?.runtimeEnv

    //平台的userType(C端用户的usertype)
    @JvmStatic
    val userType: String?
        get() {
            if (userInfo != null)
                return userInfo?.userType
            return null
        }


    // 平台 secret
    @JvmStatic
    fun getSecret(): String? {
        return getConfig()?.secret
    }

    @JvmStatic
    fun isSp(): Boolean {
        // Requires a config, otherwise the non-null assertion throws; true only for an exact
        // sysCode match.
        return getConfig()!!.sysCode == "crisps-app"
    }

    @JvmStatic
    fun isQds(): Boolean {
        return getConfig()!!.sysCode == "crisps-qds-app"
    }

    /**
     * Called with the content of each message stored from the server; none by default.
     */
    @JvmStatic
    var insertPushListener: ((IMsgContent) -> Unit)? = null

    @JvmStatic
    val sdkStorageRootPath: String
        get() = ""
}
