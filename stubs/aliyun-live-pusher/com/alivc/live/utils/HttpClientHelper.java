// Stands in for com.alivc.live.utils.HttpClientHelper of the Aliyun live pusher SDK (no registry serves it): the
// engine's event-log sender. The vendor's log service is not reached from here: every send reports failure.
package com.alivc.live.utils;

import java.util.Map;

public class HttpClientHelper {

    public HttpClientHelper(String url, Map<String, String> headers) {
    }

    public boolean doGet() {
        return false;
    }
}
