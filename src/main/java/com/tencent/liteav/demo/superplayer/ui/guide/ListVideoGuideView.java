/*
 * Shows a list-video guide overlay once, the first time setScreenMode is called, and remembers
 * this with the "guide_show_list" flag in an MMKV store. The view starts hidden after inflating
 * its layout. A touch anywhere on it hides it and consumes the event.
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

/**
 * 引导视图
 */
public class ListVideoGuideView extends LinearLayout {

    public ListVideoGuideView(Context context) {
        this(context, null);
    }

    public ListVideoGuideView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ListVideoGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        // 设置暗黑色的背景
        this.setBackgroundColor(Color.parseColor("#88000000"));
        this.setGravity(Gravity.CENTER);
        this.setOrientation(LinearLayout.VERTICAL);
        // Because attachToRoot is true, the inflated views sit directly inside this centred
        // vertical LinearLayout.
        LayoutInflater.from(this.getContext()).inflate(R.layout.savvy_player_view_list_video_guide, this, true);
        hide();
    }

    /**
     * Unlike GuideView, no mode is checked. Every call only does work while the flag is still
     * false, so any call after the first returns immediately.
     */
    public void setScreenMode() {

        // 引导只出现一次，首次显示后记录下来
        MMKV kv = MMKV.mmkvWithID("savvy_video_guide");
        // This key differs from GuideView's "guide_show" in the same store, so seeing one guide
        // does not suppress the other.
        boolean isShow = kv.getBoolean("guide_show_list", false);
        if (isShow) {
            return;
        }
        setVisibility(View.VISIBLE);
        // The flag is set when the overlay is shown, not when it is dismissed.
        kv.putBoolean("guide_show_list", true);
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
        // Returning true consumes the touch, so views behind the overlay never receive it.
        return true;
    }

}
