/*
 * Retrofit service for the main module: a static factory builds it through the shared default
 * Retrofit helper, and one POST call sends a map body and emits the wrapped result as an
 * Observable.
 */
package com.renmerio.module_main.net;

import com.renmerio.lib_common.net.CpsRetrofitUtils;
import com.altenex.library.bean.BaseData;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MainApi {
    static MainApi getMainApi() {
        return CpsRetrofitUtils.createDefaultApi(MainApi.class);
    }

    /**
     * 查询认证基本信息查询
     */
    @POST("yk/certify/v1/qry_certify_base_info.do")
    Observable<BaseData<Object>> findCertifyBaseInfo(@Body Map<String, Object> param);

}
