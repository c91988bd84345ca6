/*
 * Callback given the clicked view, its item and that item's position.
 */
package com.renmerio.lib_common.adapter;

import android.view.View;

public interface OnItemClickListener<T> {
    void onItemClick(View view, T model, int position);
}
