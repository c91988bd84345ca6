/*
 * Moves the window by the raw screen distance the finger has travelled since the previous event.
 * It writes that distance into the shared layout params and applies them through the window
 * manager. A down event only records where the finger started and is not consumed.
 */
package com.altenex.dggdokit.view;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

/**
 * Drags the floating monitor window with the finger.
 */
public class MonitorTouchListener implements View.OnTouchListener {
    private final WindowManager.LayoutParams params;
    private final WindowManager windowManager;
    private float lastX;
    private float lastY;

    public MonitorTouchListener(WindowManager.LayoutParams params, WindowManager windowManager) {
        this.params = params;
        this.windowManager = windowManager;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                return false;
            case MotionEvent.ACTION_MOVE:
                // Raw coordinates are measured on the screen, so the window moving under the
                // finger does not skew the delta; for example, going from 100 to 130 shifts x by
                // 30.
                params.x += (int) (event.getRawX() - lastX);
                params.y += (int) (event.getRawY() - lastY);
                lastX = event.getRawX();
                lastY = event.getRawY();
                windowManager.updateViewLayout(v, params);
                return true;
            default:
                return false;
        }
    }
}
