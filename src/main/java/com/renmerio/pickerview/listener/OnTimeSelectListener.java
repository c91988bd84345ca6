/*
 * Selection callback that delivers the chosen Date together with a View.
 */
package com.renmerio.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
