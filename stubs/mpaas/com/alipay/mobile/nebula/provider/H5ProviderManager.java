// Stand-in for the H5 container's provider registry (by interface name) (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.nebula.provider;

import java.util.HashMap;
import java.util.Map;

public class H5ProviderManager {
    private static final Map<String, Object> PROVIDERS = new HashMap<>();

    public Object getProvider(String name) {
        return PROVIDERS.get(name);
    }

    public void setProvider(String name, Object provider) {
        PROVIDERS.put(name, provider);
    }
}
