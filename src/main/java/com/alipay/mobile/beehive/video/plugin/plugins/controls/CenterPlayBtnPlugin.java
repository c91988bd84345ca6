/*
 * Round play/pause toggle centered over the video. createView attaches the player, sizes and
 * places the button, and picks its starting visibility from the UI config. Inflation wires a click
 * path through mOperListener, whose onPlay and onPause drive the player, notify mPlayerListener
 * and refresh the control overlay. A visibility listener reports every show or hide both to the
 * player and as a bus event, and setPlaying keeps the icon in step with playback.
 */
package com.alipay.mobile.beehive.video.plugin.plugins.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alipay.mobile.antui.utils.DensityUtil;
import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.utils.event.PlayerEvent;
import com.alipay.mobile.beehive.video.base.UIConfig;
import com.alipay.mobile.beehive.video.base.VideoConfig;
import com.alipay.mobile.beehive.video.plugin.base.BaseUIPlugin;
import com.alipay.mobile.beehive.video.plugin.base.IPlayerPlugin;
import com.alipay.mobile.beehive.video.plugin.base.LazyLoadView;
import com.alipay.mobile.beehive.video.view.BeeVideoPlayerView;
import com.alipay.mobile.beevideo.R;
import com.bytedance.applog.tracker.Tracker;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

/**
 * 中间播放按钮
 *
 */
public class CenterPlayBtnPlugin extends BaseUIPlugin {

    private static final String TAG = "CenterPlayBtnView";

    private ImageView ivPlayBtn;    // 播放、暂停

    /**
     * 创建 View
     */
    public static CenterPlayBtnPlugin createView(Context context,
                                                 final BeeVideoPlayerView playerView,
                                                 final UIConfig uiConfig,
                                                 final VideoConfig videoConfig,
                                                 FrameLayout bottomLayout) {
        CenterPlayBtnPlugin pluginView = new CenterPlayBtnPlugin(context);

        // The operation listeners installed in initView call mPlayer without a null check, so the
        // player is attached as soon as the plugin is created.
        pluginView.setPlayer(playerView);

        //设置四边padding为10dp
        int padding = DensityUtil.dip2px(context, 10);
        pluginView.setPadding(padding, padding, padding, padding);

        // A 70dp square with 10dp padding on each side leaves a 50dp area for the icon, centered
        // in bottomLayout.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(DensityUtil.dip2px(context, 70),
                DensityUtil.dip2px(context, 70));
        lp.gravity = Gravity.CENTER;
        bottomLayout.addView(pluginView, lp);

        // Initial visibility comes from the UI config: shown when showCenterPlayBtnWhenStarted is
        // set, hidden otherwise.
        if (uiConfig.showCenterPlayBtnWhenStarted) {
            pluginView.showControl(false, false);
        } else {
            pluginView.hideControl(false);
        }

        return pluginView;
    }

    public CenterPlayBtnPlugin(Context context) {
        super(context);
    }

    public CenterPlayBtnPlugin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CenterPlayBtnPlugin(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void viewInflated(Context context, View view) {
        ivPlayBtn = (ImageView) view.findViewById(R.id.iv_center_play_btn);
        ivPlayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                if (mOperListener != null) {
                    // mIsPlaying decides the action, so the same button pauses while playing and
                    // plays while paused. Without an operation listener the tap does nothing.
                    if (mIsPlaying) {
                        LogUtils.b(TAG, "call onPause");
                        mOperListener.onPause();
                    } else {
                        LogUtils.b(TAG, "call onPlay");
                        mOperListener.onPlay();
                    }
                }
                QAPMActionInstrumentation.onClickEventExit();
            }
        });

        // Install the play/pause and visibility listeners, then draw the icon for whatever state
        // setPlaying may have recorded before inflation.
        initView(CenterPlayBtnPlugin.this);

        updatePlayImg();
    }

    private void initView(CenterPlayBtnPlugin viewToolbarCenterBottom) {
        viewToolbarCenterBottom.setOperListener(new IPlayerPlugin.BaseOperListener() {
            @Override
            public void onPlay() {
                mPlayer.play();

                if (mPlayerListener != null) {
                    mPlayerListener.playerToolbarAction("action_center_play", Boolean.TRUE);
                }

                // Both actions refresh the overlay. The first and third flags are true in both
                // cases; the second is true after play and false after pause.
                mPlayer.showOrHideAll("CenterBtn-onPlay", true, true, true);
            }

            @Override
            public void onPause() {
                // Pausing is recorded as a user action, and listeners receive FALSE under the same
                // action name used for play.
                mPlayer.pause(BeeVideoPlayerView.PauseAction.ACTION_USER);

                if (mPlayerListener != null) {
                    mPlayerListener.playerToolbarAction("action_center_play", Boolean.FALSE);
                }

                mPlayer.showOrHideAll("CenterBtn-onPause", true, false, true);
            }
        });

        viewToolbarCenterBottom.setVisibleListener(new LazyLoadView.IVisibleListener() {
            @Override
            public void onShow(boolean isShow) {
                // Visibility is reported twice: to the player under the key "center_play_btn", and
                // as a controls_vis_changed bus event carrying that key and the new state.
                if (mPlayer != null) {
                    // 更新对外接口的展示状态
                    mPlayer.setControlsVisChanged(isShow, CenterPlayBtnPlugin.this, "center_play_btn");

                    // EventBus 状态回调事件
                    PlayerEvent playerEvent = new PlayerEvent("beebus://ui/controls_vis_changed",
                            "center_play_btn", Boolean.valueOf(isShow));
                    mPlayer.getEventBus().a(playerEvent);
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_center_toolbar;
    }

    @Override
    public void setPlaying(boolean isPlaying) {
        // The base update runs first, so mIsPlaying holds the new value before the icon is
        // redrawn.
        super.setPlaying(isPlaying);

        updatePlayImg();
    }

    private void updatePlayImg() {
        // Before inflation there is no button. viewInflated calls this again afterwards, so a
        // state set early is still shown.
        if (ivPlayBtn == null) {
            return;
        }

        runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // The icon shows the action a tap will take: pause while playing, play otherwise.
                // The state is read when the runnable runs.
                if (mIsPlaying) {
                    ivPlayBtn.setImageResource(R.drawable.video_pause);
                } else {
                    ivPlayBtn.setImageResource(R.drawable.video_play);
                }
            }
        });
    }
}
