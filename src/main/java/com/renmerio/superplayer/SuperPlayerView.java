/*
 * Plays a video from a URL in a frame that stacks a VideoView under a cover image. play sets
 * LOADING, the prepared listener hides the cover and sets PLAYING, taps switch between PLAYING and
 * PAUSE, and completion, resetPlayer and release set END. playerMode is only recorded:
 * switchPlayMode changes the field and tells the callback when fullscreen is entered or left, but
 * the view's size is left alone.
 */
package com.renmerio.superplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;

/**
 * 视频播放控件：封面图、播放、暂停与继续、长按回调；窗口模式下播放（本控件不做全屏与悬浮窗）
 */
public class SuperPlayerView extends FrameLayout {

    public interface OnSuperVideoLongClickListener {
        void onVideoLongClick();
    }

    /**
     * Only onStartFullScreenPlay and onStopFullScreenPlay are called from this class; the other
     * three methods are never called here.
     */
    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();
    }

    private final VideoView videoView;
    private final ImageView cover;
    private SuperPlayerDef.PlayerMode playerMode = SuperPlayerDef.PlayerMode.WINDOW;
    private SuperPlayerDef.PlayerState playerState = SuperPlayerDef.PlayerState.END;
    private OnSuperPlayerViewCallback playerViewCallback;
    private boolean canFull = true;

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        // The cover is added after the video, so it is drawn on top and hides the video until the
        // prepared listener removes it.
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.setOnPreparedListener(mp -> {
            cover.setVisibility(GONE);
            playerState = SuperPlayerDef.PlayerState.PLAYING;
        });
        videoView.setOnCompletionListener(mp -> playerState = SuperPlayerDef.PlayerState.END);
        // In LOADING or END a tap does nothing.
        setOnClickListener(v -> {
            if (playerState == SuperPlayerDef.PlayerState.PLAYING) {
                onPause();
            } else if (playerState == SuperPlayerDef.PlayerState.PAUSE) {
                onResume();
            }
        });
    }

    public void play(String url) {
        // The state stays LOADING until the prepared listener fires, and taps, onPause and
        // onResume are ignored until then.
        playerState = SuperPlayerDef.PlayerState.LOADING;
        videoView.setVideoPath(url);
        videoView.start();
    }

    public void setImgStar(String url) {
        // Called during playback, this puts the cover back over the running video.
        cover.setVisibility(VISIBLE);
        Glide.with(getContext()).load(url).into(cover);
    }

    public void onPause() {
        // Does nothing unless the state is PLAYING. For example, onPause during LOADING leaves the
        // state at LOADING, and the video still starts once it is prepared.
        if (playerState == SuperPlayerDef.PlayerState.PLAYING) {
            videoView.pause();
            playerState = SuperPlayerDef.PlayerState.PAUSE;
        }
    }

    public void onResume() {
        if (playerState == SuperPlayerDef.PlayerState.PAUSE) {
            videoView.start();
            playerState = SuperPlayerDef.PlayerState.PLAYING;
        }
    }

    /** Stops playback and shows the cover again. */
    public void resetPlayer() {
        videoView.stopPlayback();
        cover.setVisibility(VISIBLE);
        playerState = SuperPlayerDef.PlayerState.END;
    }

    public void release() {
        // Unlike resetPlayer, this leaves the cover as it was, which is hidden if playback had
        // begun.
        videoView.stopPlayback();
        playerState = SuperPlayerDef.PlayerState.END;
    }

    public SuperPlayerDef.PlayerMode getPlayerMode() {
        return playerMode;
    }

    public void switchPlayMode(SuperPlayerDef.PlayerMode mode) {
        // With canFull false, a fullscreen request is dropped: the mode is unchanged and no
        // callback fires.
        if (mode == SuperPlayerDef.PlayerMode.FULLSCREEN && !canFull) {
            return;
        }
        // The old mode shows whether fullscreen is being left. FULLSCREEN to WINDOW fires
        // onStopFullScreenPlay, WINDOW to FLOAT fires nothing, and a second FULLSCREEN request
        // fires onStartFullScreenPlay again.
        SuperPlayerDef.PlayerMode old = playerMode;
        playerMode = mode;
        if (playerViewCallback != null) {
            if (mode == SuperPlayerDef.PlayerMode.FULLSCREEN) {
                playerViewCallback.onStartFullScreenPlay();
            } else if (old == SuperPlayerDef.PlayerMode.FULLSCREEN) {
                playerViewCallback.onStopFullScreenPlay();
            }
        }
    }

    public SuperPlayerDef.PlayerState getPlayerState() {
        return playerState;
    }

    public void setCanFull(boolean canFull) {
        this.canFull = canFull;
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        this.playerViewCallback = callback;
    }

    public void setvideoLongClickListener(OnSuperVideoLongClickListener listener) {
        // Replaces any earlier long-click listener. Returning true consumes the long press even
        // when the listener is null, so no click toggle follows it.
        setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onVideoLongClick();
            }
            return true;
        });
    }
}
