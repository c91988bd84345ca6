/*
 * Declares the Retrofit endpoints for live streams, reservations, anchors and the video classroom,
 * relative to the base URL that CpsRetrofitUtils.createDefaultApi configures. Two calling styles
 * coexist. Live and reservation methods return RxJava Observables of BaseData, which send nothing
 * until subscribed. Video and classroom methods return plain Retrofit Calls of VideoBaseData,
 * which the caller must enqueue or execute. Request data is passed as a map, which becomes the
 * POST body or, with @QueryMap, GET query parameters, or as a String body the caller builds first.
 */
package com.lib.module_live.api;

import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.net.CpsRetrofitUtils;
import com.altenex.library.bean.BaseData;
import com.lib.module_live.entity.ClassroomItemEntity;
import com.lib.module_live.entity.LiveAnchorBean;
import com.lib.module_live.entity.LiveCategoryUselessEntity;
import com.lib.module_live.entity.LiveCommonAdEntity;
import com.lib.module_live.entity.LiveCommonDataEntity;
import com.lib.module_live.entity.LiveDetailsEntity;
import com.lib.module_live.entity.LiveListDataEntity;
import com.lib.module_live.entity.LiveReserveListEntity;
import com.lib.module_live.entity.SavvyVideoEntity;
import com.lib.module_live.entity.SearchAnchorEntity;
import com.lib.module_live.entity.VideoClassEntity;
import com.lib.module_live.entity.VideoItemEntity;
import com.lib.module_live.entity.VideoRecommend;
import com.lib.module_live.ui.fragment.video.repository.VideoBaseData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * getSavvyVideos and getSavvyVideosV2 use the same video_page path and differ only in how the list
 * is parsed, as VideoItemEntity or SavvyVideoEntity. followUser and videoCollectionLike share
 * paths with methods in SavvyApi and VideoDetailsApi, but return a Call rather than an Observable.
 */
public interface LiveApi {
    /**
     * Static factory on the interface itself, so callers can use LiveApi.getLiveApi() instead of
     * the deprecated LiveApiHelp, which builds the same kind of proxy.
     */
    static LiveApi getLiveApi(){
        // Retrofit builds the implementation from the method annotations. A malformed annotation
        // is reported when that method is first invoked, unless eager validation is turned on.
        return CpsRetrofitUtils.createDefaultApi(LiveApi.class);
    }

    /**
     * 描述 获取 直播 分类标题列表
     */
    @GET("nk/live/v2/find_category.do")
    Observable<BaseData<LiveCategoryUselessEntity>> getLiveCategory(@QueryMap Map<String,Object> param);


    /**
     * 描述 获取 首层 广告位 数据
     *
     * @param self_building_url
     */
    @POST("nk/advertising/v1/find_advertising_list.do")
    Observable<BaseData<List<LiveCommonAdEntity>>> getCommonAdEntity(@Body String self_building_url);

    /**
     * 描述 获取 推荐 广告位 数据
     */
    @GET("nk/live/v2/find_advertising_list.do")
    Observable<BaseData<List<LiveCommonAdEntity>>> getCommonAd2Entity();

    /**
     * 描述 直播 首页 数据
     *
     * @param map
     */
    @POST("nk/live/v2/find_page.do")
    Observable<BaseData<LiveCommonDataEntity<LiveListDataEntity>>> getLiveListData(@Body Map<String,Object> map);

    /**
     * 描述 获取 详情的信息
     *
     * @param cpsBody
     */
    @POST("nk/live/v2/find_detail.do")
    Observable<BaseData<LiveDetailsEntity>> getLiveReserveDetailData(@Body String cpsBody);

    /**
     * 描述 查询所有预约
     *
     * @param map
     */
    @POST("nk/appointment/v2/find_my_page.do")
    Observable<BaseData<LiveCommonDataEntity<LiveReserveListEntity>>> getReserveListData(@Body Map<String,Object> map);

    /**
     * 描述 获取视频列表
     *
     * @param map
     */
    @POST("nk/must_understand/v2/video_page.do")
    Call<VideoBaseData<ListEntity<VideoItemEntity>>> getSavvyVideos(@Body Map<String,Object> map);
    /**
     * 描述 获取视频列表
     *
     * @param map
     */
    @POST("nk/must_understand/v2/video_page.do")
    Call<VideoBaseData<ListEntity<SavvyVideoEntity>>> getSavvyVideosV2(@Body Map<String,Object> map);
    /**
     * 描述 取消预约
     *
     * @param cpsBody
     */
    @POST("nk/appointment/v2/cancel.do")
    Observable<BaseData<Boolean>> cancelLiveReserve(@Body String cpsBody);

    /**
     * 描述 添加预约
     *
     * @param cpsBody
     */
    @POST("nk/appointment/v2/add.do")
    Observable<BaseData<Boolean>> addLiveReserve(@Body String cpsBody);

    /**
     * 描述：主播列表
     */
    @POST("nk/anchor/v2/find_recommendation_page.do")
    Observable<BaseData<LiveCommonDataEntity<LiveAnchorBean>>> getAnchorListData(@Body Map<String, Object> map);

    /**
     * 描述：直播搜索
     */
    @POST("nk/anchor/v2/find_page.do")
    Observable<BaseData<LiveCommonDataEntity<SearchAnchorEntity>>> getSearchAnchorData(@Body Map<String, Object> map);

    /**
     * 描述：商学院课堂列表
     *
     * @param map
     */
    @POST("nk/must_understand/v2/home_lecture_hall_page.do")
    Call<VideoBaseData<ListEntity<ClassroomItemEntity>>> classroomList(@Body Map<String, Object> map);

    /**
     * 描述：课堂分类
     */
    @GET("nk/must_understand/v2/lecture_hall_category.do")
    Call<VideoBaseData<List<VideoClassEntity>>> classroomCategory();


    /**
     * 描述：视频分类
     */
    @GET("nk/must_understand/v2/video_category.do")
    Call<VideoBaseData<List<VideoClassEntity>>> videoCategory(@QueryMap Map<String, String> paramMap);

    /**
     * 描述：关注/取消关注
     */
    @POST("nk/must_understand/v2/attention_cancel.do")
    Call<VideoBaseData<Object>> followUser(@Body Map<String, Object> map);

    /**
     * 描述：视频收藏和取消收藏
     *
     * @param map
     */
    @POST("nk/must_understand/v2/video_collection_like.do")
    Call<VideoBaseData<Object>> videoCollectionLike(@Body Map<String, Object> map);

    /**
     * 描述：推荐视频列表
     */
    @POST("nk/must_understand/v2//recommend_video_page.do")
    Call<VideoBaseData<ListEntity<VideoItemEntity>>> getRecommendVideos(@Body Map<String, Object> map);


    /**
     * 描述:首页推荐
     *
     * @param map
     */
    @POST("nk/must_understand/v2/homepage_recommendation_page.do")
    Call<VideoBaseData<ListEntity<VideoRecommend>>> recommendList(@Body Map<String, Object> map);

}
