/*
 * Declares the Retrofit endpoints the H5 container calls from native code and creates them through
 * CpsRetrofitUtils' default API.
 */
package com.renmerio.lib_common.jsbridge;

import com.renmerio.lib_common.bean.RealStatusEntity;
import com.renmerio.lib_common.net.CpsRetrofitUtils;
import com.altenex.library.bean.BaseData;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * H5 容器里原生要调的接口
 */
public class JsApiHelper {

    /**
     * Each call asks CpsRetrofitUtils for the API. Callers such as ApiManager.userAuth chain onto
     * it right away.
     */
    public static JsApi getJsApi() {
        return CpsRetrofitUtils.createDefaultApi(JsApi.class);
    }

    /**
     * Both endpoints return RxJava Observables of BaseData, so results arrive through subscribers
     * such as HttpObserver.
     */
    public interface JsApi {

        /**
         * 实名认证状态
         */
        @GET("nk/authentication/get_real_status.do")
        Observable<BaseData<RealStatusEntity>> getRealStatus(@Query("userId") String userId);

        /**
         * 数字签章认证，返回认证页地址
         */
        @POST("yk/contract/user_auth.do")
        Observable<BaseData<String>> userAuth(@Body String body);
    }
}
