package com.renmerio.imuikit.widget.keybord.voice;

import android.content.Context;
import android.content.ContextWrapper;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.renmerio.im.basesdk.data.ImGroupDataHelper;
import com.renmerio.imuikit.utils.FileNewUtil;

import java.io.File;
import java.io.IOException;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.LogUtils;

/**
 * Process-wide singleton that records microphone audio to a new file and reports progress through
 * a VoiceCallBack. startRecord creates the file and the MediaRecorder, after which a timer counts
 * ticks and a main-thread runnable polls the input level every 100 ms. stopRecord or
 * stopVoiceByCall decide whether the clip is sent, reported as too short, or cancelled, and then
 * call endRecord, which stops and releases the recorder 230 ms later. The recorder field acts as
 * the is-recording flag: startRecord creates nothing while it is set, and the level loop ends once
 * endRecord clears it.
 */
public class MediaRDManager implements IVoiceAction {
    private static MediaRDManager mediaRDManager = null;
    private VoiceCallBack chatCallBack;
    private Context context;

    /**
     * Only drops references; the recorder is neither stopped nor released here.
     */
    public void clearMediaRD() {
        chatCallBack = null;
        context = null;
        soundFile = null;
        recorder = null;
        soundFile = null;
    }

    public static MediaRDManager getInstance() {
        if (mediaRDManager == null) {
            synchronized (MediaRDManager.class) {
                if (mediaRDManager == null) {
                    mediaRDManager = new MediaRDManager();
                }
            }
        }
        return mediaRDManager;
    }

    private MediaRDManager() {
    }


    private long startTime = 0;
    private long endTime = 0;
    private MediaRecorder recorder;
    private TimerHandler handler = new TimerHandler();
    private File soundFile;
    private int time = 0;
    private int currentTime = 0;

    /**
     * maxTime is compared with timer ticks and with whole elapsed seconds, while shortTime is in
     * milliseconds.
     */
    private int maxTime = 60;
    private int shortTime = 800;
    private int BASE = 1;
    // 刷新间隔 单位：ms
    private int SPACE = 100;


    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable mUpdateMicStatusTimer = new Runnable() {
        public void run() {
            updateMicStatus();
        }
    };


    public void setVoiceCallBack(VoiceCallBack chatCallBack) {
        this.chatCallBack = chatCallBack;
    }

    @Override
    public void startRecord() {
        context = ActivityUtils.getTopActivity();
        // startTime resets even when a recorder already exists, which shifts the elapsed time that
        // stopRecord measures.
        startTime = System.currentTimeMillis();
        if (recorder == null) {
            ContextWrapper cw = new ContextWrapper(context);
            File musicDir = cw.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
            // The extension follows isOutGroup: AMR when true, AAC otherwise. mkdirs creates this
            // path as a directory, and the sound file goes inside it.
            File fileState = new File(musicDir, "sounds" + System.currentTimeMillis() + (ImGroupDataHelper.Companion.getInstance().isOutGroup() ? ".amr" : ".aac"));
            if (!fileState.exists()) {
                fileState.mkdirs();
            }
            soundFile = new File(fileState, System.currentTimeMillis() + (!ImGroupDataHelper.Companion.getInstance().isOutGroup() ? ".aac" : ".amr"));
            // A failed createNewFile is only logged, and recording proceeds with the same path.
            if (!soundFile.exists()) {
                try {
                    soundFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            initMR();

        }
    }


    private void initMR() {
        // The recorder is assigned before prepare, so after an IOException it stays set and blocks
        // further startRecord calls until endRecord clears it.
        recorder = new MediaRecorder();
        recorder.setOutputFile(soundFile.getAbsolutePath());
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        // Format and encoder both follow isOutGroup: AMR_NB when true, AAC in ADTS when false,
        // matching the file extension.
        recorder.setOutputFormat(ImGroupDataHelper.Companion.getInstance().isOutGroup() ? MediaRecorder.OutputFormat.AMR_NB : MediaRecorder.OutputFormat.AAC_ADTS);
        recorder.setAudioSamplingRate(16000);
        recorder.setAudioEncoder(!ImGroupDataHelper.Companion.getInstance().isOutGroup() ? MediaRecorder.AudioEncoder.AAC : MediaRecorder.AudioEncoder.AMR_NB);

        try {
            recorder.prepare();
            recorder.start();
            if (chatCallBack != null) {
                chatCallBack.startSendVoice();
            }
            starTime();
            updateMicStatus();
        } catch (IOException e) {
            Log.d("=======>", e.getMessage());
            e.printStackTrace();
        }
    }


    @Override
    public void updateMicStatus() {
        try {
            if (recorder != null) {
                // getMaxAmplitude gives the peak since the previous call. Example: a peak of 1000
                // gives 20 * log10(1000) = 60 dB, while a peak of 0 or 1 gives 0.
                double ratio = (double) recorder.getMaxAmplitude() / BASE;
                double db = 0;// 分贝
                if (ratio > 1)
                    db = 20 * Math.log10(ratio);
                if (chatCallBack != null) {
                    chatCallBack.showDb(db);
                }
                // Reposts itself every SPACE ms while a recorder exists; an IllegalStateException
                // ends the loop because nothing is reposted.
                mHandler.postDelayed(mUpdateMicStatusTimer, SPACE);
            }
        } catch (IllegalStateException e) {
        }
    }


    @Override
    public void cancelRecord() {
        endRecord();
    }

    private void starTime() {
        handler.startTimer(new TimerHandler.OnTimerHandlerListener() {
            @Override
            public void onTimer(String time) {
                // The tick arrives as a string, and when it equals maxTime the recording stops
                // itself.
                currentTime = Integer.parseInt(time);
                if (currentTime == maxTime) {
                    stopRecord();
                }
            }

            @Override
            public void endTimer(String time) {

            }
        });
    }


    @Override
    public void stopVoiceByCall() {
        // Runs only while recording. Ticks from 2 to maxTime send the file if it is non-empty,
        // while 0 or 1 report tooShort. Example: stopping at tick 5 sends the file with duration
        // 5.
        if (handler != null && recorder != null) {
            LogUtils.d("TelephonyManager打断电话4:");
            handler.endTimer();
            if (currentTime > maxTime || currentTime <= 1) {
                if (chatCallBack != null)
                    chatCallBack.tooShort();
            } else {
                Log.i("RecordingActivity", "结束:" + currentTime);
                if (chatCallBack != null) {
                    try {
                        if (FileNewUtil.getFileSize(soundFile) > 0) {
                            chatCallBack.endSendVoice(soundFile, currentTime);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (recorder != null) {
                endRecord();
            }
        }
    }

    /**
     * Skipped once the tick reached maxTime, because the timer listener already called stopRecord
     * and endRecord has not yet cleared the recorder.
     */
    public void stopRecordByTime() {
        if (currentTime < maxTime && recorder != null) {
            stopRecord();
        }
    }

    @Override
    public void stopRecord() {
        handler.endTimer();
        endTime = System.currentTimeMillis();
        // time is in whole seconds, truncated. Example: 500 ms gives tooShort, exactly 800 ms
        // gives cancel, 900 ms sends with 1 second, and 61 s gives cancel.
        time = (int) ((endTime - startTime) / 1000);
        Log.i("RecordingActivity", "startTime:" + startTime + "\nendTime:" + endTime + "\n" + time);
        if (time > maxTime || endTime - startTime <= shortTime) {
            if (endTime - startTime < shortTime) {
                if (chatCallBack != null)
                    chatCallBack.tooShort();
            } else {
                if (chatCallBack != null)
                    chatCallBack.cancel();
            }
        } else {
            Log.i("RecordingActivity", "结 束:" + time);
            if (chatCallBack != null) {
                try {
                    if (FileNewUtil.getFileSize(soundFile) > 0) {
                        // new Handler() needs a looper on the calling thread. The send runs 220 ms
                        // later, before endRecord's 230 ms task resets time to 0; a longer delay
                        // here would report 1 second.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                chatCallBack.endSendVoice(soundFile, time == 0 ? 1 : time);
                            }
                        }, 220);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (recorder != null) {
            endRecord();
        }
    }

    public void cancel() {
        // Cancels the tick timer only; the recorder keeps running until endRecord.
        handler.cancel();
    }

    @Override
    public void endRecord() {
        // Deferred 230 ms. stop throws a RuntimeException when no valid audio was captured, e.g.
        // right after start; the catch then releases the recorder.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The counters reset before stop, so they are zero on both the normal and the
                // exception path.
                if (recorder != null) {
                    try {
                        time = 0;
                        currentTime = 0;
                        startTime = 0;
                        endTime = 0;
                        recorder.setOnErrorListener(null);
                        recorder.stop();
                        recorder.reset();
                        recorder.release();
                        recorder = null;
                    } catch (RuntimeException stopException) {
                        recorder.reset();
                        recorder.release();
                        recorder = null;
                        Log.e("RecordingActivity", "failed:" + stopException.getMessage());
                    }
                }
            }
        }, 230);
    }

}
