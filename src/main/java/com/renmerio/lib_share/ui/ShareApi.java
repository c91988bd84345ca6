/*
 * Retrofit service with one POST endpoint that submits a share record. The map is sent as the
 * request body, and the wrapped response arrives through an RxJava Observable.
 */
package com.renmerio.lib_share.ui;

import com.altenex.library.bean.BaseData;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ShareApi {
    /**
     * 描述：分享统计
     */
    @POST("yk/partner/v4/add_partner_share_record.do")
    Observable<BaseData<String>> commitShareCount(@Body HashMap<String, String> map);
}
