/*
 * Empty public interface for voice input; it declares no methods.
 */
package com.renmerio.imuikit.widget.keybord;

public interface IChatKeyboardVoice {
}
