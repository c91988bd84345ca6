/*
 * Dismiss callback that passes one untyped Object, which implementers must cast.
 */
package com.renmerio.pickerview.listener;

public interface OnDismissListener {

    void onDismiss(Object o);

}
