package com.renmerio.module_order.ui.weight;

import android.content.Context;
import android.util.AttributeSet;

/**
 * lib_common's height-capped container under this module's name (its dialogs' layouts use it).
 */
public class MaxHeightView extends com.renmerio.lib_common.widget.MaxHeightView {

    public MaxHeightView(Context context) {
        super(context);
    }

    public MaxHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
