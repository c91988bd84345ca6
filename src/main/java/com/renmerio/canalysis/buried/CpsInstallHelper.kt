package com.renmerio.canalysis.buried

import com.renmerio.mmkv.helper.CpsMMKVHelper

/**
 * 安装相关的标记：是否首次打开、是否已取到安装辅助参数
 */
object CpsInstallHelper {

    private const val FIRST_OPEN = "cps_analysis_first_open"
    private const val HAS_GET_PARAMS = "cps_analysis_has_get_params"

    @JvmStatic
    fun isFirstInstall(): Boolean {
        return CpsMMKVHelper.with().getBoolean(FIRST_OPEN, true)
    }

    @JvmStatic
    fun setFirstOpen(firstOpen: Boolean) {
        CpsMMKVHelper.with().putBoolean(FIRST_OPEN, firstOpen)
    }

    @JvmStatic
    fun hasGetParams(): Boolean {
        return CpsMMKVHelper.with().getBoolean(HAS_GET_PARAMS, false)
    }

    @JvmStatic
    fun setHasGetParams(hasGetParams: Boolean) {
        CpsMMKVHelper.with().putBoolean(HAS_GET_PARAMS, hasGetParams)
    }
}
