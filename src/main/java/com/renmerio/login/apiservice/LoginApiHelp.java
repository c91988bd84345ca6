/*
 * Creates the LoginApi proxy through RxHttpUtils under the key login, with the base URL read at
 * call time.
 */
package com.renmerio.login.apiservice;

import com.altenex.library.RxHttpUtils;

public class LoginApiHelp {
    public static LoginApi getLoginApi() {
        return RxHttpUtils.createApi("login", ConstantUrl.getHttpUrl(), LoginApi.class);
    }
}
