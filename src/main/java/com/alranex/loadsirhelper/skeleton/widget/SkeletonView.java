/*
 * Declares a plain View that stores a corner radius and a fill colour, which come from the
 * LoadSirSkeletonView XML attributes or from the two setters. Every constructor funnels into the
 * four-argument one, and that constructor reads the XML attributes only when an AttributeSet is
 * given. Setter calls made after inflation overwrite whatever the XML supplied.
 */
package com.alranex.loadsirhelper.skeleton.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.alranex.loadsirhelper.R;

/**
 * 骨架View，可设置圆角大小和颜色
 */
public class SkeletonView extends View {

    /**
     * Defaults to 0 when no attribute set is given or when skeleton_cornerRadius is absent;
     * getStyle uses the same fallback.
     */
    private float mCornerRadius = 0;
    /**
     * Defaults to white, the same fallback that getStyle passes for a missing skeleton_Color.
     */
    private int mColor = Color.WHITE;

    /**
     * The field initialisers run after super returns but before this body, so values read by
     * getStyle replace the defaults rather than being reset by them.
     */
    public SkeletonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // A view created in code with only a Context has no attributes and keeps the field
        // defaults.
        if (attrs != null) {
            getStyle(attrs);
        }
    }

    public SkeletonView(Context context) {
        this(context, null);
    }

    public SkeletonView(Context context, @Nullable AttributeSet attrs) {
        // Passes -1 as defStyleAttr, which then reaches super together with a -1 defStyleRes from
        // the next constructor.
        this(context, attrs, -1);
    }

    public SkeletonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    public void setCornerRadius(float cornerRadius) {
        mCornerRadius = cornerRadius;
    }

    public void setSkeletonColor(int color) {
        mColor = color;
    }

    /**
     * Reads both attributes in one TypedArray, which must be recycled after use. A dimension is
     * returned in pixels, so an XML value such as 4dp arrives already scaled for the screen
     * density.
     */
    private void getStyle(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.LoadSirSkeletonView);
        mCornerRadius = ta.getDimension(R.styleable.LoadSirSkeletonView_skeleton_cornerRadius, 0);
        mColor = ta.getColor(R.styleable.LoadSirSkeletonView_skeleton_Color, Color.WHITE);
        ta.recycle();
    }

    /**
     * Defers wholly to View's default measuring, so the size comes from the layout params and
     * measure specs.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
