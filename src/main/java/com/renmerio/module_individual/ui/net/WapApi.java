/*
 * Retrofit interface for the wap service; create builds it from the app base URL plus the service
 * path.
 */
package com.renmerio.module_individual.ui.net;

import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.net.CpsRetrofitUtils;
import com.altenex.library.bean.BaseData;

import io.reactivex.Observable;
import retrofit2.http.GET;

/**
 * 移动端 wap 服务（crisps-app-wap-bff-api）的接口
 */
public interface WapApi {

    static WapApi create() {
        // The trailing slash matters, because Retrofit resolves the relative @GET path against
        // this base URL.
        return CpsRetrofitUtils.createApi(CpsConstant.getAppBaseUrl() + "/crisps-app-wap-bff-api/", WapApi.class);
    }

    /**
     * 查询用户可用面试券数量
     */
    @GET("yk/interview/v1/usable_num.do")
    Observable<BaseData<String>> getUseInterViewNumber();
}
