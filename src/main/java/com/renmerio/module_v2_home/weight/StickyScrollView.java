package com.renmerio.module_v2_home.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * The home page's scroll view: tells where a view inside its only child stands, so the pages can pin
 * their tab strip once it scrolls past that point.
 */
public class StickyScrollView extends NestedScrollView {

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Top of the view measured from the top of the scroll view's only child (the scroll offset at which
     * the view reaches the top), adding up the tops of its parents up to that child.
     */
    public int getTopForViewRelativeOnlyChild(View view) {
        if (getChildCount() == 0) {
            return 0;
        }
        View onlyChild = getChildAt(0);
        int top = 0;
        View current = view;
        while (current != null && current != onlyChild && current != this) {
            top += current.getTop();
            if (!(current.getParent() instanceof View)) {
                break;
            }
            current = (View) current.getParent();
        }
        return top;
    }
}
