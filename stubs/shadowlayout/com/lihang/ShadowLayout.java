// Stand-in for ShadowLayout (com.lihang.ShadowLayout): a FrameLayout that draws its content area as a rounded
// card of the layout background colour with a soft shadow around it; a side's shadow can be hidden.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF card = new RectF();
    private final float shadowLimit;
    private final float cornerRadius;
    private int layoutBackground = Color.WHITE;
    private boolean shadowHiddenBottom;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // The layout's XML attributes are not read here, so the shadow size and corner radius are
        // fixed at 4dp and the shadow colour is fixed. ShadowLayout itself sets these from
        // attributes such as hl_shadowLimit and hl_cornerRadius.
        shadowLimit = 4 * density;
        cornerRadius = 4 * density;
        setWillNotDraw(false);
        // shadow layers are drawn in software only
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        applyPadding();
    }

    public void setLayoutBackground(int color) {
        layoutBackground = color;
        invalidate();
    }

    public void setShadowHiddenBottom(boolean hidden) {
        shadowHiddenBottom = hidden;
        applyPadding();
        invalidate();
    }

    private void applyPadding() {
        int limit = (int) shadowLimit;
        setPadding(limit, limit, limit, shadowHiddenBottom ? 0 : limit);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        card.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        paint.setColor(layoutBackground);
        paint.setShadowLayer(shadowLimit, 0, shadowHiddenBottom ? -shadowLimit / 4 : 0, 0x22000000);
        canvas.drawRoundRect(card, cornerRadius, cornerRadius, paint);
        super.onDraw(canvas);
    }
}
