// Stand-in for the H5 container's page (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.h5container.api;

import android.app.Activity;
import android.os.Bundle;

import com.alipay.mobile.nebula.view.H5TitleView;
import com.alipay.mobile.nebulacore.web.H5WebView;

public interface H5Page {
    Activity getActivity();

    H5Context getContext();

    H5Session getSession();

    H5PageData getPageData();

    Bundle getParams();

    H5Bridge getBridge();

    H5TitleView getH5TitleBar();

    H5WebView getWebView();

    boolean isTinyApp();

    String getTitle();

    String getUrl();

    void loadUrl(String url);
}
