/*
 * Declares Retrofit endpoints that each return an RxJava Observable of a BaseData wrapper, and
 * getCommonApi turns the interface into a callable proxy through CpsRetrofitUtils' default setup.
 * With Retrofit's RxJava adapter the HTTP request is sent only when the Observable is subscribed.
 * GET endpoints carry their arguments as URL query parameters, while POST endpoints send the
 * passed map as the request body.
 */
package com.renmerio.lib_common.api;

import com.renmerio.lib_common.bean.BoothPlannerBean;
import com.renmerio.lib_common.bean.CmsAdEntity;
import com.renmerio.lib_common.bean.DataDictionaryEntity;
import com.renmerio.lib_common.bean.ListRecordsEntity;
import com.renmerio.lib_common.bean.PlannerBean;
import com.renmerio.lib_common.bean.RecommendPlannerBean;
import com.renmerio.lib_common.bean.XqCardResultPlannerBean;
import com.renmerio.lib_common.net.CpsRetrofitUtils;
import com.altenex.library.bean.BaseData;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * description：公用api
 */
public interface CommonApi {

    @GET("nk/dict/find_dict_tier.do")
    Observable<BaseData<DataDictionaryEntity>> getDataDictionary(@Query("code") String code);


    /**
     * Sends the argument under the query name codes, and the response is a list of dictionary
     * entries rather than the single entry getDataDictionary returns.
     */
    @GET("nk/treeBook/v4/find_batch_list.do")
    Observable<BaseData<List<DataDictionaryEntity>>> getDataDictionaryList(@Query("codes") String code);

    @POST("nk/planner/v4/find_recommend.do")
    Observable<BaseData<List<BoothPlannerBean>>> boothRecommendedPlanner(@Body Map<String, Object> params);

    @POST("nk/planner/v4/find_list.do")
    Observable<BaseData<ListRecordsEntity<PlannerBean>>> getPlannerList(@Body Map<String, Object> params);

    @GET("nk/user/v4/update_personalized_switch.do")
    Observable<BaseData<Object>> updatePersonalizedSwitch(@Query("switchFlag") int switchFlag);

    /**
     * This path starts with a slash, so Retrofit resolves it against the host root and drops any
     * path segment in the base URL, unlike the relative paths around it.
     */
    @GET("/crisps-c-middle-service-api/nk/treeBook/v4/find_by_code.do")
    Observable<BaseData<DataDictionaryEntity>> findDictTier(@QueryMap Map<String, Object> params);

    /**
     * The response maps a string key to a list of ads, so one call can return several ad groups at
     * once.
     */
    @POST("nk/home/v4/ads.do")
    Observable<BaseData<Map<String, List<CmsAdEntity>>>> getV4Advertising(@Body Map<String, Object> params);

    @POST("nk/booth/planner/v4/find_recommend.do")
    Observable<BaseData<RecommendPlannerBean>> getRecommendPlannerBean(@Body HashMap<String, Object> params);

    @POST("nk/demandcard/v4/add.do")
    Observable<BaseData<XqCardResultPlannerBean>> commitUserXqInfo(@Body HashMap<String, Object> params);


    static CommonApi getCommonApi() {
        return CpsRetrofitUtils.createDefaultApi(CommonApi.class);
    }

}
