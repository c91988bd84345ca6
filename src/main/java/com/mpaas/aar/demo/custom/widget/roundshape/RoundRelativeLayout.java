/*
 * RelativeLayout whose background is a single GradientDrawable owned by an inner Delegate. Each
 * Delegate setter changes that drawable and invalidates the layout so the change is drawn.
 */
package com.mpaas.aar.demo.custom.widget.roundshape;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 圆角、描边可在代码里改的 RelativeLayout：样式经 getDelegate() 设置后立即生效
 */
public class RoundRelativeLayout extends RelativeLayout {

    /**
     * Field initialisers run before the constructor body, so delegate and its drawable already
     * exist when setBackground uses them.
     */
    private final Delegate delegate = new Delegate();

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(delegate.drawable);
    }

    public Delegate getDelegate() {
        return delegate;
    }

    /** The background: fill colour, corner radius (px), stroke width (px) and colour. */
    public class Delegate {
        /**
         * Delegate is an inner class, so invalidate() in its setters calls the enclosing layout's
         * invalidate.
         */
        private final GradientDrawable drawable = new GradientDrawable();
        /**
         * Width and colour are stored because GradientDrawable.setStroke takes both at once, and
         * each setter re-applies the pair. Either one can therefore be set first.
         */
        private int strokeWidth;
        private int strokeColor;

        public void setBackgroundColor(int color) {
            drawable.setColor(color);
            invalidate();
        }

        public void setCornerRadius(int radius) {
            drawable.setCornerRadius(radius);
            invalidate();
        }

        public void setStrokeWidth(int width) {
            strokeWidth = width;
            drawable.setStroke(strokeWidth, strokeColor);
            invalidate();
        }

        public void setStrokeColor(int color) {
            strokeColor = color;
            drawable.setStroke(strokeWidth, strokeColor);
            invalidate();
        }
    }
}
