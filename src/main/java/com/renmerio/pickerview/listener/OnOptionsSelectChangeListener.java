/*
 * Change callback that carries three option indexes and no View.
 */
package com.renmerio.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
