/*
 * A text label that shows one of two fixed captions, each with its own text color and background,
 * chosen by a boolean.
 */
package com.renmerio.imuikit.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.renmerio.imuikit.R;

public class CharacterVisitorView extends AppCompatTextView {
    public CharacterVisitorView(Context context) {
        super(context);
    }

    public CharacterVisitorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CharacterVisitorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * True picks the color_e57700 style with the client background; false picks the color_4974f5
     * style with the entrepreneur background.
     */
    public void setCharacter(boolean serverEnd) {
        if (serverEnd) {
            setTextColor(ContextCompat.getColor(getContext(), R.color.color_e57700));
            setText("访客");
            setBackgroundResource(R.drawable.bg_character_client_15);
        } else {
            setTextColor(ContextCompat.getColor(getContext(), R.color.color_4974f5));
            setText("客服");
            setBackgroundResource(R.drawable.bg_character_entrepreneur_15);
        }
    }
}
