/*
 * Declares the RxJava-based classroom endpoints: video and recommendation pages, banner materials,
 * lecture details, follow, collection and like toggles, adding comments, and sending a consult
 * message. Every method is a POST with a map body and returns an Observable of BaseData, so no
 * request goes out until it is subscribed.
 */
package com.lib.module_live.api;

import com.renmerio.lib_common.bean.CmsAdEntity;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.bean.UserInfoVoBean;
import com.renmerio.lib_common.net.CpsRetrofitUtils;
import com.altenex.library.bean.BaseData;
import com.lib.module_live.entity.ClassRoomEntity;
import com.lib.module_live.entity.CommentEntity;
import com.lib.module_live.entity.SavvyVideoEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The video_page, attention_cancel, video_collection_like and recommend_video_page paths are also
 * declared in LiveApi, and some in VideoDetailsApi. Here they are reached as Observables instead
 * of Calls or String-bodied requests.
 */
public interface SavvyApi {

    /**
     * Factory on the interface itself. The deprecated SavvyApiHelp.getJavaSavvyApi() builds the
     * same kind of proxy.
     */
    static SavvyApi getJavaSavvyApi(){
        return CpsRetrofitUtils.createDefaultApi(SavvyApi.class);
    }

    /**
     * 描述：获取商学院视频列表
     */
    @POST("nk/must_understand/v2/video_page.do")
    Observable<BaseData<ListEntity<SavvyVideoEntity>>> getSavvyVideos(@Body Map<String,Object> paramsMap);

    /**
     * 描述：获取广告列表
     */
    @POST("nk/must_understand/v2/get_advertising_materials.do")
    Observable<BaseData<List<CmsAdEntity>>> getClassRoomBanner(@Body Map<String,Object> paramsMap);

    /**
     * 描述：获取 课堂详情数据
     * @param paramsMap
     */
    @POST("nk/must_understand/v2/lecture_hall_details.do")
    Observable<BaseData<ClassRoomEntity>> getLectureDetails(@Body Map<String,Object> paramsMap);

    /**
     * 描述：视频关注
     */
    @POST("nk/must_understand/v2/attention_cancel.do")
    Observable<BaseData<Object>> followUser(@Body Map<String,Object> paramsMap);


    /**
     * 描述：设置课堂推荐收藏
     */
    @POST("nk/must_understand/v2/video_collection_like.do")
    Observable<BaseData<Object>> setVideoCollectionLike(@Body Map<String,Object> paramsMap);

    /**
     * 描述：获取课程推荐列表
     */
    @POST("nk/must_understand/v2/recommend_video_page.do")
    Observable<BaseData<ListEntity<SavvyVideoEntity>>> getRecommendVideos(@Body Map<String,Object> paramsMap);

    /**
     * 描述：评论点赞
     */
    @POST("nk/must_understand/v2/answer_comment_save_user_handle_log.do")
    Observable<BaseData<Object>> getSavvyLike(@Body Map<String,Object> paramsMap);

    /**
     * 描述：添加评论
     */
    @POST("nk/must_understand/v2/add_comment.do")
    Observable<BaseData<CommentEntity>> savvyAddJavaComment(@Body Map<String,Object> paramsMap);

    /**
     * 描述：关注并点赞
     */
    @POST("nk/must_understand/v2/likes_collections.do")
    Observable<BaseData<Object>> followToLike(@Body Map<String,Object> paramsMap);

    /**
     * 描述：发送咨询消息，返回对应的用户信息
     */
    @POST("nk/must_understand/v2/send_im_msg.do")
    Observable<BaseData<UserInfoVoBean>> getConsultMchUser(@Body Map<String,Object> paramsMap);

}
