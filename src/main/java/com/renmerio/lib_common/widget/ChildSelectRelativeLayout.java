/*
 * An AURelativeLayout whose setSelected passes the same selected state to all descendants. Nested
 * ViewGroups are handled by a setChild that calls itself, depth-first. In each branch the lower
 * views are set before their parent, and the direct children are set last.
 */
package com.renmerio.lib_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.alipay.mobile.antui.basic.AURelativeLayout;

/**
 * 承接child层级的控件实现selected回调效果
 */
public class ChildSelectRelativeLayout extends AURelativeLayout {

    public ChildSelectRelativeLayout(Context context) {
        this(context,null);
    }

    public ChildSelectRelativeLayout(Context context, AttributeSet attrs) {
        // The one- and two-argument constructors lead to the three-argument one, with -1 passed as
        // defStyleAttr.
        this(context,attrs,-1);
    }

    public ChildSelectRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        int childCount = getChildCount();
        // An empty layout only updates its own selected state.
        if (childCount==0){
            return;
        }
        for (int i=0;i<childCount;i++){
            View childView = getChildAt(i);
            // For a ViewGroup child, its whole subtree is updated first and then the child itself.
            if (childView instanceof ViewGroup){
                setChild((ViewGroup) childView,selected);
            }
            getChildAt(i).setSelected(selected);
        }
    }

    /**
     * Same traversal as setSelected, applied to one nested group. A group without children ends
     * that branch at once.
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
