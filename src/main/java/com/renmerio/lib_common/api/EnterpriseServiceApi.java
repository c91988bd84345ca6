/*
 * Points at the enterprise service. create appends the service path to the app base URL and asks
 * RxHttpUtils for an implementation, passing the interface's simple name as its first argument.
 */
package com.renmerio.lib_common.api;

import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.bean.Company;
import com.altenex.library.RxHttpUtils;
import com.altenex.library.bean.BaseData;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface EnterpriseServiceApi {

    static EnterpriseServiceApi create(){
        String baseUrl = CpsConstant.getAppBaseUrl() + "/enterprise-java-middle-api/";
        return RxHttpUtils.createApi(EnterpriseServiceApi.class.getSimpleName(), baseUrl, EnterpriseServiceApi.class);
    }


    /**
     * The relative path is appended after the base URL's trailing slash.
     */
    @GET("nk/my/enterprise/v2/get_my_column")
    Observable<BaseData<Company>> getMyColumn(@Query("userPhone") String phone);

}
