// Stand-in for JsBridge (com.github.lzyzsd.jsbridge.BridgeHandler): handles one named call from the page;
// function sends the answer back to the page's callback.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
