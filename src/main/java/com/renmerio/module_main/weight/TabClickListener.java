/*
 * Callback that hands over the view of a tapped tab.
 */
package com.renmerio.module_main.weight;

import android.view.View;

public interface TabClickListener {
    void TabClick(View view);
}
