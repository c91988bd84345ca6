/*
 * Glide transformation that crops the centre square of an image, paints it as a circle, and
 * strokes a white ring inside its edge. equals, hashCode and the disk cache key all use the same
 * fixed ID. As a result, Glide treats every instance as the same transformation and can reuse
 * cached results.
 */
package com.renmerio.lib_common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 圆形裁剪并描一圈白边（头像）
 */
public class GlideCircleTransformWhite extends BitmapTransformation {

    private static final String ID = "com.renmerio.lib_common.utils.GlideCircleTransformWhite";

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Output size is the shorter side, so a 300x200 input gives a 200x200 result. outWidth and
        // outHeight are not read.
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        // The ring is one twentieth of the side, which is 10 px for 200.
        float borderWidth = size / 20f;
        // Offsets centre the square. For 300x200, x = 50 and y = 0.
        int x = (toTransform.getWidth() - size) / 2;
        int y = (toTransform.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);
        // Taken from Glide's pool to reuse memory. ARGB_8888 keeps alpha, so the corners outside
        // the circle stay transparent.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(result);
        float r = size / 2f;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        canvas.drawCircle(r, r, r, paint);

        Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(borderWidth);
        // A stroke is centred on its path, so a radius of r minus half the width keeps the whole
        // ring inside the bitmap.
        canvas.drawCircle(r, r, r - borderWidth / 2, borderPaint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleTransformWhite;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Uses the same ID as hashCode, so cache keys agree with equals.
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
    }
}
