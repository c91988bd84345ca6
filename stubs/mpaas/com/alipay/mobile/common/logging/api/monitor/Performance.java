// Stand-in for the mPaaS performance record (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.common.logging.api.monitor;

import java.util.HashMap;
import java.util.Map;

public class Performance {
    private final Map<String, String> extParams = new HashMap<>();

    public Map<String, String> getExtPramas() {
        return extParams;
    }
}
