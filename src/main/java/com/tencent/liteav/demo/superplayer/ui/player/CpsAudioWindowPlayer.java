/*
 * Reuses all of CpsWindowPlayer's control behaviour and changes only the layout resource,
 * switching in the audio-mode layout.
 */
package com.tencent.liteav.demo.superplayer.ui.player;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.liteav.demo.superplayer.R;

/**
 * 音频模式控制：封面上的标题、播放暂停、进度，可切回视频。
 */
public class CpsAudioWindowPlayer extends CpsWindowPlayer {

    public CpsAudioWindowPlayer(Context context) {
        super(context);
    }

    public CpsAudioWindowPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        // Returns the audio layout ID in place of the parent's window layout.
        return R.layout.savvy_player_vod_player_audio;
    }
}
