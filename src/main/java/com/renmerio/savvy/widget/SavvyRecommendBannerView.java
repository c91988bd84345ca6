/*
 * A FrameLayout subclass with no behaviour of its own; each constructor forwards to the matching
 * FrameLayout constructor, so it lays out its children exactly as FrameLayout does, whether built
 * in code or inflated from XML.
 */
package com.renmerio.savvy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class SavvyRecommendBannerView extends FrameLayout {

    public SavvyRecommendBannerView(Context context) {
        super(context);
    }

    public SavvyRecommendBannerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SavvyRecommendBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SavvyRecommendBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
