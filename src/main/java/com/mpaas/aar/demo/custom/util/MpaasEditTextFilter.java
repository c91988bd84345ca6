/*
 * Restricts typed or pasted text to a character set chosen by the integer type code given at
 * construction. Codes without a set accept everything. The framework calls filter with the
 * incoming range source[start,end) on each edit.
 */
package com.mpaas.aar.demo.custom.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 标题栏输入框按类型编码过滤输入：1、7 电话号码，2、8 数字，3、5 小数，4 带符号数字，其余不限
 */
public class MpaasEditTextFilter implements InputFilter {

    private final int type;

    public MpaasEditTextFilter(int type) {
        this.type = type;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String allowed;
        switch (type) {
            case 1:
            case 7:
                allowed = "0123456789+-() ";
                break;
            case 2:
            case 8:
                allowed = "0123456789";
                break;
            case 3:
            case 5:
                allowed = "0123456789.";
                break;
            case 4:
                allowed = "0123456789-";
                break;
            default:
                // Unknown codes return null at once, which keeps the input exactly as typed.
                return null;
        }
        StringBuilder kept = new StringBuilder();
        // Only the incoming characters are scanned; the text already in dest is not rechecked.
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (allowed.indexOf(c) >= 0) {
                kept.append(c);
            }
        }
        // null means accept the input as is; otherwise only the kept characters are inserted, e.g.
        // pasting "12a3" with type 2 inserts "123". Each character is checked on its own, not its
        // position or count, so "1.2.3" passes type 3.
        return kept.length() == end - start ? null : kept;
    }
}
