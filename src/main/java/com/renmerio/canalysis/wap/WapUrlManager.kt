package com.renmerio.canalysis.wap

import android.text.TextUtils
import com.renmerio.canalysis.utils.ComParameterUtils
import java.net.URLDecoder

/**
 * deep link 地址的解析：scheme 之后是 URL 编码的 json（如 cpsccustomer://%7B%22path%22...%7D）
 */
object WapUrlManager {

    /**
     * 启动地址携带的参数，保存为 deep link 数据，之后每个埋点事件都带上
     */
    @JvmStatic
    fun launcherParameter(path: String) {
        val json = parseUrlRoute(path)
        if (json != null && json.trim().startsWith("{") && ComParameterUtils.isJson(json)) {
            ComParameterUtils.saveDeepLinkCommParameter(json)
        }
    }

    /**
     * 取出 deep link 里的路由 json，没有内容时为 null
     */
    @JvmStatic
    fun parseUrlRoute(linkUrl: String): String? {
        val index = linkUrl.indexOf("://")
        val content = if (index >= 0) linkUrl.substring(index + 3) else linkUrl
        if (TextUtils.isEmpty(content)) {
            return null
        }
        return try {
            URLDecoder.decode(content, "UTF-8")
        } catch (e: Exception) {
            null
        }
    }
}
