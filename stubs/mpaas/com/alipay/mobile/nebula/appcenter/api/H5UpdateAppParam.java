// Stand-in for the H5 container's app update request (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.nebula.appcenter.api;

import java.util.HashMap;
import java.util.Map;

public class H5UpdateAppParam {
    private final Map<String, String> appMap;
    private final boolean downLoadAmr;
    private final boolean forceRpc;

    private H5UpdateAppParam(Builder builder) {
        this.appMap = builder.appMap;
        this.downLoadAmr = builder.downLoadAmr;
        this.forceRpc = builder.forceRpc;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public Map<String, String> getAppMap() {
        return appMap;
    }

    public boolean isDownLoadAmr() {
        return downLoadAmr;
    }

    public boolean isForceRpc() {
        return forceRpc;
    }

    public static class Builder {
        private Map<String, String> appMap = new HashMap<>();
        private boolean downLoadAmr;
        private boolean forceRpc;

        public Builder setAppMap(Map<String, String> appMap) {
            this.appMap = appMap;
            return this;
        }

        public Builder setDownLoadAmr(boolean downLoadAmr) {
            this.downLoadAmr = downLoadAmr;
            return this;
        }

        public Builder setForceRpc(boolean forceRpc) {
            this.forceRpc = forceRpc;
            return this;
        }

        public H5UpdateAppParam build() {
            return new H5UpdateAppParam(this);
        }
    }
}
