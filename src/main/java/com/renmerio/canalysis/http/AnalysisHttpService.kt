/*
 * Declares the Retrofit endpoints that AnalysisHttp calls. The paths have no leading slash, so
 * they resolve under the base URL given to create. With a base ending in BIG_DATA's trailing
 * slash, the batch upload goes to that prefix followed by nk/collect/v1/data_batch.do.
 */
package com.renmerio.canalysis.http

import com.renmerio.canalysis.bean.FingerprintBean
import com.altenex.coshelper.bean.BaseResponse
import com.renmerio.canalysis.http.model.SessionDataBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface AnalysisHttpService {
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("nk/collect/v1/data_batch.do")
    fun tackEventBatchByHttp(@Body body: RequestBody?): io.reactivex.Observable<BaseResponse<String>>

    /**
     * Unlike the batch call, this one sets no explicit headers, so its content type comes from the
     * RequestBody.
     */
    @POST("nk/collect/v1/data_single.do")
    fun tackEventByHttp(@Body body: RequestBody?): io.reactivex.Observable<BaseResponse<String>>

    @GET("nk/extension/v1/get_session_id.do")
    fun getSessionId(): io.reactivex.Observable<BaseResponse<SessionDataBean>>

    @POST("nk/collect/generate/anonUser")
    fun getAnonUserId(@Body map: HashMap<String, Any>): io.reactivex.Observable<BaseResponse<HashMap<String, Any?>>>

    @POST("nk/bp-install-info/v1/get_params.do")
    @Headers("Content-Type: application/json", "Accept: application/json")
    fun getParams(@Body body: RequestBody): io.reactivex.Observable<BaseResponse<FingerprintBean>>
}
