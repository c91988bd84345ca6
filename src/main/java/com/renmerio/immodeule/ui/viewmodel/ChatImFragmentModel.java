/*
 * Backs a chat screen with network actions whose results reach the UI in two ways: through public
 * LiveData fields filled with postValue from the response callbacks, or directly as toasts,
 * dialogs and ARouter navigation. Requests built through HttpManager pass each response through
 * IMNetCheck.check before their ImObserver sees it, and their doErrorAction calls the parent
 * handler before logging or toasting. The calls share no state beyond the LiveData fields. The
 * group-phone method uses the group call message returned by the IM service to decide between
 * offering to join a running call and choosing members for a new one.
 */
package com.renmerio.immodeule.ui.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.http.DggIMHttp;
import com.renmerio.im.basesdk.http.HttpManager;
import com.renmerio.im.basesdk.http.IMNetCheck;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.im.basesdk.http.ImObserver;
import com.renmerio.im.basesdk.http.SDKUtil;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.sdk.msg.message.GroupPhoneMessage;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.immodeule.api.ChatApi;
import com.renmerio.immodeule.api.PageList;
import com.renmerio.immodeule.base.BaseViewModel;
import com.renmerio.immodeule.bean.PlannerUserGroupWechat;
import com.renmerio.immodeule.util.GroupCallDialogHelper;
import com.renmerio.immodeule.util.GroupPhoneUserInfoHelper;
import com.renmerio.imuikit.api.ApiService;
import com.renmerio.imuikit.bean.EsPageInfo;
import com.renmerio.imuikit.count.MessageCountManager;
import com.renmerio.imuikit.utils.CommonUtils;
import com.renmerio.imuikit.utils.CpsReviewHelper;
import com.altenex.net.exception.ErrorInfo;

import java.util.HashMap;

import net.altenex.dialog.DggAlertDialog;

public class ChatImFragmentModel extends BaseViewModel {


    /**
     * Posted by getPlannerUserGroupWechat on success; nothing is posted on error.
     */
    public MutableLiveData<PlannerUserGroupWechat> wechatData = new MutableLiveData<>();

    /**
     * Search results from find_by_es_page, requested as the first page of five entries.
     */
    public MutableLiveData<PageList<EsPageInfo>> espagelist = new MutableLiveData<>();

    /**
     * Set to true after a successful changeOver; false is never posted here.
     */
    public MutableLiveData<Boolean> close = new MutableLiveData<>();

    public MutableLiveData<IMMessage> phoneMessages = new MutableLiveData<>();

    public ChatImFragmentModel(Application application) {
        super(application);
    }

    /**
     * plannerId is always the signed-in user's id, while crispsUserId and imVisitUserId are added
     * only when non-empty, so two empty arguments send a query with plannerId alone.
     */
    public void getPlannerUserGroupWechat(String crispsUserId, String imUserId) {
        HashMap<String, String> hashMap = new HashMap<>(8);
        hashMap.put("plannerId", ChipsIMSDK.getUserId());
        if (!TextUtils.isEmpty(crispsUserId)) {
            hashMap.put("crispsUserId", crispsUserId);
        }
        if (!TextUtils.isEmpty(imUserId)) {
            hashMap.put("imVisitUserId", imUserId);
        }
        // The response is mapped through IMNetCheck.check before onNext; errors are only logged,
        // so wechatData keeps its previous value.
        HttpManager.get().create(SDKUtil.baseImbusinessUrl, ChatApi.class)
                .getPlannerUserGroupWechat(hashMap)
                .map(IMNetCheck::check)
                .subscribe(new ImObserver<PlannerUserGroupWechat>(this) {
                    @Override
                    public void onNext(PlannerUserGroupWechat bean) {
                        wechatData.postValue(bean);
                    }

                    @Override
                    public void doErrorAction(ErrorInfo e) {
                        super.doErrorAction(e);
                        IMLogUtil.d(e.getMessage());
                    }
                });
    }

    /**
     * content is sent as given, without an emptiness check; start 1 and limit 5 ask for the first
     * page of five results.
     */
    public void find_by_es_page(String content) {
        HashMap<String, String> hashMap = new HashMap<>(8);
        hashMap.put("content", content);
        hashMap.put("start", "1");
        //显示条数
        hashMap.put("limit", "5");
        HttpManager.get().create(SDKUtil.ES_CENTER_URL, ChatApi.class)
                .find_by_es_page(hashMap)
                .map(IMNetCheck::check)
                .subscribe(new ImObserver<PageList<EsPageInfo>>(this) {
                    @Override
                    public void onNext(PageList<EsPageInfo> bean) {
                        espagelist.postValue(bean);
                    }

                    @Override
                    public void doErrorAction(ErrorInfo e) {
                        super.doErrorAction(e);
                        IMLogUtil.d(e.getMessage());
                    }
                });
    }

    /**
     * Goes through DggIMHttp rather than HttpManager; success toasts a transfer-succeeded message
     * and posts true to close, while failure only toasts the server message.
     */
    public void changeOver(String groupId) {
        HashMap<String, String> hashMap = new HashMap<>(4);
        hashMap.put("groupId", groupId);
        DggIMHttp.changeOver(hashMap).subscribe(new ImBaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                CpsToastUtils.showNormal("转接成功");
                close.postValue(true);
            }

            @Override
            public void onError(String errorMsg) {
                CpsToastUtils.showNormal(errorMsg);
            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    /**
     * A failed lookup, a null message or empty content opens member selection for a new call. A
     * started, unfinished call either shows an in-call toast, if the current user is already a
     * member, or offers a join dialog. Any other message also opens member selection.
     */
    public void isShowGroupPhoneInvitation(Context context, String groupId, RecentContact recentContact) {
        ChipsIM.getService().getFirstGropPhoneMessege(groupId, new RequestCallback<IMMessage>() {

            @Override
            public void onSuccess(IMMessage imMessage) {
                // A null message or empty content means there is no call to join, so the member
                // picker opens with the contact's members and group id.
                if (imMessage == null || TextUtils.isEmpty(imMessage.getContent())) {
                    ARouter.getInstance().build("/uikit/android/GroupPhoneSelectMemberActivity")
                            .withStringArrayList("userInfos", GroupPhoneUserInfoHelper.getUserInfo(recentContact))
                            .withString("groupId", recentContact.getGroupId())
                            .navigation();
                    return;
                }
                GroupPhoneMessage groupPhoneMessage = GroupPhoneMessage.buildMessage(imMessage.getContent());
                // A call counts as running when the message marks a group voice start and isFinish
                // is not 1; e.g. isFinish 0 with the start flag leads to joining, while isFinish 1
                // falls through to the member picker.
                if ((imMessage.isGroupVoiceStart() && groupPhoneMessage.getIsFinish() != 1)) {
                    // A user already in the call's member list is not offered a join, only a
                    // toast.
                    if (groupPhoneMessage.getMembers().contains(ChipsIMSDK.getUserId())) {
                        CpsToastUtils.showNormal("正在通话中");
                        return;
                    }
                    // A one-element array lets the anonymous click listener reach the dialog,
                    // which is assigned only after build returns.
                    final DggAlertDialog[] joinDialog = new DggAlertDialog[1];
                    joinDialog[0] = new DggAlertDialog.Builder(context).setWidth(DensityUtil.dip2px(context, 270))
                            .setMessage("正在语音通话是否加入")
                            .setPositiveText("加入")
                            .setNegativeText("取消")
                            .setClickListener(new DggAlertDialog.DggAlertDialogClickListener() {
                                @Override
                                public void onPositive() {
                                    // Joining hands the original call message to
                                    // GroupCallDialogHelper and then closes this prompt.
                                    GroupCallDialogHelper.showStatusDialog(context, imMessage);
                                    joinDialog[0].dismiss();
                                }

                                @Override
                                public void onNegative() {
                                    joinDialog[0].dismiss();
                                }
                            }).build();
                    joinDialog[0].show();
                } else {
                    ARouter.getInstance().build("/uikit/android/GroupPhoneSelectMemberActivity")
                            .withStringArrayList("userInfos", GroupPhoneUserInfoHelper.getUserInfo(recentContact))
                            .withString("groupId", recentContact.getGroupId())
                            .navigation();
                }
            }

            // A failed lookup is handled like having no call: the member picker opens.
            @Override
            public void onError(int errorCode, String errorMsg) {
                ARouter.getInstance().build("/uikit/android/GroupPhoneSelectMemberActivity")
                        .withStringArrayList("userInfos", GroupPhoneUserInfoHelper.getUserInfo(recentContact))
                        .withString("groupId", recentContact.getGroupId())
                        .navigation();
            }
        });
    }

    /**
     * Shows a loading dialog for the whole request and dismisses it in both onNext and
     * doErrorAction.
     */
    public void findStatus(Context context, String userId) {
        CpsLoadingDialog dialog = new CpsLoadingDialog(context);
        dialog.show();
        HashMap<String, Object> map = new HashMap<>(8);
        map.put("plannerId", ChipsIMSDK.getUserId());
        map.put("userId", userId);
        map.put("activeFlag", "1");
        // Both counts are read from MessageCountManager at call time: userMsgCount is the IM sent
        // count and plannerMsgCount is the IM other count.
        map.put("userMsgCount", MessageCountManager.with().getImSendMessagesCount());
        map.put("plannerMsgCount", MessageCountManager.with().getImOtherMessagesCount());
        map.put("sysCode", ChipsIMSDK.getCurrentSysCode());
        // The tag list is added only when non-empty, so the key is left out rather than sent
        // empty.
        if (!CommonUtils.isEmpty(CpsReviewHelper.getTagNameList())) {
            map.put("plannerTagList", CpsReviewHelper.getTagNameList());
        }
        HttpManager.get().create(SDKUtil.BASE_SP, ApiService.class)
                .findStatus(map)
                .map(IMNetCheck::check)
                .subscribe(new ImObserver<Integer>(this) {
                    @Override
                    public void onNext(Integer bean) {
                        dialog.dismiss();
                        // A result of 0 shows the already-invited-today toast; any other value
                        // shows the sent toast.
                        if (bean == 0) {
                            CpsToastUtils.showNormal("今日已邀请过客户评价，不可再次邀请");
                        } else {
                            CpsToastUtils.showNormal("发送成功");
                        }
                    }

                    @Override
                    public void doErrorAction(ErrorInfo e) {
                        // Any error ends with a generic send-failed toast, not the server message.
                        super.doErrorAction(e);
                        dialog.dismiss();
                        CpsToastUtils.showNormal("发送失败");
                    }
                });
    }
}
