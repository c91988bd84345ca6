/*
 * Text view that shows one icon as a compound drawable on a chosen side, with an optional size,
 * gap and text length limit read from XML attributes. Each setter, and each setText, calls
 * initView again, which rebuilds the icon's bounds and placement from the current fields, so the
 * fields can be changed in any order. For left or right icons, onDraw recentres text and icon by
 * recomputing the horizontal padding. Changing the selected state switches fake bold on or off for
 * the text.
 */
package com.renmerio.lib_common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.renmerio.lib_common.R;

public class CpsScreenView extends androidx.appcompat.widget.AppCompatTextView {
    private Drawable showDrawable;
    private int drawableWidth;
    private int drawableHeight;
    /**
     * 0 means the icon's intrinsic size is used; any other value sets both its width and height.
     */
    private int showDrawableSize = 0;
    private int showDrawablePadding = 0;
    private int showPosition = 0;   //0top，1left，2right，others bottom
    private final int default_show_length = -1;

    public CpsScreenView(Context context) {
        this(context, null);
    }

    public CpsScreenView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CpsScreenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CpsScreenView);
            initTypedArray(typedArray);
            typedArray.recycle();
        }

        initView();
    }

    /**
     * Maximum number of characters for setShowText; default_show_length (-1) turns truncation off.
     */
    private int showLength = -1;

    public void setShowDrawableSize(int showDrawableSize) {
        this.showDrawableSize = showDrawableSize;
        initView();
    }

    public void setShowDrawablePadding(int showDrawablePadding) {
        this.showDrawablePadding = showDrawablePadding;
        initView();
    }

    public void setShowPosition(int showPosition) {
        this.showPosition = showPosition;
        initView();
    }

    public void setShowDrawable(Drawable showDrawable) {
        this.showDrawable = showDrawable;
        initView();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        initView();
    }

    public void setShowText(CharSequence text) {
        if (showLength != default_show_length) {
            // Truncated text keeps showLength - 1 characters plus an ellipsis, so it is exactly
            // showLength long: with showLength 5, "abcdefg" becomes "abcd…".
            if (text.length() > showLength) {
                setText(text.subSequence(0, showLength - 1) + "…");
            } else {
                setText(text);
            }
        } else {
            setText(text);
        }
    }

    private void initView() {
        // When no icon is set, the default drawable is loaded and kept, so a later
        // setShowDrawable(null) falls back to it on the next rebuild.
        if (showDrawable == null) {
            showDrawable = ContextCompat.getDrawable(getContext(), R.drawable.drawable_cps_srceen);
        }
        if (showDrawableSize == 0) {
            drawableWidth = showDrawable.getIntrinsicWidth();
            drawableHeight = showDrawable.getIntrinsicHeight();
        } else {
            drawableWidth = showDrawableSize;
            drawableHeight = showDrawableSize;
        }
        // setCompoundDrawables uses the drawable's bounds as given, so they must be set here; for
        // example, showDrawableSize 24 gives a 24×24 icon.
        showDrawable.setBounds(0, 0, drawableWidth, drawableHeight);
        if (showPosition == 0) {
            setCompoundDrawables(null, showDrawable, null, null);
        } else if (showPosition == 1) {
            setCompoundDrawables(showDrawable, null, null, null);
        } else if (showPosition == 2) {
            setCompoundDrawables(null, null, showDrawable, null);
        } else {
            setCompoundDrawables(null, null, null, showDrawable);
        }
        setCompoundDrawablePadding(showDrawablePadding);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Padding is recomputed after drawing, so new padding shows on a later draw pass; top and
        // bottom icons keep whatever padding they have.
        modifyPaddingByPosition();
    }

    /**
     * For left or right icons, the leftover width is split into equal horizontal padding to centre
     * text and icon. Example: width 300, text 100, padding 4, size 16 gives (300 − 120) / 2 = 90
     * on each side. Vertical padding is set to 0, and when showDrawableSize is 0 the icon's own
     * width is used in the sum.
     */
    private void modifyPaddingByPosition() {
        int w = getWidth();
        Paint paint = new Paint();
        paint.setTextSize(getTextSize());
        CharSequence text = getText();
        // Measured with a new Paint that carries only the text size, so other settings of the
        // view's own paint, such as typeface, are not part of the width.
        float without = paint.measureText(text.toString());
        if (showPosition == 1 || showPosition == 2) {
            int diff = (int) (without + showDrawablePadding + drawableWidth);
            // When text plus icon are as wide as the view or wider, the padding is left unchanged.
            if (w > diff) {
                w = (w - diff) / 2;
                setPadding(w, 0, w, 0);
            }
        }

    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        TextPaint paint = getPaint();
        // Fake bold makes the text look bold on the current typeface, and the group classes call
        // setSelected to mark the active item.
        paint.setFakeBoldText(selected);
    }


    private void initTypedArray(TypedArray typedArray) {
        showDrawable = typedArray.getDrawable(R.styleable.CpsScreenView_showDrawable);
        showDrawableSize = typedArray.getDimensionPixelSize(R.styleable.CpsScreenView_showDrawableSize, 0); //0代表使用图片原始尺寸
        // When the attribute is absent, the gap defaults to 1 pixel.
        showDrawablePadding = typedArray.getDimensionPixelSize(R.styleable.CpsScreenView_android_drawablePadding, 1);
        showPosition = typedArray.getInt(R.styleable.CpsScreenView_showPosition, 0);
        showLength = typedArray.getInt(R.styleable.CpsScreenView_showLength, default_show_length);
    }
}
