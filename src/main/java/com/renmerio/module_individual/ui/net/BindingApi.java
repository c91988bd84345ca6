/*
 * Retrofit calls that list the accounts tied to a user id and unbind one; userId goes out as a
 * query parameter, and the unbind map is serialized as the POST body.
 */
package com.renmerio.module_individual.ui.net;

import com.renmerio.module_individual.ui.bean.AccountBean;
import com.altenex.library.bean.BaseData;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BindingApi {

    /**
     * 查询账号列表
     * @param userId
     * @return
     */
    @GET("nk/authentication/find_account_by_user_id.do")
    Observable<BaseData<AccountBean>> findAccount(@Query("userId") String userId);

    /**
     * 解绑账号
     * @param map
     * @return
     */
    @POST("nk/authentication/unbinding_account.do")
    Observable<BaseData<String>> unBindingAccount(@Body HashMap<String, String> map);
}
