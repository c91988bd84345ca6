/*
 * Writes a fixed debug log line each time clickButton is called with a view; the view itself is
 * ignored.
 */
package com.renmerio.cpsui.simple;

import android.util.Log;
import android.view.View;

public class ClickHandler {

    public void clickButton(View view) {
        Log.d("==========>", "点击点击");
    }
}
