/*
 * WebViewClient for a BridgeWebView. All behaviour comes from BaseBridgeWebViewClient, and the
 * constructor only passes the view on.
 */
package com.renmerio.lib_common.jsbridge;

import com.renmerio.basemodule.jsweb.BaseBridgeWebViewClient;
import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * 带 JsBridge 的 WebViewClient（支付宝、电话等链接交给系统处理）
 */
public class CpsBridgeWebViewClient extends BaseBridgeWebViewClient {

    public CpsBridgeWebViewClient(BridgeWebView webView) {
        super(webView);
    }
}
