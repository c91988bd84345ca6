/*
 * Retrofit interface for the scan API. It has one typed endpoint returning BaseData<ScanBean> and
 * two generic GET/POST calls that return the raw response text.
 */
package com.altenex.cp_scan.net;

import com.altenex.cp_scan.scan.entity.ScanBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Tag;
import retrofit2.http.Url;

public interface ScanApiService {
    /**
     * Relative path, resolved against the base URL the service was created with.
     */
    @POST("api/crisps-crm/service/nk/handle/v1/get_address")
    Observable<BaseData<ScanBean>> getAddress(@Body RequestBody requestBody);
    /**
     * GET请求，返回原始字符串（GET 不带请求体，body 只随请求作标记）
     *
     * @return Observable
     */
    @GET
    Observable<String> get_single_data(@Header("X-Auth-Token") String token,@Header("sysCode") String sysCode,@Url String url,@QueryMap Map<String, Object> params,
                                       @Tag RequestBody body);

    /**
     * POST请求，返回原始字符串
     * @return Observable
     */
    @POST
    Observable<String> post_single_data(@Header("X-Auth-Token") String token,@Header("sysCode") String sysCode,@Url String url,@QueryMap Map<String, Object> params,
                                        @Body RequestBody body);
}
