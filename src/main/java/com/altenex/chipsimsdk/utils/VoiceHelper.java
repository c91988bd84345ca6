/*
 * Plays voice messages through one shared MediaPlayer, keeping each message's play status and
 * speaker animation in a map. initVoice must register a message before startVoice can act on it.
 * Repeated startVoice calls on one message step it from normal to playing, from playing to paused
 * and from paused back to playing; starting a different message first resets every entry to
 * normal. Nothing plays while LiveStatusHelper reports a live session, and endVoice stops every
 * animation and resets the player.
 */
package com.altenex.chipsimsdk.utils;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.widget.ImageView;

import com.renmerio.im.basesdk.sdk.msg.message.AudioMessage;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.altenex.chipsimsdk.bean.VoiceStatusBean;
import com.altenex.chipsimsdk.live.LiveStatusHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import com.renmerio.imuikit.utils.FileUtil;

public class VoiceHelper {
    private static VoiceHelper voiceHelper = null;
    //消息与对应的状态
    final HashMap<IMMessage, VoiceStatusBean> map = new HashMap<>();
    /**
     * 播放器
     */
    final MediaPlayer player = new MediaPlayer();

    /**
     * The message most recently passed to startVoice, used to tell a tap on the same message from
     * a tap on another.
     */
    private IMMessage message;

    private boolean isPause = true;

    public static VoiceHelper getVoiceHelper() {
        if (voiceHelper == null) {
            voiceHelper = new VoiceHelper();
        }
        return voiceHelper;
    }

    public void initVoice(IMMessage dggIMMessage, ImageView ivPay) {
        // The ImageView's drawable must be an AnimationDrawable or this cast throws
        // ClassCastException. Registering a key that is already present replaces its status entry.
        AnimationDrawable animationDrawable = (AnimationDrawable) ivPay.getDrawable();
        map.put(dggIMMessage, new VoiceStatusBean(animationDrawable));
    }

    public void startVoice(IMMessage dggIMMessage, AudioMessage message) {
        if (LiveStatusHelper.with().isLiving()) {
            return;
        }
        // Switching to another message sets every entry, the new one included, to normal, so the
        // next step goes through play(), which resets the player.
        if (this.message != null && !this.message.isTheSameMsg(dggIMMessage)) {
            endAllPlay();
        }
        playByMap(dggIMMessage, message);
        this.message = dggIMMessage;
    }

    private void endAllPlay() {
        for (Map.Entry<IMMessage, VoiceStatusBean> entry : map.entrySet()) {
            VoiceStatusBean bean = entry.getValue();
            bean.setStatus(VoiceStatusBean.NORMAL_STATUS);
            AnimationDrawable drawable = bean.getDrawable();
            if (drawable != null) {
                stopDrawable(drawable);
            }
        }
    }

    private void playByMap(IMMessage dggIMMessage, AudioMessage message) {
        // A message that never went through initVoice is ignored.
        if (!map.isEmpty() && map.containsKey(dggIMMessage)) {
            VoiceStatusBean voiceStatusBean = map.get(dggIMMessage);
            AnimationDrawable drawable = map.get(dggIMMessage).getDrawable();
            if (drawable != null) {
                // Status becomes playing only in the prepared callback, so a second tap while the
                // file is still loading finds it normal and calls play() again, which resets the
                // player and starts loading from scratch.
                if (voiceStatusBean.getStatus() == VoiceStatusBean.NORMAL_STATUS) {
                    play(message, voiceStatusBean);
                } else if (voiceStatusBean.getStatus() == VoiceStatusBean.PLAY_STATUS) {
                    pause(voiceStatusBean);
                    drawable.stop();
                } else if (voiceStatusBean.getStatus() == VoiceStatusBean.PAUSE_STATUS) {
                    rePlay(voiceStatusBean);
                    drawable.start();
                    drawable.selectDrawable(0);
                }
            }
        }
    }

    private void rePlay(VoiceStatusBean voiceStatusBean) {
        IMLogUtil.d("====》重新开始");
        voiceStatusBean.setStatus(VoiceStatusBean.PLAY_STATUS);
        // After a pause this resumes from the paused position; after completion,
        // MediaPlayer.start() plays again from the beginning.
        player.start();
        startDrawable(voiceStatusBean.getDrawable());
    }

    private void pause(VoiceStatusBean voiceStatusBean) {
        // Only an actually playing player is paused; otherwise the status stays playing and the
        // animation keeps running.
        if (player.isPlaying()) {
            player.pause();
            voiceStatusBean.setStatus(VoiceStatusBean.PAUSE_STATUS);
            stopDrawable(voiceStatusBean.getDrawable());
        }
    }

    private void play(AudioMessage message, final VoiceStatusBean voiceStatusBean) {
        try {
            // A local file is used when its path is non-empty and the file exists; otherwise the
            // remote URL is played.
            if (!TextUtils.isEmpty(message.getFilePath()) && FileUtil.isFileExists(message.getFilePath())) {
                // reset returns the player to its idle state, the only state in which
                // setDataSource is allowed.
                player.reset();
                player.setDataSource(message.getFilePath());
            } else {
                player.reset();
                player.setDataSource(message.getFileUrl());
            }
            // Preparation runs in the background and playback starts in the prepared callback,
            // while the animation starts at once.
            player.prepareAsync();
            startDrawable(voiceStatusBean.getDrawable());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The listeners are set on every play and replace the earlier ones, so they always update
        // this message's status. Returning true marks the error as handled, so the completion
        // listener is not called for it.
        player.setOnErrorListener((mediaPlayer, what, extra) -> {
            voiceStatusBean.setStatus(VoiceStatusBean.NORMAL_STATUS);
            stopDrawable(voiceStatusBean.getDrawable());
            return true;
        });
        player.setOnPreparedListener(mediaPlayer -> {
            voiceStatusBean.setStatus(VoiceStatusBean.PLAY_STATUS);
            player.start();
        });

        player.setOnCompletionListener(mediaPlayer -> {
            // Completion sets the status to paused, so the next tap resumes through rePlay, which
            // restarts the finished audio from the beginning.
            voiceStatusBean.setStatus(VoiceStatusBean.PAUSE_STATUS);
            AnimationDrawable drawable = voiceStatusBean.getDrawable();
            if (drawable != null && drawable.isRunning()) {
                stopDrawable(drawable);
            }
        });
    }

    private void stopDrawable(AnimationDrawable drawable) {
        drawable.stop();
        // Selecting frame 0 after stopping leaves the icon on its first frame.
        drawable.selectDrawable(0);
    }

    private void startDrawable(AnimationDrawable drawable) {
        drawable.start();
        drawable.selectDrawable(0);
    }

    public void endVoice() {
        try {
            // endAllPlay runs first, so the animations are reset even if the player reset throws.
            endAllPlay();
            // The reset also drops a preparation still under way. Any exception is swallowed.
            player.reset();
        } catch (Exception e) {
        }
    }
}
