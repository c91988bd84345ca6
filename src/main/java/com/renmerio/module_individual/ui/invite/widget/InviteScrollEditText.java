/*
 * Lets a multi-line EditText scroll its own text inside a scrolling parent. On touch down it asks
 * the parent not to intercept, during a move it keeps that request only while canVerticalScroll
 * finds room to scroll, and on lift it releases it.
 */
package com.renmerio.module_individual.ui.invite.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

public class InviteScrollEditText extends AppCompatEditText {
    public InviteScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InviteScrollEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch down claims the gesture first, so the parent cannot take the opening move before
        // the text gets a chance to scroll.
        switch (event.getActionMasked()){
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(canVerticalScroll(this));
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        return super.onTouchEvent(event);
    }

    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() -editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        if(scrollDifference == 0) {
            return false;
        }

        // Any positive offset returns true, and at offset 0 the result is true only if the content
        // exceeds the view by more than one pixel. For example, a layout of 500, a view of 340 and
        // paddings of 20 and 20 give a difference of 200, so scrollY 0 returns true. A 200 px
        // layout gives -100, so scrollY 0 returns false and the parent may scroll.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }
}
