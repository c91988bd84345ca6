/*
 * Shows short toasts through one reused Toast built on the application context. Later calls
 * replace its text rather than queueing new toasts.
 */
package com.renmerio.live.sdk.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    private static Toast toast;

    public static void showToast(Context context, String content) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), content, Toast.LENGTH_SHORT);
        } else {
            toast.setText(content);
        }
        toast.show();
    }
}
