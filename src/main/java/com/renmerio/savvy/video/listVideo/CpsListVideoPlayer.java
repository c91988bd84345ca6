/*
 * Builds a list-style video player as a stack of full-size layers: an AliListPlayer plus a texture
 * render view, cover image, control view, gesture view, guide view and tips view, created by
 * initChild in that order. The player is configured in initListPlayer, released when the view
 * leaves its window and recreated on the next attach. Of the registered callbacks, only these act:
 * the control view's back button ends in Activity.onBackPressed, and the tips view's continue,
 * stop, wait and exit buttons hide its tips, with wait then showing the network loading tip.
 */
package com.renmerio.savvy.video.listVideo;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.aliyun.player.AliListPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.renmerio.savvy.video.IRenderView;
import com.renmerio.savvy.video.TextureRenderView;
import com.renmerio.savvy.video.listVideo.view.ListVideoControlView;
import com.renmerio.savvy.video.tipsview.OnTipsViewBackClickListener;
import com.renmerio.savvy.video.tipsview.TipsView;
import com.renmerio.savvy.video.util.NetWatchdog;
import com.renmerio.savvy.video.view.gesture.GestureView;
import com.renmerio.savvy.video.view.guide.ListVideoGuideView;

public class CpsListVideoPlayer extends RelativeLayout {

    //核心播放器
    private AliListPlayer mAliListPlayer;

    private TextureRenderView textureRenderView;

    private TextureView textureView;

    //封面
    private ImageView mCoverView;

    //控制view
    private ListVideoControlView controlView;

    //手势处理view
    private GestureView mGestureView;

    //引导页
    private ListVideoGuideView guideView;

    //提示页面
    private TipsView mTipsView;

    //网络监听（网络切换时的提示）
    private NetWatchdog mNetWatchdog;

    /**
     * 网络切换提示
     */
    NetWatchdog.NetChangeListener netChangeListener = new NetWatchdog.NetChangeListener() {
        @Override
        public void onWifiTo4G() {
        }

        @Override
        public void on4GToWifi() {
        }

        @Override
        public void onNetDisconnected() {
        }
    };
    /**
     * Registered alongside netChangeListener; its reconnect and not-connected handlers also have
     * empty bodies.
     */
    NetWatchdog.NetConnectedListener netConnectedListener = new NetWatchdog.NetConnectedListener() {
        @Override
        public void onReNetConnected(boolean isReconnect) {
        }

        @Override
        public void onNetUnConnected() {

        }
    };

    public CpsListVideoPlayer(Context context) {
        this(context, null);
    }

    public CpsListVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Both shorter constructors end here, so initChild runs exactly once whichever constructor is
     * used.
     */
    public CpsListVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initChild();
    }

    /**
     * The player is created before any view, and each addSubView call puts its child above the
     * earlier ones, so the tips view is topmost and the render view lowest; the gesture view,
     * added after the control view, is drawn over it and is offered touches first.
     */
    private void initChild() {
        initListPlayer();

        initSurface();

        initCover();

        initControlView();

        initGestureView();

        initGuideView();

        initTipsView();

        initNetWatchdog();

        // hideGestureAndControlViews has an empty body, so every layer stays visible after
        // construction.
        hideGestureAndControlViews();
    }

    private void initSurface() {
        textureRenderView = new TextureRenderView(getContext());
        addSubView(textureRenderView);
        // The render view's surface events arrive through this callback, whose three handlers have
        // empty bodies.
        textureRenderView.addRenderCallback(new IRenderView.IRenderCallback() {
            @Override
            public void onSurfaceCreate(Surface surface) {
            }

            @Override
            public void onSurfaceChanged(int width, int height) {

            }

            @Override
            public void onSurfaceDestroyed() {

            }
        });
    }

    private void initControlView() {
        controlView = new ListVideoControlView(getContext());
        // Only onBack acts, routing to onAllBack.
        controlView.setControlCallBack(new ListVideoControlView.ControlCallBack() {
            @Override
            public void onBack() {
                onAllBack();
            }

            @Override
            public void onPlay() {

            }
        });

        addSubView(controlView);
    }

    private void onAllBack() {
        // The cast requires this view to be created with an Activity context; any other Context
        // makes it throw ClassCastException.
        Activity activity = (Activity) getContext();
        activity.onBackPressed();
    }

    private void hideGestureAndControlViews() {
    }

    private void initNetWatchdog() {
        mNetWatchdog = new NetWatchdog(getContext());
        mNetWatchdog.setNetChangeListener(netChangeListener);
        mNetWatchdog.setNetConnectedListener(netConnectedListener);
    }

    private void initTipsView() {
        mTipsView = new TipsView(getContext());
        mTipsView.setOnTipClickListener(new TipsView.OnTipClickListener() {
            @Override
            public void onContinuePlay() {
                mTipsView.hideAll();
            }

            @Override
            public void onStopPlay() {
            mTipsView.hideAll();
            }

            @Override
            public void onRetryPlay(int errorCode) {

            }

            @Override
            public void onReplay() {

            }

            @Override
            public void onRefreshSts() {
            }

            // hideAll runs first so the loading tip is the only one left showing.
            @Override
            public void onWait() {
                mTipsView.hideAll();
                mTipsView.showNetLoadingTipView();
            }

            @Override
            public void onExit() {
                mTipsView.hideAll();
            }

            @Override
            public void onAudio() {

            }
        });
        // A back click on the tips view has an empty handler, so it does nothing.
        mTipsView.setOnTipsViewBackClickListener(new OnTipsViewBackClickListener() {
            @Override
            public void onBackClick() {
            }

        });
        addSubView(mTipsView);
    }

    private void initGuideView() {
        guideView = new ListVideoGuideView(getContext());
        addSubView(guideView);
    }

    private void initGestureView() {
        mGestureView = new GestureView(getContext());
        addSubView(mGestureView);

        mGestureView.setMultiWindow(false);
        mGestureView.setOnGestureListener(new GestureView.GestureListener() {
            @Override
            public void onHorizontalDistance(float downX, float nowX) {

            }

            @Override
            public void onLeftVerticalDistance(float downY, float nowY) {

            }

            @Override
            public void onRightVerticalDistance(float downY, float nowY) {

            }

            @Override
            public void onGestureEnd() {

            }

            @Override
            public void onSingleTap() {

            }

            @Override
            public void onDoubleTap() {

            }
        });
    }

    private void initCover() {
        mCoverView = new ImageView(getContext());
        addSubView(mCoverView);
    }

    private void initListPlayer() {
        mAliListPlayer = AliPlayerFactory.createAliListPlayer(getContext());
        mAliListPlayer.setLoop(true);//循环播放
        mAliListPlayer.enableHardwareDecoder(false);//屏蔽硬解码
        // The config is read, changed and written back, so the player's other settings keep their
        // current values and only mClearFrameWhenStop changes.
        PlayerConfig config = mAliListPlayer.getConfig();
        config.mClearFrameWhenStop = true;
        mAliListPlayer.setConfig(config);
        // The prepared, rendering-start, info and error listeners all have empty bodies, so none
        // of these player events changes the view.
        mAliListPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {

            }
        });

        mAliListPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {

            }
        });
        mAliListPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {

            }
        });
        mAliListPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {

            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor already built a player, so this only creates one after
        // onDetachedFromWindow released it; the new one gets the same loop, decoder and config
        // settings from initListPlayer.
        if (mAliListPlayer == null) {
            initListPlayer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Nulling the field after release lets onAttachedToWindow recreate the player on reattach
        // and keeps a released player from being released again.
        if (mAliListPlayer != null) {
            mAliListPlayer.release();
            mAliListPlayer = null;
        }
        super.onDetachedFromWindow();
    }

    private void addSubView(View view) {
        // Every layer fills the whole player, so stacking order alone decides what is visible and
        // what receives touches.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(view, layoutParams);
    }
}
