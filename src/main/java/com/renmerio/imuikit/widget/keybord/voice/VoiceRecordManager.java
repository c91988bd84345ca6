/*
 * Turns press-and-hold touches on a talk button into recording actions on the MediaRDManager
 * singleton. A press registers a call-state listener and, once storage and audio permissions are
 * all granted, starts recording. A release or touch cancel unregisters that listener and either
 * stops the clip or cancels it, depending on the vertical drag from the press point. Moving past
 * 200 pixels in either direction only switches the UI to its cancel hint until release. The
 * context is the top activity at construction and must be a FragmentActivity for the permission
 * requests.
 */
package com.renmerio.imuikit.widget.keybord.voice;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.utils.CustomPhoneStateListener;
import com.renmerio.cpsmap.utils.PermissionManager;
import com.renmerio.imuikit.utils.VoiceHelper;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.LogUtils;

public class VoiceRecordManager {
    /**
     * Taken once in the constructor; it is cast to FragmentActivity and also used to open settings
     * and read resources.
     */
    private final Context context;
    private VoiceCallBack chatCallBack;
    private IVoiceRAction iVoiceRAction;
    private TelephonyManager telephonyManager;
    private final CustomPhoneStateListener customPhoneStateListener = new CustomPhoneStateListener();
    /**
     * The Y of the last ACTION_DOWN, which is the reference for every move and release distance.
     */
    private float downY;

    public VoiceRecordManager() {
        context = ActivityUtils.getTopActivity();
    }


    /**
     * Called on each press; unregistering on release or cancel passes LISTEN_NONE to the same
     * listener instance.
     */
    private void registerPhoneStateListener() {
        //录制音频的时候 电话进来直接中断录制
        telephonyManager = (TelephonyManager) context.getSystemService(Service.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            //添加listener
            telephonyManager.listen(customPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    private void unRegisterPhoneStateListener() {
        if (telephonyManager != null) {
            //清除listener
            telephonyManager.listen(customPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
    }

    /**
     * Also installs the callback on the MediaRDManager singleton, replacing whichever callback
     * another instance set there.
     */
    public void setOnVoiceCallBack(VoiceCallBack chatCallBack) {
        this.chatCallBack = chatCallBack;
        MediaRDManager.getInstance().setVoiceCallBack(chatCallBack);
    }

    public void setOnIVoiceRAction(IVoiceRAction iVoiceRAction) {
        this.iVoiceRAction = iVoiceRAction;
    }

    /**
     * Always returns true, so the view keeps receiving the rest of the gesture after ACTION_DOWN.
     */
    public boolean onTouch(View view, MotionEvent event) {
        LogUtils.i("instanceUp" + event.getAction());
        // A cancel is handled like a release past the threshold; other actions are ignored.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                actionDown();
                // VoiceHelper's endVoice is called on every press, whether or not permission is
                // granted.
                VoiceHelper.getVoiceHelper().endVoice();
                break;
            case MotionEvent.ACTION_UP:
                actionUp(event, downY);
                break;
            case MotionEvent.ACTION_MOVE:
                actionMove(event, downY);
                break;
            case MotionEvent.ACTION_CANCEL:
                unRegisterPhoneStateListener();
                if (XXPermissions.hasPermission(context, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE, Permission.RECORD_AUDIO)) {
                    if (chatCallBack != null)
                        chatCallBack.cancel();
                }
                cancelRecord();
                break;
        }
        return true;
    }

    private void actionDown() {
        registerPhoneStateListener();
        startVoiceView();
    }

    private void actionUp(MotionEvent event, float startY) {
        unRegisterPhoneStateListener();
        // startY is the press point, so the distance is how far the finger moved. Lifting 250
        // above or below it cancels, while 150 sends.
        int distance = (int) Math.abs(event.getY() - startY);
        // The cancel callback is sent only when all three permissions are already held, and the
        // recorder is ended either way.
        if (distance > 200) {
            if (XXPermissions.hasPermission(context, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE, Permission.RECORD_AUDIO)) {
                if (chatCallBack != null)
                    chatCallBack.cancel();
            }
            cancelRecord();
        } else {
            // Under the threshold the clip goes through stopVoiceView, which stops via
            // stopRecordByTime and so does nothing if the recording already hit its limit.
            stopVoiceView();
        }
    }

    private void actionMove(MotionEvent event, float startY) {
        int distance = (int) Math.abs(event.getY() - startY);
        LogUtils.i("instance" + distance);
        // Each move event sends one of the two callbacks again, so the UI toggles between the
        // cancel hint and the recording state as the finger crosses 200 pixels.
        if (distance > 200) {
            if (chatCallBack != null)
                chatCallBack.cancelView();
        } else {
            if (XXPermissions.hasPermission(context, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE, Permission.RECORD_AUDIO)) {
                if (chatCallBack != null) {
                    chatCallBack.startSendVoice();
                }
            }
        }
    }


    private void stopVoiceView() {
        PermissionManager.requestPermission((FragmentActivity) context, new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean isAll) {
                // A partial grant does nothing here.
                if (isAll) {
                    if (iVoiceRAction != null) {
                        iVoiceRAction.onPressTalk();
                    }
                    MediaRDManager.getInstance().stopRecordByTime();
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                // The settings dialog appears only when quick is true; otherwise a denial is
                // silent.
                if (quick) {
                    WarmDialog.init(context,
                            context.getResources().getString(R.string.storage_setting), new WarmDialog.ConfirmClickListener() {
                                @Override
                                public void confirmClick(final WarmDialog dialog) {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                                    intent.setData(uri);
                                    context.startActivity(intent);
                                    dialog.dismiss();
                                }
                            }).show();
                }
            }
        }, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE, Permission.RECORD_AUDIO);
    }

    /**
     * Cancels the timer and ends the recorder without any send or tooShort callback, then calls
     * onPressTalk; endRecord's work happens 230 ms later.
     */
    public void cancelRecord() {
        MediaRDManager.getInstance().cancel();
        MediaRDManager.getInstance().endRecord();
        if (iVoiceRAction != null)
            iVoiceRAction.onPressTalk();
    }

    /**
     * On a full grant, onReleaseSend fires before startRecord, and a denial never starts the
     * recorder.
     */
    public void startVoiceView() {
        PermissionManager.requestPermission((FragmentActivity) context, new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean isAll) {
                if (isAll) {
                    if (iVoiceRAction != null)
                        iVoiceRAction.onReleaseSend();
                    MediaRDManager.getInstance().startRecord();
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                if (quick) {
                    WarmDialog.init(context,
                            "您未授权存储权限，请在设置中打开,以免影响您的体验", new WarmDialog.ConfirmClickListener() {
                                @Override
                                public void confirmClick(final WarmDialog dialog) {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                                    intent.setData(uri);
                                    context.startActivity(intent);
                                    dialog.dismiss();
                                }
                            }).show();
                }
            }
        }, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE, Permission.RECORD_AUDIO);
    }


}
