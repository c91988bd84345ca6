/*
 * Creates a JSApi client for the given base URL through RxHttpUtils under key "JS".
 */
package com.renmerio.basemodule.jsweb.jsbridge;

import com.altenex.library.RxHttpUtils;

public class ApiHelper {
   public static JSApi getJsApi(String baseUrl){
       return RxHttpUtils.createApi("JS",baseUrl, JSApi.class);
   }
}
