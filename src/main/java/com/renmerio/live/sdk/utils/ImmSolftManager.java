/*
 * Shows or hides the soft keyboard for one activity. The InputMethodManager is cached at
 * construction, and the focused view is read on every call to pick the target window.
 */
package com.renmerio.live.sdk.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ImmSolftManager {

    private Activity activity;
    InputMethodManager imm;
    public ImmSolftManager(Activity mActivity) {
        this.activity=mActivity;
        imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * 显示或隐藏输入法
     * isShow：是否显示
     */
    public void showKeyboard(boolean isShow)
    {
        // Read fresh on each call; when no view has focus, the fallback branches below are taken.
        View focus = activity.getCurrentFocus();


        if (imm == null)
        {
            return;
        }


        if (isShow)
        {
            if (focus != null)
            {


                imm.showSoftInput(focus, 0);

            } else
            {
                // Without a focused view there is no view to request input for, so the keyboard is
                // toggled with SHOW_FORCED instead.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                        InputMethodManager.RESULT_UNCHANGED_SHOWN);
            }
        } else
        {
            if (focus != null)
            {
                // HIDE_NOT_ALWAYS does not hide a keyboard opened with SHOW_FORCED, such as one
                // opened by the toggle above.
                imm.hideSoftInputFromWindow(focus.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            } else
            {
                // Without a focused view, hide using the window token of the decor view.
                imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(),
                        0);
            }
        }


    }
}
