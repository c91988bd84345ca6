/*
 * Draws the invitation page background: an 8-pixel strip in a fixed opaque blue along the top
 * edge, then the bg_code image scaled to the full bounds width with its aspect ratio kept,
 * anchored at the top.
 */
package com.renmerio.module_individual.ui.invitationcode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.renmerio.module_individual.R;

public class BgDrawable extends Drawable {

    private final Drawable bgImageDrawable;
    private final Paint paint = new Paint();

    public BgDrawable(Context ctx) {
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xff4775ff);

        bgImageDrawable = AppCompatResources.getDrawable(ctx, R.drawable.bg_code);

    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect clipBounds = getBounds();
        // The strip is 8 raw pixels tall at any density; the image drawn next starts at the same
        // top edge, over it.
        canvas.drawRect(clipBounds.left, clipBounds.top, clipBounds.right, clipBounds.top + 8, paint);

        // scale the image to the full width, keeping its aspect ratio
        int bgWidth = clipBounds.width();
        // Height follows width: e.g. an intrinsic 750×400 image in bounds 1080 wide gives
        // 1080/750×400 = 576. This needs a positive intrinsic width, and bounds below that height
        // are left unpainted.
        int bgHeight = (int) ((bgWidth + 0.0) / bgImageDrawable.getIntrinsicWidth() * bgImageDrawable.getIntrinsicHeight());

        bgImageDrawable.setBounds(clipBounds.left, clipBounds.top, clipBounds.left + bgWidth, clipBounds.top + bgHeight);
        bgImageDrawable.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        // Tells the framework this drawable may let content behind it show through.
        return PixelFormat.TRANSLUCENT;
    }
}
