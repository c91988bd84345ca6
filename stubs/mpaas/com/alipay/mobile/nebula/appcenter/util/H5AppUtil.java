// Stand-in for the H5 container's app helpers (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.nebula.appcenter.util;

import android.os.Bundle;

public class H5AppUtil {
    /** A page started for a mini-app (its parameters carry the app id) runs in the tiny web view. */
    public static boolean isTinyWebView(Bundle params) {
        return params != null && params.getString("appId") != null;
    }
}
