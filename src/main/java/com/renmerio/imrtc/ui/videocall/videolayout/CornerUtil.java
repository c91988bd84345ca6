/*
 * Clips a view to a rounded rectangle whose radius is in pixels. The outline provider reads the
 * view's current width and height whenever the outline is computed, so the rounding follows the
 * view's size.
 */
package com.renmerio.imrtc.ui.videocall.videolayout;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Rounds a view's corners (the video in the call's float window).
 */
public class CornerUtil {

    public static void clipViewCorner(View view, int radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }
}
