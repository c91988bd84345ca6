// Stand-in for Tencent TPNS's XGPushRegisterResult (a push service, not served by a registry).
package com.tencent.android.tpush;

public class XGPushRegisterResult {
    private final String token;

    public XGPushRegisterResult(String token) {
        this.token = token;
    }

    public String getToken() { return token; }

    @Override
    public String toString() {
        return "XGPushRegisterResult{token=" + token + "}";
    }
}
