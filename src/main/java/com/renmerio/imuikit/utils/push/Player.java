/*
 * Plays queued raw audio resources one after another on a single MediaPlayer, holding audio focus
 * while sound plays. addResId queues ids, and play takes the head and prepares it asynchronously.
 * When a clip ends, onCompletion plays the next one unless stop was called; otherwise it clears
 * the flags and gives focus back. The atomic isStop and isPalying flags are shared by callers and
 * these callbacks. stop and release null the MediaPlayer, and the next play builds a new one.
 */
package com.renmerio.imuikit.utils.push;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.view.KeyEvent;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public class Player implements MediaPlayer.OnCompletionListener {
    private MediaPlayer mMediaPlayer;
    /**
     * Holds at most 50 ids; offer returns false and drops the id when the queue is full.
     */
    private ArrayBlockingQueue<Integer> mResourceIds = new ArrayBlockingQueue<Integer>(50);
    private AtomicBoolean isStop = new AtomicBoolean(false);
    private AtomicBoolean isPalying = new AtomicBoolean(false);


    private Context mContext;
    private static Player instance;

    /**
     * Field initializers, including handler, run before this body, so handler is ready for the
     * focus request built here on API 26 and later; its focus-change callback does nothing.
     */
    public Player(Context context) {
        mContext = context;
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnCompletionListener(this);
        audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

        audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(audioAttributes)
                    .setAcceptsDelayedFocusGain(true)
                    // 焦点状态改变的回调
                    .setOnAudioFocusChangeListener(new AudioManager.OnAudioFocusChangeListener() {
                        @Override
                        public void onAudioFocusChange(int focusChange) {

                        }

                    }, handler)
                    .build();

        }
    }

    /**
     * The Context from the first call is kept; later ones are ignored until release clears the
     * instance.
     */
    public static Player getInstance(Context context) {
        if (instance == null) {
            synchronized (Player.class) {
                if (instance == null) {
                    instance = new Player(context);
                }
            }
        }
        return instance;
    }


    @Override
    public void onCompletion(MediaPlayer mp) {

        if (!isStop.get() && !mResourceIds.isEmpty()) {

            // Every clip after the first is played with looping on.
            play(true);
        } else {
            isStop.set(false);
            isPalying.set(false);
            abandonFocus();

        }
    }

    public void addResId(int resId) {
        mResourceIds.offer(resId);
    }

    public void preparePlay() {
        isStop.set(false);
        isPalying.set(false);
    }

    /**
     * Returns false when the queue is empty or the resource descriptor is null, and true
     * otherwise, including when an exception was caught. Example: with ids a and b queued,
     * play(false) plays a once, then onCompletion plays b looping.
     */
    public boolean play(final boolean looping) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnCompletionListener(this);
        }
        if (mResourceIds.isEmpty()) {
            return false;
        }

        try {

            mMediaPlayer.reset();
            Integer resId = mResourceIds.poll();
            if (resId != null) {
                AssetFileDescriptor afd = mContext.getResources().openRawResourceFd(resId);
                if (afd == null) {
                    return false;
                }
                mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // The descriptor may be closed as soon as setDataSource returns, since the player
                // no longer needs it.
                afd.close();
                mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // Flags are cleared first, and isPalying is set true only after start and
                        // the focus request. API 26 and later use the prebuilt request; older
                        // versions ask for transient gain with the legacy listener.
                        preparePlay();
                        mMediaPlayer.setLooping(looping);
                        mMediaPlayer.start();


                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){

                            if (audioManager != null && audioFocusRequest != null) {
                                audioManager.requestAudioFocus(audioFocusRequest);
                            }
                        } else {
                            if (audioManager != null) {
                                audioManager.requestAudioFocus(legacyFocusListener, AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                            }

                        }

                        isPalying.set(true);


                    }
                });
                mMediaPlayer.prepareAsync();
            }
        } catch (Exception e) {
            // On failure the player is reset and both flags are cleared, yet play still returns
            // true.
            try {
                mMediaPlayer.reset();
            } catch (Exception ee) {

            }

            isStop.set(false);
            isPalying.set(false);
        }

        return true;
    }

    public static void sendMediaButton(Context context, int code) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Nothing is sent unless some music is already playing; only a key-down event goes out, as
        // an ordered broadcast.
        if (!am.isMusicActive()) {
            return;
        }
        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, code);
        Intent intent = new Intent(Intent.ACTION_MEDIA_BUTTON);
        intent.putExtra(Intent.EXTRA_KEY_EVENT, event);
        context.sendOrderedBroadcast(intent, null);
    }

    AudioAttributes audioAttributes;

    AudioFocusRequest audioFocusRequest;
    private Handler handler = new Handler();
    private void requestAudioFocus() {
        AudioAttributes playbackAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
        AudioFocusRequest focusRequest =
                new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(playbackAttributes)
                        .setAcceptsDelayedFocusGain(true)
                        // 焦点状态改变的回调
                        .setOnAudioFocusChangeListener((AudioManager.OnAudioFocusChangeListener) it -> {

                        }, handler)
                        .build();

    }



    public boolean isPlaying() {
        return isPalying.get();
    }

    /**
     * The queue is cleared and isStop set only when something was playing, and the isStop flag is
     * what gets returned. The player is released, so a later play creates a new one, whose
     * prepared callback clears isStop again.
     */
    public boolean stop() {
        if (isPalying.get()) {
            isStop.set(true);
            mResourceIds.clear();
        }

        if (mMediaPlayer != null) {
            mMediaPlayer.setLooping(false);
            mMediaPlayer.stop();
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }


        abandonFocus();
        return isStop.get();
    }

    public void clear() {


    }

    public void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }

        abandonFocus();
        // Clearing the singleton makes getInstance build a fresh Player, and the old queue goes
        // with this one.
        instance = null;
    }

    AudioManager audioManager;
    final Object focusLock = new Object();
    boolean playbackDelayed = false;
    boolean playbackNowAuthorized = false;

    /**
     * Does nothing on focus changes; it serves as the handle passed when requesting and abandoning
     * focus before API 26.
     */
    private final AudioManager.OnAudioFocusChangeListener legacyFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {

        }
    };

    private void abandonFocus() {
        if (audioManager == null) {
            return;
        }
        // Focus is given back the same way it was requested: by the prebuilt request on API 26 and
        // later, and by the legacy listener before that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (audioFocusRequest != null) {
                audioManager.abandonAudioFocusRequest(audioFocusRequest);
            }
        } else {
            audioManager.abandonAudioFocus(legacyFocusListener);
        }
    }

}
