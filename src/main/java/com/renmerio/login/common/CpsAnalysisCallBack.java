/*
 * Listener that receives an event name and a parameter map for each analytics point.
 */
package com.renmerio.login.common;

import java.util.Map;

public interface CpsAnalysisCallBack {
    /**
     * 埋点监听
     */
    void onAnalysisPoint(String behavior, Map<String, Object> params);
}
