/*
 * Exposes one POST endpoint on a separate service path under CpsConstant.getBaseUrl(). Because its
 * parameters are bound with QueryMap, they travel in the URL query string and not in a request
 * body.
 */
package com.renmerio.lib_common.api;

import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.net.CpsRetrofitUtils;
import com.altenex.library.bean.BaseData;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * description：公用api
 */
public interface WapCommonApi {



    @POST("nk/business/v1/customer_source_center.do")
    Observable<BaseData<Map<String, Object>>> getDataDictionary(@QueryMap  Map<String, Object> params);





    static WapCommonApi getWapApi() {
        return CpsRetrofitUtils.createApi(CpsConstant.getBaseUrl() + "/crisps-c-middle-independent/",WapCommonApi.class);
    }

}
