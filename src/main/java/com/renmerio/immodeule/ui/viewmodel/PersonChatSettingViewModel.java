/*
 * Backs the one-to-one chat settings screen. It toggles conversation options on the server through
 * switches, loads store and online-reminder data, and routes to related pages. Each switch handler
 * disables its switch and sends the checked state. On failure it flips the switch back, and a
 * non-null tag makes the handler ignore that change made by the code. getStoreId fills storeId,
 * mchStoreId and their LiveData flags, which shopInfo reads later. requestOnlineData sets the
 * reminder switch from the server before it attaches the listener, and group and user lookups post
 * their results to LiveData for the screen to observe.
 */
package com.renmerio.immodeule.ui.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Switch;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.OnLineBean;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.data.ImGroupDataHelper;
import com.renmerio.im.basesdk.http.DggIMHttp;
import com.renmerio.im.basesdk.http.HttpManager;
import com.renmerio.im.basesdk.http.IMNetCheck;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.im.basesdk.http.ImObserver;
import com.renmerio.im.basesdk.http.SDKUtil;
import com.renmerio.im.basesdk.http.model.BaseResponse;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.immodeule.api.ChatApi;
import com.renmerio.immodeule.base.BaseViewModel;
import com.renmerio.immodeule.bean.PlannerStoreInfo;
import com.renmerio.immodeule.util.ClickHeadHelper;
import com.renmerio.imuikit.utils.CpsAnalysisUtils;
import com.renmerio.imuikit.utils.ImRouterManager;
import com.altenex.net.exception.ErrorInfo;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class PersonChatSettingViewModel extends BaseViewModel {
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> remark = new ObservableField<>("");
    /**
     * Id of the other chat party. getStoreId, goShop and the reminder listener all read it, so it
     * must be set before they run.
     */
    public String receiveId;
    /**
     * Set only by getStoreId when the response carries a non-empty id. Otherwise it keeps any
     * earlier value.
     */
    public String storeId;
    /**
     * Stays false until getStoreId finds a store id. It is reset to false when receiveId is empty
     * or the request fails.
     */
    public MutableLiveData<Boolean> hasStoreId = new MutableLiveData<>(false);

    //商家店铺id
    public MutableLiveData<Boolean> hasMchStoreId = new MutableLiveData<>(false);
    /**
     * The default label stays in place unless the store response carries a non-empty merchant
     * name.
     */
    public ObservableField<String> mchStoreName = new ObservableField<>("商铺店铺信息");
    /**
     * Read by shopInfo. It stays null until getStoreId gets a non-empty merchant store id, and
     * until then shopInfo does nothing.
     */
    public String mchStoreId;

    /**
     * Filled by getGroupInfo through postValue, so the callback may run on any thread.
     */
    public MutableLiveData<RecentContact> recentContact = new MutableLiveData<>();
    public MutableLiveData<IMUserInfo> imUserInfo = new MutableLiveData<>();
    /**
     * Ensures the reminder switch listener is attached at most once for the life of this view
     * model.
     */
    private boolean isInitListener;

    public PersonChatSettingViewModel(Application application) {
        super(application);
    }

    /**
     * Reads the shared current contact from ImGroupDataHelper, not the recentContact LiveData.
     * Rapid repeat taps are ignored, and so is a call when no contact is set.
     */
    public void goUserInfo(View view){
        if(NoDoubleClickUtils.isDoubleClick()){
            return;
        }
        final RecentContact recentContact = ImGroupDataHelper.getInstance().getRecentContact();
        if(recentContact == null){
            return;
        }
        ClickHeadHelper.gotoDetailInfo(recentContact.userInfo(),recentContact.canReply(),null, false, true);
    }

    /**
     * Runs after the user has toggled the switch, so isChecked already holds the wanted pin state.
     * A non-null tag marks a change made by the code itself and makes the call return at once.
     */
    public void onTopSwitchClicked(Switch s, String conversationId) {
        if (s.getTag() != null) return;
        // Blocks further taps while the request is in flight. Both callbacks enable the switch
        // again.
        s.setEnabled(false);
        ChipsIM.getService().upsetConversation(conversationId, s.isChecked(), new RequestCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                s.setEnabled(true);
                CpsToastUtils.showNormal("修改成功");
            }

            @Override
            public void onError(int errorCode, String message) {
                // The tag is set before reverting, so a listener that fires on setChecked and
                // calls back into this method hits the guard and returns. Clearing the tag
                // afterwards lets the next user tap through. Example: the user turns pinning on,
                // the server fails, setChecked(false) runs under the tag, and nothing is sent
                // again.
                s.setTag(false);
                s.setChecked(!s.isChecked());
                s.setTag(null);
                s.setEnabled(true);
                CpsToastUtils.showNormal("修改失败");
            }
        });
    }

    /**
     * Same flow as onTopSwitchClicked, but for the do-not-disturb setting. Failures are also
     * logged with their code and message.
     */
    public void onDisturbSwitchClicked(Switch s, String conversationId) {
        if (s.getTag() != null) return;
        s.setEnabled(false);
        ChipsIM.getService().setConversationDisturb(conversationId, s.isChecked(), new RequestCallback<String>() {
            @Override
            public void onSuccess(String result) {
                s.setEnabled(true);
                CpsToastUtils.showNormal("修改成功");
            }

            @Override
            public void onError(int errorCode, String message) {
                IMLogUtil.i("--error:code==" + errorCode + " message==" + message);
                s.setTag(false);
                s.setChecked(!s.isChecked());
                s.setTag(null);
                s.setEnabled(true);
                CpsToastUtils.showNormal("修改失败");
            }
        });
    }

    /**
     * Takes a user id rather than a conversation id. It uses the same disable, revert and tag
     * guard pattern as the other switches.
     */
    public void onBlackListSwitchClicked(Switch s, String userId) {
        if (s.getTag() != null) return;
        s.setEnabled(false);
        ChipsIM.getService().setBlackList(userId, s.isChecked(), new RequestCallback<String>() {
            @Override
            public void onSuccess(String result) {
                s.setEnabled(true);
                CpsToastUtils.showNormal("修改成功");
            }

            @Override
            public void onError(int errorCode, String message) {
                s.setTag(false);
                s.setChecked(!s.isChecked());
                s.setTag(null);
                s.setEnabled(true);
                CpsToastUtils.showNormal("修改失败");
            }
        });
    }

    /**
     * An empty receiveId clears both flags without a request, so the store entries stay hidden.
     */
    public void getStoreId() {
        if (TextUtils.isEmpty(receiveId)) {
            hasMchStoreId.setValue(false);
            hasStoreId.setValue(false);
            return;
        }

        // Fetches the planner store by receiveId from the plannerStoreUrl base, with the response
        // passed through IMNetCheck::check before onNext.
        HttpManager.get().create(SDKUtil.plannerStoreUrl, ChatApi.class)
                .getPlannerStoreInfo(receiveId).map(IMNetCheck::check)
                .subscribe(new ImObserver<PlannerStoreInfo>(this) {
                    @Override
                    public void onNext(PlannerStoreInfo plannerStoreInfo) {
                        String storeId = plannerStoreInfo.getId();
                        String mchStoreId = plannerStoreInfo.getMchStoreId();
                        String shopName = plannerStoreInfo.getMchName();
                        if (!TextUtils.isEmpty(shopName)){
                            mchStoreName.set(shopName);
                        }
                        IMLogUtil.i("storeId==" + storeId + " mchStoreId==" + mchStoreId);
                        // Example: an id of "" sets hasStoreId to false and leaves the field
                        // storeId unchanged.
                        if (!TextUtils.isEmpty(storeId)) {
                            PersonChatSettingViewModel.this.storeId = storeId;
                            hasStoreId.setValue(true);
                        } else {
                            hasStoreId.setValue(false);
                        }

                        if (!TextUtils.isEmpty(mchStoreId)) {
                            PersonChatSettingViewModel.this.mchStoreId = mchStoreId;
                            hasMchStoreId.setValue(true);
                        } else {
                            hasMchStoreId.setValue(false);
                        }
                    }

                    @Override
                    public void doErrorAction(ErrorInfo errorInfo) {
                        // The base error handling runs first, then both flags are cleared, so a
                        // failed lookup hides both store entries.
                        super.doErrorAction(errorInfo);
                        hasMchStoreId.setValue(false);
                        hasStoreId.setValue(false);
                    }
                });
    }

    /**
     * Relies on mchStoreId from an earlier successful getStoreId.
     */
    public void shopInfo(View view) {
        goShopDetailPage(mchStoreId);
    }

    /**
     * Returns before the double-click check when no id is given. Otherwise it wraps the id in an
     * IMMessage whose ext content is the JSON {"storeId": id}.
     */
    private void goShopDetailPage(String shopStoreId) {
        if (TextUtils.isEmpty(shopStoreId)) {
            return;
        }
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        IMMessage message = new IMMessage();
        JsonObject object = new JsonObject();
        object.addProperty("storeId", shopStoreId);
        message.setExtContent(object.toString());
//路由跳转
        ImRouterManager.navigation("IMRouter_StoreInfo_StoreStore", message);
    }

    /**
     * Passes receiveId under the key mchUserId, so this works without getStoreId having run.
     */
    public void goShop(View view) {
        if (TextUtils.isEmpty(receiveId)) {
            return;
        }
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        IMMessage message = new IMMessage();
        JsonObject object = new JsonObject();
        object.addProperty("mchUserId", receiveId);
        message.setExtContent(object.toString());
//路由跳转
        ImRouterManager.navigation("IMRouter_StoreInfo_PlannerStore", message);
    }

    /**
     * Records the analytics event before routing to the chat search page with groupId.
     */
    public void goChatRecord(String groupId) {
        if(NoDoubleClickUtils.isDoubleClick()){
            return;
        }
        CpsAnalysisUtils.trackEventName("查找聊天内容点击");
        ARouter.getInstance().build("/uikit/android/ImSearchChattingActivity")
                .withString("groupId", groupId)
                .navigation();

    }

    /**
     * The feedback page gets an IMMessage whose sender is the current user id.
     */
    public void goFeedback(View view){
        if(NoDoubleClickUtils.isDoubleClick()){
            return;
        }
        //埋点
        CpsAnalysisUtils.trackEventName("我要举报点击");
        IMMessage message = new IMMessage();
        message.setSender(ChipsIM.getCurrentUserId());
        ImRouterManager.navigation("IMRouter_Customer_FeedBack",message);

    }

    /*创建多人会话*/
    public static final int SINGLE_SELECT_CONTACT_REQUEST_CODE = 10;
    /**
     * Seeds contact selection with the first other user of the shared current contact. It passes
     * SINGLE_SELECT_CONTACT_REQUEST_CODE (10) as the resultCode extra.
     */
    public void createGroup(View view) {
        if(NoDoubleClickUtils.isDoubleClick()){
            return;
        }
        RecentContact recentContact = ImGroupDataHelper.getInstance().getRecentContact();

        if (recentContact != null){
            IMUserInfo imUserInfo = null;
            // An empty userInfoOther list leaves imUserInfo null, and the method returns without
            // routing.
            if (recentContact.userInfoOther().size()>0){
                imUserInfo = recentContact.userInfoOther().get(0);
            }
            if (imUserInfo == null) return;
            ArrayList<IMUserInfo> members = new ArrayList<>();
            members.add(imUserInfo);
            ARouter.getInstance().build("/uikit/android//cp_im/select_contact_activity")
                    .withParcelableArrayList("members", members).withInt("resultCode", SINGLE_SELECT_CONTACT_REQUEST_CODE)
                    .navigation();
        }
    }

    /**
     * Sends 1 when the switch is now checked and 0 otherwise, through the HTTP API rather than the
     * ChipsIM service.
     */
    public void onlineSwitchClicked(Switch s, String conversationId, String userId) {
        if (s.getTag() != null) return;
        s.setEnabled(false);
        DggIMHttp.setReminder(conversationId, s.isChecked() ? 1 : 0, userId).subscribe(new ImObserver<BaseResponse<String>>(this) {
            @Override
            public void onNext(BaseResponse<String> stringBaseResponse) {
                s.setEnabled(true);
                CpsToastUtils.showNormal("修改成功");
            }

            @Override
            public void doErrorAction(ErrorInfo errorInfo) {
                super.doErrorAction(errorInfo);
                // The guard matters most here, because the listener from setOnlineListener calls
                // this method on every checked change, including the revert below.
                s.setTag(false);
                s.setChecked(!s.isChecked());
                s.setTag(null);
                s.setEnabled(true);
                CpsToastUtils.showNormal("修改失败");
            }
        });
    }

    /**
     * The server state is applied before any listener exists, so setting it does not send an
     * update back.
     */
    public void requestOnlineData(Switch button, String groupId) {
        DggIMHttp.getReminder(groupId).map(IMNetCheck::check).subscribe(new ImObserver<List<OnLineBean>>(this) {
            @Override
            public void onNext(List<OnLineBean> bean) {
                // Only the first entry counts. A switchFlag of 1 checks the switch, and any other
                // value unchecks it. An empty list leaves the switch as it is.
                if (bean.size() > 0) {
                    button.setChecked(bean.get(0).getSwitchFlag() == 1);
                } else {
                    IMLogUtil.e("not get上线提醒信息");
                }
                button.setEnabled(true);
                // Attaching the listener after setChecked means only later user toggles trigger
                // onlineSwitchClicked.
                setOnlineListener(button, groupId);
            }
            @Override
            public void doErrorAction(ErrorInfo errorInfo) {
                // On failure the switch is still enabled and wired, keeping whatever state it
                // already had.
                super.doErrorAction(errorInfo);
                button.setEnabled(true);
                setOnlineListener(button, groupId);
            }
        });

    }

    private void setOnlineListener(Switch button, String groupId) {
        // Later calls do nothing, so the listener keeps the first button and groupId it was given.
        // receiveId is read at toggle time, not at attach time.
        if (!isInitListener) {
            isInitListener = true;
            button.setOnCheckedChangeListener((buttonView, isChecked) -> {
                CpsAnalysisUtils.trackEventName("上线提醒点击");
                onlineSwitchClicked(button, groupId, receiveId);
            });
        }
    }

    /**
     * The loading dialog is shown before the request and dismissed on both success and error.
     * Errors show the server message and leave recentContact unchanged.
     */
    public void getGroupInfo(Context context, String groupId) {
        CpsLoadingDialog loadingDialog = new CpsLoadingDialog(context);
        loadingDialog.show();
        DggIMHttp.getGroupInfo(groupId).subscribe(new ImBaseObserver<RecentContact>() {
            @Override
            public void onSuccess(RecentContact recentContact) {
                loadingDialog.dismiss();
                PersonChatSettingViewModel.this.recentContact.postValue(recentContact);


            }

            @Override
            public void onError(String message) {
                loadingDialog.dismiss();
                CpsToastUtils.showNormal(message);

            }
        });
    }

    /**
     * On success the user info is posted to imUserInfo. On error only a toast is shown and the
     * earlier value stays.
     */
    public void refreshImUserinfo(Context context, String userId) {
        DggIMHttp.refreshUserInfo(userId).subscribe(new ImBaseObserver<IMUserInfo>() {
            @Override
            public void onSuccess(IMUserInfo IMUserInfo) {
                imUserInfo.postValue(IMUserInfo);


            }

            @Override
            public void onError(String message) {
                CpsToastUtils.showNormal(message);

            }
        });
    }

}
