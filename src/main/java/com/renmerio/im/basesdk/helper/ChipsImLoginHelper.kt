/*
 * Runs the IM login and logout flow. login stores the user, takes the cached wss string or fetches
 * one through getDggWss, and then calls loginWss. loginWss builds the socket address, marks the
 * SDK CONNECTING and starts two independent requests: getUserInfo, which connects the socket and
 * reports LOGINED, and a role lookup that stores role flags. loginOut cancels the heartbeat and
 * calls the server logout. Whatever that call returns, unBindLoginOut closes the connection and
 * clears the user, but only when the SDK status index is at least 1.
 */
package com.renmerio.im.basesdk.helper

import android.text.TextUtils
import com.renmerio.im.basesdk.ChipsIMSDK
import com.renmerio.im.basesdk.bean.ImLoginUserInfo
import com.renmerio.im.basesdk.bean.UserRoleBean
import com.renmerio.im.basesdk.bean.role.IMRole
import com.renmerio.im.basesdk.bean.user.IMUserInfo
import com.renmerio.im.basesdk.database.roomhelper.DBImUserHelper
import com.renmerio.im.basesdk.database.roomhelper.DBRecentHandleHelper
import com.renmerio.im.basesdk.event.EventManager
import com.renmerio.im.basesdk.http.DggIMHttp
import com.renmerio.im.basesdk.http.ImBaseObserver
import com.renmerio.im.basesdk.sdk.RequestCallback
import com.renmerio.im.basesdk.sdk.StatusCode
import com.renmerio.im.basesdk.socket.DggIMClient
import com.renmerio.im.basesdk.socket.manager.HeartbeatHelper
import com.renmerio.im.basesdk.socket.manager.NettyClientHelper
import com.renmerio.im.basesdk.utils.EmptyUtil
import com.renmerio.im.basesdk.utils.IMLogUtil

class ChipsImLoginHelper private constructor() {

    companion object {
        /**
         * The JVM getter is named instance(), and getInstance() is also offered to Java callers.
         * The synchronized lazy delegate builds the single instance on first access.
         */
        @get:JvmName("instance")
        val instance: ChipsImLoginHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ChipsImLoginHelper() }

        @JvmStatic
        fun getInstance() = instance
    }

    /**
     * 登录
     * @param userInfo ImLoginUserInfo
     */
    fun login(userInfo: ImLoginUserInfo, callback: RequestCallback<StatusCode>?) {
        // The user is stored before the address lookup so that later steps reading ChipsIMSDK
        // state see the new user. loginWss stores it again.
        ChipsIMSDK.setUserInfo(userInfo)
        //优先获取本地的
        val wssString = WssHelper.getWssString()
        // An empty cached string triggers a server fetch, and getDggWss caches the result so later
        // logins skip that request.
        if (TextUtils.isEmpty(wssString)) {
            getDggWss(userInfo, callback)
        } else {
            loginWss(wssString, userInfo, callback)
        }
    }

    /**
     * 开始登录
     * @param wssString String
     * @param userInfo ImLoginUserInfo
     */
    private fun loginWss(
        wssString: String?,
        userInfo: ImLoginUserInfo,
        callback: RequestCallback<StatusCode>?
    ) {
        // Both callers reach this point only with a non-empty string, which is why the non-null
        // assertion holds.
        val socketAddress = WssHelper.getSocketAddress(wssString!!, userInfo)
        IMLogUtil.e("socketAddress:$socketAddress")

        // An empty address fails right away with LOGINFAID, leaves the status unchanged and sends
        // no requests.
        if (EmptyUtil.strIsEmpty(socketAddress)) {
            IMLogUtil.e("登录失败：userInfo参数异常")
            callback?.onError(StatusCode.LOGINFAID.index, "登录失败：userInfo参数异常")
        } else {
            IMLogUtil.d("登录中...：userInfo=${userInfo.imUserId}")
            ChipsIMSDK.setUserInfo(userInfo)
            // The status stays CONNECTING until one of getUserInfo's handlers sets LOGINED.
            ChipsIMSDK.setStatusCode(StatusCode.CONNECTING)
            getUserInfo(socketAddress, userInfo, callback)
            //获取角色信息
            DggIMHttp.findUserRole(userInfo.imUserId)
                .subscribe(object : ImBaseObserver<UserRoleBean?>() {
                    override fun onSuccess(data: UserRoleBean?) {
                        val role = IMRole()
                        role.currentUserId = (userInfo.imUserId).toString() + ""
                        role.imUserId = (userInfo.imUserId).toString() + ""
                        val list = data?.rolesList
                        if (list != null) {
                            for (item in list) {
                                // Each flag can move from 0 to 1 only once, and the 0 check stops
                                // later items from resetting it. With codes [P, A] and
                                // plannerRoleCode P, item P sets 1 and item A is skipped. With [A,
                                // P], A gives 0 and then P gives 1.
                                if (role.plannerRole == 0) {
                                    role.plannerRole =
                                        if (item.code.equals(data?.plannerRoleCode)) 1 else 0
                                }
                                if (role.digestRole == 0) {
                                    role.digestRole =
                                        if (item.code.equals(data?.digestRoleCode)) 1 else 0
                                }
                            }
                        }
                        // The role is saved even when rolesList is null, with the flags IMRole
                        // starts with. It is attached only if a user is still set, because a
                        // logout may already have cleared it.
                        DBImUserHelper.getInstance().insertIMRole(role)
                        if (ChipsIMSDK.getUserInfo() != null) ChipsIMSDK.getUserInfo()!!
                            .imRole = role
                    }

                    override fun onError(msg: String?) {
                        IMLogUtil.e("角色数据---$msg")
                    }
                })
        }
    }


    /**
     * 查询用户信息，然后连接socket
     * @param userInfo ImLoginUserInfo
     * @param callback RequestCallback<StatusCode>?
     */
    private fun getUserInfo(
        socketAddress: String,
        userInfo: ImLoginUserInfo,
        callback: RequestCallback<StatusCode>?
    ) {
        // The id comes from the SDK state set earlier in login, not from userInfo directly.
        DggIMHttp.queryUserInfo(ChipsIMSDK.getUserId())
            .subscribe(object : ImBaseObserver<IMUserInfo?>() {
                override fun onSuccess(data: IMUserInfo?) {
                    DBRecentHandleHelper.getInstance().disInfo(data)
                    DBImUserHelper.getInstance().insertIMUser(data)
                    DggIMClient.getInstance().connect(socketAddress)
                    IMLogUtil.d("登录成功44444${userInfo.imUserId}")
                    callback?.onSuccess(StatusCode.LOGINED)
                    ChipsIMSDK.setStatusCode(StatusCode.LOGINED)
                    ChipsImTagHelper.instance.getCustomTag()
                }

                // A failed lookup still connects and reports LOGINED. Login therefore reports
                // onError only for wss or address failures.
                override fun onError(msg: String?) {
                    DggIMClient.getInstance().connect(socketAddress)
                    IMLogUtil.e("登录失败555555${userInfo.imUserId}")
                    callback?.onSuccess(StatusCode.LOGINED)
                    ChipsIMSDK.setStatusCode(StatusCode.LOGINED)
                    ChipsImTagHelper.instance.getCustomTag()
                }
            })
    }

    /**
     * 获取wss链接
     * @param userInfo ImLoginUserInfo
     */
    private fun getDggWss(userInfo: ImLoginUserInfo, callback: RequestCallback<StatusCode>?) {
        DggIMHttp.getWssUrl()
            .subscribe(object : ImBaseObserver<String?>() {
                override fun onSuccess(data: String?) {
                    IMLogUtil.e("======>data" + data)
                    // An empty response is reported as a failure and is not cached.
                    if (TextUtils.isEmpty(data)) {
                        callback?.onError(StatusCode.LOGINFAID.index, "登录失败获取wss链接失败")
                        return
                    }
                    WssHelper.putWssString(data!!)
                    loginWss(data, userInfo, callback)
                }

                override fun onError(msg: String?) {
                    callback?.onError(StatusCode.LOGINFAID.index, "登录失败获取wss链接失败")
                }
            })
    }

    /**
     * 退出登录
     * @param callback RequestCallback<String>?
     */
    fun loginOut(callback: RequestCallback<String>?) {
        // The heartbeat is cancelled before the server call, so it stops even if logout later
        // fails.
        HeartbeatHelper.with.cancelRx()
        clearPush()

        clearLoginOut(callback)
    }


    /**
     * 解除推送绑定
     * @param callback RequestCallback<String>?
     */
    private fun clearLoginOut(callback: RequestCallback<String>?) {
        // Both outcomes run unBindLoginOut, so the local session is torn down either way. Error
        // code 1222 only tells the caller that the server call failed.
        DggIMHttp.setLoginOut(ChipsIMSDK.getUserId())
            .subscribe(object : ImBaseObserver<IMUserInfo?>() {
                override fun onSuccess(data: IMUserInfo?) {
                    unBindLoginOut()
                    callback?.onSuccess("解绑推送成功，退出成功")
                }

                override fun onError(msg: String?) {
                    unBindLoginOut()
                    callback?.onError(1222, "解绑推送失败，退出成功")
                }
            })
    }


    /**
     * 解绑登录相关信息
     */
    private fun unBindLoginOut() {
        // A null status, or an index below 1, skips the whole teardown, so the connection and user
        // stay as they are.
        if (ChipsIMSDK.getSDKStatus() != null && ChipsIMSDK.getSDKStatus()!!.index >= 1) {
            DggIMClient.getInstance().closeConnection()
            ChipsIMSDK.setStatusCode(StatusCode.UN_LOGIN)
            EventManager.with.handleConnectEvent(StatusCode.LOGINOUT.index, "退出登录")
            ChipsIMSDK.setUserInfo(null)
            NettyClientHelper.with.setCurrentStatus(-1)
        }
    }

    /**
     * 取消推送
     */
    fun clearPush() {

    }

}
