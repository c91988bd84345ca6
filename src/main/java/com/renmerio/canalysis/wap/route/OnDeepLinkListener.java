/*
 * A callback given a target URL and a parameter map for a route jump.
 */
package com.renmerio.canalysis.wap.route;

import java.util.HashMap;

public interface OnDeepLinkListener {
    void jumpRouter(String targetUrl, HashMap<String, Object> bundleParams);
}
