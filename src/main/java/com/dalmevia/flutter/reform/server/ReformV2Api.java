/*
 * Declares the version-two product category endpoints as a Retrofit interface, with the same
 * factories as ReformApi plus one more base URL. Both endpoints POST a map built by the caller and
 * return a BaseData-wrapped list. Which path prefix they reach depends on the factory used.
 */
package com.dalmevia.flutter.reform.server;

import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.net.CpsRetrofitUtils;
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
import retrofit2.http.POST;

public interface ReformV2Api {
    static ReformV2Api getReformApi() {
        return CpsRetrofitUtils.createDefaultApi(ReformV2Api.class);
    }

    static ReformV2Api getNewReformApi() {
        return RxHttpUtils.createApi("flutter_reform", CpsConstant.getAppBaseUrl()+ "/crisps-cms-c-middle/", ReformV2Api.class);
    }

    static ReformV2Api getHCDebug() {
        return CpsRetrofitUtils.createApi(CpsConstant.getAppBaseUrl() + "/", ReformV2Api.class);
    }

    /**
     * Adds the "/crisps-c-middle-independent/" prefix, so "nk/product/category/v2/list.do"
     * resolves to "<app base>/crisps-c-middle-independent/nk/product/category/v2/list.do".
     */
    static ReformV2Api getCommodityListApi() {
        return CpsRetrofitUtils.createApi(CpsConstant.getAppBaseUrl()+"/crisps-c-middle-independent/",
                ReformV2Api.class);
    }

    /**
     * Raw-typed like the ReformApi helper, and its trailing observeOn delivers downstream items on
     * the Android main thread.
     */
    static Observable setObservable(Observable observable){
        return observable.compose(Transformer.<BaseData<String>>switchSchedulers())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Unlike ReformApi's v4 list, this takes a request body and returns a plain list of Classify
     * items.
     */
    @POST("nk/product/category/v2/list.do")
    Observable<BaseData<List<Classify>>> getProductClassify(@Body Map<String, Object> requestParams);

    @POST("nk/product/category/v2/first_list.do")
    Observable<BaseData<List<ProductTabBody>>> getProductClassifyTabs(@Body Map<String, Object> requestParams);


}
