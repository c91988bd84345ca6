/*
 * An AULinearLayout whose setSelected passes the same selected state down to every descendant
 * view. Nested ViewGroups are reached through setChild, which calls itself on each group level. In
 * each branch the deepest views are set first and the view directly under this layout is set last.
 */
package com.renmerio.lib_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.alipay.mobile.antui.basic.AULinearLayout;

public class ChildSelectLinearLayout extends AULinearLayout {
    public ChildSelectLinearLayout(Context context) {
        this(context, null);
    }

    public ChildSelectLinearLayout(Context context, AttributeSet attrs) {
        // The two shorter constructors lead to the three-argument one, with -1 passed as
        // defStyleAttr.
        this(context, attrs, -1);
    }

    public ChildSelectLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        int childCount = getChildCount();
        // With no children, only this layout's own state changes.
        if (childCount==0){
            return;
        }
        for (int i=0;i<childCount;i++){
            View childView = getChildAt(i);
            // The child's own descendants are set before the child, so a nested child ends up
            // selected after everything beneath it.
            if (childView instanceof ViewGroup){
                setChild((ViewGroup) childView,selected);
            }
            getChildAt(i).setSelected(selected);
        }

    }

    /**
     * Uses the same loop as setSelected, one level lower. The recursion goes as deep as the view
     * tree, and leaf views end the branch.
     */
    private void setChild(ViewGroup viewGroup,boolean selected){
        int childCount = viewGroup.getChildCount();
        if (childCount==0){
            return;
        }
        for (int i=0;i<childCount;i++){
            View childView = viewGroup.getChildAt(i);
            if (childView instanceof ViewGroup){
                setChild((ViewGroup) childView,selected);
            }
            viewGroup.getChildAt(i).setSelected(selected);
        }
    }
}
