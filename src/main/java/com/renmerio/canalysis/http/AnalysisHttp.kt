/*
 * Sends analytics requests by building an AnalysisHttpService through HttpManager on every call,
 * against the base URL plus either the BIG_DATA or the BIG_DATA_WEB prefix. Each method only
 * returns an Observable, so nothing is sent until a caller subscribes to it.
 */
package com.renmerio.canalysis.http

import com.renmerio.canalysis.bean.FingerprintBean
import com.altenex.coshelper.bean.BaseResponse
import com.renmerio.canalysis.http.model.SessionDataBean
import com.renmerio.canalysis.utils.PhoneUtils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.http.Body

object AnalysisHttp {

    const val SUCCESS_200 = 200 //请求成功
    const val TOKEN_ERROR = 5223 //token过期

    /**
     * 批量上报埋点数据
     */
    @JvmStatic
    fun tackEventBatchByHttp(@Body map: String): io.reactivex.Observable<BaseResponse<String>> {
        // The string must hold a JSON array. Parsing it first throws JSONException on anything
        // else, and the array is then re-serialized as the JSON request body.
        val body = JSONArray(map).toString().toRequestBody("application/json".toMediaTypeOrNull())
        return HttpManager.get().create(HttpManager.getBaseUrl() + AnalysisSDK.BIG_DATA, AnalysisHttpService::class.java).tackEventBatchByHttp(body)
    }

    @JvmStatic
    fun getSessionId(): io.reactivex.Observable<BaseResponse<SessionDataBean>>{
        return HttpManager.get().create(HttpManager.getBaseUrl() + AnalysisSDK.BIG_DATA_WEB, AnalysisHttpService::class.java).getSessionId()
    }

    @JvmStatic
    fun getAnonUserId(oaid: String): io.reactivex.Observable<BaseResponse<HashMap<String, Any?>>> {
        // The body holds type 0 plus the device id, OAID, brand model and system version, and it
        // goes to the BIG_DATA prefix.
        val map = HashMap<String, Any>()
        map["type"] = 0
        map["imei"] = PhoneUtils.getDeviceId()
        map["oaid"] = oaid
        map["model"] = PhoneUtils.getBrandModel()
        map["os"] = PhoneUtils.getSystemVersion()
        return HttpManager.get().create(HttpManager.getBaseUrl() + AnalysisSDK.BIG_DATA, AnalysisHttpService::class.java).getAnonUserId(map)
    }

    @JvmStatic
    fun getPrams(map: HashMap<String, Any?>): io.reactivex.Observable<BaseResponse<FingerprintBean>>{
        // Casting to Map selects JSONObject's map constructor, which turns the HashMap into a JSON
        // object body.
        val body = JSONObject(map as Map<*, *>).toString().toRequestBody("application/json".toMediaTypeOrNull())
        return HttpManager.get().create(HttpManager.getBaseUrl() + AnalysisSDK.BIG_DATA_WEB, AnalysisHttpService::class.java).getParams(body)
    }

}
