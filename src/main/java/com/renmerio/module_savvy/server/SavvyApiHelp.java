/*
 * Creates the SavvyApi client under the key "savvy", with paths resolved below the app base URL
 * plus the service prefix.
 */
package com.renmerio.module_savvy.server;

import com.renmerio.lib_common.CpsConstant;
import com.altenex.library.RxHttpUtils;

public class SavvyApiHelp {
    public static SavvyApi getSavvyApi() {
        return RxHttpUtils.createApi("savvy",
                CpsConstant.getAppBaseUrl() + "/crisps-app-wap-bff-api/service/",
                SavvyApi.class);
    }
}
