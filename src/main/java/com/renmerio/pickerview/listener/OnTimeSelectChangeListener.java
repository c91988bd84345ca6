/*
 * Change callback that carries the newly selected Date and no View.
 */
package com.renmerio.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
