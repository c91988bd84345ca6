/*
 * Shows and edits the user's strong-reminder setting: a master switch, a phone-reminder switch and
 * a daily begin/end time window. initDatas parses the setting list from the launching Intent's
 * "userSetting" extra and fills the fields and widgets. Each later change updates the fields,
 * calls getJsonData to write them into the IM_USER_StrongReminder entry of userSettingMsgList, and
 * uploads the whole list through ChipsIM's setBaseUserMsg. Widgets move only when the upload
 * succeeds, and an error rolls the fields back. Turning the master switch on without the
 * floating-window permission sends a broadcast; MyReceiver turns it into a permission dialog whose
 * grant path runs the same enable-and-upload step.
 */
package com.renmerio.immodeule.ui.activity.reminderui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bytedance.applog.tracker.Tracker;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.cpsui.weight.toast.CpsToast;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.SettingContent;
import com.renmerio.im.basesdk.bean.UserSettingMsg;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.utils.EmptyUtil;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.base.BaseViewModel;
import com.renmerio.immodeule.base.ImBaseActivity;
import com.renmerio.immodeule.databinding.ImActivityStrongNoticeBinding;
import com.renmerio.imuikit.utils.CommonUtils;
import com.google.gson.reflect.TypeToken;
import com.lzf.easyfloat.interfaces.OnPermissionResult;
import com.lzf.easyfloat.permission.PermissionUtils;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.altenex.dggutil.LogUtils;
import net.altenex.dggutil.ToastUtils;
import net.altenex.dialog.DggAlertDialog;

/**
 * 强提醒设置
 */
public class ImStrongNoticeActivity extends ImBaseActivity<ImActivityStrongNoticeBinding, BaseViewModel> {

    /**
     * Action of the broadcast that clickNotice sends and MyReceiver answers by opening the
     * permission dialog; the receiver is registered in initView and unregistered in onDestroy.
     */
    public static final String BROAD_CAST_NAME = "window_broad_cast";

    @Override
    protected int getLayoutId() {
        return R.layout.im_activity_strong_notice;
    }

    /**
     * Built once on the first showDialog call and reused afterwards; showDialog shows it only when
     * it is not already visible.
     */
    private DggAlertDialog btnDialog;
    /**
     * Full list of user settings, of which only the IM_USER_StrongReminder entry is edited; the
     * whole list is serialized on every upload, so the other entries are sent back as they were
     * parsed.
     */
    List<UserSettingMsg> userSettingMsgList;
    /**
     * False once the passed setting list could not be parsed, so that no toggle or time edit writes
     * this entry alone over the stored list.
     */
    private boolean isSettingLoaded = true;
    private CpsLoadingDialog cpsLoadingDialog;
    private MyReceiver receiver;
    /**
     * Reminder window bounds as "HH:mm" strings, parsed by splitting on ':'; the defaults 08:00
     * and 22:00 stay when the passed list has no reminder entry with content.
     */
    private String remindBeginTime = "08:00";
    /**
     * Set to the current time when the master switch turns on and to 0 when it turns off;
     * otherwise it keeps the stored value, and it is written into every upload.
     */
    private long operationTime = System.currentTimeMillis(); // 操作时间
    private String remindEndTime = "22:00";
    /**
     * Picker rebuilt on each showTimePicker call; the custom layout's buttons call returnData and
     * dismiss on it.
     */
    private TimePickerView pvCustomTime;
    /**
     * Follows the master switch whenever that switch is toggled, and is flipped on its own only
     * through the phone row.
     */
    private boolean openPhoneRemind; // 是否开启手机提醒

    /**
     * Today's date with the stored hour and minute and zeroed seconds and milliseconds; used as
     * the picker's start value and as the bound a picked time is compared against.
     */
    private Calendar calendarBegin = Calendar.getInstance();
    private Calendar calendarEnd = Calendar.getInstance();
    /**
     * Master reminder state; the two time rows and the phone-reminder row respond only while it is
     * true.
     */
    boolean isNotice = false;

    private void initTitleBar() {
        binding.dggTitleBar.bind.tvTitleBarName.setText("强提醒设置");
    }

    /**
     * On the positive button it requests the permission. If the permission is granted while the
     * master switch is off, it runs the same enable path as clickNotice: set the fields, rebuild
     * the list, upload, and move the switches on success. No loading dialog is shown on this path.
     */
    private void showDialog() {
        if (btnDialog == null) {
            btnDialog = new DggAlertDialog.Builder(this)
                    .setWidth(DensityUtil.dip2px(this, 270))
                    .setTitle("需开启浮窗权限")
                    .setMessage("你的手机没有授权获得浮窗权限，提醒功能无法正常使用")
                    .setPositiveText("去设置").setNegativeText("取消")
                    .setClickListener(new DggAlertDialog.DggAlertDialogClickListener() {
                        @Override
                        public void onPositive() {
                            PermissionUtils.requestPermission(ImStrongNoticeActivity.this, new OnPermissionResult() {
                                @Override
                                public void permissionResult(boolean isOpen) {
                                    if (isOpen) {
                                        // Already on, so there is nothing to change and nothing is
                                        // uploaded.
                                        if (binding.switchNotice.isChecked()) {
                                            return;
                                        }

                                        // The switch is off at this point, so isNotice and
                                        // openPhoneRemind both become true.
                                        isNotice = !binding.switchNotice.isChecked();
                                        openPhoneRemind = isNotice ;
                                        if (isNotice) {
                                            operationTime = System.currentTimeMillis();
                                        } else {
                                            operationTime = 0;
                                        }

                                        getJsonData();


                                        ChipsIM.getService().setBaseUserMsg(CommonUtils.getGson().toJson(userSettingMsgList), new RequestCallback<String>() {
                                            @Override
                                            public void onSuccess(String result) {
                                                binding.switchNotice.setChecked(isNotice);
                                                binding.swCallphone.setChecked(openPhoneRemind);
                                            }

                                            @Override
                                            public void onError(int code, String msg) {
                                                // Undoes the flip. switchNotice was never moved, so
                                                // setChecked keeps its shown state, and
                                                // openPhoneRemind is read back from the unchanged
                                                // phone switch.
                                                isNotice = !isNotice;
                                                openPhoneRemind = binding.swCallphone.isChecked();
                                                binding.switchNotice.setChecked(isNotice);
                                                ToastUtils.showShort("设置失败");
                                            }
                                        });
                                    }
                                }

                            });

                            // Dismissed right after the request starts; the permission result
                            // arrives later through the callback.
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
     * Registers the receiver before anything can send the broadcast, loads the passed settings,
     * then derives both calendars from the time strings and wires the row clicks.
     */
    @Override
    protected void initView() {
        cpsLoadingDialog = new CpsLoadingDialog(this);
        //注册广播
        receiver = new MyReceiver();
        final IntentFilter filter = new IntentFilter();
        filter.addAction(BROAD_CAST_NAME);
        registerReceiver(receiver, filter);

        initTitleBar();
        initDatas();
        // Repeats the calendar setup so the default times are covered when initDatas found no
        // reminder entry; "08:00" splits into ["08","00"], which gives hour 8 and minute 0.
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
        binding.tvNoticeStarttime.setText(remindBeginTime);
        binding.tvNoticeEndtime.setText(remindEndTime);

        binding.llModifyNoticeStarttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                // Taps on the time rows are ignored while the reminder is off.
                if (isNotice) {
                    showTimePicker("开始时间", 1);
                }
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
        binding.llModifyNoticeEndtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                if (isNotice) {
                    showTimePicker("结束时间", 2);
                }
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
        // Ignores double taps and acts only while the master reminder is on. openPhoneRemind takes
        // the opposite of the switch's shown state before callphone uploads it, and the switch
        // itself moves only on success.
        binding.flCallphone.setOnClickListener(v -> {
            // 双击控制
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            if(isNotice){
                cpsLoadingDialog.show();
                openPhoneRemind = !binding.swCallphone.isChecked();
                callphone();
            }
        });
    }

    /**
     * 展示时间选择器
     *
     * @param type 开始/结束
     */
    public void showTimePicker(String titleText, int type) {
        // Editing is refused when the passed list could not be parsed; see isSettingLoaded.
        if (!isSettingLoaded) {
            ToastUtils.showShort("设置失败");
            return;
        }
        // The select listener truncates the pick to the minute and checks it against the other
        // bound. Begin must be strictly before calendarEnd and end strictly after calendarBegin,
        // so equal times get a warning toast. A valid "HH:mm" is stored before getJsonData so it
        // reaches the upload; the label and calendar change only on success, while an error
        // restores the old string.
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                c.set(Calendar.SECOND, 0);
                c.set(Calendar.MILLISECOND, 0);
                if (type == 1) {
                    if(c.before(calendarEnd)){
                        // Kept so remindBeginTime can be restored if the upload fails.
                        String oldBeginTime = remindBeginTime;
                        // A pick of 9:05 gives "09" + ":" + "05" = "09:05".
                        remindBeginTime = getFullDigital(c.get(Calendar.HOUR_OF_DAY)) + ":" + getFullDigital(c.get(Calendar.MINUTE));
                        cpsLoadingDialog.show();
                        getJsonData();
                        ChipsIM.getService().setBaseUserMsg(CommonUtils.getGson().toJson(userSettingMsgList), new RequestCallback<String>() {
                            @Override
                            public void onSuccess(String result) {
                                cpsLoadingDialog.dismiss();
                                binding.tvNoticeStarttime.setText(remindBeginTime);
                                // The bound is updated only after the server accepts, so a failed
                                // upload leaves later comparisons using the old begin time.
                                calendarBegin.set(Calendar.HOUR_OF_DAY, c.get(Calendar.HOUR_OF_DAY));
                                calendarBegin.set(Calendar.MINUTE, c.get(Calendar.MINUTE));
                                calendarBegin.set(Calendar.SECOND, 0);
                                calendarBegin.set(Calendar.MILLISECOND, 0);
                            }

                            @Override
                            public void onError(int code, String msg) {
                                cpsLoadingDialog.dismiss();
                                remindBeginTime = oldBeginTime;
                                ToastUtils.showShort("设置失败");
                            }
                        });
                    }else{
                        CpsToast.warning(ImStrongNoticeActivity.this, "开始时间必须小于结束时间").show();
                    }
                } else {
                    if(c.after(calendarBegin)){
                        // Kept so remindEndTime can be restored if the upload fails.
                        String oldEndTime = remindEndTime;
                        remindEndTime = getFullDigital(c.get(Calendar.HOUR_OF_DAY)) + ":" + getFullDigital(c.get(Calendar.MINUTE));
                        cpsLoadingDialog.show();
                        getJsonData();
                        ChipsIM.getService().setBaseUserMsg(CommonUtils.getGson().toJson(userSettingMsgList), new RequestCallback<String>() {
                            @Override
                            public void onSuccess(String result) {
                                cpsLoadingDialog.dismiss();
                                binding.tvNoticeEndtime.setText(remindEndTime);
                                // Updated only after success, for the same reason as calendarBegin
                                // above.
                                calendarEnd.set(Calendar.HOUR_OF_DAY, c.get(Calendar.HOUR_OF_DAY));
                                calendarEnd.set(Calendar.MINUTE, c.get(Calendar.MINUTE));
                                calendarEnd.set(Calendar.SECOND, 0);
                                calendarEnd.set(Calendar.MILLISECOND, 0);
                            }

                            @Override
                            public void onError(int code, String msg) {
                                cpsLoadingDialog.dismiss();
                                remindEndTime = oldEndTime;
                            ToastUtils.showShort("设置失败");
                        }
                    });
                    }else{
                        CpsToast.warning(ImStrongNoticeActivity.this, "结束时间必须大于开始时间").show();
                    }


                }


            }
        })
                .setDate(type == 1 ? calendarBegin : calendarEnd)
                .setLayoutRes(R.layout.pickerview_entry_date, new CustomListener() {

                    // Replaces the picker's default header with the given title. The finish view
                    // calls returnData, which passes the current wheel value to onTimeSelect, then
                    // dismisses; the cancel view only dismisses, so nothing is saved.
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        final LinearLayout ll = (LinearLayout) v.findViewById(R.id.ll_bottom);
                        TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
                        tvTitle.setText(titleText);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                QAPMActionInstrumentation.onClickEventEnter(v, this);
                                Tracker.onClick(v);
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                                QAPMActionInstrumentation.onClickEventExit();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                QAPMActionInstrumentation.onClickEventEnter(v, this);
                                Tracker.onClick(v);
                                pvCustomTime.dismiss();
                                QAPMActionInstrumentation.onClickEventExit();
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

                .setDividerColor(0xffeeeeee)
                .isAlphaGradient(true)
                .build();
        pvCustomTime.show();
    }

    // 不足两位时前面补0
    String getFullDigital(int num) {
        // Pads to two digits: 7 gives "07", and 12 gives "12"; the inputs are hours and minutes,
        // so they are never negative.
        return num >= 10 ? num + "" : "0" + num;
    }

    /**
     * 重组JSON
     */
    private void getJsonData() {
        // Becomes 1 when at least one IM_USER_StrongReminder entry exists. Every such entry is
        // overwritten with the current field values; if none exists, one new entry is appended.
        int isHas = 0;
        if (userSettingMsgList != null && userSettingMsgList.size() > 0) {
            for (int i = 0; i < userSettingMsgList.size(); i++) {
                UserSettingMsg userSettingMsg = userSettingMsgList.get(i);
                // 找到强提醒设置
                if ("IM_USER_StrongReminder".equals(userSettingMsg.getSettingType())) {
                    isHas = 1;

                    // The stored content is parsed first and only the reminder fields are set, so
                    // any other fields it carries survive; a null parse result starts from an
                    // empty content.
                    SettingContent settingContent = CommonUtils.getGson().fromJson(userSettingMsg.getSettingContent(), SettingContent.class);
                    if(settingContent == null){
                        settingContent = new SettingContent();
                    }
                    // The rate and its description are fixed on every write, whatever was stored.
                    settingContent.setRemindRate("1");   // 提醒频率
                    settingContent.setRemindRateName("用户当天第一条消息且主动发起"); // 提醒频率中文描述
                    settingContent.setOpenRemind(isNotice);  // 是否打开提醒
                    settingContent.setOpenPhoneRemind(openPhoneRemind);  // 是否打开手机提醒
                    settingContent.setOperationTime(operationTime); // 操作时间
                    settingContent.setRemindBeginTime(remindBeginTime); // 提醒开始时段
                    settingContent.setRemindEndTime(remindEndTime); // 提醒结束时段

                    // The entry holds its content as a JSON string, so the edited object is
                    // serialized back into it.
                    userSettingMsg.setSettingContent(CommonUtils.getGson().toJson(settingContent));

                }
            }
        }
        // The size check adds nothing to isHas == 0, since an empty list can't contain the entry.
        if (isHas == 0 || userSettingMsgList.size() == 0) {
            UserSettingMsg settMsg = new UserSettingMsg();
            settMsg.setSettingType("IM_USER_StrongReminder");
            settMsg.setSettingTypeName("强提醒设置");

            SettingContent content = new SettingContent();
            content.setOpenRemind(isNotice);   // 是否打开提醒
            content.setOpenPhoneRemind(openPhoneRemind);  // 是否打开手机提醒
            content.setOperationTime(operationTime); // 操作时间
            content.setRemindRate("1");        // 提醒频率
            content.setRemindRateName("用户当天第一条消息且主动发起"); // 提醒频率中文描述
            content.setRemindBeginTime(remindBeginTime); // 提醒开始时段
            content.setRemindEndTime(remindEndTime); // 提醒结束时段

            String json = CommonUtils.getGson().toJson(content);
            settMsg.setSettingContent(json);
            // Appends to the shared list, so later calls find this entry and update it instead of
            // appending another.
            userSettingMsgList.add(settMsg);
        }
    }

    /**
     * Toggles the master reminder. Turning it on without the floating-window permission only sends
     * BROAD_CAST_NAME, and nothing is uploaded. Otherwise it flips isNotice, makes the phone
     * reminder match, stamps or clears operationTime, rebuilds the list and uploads it.
     */
    public void clickNotice(View view) {
        // 双击控制
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        if (!isSettingLoaded) {
            CpsToastUtils.showError("设置失败");
            return;
        }
        // Turning the reminder off never needs the permission; only the off-to-on change checks
        // it.
        if (!binding.switchNotice.isChecked()&&!PermissionUtils.checkPermission(getApplicationContext())) {
            Intent broadCast = new Intent(BROAD_CAST_NAME);
            sendBroadcast(broadCast);
        } else {
            isNotice = !binding.switchNotice.isChecked();
            openPhoneRemind = isNotice ;
            cpsLoadingDialog.show();
            if (isNotice) {
                operationTime = System.currentTimeMillis();
            } else {
                operationTime = 0;
            }

            getJsonData();
            // 提交后台
            ChipsIM.getService().setBaseUserMsg(CommonUtils.getGson().toJson(userSettingMsgList), new RequestCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    cpsLoadingDialog.dismiss();
                    // Both switches are driven from the fields, so their shown state changes only
                    // after the server accepts.
                    binding.switchNotice.setChecked(isNotice);
                    binding.swCallphone.setChecked(openPhoneRemind);
                }

                @Override
                public void onError(int code, String msg) {
                    cpsLoadingDialog.dismiss();
                    // 提交后台失败还原
                    isNotice = !isNotice;
                    // The phone switch never moved either, so reading it restores openPhoneRemind
                    // to its earlier value.
                    openPhoneRemind = binding.swCallphone.isChecked();
                    binding.switchNotice.setChecked(isNotice);
                    CpsToastUtils.showError("设置失败");
                }

            });
        }
    }

    /**
     * Uploads the list with the openPhoneRemind value the caller already set, and shows the phone
     * switch's new state on success. The caller must have shown the loading dialog, since both
     * callbacks dismiss it.
     */
    public void callphone(){

        getJsonData();
        // 提交后台
        ChipsIM.getService().setBaseUserMsg(CommonUtils.getGson().toJson(userSettingMsgList), new RequestCallback<String>() {
            @Override
            public void onSuccess(String result) {
                cpsLoadingDialog.dismiss();
                binding.swCallphone.setChecked(openPhoneRemind);
            }

            @Override
            public void onError(int code, String msg) {
                cpsLoadingDialog.dismiss();
                // 提交后台失败还原
                binding.swCallphone.setChecked(!openPhoneRemind);
                openPhoneRemind = binding.swCallphone.isChecked();
                CpsToastUtils.showError("设置失败");
            }

        });

    }

    /**
     * 初始数据
     */
    private void initDatas() {
        // Stays an empty list when the extra is absent or the first parse gives null, so
        // getJsonData can still append to it. A parse that throws also clears isSettingLoaded.
        userSettingMsgList = new ArrayList<>();

        // Raw JSON array of UserSettingMsg from the launching Intent, logged as received.
        String userSetting = getIntent().getStringExtra("userSetting");
        LogUtils.e("isStrongRemind收到消息"+"userSetting="+userSetting);
        if (EmptyUtil.strIsNotEmpty(userSetting)) {
            try {
                Type type = new TypeToken<List<UserSettingMsg>>() {
                }.getType();
                userSettingMsgList = CommonUtils.getGson().fromJson(userSetting, type);
                if (userSettingMsgList != null) {
                    for (int i = 0; i < userSettingMsgList.size(); i++) {
                        UserSettingMsg userSettingMsg = userSettingMsgList.get(i);
                        if ("IM_USER_StrongReminder".equals(userSettingMsg.getSettingType())) {
                            // An entry with null content leaves the defaults in place.
                            if(userSettingMsg.getSettingContent() != null){
                                SettingContent settingContent = CommonUtils.getGson().fromJson(userSettingMsg.getSettingContent(), SettingContent.class);
                                // Content that parses to null throws here and is caught below,
                                // leaving isSettingLoaded false; the same happens for content that
                                // is not valid JSON.
                                isNotice = settingContent.isOpenRemind();
                                openPhoneRemind = settingContent.isOpenPhoneRemind();
                                binding.switchNotice.setChecked(isNotice);
                                binding.swCallphone.setChecked(openPhoneRemind);
                                // Stored as on but the permission is missing, so the dialog opens
                                // at once with the switches already showing the stored state.
                                if (isNotice && !PermissionUtils.checkPermission(getApplicationContext())) {
                                    showDialog();
                                }

                                operationTime = settingContent.getOperationTime();
                                // Stored times replace the defaults in the labels; they reach the
                                // calendars only when non-empty.
                                remindBeginTime = settingContent.getRemindBeginTime();
                                remindEndTime = settingContent.getRemindEndTime();
                                binding.tvNoticeStarttime.setText(remindBeginTime);
                                binding.tvNoticeEndtime.setText(remindEndTime);
                                if (EmptyUtil.strIsNotEmpty(remindBeginTime)) {
                                    // Expects "HH:mm"; a value without ':' or with non-digits
                                    // throws and is caught below.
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
                } else {
                    userSettingMsgList = new ArrayList<>();
                }
            } catch (Exception e) {
                e.printStackTrace();
                isSettingLoaded = false;
            }
        }
    }

    //打开浮窗权限弹窗的广播
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, Intent intent) {
            // The action is checked again even though the filter admits only BROAD_CAST_NAME.
            if (BROAD_CAST_NAME.equals(intent.getAction())) {
                showDialog();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initView.
        unregisterReceiver(receiver);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // QAPM tracing calls mark the start and end of this lifecycle step; the other lifecycle
        // overrides below wrap their super calls the same way.
        QAPMTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key press to the QAPM tracer, then handles it as usual.
        QAPMActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        QAPMApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
