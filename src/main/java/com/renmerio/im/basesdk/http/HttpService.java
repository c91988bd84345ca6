/*
 * Declares the SDK's HTTP endpoints as a Retrofit interface. Each method describes one request and
 * returns an RxJava Observable, which sends nothing until something subscribes to it. Almost every
 * reply is wrapped in the BaseResponse envelope. That envelope is unpacked either by
 * IMNetCheck.check, which throws an ApiException on failure, or by ImBaseObserver.onNext, which
 * calls onSuccess or onError(String). Both treat codes 0, 200 and 10000 as success. Failures at
 * the transport level reach ImBaseObserver or ImObserver through onError(Throwable). Request
 * bodies are plain HashMaps, so the key names each endpoint expects are set by the callers, not by
 * this interface.
 */
package com.renmerio.im.basesdk.http;

import com.renmerio.im.basesdk.bean.AlertSettingBean;
import com.renmerio.im.basesdk.bean.AliUserInfo;
import com.renmerio.im.basesdk.bean.AlluserCaseBean;
import com.renmerio.im.basesdk.bean.AutoReplyMsg;
import com.renmerio.im.basesdk.bean.JumpModeData;
import com.renmerio.im.basesdk.bean.OnLineBean;
import com.renmerio.im.basesdk.bean.PlannerIInfo;
import com.renmerio.im.basesdk.bean.PlannerInfos;
import com.renmerio.im.basesdk.bean.ResourcesBean;
import com.renmerio.im.basesdk.bean.RobotMessageBean;
import com.renmerio.im.basesdk.bean.SendMessageBean;
import com.renmerio.im.basesdk.bean.TencentRtcUserInfo;
import com.renmerio.im.basesdk.bean.UserRoleBean;
import com.renmerio.im.basesdk.bean.UserTagBean;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.tag.GroupTag;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.http.model.BaseResponse;
import com.renmerio.im.basesdk.http.model.FileData;
import com.renmerio.im.basesdk.http.model.PageListData;
import com.renmerio.im.basesdk.http.model.WxFileData;
import com.renmerio.im.basesdk.http.model.WxMediaData;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface HttpService {

    /**
     * 获取腾讯语音、视频token
     */
    @POST("api/v1/extra/get_token_for_rtx_tencent.do")
    Observable<BaseResponse<TencentRtcUserInfo>> getTokenForRtxTencent(@Body HashMap<String, Object> params);

    /**
     * 获取阿里云语音、视频token
     */
    @POST("api/v1/extra/get_token_for_rtx_aliyun.do")
    Observable<BaseResponse<AliUserInfo>> getTokenForRtxAliyun(@Body HashMap<String, Object> params);

    /**
     * 上传文件接口
     */
    @Multipart
    @POST("oss/upload")
    Observable<BaseResponse<FileData>> uploadFile(@Part MultipartBody.Part partList);

    /**
     * 获取wss地址
     */
    @GET("nk/api/v1/server/wss_url.do")
    Observable<BaseResponse<String>> getWssUrl();

    /**
     * 获取转接
     */
    @POST("nk/crisps/im/restart")
    Observable<BaseResponse<String>> changeOver(@Body HashMap<String, String> map);

    /**
     * 通过接口发送消息
     */
    @POST("api/v1/imserver/msg_ope/send_msg.do")
    Observable<BaseResponse<SendMessageBean>> sendNetMsg(@Body HashMap<String, String> params);

    /**
     * 获取群信息
     */
    @POST("api/v1/imserver/msg_group/group_info.do")
    Observable<BaseResponse<RecentContact>> getGroupInfo(@Body HashMap<String, String> params);

    /**
     * 获取资源信息
     */
    @POST("yk/resource/bidding/callBack.do")
    Observable<BaseResponse<ResourcesBean>> getResources(@Body HashMap<String, Object> map);

    /**
     * 获取机器人回答
     */
    @POST("nlp/knowledge/ask")
    Observable<BaseResponse<RobotMessageBean>> getRobotMessage(@Body HashMap<String, Object> map);

    /**
     * 获取机器人回答
     */
    @POST("nk/v1/chatApi")
    Observable<BaseResponse<RobotMessageBean>> getRobotMessage1(@Body HashMap<String, Object> map);


    /**
     * 获取机器人回答选项
     */
    @POST("nlp/knowledge/tbp/ack")
    Observable<BaseResponse<String>> robotSelect(@Body HashMap<String, Object> map);

    /**
     * 获取机器人回答选项
     */
    @POST("nk/v1/selectApi")
    Observable<BaseResponse<String>> robotSelect1(@Body HashMap<String, Object> map);


    /**
     * 抢单
     */
    @POST("yk/v1/planner/reply.do")
    Observable<BaseResponse<String>> grabSingle(@Body HashMap<String, Object> body);

    /**
     * 置顶聊天
     */
    @POST("api/v1/imserver/msg_group/group_upset.do")
    Observable<BaseResponse<Long>> upsetConversation(@Body HashMap<String, String> hashMap);

    /**
     * 取消置顶聊天
     */
    @POST("api/v1/imserver/msg_group/group_upset_cancle.do")
    Observable<BaseResponse<String>> cancelUpConversation(@Body HashMap<String, String> hashMap);

    /**
     * 删除会话（单个）
     */
    @POST("api/v1/imserver/msg_group/remove_session.do")
    Observable<BaseResponse<String>> deleteConversation(@Body HashMap<String, String> hashMap);

    /**
     * 通过自定义标签搜索群组
     */
    @POST("api/v1/imserver/msg_group/group_tag_search.do")
    Observable<BaseResponse<List<RecentContact>>> searchContacts(@Body HashMap<String, String> params);

    /**
     * 获取提醒    imGroupId
     */
    @GET("yk/v1/reminder/get.do")
    Observable<BaseResponse<List<OnLineBean>>> getReminder(@Query("imGroupId") String imGroupId);

    /**
     * 保存提醒
     */
    @POST("yk/v1/reminder/save.do")
    Observable<BaseResponse<String>> setReminder(@Body HashMap<String, Object> params);

    /**
     * 根据code获取用户信息 code
     */
    @GET("nk/v1/wechat/getUserInfoByCode")
    Observable<BaseResponse<AlertSettingBean>> getUserInfoByCode(@Query("code") String code);

    /**
     * 获取媒体详情 mediaId
     */
    @GET("yk/common/media/get")
    Observable<BaseResponse<WxMediaData>> getMediaDetail(@Query("mediaId") String mediaId);

    /**
     * 上传微信文件
     */
    @Multipart
    @POST("yk/common/upload/file")
    Observable<BaseResponse<WxFileData>> uploadWxFile(@QueryMap Map<String, String> params, @Part MultipartBody.Part partList);

    /**
     * 保存自动回复
     */
    @POST("yk/v1/reply/save.do")
    Observable<BaseResponse<String>> setAutoReply(@Body HashMap<String, Object> body);

    /**
     * 查询自动回复
     */
    @GET("yk/v1/reply/getAll.do")
    Observable<BaseResponse<List<AutoReplyMsg>>> getAutoReply();

    /**
     * 获取服务链接
     */
    @GET("nk/v1/client/getServiceLink")
    Observable<BaseResponse<JumpModeData>> getServiceLink(@QueryMap HashMap<String, String> body);

    /**
     * 获取商家咨询入口配置
     */
    @GET("nk/v1/client/getJumpMode")
    Observable<BaseResponse<JumpModeData>> getJumpMode(@Query("merchantId") String merchantId);

    /*************************IM**********************************************/

    /**
     * 删除群tag
     */
    @POST("api/v1/imserver/msg_group/group_tag_remove.do")
    Observable<BaseResponse<String>> deleteGroupTAG(@Body HashMap<String, Object> hashMap);

    /**
     * 创建群tag
     */
    @POST("api/v1/imserver/msg_group/group_tag_create.do")
    Observable<BaseResponse<List<GroupTag>>> addGroupTAG(@Body HashMap<String, Object> hashMap);

    /**
     * 群转移
     */
    @POST("api/v1/imserver/msg_group/update_group_owner.do")
    Observable<BaseResponse<String>> transferGroupOwner(@Body HashMap<String, String> body);

    /**
     * 设置黑名单
     */
    @POST("api/v1/imserver/msg_black/set_im_black_list.do")
    Observable<BaseResponse<String>> setImBlackList(@Body HashMap<String, Object> hashMap);

    /**
     * 会话免打扰
     */
    @POST("api/v1/imserver/msg_set/set_remind_state.do")
    Observable<BaseResponse<String>> setConversationDisturb(@Body HashMap<String, Object> hashMap);

    /**
     * 删除群成员
     */
    @POST("api/v1/imserver/msg_group/remove_group_user.do")
    Observable<BaseResponse<String>> deleteMember(@Body HashMap<String, String> hashMap);

    /**
     * 创建单聊
     */
    @POST("api/v1/imserver/msg_group/create_two_group.do")
    Observable<BaseResponse<RecentContact>> createP2PConversation(@Body HashMap<String, Object> hashMap);

    /**
     * 创建群聊
     */
    @POST("api/v1/imserver/msg_group/create_group.do")
    Observable<BaseResponse<RecentContact>> createTeamConversation(@Body HashMap<String, Object> hashMap);

    /**
     * 添加群聊成员
     */
    @POST("api/v1/imserver/msg_group/add_group_user.do")
    Observable<BaseResponse<String>> addGroupMember(@Body HashMap<String, Object> hashMap);

    /**
     * 获取在线人员
     */
    @POST("api/v1/imserver/msg_user/user_online_case.do")
    Observable<BaseResponse<ArrayList<AlluserCaseBean>>> getUserOnlineCase(@Body HashMap<String, ArrayList<String>> hashMap);

    /**
     * 修改会话备注名称
     */
    @POST("api/v1/imserver/msg_user/set_user_notename.do")
    Observable<BaseResponse<String>> updateNoteName(@Body HashMap<String, String> hashMap);

    /**
     * 解散群
     */
    @POST("api/v1/imserver/msg_group/remove_group.do")
    Observable<BaseResponse<String>> disbandGroup(@Body HashMap<String, String> hashMap);

    /**
     * 修改群信息
     */
    @POST("api/v1/imserver/msg_group/update_group_info.do")
    Observable<BaseResponse<String>> updateGroupInfo(@Body HashMap<String, String> hashMap);

    /**
     * 刷新用户信息
     */
    @POST("api/v1/imserver/msg_user/refresh_base_user_msg.do")
    Observable<BaseResponse<IMUserInfo>> refreshUserInfo(@Body HashMap<String, String> hashMap);

    /**
     * 获取用户信息
     */
    @POST("api/v1/imserver/msg_user/get_base_user_msg.do")
    Observable<BaseResponse<IMUserInfo>> queryUserInfo(@Body HashMap<String, String> hashMap);

    /**
     * 查询会话列表
     */
    @POST("api/v1/imserver/msg_group/get_msg_list.do")
    Observable<BaseResponse<PageListData<RecentContact>>> queryRecentContacts(@Body HashMap<String, String> hashMap);

    /**
     * 拉取消息列表
     */
    @POST("api/v1/imserver/msg_ope/pull_im_msg.do")
    Observable<BaseResponse<PageListData<IMMessage>>> queryMessageList(@Body HashMap<String, Object> hashMap);

    /**
     * 消息撤回
     */
    @POST("api/v1/imserver/msg_ope/cancel_msg.do")
    Observable<BaseResponse<IMMessage>> revokeMessage(@Body HashMap<String, String> hashMap);

    @Streaming
    @GET
    Observable<ResponseBody> downloadByFileUrl(@Url String url);


    /**
     * 基本用户信息设置
     */
    @POST("api/v1/imserver/msg_user/set_base_user_msg.do")
    Observable<BaseResponse<IMUserInfo>> setBaseUserMsg(@Body HashMap<String, Object> hashMap);

    /**
     * 获取用户标签
     */
    @POST("api/v1/imserver/user_tag/list_user_tag.do")
    Observable<BaseResponse<List<UserTagBean>>> queryListUserTags(@Body HashMap<String, String> hashMap);

    /**
     * 获取规划师信息
     */
    @POST("service/nk/planner/v2/list.do")
    Observable<BaseResponse<PlannerInfos>> queryPlannerInfo(@Body PlannerIInfo plannerInfo);

    /**
     * 清除消息未读数
     */
    @POST("api/v1/imserver/msg_ope/clear_msg_unread.do")
    Observable<BaseResponse<String>> clearMsgUnread();

    /**
     * 查询角色
     */
    @GET("nk/ext/v1/merchant/role/findUserRole")
    Observable<BaseResponse<UserRoleBean>> findUserRole(@Query("mchUserId") String mchUserId);
}
