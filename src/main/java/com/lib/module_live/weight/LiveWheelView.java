/*
 * A wheel picker whose finger scrolling can be switched off; only touch input is blocked by the
 * flag.
 */
package com.lib.module_live.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.contrarywind.view.WheelView;

/**
 * 直播预约时间选择用的滚轮；可关掉手势滚动，只随其他列联动。
 */
public class LiveWheelView extends WheelView {

    private boolean canScroll = true;

    public LiveWheelView(Context context) {
        super(context);
    }

    public LiveWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When canScroll is false the event is reported as unhandled and never reaches WheelView,
        // so drags and flings do nothing.
        return canScroll && super.onTouchEvent(event);
    }
}
