/*
 * Shows and changes the user's message reminder setting, which is two mutually exclusive switches
 * kept in one settings entry of type IM_USER_WorkWechatRemind. The user's settings list arrives as
 * a JSON extra and sets the switches at start. A click puts the wanted state in isNotice,
 * getJsonData writes it into the in-memory list, and alertSetting submits the whole list and sets
 * the switches from the result. Turning the first switch on needs an auth round trip through the
 * WW API first: loginWw gets a code, getUserInfoByCode turns it into a user id, and only then is
 * the list edited and saved.
 */
package com.renmerio.immodeule.ui.activity.reminderui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.AlertSettingBean;
import com.renmerio.im.basesdk.bean.SettingContent;
import com.renmerio.im.basesdk.bean.UserSettingMsg;
import com.renmerio.im.basesdk.http.DggIMHttp;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.utils.EmptyUtil;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.base.BaseViewModel;
import com.renmerio.immodeule.base.ImBaseActivity;
import com.renmerio.immodeule.databinding.ImActivityAlertsettingBinding;
import com.renmerio.imuikit.utils.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;
import com.tencent.wework.api.IWWAPI;
import com.tencent.wework.api.IWWAPIEventHandler;
import com.tencent.wework.api.WWAPIFactory;
import com.tencent.wework.api.model.BaseMessage;
import com.tencent.wework.api.model.WWAuthMessage;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ImAlertSettingActivity extends ImBaseActivity<ImActivityAlertsettingBinding, BaseViewModel> {

    //是否开启
    boolean isNotice = false;
    private CpsLoadingDialog cpsLoadingDialog;
    /**
     * Created and registered with SCHEMA in initView; both the install check and the auth request
     * use it, so initView must run before either click handler.
     */
    IWWAPI iwwapi;
    int stringId;
    /**
     * APPID, AGENTID and SCHEMA are copied into the auth request by loginWw; SCHEMA is also the
     * value registered in initView.
     */
    private String APPID = "YOUR_WW_APP_ID";
    private String AGENTID = "YOUR_WW_AGENT_ID";
    private String SCHEMA = "YOUR_WW_SCHEMA";
    /**
     * Null unless the "userSetting" extra parses; getJsonData edits it in place or creates it, and
     * alertSetting sends all of it, so entries of other types go back to the server unchanged.
     */
    List<UserSettingMsg> userSettingMsgList;

    @Override
    protected int getLayoutId() {
        return R.layout.im_activity_alertsetting;
    }

    @Override
    protected void initView() {
        binding.dggTitleBar.bind.tvTitleBarName.setText("消息提醒设置");
        cpsLoadingDialog = new CpsLoadingDialog(this);
        stringId = getApplicationInfo().labelRes;
        iwwapi = WWAPIFactory.createWWAPI(this);
        iwwapi.registerApp(SCHEMA);

        String userSetting = getIntent().getStringExtra("userSetting");
        if (EmptyUtil.strIsNotEmpty(userSetting)) {
            try {
                Gson gson = CommonUtils.getGson();
                Type listType = new TypeToken<List<UserSettingMsg>>() {
                }.getType();
                userSettingMsgList = gson.fromJson(userSetting, listType);

                // Open with a stored user id checks the first switch, open without one checks the
                // second, and closed unchecks both; every matching entry with content is applied,
                // so the last one wins.
                for (UserSettingMsg msg : userSettingMsgList) {
                    if ("IM_USER_WorkWechatRemind".equals(msg.getSettingType())) {
                        if (msg.getSettingContent() != null) {
                            SettingContent settingContent = CommonUtils.getGson().fromJson(msg.getSettingContent(), SettingContent.class);
                            isNotice = settingContent.isOpenRemind();
                            if (isNotice) {
                                if (!TextUtils.isEmpty(settingContent.getWorkChatUserId())) {
                                    binding.swAlertSetting.setChecked(isNotice);
                                } else {
                                    binding.swAlertNoSetting.setChecked(isNotice);
                                }
                            } else {
                                binding.swAlertSetting.setChecked(isNotice);
                                binding.swAlertNoSetting.setChecked(isNotice);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        binding.flAlertSetting.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // Only the switch-on path needs the app; turning off works without it.
            if (!binding.swAlertSetting.isChecked()) {
                //当开启提醒时，先检查企业微信是否安装，如果没有安装就不能开启
                boolean wwAppInstalled = iwwapi.isWWAppInstalled();
                if (!wwAppInstalled) {
                    CpsToastUtils.showNormal("企业微信未安装");
                    return;
                }
            }
            // isNotice now holds the requested state while the switch still shows the old one; the
            // callbacks set the switch once the outcome is known.
            isNotice = !binding.swAlertSetting.isChecked();
            if (isNotice) {
                cpsLoadingDialog.show();
                // The list is not edited yet; that happens only after both the auth and the user
                // id lookup succeed.
                loginWw();
            } else {
                cpsLoadingDialog.show();
                // Turning off keeps the stored user id: the empty id leaves it as is and isSp true
                // skips the clearing, so openRemind true with id "u1" becomes openRemind false
                // with id "u1".
                getJsonData("", true);
                alertSetting(true);
            }
        });

        binding.flAlertNoSetting.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            isNotice = !binding.swAlertNoSetting.isChecked();
            cpsLoadingDialog.show();
            // isSp false clears the stored user id whether this switch goes on or off.
            getJsonData("", false);
            alertSetting(false);
        });
    }

    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        //关闭仍在显示的加载框
        if (cpsLoadingDialog != null && cpsLoadingDialog.isShowing()) {
            cpsLoadingDialog.dismiss();
        }
        QAPMAppInstrumentation.activityResumeEndIns();

    }

    /**
     * 更新（或新增）企业微信提醒设置项
     *
     * @param workChatUserId 企业微信用户Id，为空时不修改
     * @param isSp           为 false 时清空企业微信用户Id
     */
    private void getJsonData(String workChatUserId, boolean isSp) {
        // Records whether a matching entry was found; without one a new entry is appended below.
        boolean isUpdateItem = false;
        if (!CommonUtils.isEmpty(userSettingMsgList)) {
            // Every entry of this type is updated, not only the first.
            for (UserSettingMsg msg : userSettingMsgList) {
                if ("IM_USER_WorkWechatRemind".equals(msg.getSettingType())) {
                    isUpdateItem = true;
                    // Gson returns null for null content, so a fresh SettingContent is used then.
                    SettingContent settingContent = CommonUtils.getGson().fromJson(msg.getSettingContent(), SettingContent.class);
                    if (settingContent == null) {
                        settingContent = new SettingContent();
                    }
                    settingContent.setOpenRemind(isNotice);
                    if (!TextUtils.isEmpty(workChatUserId)) {
                        settingContent.setWorkChatUserId(workChatUserId);
                    }
                    // The clearing runs after the id is set, so isSp false wins over a passed id.
                    if (!isSp) {
                        settingContent.setWorkChatUserId("");
                    }
                    msg.setSettingContent(CommonUtils.getGson().toJson(settingContent));
                }
            }
        }
        // If the list is null the loop was skipped, isUpdateItem is false, and the || stops before
        // size() is called.
        if (!isUpdateItem || userSettingMsgList.size() == 0) {
            UserSettingMsg userSettingMsg = new UserSettingMsg();
            userSettingMsg.setSettingType("IM_USER_WorkWechatRemind");
            userSettingMsg.setSettingTypeName("企业微信提醒");
            SettingContent settingContent = new SettingContent();
            settingContent.setOpenRemind(isNotice);
            if (!TextUtils.isEmpty(workChatUserId)) {
                settingContent.setWorkChatUserId(workChatUserId);
            }
            if (!isSp) {
                settingContent.setWorkChatUserId("");
            }

            userSettingMsg.setSettingContent(CommonUtils.getGson().toJson(settingContent));
            if (userSettingMsgList == null){
                userSettingMsgList = new ArrayList<>();
            }
            userSettingMsgList.add(userSettingMsg);
        }
    }

    /**
     * 提交提醒设置并刷新开关状态
     *
     * @param isSp 为 true 时对应企业微信提醒开关，否则对应另一开关
     */
    public void alertSetting(boolean isSp) {

        // The whole list is sent as JSON, not only the changed entry.
        ChipsIM.getService().setBaseUserMsg(CommonUtils.getGson().toJson(userSettingMsgList), new RequestCallback<String>() {
            @Override
            public void onSuccess(String response) {
                cpsLoadingDialog.dismiss();
                // The chosen switch shows isNotice and the other is forced off, so after a success
                // at most one switch is checked; turning the second switch on unchecks the first.
                if (isSp) {
                    binding.swAlertSetting.setChecked(isNotice);
                    binding.swAlertNoSetting.setChecked(false);
                } else {
                    binding.swAlertNoSetting.setChecked(isNotice);
                    binding.swAlertSetting.setChecked(false);
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                cpsLoadingDialog.dismiss();
                // Sets only the chosen switch back to its state before the click; the other switch
                // is left as is.
                if (isSp) {
                    binding.swAlertSetting.setChecked(!isNotice);
                } else {
                    binding.swAlertNoSetting.setChecked(!isNotice);
                }
                CpsToastUtils.showNormal("设置失败");
            }
        });
    }


    /**
     * Sends an auth request to the WW app; on errCode 0 the returned code goes to
     * getUserInfoByCode with the loading dialog shown again.
     */
    private void loginWw() {
        WWAuthMessage.Req req = new WWAuthMessage.Req();
        req.sch = SCHEMA;
        req.appId = APPID;
        req.agentId = AGENTID;
        iwwapi.sendMessage(req, new IWWAPIEventHandler() {
            @Override
            public void handleResp(BaseMessage baseMessage) {
                cpsLoadingDialog.dismiss();
                if (baseMessage instanceof WWAuthMessage.Resp) {
                    WWAuthMessage.Resp response = (WWAuthMessage.Resp) baseMessage;
                    // errCode -1 and 1 both set the switch to !isNotice, its state before the
                    // click; other codes and non-Resp messages only close the dialog.
                    if (response.errCode == -1) {
                        binding.swAlertSetting.setChecked(!isNotice);
                    } else if (response.errCode == 1) {
                        binding.swAlertSetting.setChecked(!isNotice);
                    } else if (response.errCode == 0) {

                        cpsLoadingDialog.show();
                        getUserInfoByCode(response.code);
                    }
                }

            }
        });
    }


    /**
     * Exchanges the auth code for a user id through DggIMHttp. On success the id is stored with
     * isSp true and saved by alertSetting, whose callbacks close the dialog; on failure the switch
     * is restored and the server message is shown.
     */
    private void getUserInfoByCode(String code) {
        DggIMHttp.getUserInfoByCode(code).subscribe(new ImBaseObserver<AlertSettingBean>() {
            @Override
            public void onSuccess(AlertSettingBean response) {
                getJsonData(response.userId, true);
                alertSetting(true);
            }

            @Override
            public void onError(String errorMsg) {
                cpsLoadingDialog.dismiss();
                binding.swAlertSetting.setChecked(!isNotice);
                CpsToastUtils.showNormal(errorMsg);
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // In this and the other lifecycle overrides the QAPM begin or start call comes before
        // super and the end call after it.
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onStart() {
        QAPMApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // Only reports the stop, before super, with no matching end call.
        QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
