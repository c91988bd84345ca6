/*
 * Retrofit calls for the app version record and for reading or adding system whitelist content;
 * each returned Observable sends its request only once subscribed.
 */
package com.renmerio.module_individual.ui.net;

import com.renmerio.lib_common.bean.AppVersionBean;
import com.renmerio.module_individual.ui.bean.WhiteInfo;
import com.renmerio.module_individual.ui.bean.WhiteInfoBean;
import com.altenex.library.bean.BaseData;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Description：关于系统
 */
public interface AboutApi {

    /**
     * No leading slash, so Retrofit appends this path to the base URL's own path, while the
     * whitelist paths below start with a slash and replace that path.
     */
    @POST("api/crisps-crm/service/nk/app/edition/v1/get.do")
    Observable<BaseData<AppVersionBean>> getAppVersion(@Body HashMap<String, String> map);


    /**
     * 获取系统白名单
     */
    @POST("/crisps-tac-manageplatform/mpaas/white/getSystemWhiteInfo")
    Observable<BaseData<WhiteInfo>>getSystemWhiteInfo(@Body Map<String ,String> map);

    /**
     * 设置系统白名单
     */
    @POST("/crisps-tac-manageplatform/mpaas/white/addContent")
    Observable<BaseData<WhiteInfoBean>> setSystemWhiteInfo(@Body Map<String ,String> map);
}
