/*
 * Package-private contract with one hook for installing a click handler.
 */
package com.renmerio.imuikit.widget.keybord;

interface IChatKeyboardFunction {
    void setClickHandler();
}
