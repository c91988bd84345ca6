/*
 * Text view with clickable spans. When linkIsResponseLongClick is false, it turns a release after
 * a long press into a cancel, so the span's click does not fire; otherwise touches pass through
 * unchanged.
 */
package com.renmerio.imuikit.widget.template;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 富文本里的可点文字：按住超过长按时长后抬起，默认不再当作点击链接（长按留给消息菜单）
 */
public class ControlClickSpanTextView extends AppCompatTextView {

    private boolean linkIsResponseLongClick = true;
    private long downTime;

    public ControlClickSpanTextView(Context context) {
        super(context);
    }

    public ControlClickSpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLinkIsResponseLongClick(boolean linkIsResponseLongClick) {
        this.linkIsResponseLongClick = linkIsResponseLongClick;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The press time is kept to measure how long the finger stayed down by the time it
            // lifts.
            downTime = event.getEventTime();
        } else if (event.getAction() == MotionEvent.ACTION_UP && !linkIsResponseLongClick
                && event.getEventTime() - downTime >= ViewConfiguration.getLongPressTimeout()) {
            // A copied event set to ACTION_CANCEL makes the text view drop the pressed span. The
            // copy comes from obtain, so it is recycled after use. With a 500 ms timeout, a
            // release at 600 ms is cancelled, while one at 300 ms is a normal click.
            MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            boolean handled = super.onTouchEvent(cancel);
            cancel.recycle();
            return handled;
        }
        return super.onTouchEvent(event);
    }
}
