/*
 * Shows the message-settings screen with the current strong-reminder status. On every resume it
 * fetches the signed-in user's info from the server and saves it locally. It then parses the
 * user-settings JSON list and shows on or off for the "IM_USER_StrongReminder" entry. If that
 * reminder is on but floating-window permission is missing, it prompts the user to grant it. The
 * modify row opens StrongNoticeActivity, and the status shown afterwards comes from the next
 * onResume query, not from onActivityResult.
 */
package com.renmerio.im_module.ui.activity.group_setting;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.database.DBManager;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.im.basesdk.http.DggIMHttp;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.model.SettingContent;
import com.renmerio.im.basesdk.model.UserSettingMsg;
import com.renmerio.im.basesdk.utils.EmptyUtil;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.im_module.R;
import com.renmerio.im_module.base.CpIMBaseActivity;
import com.renmerio.imuikit.utils.CommonUtils;
import com.google.gson.reflect.TypeToken;
import com.lzf.easyfloat.interfaces.OnPermissionResult;
import com.lzf.easyfloat.permission.PermissionUtils;

import java.util.List;

import net.altenex.dialog.DggAlertDialog;

public class StrongNoticeEntryActivity extends CpIMBaseActivity {
    /**
     * Request code for opening StrongNoticeActivity; onActivityResult does not branch on it,
     * because returning from that screen triggers onResume, which re-queries the status.
     */
    private static final int REQUEST_MODIFY_STATUS = 100;
    private FrameLayout flBack;
    private TextView tvStatus, tvCenterTitle;
    private LinearLayout llModifyStatus;
    /**
     * Built on the first showDialog call and reused afterwards, so repeated prompts share one
     * dialog instance.
     */
    private DggAlertDialog btnDialog;


    @Override
    protected int getContentViewId() {
        return R.layout.im_activity_strong_notice_entry;
    }

    @Override
    protected void initView() {
        flBack = findViewById(R.id.cp_im_fl_back);
        tvStatus = findViewById(R.id.tvStatus);
        tvCenterTitle = findViewById(R.id.cp_im_center_title);
        tvCenterTitle.setText("消息设置");
        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops a rapid repeat tap so only the first one finishes the activity.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                finish();
            }
        });

        llModifyStatus = findViewById(R.id.ll_modify_status);
        llModifyStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), StrongNoticeActivity.class);
                startActivityForResult(intent, REQUEST_MODIFY_STATUS);
            }
        });
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, including when the user comes back from StrongNoticeActivity, so
        // the label reflects any change made there.
        DggIMHttp.queryUserInfo(ChipsIMSDK.getUserId()).subscribe(new ImBaseObserver<IMUserInfo>() {
            @Override
            public void onSuccess(IMUserInfo data) {
                if (data != null) {
                    // Saves the server copy locally before any parsing, so the local record is
                    // updated even if the settings string fails to parse.
                    DBManager.getInstance().updateUser(data);
                    String userSetting = data.getUserSetting();
                    if (EmptyUtil.strIsNotEmpty(userSetting)) {
                        List<UserSettingMsg> userSettingMsgList = null;
                        try {
                            // The settings string is a JSON array; a malformed string throws, is
                            // caught below, and leaves tvStatus unchanged.
                            userSettingMsgList = CommonUtils.getGson().fromJson(userSetting, new TypeToken<List<UserSettingMsg>>() {
                            }.getType());

                            for (UserSettingMsg userSettingMsg : userSettingMsgList) {
                                // settingContent is itself a JSON string that is parsed a second
                                // time; the loop does not break, so if several entries match, the
                                // last one sets the label.
                                if ("IM_USER_StrongReminder".equals(userSettingMsg.getSettingType()) && userSettingMsg.getSettingContent() != null) {
                                    SettingContent contentBean = CommonUtils.getGson().fromJson(userSettingMsg.getSettingContent(), SettingContent.class);
                                    tvStatus.setText(contentBean.isOpenRemind() ? "已开启" : "未开启");
                                    if (contentBean.isOpenRemind()) {
                                        // The permission prompt appears only when the reminder is
                                        // on and floating-window permission is not granted; with
                                        // the reminder off, no check is made.
                                        if (!PermissionUtils.checkPermission(getApplicationContext())) {
                                            showDialog();
                                        }
                                    }
                                }
                            }

                        } catch (Exception e) {
                            // Catches any exception from either JSON parse or from iterating the
                            // parsed list, so a bad settings payload never reaches the callback's
                            // caller.
                            e.printStackTrace();
                        }
                    }

                } else {
                    IMLogUtil.e("没有获取到用户信息");
                }
            }

            @Override
            public void onError(String msg) {
                IMLogUtil.e("获取用户信息失败=" + msg);
            }
        });

    }

    /**
     * "Go to settings" requests the permission and closes the dialog at once; if the result later
     * reports a denial, showDialog runs again and reopens the same instance.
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
                            PermissionUtils.requestPermission(StrongNoticeEntryActivity.this, new OnPermissionResult() {
                                @Override
                                public void permissionResult(boolean b) {
                                    if (!b) {
                                        showDialog();
                                    }
                                }
                            });
                            // Dismisses right after starting the request, before the permission
                            // result arrives; a later denial reshows the dialog through the
                            // callback above.
                            btnDialog.dismiss();
                        }

                        @Override
                        public void onNegative() {
                            btnDialog.dismiss();
                        }
                    }).build();
        }

        // Guard so that calling this while the dialog is already visible, for example from a
        // second resume, does not show it twice.
        if (!btnDialog.isShowing()) {
            btnDialog.show();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to super; the refreshed status comes from onResume.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Finishes the activity like the back button, but without the double-click guard.
     */
    public void onBack() {
        finish();
    }
}
