/*
 * Callback for a wheel dialog click with position, an int value and the item.
 */
package com.renmerio.live.sdk.wheel.dialog;

import com.renmerio.live.sdk.wheel.base.IWheel;

public interface WheelDialogInterface<T extends IWheel> {
    boolean onClick(int position, int text, T t);

}
