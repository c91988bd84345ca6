/*
 * Gathers fixed string keys as compile-time constants, so callers name each key instead of
 * retyping its text.
 */
package com.renmerio.canalysis.bean

object AnalysisConstant {
    /**
     * Values in this group and the next end in _sp, and two match bean field names exactly:
     * track_code_sp in AnalysisBean and download_channel_sp in AnonIdBean.
     */
    const val KEY_LANDING_PAGE_URL_SP = "landing_page_url_sp"
    const val KEY_SHARE_ID_SP = "share_id_sp"
    const val KEY_SHARE_ACTION_ID_SP = "share_action_id_sp"
    const val KEY_PAGE_URL_SP = "page_url_sp"
    const val KEY_SOURCE_URL_SP = "source_url_sp"
    const val KEY_DOWNLOAD_CHANNEL_SP = "download_channel_sp"

    const val KEY_EVENT_SP = "event_sp"//事件标识
    const val KEY_TRACK_CODE_SP = "track_code_sp"
    const val KEY_APP_VERSION_SP = "app_version_sp"
    const val KEY_LIB_VERSION_SP = "lib_version_sp"
    const val KEY_EVENT_TIME_SP = "event_time_sp"
    const val KEY_EVENT_DURATION_SP = "event_duration_sp"
    const val KEY_TERMINAL_CODE_SP = "terminal_code_sp"
    const val KEY_USER_TYPE_CODE_SP = "user_type_code_sp"
    const val KEY_APP_CODE_SP = "app_code_sp"
    const val KEY_SESSION_SERIAL_N_SP = "session_serial_n_sp"
    const val KEY_USER_ID_SP = "user_id_sp"
    const val KEY_BRAND_SP = "brand_sp"
    const val KEY_CARRIER_SP = "carrier_sp"
    const val KEY_MODEL_SP = "model_sp"
    const val KEY_OS_SP = "os_sp"
    const val KEY_OS_NAME_SP = "os_name_sp"
    const val KEY_SCREEN_WIDTH_SP = "screen_width_sp"
    const val KEY_SCREEN_HEIGHT_SP = "screen_height_sp"
    const val KEY_IS_LOGIN_SP = "is_login_sp"
    const val KEY_PLANNER_ID_SP = "planner_id_sp"
    const val KEY_DEVICE_ID_SP = "device_id_sp"

    /**
     * These values use camelCase and have no _sp suffix.
     */
    const val KEY_START = "start"
    const val KEY_END = "end"
    const val KEY_BACK_END_CODE = "backEndCode"
    /**
     * The spelling here is the key's actual value, so renaming the text changes what gets matched.
     */
    const val KEY_COMMOND_PROPERTY = "commondProperty"
    const val KEY_UPDATE_TIME = "updateTime"
    const val KEY_FILENAME = "fileName"
    const val KEY_FILE_URL = "fileUrl"
    const val KEY_BURIEDPOINTREPORTINGMODE = "buriedPointReportingMode"
    
    /**
     * AppCrashed and appCrash are distinct keys, as are firstInstall and AppInstall, because
     * string comparison is case-sensitive.
     */
    const val KEY_APP_CRASHED = "AppCrashed"
    const val KEY_APP_CRASH = "appCrash"
    const val KEY_FIRST_INSTALL = "firstInstall"
    const val KEY_AppInstall = "AppInstall"
}
