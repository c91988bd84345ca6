/*
 * Resolves an incoming link into a JSON route through WapUrlManager.parseUrlRoute, turns that
 * route into a map with Gson, and passes both to a registered listener. The qds path checks
 * CpsAnalysis.isLoginApp(): when logged in it calls onRouterJump, otherwise it asks the shared
 * instance's listener to prompt login. A later setAppHasLogin() replays the stored route through
 * onLoginSuc. The chips path calls jumpRouter directly, and a listener that was never registered
 * is skipped.
 */
package com.renmerio.canalysis.wap

import android.text.TextUtils
import android.util.Log
import com.renmerio.canalysis.CpsAnalysis
import com.renmerio.canalysis.wap.route.OnCpsDeepLinkListener
import com.renmerio.canalysis.wap.route.OnLoginSucLister
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * @Describe cps deep link的跳转
 */
open class CpsDeepLinkHelper {

    var cpsPlatform = CpsPlatform.chips

    lateinit var onCpsDeepLinkListener: OnCpsDeepLinkListener

    lateinit var onLoginSucLister: OnLoginSucLister
    /**
     * Keeps the route from the latest dispatch so that setAppHasLogin can replay it after login.
     */
    var jsonLink: String? = ""



    open fun setDeepLinkByQds(linkUrl: String, split: String) {

        cpsPlatform = CpsPlatform.qds
        jsonLink = getJsonLink(linkUrl, split)

        if (CpsAnalysis.isLoginApp()!!) {
            if (this::onLoginSucLister.isInitialized) {
                onLoginSucLister.onRouterJump(jsonLink, getJsonMap(jsonLink!!))
            }
        } else {
            if (!TextUtils.isEmpty(linkUrl)){
                if (this::onLoginSucLister.isInitialized){
                    // 未登录时交给单例的监听处理
                    instance.onLoginSucLister.onAppNeedLogin(
                        jsonLink, getJsonMap(jsonLink!!)
                    )
                }
            }
        }
    }



    private fun getJsonLink(linkUrl: String, split: String): String? {
        return WapUrlManager.parseUrlRoute(linkUrl)
    }


    /**
     * Any parse failure is swallowed and the empty map is returned, so callers never see a Gson
     * exception.
     */
    open fun getJsonMap(jsonUrl: String): HashMap<String, Any> {
        var hashMap: HashMap<String, Any> = HashMap<String, Any>()
        try {
            hashMap = Gson().fromJson(jsonUrl, object : TypeToken<HashMap<String, Any>>() {}.type)
        } catch (ignore: Exception) {
        }

        return hashMap
    }

    /**
     * chips平台deep link的分发
     * @param linkUrl
     * @param split
     */
    open fun setDeepLinkBySp(linkUrl: String, split: String) {

        try {
            cpsPlatform = CpsPlatform.chips
            jsonLink = getJsonLink(linkUrl, split)
            if (this::onCpsDeepLinkListener.isInitialized) {
                // A null route makes the !! throw, which the catch below logs instead of jumping.
                onCpsDeepLinkListener.jumpRouter(jsonLink!!, getJsonMap(jsonLink!!))
            }
        } catch (e: Exception) {
            Log.d("deeplink", "error deeplink")
        }
    }


    /**
     * 登录成功
     */
    open fun setAppHasLogin() {
        // Replays the route saved by the last dispatch on this object, sending it to the shared
        // instance's listener.
        if (this::onLoginSucLister.isInitialized) {
            instance.onLoginSucLister.onLoginSuc(
                jsonLink, getJsonMap(jsonLink!!)
            )
        }
    }


    open fun loginSuccessSp(onCpsDeepLinkListener: OnCpsDeepLinkListener) {
        this.onCpsDeepLinkListener = onCpsDeepLinkListener
    }

    open fun loginSuccess(onLoginSucLister: OnLoginSucLister) {
        this.onLoginSucLister = onLoginSucLister
    }


    companion object {
        /**
         * The login-pending and login-success calls go to this instance's listener, so it must be
         * registered here through loginSuccess.
         */
        @JvmStatic
        val instance: CpsDeepLinkHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            CpsDeepLinkHelper()
        }

    }
}
