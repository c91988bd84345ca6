/*
 * Copies non-empty text to the system clipboard as plain text and shows a success toast. Empty or
 * null text does nothing.
 */
package com.renmerio.preview.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.renmerio.cpsui.weight.toast.CpsToast;

public class CopyUtils {
    public static void copyText(Context context, String text) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (!TextUtils.isEmpty(text)) {
            ClipData clip = ClipData.newPlainText("Label", text);
            CpsToast.success(context, "复制成功").show();
            cmb.setPrimaryClip(clip);
        }
    }
}
