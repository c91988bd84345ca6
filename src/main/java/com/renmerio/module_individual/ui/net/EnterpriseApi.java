/*
 * Retrofit calls for a user's enterprise certifications: listing them, reading one, deleting one,
 * submitting a new one, and fetching a license file id and an auth page URL. Each result comes
 * wrapped in BaseData, and its request runs only once the Observable is subscribed.
 */
package com.renmerio.module_individual.ui.net;

import com.renmerio.module_individual.ui.bean.EnterpriseAuthenticationBean;
import com.renmerio.module_individual.ui.bean.EnterpriseListEntity;
import com.altenex.library.bean.BaseData;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * POST calls here send their map as the request body, while GET calls take a QueryMap whose
 * entries each become a query parameter, so the same keys travel differently depending on the
 * verb.
 */
public interface EnterpriseApi {

    /**
     * 我的-获取认证企业信息列表
     */
    @POST("yk/certification/v2/find_page.do")
    Observable<BaseData<EnterpriseListEntity<EnterpriseAuthenticationBean>>> getEnterpriseList(@Body Map<String, String> map);

    /**
     * 我的-删除企业认证信息
     */
    @GET("yk/certification/v2/delete.do")
    Observable<BaseData<Object>> delEnterpriseInfo(@QueryMap Map<String, String> map);

    /**
     * 我的-获取企业信息详情
     */
    @GET("yk/certification/v2/detail.do")
    Observable<BaseData<EnterpriseAuthenticationBean>> getEnterpriseDetailsInfo(@QueryMap Map<String, String> map);

    /**
     * 获取营业执照文件id
     */
    @GET("yk/certification/v2/license_file_id.do")
    Observable<BaseData<String>> getOssFileId();

    /**
     * 我的-提交企业信息
     */
    @POST("yk/certification/v2/add.do")
    Observable<BaseData<String>> submitEnterprise(@Body Map<String, String> map);

    /**
     * 我的-获取认证h5url
     */
    @POST("yk/certification/v2/get_auth_url.do")
    Observable<BaseData<String>> getEnterpriseH5Url(@Body Map<String, String> map);


}
