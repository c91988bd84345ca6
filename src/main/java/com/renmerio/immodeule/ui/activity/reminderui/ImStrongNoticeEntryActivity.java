/*
 * Shows the message settings screen. Each time it resumes it fetches the current user's info and
 * the auto-reply list, and fills in the strong-reminder status, the recommendation switch and the
 * auto-reply status from them. The raw settings JSON and the auto-reply list are kept in fields
 * and handed through ARouter to the detail screens opened by the click handlers. Toggling the
 * switch posts a one-entry settings list to the server, and a flag stops it posting while it is
 * being set from loaded data. If strong reminder is on but the floating-window permission is
 * missing, a reusable dialog offers to request it.
 */
package com.renmerio.immodeule.ui.activity.reminderui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.AutoReplyMsg;
import com.renmerio.im.basesdk.bean.SettingContent;
import com.renmerio.im.basesdk.bean.UserSettingMsg;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.http.DggIMHttp;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.utils.EmptyUtil;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.base.BaseViewModel;
import com.renmerio.immodeule.base.ImBaseActivity;
import com.renmerio.immodeule.databinding.ImActivityStrongNoticeEntryBinding;
import com.renmerio.imuikit.utils.CommonUtils;
import com.google.gson.reflect.TypeToken;
import com.lzf.easyfloat.interfaces.OnPermissionResult;
import com.lzf.easyfloat.permission.PermissionUtils;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.altenex.dialog.DggAlertDialog;

public class ImStrongNoticeEntryActivity extends ImBaseActivity<ImActivityStrongNoticeEntryBinding, BaseViewModel> {

    /**
     * Raw JSON array of user settings as returned by the server; null until the first user-info
     * response, and forwarded unchanged to the strong-reminder and alert screens.
     */
    String userSetting;
    /**
     * Shared by the user-info load and the switch save; each caller shows it and dismisses it in
     * both its success and error callbacks.
     */
    private CpsLoadingDialog cpsLoadingDialog;
    /**
     * Stays null until the auto-reply request returns a non-empty list; an empty or failed
     * response keeps whatever an earlier resume stored.
     */
    List<AutoReplyMsg> autoReplyMsg;
    /**
     * True while the switch is being set from loaded settings, so that change is not sent back.
     */
    private boolean updatingRobotSwitch;

    @Override
    protected int getLayoutId() {
        return R.layout.im_activity_strong_notice_entry;
    }

    /**
     * Creates the loading dialog that the loads and the switch save use, then sets the title and
     * attaches the switch listener.
     */
    @Override
    protected void initView() {
        cpsLoadingDialog = new CpsLoadingDialog(this);
        initTitleBar();
        initDatas();
    }

    /**
     * Only attaches the listener; the switch's starting value comes later, from the user-info
     * response in onResume.
     */
    private void initDatas() {

        // Every change of the switch sends the new value to the server, except a change made while
        // showing loaded settings.
        binding.swRobot.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (updatingRobotSwitch) {
                return;
            }
            // 设置智能推荐
            setRecommendRobot(isChecked);
        });

    }

    private void initTitleBar() {
        binding.dggTitleBar.bind.tvTitleBarName.setText("消息设置");
    }

    public void onStrongReminderClick(View view) {
        // Passes the raw settings string, which is still null if user info has not loaded yet.
        ARouter.getInstance().build("/uikit/android/StrongNotice").withString("userSetting", userSetting).navigation();
    }

    public void onAutoReplyClick(View view) {
        // Passes the stored auto-reply list, which is null if no non-empty list has arrived yet.
        ARouter.getInstance().build("/uikit/android/AutoReplySetting").withSerializable("autoReply", (Serializable) autoReplyMsg).navigation();
    }

    public void onAlertSettingClick(View view) {
        // Sends the same settings string as onStrongReminderClick, but through withSerializable.
        ARouter.getInstance().build("/uikit/android/AlertSetting").withSerializable("userSetting", userSetting).navigation();
    }

    /**
     * Reloads on every resume, so changes made on the detail screens show when the user returns;
     * both requests start together and only the user-info request controls the loading dialog.
     */
    @Override
    protected void onResume() {
        //app页面埋点
        QAPMAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();

        cpsLoadingDialog.show();
        //获取用户信息
        DggIMHttp.queryUserInfo(ChipsIMSDK.getUserId()).subscribe(new ImBaseObserver<IMUserInfo>() {
            @Override
            public void onSuccess(IMUserInfo imUserInfo) {
                cpsLoadingDialog.dismiss();
                if (imUserInfo != null) {
                    // Tags the fetched info with the current user id before storing it locally
                    // through the IM service.
                    imUserInfo.setCurrentUserId(ChipsIMSDK.getUserId());
                    ChipsIM.getService().insertIMUser(imUserInfo);
                    userSetting = imUserInfo.getUserSetting();
                    // A null or empty settings string skips parsing and leaves the status text and
                    // switch as they were.
                    if (EmptyUtil.strIsNotEmpty(userSetting)) {

                        try {
                            // Parses the outer settings array; each entry's content is itself a
                            // JSON string, parsed again below into SettingContent.
                            List<UserSettingMsg> list = CommonUtils.getGson().fromJson(userSetting, new TypeToken<List<UserSettingMsg>>(){}.getType());
                            for (UserSettingMsg msg : list) {
                                // Strong-reminder entry: shows the on or off text, and when
                                // reminders are on but the floating-window permission is not
                                // granted, opens the permission dialog.
                                if ("IM_USER_StrongReminder".equals(msg.getSettingType()) && msg.getSettingContent() != null) {
                                    SettingContent settingContent = CommonUtils.getGson().fromJson(msg.getSettingContent(), SettingContent.class);
                                    binding.tvStatus.setText(settingContent.isOpenRemind() ? "已开启" : "未开启");
                                    if (settingContent.isOpenRemind()) {
                                        if (!PermissionUtils.checkPermission(getApplicationContext())) {
                                            // Runs on every resume while the permission is still
                                            // missing; showDialog reuses one dialog and skips
                                            // showing it if it is already up.
                                            showDialog();
                                        }
                                    }

                                }
                                else if ("IM_USER_RecommendRobot".equals(msg.getSettingType()) && msg.getSettingContent() != null) {
                                    SettingContent settingContent = CommonUtils.getGson().fromJson(msg.getSettingContent(), SettingContent.class);
                                    // The flag must be set before setChecked, because a changed
                                    // checked state calls the listener synchronously and would
                                    // otherwise post the loaded value straight back to the server.
                                    updatingRobotSwitch = true;
                                    binding.swRobot.setChecked(settingContent.getIsCloseRecommendRobot() == 0);
                                    updatingRobotSwitch = false;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                } else {
                    IMLogUtil.e("没有获取到用户信息");
                }

            }

            @Override
            public void onError(String error) {
                cpsLoadingDialog.dismiss();
                IMLogUtil.e("获取用户信息失败=" + error);

            }
        });
        // Independent of the user-info request, so the two callbacks may arrive in either order.
        DggIMHttp.getAutoReply().subscribe(new ImBaseObserver<List<AutoReplyMsg>>() {

            @Override
            public void onSuccess(List<AutoReplyMsg> autoReplyMsg) {
                // A null or empty list leaves autoReplyMsg and the status text unchanged.
                if (autoReplyMsg != null && autoReplyMsg.size() > 0) {
                   ImStrongNoticeEntryActivity.this.autoReplyMsg  = autoReplyMsg;
                    IMLogUtil.v(autoReplyMsg.toString());
                    // The loop ends with isOpen true when any entry has switchFlag 1, stopping at
                    // the first such entry; e.g. flags 0, 1, 0 set isOpen on the second entry and
                    // break on the third.
                    boolean isOpen = false;
                    for (AutoReplyMsg msg : autoReplyMsg) {
                        if (!isOpen) {
                            if (msg.getSwitchFlag() == 1) {
                                isOpen = true;
                            } else continue;
                        } else break;
                    }
                    binding.tvAutoReplyStatus.setText(isOpen ? "已开启" : "未开启");
                } else {
                    IMLogUtil.e("没有获取到自动回复设置信息");
                }

            }

            @Override
            public void onError(String error) {
                IMLogUtil.e("获取自动回复设置信息失败=" + error);
            }
        });
        //app页面埋点
        QAPMAppInstrumentation.activityResumeEndIns();
    }


    /**
     * Built on first use and then reused, so repeated resumes do not create new dialogs.
     */
    private DggAlertDialog btnDialog;

    /**
     * The positive button requests the permission and closes the dialog; the result callback
     * ignores the outcome, and the next resume checks the permission again.
     */
    private void showDialog() {
        if (btnDialog == null) {
            btnDialog = new DggAlertDialog.Builder(this)
                    .setWidth(DensityUtil.dip2px(this, 270))
                    .setTitle("需开启浮窗权限")
                    .setMessage("你的手机没有授权获得浮窗权限，提醒功能无法正常使用")
                    .setPositiveText("去设置")
                    .setNegativeText("取消")
                    .setClickListener(new DggAlertDialog.DggAlertDialogClickListener() {
                        @Override
                        public void onPositive() {
                            PermissionUtils.requestPermission(ImStrongNoticeEntryActivity.this, new OnPermissionResult() {
                                @Override
                                public void permissionResult(boolean isOpen) {


                                }
                            });
                            btnDialog.dismiss();
                        }

                        @Override
                        public void onNegative() {
                            btnDialog.dismiss();
                        }
                    }).build();
        }
        // Keeps an already visible dialog from being shown a second time.
        if (!btnDialog.isShowing()) {
            btnDialog.show();
        }
    }

    /**
     * Sends only the recommendation setting, as a JSON array holding one entry built from
     * isOpenRecommendRobot; userSetting is neither read nor updated here.
     */
    private void setRecommendRobot(boolean isOpenRecommendRobot) {
        cpsLoadingDialog.show();
        List<UserSettingMsg> userSettings =  new ArrayList<>();
        UserSettingMsg msg = new UserSettingMsg();
        msg.setSettingType("IM_USER_RecommendRobot");
        msg.setSettingTypeName("开启智能推荐话术");
        SettingContent settingContent = new SettingContent();
        // 0为开启，1为关闭
        settingContent.setIsCloseRecommendRobot(isOpenRecommendRobot?0:1);
        msg.setSettingContent(CommonUtils.getGson().toJson(settingContent));
        userSettings.add(msg);
        // Either callback closes the loading dialog; a failure also shows an error toast.
        ChipsIM.getService().setBaseUserMsg(CommonUtils.getGson().toJson(userSettings), new RequestCallback<String>() {
            @Override
            public void onSuccess(String s) {
                cpsLoadingDialog.dismiss();
            }

            @Override
            public void onError(int i, String s) {
                cpsLoadingDialog.dismiss();
                CpsToastUtils.showError("设置失败");
            }
        });
    }

    /**
     * Tracing starts before super.onCreate, so the base class's setup falls between the start and
     * end calls.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //追踪下面声明周期 app冷启动
        QAPMTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        //追踪下面声明周期 app冷启动
        QAPMAppInstrumentation.activityCreateEndIns();
    }
    /**
     * Reports each key press to QAPM, then defers to the normal key handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //   用户事件行为
        QAPMActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Restart is bracketed by begin and end reports around the super call.
     */
    @Override
    protected void onRestart() {
        //追踪下面声明周期 app冷启动
        QAPMAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        //追踪下面声明周期 app冷启动
        QAPMAppInstrumentation.activityRestartEndIns();
    }

    /**
     * The started state is reported before super.onStart and the end mark after it.
     */
    @Override
    protected void onStart() {
        //app页面埋点
        QAPMApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());

        super.onStart();
        //app页面埋点
        QAPMAppInstrumentation.activityStartEndIns();
    }
    /**
     * The stopped state is reported before the normal stop handling runs.
     */
    @Override
    protected void onStop() {
        //app页面埋点
        QAPMApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
