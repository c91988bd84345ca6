/*
 * Caps the height of this LinearLayout at a pixel limit fixed once, during construction. The
 * constructors read an optional ratio and an optional pixel height from XML, then init() turns
 * them into the one cap in mMaxHeight, using the default display height. onMeasure rewrites the
 * parent's height spec so that no mode lets the layout grow past that cap. setMaxHeight later
 * overwrites the cap and asks for a new layout pass.
 */
package com.renmerio.lib_common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.renmerio.lib_common.R;

/**
 * 用于限制单个子View的高度(占屏幕比)
 */
public class MaxHeightView extends LinearLayout {


    /**
     * 默认最大高比
     */
    private static final float DEFAULT_MAX_RATIO = 0.80f;

    /**
     * 默认最大高度
     */
    private static final float DEFAULT_MAX_HEIGHT = 0.00f;


    /**
     * 最大高度限定对于屏幕高比(默认:0.8)
     */
    private float mMaxRatio = DEFAULT_MAX_RATIO;

    /**
     * 最大高度(px)
     */
    private float mMaxHeight = DEFAULT_MAX_HEIGHT;


    /**
     * Without attributes the cap comes from the 0.8 default ratio alone.
     */
    public MaxHeightView(Context context) {
        super(context);
        init();
    }

    public MaxHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes must be read before init(), because init() builds the cap from mMaxRatio and
        // mMaxHeight.
        initAttrs(context, attrs);

        init();
    }

    public MaxHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttrs(context, attrs);

        init();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightView);
        int attrCount = typedArray.getIndexCount();
        // Only the attributes actually set in XML are visited, so an absent one keeps its field
        // default.
        for (int i = 0; i < attrCount; i++) {
            int index = typedArray.getIndex(i);
            if (index == R.styleable.MaxHeightView_mhv_HeightRatio) {
                mMaxRatio = typedArray.getFloat(index, DEFAULT_MAX_RATIO);
            } else if (index == R.styleable.MaxHeightView_mhv_HeightDimen) {
                // getDimension converts dp or sp to pixels, so mMaxHeight is always in px.
                mMaxHeight = typedArray.getDimension(index, DEFAULT_MAX_HEIGHT);
            }
        }
        typedArray.recycle();
    }

    private void init() {
        // A height of zero or less means no pixel height was given, so the ratio decides. With a
        // 2000px screen and ratio 0.8, the cap is 1600.
        if (mMaxHeight <= 0) {
            mMaxHeight = mMaxRatio * getScreenHeight(getContext());
        } else {
            // When both are given the smaller one wins. On a 2000px screen at 0.8, 1200 stays 1200
            // and 1800 becomes 1600.
            mMaxHeight = Math.min(mMaxHeight, mMaxRatio * getScreenHeight(getContext()));
        }
    }

    /**
     * 最大高度(px)，取代属性与屏幕高比给出的上限
     */
    public void setMaxHeight(int maxHeight) {
        // The value is taken as given, with no ratio clamp.
        mMaxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // EXACTLY keeps its mode but is shrunk to the cap, so a fixed 2000px request becomes
        // exactly 1600.
        if (heightMode == MeasureSpec.EXACTLY) {
            if (heightSize > mMaxHeight) {
                heightSize = (int) mMaxHeight;
            }
        }

        // For UNSPECIFIED the size is usually 0, so it is turned into AT_MOST the cap to keep
        // children bounded.
        if (heightMode == MeasureSpec.UNSPECIFIED) {
            heightSize = (int) mMaxHeight;
            heightMode = MeasureSpec.AT_MOST;
        }

        if (heightMode == MeasureSpec.AT_MOST) {
            if (heightSize > mMaxHeight) {
                heightSize = (int) mMaxHeight;
            }
        }

        // The spec is rebuilt from the possibly changed mode and size, so children are measured
        // against the capped height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(heightSize, heightMode));
    }

    /**
     * 获取屏幕高度
     **/
    @SuppressWarnings("deprecation")
    private int getScreenHeight(Context context) {
        // Reads the default display through the deprecated getHeight, which the annotation
        // silences. The result is taken once, when init() runs.
        WindowManager manager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        int screenHeight = display.getHeight();
        return screenHeight;
    }


}
