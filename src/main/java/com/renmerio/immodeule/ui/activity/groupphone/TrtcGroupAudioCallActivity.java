/*
 * Runs a group voice call screen. Once microphone and phone-state permissions are granted, it
 * reads the call parameters from the launching intent, builds a group audio call view and puts it
 * in the layout's frame. Home, recent apps or the view's back area hand the call to a
 * floating-window service, and resuming the activity stops that service again. A later intent
 * delivered to the running activity adds only the users who are new to the call. When the activity
 * stops while the call is still live and no floating window is shown, a local notification leads
 * back here.
 */
package com.renmerio.immodeule.ui.activity.groupphone;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.renmerio.cpspush.CpsPushManager;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.base.ImBaseActivity;
import com.renmerio.immodeule.databinding.ImActivityNewGroupAudiocallBinding;
import com.renmerio.immodeule.groupTrtc.BaseTUICallView;
import com.renmerio.immodeule.groupTrtc.Status;
import com.renmerio.immodeule.groupTrtc.TUICalling;
import com.renmerio.immodeule.groupTrtc.TUIGroupCallAudioView;
import com.renmerio.immodeule.groupTrtc.Utils;
import com.renmerio.immodeule.groupTrtc.floatwindow.FloatCallView;
import com.renmerio.immodeule.groupTrtc.floatwindow.FloatWindowService;
import com.renmerio.immodeule.groupTrtc.floatwindow.HomeWatcher;
import com.renmerio.immodeule.ui.ChatActivityTask;
import com.renmerio.immodeule.ui.adapter.TrtcGroupAudioCallAdapter;
import com.renmerio.immodeule.ui.viewmodel.GroupAudioCallViewModel;
import com.renmerio.imuikit.utils.CommonUtils;
import com.renmerio.cpsmap.utils.PermissionManager;
import com.renmerio.imuikit.utils.VideoStatusHelper;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermission;
import com.lzf.easyfloat.interfaces.OnPermissionResult;
import com.lzf.easyfloat.permission.PermissionUtils;
import com.tencent.android.tpush.XGLocalMessage;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.List;

import net.altenex.dialog.DggAlertDialog;

public class TrtcGroupAudioCallActivity extends ImBaseActivity<ImActivityNewGroupAudiocallBinding, GroupAudioCallViewModel> {

    private FloatCallView mFloatView;
    private BaseTUICallView mCallView;
    private HomeWatcher mHomeWatcher;
    private List<String> mUserIds;
    private String mRole;
    private TUICalling.Type mType;
    private String mSponsorID;
    private String mGroupID;
    private String role;
    private String type;
    private DggAlertDialog btnDialog;
    private TrtcGroupAudioCallAdapter callAdapter;

    private String imMessageId;


    @Override
    protected int getLayoutId() {
        return R.layout.im_activity_new_group_audiocall;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the base class setup falls inside the traced
        // span, which activityCreateEndIns closes.
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        Utils.setScreenLockParams(getWindow());
        // The live flag is raised before permissions are known, so each denial path below lowers
        // it again with the same second argument of 1.
        VideoStatusHelper.with().setLiving(true, 1, "");
        QAPMAppInstrumentation.activityCreateEndIns();

    }

    @Override
    protected void initView() {
        ChatActivityTask.getInstance().remove(this);
        // The call UI is built only when both RECORD_AUDIO and READ_PHONE_STATE are granted.
        PermissionManager.requestPermission(TrtcGroupAudioCallActivity.this, new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean all) {
                // On a partial grant only a toast is shown and the activity is not finished, so
                // the frame stays empty and mCallView stays null.
                if (!all) {
                    VideoStatusHelper.with().setLiving(false, 1, "");
                    CpsToastUtils.showNormal("请先打开麦克风权限");
                } else {
                    initTitleBar();
                    initData();
                }
            }
            @Override
            public void noPermission(List<String> denied, boolean quick) {
                VideoStatusHelper.with().setLiving(false, 1, "");
                StringBuilder sb = new StringBuilder();
                sb.append("您未授权打开");
                // The microphone is named only if it is among the denied permissions. If only
                // READ_PHONE_STATE was denied, the message reads straight from "您未授权打开" to the
                // settings hint.
                if (denied.contains(Manifest.permission.RECORD_AUDIO)) {
                    sb.append("麦克风权限,");
                }
                sb.append("请在设置中打开,以免影响您的体验！");
                WarmDialog.init(TrtcGroupAudioCallActivity.this, sb.toString(), new WarmDialog.CancelClickListener() {
                    @Override
                    public void cancelClick(WarmDialog dialog) {
                        dialog.dismiss();
                    }
                }, new WarmDialog.ConfirmClickListener() {
                    @Override
                    public void confirmClick(WarmDialog dialog) {
                        // Opens this app's own system details page, where the user can grant the
                        // permissions by hand.
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                        dialog.dismiss();
                    }
                }).show();
            }
        }, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
    }

    private void initTitleBar(){
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.color_212227)
                .fullScreen(false)
                .statusBarColor(R.color.color_212227)
                .init();
    }

    private void initData() {
        mUserIds = getIntent().getStringArrayListExtra("userIDs");
        type = getIntent().getStringExtra("type");
        role = getIntent().getStringExtra("role");
        imMessageId = getIntent().getStringExtra("imMessageId");
        // "AUDIO" gives TUICalling.Type.AUDIO. Any other value, including a missing extra (null),
        // gives VIDEO.
        mType = TextUtils.equals("AUDIO", type) ? TUICalling.Type.AUDIO:TUICalling.Type.VIDEO;
        mRole = role;
        mSponsorID = getIntent().getStringExtra("sponsorID");
        mGroupID = getIntent().getStringExtra("groupId");
        // The role string from the intent is passed through unchanged. A missing "userIDs" extra
        // reaches the view as null.
        mCallView = createGroupAudioView(mRole, mType, mUserIds, mSponsorID, mGroupID);
        binding.framelaout.addView(mCallView);
        initHomeWatcher();
        LinearLayout imageBack = mCallView.getImageBackView();
        // The back area is optional, so the click listener is attached only when the view supplies
        // one.
        if (imageBack != null){
            imageBack.setOnClickListener(view->{
                // Without overlay permission the user is asked for it, and no floating window
                // starts on this tap.
                if (!PermissionUtils.checkPermission(getApplicationContext())){
                    showDialog();
                }else {
                    startFloatService();
                }
            });
        }
    }



    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed because addMember reads getIntent(). Without it, addMember would
        // keep seeing the original launch extras.
        setIntent(intent);
        addMember();
    }

    private void addMember(){

        List<String> userIDs = getIntent().getStringArrayListExtra("userIDs");

        // Nothing happens before the call view exists (permissions not yet granted), or when
        // either user list is empty or null.
        if (mCallView != null && !CommonUtils.isEmpty(userIDs) && !CommonUtils.isEmpty(mCallView.getUserIDs())){

            // Only users not already in the call are added
            userIDs.removeAll(mCallView.getUserIDs());

            if (!CommonUtils.isEmpty(userIDs)){
                mCallView.addUser(userIDs);
            }
        }
    }

    private BaseTUICallView createGroupAudioView(String role, TUICalling.Type type, List<String> userIDs, String sponsorID, String groupId) {
        // finish is overridden so that ending the call from the view also removes the task, lowers
        // the live flag with 0 and closes this activity.
        return new TUIGroupCallAudioView(this, role, userIDs, sponsorID, groupId, imMessageId) {
            @Override
            public void finish() {
                super.finish();
                finishAndRemoveTask();
                VideoStatusHelper.with().setLiving(false, 0, "");
                TrtcGroupAudioCallActivity.this.finish();
            }
        };
    }

    private FloatCallView createFloatView() {
        // Built from the fields captured in initData, so it only carries valid values after
        // permissions were granted. Its finish closes the activity the same way the call view's
        // finish does.
        return new FloatCallView(this, mRole, mType, mUserIds, mSponsorID, mGroupID) {
            @Override
            protected void finish() {
                super.finish();
                finishAndRemoveTask();
                VideoStatusHelper.with().setLiving(false, 0, "");
                TrtcGroupAudioCallActivity.this.finish();
            }
        };
    }

    private void initHomeWatcher() {
        mHomeWatcher = new HomeWatcher(this);
        // Home and recent-apps presses both hand the call to the floating window, subject to the
        // guards in startFloatService.
        mHomeWatcher.setOnHomePressedListener(new HomeWatcher.OnHomePressedListener() {
            @Override
            public void onHomePressed() {
                startFloatService();
            }

            @Override
            public void onRecentAppsPressed() {
                startFloatService();
            }
        });
        mHomeWatcher.startWatch();
    }
    private void startFloatService() {
        // startFloatService returns silently while the activity is closing, while a floating
        // window is already shown (shared static flag), or while overlay permission is missing.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (Status.mIsShowFloatWindow) {
            return;
        }
        if (!PermissionUtils.checkPermission(getApplicationContext())){
            return;
        }

        mFloatView = createFloatView();
        // The float view is created before the task goes to the back, and the service receives
        // that instance.
        moveTaskToBack(true);
        FloatWindowService.startFloatService(this, mFloatView);
    }

    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Coming back to the foreground closes any floating window, so the call is shown in only
        // one place.
        removeFloatWindow();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    private void removeFloatWindow() {
        // The service is stopped only when the shared flag says a floating window is up.
        if (!Status.mIsShowFloatWindow) {
            return;
        }
        FloatWindowService.stopService(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The watcher exists only when permissions were granted, hence the null check.
        if (mHomeWatcher != null) {
            mHomeWatcher.stopWatch();
        }
        VideoStatusHelper.with().setLiving(false, 0, "");
        // Clears the shared static begin time so a later call does not inherit this call's value.
        Status.mBeginTime = 0;
        imMessageId = "";
    }

    @Override
    protected void onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();

        // The notification is posted only while the call is live and not already shown in a
        // floating window.
        if (VideoStatusHelper.with().isLiving1()) {
            if (!Status.mIsShowFloatWindow) {
                showCallNotification();
            }
        }
    }
    private void showDialog(){
        // The dialog is built once and reused on later taps of the back area.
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
                            // The dialog closes right after the request is launched, without
                            // waiting for its result. The user taps back again to start the
                            // floating window.
                            PermissionUtils.requestPermission(TrtcGroupAudioCallActivity.this, new OnPermissionResult() {
                                @Override
                                public void permissionResult(boolean isOpen) {

                                }
                            });
                            if (!isFinishing()) {
                                btnDialog.dismiss();
                            }
                        }

                        @Override
                        public void onNegative() {
                            if (!isFinishing()) {
                                btnDialog.dismiss();
                            }
                        }
                    }).build();
        }
        // Avoids stacking a second show and showing on a finishing activity.
        if (!btnDialog.isShowing() && !isFinishing()) {
            btnDialog.show();

        }
    }
    private void showCallNotification(){
        XGLocalMessage msg = new XGLocalMessage();
        msg.setTitle("消息");
        msg.setContent("语音通话中,轻击以继续");
        msg.setAction_type(1);
        // The activity target is a plain class-name string, so it must be updated by hand if this
        // class is moved or renamed.
        msg.setActivity("com.renmerio.immodeule.ui.activity.groupphone.TrtcGroupAudioCallActivity");
        // Each notification posted from here uses this same fixed notification id.
        msg.setNotificationId(100);
        CpsPushManager.setLocalNotification(getApplicationContext(), msg);
    }
    // Back is ignored during a call
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key press for monitoring, then defers to the default handling.
        QAPMActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Restart instrumentation brackets super.onRestart, with a begin hook before the call and
        // an end hook after it.
        QAPMAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onStart() {
        // The state monitor is told of the start before super.onStart, and the end hook runs after
        // it.
        QAPMApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }
}
