/*
 * Static factories that return Retrofit implementations of this package's API interfaces, each
 * bound to a base URL: the default one, the upgrade or invite URLs from RequestUrl, or the app
 * base URL with or without a service path.
 */
package com.renmerio.module_individual.ui.net;

import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.net.CpsRetrofitUtils;
import com.altenex.library.RxHttpUtils;

public class PersonApiHelper {

    @Deprecated
    public static PersonApi getPersonApi (){
        return CpsRetrofitUtils.createDefaultApi(PersonApi.class);
    }

    public static BindingApi getBindingApi (){
        return CpsRetrofitUtils.createDefaultApi(BindingApi.class);
    }

    public static AboutApi getAboutApi (){
        return CpsRetrofitUtils.createApi(RequestUrl.BASE_UPGRADE_URL,AboutApi.class);
    }

    /**
     * setSystemWhiteInfo and getSystemWhiteInfo build identical AboutApi instances through
     * RxHttpUtils, keyed by the simple class name, so either one can call both whitelist methods.
     */
    public static AboutApi setSystemWhiteInfo (){
        return RxHttpUtils.createApi(AboutApi.class.getSimpleName(),
                CpsConstant.getAppBaseUrl(),
                AboutApi.class);
    }

    public static AboutApi getSystemWhiteInfo (){
        return RxHttpUtils.createApi(AboutApi.class.getSimpleName(),
                CpsConstant.getAppBaseUrl(),
                AboutApi.class);
    }

    public static InviteApi getInviteApi (){
        return CpsRetrofitUtils.createApi(RequestUrl.BASE_INVITE_URL,InviteApi.class);
    }

    public static EnterpriseApi getEnterpriseApi (){
        return CpsRetrofitUtils.createDefaultApi(EnterpriseApi.class);
    }

    /**
     * Uses the same PersonApi paths under a different service path than
     * PersonApi.getPersonApiBaseUrl, so each call's target depends on which factory built the
     * instance.
     */
    public static PersonApi getNodePersonApi (){
        return CpsRetrofitUtils.createApi( CpsConstant.getAppBaseUrl()+"/crisps-web-bff-api/service/",PersonApi.class);
    }
}
