// Stand-in for JsBridge (com.github.lzyzsd.jsbridge.DefaultHandler): takes the page's messages that name no
// handler and answers with no data, so the page's callback still runs.
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack(null);
        }
    }
}
