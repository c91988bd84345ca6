/*
 * Retrofit declarations for chat-side calls. They cover group members and group info, the
 * recent-contact list, customer and planner profiles, planner stores, tag mark statistics and
 * common-phrase search. Most calls send a map or bean as the body. disbandGroup is form-encoded
 * with a single groupId field, and the GET calls carry ids as query parameters or a query map. The
 * base URL is chosen by the caller; for example, CallPhoneHttp.getPlannerTel creates this
 * interface against SDKUtil.plannerStoreUrl.
 */
package com.renmerio.immodeule.api;

import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.http.model.BaseResponse;
import com.renmerio.im.basesdk.http.model.PageListData;
import com.renmerio.immodeule.bean.CallPhoneBean;
import com.renmerio.immodeule.bean.ChangeOverBean;
import com.renmerio.immodeule.bean.CommonIdBean;
import com.renmerio.immodeule.bean.CustomerUserInfo;
import com.renmerio.immodeule.bean.EvaluateBean;
import com.renmerio.immodeule.bean.PlannerIMAndBizCntBean;
import com.renmerio.immodeule.bean.PlannerImBigDataBean;
import com.renmerio.immodeule.bean.PlannerInfo;
import com.renmerio.immodeule.bean.PlannerStoreInfo;
import com.renmerio.immodeule.bean.PlannerUserGroupWechat;
import com.renmerio.immodeule.bean.RecordsBean;
import com.renmerio.imuikit.bean.EsPageInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Every method returns an unsubscribed Observable, so no request is sent until the caller
 * subscribes.
 */
public interface ChatApi {

    /**
     * 移除成员
     *
     * @param params
     * @return
     */
    @POST("api/v1/imserver/msg_group/remove_group_user.do")
    Observable<BaseResponse<String>> deleteMember(@Body Map<String, String> params);

    /**
     * 解散群组
     *
     * @param groupId
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/imserver/msg_group/remove_group.do")
    Observable<BaseResponse<String>> disbandGroup(@Field("groupId") String groupId);


    /**
     * 编辑群组信息
     *
     * @param map
     * @return
     */
    @POST("api/v1/imserver/msg_group/update_group_info.do")
    Observable<BaseResponse<String>> updateGroupInfo(@Body Map<String, String> map);

    /**
     * 获取会话列表
     *
     * @param params
     */
    @POST("api/v1/imserver/msg_group/get_msg_list.do")
    Observable<BaseResponse<PageListData<RecentContact>>> queryRecentContacts(@Body HashMap<String, String> params);

    /**
     * 获取客户信息
     *
     * @param idBean
     * @return
     */
    @POST("nk/im/v1/user_info")
    Observable<BaseResponse<CustomerUserInfo>> getCustomerInfo(@Body CommonIdBean idBean);

    /**
     * 根据ID获取用户信息
     *
     * @param userId
     * @return
     */
    @GET("nk/merchant/user/v1/get_user_info_by_id.do")
    Observable<BaseResponse<CallPhoneBean>> getUserInfoById(@Query("mchUserId") String userId);

    /**
     * 获取到店概率
     *
     * @param data
     * @return
     */
    @POST("nk/evaluate/v4/find_status.do")
    Observable<BaseResponse<Integer>> findStatus(@Body HashMap<String, Object> data);

    /**
     * findPage, editNikename and getNikename all POST a string map to the same find_page.do path.
     * They differ in the declared response type: this one parses the data as EvaluateBean.
     */
    @POST("nk/evaluate/v4/find_page.do")
    Observable<BaseResponse<EvaluateBean>> findPage(@Body HashMap<String, String> userId);

    /**
     * Same path and body as findPage, but the response data is typed as a String.
     */
    @POST("nk/evaluate/v4/find_page.do")
    Observable<BaseResponse<String>> editNikename(@Body HashMap<String, String> userId);


    /**
     * Same path and body again, with String response data; which one is used depends on how the
     * caller wants the reply typed.
     */
    @POST("nk/evaluate/v4/find_page.do")
    Observable<BaseResponse<String>> getNikename(@Body HashMap<String, String> userId);
    /**
     * 获取规划师详情
     *
     * @param sourceId
     * @return
     */
    @GET("service/nk/planner/v1/detail.do")
    Observable<BaseResponse<PlannerInfo>> getPlannerInfo(@Query("id") String sourceId);


    /**
     * 从商城获取规划师信息
     * @param code
     * @return
     */
    @GET("nk/ext/v3/get_mch_user_info_with_page.do")
    Observable<BaseResponse<ChangeOverBean>> getMchUserInfo(@QueryMap HashMap<String, String> code);

    /**
     * 获取规划师的群空间
     * @param userId
     * @return
     */
    @GET("yk/v1/client/getPlannerUserGroupWechat")
    Observable<BaseResponse<PlannerUserGroupWechat>> getPlannerUserGroupWechat(@QueryMap HashMap<String, String> userId);



    /**
     * 获取规划师门店信息
     * @param sourceId
     * @return
     */
    @GET("service/nk/store/v1/planner_store_info.do")
    Observable<BaseResponse<PlannerStoreInfo>> getPlannerStoreInfo(@Query("mchUserId") String sourceId);

    /**
     * 获取规划师tel
     * @param sourceId
     * @return
     */
    @GET("service/nk/planner/v1/getPlannerTel.do")
    Observable<BaseResponse<CallPhoneBean>> getPlannerTel(@Query("plannerId") String sourceId);

    /**
     * 根据规划师id或者电话获取规划师详细信息
     *
     * @param idBean
     * @return
     */
    @POST("nk/open/v1/data/queryPlannerIMAndBizCnt")
    Observable<BaseResponse<PlannerImBigDataBean>> getPlannerIMAndBizCnt(@Body PlannerIMAndBizCntBean idBean);

    /*
      标签打标统计
     */
    @GET("tag/nk/v1/get_mark_statistics_by_project.do")
    Observable<BaseResponse<List<RecordsBean>>> getMarkTagStatisList(@Query("projectId") String sourceId);

    //快捷用语
    @POST("nk/staff_online/common_words/v1/find_by_es_page.do")
    Observable<BaseResponse<PageList<EsPageInfo>>> find_by_es_page(@Body HashMap<String, String> map);
}
