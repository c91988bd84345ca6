package com.renmerio.home.apiseivice;

import com.altenex.library.RxHttpUtils;

public class HomeApiHelp {
    /**
     * Creates the API against ConstantUrl.TEST_Home_URL, registered under the key "home".
     */
    public static HomeApi getHomeApi() {
        return RxHttpUtils.createApi("home", ConstantUrl.TEST_Home_URL, HomeApi.class);
    }
}
