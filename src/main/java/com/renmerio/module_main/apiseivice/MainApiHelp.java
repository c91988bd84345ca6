/*
 * Builds a MainApi client through RxHttpUtils under key "main" using ConstantUrl's base URL.
 */
package com.renmerio.module_main.apiseivice;

import com.altenex.library.RxHttpUtils;

public class MainApiHelp {
    public static MainApi getMainApi() {
        return RxHttpUtils.createApi("main", ConstantUrl.TEST_Main_URL, MainApi.class);
    }
}
