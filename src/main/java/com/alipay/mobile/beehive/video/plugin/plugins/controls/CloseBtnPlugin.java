/*
 * Close button placed at the top-left of the container, starting visible or hidden according to
 * showCloseBtnWhenStarted. A tap goes through mOperListener, whose onClose asks
 * mPlayerListener.onStopClicked whether to end playback. Only a true answer stops the player and
 * then releases it.
 */
package com.alipay.mobile.beehive.video.plugin.plugins.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.alipay.mobile.antui.iconfont.AUIconView;
import com.alipay.mobile.antui.utils.DensityUtil;
import com.alipay.mobile.beehive.video.base.UIConfig;
import com.alipay.mobile.beehive.video.base.VideoConfig;
import com.alipay.mobile.beehive.video.plugin.base.BaseUIPlugin;
import com.alipay.mobile.beehive.video.plugin.base.IPlayerPlugin;
import com.alipay.mobile.beevideo.R;
import com.bytedance.applog.tracker.Tracker;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

/**
 * view关闭播放器按钮
 *
 */
public class CloseBtnPlugin extends BaseUIPlugin {

    private AUIconView   ivCloseBtn;  // 关闭播放按钮

    /**
     * 创建closePlugin
     */
    public static CloseBtnPlugin createPlugin(Context context, UIConfig config, VideoConfig videoConfig, FrameLayout bottomLayout) {
        CloseBtnPlugin pluginView = new CloseBtnPlugin(context);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // Only the left and top margins are set, and no gravity, so the button sits 13dp in from
        // the top-left corner of bottomLayout.
        lp.setMargins(DensityUtil.dip2px(context, 13), DensityUtil.dip2px(context, 13), 0, 0);
        bottomLayout.addView(pluginView, lp);

        // config must not be null here; its flag alone picks the initial visibility.
        if (config.showCloseBtnWhenStarted) {
            pluginView.showControl(false, false);
        } else {
            pluginView.hideControl(false);
        }

        return pluginView;
    }

    public CloseBtnPlugin(Context context) {
        super(context);
    }

    public CloseBtnPlugin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CloseBtnPlugin(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void viewInflated(Context context, View view) {
        ivCloseBtn = view.findViewById(R.id.iv_top_finish_play);
        ivCloseBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                // With no operation listener installed, the tap is ignored.
                if (mOperListener != null) {
                    mOperListener.onClose();
                }
                QAPMActionInstrumentation.onClickEventExit();
            }
        });

        initViews(CloseBtnPlugin.this);
    }

    private void initViews(CloseBtnPlugin viewWifiTrafficTips) {
        viewWifiTrafficTips.setOperListener(new IPlayerPlugin.BaseOperListener() {
            @Override
            public void onClose() {
                // Defaults to false, so with no mPlayerListener, or one that returns false, the
                // player is neither stopped nor released.
                boolean result = false;
                if (mPlayerListener != null) {
                    result = mPlayerListener.onStopClicked();
                }

                if (result) {
                    // The player is stopped first and released afterwards, and both happen only on
                    // a true answer.
                    mPlayer.stop();
                    mPlayer.release();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_close_btn_view;
    }
}
