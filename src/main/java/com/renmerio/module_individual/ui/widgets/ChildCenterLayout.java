/*
 * Lets LinearLayout place its children first, then shifts them sideways so they sit back to back.
 * The row starts one sixth of the free width in from the left, and each child keeps its size and
 * vertical position.
 */
package com.renmerio.module_individual.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * description: 视图个数不固定，但视图位置需要左右对齐时使用
 * {@link android.widget.LinearLayout} 不能实现需求
 **/
public class ChildCenterLayout extends LinearLayout {
    public ChildCenterLayout(Context context) {
        super(context);
    }

    public ChildCenterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildCenterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int width = r - l;
        if (width > 0) {
            int childCount = getChildCount();
            int childTotalWidth = 0;
            for (int i = 0; i < childCount; i++) {
                View childAt = getChildAt(i);
                childTotalWidth += childAt.getWidth();
            }
            // The offset is one sixth of the width left over after all children, e.g. width 600
            // with three 100-wide children gives (600-300)/6 = 50, so children land at 50, 150 and
            // 250; if the children are wider than the layout, the offset goes negative.
            int left = (width - childTotalWidth) / 6;
            int startLeft = 0;
            if (childCount > 0) {
                for (int i = 0; i < childCount; i++) {
                    View childAt = getChildAt(i);
                    int tl = left + startLeft;
                    int tt = childAt.getTop();
                    int tr = tl + childAt.getWidth();
                    int tb = tt + childAt.getHeight();
                    childAt.layout(tl, tt, tr, tb);
                    startLeft = tr;
                }
            }
        }

    }
}
