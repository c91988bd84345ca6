/*
 * Tab-select listener whose reselect callback is a no-op, so implementers supply only the
 * selection callback.
 */
package com.lib.module_live.weight;

import com.flyco.tablayout.listener.OnTabSelectListener;

public interface LiveTabSelectListener extends OnTabSelectListener {
    @Override
    default void onTabReselect(int position) {
    }
}
