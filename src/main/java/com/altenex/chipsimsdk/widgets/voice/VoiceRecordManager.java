/*
 * Runs press-to-talk voice recording from touch events: a press requests storage and microphone
 * permission and starts a MediaRecorder writing AAC into the app's external music directory, a
 * release near the press point finishes and passes the file to the callback, and a release over
 * 200 pixels away or a cancelled gesture discards it. While recording, TimerHandler ticks stop it
 * at maxTime and a 100 ms loop on mHandler reports amplitude as decibels. A call listener, active
 * from press to release, ends recording when the phone rings. A non-null mr marks a live
 * recording; endRecord clears it and the time fields 200 ms later.
 */
package com.altenex.chipsimsdk.widgets.voice;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.renmerio.cpsmap.utils.PermissionManager;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.databinding.LayoutChatFuncationBinding;
import com.renmerio.imuikit.utils.FileNewUtil;
import com.altenex.chipsimsdk.utils.VoiceHelper;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.io.IOException;
import java.util.List;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.LogUtils;
import com.renmerio.imuikit.widget.keybord.voice.TimerHandler;

/**
 * Keeps at most one MediaRecorder in mr; a new one is created only when mr is null.
 */
public class VoiceRecordManager {
    /**
     * Created once and reused, so the same instance is passed to listen both when registering and
     * when unregistering.
     */
    private CustomPhoneStateListener customPhoneStateListener = new CustomPhoneStateListener();
    private Context context;
    private Activity activity;
    private TextView tvVoicePanel;
    private LayoutChatFuncationBinding binding;
    private VoiceCallBack chatCallBack;
    //录音的时间 毫秒
    private long startTime = 0, endTime = 0;
    /**
     * 录音时间
     */
    private TimerHandler handler = new TimerHandler();
    /**
     * Whole seconds of the last recording, computed in stopRecord from the wall-clock start and
     * end; endRecord resets it to 0.
     */
    private int time = 0;
    /**
     * Latest tick value parsed from the TimerHandler string; reaching maxTime stops the recording,
     * and stopVoiceByCall uses it as the clip length.
     */
    private int currentTime = 0;
    /**
     * Upper limit, compared both with timer ticks and with the whole seconds computed in
     * stopRecord.
     */
    private int maxTime = 60;
    /**
     * Minimum recording length in milliseconds; a shorter clip is reported as too short.
     */
    private int shortTime = 800;
    //音频
    private File soundFile;
    private MediaRecorder mr;
    /**
     * Y coordinate of ACTION_DOWN; later events measure their vertical distance from it to choose
     * between sending and cancelling.
     */
    private float fl_Y = 0f;

    /**
     * Created on the constructing thread, so the mic-level loop runs on that thread's looper.
     */
    private final Handler mHandler = new Handler();
    /**
     * Re-posted by updateMicStatus itself, forming a loop that continues while mr is non-null.
     */
    private Runnable mUpdateMicStatusTimer = new Runnable() {
        public void run() {
            updateMicStatus();
        }
    };

    /**
     * Reference amplitude for the decibel formula; with 1, an amplitude of 1000 gives 20 *
     * log10(1000) = 60 dB.
     */
    private int BASE = 1;
    /**
     * Delay in milliseconds between two mic-level readings.
     */
    private int SPACE = 100;
    private TelephonyManager telephonyManager;


    /**
     * Takes context and activity from the top activity at construction time; startVoiceView and
     * stopVoiceView cast it to FragmentActivity, so it must be one.
     */
    public VoiceRecordManager(TextView tvVoicePanel, VoiceCallBack chatCallBack) {
        this.tvVoicePanel = tvVoicePanel;
        this.context = ActivityUtils.getTopActivity();
        this.activity = ActivityUtils.getTopActivity();
        this.chatCallBack = chatCallBack;
    }

   /**
    * Optional; while binding is null the voice, emoji and more buttons are neither disabled nor
    * re-enabled.
    */
   public void bindView(LayoutChatFuncationBinding binding) {
        this.binding = binding;
    }

    /**
     * 注册电话状态的监听
     */
    private void registerPhoneStateListener() {
        // Looked up on every press; if the service is null, recording simply runs without call
        // interruption.
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            telephonyManager.listen(customPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    /**
     * 取消注册的电话状态监听
     */
    private void unRegisterPhoneStateListener() {
        if (telephonyManager != null) {
            // LISTEN_NONE with the same listener instance stops its callbacks; nothing happens if
            // registration never obtained the service.
            telephonyManager.listen(customPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
    }

   public boolean onTouch(View v, MotionEvent event) {
        LogUtils.i("instanceUp" + event.getAction());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Listening starts on press and ends on release or cancel, so only a call ringing
                // during the press interrupts recording.
                registerPhoneStateListener();
                fl_Y = event.getY();
                // The permission request may finish asynchronously, so recording can begin after
                // this method returns.
                startVoiceView();
                VoiceHelper.getVoiceHelper().endVoice();
                break;
            case MotionEvent.ACTION_MOVE:
                float move_y = event.getY();
                // The absolute value makes a downward move count the same as an upward one; for
                // example, down at y=500 and now at y=250 gives 250, which triggers cancelView.
                int instance = (int) Math.abs(move_y - fl_Y);
                LogUtils.i("instance" + instance);
                if (instance > 200) {//手指向上滑就是取消发送语音
                    if (chatCallBack != null) {
                        chatCallBack.cancelView();
                    }
                } else {
                    // Runs on every move event inside the 200 pixel range, so startSendVoice can
                    // be called many times per gesture and restores the recording view after the
                    // finger comes back from the cancel zone.
                    if (XXPermissions.hasPermission(context, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")) {
                        if (chatCallBack != null) {
                            chatCallBack.startSendVoice();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                unRegisterPhoneStateListener();
                float move_yup = event.getY();
                int instanceUp = (int) Math.abs(move_yup - fl_Y);
                // Uses the same 200 pixel threshold as ACTION_MOVE, so the hint shown while moving
                // matches what happens on release.
                if (instanceUp > 200) {
                    if (XXPermissions.hasPermission(context, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")) {
                        if (chatCallBack != null) {
                            chatCallBack.cancel();
                        }
                    }

                    // Discards the recording without passing the file to the callback.
                    cancelRecord();
                } else {
                    // On a release within range, the recording is finished and, if long enough,
                    // sent.
                    stopVoiceView();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture, for example when a parent view takes over the touch stream,
                // discards the recording whatever the distance.
                unRegisterPhoneStateListener();
                if (XXPermissions.hasPermission(context, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")) {
                    if (chatCallBack != null) {
                        chatCallBack.cancel();
                    }
                }
                cancelRecord();
                break;
            default:
                break;
        }
        // Consuming every event, ACTION_DOWN included, is what keeps the MOVE and UP events of the
        // gesture coming to this view.
        return true;
    }

    /**
     * 开始语音
     */
   public void startVoiceView() {
        // The panel switches to its pressed state and recording begins only when all three
        // permissions are granted; the other input buttons stay disabled until a stop or cancel
        // re-enables them.
        PermissionManager.requestPermission((FragmentActivity) context, new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean isAll) {
                if (isAll) {
                    tvVoicePanel.setText(context.getResources().getString(R.string.chat_release_send));
                    tvVoicePanel.setBackground(ActivityCompat.getDrawable(context, R.drawable.btn_voice_pressed));
                    if (binding!=null){
                        binding.chatTop.ibVoice.setEnabled(false);
                        binding.chatTop.ibEmjio.setEnabled(false);
                        binding.chatTop.ibMore.setEnabled(false);
                    }
                    startRecord();
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                // When quick is true, a dialog offers to open this app's settings page; otherwise
                // nothing is shown and no recording starts.
                if (quick) {
                    WarmDialog.init(context, "您未授权存储权限，请在设置中打开,以免影响您的体验", new WarmDialog.ConfirmClickListener() {
                        @Override
                        public void confirmClick(WarmDialog dialog) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                            intent.setData(uri);
                            context.startActivity(intent);
                            dialog.dismiss();
                        }
                    }).show();
                }
            }
        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO");

    }

    /**
     * 发送结束录音
     */
    private void stopVoiceView() {
        // Requests the same permissions again before finishing; they are normally already granted,
        // since recording only starts after the same check.
        PermissionManager.requestPermission((FragmentActivity) context, new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean isAll) {
                if (isAll) {
                    tvVoicePanel.setText(context.getResources().getString(R.string.chat_press_talk));
                    LogUtils.d("TelephonyManager打断电话3:");
                    tvVoicePanel.setBackground(ActivityCompat.getDrawable(context, R.drawable.btn_voice_normal));
                    LogUtils.d("TelephonyManager打断电话4:");
                    // Skips stopRecord when the timer already stopped the recording at maxTime, or
                    // when startTime is 0 because no recording began or endRecord has reset it.
                    if (currentTime < maxTime && startTime != 0) {
                        stopRecord();
                    }
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                if (quick) {
                    WarmDialog.init(context, "您未授权存储权限，请在设置中打开,以免影响您的体验", new WarmDialog.ConfirmClickListener() {
                        @Override
                        public void confirmClick(WarmDialog dialog) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                            intent.setData(uri);
                            context.startActivity(intent);
                            dialog.dismiss();
                        }
                    }).show();
                }
            }
        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO");
    }

    private void startRecord() {
        // Stamped before the mr check, so it is updated even when an existing recorder turns the
        // rest into a no-op.
        startTime = System.currentTimeMillis();
        if (mr == null) {
            ContextWrapper cw = new ContextWrapper(context);
            // App-specific external music directory; getExternalFilesDir returns null when shared
            // storage is unavailable.
            File directory = cw.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
            // Each recording gets its own directory named with the current time, and the audio
            // file inside it is named with a second timestamp.
            File file = new File(directory, "sounds" + System.currentTimeMillis() + ".aac");
            if (!file.exists()) {
                file.mkdirs();
            }
            soundFile = new File(file, System.currentTimeMillis() + ".aac");
            //创建音频文件
            if (!soundFile.exists()) {
                try {
                    soundFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            mr = new MediaRecorder();
            mr.setOutputFile(soundFile.getAbsolutePath());
            mr.setAudioSource(MediaRecorder.AudioSource.MIC);// 设置录音的声音来源
            mr.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);// 设置录制的声音的输出格式（必须在设置声音编码格式之前设置）
            mr.setAudioSamplingRate(16000);
            mr.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);// 设置声音的编码格式
            //开始
            try {
                // prepare must come before start; an IOException from prepare skips start, the
                // callback, the timer and the mic loop.
                mr.prepare();
                mr.start();
                // The start is reported only once the recorder is running.
                if (chatCallBack != null){
                    chatCallBack.startSendVoice();
                }

                handler.startTimer(new TimerHandler.OnTimerHandlerListener() {
                    @Override
                    public void onTimer(String time) {
                        // The tick arrives as a string and is parsed; a non-numeric value would
                        // throw NumberFormatException here.
                        currentTime = Integer.parseInt(time);
                        LogUtils.i("currtTime:" + currentTime);
                        // Stops when the tick value equals maxTime, e.g. 60, which ends and sends
                        // the recording through stopRecord.
                        if (currentTime == maxTime) {
                            stopRecord();
                        }
                    }

                    @Override
                    public void endTimer(String number) {

                    }
                });
                // Starts the level loop, which then keeps itself going every SPACE milliseconds.
                updateMicStatus();

            } catch (IOException ex) {
                Log.d("=======>", ex.getMessage());
                ex.printStackTrace();
            }
        }
    }


    private void stopRecord() {
        // Re-enables the input buttons that were disabled when recording started.
        if (binding!=null){
            binding.chatTop.ibVoice.setEnabled(true);
            binding.chatTop.ibEmjio.setEnabled(true);
            binding.chatTop.ibMore.setEnabled(true);
        }
        //  停止计时
        handler.endTimer();
        endTime = System.currentTimeMillis();
        // Integer division drops the fraction: 1500 ms gives 1 and 900 ms gives 0.
        time = (int) ((endTime - startTime) / 1000);
        Log.i("RecordingActivity", "startTime:" + startTime + "\n" + "endTime:" + endTime + "\n" + time);
        // A clip is sent when it lasts more than shortTime ms and at most maxTime whole seconds;
        // e.g. 900 ms passes, and its 0 seconds are reported as 1 below.
        if (time <= maxTime && endTime - startTime > shortTime) {
            Log.i("RecordingActivity", "结 束:" + time);
            if (chatCallBack != null) {
                try {
                    // An empty file is not sent, and then no other callback is made either.
                    long size = FileNewUtil.getFileSize(soundFile);
                    if (size > 0){
                        chatCallBack.endSendVoice(soundFile, time==0?1:time);
                    }

                }catch (Exception ex){
                    ex.printStackTrace();
                }

            }
        } else {
            // A clip under shortTime is too short; anything else reaching this branch, a clip
            // longer than maxTime whole seconds or one of exactly shortTime ms, is reported as
            // cancelled.
            if (endTime - startTime < shortTime) {//短于 shortTime 毫秒的录音当作太短来处理
                if (chatCallBack != null) {
                    chatCallBack.tooShort();
                }
            } else {
                if (chatCallBack != null) {
                    chatCallBack.cancel();
                }
            }
        }
        // endRecord releases the recorder after a delay, so mr stays set for 200 ms after this
        // call.
        if (mr != null) {
            endRecord();
        }


    }

    /**
     * 录音过程中来电时结束录音
     */
    public void stopVoiceByCall() {
        if (binding!=null){
            binding.chatTop.ibVoice.setEnabled(true);
            binding.chatTop.ibEmjio.setEnabled(true);
            binding.chatTop.ibMore.setEnabled(true);
        }
        // Unregisters at once so further call-state changes do not repeat this work.
        unRegisterPhoneStateListener();
        // A null mr means nothing is recording, so only the buttons are restored.
        if (handler == null || mr == null) {
            return;
        }
        IMLogUtil.d("打断:xxxxxxxx2");
        tvVoicePanel.setText(context.getResources().getString(R.string.chat_press_talk));
        LogUtils.d("TelephonyManager打断电话3:");
        tvVoicePanel.setBackground(ActivityCompat.getDrawable(context, R.drawable.btn_voice_normal));
        LogUtils.d("TelephonyManager打断电话4:");
        //  停止计时
        handler.endTimer();

        // Uses the timer tick count instead of wall-clock time: a tick value of 5 sends the clip
        // with length 5, while 0 or 1 is reported as too short.
        if (currentTime <= maxTime && currentTime > 1) {
            Log.i("RecordingActivity", "结束:" + currentTime);
            if (chatCallBack != null) {
                try {
                    long size = FileNewUtil.getFileSize(soundFile);
                    if (size > 0){
                        chatCallBack.endSendVoice(soundFile, currentTime);
                    }

                }catch (Exception ex){
                    ex.printStackTrace();
                }

            }
        } else {
            if (chatCallBack != null) {
                chatCallBack.tooShort();
            }
        }
        if (mr != null) {
            endRecord();
        }


    }

    /**
     * 获取麦克风音量
     */
    private void updateMicStatus() {
        // An IllegalStateException from the recorder is ignored and also ends the loop, because
        // the repost is skipped.
        try {
            if (mr != null) {
                // getMaxAmplitude returns the peak since the previous call, so each reading covers
                // about the last SPACE milliseconds.
                double ratio = (double) mr.getMaxAmplitude() / BASE;
                double db = 0;
                // Ratios of 1 or less give 0 dB, which keeps the value at 0 or above; log10 of 0
                // would be negative infinity.
                if (ratio > 1) {
                    db = 20 * Math.log10(ratio);
                }
                if (chatCallBack != null) {
                    chatCallBack.showDb(db);
                }
                // Reschedules itself; once mr becomes null the next run posts nothing and the loop
                // ends.
                mHandler.postDelayed(mUpdateMicStatusTimer, SPACE);
            }
        } catch (IllegalStateException e) {
        }
    }

    /**
     * Discards the current recording: unlike stopRecord it makes no callback and checks no length,
     * and onTouch reports the cancellation before calling it.
     */
    public void cancelRecord() {
        tvVoicePanel.setText(context.getResources().getString(R.string.chat_press_talk));
        tvVoicePanel.setBackground(ActivityCompat.getDrawable(context, R.drawable.btn_voice_normal));
        handler.cancel();
        if (binding!=null){
            binding.chatTop.ibVoice.setEnabled(true);
            binding.chatTop.ibEmjio.setEnabled(true);
            binding.chatTop.ibMore.setEnabled(true);
        }
        endRecord();
    }

    /**
     * Releases the recorder 200 ms later through a new Handler on the calling thread's looper, so
     * the caller's thread must have a looper; the local handler hides the TimerHandler field.
     */
    public void endRecord() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (mr != null) {
                    try {
                        // Resetting the time fields means stopVoiceView's startTime check finds
                        // nothing to stop until a new recording begins.
                        time = 0;
                        currentTime = 0;
                        startTime =0;
                        endTime = 0;
                        mr.setOnErrorListener(null);
                        // stop throws a RuntimeException when no valid audio was captured, e.g.
                        // right after start; the catch still releases the recorder and clears mr.
                        mr.stop();
                        mr.reset();
                        mr.release();
                        mr = null;
                    } catch (RuntimeException e) {
                        mr.release();
                        mr = null;
                        Log.e("RecordingActivity", "failed:" + e.getMessage());
                    }
                }
            }
        }, 200);
    }


    /**
     * Receives the manager's progress events; time in endSendVoice is whole seconds, at least 1,
     * from stopRecord, or the tick count from stopVoiceByCall. VoiceStatusView has methods with
     * the same names.
     */
    public interface VoiceCallBack {
        void startSendVoice();

        void cancelView();

        void cancel();

        void endSendVoice(File file, int time);

        /**
         * Decibel value from the recorder amplitude, 0 or greater, delivered every SPACE
         * milliseconds.
         */
        void showDb(double db);

        void tooShort();
    }

    /**
     * An inner class, so it can call stopVoiceByCall on its enclosing manager.
     */
    public class CustomPhoneStateListener extends PhoneStateListener {

        @Override
        public void onServiceStateChanged(ServiceState serviceState) {


            super.onServiceStateChanged(serviceState);
        }

        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            IMLogUtil.d("=====>state" + state);
            // 1.TelephonyManager.CALL_STATE_OFFHOOK 摘机//接电话(当前通话状态)
            // 2.TelephonyManager.CALL_STATE_RINGING 响铃//电话进来了(来电状态)
            // 3.TelephonyManager.CALL_STATE_IDLE 空闲(拒接或者打电话之前和通话完成)
            switch (state) {
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    break;
                // Only an incoming ring ends the recording; off-hook and idle are ignored.
                case TelephonyManager.CALL_STATE_RINGING:
                    stopVoiceByCall();
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    break;
            }

            super.onCallStateChanged(state, phoneNumber);
        }
    }


}
