/*
 * Input contract: append Editable text, set text from a string, or clear the input.
 */
package com.renmerio.imuikit.widget.keybord;

import android.text.Editable;

public interface IChatKeyboardInput {
    void setInputAddText(Editable text);

    void setInputText(String content);

    void clearInputText();
}
