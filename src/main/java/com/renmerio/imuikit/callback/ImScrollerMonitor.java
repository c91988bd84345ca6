/*
 * Single-method callback with no arguments; implementers decide the reaction.
 */
package com.renmerio.imuikit.callback;

public interface ImScrollerMonitor {
    public void imScrollerMonitor();
}
