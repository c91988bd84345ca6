/*
 * Describes search, goods, trade, advertising, dictionary and category endpoints as a Retrofit
 * interface, with static factories that bind it to different base URLs. The relative paths in the
 * annotations resolve against whatever base the chosen factory supplies, so one method can reach
 * different path prefixes. Each call returns a Retrofit Observable of a BaseData wrapper, and
 * nothing is sent until it is subscribed. setObservable is a shared helper that delivers results
 * on the main thread.
 */
package com.dalmevia.flutter.reform.server;

import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.bean.CMSAdGroup;
import com.renmerio.lib_common.bean.CategoryBean;
import com.renmerio.lib_common.bean.CmsAdEntity;
import com.renmerio.lib_common.bean.DataDictionaryEntity;
import com.renmerio.lib_common.bean.HotKeyGroup;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.bean.ListRecordsEntity;
import com.renmerio.lib_common.bean.ListRecordsV2Entity;
import com.renmerio.lib_common.net.CpsRetrofitUtils;
import com.dalmevia.flutter.reform.bean.CitySiteBean;
import com.dalmevia.flutter.reform.bean.ClassifyV2Entity;
import com.dalmevia.flutter.reform.bean.FilterBean;
import com.dalmevia.flutter.reform.bean.GoodBean;
import com.dalmevia.flutter.reform.bean.SearchPageBean;
import com.dalmevia.flutter.reform.bean.SearchRowsBean;
import com.dalmevia.flutter.reform.bean.ServerProductV2;
import com.dalmevia.flutter.reform.bean.ServerSiftBean;
import com.dalmevia.flutter.reform.bean.TransactionBean;
import com.dalmevia.flutter.reform.bean.local.Classify;
import com.dalmevia.flutter.reform.bean.local.ProductTabBody;
import com.altenex.library.RxHttpUtils;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ReformApi {
    /**
     * Uses the common default setup from CpsRetrofitUtils, so paths resolve against its configured
     * base URL.
     */
    static ReformApi getReformApi() {
        return CpsRetrofitUtils.createDefaultApi(ReformApi.class);
    }

    /**
     * Registers under the key "flutter_reform" with a base that ends in "/crisps-cms-c-middle/".
     * The trailing slash lets Retrofit append relative paths, so "nk/search/allSearch.do" becomes
     * "<app base>/crisps-cms-c-middle/nk/search/allSearch.do".
     */
    static ReformApi getNewReformApi() {
        return RxHttpUtils.createApi("flutter_reform", CpsConstant.getAppBaseUrl()+ "/crisps-cms-c-middle/", ReformApi.class);
    }

    /**
     * Debug service, on the configured app base URL.
     */
    static ReformApi getHCDebug() {
        // Unlike getNewReformApi, no path prefix is added, so "nk/home/v4/ads.do" resolves
        // directly under the app base URL.
        return CpsRetrofitUtils.createApi(CpsConstant.getAppBaseUrl() + "/", ReformApi.class);
    }

    /**
     * Takes and returns a raw Observable, so callers lose the element type and must cast. Whatever
     * switchSchedulers applies, the trailing observeOn makes downstream subscribers receive items
     * on the Android main thread.
     */
    static Observable setObservable(Observable observable){
        return observable.compose(Transformer.<BaseData<String>>switchSchedulers())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @GET("nk/content_keyword/v1/find_keyword_group.do")
    Observable<BaseData<List<HotKeyGroup>>> getHotKey();

    /**
     * The page index is appended as the "page" query parameter, so pageIndex 2 sends "?page=2".
     */
    @GET("nk/search/refreshKeyword.do")
    Observable<BaseData<ListEntity<SearchRowsBean>>> getAsYouLike(@Query("page") int pageIndex);



    /**
     * The map is sent as the POST body, and its keys are not checked here, so the caller supplies
     * whatever fields the endpoint expects.
     */
    @POST("nk/authentication/verify_sms_code.do")
    Observable<BaseData<String>> checkCode(@Body Map<String, Object> map);



    @POST("nk/authentication/send_sms_code.do")
    Observable<BaseData<String>> getVerificationCode(@Body Map<String, Object> map);


    @GET("nk/search/allSearch.do")
    Observable<BaseData<SearchPageBean>> getSearchPages();

    @POST("nk/service/goods/v4/list.do")
    Observable<BaseData<ListRecordsV2Entity<ServerProductV2>>> getServerProducts(@Body Map<String, Object> map);

    /**
     * Has no body parameter, so Retrofit sends this POST with an empty request body.
     */
    @POST("nk/sale/goods/v2/find_condition.do")
    Observable<BaseData<ServerSiftBean>> getServiceGoodsSift();

    @POST("nk/sale/goods/v3/find_page.do")
    Observable<BaseData<ListRecordsEntity<GoodBean>>> getServerGoodsList(@Body Map<String, Object> map);

    @GET("nk/trade/product/v1/find_condition.do")
    Observable<BaseData<List<FilterBean>>> getTradeGoodsClassifySift();

    /**
     * terminalCode travels as a query parameter, and Retrofit leaves it out of the URL when it is
     * null.
     */
    @GET("nk/service/goods/v4/activity_condition.do")
    Observable<BaseData<Boolean>> getActivityCondition(@Query("terminalCode") String terminalCode);

    @POST("nk/business/v2/customer_source_center.do")
    Observable<BaseData<Object>> addConsult(@Body Map<String, Object> map);

    @POST("nk/trade/product/v2/find_page.do")
    Observable<BaseData<ListRecordsEntity<TransactionBean>>> getTradeGoodsList(@Body Map<String, Object> map);

    /**
     * The reply maps string keys to lists of ad entries, so callers pick each group by its key.
     */
    @POST("nk/home/v4/ads.do")
    Observable<BaseData<Map<String,List<CmsAdEntity>>>> getV4Advertising(@Body Map<String, Object> map);


    @POST("nk/advertising/v1/find_advertising_list.do")
    Observable<BaseData<List<CMSAdGroup>>> getAdvertising(@Body Map<String, Object> map);

    @GET("nk/product/category/find_category.do")
    Observable<BaseData<List<CategoryBean>>> getAllCategory();

    @GET("nk/dict/find_dict_tier.do")
    Observable<BaseData<DataDictionaryEntity>> getDataDictionary(@Query("code") String code);

    @GET("nk/home/v4/city_and_district_list.do")
    Observable<BaseData<CitySiteBean>> getSiteCityList();

    @POST("nk/product/category/v4/list.do")
    Observable<BaseData<ClassifyV2Entity>> getProductClassifyDelete(@Body Map<String, Object> requestParams);

    @GET("nk/product/category/v4/first_list.do")
    Observable<BaseData<List<ProductTabBody>>> getProductClassifyTabsDelete();

    @GET("nk/product/category/v4/recommend.do")
    Observable<BaseData<List<Classify>>> getProductClassifyRecommend();

}
