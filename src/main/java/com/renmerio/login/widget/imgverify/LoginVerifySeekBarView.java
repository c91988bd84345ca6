/*
 * Slider track: the user presses the square thumb at the left and drags it right. Each move turns
 * the offset into a percentage and pushes it to the linked LoginScrollVerifyImg, so the puzzle
 * piece follows. On release or cancel, the linked image's checkLocal decides the result: on
 * success the callback gets true and the thumb stays put; otherwise the thumb and piece snap back
 * to the start. The thumb side equals the view height minus vertical padding. A green fill covers
 * the dragged length, and a hint is drawn while the offset is zero.
 */
package com.renmerio.login.widget.imgverify;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;

import com.renmerio.login.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class LoginVerifySeekBarView extends View {

    public LoginVerifySeekBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public LoginVerifySeekBarView(Context context) {
        this(context, null);
    }

    public LoginVerifySeekBarView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Thumb offset in pixels from the left padding; zero means at rest.
     */
    private float startX = 0;
    private Consumer<Boolean> callBack;
    private Bitmap scrollBmp;

    private void init() {
        // Fill colour for the part of the track already dragged over.
        mLeftScrollEndPaint = new Paint();
        mLeftScrollEndPaint.setAntiAlias(true);
        mLeftScrollEndPaint.setColor(Color.parseColor("#25B85B"));
        mLeftScrollEndPaint.setStyle(Paint.Style.FILL_AND_STROKE);


        mPaint = new Paint();
        mPaint.setAntiAlias(true);


        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(Color.parseColor("#999999"));
        mTextPaint.setTextSize(dip2px(12));
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        // Rasterised once at the drawable's intrinsic size, then scaled into the thumb square on
        // each draw.
        scrollBmp = getBitmapFromVectorDrawable(R.drawable.ic_test_scroll_img);
    }

    /**
     * Must be set before a failed release, because that branch calls scroll(0) on it without a
     * null check.
     */
    public LoginScrollVerifyImg loginScrollVerifyImg;

    public void setLoginScrollVerifyImg(LoginScrollVerifyImg loginScrollVerifyImg) {
        this.loginScrollVerifyImg = loginScrollVerifyImg;
    }

    public void setCallBack(Consumer<Boolean> callBack) {
        this.callBack = callBack;
    }

    /**
     * Resets only this track; the linked image is not touched here.
     */
    public void reset() {
        this.isTouch = false;
        startX = 0;
        invalidate();
    }

    /**
     * True only when the press landed inside the thumb square; it gates all move handling.
     */
    boolean isTouch = false;
    private float lastX = 0;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                float y = event.getY();
                isTouch = isClick(lastX, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (isTouch) {
                    // The offset is measured from the press point, not the view edge. It is
                    // clamped at 0 below and at width minus thumb minus both paddings above.
                    startX = event.getX() - lastX;
                    startX = startX < 0 ? 0 : startX;
                    this.startX = Math.min(getWidth() - getPaddingLeft() - getImgWidthAndHeight() - getPaddingRight(), startX);
                    // Forwards the clamped offset as a percentage to the linked image.
                    scroll(startX);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // The callback is only ever given true; failure is shown by the snap-back alone.
                boolean isSuccess = loginScrollVerifyImg != null && loginScrollVerifyImg.checkLocal();
                if (isSuccess) {
                    if (callBack != null) {
                        callBack.accept(true);
                    }
                } else {
                    isTouch = false;
                    startX = 0;
                    invalidate();
                    loginScrollVerifyImg.scroll(0);
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    Paint mLeftScrollEndPaint;
    Paint mPaint;
    Paint mTextPaint;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // The local variable shadows the field, so the field is named explicitly.
        float startX = getPaddingLeft() + LoginVerifySeekBarView.this.startX;
        float startY = getPaddingTop();
        float endX = getPaddingLeft() + LoginVerifySeekBarView.this.startX + getImgWidthAndHeight();
        float endY = getPaddingTop() + getImgWidthAndHeight();

        // Drawn before the thumb so the thumb sits on top of the green fill.
        drawLeftScrollEnd(canvas);

        canvas.drawBitmap(scrollBmp, null, new RectF(startX, startY, endX, endY), mPaint);

        // The hint shows only while the thumb is at rest.
        if (this.startX == 0) {
            drawText(canvas);
        }
    }

    private void drawLeftScrollEnd(Canvas canvas) {
        // Fills from the view's left edge, not the padding, across the full height.
        RectF rectF = new RectF(0, 0, startX, getHeight());
        canvas.drawRect(rectF, mLeftScrollEndPaint);
    }

    private void drawText(Canvas canvas) {
        // The hint area begins 15dp right of the thumb and runs to the right padding.
        float startX = getPaddingLeft() + getImgWidthAndHeight() + dip2px(15);
        float startY = getPaddingTop();
        float endX = getWidth() - getPaddingRight();
        float endY = getHeight() - getPaddingBottom();
        RectF rectF = new RectF(startX, startY, endX, endY);

        // 计算Baseline绘制的Y坐标
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        float textTop = fontMetrics.top;
        float textBottom = fontMetrics.bottom;
        // Centres text vertically, e.g. top −14 and bottom 4 put the baseline 5 px below the rect
        // centre.
        int baseLine = (int) (rectF.centerY() - textTop / 2 - textBottom / 2);
        // After shifting by the area's left edge, drawing at half its width centres the text
        // there.
        canvas.translate(rectF.left, 0);
        canvas.drawText("向右滑动完成拼图", rectF.width() / 2, baseLine, mTextPaint);
    }

    private int getImgWidthAndHeight() {
        // Example: height 120 with padding 10 and 10 gives a 100 px square thumb.
        int width = getHeight() - getPaddingTop() - getPaddingBottom();
        return width;
    }

    public boolean isClick(float clickX, float clickY) {
        float startX = getPaddingLeft();
        float startY = getPaddingTop();
        float endX = getPaddingLeft() + getImgWidthAndHeight();
        float endY = getPaddingTop() + getImgWidthAndHeight();
        RectF rect = new RectF(startX, startY, endX, endY);
        return rect.contains(clickX, clickY);
    }

    private void scroll(float startX) {
        int totalUseWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - getImgWidthAndHeight());
        // E.g. offset 350 over a usable width of 700 gives 0.50, so progress 50. A usable width of
        // zero makes the division throw ArithmeticException.
        int progress = (int) (new BigDecimal(startX).divide(new BigDecimal(totalUseWidth), 2, RoundingMode.HALF_UP).floatValue() * 100);
        if (loginScrollVerifyImg != null) {
            loginScrollVerifyImg.scroll(progress);
        }
    }

    public int dip2px(float dipValue) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel, e.g. 12dp at density 3.0 gives
        // 36.
        return (int) (dipValue * scale + 0.5f);
    }


    public Bitmap getBitmapFromVectorDrawable(int drawableResId) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), drawableResId);
        Bitmap bitmap = null;
        // A missing drawable yields null instead of a bitmap.
        if (drawable != null) {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        return bitmap;
    }

}
