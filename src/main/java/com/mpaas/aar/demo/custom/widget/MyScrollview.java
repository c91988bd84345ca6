/*
 * A ScrollView that saves the screen coordinates of the latest touch event it dispatches in static
 * fields, so other code can read where the last touch landed without a reference to the view.
 */
package com.mpaas.aar.demo.custom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScrollview extends ScrollView {
    /**
     * Static, so all instances share them and the last one to dispatch an event wins; raw values
     * are relative to the screen, not the view.
     */
    public static float x ;
    public static float y ;
    public MyScrollview(Context context) {
        super(context);
    }

    public MyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyScrollview(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Saved before dispatch, so they update even when a child consumes the event.
        x= ev.getRawX();
        y= ev.getRawY();
        return super.dispatchTouchEvent(ev);
    }
}
