/*
 * A MotionLayout subclass that adds no behaviour of its own. Its constructors only forward to the
 * matching MotionLayout constructors, so it can be created from code or inflated from XML wherever
 * a MotionLayout can.
 */
package com.renmerio.lib_common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.motion.widget.MotionLayout;

public class RecyclerScrollMotionLayout  extends MotionLayout {
    public RecyclerScrollMotionLayout(Context context) {
        super(context);
    }

    public RecyclerScrollMotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerScrollMotionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
