/*
 * Draws a circular progress ring: a grey full circle with a white arc on top, both starting at 12
 * o'clock. The arc box is a fixed 60dp square set in initConfig, not derived from the view's
 * measured size.
 */
package com.renmerio.videorecording.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.renmerio.videorecording.utils.UIUtils;

public class CircleProgressBar extends View {
    private RectF playerRectF;
    private Paint progressPaint, bgPaint;
    /**
     * Holds the sweep in degrees, 0 to 360, not the percent.
     */
    float mProgress = 0;


    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initConfig();
    }

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    private void initConfig() {
        //白色进度圆

        bgPaint = new Paint();
        progressPaint = new Paint();
        // The 3dp stroke is centred on an arc inset by 3dp, so the ring stays inside the 60dp box.
        int space = UIUtils.dp2Px(3);
        int width = UIUtils.dp2Px(32 + 28);
        playerRectF = new RectF();
        playerRectF.top = space;
        playerRectF.bottom = width - space;
        playerRectF.right = width - space;
        playerRectF.left = space;
        bgPaint.setColor(Color.parseColor("#999999"));
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(space);
        progressPaint.setColor(Color.parseColor("#ffffff"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(space);


    }

    /**
     * The percent is clamped to 0..100 and stored as degrees, so 50 becomes 180. postInvalidate
     * allows calls from any thread.
     */
    public void upDateProgress(int progress) {
        if (progress < 0) {
            progress = 0;
        }
        if (progress > 100) {
            progress = 100;
        }
        mProgress = progress * 3.6f;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background circle is drawn first so the progress arc is painted over it.
        canvas.drawArc(playerRectF, -90, 360, false, bgPaint);
        canvas.drawArc(playerRectF, -90, mProgress, false, progressPaint);
    }
}
