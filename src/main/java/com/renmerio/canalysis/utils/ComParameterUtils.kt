/*
 * Builds the common parameter maps attached to tracking events, and stores or reads extra
 * parameter sets kept in MMKV as JSON strings under four keys. toComParameterMapWap gathers
 * device, page, session, user and SDK fields, then merges in the stored app parameters, the
 * anonymous-id map and the deep-link map. Because merging uses putAll, a later source overwrites
 * any same-named key set earlier. The save methods write raw strings without checking them, so
 * parse failures show up on the read side. The scan and install getters catch these and return an
 * empty map, while the other getters let Gson throw.
 */
package com.renmerio.canalysis.utils

import android.text.TextUtils

import com.renmerio.canalysis.CpsAnalysis
import com.renmerio.canalysis.buried.CpsPageManager
import com.renmerio.canalysis.database.roombean.ComParameters
import com.renmerio.mmkv.helper.CpsMMKVHelper
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import net.altenex.dggutil.DGGUtils

object ComParameterUtils {

    //手动保存app传入过来的params
    const val JSON_KEY = "json_key"
    //手动保存APP 扫码携带的参数
    const val SCAN_KEY = "scan_key"


    //手动保存APP 点击deeplink后获取的数据
    const val DEEP_LINK_KEY = "deep_link_key"


    //手动保存APP 安装参数
    const val INSTALL_PARAMS_KEY = "install_params_key"

    /**
     * Fills the typed ComParameters record. Unlike the map builder, source_url_sp here is the
     * current page and landing_page_url_sp is the last page. It throws if the session id is null,
     * because of the !!.
     */
    @JvmStatic
    fun toComParameterUtils(eventCode: String, eventName: String): ComParameters {
        val comParameters = ComParameters()
        comParameters.event_sp=eventName
        comParameters.track_code_sp=eventCode
        comParameters.app_code_sp = CpsAnalysis.getSysCode()
        comParameters.brand_sp = PhoneUtils.getBrand()
        comParameters.model_sp = PhoneUtils.getBrandModel()
        comParameters.device_id_sp = PhoneUtils.getDeviceId()
        comParameters.source_url_sp = CpsPageManager.getInstance().getCurrentPage()
        comParameters.landing_page_url_sp = CpsPageManager.getInstance().getLastPage()
        comParameters.session_serial_n_sp = CpsAnalysis.getSessionId()!!
        return comParameters
    }

    /**
     *  通用埋点参数数据
     */
    @JvmStatic
    fun toComParameterMap(eventCode:String,eventName:String): HashMap<String, Any?> {
        val toComParameterMapWap = toComParameterMapWap()
        // The event name and code are written after the common fields, so they override any
        // event_sp or track_code_sp that came from stored JSON.
        toComParameterMapWap["event_sp"] = eventName
        toComParameterMapWap["track_code_sp"] = eventCode
        return toComParameterMapWap
    }


    @JvmStatic
    fun toComParameterMapWap(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["app_code_sp"] = CpsAnalysis.getSysCode()
        map["brand_sp"] = PhoneUtils.getBrand()
        map["model_sp"] = PhoneUtils.getBrandModel()
        map["device_id_sp"] = DeviceIdUtil.getDeviceId(DGGUtils.getApp())
        map["source_url_sp"] = CpsPageManager.getInstance().getLastPage()
        map["page_url_sp"] = CpsPageManager.getInstance().getCurrentPage()
        map["landing_page_url_sp"] = CpsAnalysis.getLandingPageUrl()
        map["os_sp"] = PhoneUtils.getSystemVersion()
        // Stored app parameters are merged midway. Keys set after this line, such as session, user
        // and times, win over same-named stored keys. Keys set before it, such as app code, brand,
        // pages and os, can be overwritten by them.
        map.putAll(getWapCommParameter())
        map["session_serial_n_sp"] = CpsAnalysis.getSessionId()
        map["carrier_sp"] = PhoneUtils.getSimOperatorByMnc()
        map["terminal_code_sp"] = "APP"
        map["lib_version_sp"] = CpsAnalysis.getSdkVersion()
        map["user_type_code_sp"] = CpsAnalysis.getUserTypeCode()
        // Falls back to the stored anonymous id when no login id is set, and becomes an empty
        // string if neither exists.
        map["user_id_sp"] = if (!TextUtils.isEmpty(CpsAnalysis.getLoginId())) CpsAnalysis.getLoginId() else CpsAnonIdManager.getAnonId()
        map["is_login_sp"] =CpsAnalysis.getLogin().toString()
        // updateTime and event_time_sp come from two separate clock reads, so they may differ by a
        // millisecond.
        map["updateTime"] = System.currentTimeMillis().toString()
        map["event_time_sp"] = System.currentTimeMillis().toString()
        map["buriedPointReportingMode"] = CpsAnalysis.getDebuggingCodeSp()
        map["AppInstall"] = CpsAnalysis.getAppInstall()
        map["download_channel_sp"] = CpsAnalysis.getDownloadChannel()
        map["screen_width_sp"] = CpsPageManager.getInstance().widthPixels()
        map["screen_height_sp"] = CpsPageManager.getInstance().heightPixels()
        // Stored as a Long, not as a String like the other time fields.
        map["share_action_id_sp"] = System.currentTimeMillis()
        // Adds the whole stored anonymous-id map, including anon_id_sp, and this can overwrite any
        // earlier key with the same name.
        map.putAll(CpsAnonIdManager.getAnonDataMap())
        map["app_version_sp"]= PhoneUtils.getAppVersion()
        map["os_name_sp"] = PhoneUtils.getOSName()
        // planner_id_sp is present only when a planner id is set, so the map may lack that key.
        if (!TextUtils.isEmpty(CpsAnalysis.getPlannerId())) {
            map["planner_id_sp"] = CpsAnalysis.getPlannerId()
        }
        //合并deeplink 数据
        map.putAll(getDeepLinkMap())
        return map
    }


    /**
     *  获得deeplink 数据
     */
    @JvmStatic
    fun getDeepLinkMap(): HashMap<String, Any?> {
        val deepLinkParam = CpsMMKVHelper.with().getString(DEEP_LINK_KEY)
        return if (TextUtils.isEmpty(deepLinkParam)) {
            HashMap()
        } else {
            // There is no try/catch here, so an unparsable stored string makes Gson throw to the
            // caller.
            Gson().fromJson(deepLinkParam, object : TypeToken<HashMap<String, Any?>>() {}.type)
        }
    }

    @JvmStatic
    fun toComParameterMapWap2(): HashMap<String, Any?> {
        // Returns exactly what toComParameterMapWap builds.
        return toComParameterMapWap()
    }

    /**
     *  手动保存外部添加进来的参数
     */
    @JvmStatic
    fun saveWapCommParameter(json: String) {
        // Overwrites any previous value. No JSON check is done, so bad input fails only when
        // getWapCommParameter parses it.
        CpsMMKVHelper.with().putString(JSON_KEY, json)
    }

    /**
     *  获取外部添加进来的参数
     */
    @JvmStatic
    fun getWapCommParameter(): HashMap<String, Any?> {
        val jsonParam = CpsMMKVHelper.with().getString(JSON_KEY)
        return if (TextUtils.isEmpty(jsonParam)) HashMap() else Gson().fromJson(jsonParam, object : TypeToken<HashMap<String, Any?>>() {}.type)
    }

    /**
     *  获取外部添加进来的参数
     */
    @JvmStatic
    fun getWapCommParameter2(): HashMap<String, Any?> {
        val jsonParam = CpsMMKVHelper.with().getString(JSON_KEY)
        // Same logic as getWapCommParameter.
        return if (TextUtils.isEmpty(jsonParam)) HashMap() else Gson().fromJson(jsonParam, object : TypeToken<HashMap<String, Any?>>() {}.type)
    }


    /**
     *  app传入的自定义参数
     */
    @JvmStatic
    fun getJsonCommParameter(json: String): HashMap<String, Any?> {
        val fromJson = Gson().fromJson<HashMap<String, Any?>>(json, object : TypeToken<HashMap<String, Any?>>() {}.type)
        // If the app JSON carries buriedPointReportingMode, it becomes the debugging code only
        // when none is set yet, so the first value wins. A non-string value makes the cast throw.
        if (fromJson.containsKey("buriedPointReportingMode")) {
            val claims = fromJson["buriedPointReportingMode"]
            if (TextUtils.isEmpty(CpsAnalysis.getDebuggingCodeSp())) {
                CpsAnalysis.setDebuggingCodeSp(claims as String)
            }
        }
        // Parses the string a second time and returns that new map, not the one checked above.
        return Gson().fromJson(json, object : TypeToken<HashMap<String, Any?>>() {}.type)
    }

    /**
     *  app传入的自定义参数
     */
    @JvmStatic
    fun getJsonCommParameter2(json: String): HashMap<String, Any?> {
        // Plain parse with no side effects; invalid JSON throws.
        return Gson().fromJson(json, object : TypeToken<HashMap<String, Any?>>() {}.type)
    }
    @JvmStatic
    fun getJsonCommParameterStr(json: String): HashMap<String, Any?> {
        return Gson().fromJson(json, object : TypeToken<HashMap<String, Any?>>() {}.type)

    }

    /**
     *  保存扫码携带的参数
     */
    @JvmStatic
    fun saveScanCommParameter(json: String) {
        CpsMMKVHelper.with().putString(SCAN_KEY, json)
    }

    /**
     *  获取扫码携带的参数
     */
    @JvmStatic
    fun getScanCommParameter(): HashMap<String, Any?> {
        val scanParamJson = CpsMMKVHelper.with().getString(SCAN_KEY)
        var scanParams = HashMap<String, Any?>()
        if (TextUtils.isEmpty(scanParamJson)) {
            return scanParams
        }
        // Any parse error is swallowed and the empty map is returned, so a corrupt stored string
        // behaves like having no scan data.
        try {
            val fromJson = Gson().fromJson<HashMap<String, Any?>>(scanParamJson, object : TypeToken<HashMap<String, Any?>>() {}.type)
            scanParams = fromJson
        } catch (e: Exception) {
        }
        return scanParams
    }

    /**
     * Returns true when JsonParser accepts the string as any JSON value, not only an object. Only
     * JsonSyntaxException is caught, so other exceptions from the parser still propagate.
     */
    fun isJson(str: String?): Boolean {
        var isJson = false
        try {
            JsonParser.parseString(str)
            isJson = true
        } catch (e: JsonSyntaxException) {
        }
        return isJson
    }


    /**
     *  保存deeplink 携带的参数
     */
    @JvmStatic
    fun saveDeepLinkCommParameter(json: String) {
        CpsMMKVHelper.with().putString(DEEP_LINK_KEY, json)
    }


    /**
     *  保存install 参数
     */
    @JvmStatic
    fun saveInstallParams(installParams: String) {
        // Overwrites earlier install params, which getInstallParamsMap reads back.
        CpsMMKVHelper.with().putString(INSTALL_PARAMS_KEY, installParams)
    }

    /**
     *  获取install 参数
     */
    @JvmStatic
    fun getInstallParamsMap(): HashMap<String, Any?> {
        val deepLinkParam = CpsMMKVHelper.with().getString(INSTALL_PARAMS_KEY)
        var scanParams = HashMap<String, Any?>()
        if (TextUtils.isEmpty(deepLinkParam)) {
            return scanParams
        }
        // Same pattern as getScanCommParameter: unparsable data yields an empty map.
        try {
            val fromJson = Gson().fromJson<HashMap<String, Any?>>(deepLinkParam, object : TypeToken<HashMap<String, Any?>>() {}.type)
            scanParams = fromJson
        } catch (e: Exception) {
        }

        return scanParams

    }
}
