/*
 * Splits the view's height, less the navigation bar height, into equal slots, one per letter, and
 * maps touches to those slots. onDraw and onTouchEvent both read the shared static letter list and
 * the same slot height, so the highlighted letter always matches the touched slot. mCurrentIndex
 * links the two, holding the touched slot or -1 while no finger is down. The overlay text view and
 * the listener are optional and set through chained setters.
 */
package com.renmerio.module_cityopt.citypicker.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renmerio.module_cityopt.R;
import com.renmerio.module_cityopt.citypicker.activity.CityPickerLetterActivity;

import java.util.List;

/**
 * 城市列表右侧的字母索引栏：字母取自城市选择页的 letterList（"历" + 城市拼音首字母），
 * 手指按下或滑过时，在浮层中显示所触字母并通知监听者；抬起时隐藏浮层。
 */
public class SideIndexBar extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTextColor;
    private final int mTextTouchedColor;
    private int mNavigationBarHeight;
    /**
     * At -1 no letter is drawn in the touched colour.
     */
    private int mCurrentIndex = -1;
    private TextView mOverlayTextView;
    private OnIndexTouchedChangedListener mOnIndexChangedListener;

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextColor = ContextCompat.getColor(context, R.color.cp_index_bar_text);
        mTextTouchedColor = ContextCompat.getColor(context, R.color.cp_index_bar_text_touched);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Read on every draw and touch, so the static list must be filled (not null) before the bar is
     * drawn or touched.
     */
    private List<String> letters() {
        return CityPickerLetterActivity.letterList;
    }

    /** 导航栏高度：字母只排在其上方的区域 */
    public void setNavigationBarHeight(int height) {
        mNavigationBarHeight = height;
        invalidate();
    }

    public SideIndexBar setOverlayTextView(TextView overlay) {
        mOverlayTextView = overlay;
        return this;
    }

    public SideIndexBar setOnIndexChangedListener(OnIndexTouchedChangedListener listener) {
        mOnIndexChangedListener = listener;
        return this;
    }

    private float itemHeight() {
        int count = letters().size();
        // Example: height 1000, navigation bar 100 and 26 letters give slots of about 34.6 px. An
        // empty list gives 0, and onTouchEvent then falls back to default handling.
        return count == 0 ? 0 : (float) (getHeight() - mNavigationBarHeight) / count;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<String> letters = letters();
        float itemHeight = itemHeight();
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        for (int i = 0; i < letters.size(); i++) {
            mPaint.setColor(i == mCurrentIndex ? mTextTouchedColor : mTextColor);
            // Ascent is negative, so subtracting half of ascent plus descent lowers the baseline
            // until the glyph's middle sits on the slot's middle.
            float baseline = itemHeight * i + itemHeight / 2 - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(letters.get(i), getWidth() / 2f, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        List<String> letters = letters();
        float itemHeight = itemHeight();
        if (letters.isEmpty() || itemHeight <= 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Touches outside the letters, including the navigation bar area, are clamped: a y
                // of -10 gives 0, and any y past the last slot gives the last index.
                int index = Math.max(0, Math.min(letters.size() - 1, (int) (event.getY() / itemHeight)));
                // Overlay, listener and redraw fire only when the slot changes, so a finger
                // resting on one letter notifies the listener once.
                if (index != mCurrentIndex) {
                    mCurrentIndex = index;
                    if (mOverlayTextView != null) {
                        mOverlayTextView.setVisibility(VISIBLE);
                        mOverlayTextView.setText(letters.get(index));
                    }
                    if (mOnIndexChangedListener != null) {
                        mOnIndexChangedListener.onIndexChanged(letters.get(index), index);
                    }
                    invalidate();
                }
                // Returning true for the down event keeps the following move and up events coming
                // to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting or cancelling clears the highlight and hides the overlay, but the
                // listener is not called.
                mCurrentIndex = -1;
                if (mOverlayTextView != null) {
                    mOverlayTextView.setVisibility(GONE);
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnIndexTouchedChangedListener {
        void onIndexChanged(String index, int position);
    }
}
