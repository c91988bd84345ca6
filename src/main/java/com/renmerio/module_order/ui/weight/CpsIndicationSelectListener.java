/*
 * A tab-select listener whose onTabSelect does nothing by default, so implementers need only
 * supply the other callbacks.
 */
package com.renmerio.module_order.ui.weight;

import com.flyco.tablayout.listener.OnTabSelectListener;

public interface CpsIndicationSelectListener extends OnTabSelectListener {
    @Override
    default void onTabSelect(int position) {

    }
}
