/*
 * On each ACTION_DOWN, hides the soft keyboard when the focused view is an EditText and the touch
 * falls outside that view's bounds, then clears its focus 200 ms later. The caller gets true only
 * when this hiding branch was taken.
 */
package com.renmerio.lib_common.utils;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class ActivityKeyBoardHideUtil {
    public static boolean dispatchTouchEventKeyBord(MotionEvent ev, Activity activity) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = activity.getCurrentFocus();
            // getCurrentFocus() may return null, but the instanceof test in isShouldHideInput is
            // false for null, so v is only used below when it is an EditText.
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    //清除焦点,下次再点 监听
                    v.postDelayed(v::clearFocus, 200);
                }
                // Returns true even when no InputMethodManager was found and nothing was hidden.
                return true;
            }
        }
        return false;
    }

    /**
     * Compares the event's x and y with the view's window location plus its size, so both must be
     * in the same window coordinates.
     */
    private static boolean isShouldHideInput(View v, MotionEvent event) {
        if ((v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
           // All comparisons are strict, so a touch exactly on an edge counts as outside: with
           // left 100 and width 200, right is 300, and a touch at x = 300 hides the keyboard.
           return !(event.getX() > left) || !(event.getX() < right)
                   || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

}
