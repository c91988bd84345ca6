/*
 * Collects shared constants: the base URL, the two service path prefixes, preference keys, and the
 * names of tracked events.
 */
package com.renmerio.canalysis.http

object AnalysisSDK {

    const val BASE_URL = "https://analysis-api.example"
    /**
     * Both prefixes end with a slash so that Retrofit keeps them when it resolves the relative
     * endpoint paths.
     */
    const val BIG_DATA = "/bigdata-buried-point-mq/"//大数据mq地址（埋点上报地址）
    const val BIG_DATA_WEB = "/bigdata-buried-point-web/"//大数据web地址（大数据的相关接口地址，如:session上报）

    const val BACK_END_TYPE = "backEndType"
    const val CPS_TRACK_BACKENDCODE = "sp_trackBackEndCode"

    const val CPS_TRAK_RETURN = "sp_returnParamsChanner"

    /**
     * 相关控制参数配置
     */

    const val EVENT_APP_START = "AppStart"
    const val EVENT_APP_END = "AppEnd"
    const val EVENT_APP_CRASHED = "AppCrashed"
    const val EVENT_APP_INSTALL = "AppInstall"

    /**
     * 停留时长
     */
    const val EVENT_VSDURATION = "vsduration"
    const val CPS_TRACK_PAGE_START = "ViewScreenDuration"
    const val CPS_TRACK_TIMER_START = "cps_trackTimerStart"
    const val CPS_TRACK_TIMER_END = "cps_trackTimerEnd"

    /**
     * 默认参数配置
     */
    const val CPS_DEFULT_POINT = "cps_defultPoint"

}
