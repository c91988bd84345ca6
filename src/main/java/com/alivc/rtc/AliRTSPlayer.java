/*
 * Public API for playing a stream from a URL. A static factory builds the concrete player. Callers
 * give it a listener and a canvas, then drive it with start, pause, resume, stop and destroy.
 */
package com.alivc.rtc;

import android.content.Context;

public abstract class AliRTSPlayer {

    public static class AliRTSPlayerConfig {

        /**
         * 拉流地址
         */
        public String rtsUrl;

    }


    /**
     * Each call builds a new player with its own native instance. Extras is passed through
     * unchanged to native creation.
     */
    public static AliRTSPlayer create(Context context, String extras) {
        return new AliRTSPlayerImpl(context, extras);
    }

    public abstract void setPlayerEventListener(AliRTSPlayerEventListener listener);

    public abstract int setPlayerCanvas(VideoCanvas.AliVideoCanvas canvas);

    public abstract int start(AliRTSPlayerConfig config);

    public abstract int pause();

    public abstract int resume();

    public abstract int stop();

    public abstract void destroy();

    public abstract int setVolume(int volume);

    public abstract int muteRemoteAudio(boolean mute);

    public abstract int muteRemoteVideo(boolean mute);

}
