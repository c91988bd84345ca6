/*
 * Callbacks for login success, a required login and a router jump, each given a native URL and a
 * map of base parameters.
 */
package com.renmerio.canalysis.wap.route;

import java.util.HashMap;

public interface OnLoginSucLister {
    void onLoginSuc(String nativeUrl, HashMap<String,Object> baseParamsMap);
    void onAppNeedLogin(String nativeUrl, HashMap<String,Object> baseParamsMap);
    void onRouterJump(String nativeUrl, HashMap<String,Object> baseParamsMap);
}
