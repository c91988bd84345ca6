/*
 * A RelativeLayout that fills itself with a TXCloudVideoView and plays a video on loop within a
 * window from start to loopingEnd seconds. The constructors build the view and a ChipsPlayerImpl
 * wired to this class's observer. start then plays the path and registers the lifecycle hooks. On
 * each progress tick, the observer seeks back to start when the position passes loopingEnd or
 * falls before start. It then reports to the optional VideoPlayProgress.
 */
package com.mpaas.aar.demo.simplePlayer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class LocalLoopingCutView extends RelativeLayout {

    private TXCloudVideoView videoView;
    private ChipsPlayerImpl mSuperPlayer;
    /**
     * The end of the window, compared with the whole-second progress values.
     */
    int loopingEnd;
    String TAG = "本地视频裁剪播放器：";
    VideoPlayProgress playProgress;
    /**
     * The start of the window, also passed to play as the start time.
     */
    int start = 0;
    String path = "";
    /**
     * current and duration arrive in whole seconds, after SuperPlayerObserver divides milliseconds
     * by 1000.
     */
    LocalLoopObserver mSuperPlayerObserver = new LocalLoopObserver() {
        @Override
        public void onPlayProgress(long current, long duration) {
            Log.e(TAG, "onPlayProgress: " + current + "   " + duration);
            // Example: with start 5 and loopingEnd 10, a tick reporting 10 pauses, seeks to 5 and
            // resumes. Because ticks are truncated seconds, the jump happens once the tenth second
            // is reported.
            if (current >= loopingEnd) {
                mSuperPlayer.pause();
                mSuperPlayer.seek(start);
                mSuperPlayer.resume();
            }
            // Catches positions before the window, such as the player looping back to 0. With
            // start 5, it jumps straight to 5.
            if (current < start) {// 当前播放时间小于开始时间
                mSuperPlayer.pause();
                mSuperPlayer.seek(start);
                mSuperPlayer.resume();
            }
            // The listener receives the window start and the current position, not the duration.
            if (playProgress != null) {
                playProgress.onPlayProgress(start, current);
            }
        }

        @Override
        public void onError(int code, String des) {
            super.onError(code, des);
        }

        @Override
        public void onFirstPlay() {
            super.onFirstPlay();
        }


    };

    public LocalLoopingCutView(Context context) {
        this(context, null);
    }

    public LocalLoopingCutView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LocalLoopingCutView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    /**
     * Every constructor chains here with -1 style defaults. initView must run before initPlayer,
     * because the player is built on videoView.
     */
    public LocalLoopingCutView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
        initPlayer();
    }

    /**
     * ON_STOP pauses playback, ON_DESTROY stops and then destroys, and ON_RESUME calls resume to
     * continue playback.
     */
    final LifecycleObserver observer = new LifecycleObserver() {
        // These hooks fire only after start has added this observer to an owner's lifecycle.
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            if (mSuperPlayer != null) {
                mSuperPlayer.stop();//停止视频
                mSuperPlayer.destroy();
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onPause() {
            Log.e(TAG, "onPause: 视频暂停了");
            if (mSuperPlayer != null) {
                mSuperPlayer.pause();//暂停视频
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        protected void onResume() {
            Log.e(TAG, "onResume: 视频恢复了？");
            if (mSuperPlayer != null)
                mSuperPlayer.resume();
        }
    };


    /**
     * play applies start as the start time, and setLoop makes the player restart at the end of the
     * media. The progress check then pulls playback back into the window. Each call also registers
     * the lifecycle observer with the given owner.
     */
    public void start(String path, LifecycleOwner owner, int start, int loopingEnd) {
        this.start = start;
        this.path = path;
        this.loopingEnd = loopingEnd;
        mSuperPlayer.play(path, start);
        mSuperPlayer.setLoop(true);
        owner.getLifecycle().addObserver(observer);
    }

    /**
     * Moves the window without reloading the source. It seeks to the new start, then resumes in
     * case playback was paused.
     */
    public void ResetStart(int start, int loopingEnd) {
        this.start = start;
        this.loopingEnd = loopingEnd;
        mSuperPlayer.seek(start);
        mSuperPlayer.resume();
    }

    public void pause() {
        mSuperPlayer.pause();
        Log.e(TAG, "pause: ");
    }

    public void resume() {
        mSuperPlayer.resume();
    }

    public void stop() {
        mSuperPlayer.stop();
    }

    private void initPlayer() {
        mSuperPlayer = new ChipsPlayerImpl(videoView);
        // Connects the looping observer, so every progress event runs the window check.
        mSuperPlayer.setObserver(mSuperPlayerObserver);

    }

    private void initView() {
        videoView = new TXCloudVideoView(getContext());
        addSubView(videoView);
    }

    private void addSubView(View videoView) {
        // The video view fills this layout in both directions.
        this.addView(videoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    // 设置播放进度
    public void setPlayProgress(VideoPlayProgress playProgress) {
        this.playProgress = playProgress;
    }
}
