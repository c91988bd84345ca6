/*
 * Plays the bundled notify sound through one shared SoundPool and stops the previous playback
 * first, so a new push cuts off the one before it.
 */
package com.altenex.chipsimsdk.utils.push;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.altenex.chipsimsdk.R;

public class PushSoundHelper {

    private SoundPool soundPool;
    private int idPush;
    // 上一次播放返回的流id，用于停止上一次的播放
    private int streamId;
    private boolean play = false;

    private static PushSoundHelper helper;

    public PushSoundHelper(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder spb = new SoundPool.Builder();
            spb.setMaxStreams(10);
            soundPool = spb.build();
        } else {
            soundPool = new SoundPool(2, AudioManager.STREAM_SYSTEM, 5);
        }
        // load runs asynchronously, and calling play before loading finishes produces no sound.
        idPush = soundPool.load(context, R.raw.notify, 1);
    }

    /**
     * The context only matters on the first call, which builds the pool.
     */
    public synchronized static PushSoundHelper get(Context context) {
        if (helper == null) {
            helper = new PushSoundHelper(context);
        }
        return helper;
    }

    public void playPushSound() {
        if (play) {
            soundPool.stop(streamId);
        }
        // This plays at full volume on both sides with priority 10, no loop and normal rate.
        streamId = soundPool.play(idPush, 1, 1, 10, 0, 1);
        play = true;
    }
}
