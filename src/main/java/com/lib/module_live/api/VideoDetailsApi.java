/*
 * Declares the video-detail endpoints: detail info, paged comments, collection or like, posting a
 * comment and following the author. Each is a POST whose String body the caller serializes first,
 * and each returns an Observable of BaseData.
 */
package com.lib.module_live.api;

import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.net.CpsRetrofitUtils;
import com.altenex.library.bean.BaseData;
import com.lib.module_live.entity.CommentEntity;
import com.lib.module_live.entity.SavvyVideoDetailEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface VideoDetailsApi {
    static VideoDetailsApi getApi() {
        return CpsRetrofitUtils.createDefaultApi(VideoDetailsApi.class);
    }

    @POST("nk/must_understand/v2/video_details.do")
    Observable<BaseData<SavvyVideoDetailEntity>> getVideoDetailInfo(@Body String params);

    @POST("nk/must_understand/v2/comment_list_page.do")
    Observable<BaseData<ListEntity<CommentEntity>>> getCommentListData(@Body String cpsBody);

    /**
     * Same path as SavvyApi.setVideoCollectionLike, but the response data is parsed as a String
     * rather than an Object.
     */
    @POST("nk/must_understand/v2/video_collection_like.do")
    Observable<BaseData<String>> videoCollectionLike(@Body String params);

    @POST("nk/must_understand/v2/add_comment.do")
    Observable<BaseData<Object>> postComment(@Body String params);

    @POST("nk/must_understand/v2/attention_cancel.do")
    Observable<BaseData<Object>> postVideoFollowPersonal(@Body String params);


}
