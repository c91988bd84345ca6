/*
 * Builds a 60dp strip pinned to the top of the player root that holds a back icon and an optional
 * play-speed label, and starts hidden. createPlugin stores the speed flag before the view is
 * attached, so viewInflated can read it when it looks up the label, and setNeedAdjustSpeed updates
 * the label directly once it exists. Tapping the back icon goes through the listener installed in
 * initViews, which flips the player's full-screen state. Tapping the label asks the player to show
 * or hide its speed plugin.
 */
package com.alipay.mobile.beehive.video.plugin.plugins.controls;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alipay.mobile.antui.iconfont.AUIconView;
import com.alipay.mobile.antui.utils.DensityUtil;
import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.video.base.UIConfig;
import com.alipay.mobile.beehive.video.base.VideoConfig;
import com.alipay.mobile.beehive.video.plugin.base.BaseUIPlugin;
import com.alipay.mobile.beehive.video.plugin.base.IPlayerPlugin;
import com.alipay.mobile.beevideo.R;

/**
 * 播放器顶部返回按钮控制条
 */
public class TopToolbarPlugin extends BaseUIPlugin {
    private static final String TAG = "TopToolbarView";

    private AUIconView backIcon;
    private TextView tvPlaySpeed;
    private boolean mNeedAdjustSpeed;
    private String tvPlaySpeedTitle;

    public TopToolbarPlugin(Context context) {
        super(context);
    }

    public static TopToolbarPlugin createPlugin(Context context, UIConfig uiConfig, VideoConfig videoConfig, FrameLayout rootView) {
        TopToolbarPlugin plugin = new TopToolbarPlugin(context);
        plugin.setNeedAdjustSpeed(uiConfig.showAdjustPlaySpeed);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(context, 60.0f));
        lp.gravity = Gravity.TOP;
        rootView.addView(plugin, lp);
        // Added to the root first and then hidden, so the toolbar stays out of sight until a later
        // show call.
        plugin.hideControl(false);
        return plugin;
    }

    public TopToolbarPlugin(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopToolbarPlugin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_top_toolbar_view;
    }

    @Override
    protected void viewInflated(Context context, View inflate) {
        initViews(this);
        backIcon = (AUIconView) inflate.findViewById(R.id.iv_top_back_btn);
        tvPlaySpeed = (TextView) inflate.findViewById(R.id.tv_adjust_speed);
        // Visibility comes from the flag stored beforehand; the title is applied only when
        // non-empty, otherwise the layout's own text remains.
        if (mNeedAdjustSpeed) {
            tvPlaySpeed.setVisibility(VISIBLE);

            if (!TextUtils.isEmpty(tvPlaySpeedTitle)) {
                tvPlaySpeed.setText(tvPlaySpeedTitle);
            }
        } else {
            tvPlaySpeed.setVisibility(GONE);
        }
        tvPlaySpeed.setOnClickListener(v -> {
            if (null != mPlayer) {
                mPlayer.showOrHidePlaySpeedPlugin();
            }
        });
        // The back icon does not act on its own: it calls onFullScreen on whichever listener is
        // current, which initViews sets to the toggle below.
        backIcon.setOnClickListener(v -> {
            if (null != mOperListener) {
                mOperListener.onFullScreen();
            }
        });
    }

    private void initViews(TopToolbarPlugin toolbarView) {
        toolbarView.setOperListener(new IPlayerPlugin.BaseOperListener() {
            @Override
            public void onFullScreen() {
                LogUtils.b(TAG, "BackBtn Operation, onFullScreen");
                if (null == mPlayer) {
                    return;
                }
                // Passes the negation of the current state, so each tap flips between full screen
                // and normal. It then refreshes all controls, passing false as the second argument
                // while the network_prompt control is showing.
                boolean tempFullscreen = mPlayer.mIsFullScreen;
                mPlayer.switchFullScreen(!tempFullscreen);
                mPlayer.showOrHideAll("BackBtn-onFullScreen", !mPlayer.isControlShowing("network_prompt"), mPlayer.isPlaying(), true);
            }
        });

    }

    public void setNeedAdjustSpeed(boolean needAdjustSpeed) {
        this.mNeedAdjustSpeed = needAdjustSpeed;
        // Before inflation the label is still null, so only the flag is kept and viewInflated
        // applies it later.
        if (null != tvPlaySpeed) {
            tvPlaySpeed.setVisibility(needAdjustSpeed ? VISIBLE : GONE);
        }
    }
}
