/*
 * Sends analytics events to CpsAnalysis. Each function puts its arguments into a property map
 * under fixed "_sp" keys and sends it with a fixed event name, passing the caller's code as the
 * first argument. Nullable code parameters are forced with !!, so a null code throws
 * NullPointerException. The two advert functions build and send their events inside
 * ThreadUtils.runOnSubThread; the rest send on the calling thread. The parameter-list contentClick
 * builds a map and passes it to the map-taking overload.
 */
package com.renmerio.lib_common.utils

import com.renmerio.canalysis.CpsAnalysis

object EventTrackingKtUtils {
    //页面访问
    fun viewPage(code: String?){
        CpsAnalysis.trackEvent(code!!, "p_pageView")
    }
    //点击事件
    fun eleClick(code: String?, name: String?){
        // The capacity of 1 matches the single property put below.
        val map = HashMap<String, Any?>(1)
        map["element_name_sp"] = name
        CpsAnalysis.trackEvent(code!!, "p_eleClick", map)
    }

    //咨询
    fun imClick(code: String?, type: String?){
        val map = HashMap<String, Any?>(1)
        map["consult_type_sp"] = type
        // The same IM click event as EventTrackingUtils.imClick.
        CpsAnalysis.trackEvent(code!!, "p_IMClick", map)
    }

    //搜索点击
    fun searchClick(code: String?,type: String?, keyword: String?){
        val map = HashMap<String, Any?>(2)
        map["keyword_type_sp"] = type
        map["keyword_sp"] = keyword
        CpsAnalysis.trackEvent(code!!, "p_searchClick", map)
    }

    //广告点击
    fun advertClick(
        code: String?,
        locationName: String?,
        locationCode: String?,
        materialName: String?,
        materialCode: String?
    ){
        // The map is built and code!! is evaluated inside the sub-thread block, so a null code
        // throws there rather than in the caller.
        ThreadUtils.runOnSubThread{
            val map = HashMap<String, Any?>()
            // Here recommend_number_sp is always this fixed literal. In contentClick and
            // pageViewDuration it is only a default that the caller can override.
            map["recommend_number_sp"] = "未接入"
            map["advert_site_sp"] = locationName
            map["advert_site_code_sp"] = locationCode
            map["advert_number_sp"] = materialCode
            map["advert_name_sp"] = materialName

            CpsAnalysis.trackEvent(code!!, "p_advertClick", map)
        }

    }

    //广告浏览
    fun advertVisit(code: String?,
                      locationName: String?,
                      locationCode: String?,
                      materialName: String?,
                      materialCode: String?){
        // Builds the same five properties as advertClick on the sub-thread, and differs only in
        // the event name.
        ThreadUtils.runOnSubThread{
            val map = HashMap<String, Any?>()
            map["recommend_number_sp"] = "未接入"
            map["advert_site_sp"] = locationName
            map["advert_site_code_sp"] = locationCode
            map["advert_number_sp"] = materialCode
            map["advert_name_sp"] = materialName

            CpsAnalysis.trackEvent(code!!, "p_advertVisit", map)
        }

    }

    //页面呆留时长开始
    fun viewDurationStart(code: String?){
        // The start and end calls use the same event name, "ViewScreenDuration", together with the
        // caller's code.
        CpsAnalysis.trackEventStart(code!!, "ViewScreenDuration")
    }

    //页面呆留时长结束
    fun viewDurationEnd(code: String?){
        CpsAnalysis.trackEventEnd(code!!, "ViewScreenDuration")
    }

    //内容浏览
    fun contentVisit(code:String?, map: HashMap<String, Any>){
        // The caller's map is sent as given, with no keys added or checked.
        CpsAnalysis.trackEvent(code!!, "p_contentVisit", map)
    }
    //内容点击
    fun contentClick(code:String?, map: HashMap<String, Any>){
        CpsAnalysis.trackEvent(code!!, "p_contentClick", map)
    }
    //内容点击
    @JvmOverloads
    fun contentClick(code:String,
                     content_type_sp: String = "",
                     content_level_1_sp: String = "",
                     content_level_1_code_sp: String = "",
                     content_level_2_sp: String = "",
                     content_level_2_code_sp: String = "",
                     commodity_type_sp: String = "",
                     content_id_sp: String = "",
                     content_name_sp: String = "",
                     now_price_sp: String = "",
                     recommend_number_sp:String = "未接入"
    ){
        // All ten keys are always put, so an omitted argument arrives as an empty string, not as a
        // missing key. For example, contentClick("c1", "video") sends content_type_sp="video",
        // eight "" values and the default recommend_number_sp.
        val map = HashMap<String, Any>()
        map["content_type_sp"] = content_type_sp
        map["content_level_1_sp"] = content_level_1_sp
        map["content_level_1_code_sp"] = content_level_1_code_sp
        map["content_level_2_sp"] = content_level_2_sp
        map["content_level_2_code_sp"] = content_level_2_code_sp
        map["commodity_type_sp"] = commodity_type_sp
        map["content_id_sp"] = content_id_sp
        map["content_name_sp"] = content_name_sp
        map["now_price_sp"] = now_price_sp
        map["recommend_number_sp"] = recommend_number_sp
        // This resolves to the HashMap overload above, because the second argument is a map and
        // not a String. That overload sends "p_contentClick".
        contentClick(code,map)
    }

    //页面呆留时长
    @JvmOverloads
    fun pageViewDuration(eventCode: String,
                         event_duration_sp: Long,
                         recommend_number_sp:String = "未接入",
                         content_type_sp: String = "",
                         content_level_1_sp: String = "",
                         content_level_1_code_sp: String = "",
                         content_level_2_sp: String = "",
                         content_level_2_code_sp: String = "",
                         commodity_type_sp: String = "",
                         content_id_sp: String = "",
                         content_name_sp: String = "",
                         now_price_sp: String = ""){
        val map = HashMap<String, Any>()
        // The duration is stored as a Long, the only value in this map that is not a String. The
        // caller supplies it directly, unlike the paired viewDurationStart and viewDurationEnd
        // calls.
        map["event_duration_sp"] = event_duration_sp
        map["recommend_number_sp"] = recommend_number_sp
        map["content_type_sp"] = content_type_sp
        map["content_level_1_sp"] = content_level_1_sp
        map["content_level_1_code_sp"] = content_level_1_code_sp
        map["content_level_2_sp"] = content_level_2_sp
        map["content_level_2_code_sp"] = content_level_2_code_sp
        map["commodity_type_sp"] = commodity_type_sp
        map["content_id_sp"] = content_id_sp
        map["content_name_sp"] = content_name_sp
        map["now_price_sp"] = now_price_sp
        // No !! is needed, because eventCode is declared as a non-null String.
        CpsAnalysis.trackEvent(eventCode, "p_pageviewDuration", map)
    }
}
