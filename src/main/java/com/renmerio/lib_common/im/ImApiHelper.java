/*
 * Builds the ImApi service through RxHttpUtils, keyed by its simple name, at the app base URL plus
 * a fixed service path.
 */
package com.renmerio.lib_common.im;

import com.renmerio.lib_common.CpsConstant;
import com.altenex.library.RxHttpUtils;

public class ImApiHelper {
    public static ImApi getImApi() {
        return RxHttpUtils.createApi(
                ImApi.class.getSimpleName(),
                CpsConstant.getAppBaseUrl() + "/crisps-c-middle-service-api/",
                ImApi.class);
    }

}
