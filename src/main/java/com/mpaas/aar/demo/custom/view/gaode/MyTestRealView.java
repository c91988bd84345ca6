/*
 * Custom View that draws a centered circle whose radius is half of its shorter side. render
 * switches it to a static circle. startAnim runs a background loop that grows the radius and
 * reports start and stop events to the page through the embed view. Its size comes from the
 * constructor, not from the parent layout.
 */
package com.mpaas.aar.demo.custom.view.gaode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebula.view.MPBaseEmbedView;

import net.altenex.dggutil.ThreadUtils;

public class MyTestRealView extends View {
    private static final int MODE_NULL = 0;
    private static final int MODE_CIRCLE = 1;
    private static final int MODE_ANIM = 2;
    private Paint mPaint;
    private RectF mRect;
    private int mWidth, mHeight;
    /**
     * Written from the caller's thread and from the animation worker, and read in onDraw.
     * MODE_NULL draws nothing.
     */
    private volatile int mMode = MODE_NULL;
    /**
     * Computed on the first draw and cached. After that, later size changes do not recompute it.
     */
    private int mRadius = 0;
    /**
     * Guards both startAnim and setColor, so the paint color is frozen while the animation runs.
     */
    private volatile boolean mIsAnimating = false;
    private float mAnimTransform = 0;
    private MPBaseEmbedView mMPBaseEmbedView;

    public MyTestRealView(Context context, int width, int height, MPBaseEmbedView embedView) {
        super(context);
        mMPBaseEmbedView = embedView;

        mPaint =new Paint();
        mPaint.setColor(Color.GREEN);
        mWidth = width;
        mHeight = height;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        switch (mMode) {
            case MODE_CIRCLE: {
                // For example, a 200×100 view gives minSide 100 and mRadius 50.
                if(mRadius == 0) {
                    int minSide = getMeasuredWidth() >= getMeasuredHeight() ? getMeasuredHeight() : getMeasuredWidth();
                    mRadius = minSide / 2;
                }
                canvas.drawCircle(getMeasuredWidth() / 2,
                        getMeasuredHeight() / 2,
                        mRadius, mPaint);
            }
            break;
            case MODE_ANIM: {
                if(mRadius == 0) {
                    int minSide = getMeasuredWidth() >= getMeasuredHeight() ? getMeasuredHeight() : getMeasuredWidth();
                    mRadius = minSide / 2;
                }

                // The scale runs from 0 up to about 2, so the drawn radius grows to roughly twice
                // the static radius, about 100 in the 200×100 example.
                float radius = mRadius * mAnimTransform;
                canvas.drawCircle(getMeasuredWidth() / 2, getMeasuredHeight() / 2, radius, mPaint);
            }
            break;

        }
    }

    public void render(JSONObject data) {
        // The data argument is not read. Every render switches to circle mode with red paint.
        mMode = MODE_CIRCLE;
        mPaint.setColor(Color.parseColor("#ff0000"));
        postInvalidate();
    }

    public void setColor(int color) {
        if(mIsAnimating)
            return;
        mPaint.setColor(color);
        postInvalidate();
    }

    /**
     * The check and set of the flag happen under the object lock, so two concurrent calls cannot
     * both start a loop.
     */
    public synchronized void startAnim() {
        if(mIsAnimating)
            return;

        mIsAnimating = true;

        mMode = MODE_ANIM;
        mAnimTransform = 0;

        ThreadUtils.getIoPool().execute(new Runnable() {
            @Override
            public void run() {
                JSONObject object = new JSONObject();
                object.put("sth", "start");
                mMPBaseEmbedView.sendEventToTiny("onAnimationStart", object); // 发送事件给小程序
                // 100 steps of 20 ms each take about 2 seconds. postInvalidate is used because
                // this runs off the UI thread.
                for (int i = 0; i < 100; i++) {
                    try {
                        Thread.sleep(20);
                        // An interrupted sleep skips this step's growth but still redraws and
                        // continues the loop.
                        mAnimTransform = (float) (mAnimTransform + 0.02);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    postInvalidate();
                }

                object.put("sth", "stop");
                // Copied to a local first, so a destroy that runs between the null check and the
                // call cannot turn the call into a null dereference.
                MPBaseEmbedView embedView = mMPBaseEmbedView;
                if (embedView != null)
                    embedView.sendEventToTiny("onAnimationStop", object);
                mIsAnimating = false;
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measurement runs first, and then the constructor's fixed width and height
        // replace it whatever the layout asked for.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 按小程序标签中的宽高设置
        setMeasuredDimension(mWidth, mHeight);
    }

    public void destroy() {
        // After this, the stop event of a running animation is not sent. The animating flag is
        // still cleared.
        mMPBaseEmbedView = null;
    }
}
