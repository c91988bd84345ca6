/*
 * An H5 container plugin whose hooks decline every event: interceptEvent and handleEvent both
 * return false. onPrepare only defers to the base class and adds no actions to the filter.
 */
package com.dalmevia.mpaas.utils;

import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5SimplePlugin;

public class ChipsJsApiPlugin extends H5SimplePlugin {
    public ChipsJsApiPlugin() {
    }

    @Override
    public void onPrepare(H5EventFilter filter) {
        super.onPrepare(filter);
    }

    @Override
    public boolean interceptEvent(H5Event event, H5BridgeContext bridgeContext) {
        return false;
    }

    @Override
    public boolean handleEvent(H5Event event, H5BridgeContext bridgeContext) {
        event.getAction();
        boolean handled = false;

        return handled;
    }

}
