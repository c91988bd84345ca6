/*
 * Selection callback with three option indexes and the View involved.
 */
package com.renmerio.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
