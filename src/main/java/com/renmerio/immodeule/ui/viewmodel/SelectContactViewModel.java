/*
 * Creates conversations from a list of selected contacts, then leaves the selection step either by
 * opening the chat or, when sharing, by handing the conversation back. Each method converts
 * ImLoginUserInfo entries into IMUserInfo objects carrying only the id and user type. Each shows a
 * loading dialog for its call and dismisses it on both success and error. One-to-one and group
 * creation send the same two-entry config map.
 */
package com.renmerio.immodeule.ui.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.ImLoginUserInfo;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.immodeule.base.BaseViewModel;
import com.renmerio.immodeule.util.ShareToRecentcontHelper;
import com.renmerio.im.basesdk.utils.RxObserver;
import com.renmerio.imuikit.utils.RxUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SelectContactViewModel extends BaseViewModel {
    public SelectContactViewModel(Application application) {
        super(application);
    }

    /**
     * Set to true only on the share path of createP2PConversation, and observed by the screen to
     * close itself.
     */
    public MutableLiveData<Boolean> finish = new MutableLiveData<>();

    /**
     * len must hold at least one entry, because get(0) throws on an empty list. Only the first
     * entry is used. A non-empty doShare selects the share path.
     */
    public void createP2PConversation(Context context, List<ImLoginUserInfo> len, final String doShare) {
        final CpsLoadingDialog loadingDialog = new CpsLoadingDialog(context);
        loadingDialog.show();
        // Both flags are sent as the string "0". createTeamConversation builds the identical map.
        HashMap<String, Object> config = new HashMap<>();
        config.put("isAuto", "0");
        config.put("isReply", "0");
        IMUserInfo imUserInfo = new IMUserInfo();
        imUserInfo.setImUserId(len.get(0).getImUserId());
        imUserInfo.setImUserType(len.get(0).getUserType());
        ChipsIM.getService().createP2PConversation(imUserInfo, config, new RequestCallback<RecentContact>() {
            @Override
            public void onSuccess(final RecentContact param) {
                //如果不是分享到最近会话，则创建会话后跳转到当前会话，否则返回最近会话列表
                if (TextUtils.isEmpty(doShare)) {
                    loadingDialog.dismiss();
                    ARouter.getInstance().build("/imModule/ChatImActivity").withString("groupId", param.getGroupId()).navigation();
                } else {
                    // Waits 1000 ms before dismissing the dialog and handing the conversation on,
                    // so the dialog stays visible through the delay.
                    RxUtils.timer(1000, TimeUnit.MILLISECONDS)
                            .subscribe(new RxObserver<Long>() {
                                @Override
                                public void onRxComplete() {
                                    loadingDialog.dismiss();
                                    // The result callback is optional. When none is registered the
                                    // conversation is not passed anywhere, but finish is still
                                    // posted.
                                    if (ShareToRecentcontHelper.with().getRecentContactResult() != null) {
                                        ShareToRecentcontHelper.with().getRecentContactResult().getRecentContactResult(param);
                                    }
                                    finish.postValue(true);
                                }

                            });
                }
            }

            // Failure closes the dialog and shows the error message; the screen stays open.
            @Override
            public void onError(int errorCode, String errorMessage) {
                loadingDialog.dismiss();
                CpsToastUtils.showNormal(errorMessage);
            }
        });
    }

    /*创建群会话*/
    public void createTeamConversation(Context context, final List<ImLoginUserInfo> len) {
        // Unlike createP2PConversation, every selected entry becomes a member. The group is always
        // created under the same fixed name, and success opens the new group's chat.
        final CpsLoadingDialog loadingDialog = new CpsLoadingDialog(context);
        loadingDialog.show();
        HashMap<String, Object> config = new HashMap<>();
        config.put("isAuto", "0");
        config.put("isReply", "0");

        List<IMUserInfo> imUserInfos = new ArrayList<>();

        // An empty len yields an empty member list, which is still sent.
        for (ImLoginUserInfo item : len) {
            IMUserInfo imUserInfo = new IMUserInfo();
            imUserInfo.setImUserId(item.getImUserId());
            imUserInfo.setImUserType(item.getUserType());
            imUserInfos.add(imUserInfo);
        }

        ChipsIM.getService().createTeamConversation("群聊", imUserInfos, config, new RequestCallback<RecentContact>() {
            @Override
            public void onSuccess(final RecentContact param) {
                loadingDialog.dismiss();
                ARouter.getInstance().build("/imModule/ChatImActivity").withString("groupId", param.getGroupId()).navigation();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                loadingDialog.dismiss();
                CpsToastUtils.showNormal(errorMessage);
            }
        });
    }

    /**
     * Members are converted before the dialog appears. On success it opens the chat for the given
     * groupId, since the callback returns no group.
     */
    public void addTeamConversation(Context context, final String groupId, List<ImLoginUserInfo> len) {
        List<IMUserInfo> imUserInfos = new ArrayList<>();

        for (ImLoginUserInfo item : len) {
            IMUserInfo imUserInfo = new IMUserInfo();
            imUserInfo.setImUserId(item.getImUserId());
            imUserInfo.setImUserType(item.getUserType());
            imUserInfos.add(imUserInfo);
        }

        final CpsLoadingDialog loadingDialog = new CpsLoadingDialog(context);
        loadingDialog.show();
        ChipsIM.getService().addGroupMember(groupId, imUserInfos, new RequestCallback<String>() {
            @Override
            public void onSuccess(String param) {
                loadingDialog.dismiss();
                ARouter.getInstance().build("/imModule/ChatImActivity").withString("groupId", groupId).navigation();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                loadingDialog.dismiss();
                CpsToastUtils.showNormal(errorMessage);
            }
        });
    }

}
