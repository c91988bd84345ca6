/*
 * Retrofit declarations for the organization directory: department lists, the users of a
 * department, a search, and the top department of a merchant. The list and search calls take a
 * caller-filled string map as body.
 */
package com.renmerio.immodeule.api;

import com.renmerio.im.basesdk.http.model.BaseResponse;
import com.renmerio.immodeule.bean.OrgBean;
import com.renmerio.immodeule.bean.RoleListBean;
import com.renmerio.immodeule.bean.TopOrg;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ContactApi {


    @POST("yk/mail/v2/get_dept_list.do")
    Observable<BaseResponse<OrgBean>> findOrgList(@Body HashMap<String, String> stringStringHashMap);

    @POST("yk/mail/v2/get_user_list.do")
    Observable<BaseResponse<OrgBean>> findOrgUserList(@Body HashMap<String, String> stringStringHashMap);

    @POST("yk/mail/v1/search_list.do")
    Observable<BaseResponse<RoleListBean>> searOrgList(@Body HashMap<String, String> stringStringHashMap);

    /**
     * The merchant id travels as the merchantId query parameter.
     */
    @GET("yk/mail/v1/top_dept.do")
    Observable<BaseResponse<TopOrg>> getOrgTopId(@Query("merchantId") String merchantId);
}
