/*
 * Moves itself to centre on a touch point and stays visible until a successful focus schedules it
 * to hide.
 */
package com.renmerio.videorecording.widget;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 点按对焦的框：在点按处显示，对焦完成后稍后隐藏
 */
public class FocusImageView extends AppCompatImageView {

    private static final long HIDE_DELAY = 1000;
    private final Runnable hide = () -> setVisibility(GONE);

    public FocusImageView(Context context) {
        super(context);
    }

    public FocusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startFocus(Point point) {
        // Cancels a hide still pending from an earlier focus, so it cannot hide the frame for this
        // one.
        removeCallbacks(hide);
        ViewGroup.LayoutParams params = getLayoutParams();
        int width = params != null && params.width > 0 ? params.width : getWidth();
        int height = params != null && params.height > 0 ? params.height : getHeight();
        // Centres the frame on the point: a 100×100 frame at (500, 300) lands at (450, 250).
        setX(point.x - width / 2f);
        setY(point.y - height / 2f);
        setVisibility(VISIBLE);
    }

    public void onFocusSuccess() {
        postDelayed(hide, HIDE_DELAY);
    }
}
