package com.lib.module_live.util;

import com.altenex.library.bean.BaseData;
import com.lib.module_live.entity.LiveCategoryUselessEntity;
import com.lib.module_live.entity.LiveCommonAdEntity;
import com.lib.module_live.entity.LiveCommonDataEntity;
import com.lib.module_live.entity.LiveDetailsEntity;
import com.lib.module_live.entity.LiveListDataEntity;
import com.lib.module_live.entity.LiveReserveListEntity;
import com.lib.module_live.entity.SearchAnchorEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 直播相关
 */
public interface LiveApi {

    /**
     * 查询广告内容
     */
    @POST("nk/advertising/v1/find_advertising_list.do")
    Observable<BaseData<List<LiveCommonAdEntity>>> getCommonAdEntity(@Body String body);

    /**
     * 查询直播分页列表
     *
     */
    @POST("nk/live/v2/find_page.do")
    Observable<BaseData<LiveCommonDataEntity<LiveListDataEntity>>> getLiveListData(@Body Map<String, Object> map);

    /**
     * 查询分类列表
     *
     */
    @GET("nk/live/v2/find_category.do")
    Observable<BaseData<LiveCategoryUselessEntity>> getLiveCategory(@QueryMap Map<String, Object> map);

    /**
     * 查询直播详情
     *
     */
    @POST("nk/live/v2/find_detail.do")
    Observable<BaseData<LiveDetailsEntity>> getLiveReserveDetailData(@Body String body);

    /**
     * 取消预约直播
     *
     */
    @POST("nk/appointment/v2/cancel.do")
    Observable<BaseData<Boolean>> cancelLiveReserve(@Body String body);

    /**
     * 预约直播
     *
     */
    @POST("nk/appointment/v2/add.do")
    Observable<BaseData<Boolean>> addLiveReserve(@Body String body);

    /**
     * 查询我的预约
     *
     */
    @POST("nk/appointment/v2/find_my_page.do")
    Observable<BaseData<LiveCommonDataEntity<LiveReserveListEntity>>> getReserveListData(@Body Map<String, Object> map);

    /**
     * 查询主播分页列表
     *
     */
    @POST("nk/anchor/v2/find_page.do")
    Observable<BaseData<LiveCommonDataEntity<SearchAnchorEntity>>> getSearchAnchorData(@Body Map<String, Object> map);


}
