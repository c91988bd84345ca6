/*
 * A plain View subclass that adds no drawing, measuring or state of its own; its four constructors
 * hand their arguments unchanged to View, so it can be created in code or inflated from a layout
 * with attributes and styles.
 */
package com.renmerio.savvy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class SavvyGuideBackgroundStartView extends View {


    public SavvyGuideBackgroundStartView(Context context) {
        super(context);
    }

    public SavvyGuideBackgroundStartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SavvyGuideBackgroundStartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument View constructor exists only from API level 21, so this form can be used
     * only on those devices.
     */
    public SavvyGuideBackgroundStartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
