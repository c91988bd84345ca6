/*
 * Draws a piece bitmap and a target bitmap on the image; the piece moves horizontally with a 0–100
 * progress value, and checkLocal reports whether it sits near the target. layout places the target
 * at three quarters of the width minus 50 and centres it vertically. reset moves the target to a
 * random x and puts the piece back at the left. scroll maps progress across the width left after
 * padding and the piece's own width.
 */
package com.renmerio.login.widget.imgverify;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.renmerio.login.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;

public class LoginScrollVerifyImg extends AppCompatImageView {
    Paint mPaint;

    private Bitmap scrollBmp;
    private Bitmap tagBmp;

    private int tagX = 0;
    private int tagY = 0;
    private float startX = 0;

    public LoginScrollVerifyImg(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public LoginScrollVerifyImg(Context context) {
        this(context, null);
    }

    public LoginScrollVerifyImg(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        scrollBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_scroll_bmp);
        tagBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_tag_bmp);
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        super.layout(l, t, r, b);
        int width = r - l;
        int height = b - t;
        if (height > 0) {
            // Vertically centres the target, e.g. height 300 and bitmap height 80 give tagY 110.
            tagY = height / 2 - tagBmp.getHeight() / 2;
        }
        if (width > 0) {
           // For example, width 800 puts the target at x 550.
           tagX = 3 * width / 4 - 50;
        }
    }

    public void scroll(int progress) {
        if (progress == 0) {
            startX = 0;
            invalidate();
            return;
        }
        progress = progress > 100 ? 100 : progress;
        // Progress is turned into a fraction with two decimals, e.g. progress 50, width 800, no
        // padding and piece width 100 give 0.50 × 700 = 350.
        startX = new BigDecimal(progress).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP).floatValue() * (getWidth() - getPaddingLeft() - getPaddingRight() - scrollBmp.getWidth());
        if (startX <= 0) {
            startX = 0;
        }
        invalidate();
    }

    public void reset() {
        int height = getHeight();
        int distance = getWidth() / 2 - scrollBmp.getWidth();
        Random random = new Random();
        // nextInt needs distance > 0, so the view must be wider than twice the piece. With width
        // 900 and piece width 100, distance is 350 and tagX falls in 300–649.
        tagX = getWidth() / 3 + random.nextInt(distance);
        tagY = height / 2 - tagBmp.getHeight() / 2;
        startX = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The piece is drawn 3 px above the target's top and moves only along x.
        canvas.drawBitmap(scrollBmp, startX, tagY - 3, mPaint);
        canvas.drawBitmap(tagBmp, tagX, tagY, mPaint);
    }

    public boolean checkLocal() {
        // Passes when the piece is within 10 px of the target either way, e.g. tagX 550 accepts
        // startX 540 to 560.
        return Math.abs(startX - tagX) <= 10;
    }
}
