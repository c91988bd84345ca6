// Stand-in for the H5 container's plugin base: takes the JS API actions it adds to the filter (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.h5container.api;

public class H5SimplePlugin {
    public void onPrepare(H5EventFilter filter) {
    }

    /** True stops the event before any plugin handles it. */
    public boolean interceptEvent(H5Event event, H5BridgeContext context) {
        return false;
    }

    /** True when this plugin handled the event. */
    public boolean handleEvent(H5Event event, H5BridgeContext context) {
        return false;
    }

    public void onRelease() {
    }
}
