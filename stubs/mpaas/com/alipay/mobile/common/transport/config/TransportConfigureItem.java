// Stand-in for the mPaaS network settings' keys (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.common.transport.config;

public enum TransportConfigureItem {
    IGNORE_NETWORK_STATE
}
