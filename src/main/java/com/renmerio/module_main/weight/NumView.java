/*
 * Draws a badge: either a dot in the top-right corner or a count on a filled circle or pill. XML
 * attributes set the colours, text size, dot size and offset, exact mode and dot mode. The setters
 * update those fields and invalidate. Every onDraw first rebuilds the text from mNumber through
 * initPaints, then picks the shape from the text length.
 */
package com.renmerio.module_main.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.renmerio.module_main.R;

import net.altenex.dggutil.ConvertUtils;

public class NumView extends View {

    protected Paint backgroundPaint;
    protected TextPaint textPaint;
    protected Paint.FontMetrics mTextFontMetrics;
    protected String mText = "";
    protected int mNumber;
    /**
     * When true, counts above 99 are drawn in full; when false, they become 99+.
     */
    protected boolean mExact = true;
    protected boolean isDot = false;
    protected int backgroundColor;
    protected int textColor;
    protected int dotSize;
    protected int dotOffset;
    protected float textSize;

    /**
     * Latest size from onSizeChanged; all drawing positions in onDraw are computed from these
     * pixels.
     */
    protected int mHeight, mWidth;

    public NumView(Context context) {
        this(context, null);
    }

    public NumView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Unset attributes fall back to background 0xffe84e40, white text, 11dp text, zero dot size
     * and offset, exact mode and count mode.
     */
    private NumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NumView);
        backgroundColor = typedArray.getColor(R.styleable.NumView_nv_backgroundColor, 0xffe84e40);
        textColor = typedArray.getColor(R.styleable.NumView_nv_textColor, Color.WHITE);
        textSize = typedArray.getDimensionPixelSize(R.styleable.NumView_nv_textSize, ConvertUtils.dp2px(11));
        dotOffset = typedArray.getDimensionPixelSize(R.styleable.NumView_nv_dot_offset, 0);
        mExact = typedArray.getBoolean(R.styleable.NumView_nv_exact, true);
        isDot = typedArray.getBoolean(R.styleable.NumView_nv_is_dot, false);
        dotSize = typedArray.getDimensionPixelSize(R.styleable.NumView_nv_dot_size, 0);
        init();
    }

    /**
     * Draws in a software layer, where the SRC_IN xfermode on textPaint keeps text pixels only
     * where the background was already drawn. On API 21 and above it also raises the view's z so
     * it draws over its siblings.
     */
    private void init() {
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);
        textPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);

        mNumber = 0;
        if (Build.VERSION.SDK_INT >= 21) {
            setTranslationZ(1000);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
    }

    /**
     * Dot mode draws a circle of diameter dotSize, inset dotOffset from the top-right corner.
     * Otherwise the radius is half the height: null, empty or one-character text uses a circle
     * against the right edge, and longer text uses a pill across the full width. The baseline
     * (height - bottom - top) / 2 centres the glyphs; for example, height 40, top -30 and bottom 8
     * give 31.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        initPaints();
        if (isDot) {
            canvas.drawCircle(mWidth - dotOffset - dotSize * 0.5f, dotOffset + dotSize * 0.5f, dotSize * 0.5f, backgroundPaint);
        } else {
            float radius = mHeight * 0.5f;

            if (mText == null || mText.isEmpty() || mText.length() == 1) {
                canvas.drawCircle(mWidth - radius, radius, radius, backgroundPaint);
                if (mText != null && mText.length() > 0) {
                    canvas.drawText(mText, mWidth - radius, (mHeight - mTextFontMetrics.bottom - mTextFontMetrics.top) / 2, textPaint);
                }
            } else {
                RectF rectF = new RectF(0, 0, mWidth, mHeight);
                canvas.drawRoundRect(rectF, radius, radius, backgroundPaint);
                canvas.drawText(mText, mWidth * 0.5f, (mHeight - mTextFontMetrics.bottom - mTextFontMetrics.top) / 2, textPaint);
            }
        }
    }


    /**
     * Negative numbers give an empty string and 0 gives null, so both draw only the circle. Values
     * 1 to 99 give the number, and above 99 give the number or 99+ depending on mExact. Font
     * metrics are refreshed only when there is text, which is the only case where onDraw reads
     * them.
     */
    private void initPaints() {
        if (mNumber < 0) {
            mText = "";
        } else if (mNumber > 99) {
            if (mExact) {
                mText = String.valueOf(mNumber);
            } else {
                mText = "99+";
            }
        } else if (mNumber > 0) {
            mText = String.valueOf(mNumber);
        } else {
            mText = null;
        }

        backgroundPaint.setColor(backgroundColor);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        if (!TextUtils.isEmpty(mText)) {
            textPaint.setTextSize(textSize);
            mTextFontMetrics = textPaint.getFontMetrics();
        }
    }

    /**
     * Set the number to show.
     *
     * @param number A non-negative number to show.
     */
    public void setNumber(int number) {
        mNumber = number;
        invalidate();
    }

    /**
     * Set how to display the number text if the number is more than 99.
     * Use 99+ if it is false.
     *
     * @param exact If the text display exactly or not.
     */
    public void setExact(boolean exact) {
        mExact = exact;
        invalidate();
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        // A transparent colour removes the background xfermode; any other colour sets SRC_IN, so
        // the fill shows only where the layer already has content.
        this.backgroundColor = backgroundColor;
        if (backgroundColor == Color.TRANSPARENT) {
            backgroundPaint.setXfermode(null);
        } else {
            backgroundPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        }
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setTextSize(float textSize, boolean isDp) {
        // When isDp is true, textSize is converted from dp to pixels; otherwise it is taken as
        // pixels.
        this.textSize = isDp ? ConvertUtils.dp2px(textSize) : textSize;
        invalidate();
    }


    public void isDot(boolean dot) {
        // Switches between dot mode and count mode; the number is kept and drawn again once dot
        // mode is off.
        isDot = dot;
        invalidate();
    }

    public void setDotSize(int dotSize) {
        this.dotSize = dotSize;
        invalidate();
    }

    public void setDotOffset(int dotOffset) {
        this.dotOffset = dotOffset;
        invalidate();
    }
}
