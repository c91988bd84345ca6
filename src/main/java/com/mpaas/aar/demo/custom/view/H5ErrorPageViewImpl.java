/*
 * Error page provider for the H5 container. enableShowErrorPage switches the feature on.
 * errorPageCallback then loads a small HTML page into the failing WebView, showing the status code
 * and a link back to the URL that failed.
 */
package com.mpaas.aar.demo.custom.view;

import android.text.TextUtils;
import android.webkit.WebView;

import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.nebula.provider.H5ErrorPageView;

/**
 * 页面加载失败时显示的错误页：提示文字和一个重新加载的链接
 */
public class H5ErrorPageViewImpl implements H5ErrorPageView {

    @Override
    public boolean enableShowErrorPage() {
        return true;
    }

    @Override
    public void errorPageCallback(H5Page h5Page, WebView webView, String errorUrl, int statusCode, String errorMsg,
                                  String subErrorMsg) {
        // errorUrl is HTML-escaped before it goes into the href. A null URL becomes the text
        // "null" through String.valueOf.
        String page = "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head>"
                + "<body style=\"text-align:center;padding-top:40%;color:#666;font-size:15px\">"
                + "<p>页面加载失败（" + statusCode + "）</p>"
                + "<p><a href=\"" + TextUtils.htmlEncode(String.valueOf(errorUrl)) + "\" style=\"color:#4974F5\">点击重新加载</a></p></body></html>";
        // errorUrl serves as both base URL and history URL, so the page's history entry carries
        // that address, and the link requests the same address again.
        webView.loadDataWithBaseURL(errorUrl, page, "text/html", "UTF-8", errorUrl);
    }
}
