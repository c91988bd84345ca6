package com.renmerio.home.apiseivice;

import com.renmerio.home.model.ScreenAdEntity;
import com.renmerio.home.ui.fragment.entity.HomeCmsEntity;
import com.renmerio.home.ui.fragment.entity.HomeCommodityEntity;
import com.renmerio.home.ui.fragment.entity.HomeTabData;
import com.renmerio.lib_common.bean.LocationCity;
import com.altenex.library.bean.BaseData;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Endpoint paths have no leading slash, so they append to the full base URL including its service
 * segment. POST bodies are sent as a raw String, and every result is wrapped in BaseData.
 */
public interface HomeApi {

    /**
     * 查询广告列表
     */
    @POST("nk/advertising/v1/find_advertising_list.do")
    Observable<BaseData<List<ScreenAdEntity>>> getScreenAdEntity(@Body String data);

    /**
     * 定位城市列表
     */
    @GET("nk/home/get_city_list.do")
    Observable<BaseData<LocationCity>> getLocationCityList();

    /***
     * 首页cms配置
     */
    @POST("nk/home/polymerization.do")
    Observable<BaseData<HomeCmsEntity>> getHomeCmsConfigData(@Body String data);


    /***
     * 首页tabCard
     */
    @POST("nk/home/v1/home_advertising_products_page.do")
    Observable<BaseData<HomeTabData>> getHomeTabData(@Body String data);


    /***
     * 首页交易信息
     */
    @POST("nk/home/v1/home_trade_products_page.do")
    Observable<BaseData<List<HomeCommodityEntity>>> getHomeCommodityData(@Body String data);

}
