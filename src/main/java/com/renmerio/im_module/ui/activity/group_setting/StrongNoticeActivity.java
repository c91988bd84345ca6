/*
 * Shows and saves a "strong reminder" setting: an on/off switch plus a daily start and end time in
 * "HH:mm" form. initData loads the user's whole settings list from the IM service, and the
 * IM_USER_StrongReminder entry fills the switch, the labels and two Calendars. Each toggle or time
 * pick updates the fields, calls getJsonData to rewrite or append that one entry in the shared
 * list, and sends the whole list back with setBaseUserMsg. The UI changes on success and the old
 * value is restored on error. Turning the reminder on needs the permission checked by
 * PermissionUtils; without it, a broadcast to this activity opens a dialog that requests it.
 */
package com.renmerio.im_module.ui.activity.group_setting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.cpsui.weight.toast.CpsToast;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.model.SettingContent;
import com.renmerio.im.basesdk.model.UserSettingMsg;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.utils.EmptyUtil;
import com.renmerio.im_module.R;
import com.renmerio.im_module.base.CpIMBaseActivity;
import com.renmerio.imuikit.utils.CommonUtils;
import com.google.gson.reflect.TypeToken;
import com.lzf.easyfloat.interfaces.OnPermissionResult;
import com.lzf.easyfloat.permission.PermissionUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.altenex.dggutil.LogUtils;
import net.altenex.dggutil.TimeUtils;
import net.altenex.dggutil.ToastUtils;
import net.altenex.dialog.DggAlertDialog;

public class StrongNoticeActivity extends CpIMBaseActivity {

    /**
     * The same action is sent by clickNotice and matched by the receiver registered in initView,
     * so the activity broadcasts to itself to open the permission dialog.
     */
    public static final String BROAD_CAST_NAME = "window_broad_cast";
    private FrameLayout flBack;
    private TextView tvCenterTitle;
    private TextView tvStarttime;
    private TextView tvEndtime;
    private Switch switchNotice;
    private boolean isOpenRemind = false;
    /**
     * The time strings must be "HH:mm" with a colon, because initView, initData and getJsonData
     * split them on ":" and parse both parts as integers.
     */
    private String remindBeginTime = "08:00";
    /**
     * Set to the current time when the reminder is turned on and to 0 when it is turned off. Every
     * save writes it, including saves that only change a time, so those keep the stamp of the last
     * toggle.
     */
    private long operationTime = System.currentTimeMillis();
    private String remindEndTime = "22:00";
    /**
     * Built once on the first call to showDialog and reused after that.
     */
    private DggAlertDialog btnDialog;
    private LinearLayout llModifyStartTime;
    private LinearLayout llModifyEndTime;
    private CpsLoadingDialog cpsLoadingDialog;
    /**
     * Registered in initView and unregistered in onDestroy, so its lifetime matches this activity.
     */
    private MyReceiver receiver;
    @Override
    protected int getContentViewId() {
        return R.layout.cp_im_activity_strong_notice;
    }

    @Override
    protected void initView() {

        cpsLoadingDialog = new CpsLoadingDialog(this);
        receiver = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BROAD_CAST_NAME);
        // This registration must stay paired with unregisterReceiver in onDestroy, or the receiver
        // outlives the screen.
        registerReceiver(receiver, filter);

        flBack = findViewById(R.id.cp_im_fl_back);
        tvCenterTitle = findViewById(R.id.cp_im_center_title);
        tvCenterTitle.setText("强提醒设置");
        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a second tap inside NoDoubleClickUtils' window, so finish is not called
                // twice.
                if (NoDoubleClickUtils.isDoubleClick()) return;
                StrongNoticeActivity.this.finish();
            }
        });
        switchNotice = findViewById(R.id.switch_notice);
        tvStarttime = findViewById(R.id.tv_notice_starttime);
        tvEndtime = findViewById(R.id.tv_notice_endtime);
        // Seeds the begin Calendar from the default string, for example "08:00" splits into "08"
        // and "00" and gives hour 8, minute 0. Seconds and milliseconds are cleared so the
        // before/after checks in showTimePicker compare only the chosen hour and minute.
        if (EmptyUtil.strIsNotEmpty(remindBeginTime)) {
            calendarBegin.set(Calendar.HOUR_OF_DAY, Integer.parseInt(remindBeginTime.split(":")[0]));
            calendarBegin.set(Calendar.MINUTE, Integer.parseInt(remindBeginTime.split(":")[1]));
            calendarBegin.set(Calendar.SECOND, 0);
            calendarBegin.set(Calendar.MILLISECOND, 0);
        }
        if (EmptyUtil.strIsNotEmpty(remindEndTime)) {
            calendarEnd.set(Calendar.HOUR_OF_DAY, Integer.parseInt(remindEndTime.split(":")[0]));
            calendarEnd.set(Calendar.MINUTE, Integer.parseInt(remindEndTime.split(":")[1]));
            calendarEnd.set(Calendar.SECOND, 0);
            calendarEnd.set(Calendar.MILLISECOND, 0);
        }
        // The labels show the defaults until the query in initData returns a stored entry.
        tvStarttime.setText(remindBeginTime);
        tvEndtime.setText(remindEndTime);
        llModifyStartTime = findViewById(R.id.ll_modify_notice_starttime);
        llModifyStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 1 selects the start time. showTimePicker treats any other value, here 2, as
                // the end time.
                showTimePicker("开始时间", 1);
            }
        });
        llModifyEndTime = findViewById(R.id.ll_modify_notice_endtime);
        llModifyEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePicker("结束时间", 2);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    /**
     * Rewrites each IM_USER_StrongReminder entry in userSettingMsgList in place from the current
     * fields, or appends one if none exists. Entries of other setting types are left untouched, so
     * callers can serialize and send back the whole list. Callers must set isNotice, operationTime
     * and the time strings before calling, because this method reads them.
     */
    private void getJsonData() {
        boolean haveRemind = false;
        if (userSettingMsgList != null && userSettingMsgList.size() > 0) {
            for (UserSettingMsg userSettingMsg : userSettingMsgList) {
                if ("IM_USER_StrongReminder".equals(userSettingMsg.getSettingType())) {
                    haveRemind = true;
                    // The stored content is parsed first, so any SettingContent fields this method
                    // does not set keep their stored values when the entry is written back.
                    SettingContent contentBean = CommonUtils.getGson().fromJson(userSettingMsg.getSettingContent(), SettingContent.class);
                    // Gson returns null for null or empty input. In that case a fresh content
                    // object is filled in instead.
                    if (contentBean == null) contentBean = new SettingContent();
                    contentBean.setRemindRate("1");
                    contentBean.setRemindRateName("用户当天第一条消息且主动发起");
                    contentBean.setOpenRemind(isNotice);
                    contentBean.setOperationTime(operationTime);
                    contentBean.setRemindBeginTime(remindBeginTime);
                    contentBean.setRemindEndTime(remindEndTime);
                    userSettingMsg.setSettingContent(CommonUtils.getGson().toJson(contentBean));

                }
            }

        }
        // Appends a new entry when no reminder entry matched. For example, the empty list created
        // in initData gains exactly one entry here.
        if (!haveRemind || userSettingMsgList.size() == 0) {
            UserSettingMsg userSettingMsg = new UserSettingMsg();
            userSettingMsg.setSettingType("IM_USER_StrongReminder");
            userSettingMsg.setSettingTypeName("强提醒设置");
            SettingContent contentBean = new SettingContent();
            contentBean.setOpenRemind(isNotice);
            contentBean.setOperationTime(operationTime);
            contentBean.setRemindRate("1");
            contentBean.setRemindRateName("用户当天第一条消息且主动发起");
            contentBean.setRemindBeginTime(remindBeginTime);
            contentBean.setRemindEndTime(remindEndTime);
            userSettingMsg.setSettingContent(CommonUtils.getGson().toJson(contentBean));
            userSettingMsgList.add(userSettingMsg);
        }
    }


    /**
     * Shows the permission dialog only if it is not already visible, so repeated broadcasts do not
     * stack copies of it.
     */
    private void showDialog() {
        if (btnDialog == null) {
            btnDialog = new DggAlertDialog.Builder(this).setWidth(DensityUtil.dip2px(this, 270))

                    .setTitle("需开启浮窗权限")
                    .setMessage("你的手机没有授权获得浮窗权限，提醒功能无法正常使用")
                    .setPositiveText("去设置")
                    .setNegativeText("取消")
                    .setClickListener(new DggAlertDialog.DggAlertDialogClickListener() {
                        @Override
                        public void onPositive() {
                            // Starts the permission request, then dismisses the dialog at once.
                            // That is why a denied result can call showDialog again and show the
                            // same dialog.
                            PermissionUtils.requestPermission(StrongNoticeActivity.this, new OnPermissionResult() {
                                @Override
                                public void permissionResult(boolean b) {
                                    if (b) {
                                        // If the switch is already on, granting the permission
                                        // needs no save. This happens when initData opened the
                                        // dialog for a stored "on" setting.
                                        if (switchNotice.isChecked()) {
                                            return;
                                        }
                                        // The switch is unchecked here, so isNotice becomes true
                                        // and this path only ever turns the reminder on.
                                        isNotice = !switchNotice.isChecked();
                                        if (isNotice) {
                                            operationTime = System.currentTimeMillis();
                                        } else {
                                            operationTime = 0;
                                        }
                                        getJsonData();
                                        // Unlike clickNotice, this path shows no loading dialog
                                        // while the save is in flight.
                                        ChipsIM.getService().setBaseUserMsg(CommonUtils.getGson().toJson(userSettingMsgList), new RequestCallback<String>() {
                                            @Override
                                            public void onSuccess(String s) {
                                                switchNotice.setChecked(isNotice);
                                            }

                                            @Override
                                            public void onError(int code, String message) {
                                                // Flips isNotice back to its value before the
                                                // attempt and syncs the switch to it.
                                                isNotice = !isNotice;
                                                switchNotice.setChecked(isNotice);
                                                ToastUtils.showShort("设置失败");
                                            }
                                        });

                                    } else {
                                        showDialog();
                                    }
                                }
                            });
                            btnDialog.dismiss();
                        }

                        @Override
                        public void onNegative() {
                            btnDialog.dismiss();
                        }
                    })
                    .build();
        }
        if (!btnDialog.isShowing()) {
            btnDialog.show();
        }
    }

    /**
     * Treats the switch's current checked state as the old value and saves its opposite. Turning
     * the reminder on requires the permission. Turning it off always goes straight to a save.
     */
    public void clickNotice(View view) {
        if (NoDoubleClickUtils.isDoubleClick()) return;
        // Blocks any write until initData has loaded the settings. Otherwise a list holding only
        // this entry could replace the user's stored settings.
        if (!isSettingLoaded) {
            ToastUtils.showShort("设置失败");
            return;
        }
        if (!switchNotice.isChecked()) {
            if (PermissionUtils.checkPermission(getApplicationContext())) {
                // The switch is unchecked in this branch, so isNotice becomes true.
                isNotice = !switchNotice.isChecked();
                    cpsLoadingDialog.show();
                if (isNotice) {
                    operationTime = System.currentTimeMillis();
                } else {
                    operationTime = 0;
                }
                // Runs after isNotice and operationTime are set, because getJsonData copies both
                // into the entry.
                getJsonData();
                ChipsIM.getService().setBaseUserMsg(CommonUtils.getGson().toJson(userSettingMsgList), new RequestCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        cpsLoadingDialog.dismiss();
                        switchNotice.setChecked(isNotice);

                    }

                    @Override
                    public void onError(int code, String message) {
                        cpsLoadingDialog.dismiss();
                        // Undoes the flip from before the request, so isNotice and the switch show
                        // the value that was in place before the attempt.
                        isNotice = !isNotice;
                        switchNotice.setChecked(isNotice);
                        ToastUtils.showShort("设置失败");
                    }
                });
            } else {
                // Nothing is saved without the permission. MyReceiver picks up this broadcast and
                // shows the dialog that requests it.
                Intent intent = new Intent(BROAD_CAST_NAME);
                sendBroadcast(intent);

            }
        } else {
            // The switch is checked in this branch, so isNotice becomes false and operationTime is
            // reset to 0 below.
            isNotice = !switchNotice.isChecked();
            cpsLoadingDialog.show();
            if (isNotice) {
                operationTime = System.currentTimeMillis();
            } else {
                operationTime = 0;
            }
            getJsonData();
            ChipsIM.getService().setBaseUserMsg(CommonUtils.getGson().toJson(userSettingMsgList), new RequestCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    cpsLoadingDialog.dismiss();
                    switchNotice.setChecked(isNotice);

                }

                @Override
                public void onError(int code, String message) {
                    cpsLoadingDialog.dismiss();
                    isNotice = !isNotice;
                    switchNotice.setChecked(isNotice);
                    ToastUtils.showShort("设置失败");
                }
            });
        }
    }

    /**
     * It starts empty in initData so that getJsonData can append a new entry when no list is
     * stored. A stored list that cannot be parsed leaves isSettingLoaded false, so nothing is
     * written over it.
     */
    List<UserSettingMsg> userSettingMsgList;
    /**
     * Set to true when the user query succeeds, even if no settings are stored, and set back to
     * false if parsing throws. clickNotice and showTimePicker refuse to write while it is false.
     */
    private boolean isSettingLoaded = false;
    @Override
    protected void initData() {
        userSettingMsgList = new ArrayList<UserSettingMsg>();
        ChipsIM.getService().queryUserInfo(ChipsIM.getCurrentUserId(), new RequestCallback<IMUserInfo>() {
            @Override
            public void onSuccess(IMUserInfo imUserInfo) {
                // Set before parsing, so a null user or an empty setting string still counts as
                // loaded and the first save appends a fresh entry.
                isSettingLoaded = true;
                if (imUserInfo != null) {
                    String userSetting = imUserInfo.getUserSetting();
                    if (EmptyUtil.strIsNotEmpty(userSetting)) {
                        try {

                            // This replaces the empty list from above. If parsing throws, the
                            // catch leaves the earlier list in place and marks the settings as not
                            // loaded, so no write can replace the stored list with this entry alone.
                            userSettingMsgList = CommonUtils.getGson().fromJson(userSetting, new TypeToken<List<UserSettingMsg>>() {
                            }.getType());
                            // Gson can return null, for example for the JSON text "null". An empty
                            // list keeps the loop and getJsonData working.
                            if (userSettingMsgList == null) userSettingMsgList = new ArrayList<UserSettingMsg>();
                            for (UserSettingMsg userSettingMsg : userSettingMsgList) {
                                if ("IM_USER_StrongReminder".equals(userSettingMsg.getSettingType())) {
                                    if (userSettingMsg.getSettingContent() != null) {
                                        SettingContent contentBean = CommonUtils.getGson().fromJson(userSettingMsg.getSettingContent(), SettingContent.class);
                                        // The stored on/off value drives both isNotice and the
                                        // switch. The switch is set directly rather than by a tap,
                                        // so clickNotice does not run.
                                        isNotice = contentBean.isOpenRemind();
                                        switchNotice.setChecked(isNotice);
                                        // A stored "on" setting without the permission prompts for
                                        // the permission right away.
                                        if (isNotice && !PermissionUtils.checkPermission(getApplicationContext())) {
                                            showDialog();
                                        }
                                        operationTime = contentBean.getOperationTime();
                                        remindBeginTime = contentBean.getRemindBeginTime();
                                        remindEndTime = contentBean.getRemindEndTime();
                                        tvStarttime.setText(remindBeginTime);
                                        tvEndtime.setText(remindEndTime);
                                        // Parses the stored times the same way initView parses the
                                        // defaults. A value without a colon, such as "8", throws
                                        // ArrayIndexOutOfBoundsException, and the catch below
                                        // handles it.
                                        if (EmptyUtil.strIsNotEmpty(remindBeginTime)) {
                                            calendarBegin.set(Calendar.HOUR_OF_DAY, Integer.parseInt(remindBeginTime.split(":")[0]));
                                            calendarBegin.set(Calendar.MINUTE, Integer.parseInt(remindBeginTime.split(":")[1]));
                                            calendarBegin.set(Calendar.SECOND, 0);
                                            calendarBegin.set(Calendar.MILLISECOND, 0);
                                        }
                                        if (EmptyUtil.strIsNotEmpty(remindEndTime)) {
                                            calendarEnd.set(Calendar.HOUR_OF_DAY, Integer.parseInt(remindEndTime.split(":")[0]));
                                            calendarEnd.set(Calendar.MINUTE, Integer.parseInt(remindEndTime.split(":")[1]));
                                            calendarEnd.set(Calendar.SECOND, 0);
                                            calendarEnd.set(Calendar.MILLISECOND, 0);
                                        }
                                    }
                                }

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            // Turns the loaded flag off again, so this screen makes no writes
                            // after a parse failure.
                            isSettingLoaded = false;
                        }
                    }
                }

            }

            @Override
            public void onError(int code, String message) {
                // isSettingLoaded stays false on this path, so every later toggle or time pick on
                // this screen shows the failure toast instead of saving.
                ToastUtils.showShort(message);
            }
        });
    }

    private TimePickerView entryDatePicker;

    /**
     * Rebuilt on every call to showTimePicker. The picker's submit and cancel buttons act on
     * whichever instance this field holds.
     */
    private TimePickerView pvCustomTime;
    /**
     * The begin and end Calendars hold the last saved times. They set the picker's initial wheel
     * positions and the bounds checked on selection. They change only when a save succeeds.
     */
    private Calendar calendarBegin = Calendar.getInstance();
    private Calendar calendarEnd = Calendar.getInstance();
    /**
     * The on/off value that getJsonData writes. It is set before each save and flipped back if the
     * save fails.
     */
    boolean isNotice = false;


    /**
     * Builds an hour-and-minute picker for the start (type 1) or end time. A selection is checked
     * against the other bound, saved through getJsonData and setBaseUserMsg, and then shown.
     */
    public void showTimePicker(String titleText,final int type) {
        if (!isSettingLoaded) {
            ToastUtils.showShort("设置失败");
            return;
        }
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Clears seconds and milliseconds to match the stored Calendars, so equal hour and
                // minute values compare as equal.
                final Calendar c = Calendar.getInstance();
                c.setTime(date);
                c.set(Calendar.SECOND, 0);
                c.set(Calendar.MILLISECOND, 0);
                LogUtils.e("选择的时间：" + TimeUtils.date2String(date));
                if (type == 1) {
                    // The check is strict. With the end at 22:00 and equal dates, 21:59 passes but
                    // 22:00 is rejected with a warning.
                    if (c.before(calendarEnd)){
                        final String oldBeginTime = remindBeginTime;
                        // Pads both parts to two digits, so 7 hours and 5 minutes becomes "07:05".
                        // It is assigned before getJsonData, which reads it.
                        remindBeginTime = getFullDigital(c.get(Calendar.HOUR_OF_DAY)) + ":" + getFullDigital(c.get(Calendar.MINUTE));
                        cpsLoadingDialog.show();
                        getJsonData();
                        ChipsIM.getService().setBaseUserMsg(CommonUtils.getGson().toJson(userSettingMsgList), new RequestCallback<String>() {
                            @Override
                            public void onSuccess(String s) {
                                cpsLoadingDialog.dismiss();
                                tvStarttime.setText(remindBeginTime);
                                calendarBegin.set(Calendar.HOUR_OF_DAY, c.get(Calendar.HOUR_OF_DAY));
                                calendarBegin.set(Calendar.MINUTE, c.get(Calendar.MINUTE));
                                calendarBegin.set(Calendar.SECOND, 0);
                                calendarBegin.set(Calendar.MILLISECOND, 0);
                            }
                            @Override
                            public void onError(int code, String message) {
                                cpsLoadingDialog.dismiss();
                                // Only the string is restored, because calendarBegin and the label
                                // change only in onSuccess.
                                remindBeginTime = oldBeginTime;
                                ToastUtils.showShort("设置失败");
                            }
                        });
                    }  else {
                        CpsToast.warning(StrongNoticeActivity.this, "开始时间必须小于结束时间").show();
                    }
                } else {
                    // Mirrors the start-time branch: the end must be strictly after the begin
                    // time, and the state is updated only on success.
                    if (c.after(calendarBegin)){
                        final String oldEndTime = remindEndTime;
                        remindEndTime = getFullDigital(c.get(Calendar.HOUR_OF_DAY)) + ":" + getFullDigital(c.get(Calendar.MINUTE));
                        cpsLoadingDialog.show();
                        getJsonData();
                        ChipsIM.getService().setBaseUserMsg(CommonUtils.getGson().toJson(userSettingMsgList), new RequestCallback<String>() {
                            @Override
                            public void onSuccess(String s) {
                                cpsLoadingDialog.dismiss();
                                tvEndtime.setText(remindEndTime);
                                calendarEnd.set(Calendar.HOUR_OF_DAY, c.get(Calendar.HOUR_OF_DAY));
                                calendarEnd.set(Calendar.MINUTE, c.get(Calendar.MINUTE));
                                calendarEnd.set(Calendar.SECOND, 0);
                                calendarEnd.set(Calendar.MILLISECOND, 0);
                            }
                            @Override
                            public void onError(int code, String message) {
                                cpsLoadingDialog.dismiss();
                                remindEndTime = oldEndTime;
                                ToastUtils.showShort("设置失败");
                            }
                        });
                    } else {
                        CpsToast.warning(StrongNoticeActivity.this, "结束时间必须大于开始时间").show();
                    }
                }
            }
        }).setDate(type == 1 ? calendarBegin : calendarEnd)
                .setLayoutRes(R.layout.pickerview_entry_date, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.tv_cancel);

                        LinearLayout layout = (LinearLayout) v.findViewById(R.id.ll_bottom);
                        TextView tvTitle=v.findViewById(R.id.tv_title);
                        tvTitle.setText(titleText);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheel's current time to the
                                // OnTimeSelectListener above, and then the picker closes.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setItemVisibleCount(5)
                .setContentTextSize(18)
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("年", "月", "日", "", "", "秒")
                .setLineSpacingMultiplier(10)
                .setTextXOffset(0, 0, 0, 20, 0, 0)
                .setTitleText(titleText)
                .isCenterLabel(false)
                .setDividerColor(0xffEEEEEE)
                .isAlphaGradient(true)
                .build();
        pvCustomTime.show();
    }

    /**
     * Left-pads a value below 10 with one zero, for example 5 becomes "05" and 12 stays "12". It
     * is used here for hours 0–23 and minutes 0–59.
     */
    String getFullDigital(int v) {
        return v < 10 ?
                "0" + v :
                v +
                        "";
    }

    public void onBack() {
        finish();
    }

    /**
     * A non-static inner class, so it can call showDialog on the activity that registered it.
     */
    public class MyReceiver extends BroadcastReceiver {


        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Reacts only to this activity's own action. Any other action is ignored.
            if (BROAD_CAST_NAME.equals(action)) {
                showDialog();


            }

        }
    }
}
