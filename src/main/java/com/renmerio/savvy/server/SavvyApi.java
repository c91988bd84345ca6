/*
 * Declares the Retrofit endpoints for the savvy content, follow, comment, like and ad calls, plus
 * three static factories that build an implementation against different base URLs. Callers pick a
 * factory and then call an endpoint. Most endpoints return an RxJava Observable wrapping BaseData,
 * while videoCollectionLike returns a Retrofit Call that the caller must execute or enqueue
 * itself.
 */
package com.renmerio.savvy.server;

import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.bean.CmsAdEntity;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.net.CpsRetrofitUtils;
import com.renmerio.savvy.entity.local.CommentEntity;
import com.renmerio.savvy.entity.local.RecommendEntity;
import com.renmerio.savvy.entity.server.FollowUserDynamicGroup;
import com.renmerio.savvy.entity.server.FollowUserGroup;
import com.renmerio.savvy.entity.server.RecommendHotEntity;
import com.renmerio.savvy.entity.server.RecommendPlannerEntity;
import com.renmerio.savvy.entity.server.SavvyHotKeyGroup;
import com.renmerio.savvy.entity.server.ServerTab;
import com.altenex.library.bean.BaseData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SavvyApi {


    /**
     * Builds the client through CpsRetrofitUtils.createDefaultApi, so the base URL is whatever
     * that helper supplies rather than one chosen here.
     */
    static SavvyApi getJavaSavvyApi() {
        return CpsRetrofitUtils.createDefaultApi(SavvyApi.class);
    }

    /**
     * Relative endpoint paths resolve under this base, so home_category.do becomes app base URL +
     * "/crisps-cms-c-middle/nk/must_understand/v1/home_category.do". The trailing slash is what
     * lets Retrofit append the relative path.
     */
    static SavvyApi getNewSavvyApi() {
        return CpsRetrofitUtils.createApi(CpsConstant.getAppBaseUrl() + "/crisps-cms-c-middle/", SavvyApi.class);
    }

    /**
     * Works like getNewSavvyApi but is rooted at the app base URL itself, so the same relative
     * paths resolve one level higher.
     */
    static SavvyApi getDebugApi() {
        return CpsRetrofitUtils.createApi(CpsConstant.getAppBaseUrl() + "/", SavvyApi.class);
    }

    /**
     * Body endpoints like this take a free-form map that Retrofit serializes as the request body,
     * and the client does not check its keys.
     */
    @POST("nk/content_keyword/v1/find_keyword_need.do")
    Observable<BaseData<SavvyHotKeyGroup>> findSavvyKeyWordNeed(@Body Map<String, Object> params);

    // 聚合页
    @POST("nk/must_understand/v1/get_must_know_page.do")
    Observable<BaseData<ListEntity<RecommendEntity>>> getSavvyPolymerization(@Body Map<String, Object> params);

    @GET("nk/must_understand/v1/home_category.do")
    Observable<BaseData<List<ServerTab>>> getJavaSavvyTabs();

    @GET("nk/must_understand/v2/hot_list_category.do")
    Observable<BaseData<List<ServerTab>>> getJavaSavvyHots();

    @POST("nk/must_understand/v2/answer_comment_save_user_handle_log.do")
    Observable<BaseData<Object>> getSavvyLike(@Body Map<String, Object> parmas);

    @POST("nk/must_understand/v2/home_hot_list_page.do")
    Observable<BaseData<ListEntity<RecommendEntity>>> getJavaHots(@Body Map<String, Object> parmas);

    @POST("nk/must_understand/v2/add_comment.do")
    Observable<BaseData<CommentEntity>> savvyAddJavaComment(@Body Map<String, Object> parmas);

    /**
     * Nothing is sent until the caller executes or enqueues the returned Call.
     */
    @POST("nk/must_understand/v2/video_collection_like.do")
    Call<BaseData<Object>> videoCollectionLike(@Body Map<String, Object> parmas);

    /**
     * userId is sent as a "?userId=..." query parameter on the GET rather than in a body map.
     */
    @GET("nk/must_understand/v1/get_follow_user_list.do")
    Observable<BaseData<FollowUserGroup>> getFollowUser(@Query("userId") String userId);

    @POST("nk/must_understand/v2/attention_cancel.do")
    Observable<BaseData<Object>> followUser(@Body Map<String, Object> parmas);

    @POST("nk/must_understand/v2/likes_collections.do")
    Observable<BaseData<Object>> followToLike(@Body Map<String, Object> parmas);

    @POST("nk/must_understand/v1/get_follow_user_publish_data_page.do")
    Observable<BaseData<FollowUserDynamicGroup>> getFollowPageDynamics(@Body Map<String, Object> parmas);

    @GET("nk/must_understand/v1/find_recommend_mhc_user.do")
    Observable<BaseData<List<RecommendPlannerEntity>>> getRecommendPlanner();

    @GET("nk/must_understand/v2/find_hot_topics")
    Observable<BaseData<List<RecommendHotEntity>>> getRecommendHots();

    /**
     * The response maps string keys to ad lists, so one call can return several ad groups.
     */
    @POST("nk/home/v4/ads.do")
    Observable<BaseData<Map<String, List<CmsAdEntity>>>> getV4Advertising(
            @Body Map<String, Object> parmas);
}
