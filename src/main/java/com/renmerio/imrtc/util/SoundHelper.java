/*
 * Loads one tone into a SoundPool at construction, then plays, stops or frees it. playSound stores
 * the stream id that stopSound later needs. releaseRs must be the last call.
 */
package com.renmerio.imrtc.util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.renmerio.imrtc.R;

/**
 * The short tone played when a call ends.
 */
public class SoundHelper {

    private final SoundPool soundPool;
    private final int soundId;
    private int streamId;

    public SoundHelper(Context context) {
        soundPool = new SoundPool.Builder().setMaxStreams(1)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION).build())
                .build();
        soundId = soundPool.load(context, R.raw.close, 1);
    }

    public void playSound() {
        // Plays at full volume on both channels, with priority 1, no loop (0) and normal rate
        // (1f).
        streamId = soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
    }

    public void stopSound() {
        soundPool.stop(streamId);
    }

    public void releaseRs() {
        soundPool.release();
    }
}
