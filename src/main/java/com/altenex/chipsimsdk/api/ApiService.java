/*
 * Declares the IM server's HTTP endpoints as Retrofit methods, covering routing, custom messages,
 * user and group tags, common phrases, recent contacts, evaluation status, visitor registration
 * and tag marking. ApiManager turns the interface into a proxy bound to one base URL. Gson
 * serializes the request bodies and parses replies into BaseResponse wrappers, and each method
 * returns an RxJava Observable. Callers such as CpsRegVisitorHelper add schedulers, and
 * KitBaseObserver decides from the wrapped code whether a reply succeeded.
 */
package com.altenex.chipsimsdk.api;

import com.renmerio.im.basesdk.http.model.BaseResponse;
import com.renmerio.im.basesdk.http.model.PageListData;
import com.renmerio.im.basesdk.bean.tag.GroupTag;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.UserTagBean;
import com.renmerio.imuikit.bean.CommonMsgBean;
import com.altenex.chipsimsdk.bean.ManualAddTagBean;
import com.altenex.chipsimsdk.bean.MarkTagBean;
import com.altenex.chipsimsdk.bean.RecordsBean;
import com.renmerio.imuikit.bean.RegularVisitorBean;
import com.altenex.chipsimsdk.bean.RouterBean;
import com.altenex.chipsimsdk.bean.SendMessageBean;
import com.altenex.chipsimsdk.bean.TagAddBean;
import com.altenex.chipsimsdk.bean.TagMetadataBean;
import com.altenex.chipsimsdk.bean.TagMetadataInfo;
import com.altenex.chipsimsdk.bean.UpdataMarkBean;
import com.altenex.chipsimsdk.bean.UpdataMarkSuccessBean;
import com.altenex.chipsimsdk.bean.UserprofileTagMetadataBean;
import com.renmerio.imuikit.bean.VisitorBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {

    //==========================业务逻辑接口

    //获取全部路由表
    @GET
    Observable<BaseResponse<List<RouterBean>>> getAllRouter(
            @Url String url);

    //发送自定义消息
    @POST("api/v1/imserver/msg_ope/send_msg.do")
    Observable<BaseResponse<SendMessageBean>> sendNetMsg(
            @Body HashMap<String, String> map);


    //获取标签分类树
    @POST("nk/subsidiary/tag/v1/get_category_tree.do")
    Observable<BaseResponse<String>> getManualTags();


    //标签管理
    @POST("api/v1/imserver/user_tag/add_user_tag.do")
    Observable<BaseResponse<String>> addUserTag(
            @Body HashMap<String, String> map);

    //删除标签
    @POST("api/v1/imserver/user_tag/remove_user_tag.do")
    Observable<BaseResponse<String>> deleteUserTag(
            @Body HashMap<String, String> map);

    //编辑标签
    @POST("api/v1/imserver/user_tag/modify_user_tag.do")
    Observable<BaseResponse<String>> editUserTag(
            @Body HashMap<String, String> map);

    //查询用户标签
    @POST("api/v1/imserver/user_tag/list_user_tag.do")
    Observable<BaseResponse<List<UserTagBean>>> queryListUserTags(
            @Body HashMap<String, String> map);


    //常用语
    @POST("api/v1/imserver/commonmsg/list_common_msg.do")
    Observable<BaseResponse<List<CommonMsgBean>>> queryListComments(
            @Body HashMap<String, String> map);

    /**
     * Adds a common phrase; the map's keys become the JSON fields, and only a string payload is
     * expected back.
     */
    @POST("api/v1/imserver/commonmsg/add_common_msg.do")
    Observable<BaseResponse<String>> addComments(
            @Body HashMap<String, String> map);

    /**
     * Edits an existing common phrase, with the same map-to-JSON body and string result as the add
     * call.
     */
    @POST("api/v1/imserver/commonmsg/modify_common_msg.do")
    Observable<BaseResponse<String>> editComments(
            @Body HashMap<String, String> map);

    /**
     * Removes a common phrase; since the data is just a string, success is judged by the wrapped
     * code.
     */
    @POST("api/v1/imserver/commonmsg/remove_common_msg.do")
    Observable<BaseResponse<String>> deleteComments(
            @Body HashMap<String, String> map);


    //获取最近接待列表
    @POST("api/v1/imserver/msg_group/get_msg_list.do")
    Observable<BaseResponse<PageListData<RecentContact>>> queryRecentContacts(
            @Body HashMap<String, String> map);


    //评价状态
    @POST("nk/evaluate/v2/find_status.do")
    Observable<BaseResponse<Integer>> findStatus(
            @Body HashMap<String, Object> map);

    //获取标签
    @GET("manualTag/tags")
    Observable<BaseResponse<List<UserprofileTagMetadataBean>>> getManualTag();
    //新增标签
    @POST("manualTag")
    Observable<BaseResponse<String>> addManualTag(
            @Body ManualAddTagBean map);

    //注册访客
    @POST("nk/api/v1/imserver/msg_user/reg_visitor.do")
    Observable<BaseResponse<VisitorBean>> regVisitor(
            @Body HashMap<String, String> map);

    //群组标签管理
    @POST("api/v1/imserver/msg_group/group_tag_manage.do")
    Observable<BaseResponse<List<GroupTag>>> groupTagManage(
            @Body TagAddBean tagAddBean);

    //通用接口请求get
    @GET
    Observable<BaseResponse<Object>> netGetRequest(@Url String url,
                                                   @QueryMap HashMap<String, String> param);

    //通用接口请求post
    @POST
    Observable<BaseResponse<Object>> netPostRequest(@Url String url, @Body HashMap<String, String> param);

    //常规顾客
    @POST("api/v1/imserver/msg_user/regular_visitor.do")
    Observable<BaseResponse<RegularVisitorBean>> regularVisitor(
            @Body HashMap<String, String> map);

    //标签管理
    @POST("tag/nk/v1/tag_mark_record_batch.do")
    Observable<BaseResponse<List<UpdataMarkSuccessBean>>> updataMarkList(
            @Body List<UpdataMarkBean> updataMarkBeanList);

    /**
     * Fetches mark statistics for one project with no body; the id is sent as the projectId query
     * parameter, e.g. ?projectId=42.
     */
    @GET("tag/nk/v1/get_mark_statistics_by_project.do")
    Observable<BaseResponse<List<RecordsBean>>> getMarkTagStatisList(@Query("projectId") String projectId);

    /**
     * Lists mark records for a project, with the filter sent as the JSON form of the MarkTagBean;
     * it shares RecordsBean with the statistics call.
     */
    @POST("tag/nk/v1/get_mark_list_by_project.do")
    Observable<BaseResponse<List<RecordsBean>>> getMarkTagList(@Body MarkTagBean markTagBean);

    /**
     * Pages through tag values, posting the TagMetadataInfo as JSON and receiving a single
     * TagMetadataBean rather than a list.
     */
    @POST("tag/nk/v1/get_tag_value_page.do")
    Observable<BaseResponse<TagMetadataBean>> getTagManage(@Body TagMetadataInfo tagManage);

}
