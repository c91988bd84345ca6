/*
 * An AppCompatEditText that overrides context-menu handling and fetches the ClipboardManager on
 * paste.
 */
package com.renmerio.login.widget;

import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PhoneContentEditText extends AppCompatEditText {
    public PhoneContentEditText(Context context) {
        super(context);
    }

    public PhoneContentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // No case breaks or returns, so every id, paste included, reaches the superclass call and
        // its result.
        switch (id) {
            case android.R.id.paste://粘贴
                ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        }

        return super.onTextContextMenuItem(id);
    }
}
