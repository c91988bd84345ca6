/*
 * Plays a video on the shared SingleTXVodPlayer and keeps playback inside a window from start to
 * loopingEnd, measured in the whole seconds the progress callback reports. The constructor builds
 * the render view, binds it to the shared player (which rebuilds that player) and installs the
 * progress observer. start then turns on loop and autoplay, begins playback at start and ties
 * pause and resume to the owner's lifecycle. Each progress tick outside the window seeks back to
 * start before the tick is passed on to an optional VideoPlayProgress.
 */
package txVideo.player;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.tencent.liteav.txcvodplayer.renderer.SurfaceRenderView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import txVideo.face.ITXVodPlayObserver;
import txVideo.impl.SingleTXVodPlayer;
import txVideo.impl.VideoPlayProgress;

/**
 * desc: 视频循环播放
 */
public class LocalLoopingCutView extends RelativeLayout {
    String TAG = "本地视频裁剪播放器：";


    /**
     * Window bounds are compared against progress in whole seconds; loopingEnd stays 0 until start
     * or ResetStart sets it.
     */
    int              start      = 0;
    int              loopingEnd ;
    String           path       = "";
    VideoPlayProgress playProgress;

    /**
     * Installed by initPlayer after the player rebuild, so this listener stays on the shared
     * player until another view rebuilds it.
     */
    ITXVodPlayObserver mSuperPlayerObserver = new ITXVodPlayObserver() {

        @Override
        public void onPlayProgress(long current, long duration) {
            // Example with start 3 and loopingEnd 8: a tick at current 8 or 2 seeks back to 3 and
            // resumes, while a tick at 5 passes through. This branch pauses through the wrapper,
            // which skips the pause unless the player is playing.
            if (current >= loopingEnd) {
                SingleTXVodPlayer.getInstance().pause();
                SingleTXVodPlayer.getInstance().getVodPlayer().seek(start);
               SingleTXVodPlayer.getInstance().getVodPlayer().resume();
            }
            // This branch pauses the raw player directly, without the wrapper's isPlaying check.
            if (current < start) {
                SingleTXVodPlayer.getInstance().getVodPlayer().pause();
                SingleTXVodPlayer.getInstance().getVodPlayer().seek(start);
                SingleTXVodPlayer.getInstance().getVodPlayer().resume();
            }
            if (playProgress != null) {
                // The window start is passed as the first argument and the current second as the
                // second, whatever the interface's parameter names say.
                playProgress.onPlayProgress(start, current);
            }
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
     * initView must run first because initPlayer binds the videoView it creates.
     */
    public LocalLoopingCutView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
        initPlayer();
    }


    public void start(String url, LifecycleOwner owner, int start, int loopingEnd) {
        this.start = start;
        this.path = url;
        this.loopingEnd = loopingEnd;
        // Loop and autoplay are set on the player already built by initPlayer, so no rebuild
        // discards them.
        SingleTXVodPlayer.getInstance().getVodPlayer().setLoop(true);
        SingleTXVodPlayer.getInstance().getVodPlayer().setAutoPlay(true);
        // start is also the initial position, so playback opens at the window's left edge.
        SingleTXVodPlayer.getInstance().startPlay(url, start);
        // Each call registers the same observer object; adding an observer that is already
        // registered with a lifecycle has no effect.
        owner.getLifecycle().addObserver(observer);
    }

    //重新设置播放区间
    public void ResetStart(int start, int loopingEnd) {
        this.start = start;
        this.loopingEnd = loopingEnd;
        // Seeks immediately rather than waiting for the next progress tick, then resumes in case
        // the player was paused.
        SingleTXVodPlayer.getInstance().getVodPlayer().seek(start);
        SingleTXVodPlayer.getInstance().getVodPlayer().resume();

    }

    //暂停
    public void pause() {
        // Goes through the wrapper, so the pause is skipped unless the player is currently
        // playing.
        SingleTXVodPlayer.getInstance().pause();
        Log.e(TAG, "pause: " );
    }

    //恢复
    public void resume() {
        SingleTXVodPlayer.getInstance().onResume();
    }

    //停止
    public void stop() {
        // Stops playback but leaves the last frame visible.
        SingleTXVodPlayer.getInstance().stopPlay(false);
    }


    //开始播放前调用
    private void initPlayer() {
        // Rebuilds the shared player for this view, so the listener has to be set after this call.
        SingleTXVodPlayer.getInstance().setPlayerView(videoView);
        SingleTXVodPlayer.getInstance().setVodListener(mSuperPlayerObserver);
    }

    private TXCloudVideoView videoView;

    private void initView() {
        SurfaceRenderView glSurfaceView = new SurfaceRenderView(getContext());
        videoView = new TXCloudVideoView(glSurfaceView);
        // The video view fills the whole layout.
        addSubView(videoView);
    }

    private void addSubView(View view) {
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Only pauses and resumes, so the vod listener the loop checks depend on stays set. The next
     * player view or the activity's onDestroy releases the shared player.
     */
    final  LifecycleObserver observer = new LifecycleObserver() {
        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public void onPause() {
            Log.e(TAG, "onPause: 视频暂停了" );
            SingleTXVodPlayer.getInstance().pause();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        protected void onResume() {
            Log.e(TAG, "onResume: 视频恢复了？");
            SingleTXVodPlayer.getInstance().onResume();
        }
    };

    /**
     * May be null, since the progress observer checks for null before each report.
     */
    public void setPlayProgress(VideoPlayProgress playProgress) {
        this.playProgress = playProgress;
    }
}
