/*
 * Retrofit service whose path is taken verbatim from the caller; encoded = true keeps slashes and
 * escapes in it from being re-encoded.
 */
package com.renmerio.basemodule.jsweb.jsbridge;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * H5 通过原生代发的请求，返回原始响应文本
 */
public interface JSApi {

    @GET("{path}")
    Observable<String> getJsRequest(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, Object> params);

    /**
     * Declared the same way as getJsRequest, so params also go into the query string.
     */
    @GET("{path}")
    Observable<String> getJsFormRequest(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, Object> params);

    @POST("{path}")
    Observable<String> postJsRequest(@Path(value = "path", encoded = true) String path, @Body Map<String, Object> params);

    /**
     * Sends params as form fields instead of a serialized body.
     */
    @FormUrlEncoded
    @POST("{path}")
    Observable<String> postJsFormRequest(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, Object> params);
}
