// Stand-in for the mPaaS network settings (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.common.transport.config;

import java.util.EnumMap;
import java.util.Map;

public class TransportConfigureManager {
    private static final TransportConfigureManager INSTANCE = new TransportConfigureManager();
    private final Map<TransportConfigureItem, String> values = new EnumMap<>(TransportConfigureItem.class);

    public static TransportConfigureManager getInstance() {
        return INSTANCE;
    }

    public void setValue(TransportConfigureItem item, String value) {
        values.put(item, value);
    }

    public String getStringValue(TransportConfigureItem item) {
        return values.get(item);
    }
}
