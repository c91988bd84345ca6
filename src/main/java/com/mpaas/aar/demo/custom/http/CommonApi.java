/*
 * Retrofit interface with one GET and one POST call to a full URL given by the caller, each
 * emitting the response body as a fastjson object.
 */
package com.mpaas.aar.demo.custom.http;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface CommonApi {



    @GET
    Observable<JSONObject> getCardDataByGet(@Url String url, @QueryMap Map<String, Object> params) ;
    /**
     * The map is sent as the request body, while the GET variant turns it into query parameters.
     */
    @POST
    Observable<JSONObject> getCardDataByPost(@Url String url, @Body Map<String, Object> params) ;





}
