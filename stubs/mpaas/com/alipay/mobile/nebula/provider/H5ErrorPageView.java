// Stand-in for the H5 container's provider of the page shown when a page fails to load (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.nebula.provider;

import android.webkit.WebView;

import com.alipay.mobile.h5container.api.H5Page;

public interface H5ErrorPageView {
    boolean enableShowErrorPage();

    void errorPageCallback(H5Page h5Page, WebView webView, String errorUrl, int statusCode, String errorMsg, String subErrorMsg);
}
