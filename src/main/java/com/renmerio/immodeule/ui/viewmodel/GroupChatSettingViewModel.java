/*
 * Backs the group chat settings screen. The screen sets contact first. Each action then passes
 * checkInGroup, which rejects a null contact or one whose getInGroup() is not 0, and then a
 * double-click filter. After that it either routes to another page with the group id or calls the
 * IM service. Quit and disband run only after the confirmation dialog is accepted, and the tapped
 * view stays disabled until the call ends. The two switch handlers send the switch's new checked
 * state and roll it back on failure, while getGroupInfo publishes the fetched group through
 * recentContact.
 */
package com.renmerio.immodeule.ui.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.Switch;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.http.DggIMHttp;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.immodeule.base.BaseViewModel;
import com.renmerio.imuikit.utils.CpsAnalysisUtils;
import com.renmerio.imuikit.utils.ImRouterManager;

import java.util.ArrayList;
import java.util.Objects;

public class GroupChatSettingViewModel extends BaseViewModel {

    /**
     * Receives the group fetched by getGroupInfo; postValue lets the network callback publish it
     * from any thread, and observers are notified on the main thread.
     */
    public MutableLiveData<RecentContact> recentContact = new MutableLiveData<>();

    /**
     * Group whose settings are shown; it must be assigned before the jump and action methods run,
     * because checkInGroup treats a null contact as having left the group.
     */
    public RecentContact contact;

    /**
     * These codes are passed to navigation(activity, code), so the rename and member pages report
     * their results back to the given activity under them.
     */
    public static final int CHANGE_NAME_REQUEST_CODE = 1;
    public static final int GROUP_MEMBER_REQUEST_CODE = 2;

    /**
     * Not used as a startActivityForResult code here: it travels as the resultCode extra to the
     * contact picker, which is opened without an activity.
     */
    public static final int ADD_GROUP_MEMBER_SELECT_CONTACT_REQUEST_CODE = 11;

    public GroupChatSettingViewModel(Application app) {
        super(app);
    }

    public void jumpToChangeTeamNamePage(Activity activity) {
        if (checkInGroup()) {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            if(contact.isAuto()){
            }
            // The current name is passed so the rename page can start from it; the result returns
            // under CHANGE_NAME_REQUEST_CODE.
            ARouter.getInstance().build("/imModule/ChangeGroupNameActivity")
                    .withString("groupId", contact.getGroupId())
                    .withString("name", contact.getGroupName())
                    .navigation(activity, CHANGE_NAME_REQUEST_CODE);
        }
    }

    public void jumpToTeamMemberPage(Activity activity) {
        if (checkInGroup()) {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            ARouter.getInstance().build("/imModule/TeamMembersActivity")
                    .withString("groupId", contact.getGroupId())
                    .navigation(activity, GROUP_MEMBER_REQUEST_CODE);
        }
    }

    public void jumpToAddTeamMemberPage() {
        if (checkInGroup()) {
            if (contact != null) {
                if (NoDoubleClickUtils.isDoubleClick()) return;
                // Copies the members into an ArrayList, the type withParcelableArrayList requires,
                // so the picker receives the current group members.
                ArrayList userList = new ArrayList<>(contact.getUserList());
                ARouter.getInstance().build("/uikit/android//cp_im/select_contact_activity")
                        .withParcelableArrayList("members", userList)
                        .withInt("resultCode", ADD_GROUP_MEMBER_SELECT_CONTACT_REQUEST_CODE)
                        .withString("groupId", contact.getGroupId())
                        .navigation();
            }
        }
    }

    public void quitGroup(View v, Activity activity) {
        if (checkInGroup()) {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            // The exit request is sent only when the user confirms the dialog; declining sends
            // nothing.
            WarmDialog.init(activity, "确定要退出该群组吗？", dialog -> {
                // Disables the tapped view so it cannot start a second exit while this one is
                // pending; it is re-enabled only on error, since success leaves the screen.
                v.setEnabled(false);
                ChipsIM.getService().exitGroup(contact.getGroupId(), new RequestCallback<String>() {
                    @Override
                    public void onSuccess(String param) {
                        CpsToastUtils.showNormal("已退出群聊");
                        dialog.dismiss();
                        // Leaves the settings page once the user has exited, as its data no longer
                        // applies.
                        activity.onBackPressed();
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        CpsToastUtils.showNormal("退出群聊失败");
                        dialog.dismiss();
                        v.setEnabled(true);
                    }
                });
            }).show();
        }
    }

    public void disbandGroup(View v, Activity activity) {
        if (checkInGroup()) {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            WarmDialog.init(activity, "确定解散当前群聊吗？", dialog -> {
                v.setEnabled(false);
                ChipsIM.getService().disbandGroup(contact.getGroupId(),
                        new RequestCallback<String>() {
                            @Override
                            public void onSuccess(String param) {
                                CpsToastUtils.showNormal("该群解散成功");
                                dialog.dismiss();
                                activity.onBackPressed();
                            }

                            @Override
                            public void onError(int errorCode, String errorMessage) {
                                // Unlike quitGroup, the failure toast shows the server's error
                                // text instead of a fixed message.
                                CpsToastUtils.showError(errorMessage);
                                dialog.dismiss();
                                v.setEnabled(true);
                            }
                        });
            }).show();
        }
    }

    /**
     * 查找聊天内容，跳转
     */
    public void searchHistoryPage() {
        if (checkInGroup()) {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            // The analytics event is recorded only after both the membership and double-click
            // checks pass, just before navigating.
            CpsAnalysisUtils.trackEventName("查找聊天内容点击");
            ARouter.getInstance().build("/uikit/android/ImSearchChattingActivity").withString("groupId", contact.getGroupId()).navigation();
        }
    }

    /**
     * Returns true only when contact exists and getInGroup() is 0; otherwise it tells the user
     * they have left and returns false, so the calling action stops there.
     */
    private boolean checkInGroup() {
        if (contact == null || contact.getInGroup() != 0) {
            CpsToastUtils.showNormal("你已退出群聊");
            return false;
        }
        return true;
    }

    /**
     * 置顶开关状态
     */
    public void onTopSwitchClicked(Switch topStatusSwitch, String conversationId) {
        // A non-null tag marks a change made during rollback; returning here keeps that revert
        // from sending another request if the switch's listener calls back into this method.
        if (topStatusSwitch.getTag() != null) {
            return;
        }
        topStatusSwitch.setEnabled(false);
        // isChecked() already holds the state the user toggled to, so that is the value sent; the
        // switch stays disabled until one of the callbacks runs.
        ChipsIM.getService().upsetConversation(conversationId, topStatusSwitch.isChecked(), new RequestCallback<Long>() {
            @Override
            public void onSuccess(Long param) {
                topStatusSwitch.setEnabled(true);
                CpsToastUtils.showNormal("修改成功");
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // The tag is set before flipping the switch back and cleared after, so the guard
                // above ignores the flip; a failed attempt to pin, for example, moves the switch
                // from on back to off without a new call.
                topStatusSwitch.setTag(false);
                topStatusSwitch.setChecked(!topStatusSwitch.isChecked());
                topStatusSwitch.setTag(null);
                topStatusSwitch.setEnabled(true);
                CpsToastUtils.showNormal("修改失败");
            }
        });
    }

    /**
     * 消息免打扰
     */
    public void onDisturbSwitchClicked(Switch disturbStatusSwitch, String conversationId) {
        if (disturbStatusSwitch.getTag() != null) {
            return;
        }
        disturbStatusSwitch.setEnabled(false);
        // Same flow as the pin switch: the new checked state is sent, and a failure restores the
        // previous state under the tag guard.
        ChipsIM.getService().setConversationDisturb(conversationId, disturbStatusSwitch.isChecked(), new RequestCallback<String>() {
            @Override
            public void onSuccess(String param) {
                disturbStatusSwitch.setEnabled(true);
                CpsToastUtils.showNormal("修改成功");
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                disturbStatusSwitch.setTag(false);
                disturbStatusSwitch.setChecked(!disturbStatusSwitch.isChecked());
                disturbStatusSwitch.setTag(null);
                disturbStatusSwitch.setEnabled(true);
                CpsToastUtils.showNormal("修改失败");
            }
        });
    }

    public void goFeedback(View view) {
        if (checkInGroup()) {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            CpsAnalysisUtils.trackEventName("我要举报点击");
            // The message carries only the current user as sender and is the payload handed to the
            // feedback route.
            IMMessage pushMessage = new IMMessage();
            pushMessage.setSender(ChipsIM.getCurrentUserId());
            ImRouterManager.navigation("IMRouter_Customer_FeedBack",pushMessage);
        }
    }

    /**
     * Returns false for a null contact; otherwise it compares the owner id with the SDK user id
     * using Objects.equals, which does not throw when either id is null.
     */
    public boolean isGroupOwner(RecentContact recentContact) {
        if (recentContact!=null)
        return Objects.equals(recentContact.getGroupOwnerId(), ChipsIMSDK.getUserId());
        else
            return false;
    }

    public void getGroupInfo(Context context, String groupId) {
        // The loading dialog is tied to the given context and is dismissed in both the success and
        // error callbacks.
        CpsLoadingDialog cpsLoadingDialog = new CpsLoadingDialog(context);
        cpsLoadingDialog.show();
        DggIMHttp.getGroupInfo(groupId).subscribe(new ImBaseObserver<RecentContact>() {
            @Override
            public void onSuccess(RecentContact bean) {
                cpsLoadingDialog.dismiss();
                recentContact.postValue(bean);
            }

            @Override
            public void onError(String msg) {
                cpsLoadingDialog.dismiss();
                CpsToastUtils.showNormal(msg);
            }
        });
    }
}
