/*
 * Builds the requests for the live-room screens as suspend functions. Each method picks its URL
 * and sends the caller's data through HttpHelper. Most URLs come from ApiHelper; loginOut instead
 * joins CpsConstant's app base URL with a fixed authentication path. Methods taking a query bean
 * turn it into JSON with fastjson, using the @JSONField names as keys. The rest expect JSON text
 * or key/value pairs already built by the caller. Callers reach the one instance through
 * getInstance.
 */
package com.renmerio.live.sdk.kts.net

import com.alibaba.fastjson.JSON
import com.renmerio.lib_common.CpsConstant
import com.renmerio.live.sdk.kts.query.AnchorBlockAddBean
import com.renmerio.live.sdk.kts.query.ApplyMicBean
import com.renmerio.live.sdk.kts.query.FindStudioByPage
import com.renmerio.live.sdk.kts.query.ManagerInfoBean

/**
 * 直播接口的请求：每个方法把参数交给 HttpHelper（POST 的 json 正文或 GET 的键值对），返回服务端的原始文本
 */
class ParamsHelper private constructor() {

    companion object {
        /**
         * The instance is built on the first getInstance call; the SYNCHRONIZED lazy mode makes
         * concurrent first calls share one object.
         */
        private val helper: ParamsHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ParamsHelper() }

        fun getInstance(): ParamsHelper = helper
    }

    /**
     * These are getters, not stored values, so ApiHelper.instance and HttpHelper.instance are read
     * again on every request.
     */
    private val api get() = ApiHelper.instance
    private val http get() = HttpHelper.instance

    /** 商家登录 */
    suspend fun loginOut(json: String): String =
        http.post(CpsConstant.getAppBaseUrl() + "/crisps-c-middle-service-api/nk/authentication/login.do", json)

    suspend fun studioFindDetail(json: String): String = http.post(api.studioFindDetail(), json)

    /**
     * Sent as GET, so the arguments go as key/value pairs instead of a JSON body, like the other
     * methods that take params.
     */
    suspend fun anchorFindByIdInfo(params: List<Pair<String, Any?>>): String = http.get(api.anchorFindDetail(), params)

    suspend fun studioUpdate(json: String): String = http.post(api.studioUpdate(), json)

    suspend fun studioAdd(json: String): String = http.post(api.studioAdd(), json)

    suspend fun userBlockFindUserBlockPage(json: String): String = http.post(api.userBlockFindUserBlockPage(), json)

    suspend fun anchorLinkFindPage(json: String): String = http.post(api.anchorLinkFindPage(), json)

    suspend fun anchorLinkYesAnchorLink(json: String): String = http.post(api.anchorLinkYesAnchorLink(), json)

    suspend fun anchorLinkHandleAnchorLink(json: String): String = http.post(api.anchorLinkHandleAnchorLink(), json)

    suspend fun addAnchorLink(bean: ApplyMicBean): String = http.post(api.addAnchorLink(), JSON.toJSONString(bean))

    suspend fun userBlockFindUserBlockInfo(params: List<Pair<String, Any?>>): String =
        http.get(api.userBlockFindUserBlockInfo(), params)

    suspend fun findPrepareStudioManagerPage(params: List<Pair<String, Any?>>): String =
        http.get(api.findPrepareStudioManagerPage(), params)

    suspend fun studioManagerAdd(json: String): String = http.post(api.studioManagerAdd(), json)

    suspend fun anchorBlockRemove(json: String): String = http.post(api.anchorBlockRemove(), json)

    suspend fun anchorBlockAdd(bean: AnchorBlockAddBean): String = http.post(api.anchorBlockAdd(), JSON.toJSONString(bean))

    suspend fun studioManagerFindUserBlockInfo(bean: ManagerInfoBean): String =
        http.post(api.studioManagerFindUserBlockInfo(), JSON.toJSONString(bean))

    suspend fun studioFindPage(bean: FindStudioByPage): String = http.post(api.studioFindPage(), JSON.toJSONString(bean))
}
