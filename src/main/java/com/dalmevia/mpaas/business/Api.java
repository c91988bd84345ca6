/*
 * Declares document and real-name endpoints as Retrofit calls returning RxJava Observables, each
 * wrapping its result in BaseData; create builds the interface through CpsRetrofitUtils' default
 * setup.
 */
package com.dalmevia.mpaas.business;

import com.altenex.library.bean.BaseData;
import com.renmerio.lib_common.net.CpsRetrofitUtils;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 文档预览与实名认证的接口
 */
public interface Api {

    static Api create() {
        return CpsRetrofitUtils.createDefaultApi(Api.class);
    }

    /**
     * 记一次文档浏览（documentId）
     */
    @POST("nk/document/v1/add_browse.do")
    Observable<BaseData<Object>> addBrowse(@Body HashMap<String, Object> params);

    /**
     * 当前用户对该文档的状态（是否已下载）
     */
    @GET("yk/document/v1/get_state.do")
    Observable<BaseData<DocState>> getState(@Query("documentId") String documentId);

    /**
     * 把文档发到邮箱（documentId、email）
     */
    @POST("yk/document/v1/send_email.do")
    Observable<BaseData<Object>> sendEmail(@Body HashMap<String, Object> params);

    /**
     * 实名认证页面的地址（mobile、modifyFields 的 json）
     */
    @POST("yk/user/v1/get_real_name_auth_url.do")
    Observable<BaseData<String>> userAuth(@Body String paramsJson);
}
