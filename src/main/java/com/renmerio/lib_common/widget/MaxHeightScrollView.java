package com.renmerio.lib_common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;

import androidx.core.widget.NestedScrollView;

import com.renmerio.lib_common.R;

/**
 * Nested scroll view whose height never exceeds mMaxHeight, which comes from the screen height and
 * the ratio and dimension attributes.
 */
public class MaxHeightScrollView extends NestedScrollView {

    private static final float DEFAULT_MAX_RATIO = 0.5f;
    private static final float DEFAULT_MAX_HEIGHT = 0f;
    private float mMaxRatio = DEFAULT_MAX_RATIO;
    private float mMaxHeight = DEFAULT_MAX_HEIGHT;

    public MaxHeightScrollView(Context context) {
        super(context);
        init();
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initAttrs must run before init so the XML values feed into the cap calculation.
        initAttrs(context, attrs);
        init();
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs,
                                   int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(context, attrs);
        init();
    }

    /**
     * Init Attr
     *
     * @param context context
     * @param attrs attrs
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightView);

        int indexCount = typedArray.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.MaxHeightView_mhv_HeightRatio) {
                mMaxRatio = typedArray.getFloat(attr, DEFAULT_MAX_RATIO);
            } else if (attr == R.styleable.MaxHeightView_mhv_HeightDimen) {
                // getDimension already returns pixels, so a dp value from XML arrives converted.
                mMaxHeight = typedArray.getDimension(attr, DEFAULT_MAX_HEIGHT);
            }
        }

        typedArray.recycle();
    }

    /**
     * Init
     */
    private void init() {
        // Take the height of the screen directly
        if (mMaxHeight <= 0) {
            // With no dimension set, the cap is ratio times screen height, e.g. 0.5 × 1920 px =
            // 960 px.
            mMaxHeight = ((float) getScreenHeight(getContext())) * mMaxRatio;
        } else {
            // An explicit dimension is still bounded by the ratio: 1200 px with ratio 0.5 on a
            // 1920 px screen becomes 960 px.
            mMaxHeight = Math.min(mMaxHeight, (((float) getScreenHeight(getContext())) * mMaxRatio));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);

        switch (specMode) {
            case MeasureSpec.EXACTLY:
            case MeasureSpec.AT_MOST:
                // Both modes are clamped, so even an EXACTLY height shrinks to the cap. A size
                // already below the cap is left unchanged.
                if (specSize > mMaxHeight) specSize = (int) mMaxHeight;
                break;
            case MeasureSpec.UNSPECIFIED:
                // An unbounded parent gives no usable size, so the cap becomes the upper bound.
                specSize = (int) mMaxHeight;
                specMode = MeasureSpec.AT_MOST;
                break;
        }

        // Bounded modes only lower the size and keep the parent's mode.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(specSize, specMode);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Get the height of the screen
     *
     * @param context context
     *
     * @return Height of the screen
     */
    private int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

		// Pixel height of the default display, read only during construction, so later size
		// changes do not move the cap.
		return display.getHeight();
    }
}
