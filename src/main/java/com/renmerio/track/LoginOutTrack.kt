/*
 * Reports logout events to CpsAnalysis. Each public entry point picks a type label and forwards
 * the values it has to track. Track builds a map with five fixed keys and sends it under one event
 * code. Any value not given is sent as an empty string.
 */
package com.renmerio.track

import com.renmerio.canalysis.CpsAnalysis
import com.renmerio.lib_common.utils.ThreadUtils

import java.util.HashMap

/**
 * 退出登录上报
 */
object LoginOutTrack {
    /**
     * 即时通讯
     */
    @JvmStatic
    fun im() {
        track("IM")
    }

    /**
     * App 网络请求
     */
    @JvmStatic
    fun appNet(
        url: String = "",
        parameter: String = "",
        request: String = ""
    ) {
        // An empty id is passed here to keep the arguments in order, so that url lands in
        // request_url_sp.
        track("app", "", url, parameter, request)
    }

    /**
     * wap H5界面
     */
    @JvmStatic
    fun wap(
        url: String = ""
    ) {
        track("JS", "", url)
    }

    /**
     * 小程序
     */
    @JvmStatic
    fun mpaas(
        id: String = ""
    ) {
        // For this type the id is what fills applet_id_sp.
        track("小程序", id)
    }

    @JvmStatic
    private fun track(
        type: String,
        id: String = "",
        url: String = "",
        parameter: String = "",
        request: String = ""
    ) {
        // Building the map and sending the event both run inside ThreadUtils.runOnSubThread.
        ThreadUtils.runOnSubThread {
            val hashMap = HashMap<String, String>()
            hashMap["logout_type_sp"] = type

            hashMap["applet_id_sp"] = id

            hashMap["request_url_sp"] = url

            hashMap["request_parameter_sp"] = parameter

            hashMap["callback_parameter_sp"] = request

            // Only the map differs between logout types; the event code and name stay the same.
            CpsAnalysis.trackEvent("SPP003144","p_logout",hashMap)
        }
    }

}
