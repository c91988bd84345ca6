/*
 * Retrofit interface for two POST endpoints of the backend. Each takes a map as the request body
 * and returns an Rx Observable of the BaseResponse wrapper.
 */
package com.altenex.coshelper.http;

import com.altenex.coshelper.bean.BaseResponse;
import com.altenex.coshelper.bean.TencentCallBackBean;
import com.altenex.coshelper.bean.TencentCloudBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CosHttp {

    int TOKEN_ERROR = 5233;
    /**
     * CosBaseObserver treats only this response code as success.
     */
    int SUCCESS_200 = 200;

    /**
     * 腾讯
     */
    @POST("tac-external-platform-server/yk/sts/tencentcloud")
    Observable<BaseResponse<TencentCloudBean>> tencentCloud(@Body HashMap<String, Object> params);

    /**
     * 腾讯回调
     */
    @POST("tac-external-platform-server/nk/callback/tencentcloud")
    Observable<BaseResponse<TencentCallBackBean>> tencentCloudCallback(@Body HashMap<String,Object> params);

}
