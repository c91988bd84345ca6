/*
 * Logs every onTextChanged call through IMLogUtil.d with the text, start, count and before values;
 * the other two TextWatcher callbacks do nothing.
 */
package com.renmerio.imuikit.widget.keybord;

import android.text.Editable;
import android.text.TextWatcher;

import com.renmerio.im.basesdk.utils.IMLogUtil;

public class CpsTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        IMLogUtil.d("s:"+s+"\nstart:"+start+"\ncount:"+count+"\nbefore:"+before);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
