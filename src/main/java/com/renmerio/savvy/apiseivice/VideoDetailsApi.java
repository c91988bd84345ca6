/*
 * Declares the Retrofit endpoints for a video's paged comment list and for posting a comment.
 * Callers get an instance from getVideoDetailsApi and then subscribe to the returned RxJava
 * Observable, which wraps the server reply in BaseData. Both requests take their body as a single
 * String.
 */
package com.renmerio.savvy.apiseivice;

import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.net.CpsRetrofitUtils;
import com.renmerio.savvy.entity.local.CommentEntity;
import com.altenex.library.bean.BaseData;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 文件描述：视频详情评论相关请求接口
 */
public interface VideoDetailsApi {
    static VideoDetailsApi getVideoDetailsApi() {
        return CpsRetrofitUtils.createDefaultApi(VideoDetailsApi.class);
    }

    /**
     * 获取评论分页列表
     */
    @POST("nk/must_understand/v2/comment_list_page.do")
    Observable<BaseData<ListEntity<CommentEntity>>> getCommentListData(@Body String map);

    /**
     * 发表评论
     */
    @POST("nk/must_understand/v2/add_comment.do")
    Observable<BaseData<Object>> postComment(@Body String map);
}
