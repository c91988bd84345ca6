/*
 * Static helper that turns IM operations into HTTP calls. Each method builds a parameter map or
 * bean from its arguments and from session values read from ChipsIMSDK at call time, such as the
 * current user id, system code and user type. It then asks HttpManager for an HttpService proxy
 * bound to one of the SDKUtil base URLs and returns the Observable without subscribing, so the
 * caller picks threads and starts the request. setAutoReplyNew differs by building its own header
 * interceptor and Config. downloadByFileUrl differs by subscribing itself and reporting only
 * through a DownloadProgress callback.
 */
package com.renmerio.im.basesdk.http;

import android.content.Context;
import android.text.TextUtils;

import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.AlertSettingBean;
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
import com.renmerio.im.basesdk.bean.UserIdAndType;
import com.renmerio.im.basesdk.bean.UserRoleBean;
import com.renmerio.im.basesdk.bean.UserTagBean;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.data.ImGroupDataHelper;
import com.renmerio.im.basesdk.http.model.BaseResponse;
import com.renmerio.im.basesdk.http.model.PageListData;
import com.renmerio.im.basesdk.http.model.WxFileData;
import com.renmerio.im.basesdk.http.model.WxMediaData;
import com.renmerio.im.basesdk.utils.EmptyUtil;
import com.renmerio.im.basesdk.utils.FileUtil;
import com.altenex.library.net.Config;
import com.altenex.net.interceptors.AbsHeaderInterceptor;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class DggIMHttp {

    /**
     * 退出登录，关闭推送
     */
    public static Observable<BaseResponse<IMUserInfo>> setLoginOut(String imUserId) {
        // Logout is sent as a user-settings update with acceptJpush set to false. It goes through
        // the same setBaseUserMsg endpoint that setBaseUserMsg and setNickNameMsg use, and
        // capacity 4 leaves room for the two keys.
        HashMap<String, Object> pramMap = new HashMap<>(4);
        pramMap.put("imUserId", imUserId);
        pramMap.put("acceptJpush", false);
        return HttpManager.get().create(SDKUtil.baseUrl, HttpService.class)
                .setBaseUserMsg(pramMap);
    }

    public static Observable<BaseResponse<IMUserInfo>> queryUserInfo(String imUserId) {
        // Sends the target id with the current system code. refreshUserInfo sends the same pair to
        // its own endpoint, so the two differ only in the service method they call.
        HashMap<String, String> pramMap = new HashMap<>();
        pramMap.put("imUserId", imUserId);
        pramMap.put("sysCode", ChipsIMSDK.getCurrentSysCode());
        return HttpManager.get().create(SDKUtil.baseUrl, HttpService.class)
                .queryUserInfo(pramMap);
    }
    /**
     * 查询规划师信息
     * */
    public static Observable<BaseResponse<PlannerInfos>> queryPlannerInfo(){
        // A fixed query: start 1 and limit 20 ask for one page of 20, and isPoint and orderByPoint
        // are both 1. It goes to basetWapUrl, not the IM baseUrl used by most methods here.
        PlannerIInfo plannerIInfo = new PlannerIInfo();
        plannerIInfo.isPoint = 1;
        plannerIInfo.limit = 20;
        plannerIInfo.start = 1;
        plannerIInfo.orderByPoint = 1;
        return HttpManager.get().create(SDKUtil.basetWapUrl, HttpService.class)
                .queryPlannerInfo(plannerIInfo);
    }

    /**
     * 清除单聊未读消息数与聊天室聊天未读消息数
     */
    public static Observable<BaseResponse<String>> clearMsgUnread() {
        return HttpManager.get().create(SDKUtil.baseUrl, HttpService.class).clearMsgUnread();
    }

    /**
     * 设置用户配置信息
     */
    public static Observable<BaseResponse<IMUserInfo>> setBaseUserMsg(String userSetting) {
        // The settings string is passed through unchanged, so its format is owned by the caller.
        // The user id always comes from the current session, never from an argument.
        HashMap<String, Object> pramMap = new HashMap<>();
        pramMap.put("imUserId", ChipsIMSDK.getUserId());
        pramMap.put("userSetting", userSetting);
        return HttpManager.get().create(SDKUtil.baseUrl, HttpService.class)
                .setBaseUserMsg(pramMap);
    }

    public static Observable<BaseResponse<IMUserInfo>> setNickNameMsg(String nickName) {
        // Shares the setBaseUserMsg endpoint but sends only nickName beside the user id, so the
        // settings key is absent from this request.
        HashMap<String, Object> pramMap = new HashMap<>();
        pramMap.put("imUserId", ChipsIMSDK.getUserId());
        pramMap.put("nickName", nickName);
        return HttpManager.get().create(SDKUtil.baseUrl, HttpService.class)
                .setBaseUserMsg(pramMap);
    }

    /**
     * 获取自动回复信息
     */
    public static Observable<BaseResponse<List<AutoReplyMsg>>>
    getAutoReply() {
        return HttpManager.get().create(SDKUtil.baseImbusinessUrl, HttpService.class)
                .getAutoReply();
    }

    public static Observable<BaseResponse<String>>
    setAutoReply(String replyContent, int replyTime, int switchFlag) {
        // replyTime and switchFlag are sent as raw ints without range checks. setAutoReplyNew
        // sends these same three keys plus replyUtil and settingType through a client with custom
        // headers.
        HashMap<String, Object> pramMap = new HashMap<>();
        pramMap.put("replyContent", replyContent);
        pramMap.put("replyTime", replyTime);
        pramMap.put("switchFlag", switchFlag);

        return HttpManager.get().create(SDKUtil.baseImbusinessUrl, HttpService.class)
                .setAutoReply(pramMap);
    }

    public static Observable<BaseResponse<String>> setAutoReplyNew(String replyContent, int replyTime, int switchFlag, int settingType) {
        // Capacity 8 covers the five keys. replyUtil is always 0 here, and settingType is the only
        // value this variant adds from the caller.
        HashMap<String, Object> pramMap = new HashMap<>(8);
        pramMap.put("replyContent", replyContent);
        pramMap.put("replyTime", replyTime);
        pramMap.put("switchFlag", switchFlag);
        pramMap.put("replyUtil", 0);
        pramMap.put("settingType", settingType);

        // A per-call header interceptor for this request only. It supplies the current system code
        // and secret, and its extra parameters repeat the identity values HeaderInterceptor adds
        // as headers, plus replaceEmoji set to true.
        AbsHeaderInterceptor absHeaderInterceptor = new AbsHeaderInterceptor() {
            @Override
            public AppInfo getInfo(Context context) {
                return new AppInfo() {
                    @Override
                    public String getSystemCode() {
                        return ChipsIMSDK.getCurrentSysCode();
                    }

                    @Override
                    public String getSystemSecret() {
                        return ChipsIMSDK.getSecret();
                    }

                    @Override
                    public Map<String, String> extraParams() {
                        // The map is rebuilt whenever extraParams runs, so user id and token are
                        // read from ChipsIMSDK then, not when setAutoReplyNew was called.
                        Map<String, String> map = new HashMap<>();
                        map.put("replaceEmoji", "true");
                        // Identity entries are added only when user info exists; without it the
                        // map holds replaceEmoji alone. An empty user id or token is skipped on
                        // its own, while the android client tag is added whenever user info is
                        // present.
                        if (ChipsIMSDK.getUserInfo() != null) {
                            if (!TextUtils.isEmpty(ChipsIMSDK.getUserId())) {
                                map.put("imUserId", ChipsIMSDK.getUserId());
                            }
                            map.put("X-Req-Client", "android");
                            if (!TextUtils.isEmpty(ChipsIMSDK.getToken())) {
                                map.put("X-Auth-Token", ChipsIMSDK.getToken());
                            }
                        }
                        return map;
                    }

                    @Override
                    public String getVersionCode() {
                        return null;
                    }

                    @Override
                    public String getVersionName() {
                        return null;
                    }
                };
            }
        };

        // Config pairs the imbusiness base URL with the interceptor above, and HttpManager builds
        // the service from this Config rather than from a bare URL as the other methods do.
        Config config = Config.getDefault(SDKUtil.baseImbusinessUrl, absHeaderInterceptor);

        return HttpManager.get().create(config, HttpService.class)
                .setAutoReply(pramMap);
    }

    public static Observable<BaseResponse<List<OnLineBean>>>
    getReminder(String imGroupId) {
        return HttpManager.get().create(SDKUtil.baseImbusinessUrl, HttpService.class)
                .getReminder(imGroupId);
    }

    public static Observable<BaseResponse<String>>
    setReminder(String imGroupId, int switchFlag, String targetUserId) {
        HashMap<String, Object> pramMap = new HashMap<>();
        pramMap.put("imGroupId", imGroupId);
        pramMap.put("switchFlag", switchFlag);
        pramMap.put("targetUserId", targetUserId);
        return HttpManager.get().create(SDKUtil.baseImbusinessUrl, HttpService.class)
                .setReminder(pramMap);
    }

    /**
     * 获取wss 连接
     */
    public static Observable<BaseResponse<String>> getWssUrl() {
        // Returns the socket address as a string inside the response; no connection is opened
        // here.
        return HttpManager.get().create(SDKUtil.baseUrl, HttpService.class)
                .getWssUrl();
    }

    /**
     * @param localPoint 获取这个时间之前的数据，不需要 传递0
     */
    public static Observable<BaseResponse<PageListData<IMMessage>>>
    queryMessageList(long localPoint, String groupID, int pageSize) {
        // Always asks for page 1. Older history is reached by moving localPoint back, not by
        // raising the page number.
        HashMap<String, Object> pramMap = new HashMap<>();
        pramMap.put("pageNumber", 1);
        pramMap.put("pageSize", pageSize);
        pramMap.put("groupId", groupID);
        // Zero or a negative value leaves localPoint out of the map entirely, matching the
        // documented way to ask without a time bound.
        if (localPoint > 0) {
            // The formatter is created per call, so it is never shared between threads;
            // SimpleDateFormat is not thread-safe.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            // The long is boxed to a Long, which DateFormat reads as epoch milliseconds in the
            // device's default time zone. The output is a 14-digit string with second precision,
            // so milliseconds are dropped and two times within the same second give the same
            // value.
            String timeStr = simpleDateFormat.format(localPoint);

            pramMap.put("localPoint", timeStr);
        }


        return HttpManager.get().create(SDKUtil.baseUrl, HttpService.class)
                .queryMessageList(pramMap);
    }

    /**
     * 拉取会话信息
     *
     * @param groupID 会话ID
     */
    public static Observable<BaseResponse<RecentContact>>
    getGroupInfo(String groupID) {
        HashMap<String, String> pramMap = new HashMap<>();
        pramMap.put("groupId", groupID);
        return HttpManager.get().create(SDKUtil.baseUrl, HttpService.class)
                .getGroupInfo(pramMap);
    }

    /**
     * 备注名称
     *
     * @param targetId 想要修改备注的 用户ID
     * @param noteName 修改的名称
     */
    public static Observable<BaseResponse<String>> updateNoteName(String targetId, String noteName) {
        HashMap<String, String> pramMap = new HashMap<>();
        // Owner id and system code come from the session at call time; only the target and the new
        // name come from the caller.
        pramMap.put("imUserId", ChipsIMSDK.getUserId());
        pramMap.put("sysCode", ChipsIMSDK.getCurrentSysCode());
        pramMap.put("targetId", targetId);
        pramMap.put("noteName", noteName);
        return HttpManager.get().create(SDKUtil.baseUrl, HttpService.class)
                .updateNoteName(pramMap);
    }

    /**
     * 查看用户是否在线
     */
    public static Observable<BaseResponse<ArrayList<AlluserCaseBean>>>
    getUserOnlineCase(ArrayList<String> imUserIds) {
        // The whole list goes under one key, so one request covers every id. A null or empty list
        // is forwarded as is.
        HashMap<String, ArrayList<String>> pramMap = new HashMap<>();
        pramMap.put("imUserIds", imUserIds);
        return HttpManager.get().create(SDKUtil.baseUrl, HttpService.class)
                .getUserOnlineCase(pramMap);
    }

    /**
     * 是否拉入黑名单
     */
    public static Observable<BaseResponse<String>> setBlackList(String targetId, boolean isBlack) {
        HashMap<String, Object> pramMap = new HashMap<>();
        pramMap.put("targetId", targetId);
        pramMap.put("rejType", 3);
        // The flag is inverted before sending: isBlack true sends isDelete 0 and false sends
        // isDelete 1. rejType is fixed at 3 for both.
        pramMap.put("isDelete", isBlack ? 0 : 1);
        return HttpManager.get().create(SDKUtil.baseUrl, HttpService.class)
                .setImBlackList(pramMap);
    }

    /**
     * 会话置顶
     */
    public static Observable<BaseResponse<Long>> upsetConversation(String groupId) {
        // The pin call's response carries a Long, while cancelUpConversation's carries a String,
        // so callers handle the two results differently.
        HashMap<String, String> pramMap = new HashMap<>();
        pramMap.put("groupId", groupId);
        return HttpManager.get().create(SDKUtil.baseUrl, HttpService.class)
                .upsetConversation(pramMap);
    }

    /**
     * 取消会话置顶
     */
    public static Observable<BaseResponse<String>> cancelUpConversation(String groupId) {
        HashMap<String, String> pramMap = new HashMap<>();
        pramMap.put("groupId", groupId);
        return HttpManager.get().create(SDKUtil.baseUrl, HttpService.class)
                .cancelUpConversation(pramMap);
    }

    /**
     * 聊天室设置静默模式
     */
    public static Observable<BaseResponse<String>> setConversationDisturb(String targetId, boolean performNone) {
        HashMap<String, Object> pramMap = new HashMap<>();
        // performNone true sends interruptState 1 and false sends 0. targetType 1 and terminal 0
        // are fixed, so only that one combination can be set through this method.
        pramMap.put("interruptState", performNone ? 1 : 0);
        pramMap.put("targetId", targetId);
        pramMap.put("targetType", 1);
        pramMap.put("terminal", 0);
        return HttpManager.get().create(SDKUtil.baseUrl, HttpService.class)
                .setConversationDisturb(pramMap);
    }

    /**
     * 更新群名称、群头像
     */
    public static Observable<BaseResponse<String>> updateGroupInfo(String groupId, String groupName, String groupIcon) {
        HashMap<String, String> pramMap = new HashMap<>();
        pramMap.put("groupId", groupId);
        // A null or empty name or icon is left out, so a caller can send either one alone.
        // updateGroupNotice reuses this same endpoint.
        if (EmptyUtil.strIsNotEmpty(groupName)) {
            pramMap.put("groupName", groupName);
        }
        if (EmptyUtil.strIsNotEmpty(groupIcon)) {
            pramMap.put("groupIcon", groupIcon);
        }
        return HttpManager.get().create(SDKUtil.baseUrl, HttpService.class)
                .updateGroupInfo(pramMap);
    }

    /**
     * 更新群公告
     */
    public static Observable<BaseResponse<String>> updateGroupNotice(String groupId, String notice) {
        HashMap<String, String> pramMap = new HashMap<>();
        pramMap.put("groupId", groupId);
        pramMap.put("groupNotice", notice);
        // Unlike name and icon, the notice is sent even when null or empty. updateNoticeFlag "1"
        // is the only thing that separates this request from a name or icon update.
        pramMap.put("updateNoticeFlag", "1");
        return HttpManager.get().create(SDKUtil.baseUrl, HttpService.class)
                .updateGroupInfo(pramMap);
    }

    /**
     * 获取自定义成员标签
     */
    public static Observable<BaseResponse<List<UserTagBean>>> getCustomTag() {
        HashMap<String, String> pramMap = new HashMap<>();
        // Values are strings here, unlike the Object maps elsewhere. One page of 100 with empty
        // content is fetched, so at most 100 tags are asked for.
        pramMap.put("pageNumber", String.valueOf(1));
        pramMap.put("pageSize", String.valueOf(100));
        pramMap.put("content", "");
        // The only call that uses create without a base URL, so it goes to whatever default
        // HttpManager holds.
        return HttpManager.get().create(HttpService.class).queryListUserTags(pramMap);
    }

    /**
     * OSS地址文件下载
     */
    public static void downloadByFileUrl(final String url, final String destPath, final DownloadProgress progressCallback) {
        // Subscribes immediately on the io scheduler and returns nothing. Progress, failure and
        // completion reach the caller only through progressCallback, and they arrive on background
        // threads.
        HttpManager.get().create(SDKUtil.ossBaseUrl, HttpService.class).downloadByFileUrl(url)
                .observeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        // contentLength is -1 when the response gives no length. That value is
                        // handed to FileUtil as the total used for progress.
                        FileUtil.writeFileFromIS(new File(destPath), responseBody.byteStream(), responseBody.contentLength(), progressCallback);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure in the request or in writing the file is reported as a fixed
                        // message; the Throwable itself is not passed on.
                        progressCallback.onError("下载出错");
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new Observer<ResponseBody>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(ResponseBody responseBody) {
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                                // Reached only after the stream ends without error, because an
                                // error ends the sequence before onComplete.
                                progressCallback.onComplete(destPath);
                            }
                        }
                );
    }

    /**
     * 删除群成员
     */
    public static Observable<BaseResponse<String>> deleteMember(String groupId, String imUserId) {
        HashMap<String, String> pramMap = new HashMap<>();
        pramMap.put("groupId", groupId);
        pramMap.put("imUserId", imUserId);
        return HttpManager.get().create(SDKUtil.baseUrl, HttpService.class)
                .deleteMember(pramMap);
    }

    /**
     * 解散群
     */
    public static Observable<BaseResponse<String>> disbandGroup(String groupId) {
        HashMap<String, String> pramMap = new HashMap<>();
        pramMap.put("groupId", groupId);
        return HttpManager.get().create(SDKUtil.baseUrl, HttpService.class)
                .disbandGroup(pramMap);
    }

    /**
     * 添加群成员
     */
    public static Observable<BaseResponse<String>> addGroupMember(String groupId, List<IMUserInfo> imUserInfos) {
        HashMap<String, Object> pramMap = new HashMap<>();
        pramMap.put("groupId", groupId);
        // Each user is reduced to id and user type. A null or empty list still sends groupUsers as
        // an empty list, and the current user is not filtered out here, unlike
        // createTeamConversation.
        List<UserIdAndType> userIdAndTypes = new ArrayList<>();
        if (imUserInfos != null && imUserInfos.size() > 0) {
            for (IMUserInfo imUserInfo : imUserInfos) {
                userIdAndTypes.add(new UserIdAndType(imUserInfo.getImUserId(), imUserInfo.getUserType()));
            }
        }
        pramMap.put("groupUsers", userIdAndTypes);
        return HttpManager.get().create(SDKUtil.baseUrl, HttpService.class)
                .addGroupMember(pramMap);
    }

    /**
     * 消息撤回
     */
    public static Observable<BaseResponse<IMMessage>> revokeMessage(String msgId) {
        HashMap<String, String> pramMap = new HashMap<>();
        pramMap.put("msgId", msgId);
        return HttpManager.get().create(SDKUtil.baseUrl, HttpService.class)
                .revokeMessage(pramMap);
    }

    /**
     * 创建P2P会话
     */
    public static Observable<BaseResponse<RecentContact>> createP2PConversation(String imUserId, String userType, HashMap<String, Object> ext) {
        HashMap<String, Object> pramMap = new HashMap<>();
        pramMap.put("imUserId", imUserId);
        pramMap.put("imUserType", userType);
        // imUserType is the peer's type and operUserType is the current user's type.
        pramMap.put("operUserType", ChipsIMSDK.getUserType());
        // Gson serializes ext into one JSON string field rather than a nested object. A null ext
        // omits the key.
        if (null != ext) {
            pramMap.put("ext", new Gson().toJson(ext));
        }
        return HttpManager.get().create(SDKUtil.baseUrl, HttpService.class)
                .createP2PConversation(pramMap);
    }

    /**
     * 创建群会话
     */
    public static Observable<BaseResponse<RecentContact>> createTeamConversation(
            String groupName,
            List<IMUserInfo> groupUsers,
            HashMap<String, Object> ext) {
        HashMap<String, Object> pramMap = new HashMap<>();
        // An empty name is omitted. groupUsers is omitted entirely when the list is null or empty,
        // whereas addGroupMember always sends it.
        if (EmptyUtil.strIsNotEmpty(groupName)) {
            pramMap.put("groupName", groupName);
        }
        List<UserIdAndType> userIdAndTypes = new ArrayList<>();
        if (groupUsers != null && groupUsers.size() > 0) {
            for (IMUserInfo imUserInfo : groupUsers) {
                // 过滤掉自己
                if (!imUserInfo.getImUserId().equals(ChipsIMSDK.getUserId())) {
                    userIdAndTypes.add(new UserIdAndType(imUserInfo.getImUserId(), imUserInfo.getUserType()));
                }
            }
            // If every entry was the current user, an empty list is still sent, since the list was
            // non-empty on entry.
            pramMap.put("groupUsers", userIdAndTypes);
        }
        pramMap.put("operUserType", ChipsIMSDK.getUserType());
        if (null != ext) {
            pramMap.put("ext", new Gson().toJson(ext));
        }
        return HttpManager.get().create(SDKUtil.baseUrl, HttpService.class)
                .createTeamConversation(pramMap);
    }

    /**
     * 获取腾讯音视频用户Token
     */
    public static Observable<BaseResponse<TencentRtcUserInfo>> getTokenForRtxTencent(String imUserId, String groupId) {
        HashMap<String, Object> pramMap = new HashMap<>();
        pramMap.put("groupId", groupId);
        return HttpManager.get().create(SDKUtil.baseUrl, HttpService.class)
                .getTokenForRtxTencent(pramMap);
    }

    /**
     * 删除会话
     */
    public static Observable<BaseResponse<String>> deleteConversation(String groupId) {
        HashMap<String, String> pramMap = new HashMap<>();
        pramMap.put("groupId", groupId);
        return HttpManager.get().create(SDKUtil.baseUrl, HttpService.class)
                .deleteConversation(pramMap);
    }

    /**
     * 用户信息刷新
     */
    public static Observable<BaseResponse<IMUserInfo>> refreshUserInfo(String imUserId) {
        HashMap<String, String> pramMap = new HashMap<>();
        pramMap.put("sysCode", ChipsIMSDK.getCurrentSysCode());
        pramMap.put("imUserId", imUserId);
        return HttpManager.get().create(SDKUtil.baseUrl, HttpService.class)
                .refreshUserInfo(pramMap);
    }

    /**
     * 上传微信文件
     */
    public static Observable<BaseResponse<WxFileData>> uploadWxFile(String fileType, String filePath) {
        // The file is attached as a multipart part named file, using the full path as its filename
        // and the generic multipart/form-data type. fileType travels as a separate map parameter,
        // and the file is not read until the request body is written.
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.Companion.create(file, MediaType.Companion.parse("multipart/form-data"));
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", filePath, requestBody);
        HashMap<String, String> pramMap = new HashMap<>();
        pramMap.put("fileType", fileType);
        return HttpManager.get().create(SDKUtil.baseImbusinessUrl, HttpService.class).uploadWxFile(pramMap, part);
    }

    /**
     * 获取素材详情
     */
    public static Observable<BaseResponse<WxMediaData>> getMediaDetail(String mediaId) {
        return HttpManager.get().create(SDKUtil.baseImbusinessUrl, HttpService.class).getMediaDetail(mediaId);
    }

    /**
     * 获取跳转方式
     */
    public static Observable<BaseResponse<JumpModeData>> getJumpMode(String key) {
        return HttpManager.get().create(SDKUtil.baseImbusinessUrl, HttpService.class).getJumpMode(key);
    }

    /**
     * 获取接待链接
     */
    public static Observable<BaseResponse<JumpModeData>> getServiceLink(HashMap<String, String> requestParams) {
        return HttpManager.get().create(SDKUtil.baseImbusinessUrl, HttpService.class).getServiceLink(requestParams);
    }

    /**
     * 机器人消息获取
     */
    public static Observable<BaseResponse<RobotMessageBean>> getRobotMessage(HashMap<String, Object> map) {
        // The robot endpoints use the algorithmCloud base URL and forward the map unchanged, so
        // the caller builds every key.
        return HttpManager.get().create(SDKUtil.algorithmCloud, HttpService.class).getRobotMessage(map);
    }

    /**
     * 机器人消息选择
     */
    public static Observable<BaseResponse<String>> robotSelect(HashMap<String, Object> map) {
        return HttpManager.get().create(SDKUtil.algorithmCloud, HttpService.class).robotSelect(map);
    }

    /**
     * 查找用户角色
     */
    public static Observable<BaseResponse<UserRoleBean>> findUserRole(String imUserId) {
        return HttpManager.get().create(SDKUtil.baseImbusinessUrl, HttpService.class).findUserRole(imUserId);
    }

    /**
     * 抢线
     */
    public static Observable<BaseResponse<String>> grabSingle(HashMap<String, Object> map) {
        // Forwards the caller's map unchanged to the imbusiness service.
        return HttpManager.get().create(SDKUtil.baseImbusinessUrl, HttpService.class).grabSingle(map);
    }

    /**
     * 获取接待资源
     */
    public static Observable<BaseResponse<ResourcesBean>> getResources(HashMap<String, Object> resource) {
        // The only call bound to the resourceCenter base URL.
        return HttpManager.get().create(SDKUtil.resourceCenter, HttpService.class).getResources(resource);
    }

    /**
     * 用户转接
     */
    public static Observable<BaseResponse<String>> changeOver(HashMap<String, String> pramMap) {
        return HttpManager.get().create(SDKUtil.baseImbusinessUrl, HttpService.class).changeOver(pramMap);
    }

    /**
     * 根据code获取用户信息
     */
    public static Observable<BaseResponse<AlertSettingBean>> getUserInfoByCode(String code) {
        return HttpManager.get().create(SDKUtil.baseImbusinessUrl, HttpService.class).getUserInfoByCode(code);
    }

    /**
     * 发送问候消息
     * ※默认的问候消息
     */
    public static Observable<BaseResponse<SendMessageBean>> sendRespectsMessage(String imUserId) {
        // Fills content and forwardAbstract with the same fixed greeting text, then delegates to
        // the three-argument overload with a fixed template id.
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", "\u60a8\u597d\uff0c\u6709\u4ec0\u4e48\u53ef\u4ee5\u5e2e\u60a8\uff1f");
        params.put("forwardAbstract", "\u60a8\u597d\uff0c\u6709\u4ec0\u4e48\u53ef\u4ee5\u5e2e\u60a8\uff1f");

        return sendRespectsMessage(imUserId, "6045e190ba0fd10006c2343f", params);
    }

    /**
     * 发送问候消息
     */
    public static Observable<BaseResponse<SendMessageBean>> sendRespectsMessage(String imUserId, String tmplateId, HashMap<String, Object> param) {
        // Returns null rather than an Observable when imUserId is null or empty, so callers must
        // check before subscribing.
        if (TextUtils.isEmpty(imUserId))
            return null;

        // All values are strings. The caller's param appears twice: serialized as paramJsonStr,
        // and copied into extContent, which is serialized separately.
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, Object> extContent = new HashMap<>();

        params.put("msgClass", String.valueOf(5));
        params.put("msgType", "im_tmplate"); //固定这个类型

        // With a null or empty param, paramJsonStr is omitted and extContent serializes to an
        // empty JSON object, {}.
        if (null != param && !param.isEmpty()) {
            params.put("paramJsonStr", String.valueOf(new Gson().toJson(param)));
            extContent.putAll(param);
        }

        // The message goes from imUserId to the session user: receiver is the current user id and
        // sender is the given id.
        params.put("receiver", ChipsIMSDK.getUserId());
        params.put("sender", imUserId);
        params.put("senderType", "android");
        params.put("extContent", String.valueOf(new Gson().toJson(extContent)));
        params.put("sysCode", ChipsIMSDK.getCurrentSysCode());

        params.put("templateId", tmplateId);

        // senderName falls back to the literal "senderName" when no cached user is found or the
        // show name is empty.
        IMUserInfo userInfo = ImGroupDataHelper.getInstance().getUserInfo(imUserId);
        String senderName = "senderName";
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.getShowName())) {
                senderName = userInfo.getShowName();
            }
        }
        params.put("senderName", senderName);

        return HttpManager.get().create(SDKUtil.baseUrl, HttpService.class).sendNetMsg(params);
    }
}
