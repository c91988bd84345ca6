/*
 * Builds two SavvyApi clients through RxHttpUtils, keyed "savvy" and "savvy_java", each on the app
 * base URL plus a different service path.
 */
package com.renmerio.savvy.server;

import com.renmerio.lib_common.CpsConstant;
import com.altenex.library.RxHttpUtils;

/**
 * 智库模块接口
 */
public class SavvyApiHelp {

    public static SavvyApi getSavvyApi(){
        return RxHttpUtils.createApi("savvy", CpsConstant.getAppBaseUrl()+"/crisps-app-wap-bff-api/service/", SavvyApi.class);
    }


    public static SavvyApi getJavaSavvyApi() {
        return RxHttpUtils.createApi("savvy_java", CpsConstant.getAppBaseUrl() + "/crisps-c-middle-service-api/", SavvyApi.class);
    }

}
