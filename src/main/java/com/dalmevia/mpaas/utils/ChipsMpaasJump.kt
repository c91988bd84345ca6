/*
 * Builds launch options and a URL-style query string, then starts a mini app through
 * CpsMPNebula.startApp. The constructor puts fixed launch flags into defaultBundle and starts
 * buffer with city, token, user info and device pairs. jumpMpass then appends the caller's
 * parameters, stores the query and an optional page, and launches. Nothing clears buffer, so each
 * later jumpMpass on the same instance appends after the pairs of earlier calls.
 */
package com.dalmevia.mpaas.utils

import android.os.Bundle

import com.alipay.mobile.common.logging.util.DeviceUtil
import com.renmerio.lib_common.jsbridge.LocationHelper
import com.renmerio.lib_common.utils.CpsUserHelper
import com.renmerio.lib_common.utils.Utils
import com.google.gson.Gson
import com.mpaas.aar.demo.custom.CpsMPNebula

import net.altenex.dggutil.LogUtils
import java.net.URLEncoder

class ChipsMpaasJump {
    var defaultBundle: Bundle = Bundle()

    /**
     * Holds "key=value&" pairs. Every pair ends with '&', and getBundleByMap trims the last one.
     */
    val buffer = java.lang.StringBuffer()

    init {
        defaultBundle.putString("backBehavior", "back")
        defaultBundle.putBoolean("appClearTop", false)
        defaultBundle.putString("startMultApp", "YES")

        val mapInfo = LocationHelper.getCacheHomeHistoryRecentData()

        // These base pairs are appended as they are, without URL encoding. A null token becomes an
        // empty value, as in "token=&".
        buffer.append("cityName").append("=")
            .append(mapInfo.realName).append("&")
            .append("cityCode").append("=")
            .append(mapInfo.code).append("&")
            .append("token").append("=")
            .append(CpsUserHelper.getToken()?:"").append("&")
            .append("userInfo").append("=")
            .append(Gson().toJson(CpsUserHelper.getUserInfoJson())).append("&")
            .append("deviceCode").append("=")
            .append(DeviceUtil.getAndroidId(Utils.getApp())).append("&")
    }

    @JvmOverloads
    fun jumpMpass(id:String, paramsMap: Map<String, Any>, page: String = "") {

        // An explicit page argument is the only way to set "page", because getBundleByMap drops
        // that key from the map. An empty page leaves any "page" stored by an earlier call in
        // place.
        getBundleByMap(paramsMap)
        if (page.isNotEmpty()) {
            defaultBundle.putString("page", page)
        }
        CpsMPNebula.startApp(id, defaultBundle)
    }

    private fun getBundleByMap(paramsMap: Map<String, Any>) {
        // These keys name launch options, so they are kept out of the query string.
        val mList = listOf("page", "backBehavior", "startMultApp", "appClearTop", "path")
        paramsMap.forEach {
            if (!mList.contains(it.key)) {
                buffer.append(it.key).append("=")
                // Scalars are appended as text and anything else as JSON, each URL-encoded, so
                // mapOf("a" to 1, "b" to listOf(1, 2)) adds "a=1&b=%5B1%2C2%5D&".
                if (it.value is String || it.value is Int || it.value is Double || it.value is Float || it.value is Boolean || it.value is Char) {
                    buffer.append(URLEncoder.encode(it.value.toString(), "UTF-8"))
                } else {
                    buffer.append(URLEncoder.encode(Gson().toJson(it.value), "UTF-8"))
                }
                buffer.append("&")
            }
        }
        // Drops the trailing '&'. The buffer is never empty here, because the constructor always
        // adds pairs.
        defaultBundle.putString("query", buffer.substring(0, buffer.length - 1))

        LogUtils.e(defaultBundle["query"])

    }
}
