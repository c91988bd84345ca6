/*
 * An H5 plugin that watches two page-loading actions and logs the target URL of each without
 * altering it. onPrepare registers both action names with the event filter. interceptEvent then
 * reads the "url" parameter from the event's params and logs it with a marker that tells the two
 * actions apart. interceptEvent always returns false, and handleEvent simply defers to the base
 * class, so the plugin adds logging and nothing else.
 */
package com.mpaas.aar.config;

import android.util.Log;

import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.nebula.util.H5Utils;

public class CpsUrlInterceptPlugin extends H5SimplePlugin {

    @Override
    public void onPrepare(H5EventFilter filter) {
        super.onPrepare(filter);
        filter.addAction("h5PageShouldLoadUrl");
        filter.addAction("h5PageShouldLoadData");
    }

    @Override
    public boolean interceptEvent(H5Event event, H5BridgeContext h5BridgeContext) {
        String Action = event.getAction();
        if ("h5PageShouldLoadUrl".equals(Action)) {
            String url = H5Utils.getString(event.getParam(),"url");
            Log.d("=====>", "mpass1:" + url);
        } else if ("h5PageShouldLoadData".equals(Action)) {
            String url = H5Utils.getString(event.getParam(),"url");

            Log.d("=====>", "mpass2:" + url);
        }
        return false;
    }

    @Override
    public boolean handleEvent(H5Event event, H5BridgeContext context) {
        return super.handleEvent(event, context);
    }

}
