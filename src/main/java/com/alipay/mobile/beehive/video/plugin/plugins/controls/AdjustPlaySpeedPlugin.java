/*
 * Right-side speed menu for the player. It is a vertical list whose first row is a '播放速度' title
 * and whose remaining rows are the entries of speedDescs, each paired by index with a rate in
 * speeds. Tapping a row starts playback if needed and applies that rate. The player's
 * speed-changed event, subscribed in onPlayerSet, moves the highlight to the matching row and
 * rebroadcasts the new speed as a label. mCurrentIndex is shared by taps, custom data, list
 * rebuilding and recoloring.
 */
package com.alipay.mobile.beehive.video.plugin.plugins.controls;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.mobile.antui.utils.DensityUtil;
import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.utils.event.PlayerEvent;
import com.alipay.mobile.beehive.video.plugin.base.BaseUIPlugin;
import com.alipay.mobile.beehive.video.view.BeeVideoPlayerView;
import com.alipay.mobile.beevideo.R;
import com.bytedance.applog.tracker.Tracker;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

import java.util.ArrayList;
import java.util.List;

/**
 * 调整播放速度列表
 */
public class AdjustPlaySpeedPlugin extends BaseUIPlugin {

    private static final String TAG = "AdjustPlaySpeedPlugin";

    private String[] speedDescs = {"0.8X", "1.0X", "1.25X", "1.5X", "2.0X"}; //倍速描述
    private float[] speeds = {0.8f, 1.0f, 1.25f, 1.5f, 2.0f}; //实际倍速，与上面的描述一一对应

    private LinearLayout llContainer;

    /**
     * Index into speeds of the highlighted rate. It starts at 1, which is 1.0X in the default
     * table.
     */
    private int mCurrentIndex = 1;

    /**
     * Adds the plugin to parentView at a fixed 120dp width and full height, aligned right, and
     * starts it hidden.
     */
    public static AdjustPlaySpeedPlugin createPlugin(Context context,
                                                     final BeeVideoPlayerView playerView,
                                                     FrameLayout parentView) {
        AdjustPlaySpeedPlugin pluginView = new AdjustPlaySpeedPlugin(context);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(DensityUtil.dip2px(context, 120), FrameLayout.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.RIGHT;
        parentView.addView(pluginView, lp);

        pluginView.hideControl(false);

        return pluginView;
    }

    public AdjustPlaySpeedPlugin(Context context) {
        super(context);
    }

    public AdjustPlaySpeedPlugin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public AdjustPlaySpeedPlugin(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCustomSpeedData(float[] speeds, String[] desc) {
        // Arrays of unequal length would break the index pairing between labels and rates, so such
        // input is rejected and the current tables stay.
        if (speeds == null || desc == null || speeds.length != desc.length) {
            LogUtils.d(TAG, "setCustomSpeedData illegal parameter, speeds=" + speeds
                    + ", speedDescs=" + desc);
            return;
        }

        this.speeds = speeds;
        this.speedDescs = desc;

        // The highlight follows the player's current rate, falling back to 1.0 when no player is
        // attached. Rates are compared with exact float equality: if several entries match, the
        // last one wins, and if none matches, mCurrentIndex keeps its previous value.
        float defaultSpeed = 1.0f;
        if (mPlayer != null) {
            defaultSpeed = mPlayer.getPlayRate();
        }

        for (int i = 0; i < speeds.length; i++) {
            if (speeds[i] == defaultSpeed) {
                mCurrentIndex = i;
            }
        }

        LogUtils.d(TAG, "setCustomSpeedData defaultSpeed=" + defaultSpeed
                + ", mCurrentIndex=" + mCurrentIndex);
        // Before inflation llContainer is null; viewInflated later builds the list from the stored
        // tables.
        if (llContainer != null) {
            updateSpeedList(llContainer, desc, speeds);
        }
    }

    @Override
    protected void onPlayerSet() {
        List<String> events = new ArrayList<>();
        events.add("beebus://playerinfo/player_speed_changed");

        // Registers this plugin as the consumer of speed-changed events; mPlayer must already be
        // set when this hook runs.
        mPlayer.getEventBus().a(events, this);
    }

    @Override
    public boolean consumeEvent(PlayerEvent event) {
        LogUtils.b(TAG, "consumeEvent, event=" + event);

        // Only speed-changed events carrying a Float payload are handled; everything else goes
        // straight to the base class.
        if ("beebus://playerinfo/player_speed_changed".equals(event.a) &&
                event.c instanceof Float) {
            int matchedIndex = -1;

            // The label is built from the raw rate, not from speedDescs. A rate of 1.5f becomes
            // "1.5X" and 2.0f becomes "2.0X", even when the rate is not in the table.
            String label = (float)event.c + "X";

            for (int i = 0; i < speeds.length; i++) {
                // On a match the highlight moves to that row. Without one, mCurrentIndex is
                // unchanged and the old row stays highlighted.
                if (speeds[i] == (float)event.c) {
                    mCurrentIndex = matchedIndex = i;
                }
            }

            //更新文案
            updateTextView(mCurrentIndex);

            //消息广播回去
            PlayerEvent eventToPost = new PlayerEvent("/adjust_play_speed");
            eventToPost.b = label;

            mPlayer.getEventBus().a(eventToPost);
        }

        return super.consumeEvent(event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_adjust_play_speed_view;
    }

    @Override
    protected void viewInflated(Context context, View view) {
        llContainer =  view.findViewById(R.id.ll_speed_container);

        updateSpeedList(llContainer, speedDescs, speeds);
    }

    /**
     * Rebuilds all rows from scratch. Child 0 is the title and, when no label is empty, child i+1
     * is speed entry i; updateTextView depends on this offset.
     */
    private void updateSpeedList(LinearLayout llContainer, String[] descs, float[] speeds) {
        if (llContainer == null || descs == null || speeds == null || descs.length != speeds.length) {
            return;
        }

        llContainer.removeAllViews();

        // The title row gets index -1 and speed -1. It never matches the current index, so it
        // stays white, and the speed > 0 check in its click handler makes tapping it do nothing.
        TextView tvTips = createSpeedTextView(mContext, "播放速度", -1, -1, mCurrentIndex);
        if (tvTips != null) {
            LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            llContainer.addView(tvTips, lp2);
        }

        for (int i = 0; i < descs.length; i++) {
            TextView tvSpeed = createSpeedTextView(mContext, descs[i], speeds[i], i, mCurrentIndex);
            if (tvSpeed != null) {
                LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                llContainer.addView(tvSpeed, lp1);
            }
        }
    }

    private TextView createSpeedTextView(Context context, String desc, final float speed, final int index, int currentIndex) {
        // Rows with an empty label are skipped entirely, which shifts the positions of the rows
        // after them.
        if (TextUtils.isEmpty(desc)) {
            return null;
        }
        LogUtils.b(TAG, "createSpeedTextView, text=" + desc);

        TextView tvSpeed = new TextView(mContext);
        tvSpeed.setText(desc);
        tvSpeed.setTextSize(DensityUtil.dip2px(mContext, 6));

        if (index == currentIndex) {
            tvSpeed.setTextColor(Color.argb(0xFF, 0x10, 0x8e, 0xe9));
        } else {
            tvSpeed.setTextColor(Color.argb(0xFF, 0xFF, 0xFF, 0xFF));
        }

        tvSpeed.setGravity(Gravity.CENTER);
        tvSpeed.setPadding(0, DensityUtil.dip2px(context, 15), 0, DensityUtil.dip2px(context, 15));


        tvSpeed.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                QAPMActionInstrumentation.onClickEventEnter(view, this);
                Tracker.onClick(view);
                // When paused, playback is started first; then the rate is applied and the menu
                // hidden. This handler does not recolor rows itself: updateTextView repaints the
                // highlight when a speed-changed event is consumed.
                if (mPlayer != null && speed > 0) {
                    if (!mPlayer.isPlaying()) {
                        mPlayer.play();
                    }

                    mPlayer.setPlayRate(speed);
                    mCurrentIndex = index;
                    hide();
                }
                QAPMActionInstrumentation.onClickEventExit();
            }
        });

        return tvSpeed;
    }

    /**
     * Repaints colors on the existing rows instead of rebuilding them. The work is posted through
     * runOnUIThread, so views are touched on the UI thread whatever thread consumeEvent was called
     * from.
     */
    private void updateTextView(final int currentIndex) {
        runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (llContainer == null || llContainer.getChildCount() == 0) {
                    return;
                }

                int count = llContainer.getChildCount();

                for (int i = 0; i < count; i++) {
                    View child = llContainer.getChildAt(i);

                    if (child != null && child instanceof TextView) {
                        TextView tvSpeed = (TextView)child;

                        //顶部添加了一个"播放速度"项，因此，实际位置需要i-1
                        if (i-1 == currentIndex) {
                            // For example, with currentIndex 2, child 3 is highlighted, which is
                            // 1.25X in the default table.
                            tvSpeed.setTextColor(Color.argb(0xFF, 0x10, 0x8e, 0xe9));
                        } else {
                            tvSpeed.setTextColor(Color.argb(0xFF, 0xFF, 0xFF, 0xFF));
                        }
                    }
                } //loop end
            }
        });
    }
}
