// Stand-in for the mPaaS network monitor's measurements of one request (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.common.transport.monitor;

import java.util.HashMap;
import java.util.Map;

public class DataContainer {
    private final Map<String, String> items = new HashMap<>();

    public void putDataItem(String key, String value) {
        items.put(key, value);
    }

    public String getDataItem(String key) {
        return items.get(key);
    }
}
