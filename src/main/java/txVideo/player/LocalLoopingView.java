/*
 * Loops a video on the shared SingleTXVodPlayer, with no time window and no listener. The
 * constructor builds a render view and binds it, which rebuilds the shared player, then turns on
 * autoplay and loop. start plays from 0 and keeps a single lifecycle owner, whose pause and resume
 * events drive the player while this view is attached to a window.
 */
package txVideo.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.tencent.liteav.txcvodplayer.renderer.SurfaceRenderView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import txVideo.impl.SingleTXVodPlayer;

/**
 * desc: 视频循环播放
 */
public class LocalLoopingView extends RelativeLayout {
    String TAG = "LocalLoopingView";
    public LocalLoopingView(Context context) {
        this(context, null);
    }

    public LocalLoopingView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LocalLoopingView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    public LocalLoopingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }


    /**
     * Plays from 0 and ties pause and resume to the owner's lifecycle. No vod listener is
     * set by this view.
     */
    public void start(String url, LifecycleOwner owner) {
        SingleTXVodPlayer.getInstance().startPlay(url,0);
        // The previous owner's observer is removed before the switch, so only the latest owner
        // drives the player.
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(observer);
        }
        lifecycleOwner = owner;
        // If start runs before attach, onAttachedToWindow adds the same observer again, and that
        // repeated add has no effect.
        owner.getLifecycle().addObserver(observer);
    }

    private LifecycleOwner lifecycleOwner;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-adds the observer on reattach, so a view that leaves and rejoins the window follows
        // its owner again.
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(observer);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (lifecycleOwner != null) {
            // The owner is kept after detach so that a later attach can register the observer
            // again.
            lifecycleOwner.getLifecycle().removeObserver(observer);
        }
    }


    private TXCloudVideoView videoView;

    private void initView() {
        SurfaceRenderView glSurfaceView = new SurfaceRenderView(getContext());
        videoView = new TXCloudVideoView(glSurfaceView);
        addSubView(videoView);
        //开始播放前调用
        SingleTXVodPlayer.getInstance().setPlayerView(videoView);
        // setAutoPlay returns the raw player, so setLoop is called on the TXVodPlayer itself.
        SingleTXVodPlayer.getInstance()
                .setAutoPlay(true)
                .setLoop(true);

    }

    private void addSubView(View view) {
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * ON_PAUSE and ON_RESUME pause and resume the player, so it plays on after a return from the
     * background. The next player view or the activity's onDestroy releases it.
     */
    final  LifecycleObserver observer = new LifecycleObserver() {
        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public void onPause() {
            SingleTXVodPlayer.getInstance().pause();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        protected void onResume() {
            SingleTXVodPlayer.getInstance().onResume();
        }
    };
}
