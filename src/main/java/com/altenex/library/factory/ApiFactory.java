package com.altenex.library.factory;

import com.altenex.library.RxHttpUtils;
import com.renmerio.lib_common.CpsConstant;

/**
 * Services whose calls name full urls (@Url), made over the client of {@link RxHttpUtils}.
 */
public class ApiFactory {
    private static final ApiFactory INSTANCE = new ApiFactory();

    private ApiFactory() {
    }

    public static ApiFactory getInstance() {
        return INSTANCE;
    }

    public <A> A createApi(Class<A> cls) {
        return RxHttpUtils.createApi(cls.getSimpleName(), CpsConstant.getAppBaseUrl() + "/", cls);
    }
}
