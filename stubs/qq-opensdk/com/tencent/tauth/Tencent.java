// Stands in for the QQ open SDK (com.tencent.tauth), which no registry serves. Signing in with QQ needs the QQ app
// (or Tencent's web sign-in); neither is here, so a login answers at once with an error, and an activity result
// (none is ever started) counts as cancelled.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class Tencent {

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public int login(Activity activity, String scope, IUiListener listener, boolean qrCode) {
        listener.onError(new UiError(-1, "未安装QQ", null));
        return -1;
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (listener != null) {
            listener.onCancel();
        }
        return false;
    }
}
