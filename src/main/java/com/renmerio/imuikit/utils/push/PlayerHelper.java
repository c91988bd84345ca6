/*
 * Keeps one MediaPlayer for a looping raw sound, created in the constructor at full volume.
 * playSound starts it, first rewinding to the start if it is already playing. It then repeats
 * until release frees the player and clears the singleton.
 */
package com.renmerio.imuikit.utils.push;

import android.content.Context;
import android.media.MediaPlayer;

import com.renmerio.imuikit.R;

public class PlayerHelper {
    private static PlayerHelper instance;
    private Context mContext;

    public static PlayerHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (PlayerHelper.class) {
                if (instance == null) {
                    instance = new PlayerHelper(context);
                }
            }
        }
        return instance;
    }
    public PlayerHelper(Context context) {
        this.mContext = context;
        if (mMediaPlayer == null){
            mMediaPlayer = MediaPlayer.create(context, R.raw.laidian);
            mMediaPlayer.setVolume(1.0f, 1.0f);
            mMediaPlayer.setLooping(true);
        }
    }

    private MediaPlayer mMediaPlayer;

    public void playSound() {

        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            mMediaPlayer.seekTo(0);
        }
        // After release the player is null, so a new instance must come from getInstance before
        // this is called again.
        mMediaPlayer.start();
    }

    public void release(){

        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }

        instance = null;

    }
    }
