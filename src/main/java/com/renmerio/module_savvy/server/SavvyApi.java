/*
 * Declares the Retrofit endpoints for the module's tabs, hot topics, recommendations, followed
 * users' updates, likes, paged articles, comments and follow or fan previews. Each one returns an
 * RxJava Observable of a BaseData wrapper. GET methods send their map as query string entries
 * through @QueryMap, and POST methods send it as the request body through @Body. Paths are
 * relative, so they resolve against the base URL that SavvyApiHelp gives the service.
 */
package com.renmerio.module_savvy.server;

import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.module_savvy.entity.local.CommentEntity;
import com.renmerio.module_savvy.entity.local.FollowDefault;
import com.renmerio.module_savvy.entity.local.RecommendEntity;
import com.renmerio.module_savvy.entity.server.FollowDynamicEntity;
import com.renmerio.module_savvy.entity.server.ServerTab;
import com.altenex.library.bean.BaseData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface SavvyApi {

    /**
     * 攻略获取Tab页
     */
    @GET("nk/known_category/v1/list.do")
    Observable<BaseData<List<ServerTab>>> getSavvyTabs(@QueryMap Map<String, Object> map);

    /**
     * 攻略获取热榜专题
     */
    @GET("nk/known_category/v1/subject.do")
    Observable<BaseData<List<ServerTab>>> getSavvyHots(@QueryMap Map<String, Object> map);


    /**
     * 攻略点赞
     */
    @POST("nk/known_comments/v1/like.do")
    Observable<BaseData<Object>> getSavvyLike(@Body Map<String, Object> map);

    /**
     * 攻略推荐分页数据
     */
    @GET("nk/question_article/v2/recommend_page.do")
    Observable<BaseData<ListEntity<RecommendEntity>>> getSavvyRecommends(@QueryMap Map<String, Object> map);


    /**
     * 获取关注用户的动态分页数据
     */
    @POST("nk/question_article/v2/find_my_attention_user_page.do")
    Observable<BaseData<ListEntity<FollowDynamicEntity>>> getSavvyFollows(@Body Map<String, Object> map);


    /**
     * 关注动态进行点赞操作
     */
    @POST("nk/known_home/v1/operation.do")
    Observable<BaseData<Object>> followToLike(@Body Map<String, Object> map);


    /**
     * Returns a paged ListEntity of RecommendEntity, the same item type as getSavvyRecommends, but
     * posts its parameters as the body.
     */
    @POST("nk/question_article/v2/find_page.do")
    Observable<BaseData<ListEntity<RecommendEntity>>> getSavvyClassifyArrays(@Body Map<String, Object> map);


    /**
     * 获取评论列表
     */
    @POST("nk/known_comments/v1/list.do")
    Observable<BaseData<ListEntity<CommentEntity>>> known_comments(@Body Map<String, Object> map);


    /**
     * Publishes a comment from the body map; the response holds a single CommentEntity, not a page
     * like known_comments.
     */
    @POST("nk/known_comments/v1/publish.do")
    Observable<BaseData<CommentEntity>> publish(@Body Map<String, Object> stringObjectHashMap);

    /**
     * 获取关注粉丝列表预览
     */
    @GET("nk/known_home/v1/focusFansList.do")
    Observable<BaseData<ListEntity<FollowDefault>>> getSavvyFollowUsers(@QueryMap Map<String, Object> map);
}
