/*
 * Plays voice messages on one shared MediaPlayer, tracking a status and an animated icon for each
 * message in a map. initVoice must register a message's icon before startVoice can act on it. Each
 * startVoice tap then starts, pauses or resumes that message according to its status. Tapping a
 * different message first returns every entry to normal and stops its animation, and endVoice does
 * the same and also resets the player.
 */
package com.renmerio.imuikit.utils;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.widget.ImageView;

import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg.message.AudioMessage;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.imuikit.bean.VoiceStatusBean;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class VoiceHelper {

    private static VoiceHelper voiceHelper;

    final HashMap<IMMessage, VoiceStatusBean> map = new HashMap<>();
    final MediaPlayer player = new MediaPlayer();
    private boolean isPause = true;

    public static synchronized VoiceHelper getVoiceHelper() {
        if (voiceHelper == null) {
            voiceHelper = new VoiceHelper();
        }
        return voiceHelper;
    }


    /**
     * Message from the last startVoice call, used to tell a tap on another message from a repeat
     * tap on the same one.
     */
    private IMMessage message;

    public void initVoice(IMMessage message, ImageView playing) {

        // The icon's drawable must be an AnimationDrawable or the cast throws; registering the
        // same message again replaces its entry.
        AnimationDrawable animationDrawable = (AnimationDrawable) playing.getDrawable();
        map.put(message, new VoiceStatusBean(animationDrawable));
    }


    public void startVoice(IMMessage currentItem, AudioMessage audioAttachment) {
        // If either status helper reports true, the tap is ignored before any state changes;
        // VideoStatusHelper.isLiving also shows its warning toast.
        if (LiveStatusHelper.with().isLiving()) {
            return;
        }
        if (VideoStatusHelper.with().isLiving()) {
            return;
        }


        // Switching messages resets statuses and animations only; the player itself is reset when
        // the new message starts in play.
        if (message != null && !message.isTheSameMsg(currentItem)) {
            endAllPlay();
        }
        playByMap(currentItem, audioAttachment);

        this.message = currentItem;


    }

    private void endAllPlay() {
        for (Map.Entry<IMMessage, VoiceStatusBean> entry : map.entrySet()) {

            VoiceStatusBean bean = entry.getValue();
            bean.setStatus(VoiceStatusBean.NORMAL_STATUS);
            AnimationDrawable animationDrawable = bean.getDrawable();
            if (animationDrawable != null) {
                stopDrawable(animationDrawable);
            }

        }
    }

    private void playByMap(IMMessage current, AudioMessage audioAttachment) {
        // Unregistered messages are ignored, though startVoice still records them as the current
        // message.
        if (map.isEmpty() || !map.containsKey(current)) {
            return;
        }
        VoiceStatusBean bean = map.get(current);
        AnimationDrawable animationDrawable = map.get(current).getDrawable();
        if (animationDrawable == null) {
            return;
        }
        // Status drives the toggle: normal starts from scratch, playing pauses, paused resumes.
        // Completion also sets paused, so a tap after the end calls rePlay, and MediaPlayer.start
        // on a completed player begins again from the start.
        if (bean.getStatus() == VoiceStatusBean.NORMAL_STATUS) {

            //说明从来没有播放过

            play(audioAttachment, bean);

        } else if (bean.getStatus() == VoiceStatusBean.PLAY_STATUS) {
            //暂停
            pause(bean);
            animationDrawable.stop();
        } else if (bean.getStatus() == VoiceStatusBean.PAUSE_STATUS) {
            rePlay(bean);
            startDrawable(animationDrawable);

        }
    }

    private void rePlay(VoiceStatusBean bean) {
        IMLogUtil.d("====》重新开始");
        bean.setStatus(VoiceStatusBean.PLAY_STATUS);
        player.start();
        startDrawable(bean.getDrawable());
    }

    private void pause(VoiceStatusBean bean) {
        if (player.isPlaying()) {
            player.pause();
            bean.setStatus(VoiceStatusBean.PAUSE_STATUS);
            stopDrawable(bean.getDrawable());
        }
    }


    private void play(AudioMessage audioAttachment, VoiceStatusBean bean) {

        try {
            // The local file is used only when its path is non-empty and the file exists;
            // otherwise the remote URL is streamed.
            if(!TextUtils.isEmpty(audioAttachment.getFilePath())
                    && FileUtil.isFileExists(audioAttachment.getFilePath())) {
                player.reset();
                player.setDataSource(audioAttachment.getFilePath());
            }else {
                player.reset();
                player.setDataSource(audioAttachment.getFileUrl());
            }

            // Preparation is asynchronous: the icon animates at once, but the status only becomes
            // playing in the prepared callback, so a second tap before then runs play again.
            player.prepareAsync();
            startDrawable(bean.getDrawable());
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Each call replaces the player's listeners so the callbacks update this message's entry;
        // returning true from the error listener keeps the completion listener from also firing.
        player.setOnErrorListener((mp, what, extra) -> {
            bean.setStatus(VoiceStatusBean.NORMAL_STATUS);
            stopDrawable(bean.getDrawable());
            return true;
        });

        player.setOnPreparedListener(mp -> {
            bean.setStatus(VoiceStatusBean.PLAY_STATUS);
            player.start();
        });

        player.setOnCompletionListener(mp -> {
            bean.setStatus(VoiceStatusBean.PAUSE_STATUS);
            AnimationDrawable animationDrawable = bean.getDrawable();
            if (animationDrawable != null && animationDrawable.isRunning()) {
                stopDrawable(animationDrawable);
            }
        });
    }

    private void stopDrawable(AnimationDrawable animationDrawable) {
        animationDrawable.stop();
        // Showing frame 0 returns the icon to its first image.
        animationDrawable.selectDrawable(0);
    }

    private void startDrawable(AnimationDrawable animationDrawable) {
        animationDrawable.start();
        animationDrawable.selectDrawable(0);
    }

    /**
     * Exceptions are swallowed. The reset also drops a preparation still under way, so its voice
     * does not start afterwards.
     */
    public void endVoice() {
        try {
            endAllPlay();
            player.reset();
        } catch (Exception e) {
        }
    }

}
