/*
 * A bottom spacer that takes the system navigation bar's height as its minimum height, or zero
 * when there is no such bar, on a white background; the height is set only when inflated from XML.
 */
package com.renmerio.module_order.ui.weight;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.renmerio.module_order.R;
import com.gyf.immersionbar.ImmersionBar;

public class BottomNavigationBarView extends RelativeLayout {
    public BottomNavigationBarView(Context context) {
        super(context);
    }

    public BottomNavigationBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context must be an Activity, otherwise the cast throws.
        boolean hasNavigationBar = ImmersionBar.hasNavigationBar((Activity) context);
        setMinimumHeight(hasNavigationBar ? ImmersionBar.getNavigationBarHeight((Activity) context) : 0);
        setBackgroundColor(context.getResources().getColor(R.color.white));
    }
}
