// Stand-in for the H5 container's web resource request (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.nebula.webview;

import android.net.Uri;

import java.util.Map;

public interface APWebResourceRequest {
    Uri getUrl();

    String getMethod();

    Map<String, String> getRequestHeaders();
}
