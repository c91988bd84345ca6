/*
 * Shows a semi-transparent guide overlay at most once, and only when setScreenMode receives mode 2
 * or 6. A "guide_show" flag in an MMKV store records that it has appeared, so the flag persists
 * across launches. Any touch on the overlay hides it and consumes the event.
 */
package com.tencent.liteav.demo.superplayer.ui.guide;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.liteav.demo.superplayer.R;
import com.tencent.mmkv.MMKV;

public class GuideView extends LinearLayout {
    public GuideView(Context context) {
        super(context);
        init();
    }

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 设置暗黑色的背景
        this.setBackgroundColor(Color.parseColor("#88000000"));
        this.setGravity(Gravity.CENTER);
        this.setOrientation(LinearLayout.VERTICAL);
        // attachToRoot is true, so the layout's views become children of this LinearLayout and
        // inherit its centred vertical arrangement.
        LayoutInflater.from(this.getContext()).inflate(R.layout.savvy_player_alivc_view_guide, this, true);
        // The overlay starts GONE, so only setScreenMode can make it visible.
        hide();
    }

    public void setScreenMode(int screenMode) {
        // 仅在模式 2 和 6 下显示引导，其他模式隐藏
        // 引导只出现一次，首次显示后记录下来
        if (screenMode != 2
                && screenMode != 6) {
            hide();
            return;
        }

        // ListVideoGuideView shares this store but uses a different key, so each guide is tracked
        // separately.
        MMKV kv = MMKV.mmkvWithID("savvy_video_guide");
        boolean isShow = kv.getBoolean("guide_show", false);
        if (isShow) {
            return;
        }
        setVisibility(View.VISIBLE);
        // The flag is written as soon as the overlay appears, not when it is dismissed. Even if
        // the mode later changes and hides it without a touch, it will not come back.
        kv.putBoolean("guide_show", true);
    }

    public void hide() {
        this.setVisibility(View.GONE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 目标是拦截掉触摸事件，不允许透传下去
        // 防止隐藏在后面的元素被点击
        // 点击关闭引导视图
        hide();
        return true;
    }

}
