/*
 * A LinearLayout logs every touch event that passes through it under the CustomCubeModule tag and
 * then defers to the stock handling, so its behaviour is unchanged. The three overrides trace the
 * dispatch, intercept and touch stages. The log therefore shows the order in which a gesture
 * reaches them and where it is consumed.
 */
package com.mpaas.aar.demo.custom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.mpaas.mas.adapter.api.MPLogger;

public class MyLinearlayout extends LinearLayout {
    public MyLinearlayout(Context context) {
        super(context);
    }

    public MyLinearlayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLinearlayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyLinearlayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Dispatch is the first stage for each event reaching this view, so this logs events even
        // when a child later handles them.
        MPLogger.info("CustomCubeModule",
                "MyLinearlayout-dispatchTouchEvent: "+ev.getX()+"----"+ev.getY()+"---action="+ev.getAction());
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        MPLogger.info("CustomCubeModule",
                "MyLinearlayout-onTouchEvent: "+event.getX()+"----"+event.getY()+"---action="+event.getAction());
        // Reached only when no child consumed the event or this layout intercepted it.
        return super.onTouchEvent(event);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        MPLogger.info("CustomCubeModule",
                "MyLinearlayout-nInterceptTouchEvent: "+ev.getX()+"----"+ev.getY()+"---action="+ev.getAction());

        // Returning the stock result keeps interception as LinearLayout decides, so children still
        // get the event.
        return super.onInterceptTouchEvent(ev);
    }
}
