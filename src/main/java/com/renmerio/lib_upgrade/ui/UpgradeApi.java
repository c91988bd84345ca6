/*
 * Retrofit service with one POST call that sends a string map as the request body and emits the
 * app version wrapped in BaseData.
 */
package com.renmerio.lib_upgrade.ui;

import com.altenex.library.bean.BaseData;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UpgradeApi {

    @POST("crm-middle-app/api/crisps-crm/service/nk/app/edition/v1/get.do")
    Observable<BaseData<AppVersionBean>> getAppVersion(@Body HashMap<String, String> map);

}
