// Stand-in for the H5 container's web view (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.nebulacore.web;

import android.content.Context;
import android.webkit.WebView;

public class H5WebView extends WebView {
    public H5WebView(Context context) {
        super(context);
    }
}
