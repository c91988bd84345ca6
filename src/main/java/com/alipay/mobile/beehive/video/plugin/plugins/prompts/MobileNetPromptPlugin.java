/*
 * Shows a centered, initially hidden prompt that playback would use the mobile network, optionally
 * with the expected data size, and lets the user continue. setFlowRate stores the size and a show
 * flag. If the text view exists, the hint is refreshed on the UI thread; otherwise viewInflated
 * applies the stored values. Tapping the continue view calls onPlay from initViews, which marks
 * mobile-network playback as allowed, clears the player's reported flag, starts the video
 * controller, reports action_mobilenet_play and hides the prompt.
 */
package com.alipay.mobile.beehive.video.plugin.plugins.prompts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alipay.mobile.beehive.video.base.UIConfig;
import com.alipay.mobile.beehive.video.base.VideoConfig;
import com.alipay.mobile.beehive.video.plugin.base.BaseUIPlugin;
import com.alipay.mobile.beehive.video.plugin.base.IPlayerPlugin;
import com.alipay.mobile.beevideo.R;

/**
 * 播放器使用移动网络播放提示
 */
public class MobileNetPromptPlugin extends BaseUIPlugin {
    private TextView tvNetworkHint;
    //当前播放需要消耗的流量
    private long mFlowRate = 0;
    private View llPlay;
    //是否显示 确定播放所需流量
    private boolean mShowFlowRate = false;


    public MobileNetPromptPlugin(Context context) {
        super(context);
    }

    public MobileNetPromptPlugin(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MobileNetPromptPlugin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static MobileNetPromptPlugin createPlugin(Context context, UIConfig uiConfig, VideoConfig videoConfig, FrameLayout rootView) {
        MobileNetPromptPlugin mobileNetPromptPlugin = new MobileNetPromptPlugin(context);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        rootView.addView(mobileNetPromptPlugin, lp);
        mobileNetPromptPlugin.hideControl(false);
        return mobileNetPromptPlugin;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_mobilenet_prompt;
    }

    @Override
    protected void viewInflated(Context context, View inflate) {
        tvNetworkHint = (TextView) inflate.findViewById(R.id.tv_mobile_network_hint);
        llPlay = findViewById(R.id.ll_continue_play);
        llPlay.setOnClickListener(new OnClickListener() { //移动网络下继续播放
            @Override
            public void onClick(View v) {
                if (null != mOperListener){
                    mOperListener.onPlay();
                }
            }
        });

        inflate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 拦截点击事件，不向下传递
            }
        });
        initViews(this);
        // Applies whatever setFlowRate stored before inflation, or the defaults of 0 and false,
        // which give the text without a size.
        updateHint(mFlowRate);
    }

    private void initViews(MobileNetPromptPlugin mobileNetPromptPlugin) {
        mobileNetPromptPlugin.setOperListener(new IPlayerPlugin.BaseOperListener() {
            @Override
            public void onPlay() {
                mPlayer.mAllowPlayIn4G = true;
                mPlayer.mHasReported = false;
                mPlayer.mVideoController.startPlay();
                if (null != mPlayerListener){
                    mPlayerListener.playerToolbarAction("action_mobilenet_play", Boolean.TRUE);
                }
                mobileNetPromptPlugin.hideControl(true);
            }
        });
    }

    public void setFlowRate(boolean showFlowRate, long flowRate) {
        mFlowRate = flowRate;
        mShowFlowRate = showFlowRate;
        // Before inflation the text view is null, so the values are only stored and viewInflated
        // shows them through updateHint.
        if (null == tvNetworkHint) {
            return;
        }
        // The update is posted with runOnUIThread so the TextView is changed from the UI thread.
        // The runnable reads the fields when it runs, so a later call's values win.
        runOnUIThread(new Runnable() {
            @Override
            public void run() {
                updateHint(mFlowRate);
            }
        });
    }

    private void updateHint(long flowRate) {
        // 更新使用移动网络提示
        if (flowRate > 0 && mShowFlowRate) {
            // Divides by 1024*1024 and floors small results at 0.1: 52428800 becomes 50.0, while
            // 50000 (about 0.048) is shown as 0.1. The number is then formatted into the with-size
            // string resource.
            float f = flowRate / (float) (1024 * 1024);
            if (f < 0.1f){
                f = 0.1f;
            }
            String str = String.format(mContext.getResources().getString(R.string.str_using_mobile_network_with_size), f);
            tvNetworkHint.setText(str);
        } else {
            tvNetworkHint.setText(R.string.str_using_mobile_network_without_size);
        }
    }
}
