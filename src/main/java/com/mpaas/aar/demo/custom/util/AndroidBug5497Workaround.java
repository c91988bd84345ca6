/*
 * assistActivity hooks a global layout listener onto the first child of the activity's content
 * view. On each layout the listener reads the visible window frame. When that frame's bottom edge
 * has changed, the child's height is set to the bottom edge if more than a quarter of the root
 * height is hidden, or back to the full root height otherwise. usableHeightPrevious keeps the last
 * bottom, so layouts that change nothing do no work.
 */
package com.mpaas.aar.demo.custom.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 全屏（透明状态栏）页面里软键盘弹出时内容不上移的问题：按可见区域调整内容高度
 */
public class AndroidBug5497Workaround {

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private final View childOfContent;
    private final FrameLayout.LayoutParams layoutParams;
    private int usableHeightPrevious;

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        // Nothing is registered when the content view has no child yet, so calling assistActivity
        // before setContentView has no effect.
        layoutParams = childOfContent == null ? null : (FrameLayout.LayoutParams) childOfContent.getLayoutParams();
        if (childOfContent != null) {
            childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::resizeChildOfContent);
        }
    }

    private void resizeChildOfContent() {
        Rect rect = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(rect);
        int usableHeightNow = rect.bottom;
        if (usableHeightNow != usableHeightPrevious) {
            int fullHeight = childOfContent.getRootView().getHeight();
            // Example: root 2000 px and visible bottom 1200 px; 800 > 500, so the height becomes
            // 1200. With bottom 1900, 100 < 500, so it stays at 2000.
            layoutParams.height = fullHeight - usableHeightNow > fullHeight / 4 ? usableHeightNow : fullHeight;
            childOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
