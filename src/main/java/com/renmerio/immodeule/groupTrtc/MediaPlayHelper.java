package com.renmerio.immodeule.groupTrtc;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.renmerio.im.basesdk.utils.IMLogUtil;

/**
 * Plays the call's tones: the dialing and ringing tone (a raw resource or a bell file) loops until stopped, the
 * hang-up tone plays once for at most the given time. One tone at a time; getResId tells which raw tone is on
 * (0 when none).
 */
public class MediaPlayHelper {

    private static final String TAG = "MediaPlayHelper";

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mStopRunnable = this::stop;
    private MediaPlayer mMediaPlayer;
    private int mResId;

    public MediaPlayHelper(Context context) {
        mContext = context;
    }

    /**
     * Loops the raw tone until stop.
     */
    public void start(int resId) {
        start(resId, 0);
    }

    /**
     * With a duration above 0 the tone plays once and stops after that many milliseconds at the latest.
     */
    public void start(int resId, long duration) {
        stop();
        mResId = resId;
        try (AssetFileDescriptor afd = mContext.getResources().openRawResourceFd(resId)) {
            MediaPlayer player = newPlayer();
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            play(player, duration);
        } catch (Exception e) {
            IMLogUtil.e(TAG + " start " + resId + ": " + e);
            stop();
        }
    }

    /**
     * Loops the bell file until stop.
     */
    public void start(String path) {
        stop();
        try {
            MediaPlayer player = newPlayer();
            player.setDataSource(path);
            play(player, 0);
        } catch (Exception e) {
            IMLogUtil.e(TAG + " start " + path + ": " + e);
            stop();
        }
    }

    private MediaPlayer newPlayer() {
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build());
        return mMediaPlayer;
    }

    private void play(MediaPlayer player, long duration) throws java.io.IOException {
        player.setLooping(duration <= 0);
        if (duration > 0) {
            player.setOnCompletionListener(mp -> stop());
            mHandler.postDelayed(mStopRunnable, duration);
        }
        player.prepare();
        player.start();
    }

    public int getResId() {
        return mResId;
    }

    public void stop() {
        mHandler.removeCallbacks(mStopRunnable);
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.stop();
            } catch (IllegalStateException ignored) {
                // never prepared
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mResId = 0;
    }
}
