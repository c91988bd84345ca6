/*
 * Receives an unread message count as an int through a single callback.
 */
package com.renmerio.im.basesdk.number;

public interface OnUnReadNumberListener {

    void onUnRedNumber(int size);
}
