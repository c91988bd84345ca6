/*
 * Pins a child of a CoordinatorLayout 152 dp from the top, converting dp to pixels through
 * DensityUtil on each call.
 */
package com.renmerio.module_individual.ui.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.renmerio.cpsui.utils.DensityUtil;

public class ContentBehavior extends CoordinatorLayout.Behavior<View> {
    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // Lets the parent lay the child out normally first, then overrides only its vertical
        // position.
        parent.onLayoutChild(child, layoutDirection);
        child.setY(DensityUtil.dip2px(parent.getContext(),152));
        return true;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Reapplies the same fixed offset and returns true to report that the child's position was
        // set.
        child.setY(DensityUtil.dip2px(parent.getContext(),152));
        return true;
    }
}
