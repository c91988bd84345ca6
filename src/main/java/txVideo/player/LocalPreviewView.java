/*
 * Shows a cover image over the shared SingleTXVodPlayer's render view until the first frame
 * appears or playback starts. The constructor stacks the video view and then the cover in a
 * FrameLayout. It rebuilds the shared player for this view, then installs a listener and turns on
 * loop and autoplay. start shows the cover, loads the image with Glide and plays from 0, and the
 * owner's lifecycle drives pause and resume until the view is detached.
 */
package txVideo.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.Glide;
import com.tencent.liteav.txcvodplayer.renderer.SurfaceRenderView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import txVideo.face.ITXVodPlayObserver;
import txVideo.impl.SingleTXVodPlayer;

/**
 * desc: 视频预览，首帧前显示封面
 */
public class LocalPreviewView extends FrameLayout  {

    public LocalPreviewView(Context context) {
        this(context, null);
    }

    public LocalPreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LocalPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    public LocalPreviewView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
        initPlayer();
    }

    //开始播放
    public void start(String videoImageUrl, String videoUrl, LifecycleOwner owner) {
        // The cover is shown again on every start, so the new video's image hides any frame left
        // from earlier playback.
        cover.setVisibility(VISIBLE);
        Glide.with(cover).load(videoImageUrl).into(cover);
        SingleTXVodPlayer.getInstance().startPlay(videoUrl,0); // 设置视频预览开始时间
        // The observer is registered only here, so pause and resume follow the owner only
        // after start().
        mOwner = owner;
        owner.getLifecycle().addObserver(observer);

    }

    private LifecycleOwner mOwner;

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Both the observer and the owner are dropped on detach, so a reattached view only follows
        // a lifecycle again after another start.
        if (mOwner != null) {
            mOwner.getLifecycle().removeObserver(observer);
            mOwner = null;
        }
    }

    //暂停
    public void pause(){
        // Pauses only while playing, because the call goes through the wrapper's isPlaying check.
        SingleTXVodPlayer.getInstance().pause();
    }

    private void initPlayer() {
        // setPlayerView rebuilds the player, so the listener, loop and autoplay are set afterwards
        // on the new player.
        SingleTXVodPlayer.getInstance().setPlayerView(videoView);
        SingleTXVodPlayer.getInstance().setVodListener(mSuperPlayerObserver);
        SingleTXVodPlayer.getInstance().getVodPlayer().setLoop(true);
        SingleTXVodPlayer.getInstance().getVodPlayer().setAutoPlay(true);


    }

    private TXCloudVideoView videoView;
    private ImageView        cover;

    private void initView() {
        SurfaceRenderView glSurfaceView = new SurfaceRenderView(getContext());
        videoView = new TXCloudVideoView(glSurfaceView);
        cover = new ImageView(getContext());
        addSubView(videoView);
        // Added after the video view, so it is drawn on top of it in the FrameLayout.
        addSubView(cover);
    }

    private void addSubView(View view) {
        addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }


    /**
     * Either callback hides the cover. A later start() shows it again until the next first frame.
     */
    ITXVodPlayObserver mSuperPlayerObserver = new ITXVodPlayObserver() {

        @Override
        public void onFirstPlay() {
            // Whichever of the two callbacks fires first hides the cover, and the second does
            // nothing more.
            cover.setVisibility(GONE);
        }

        @Override
        public void onPlaying() {
            // The base hook is empty, so this super call has no effect.
            super.onPlaying();
            cover.setVisibility(GONE);
        }
    };


    /**
     * Only pauses and resumes, so the video plays on after a return from the background. The next
     * player view or the activity's onDestroy releases the player.
     */
    final LifecycleObserver observer = new LifecycleObserver() {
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
