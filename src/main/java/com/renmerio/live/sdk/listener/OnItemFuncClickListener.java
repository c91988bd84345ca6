/*
 * Generic callback for an item action, passing the item and its position.
 */
package com.renmerio.live.sdk.listener;

public interface OnItemFuncClickListener<T> {

    void onItemFuncClick(T data, int position);
}
