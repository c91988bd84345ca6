/*
 * Declares the HTTP endpoints of the IM module as a Retrofit interface. Each call returns an
 * RxJava Observable of BaseData, which a subclass of IMApiObserver subscribes to in order to
 * unwrap the code, message and payload. POST calls send a HashMap or a ReqVo as the JSON request
 * body, and GET calls pass their values as query parameters or a path segment.
 */
package com.renmerio.im_module.api;

import com.renmerio.immodeule.base.CallPhoneBean;
import com.renmerio.immodeule.api.PageList;

import com.renmerio.immodeule.base.BizByKeywordResVo;
import com.renmerio.immodeule.bean.CustomerUserInfo;
import com.renmerio.im_module.entity.CustomerUserTag;
import com.renmerio.immodeule.bean.OrgBean;
import com.renmerio.immodeule.bean.PlannerInfo;
import com.renmerio.immodeule.bean.RoleBean;
import com.renmerio.immodeule.bean.TopOrg;
import com.renmerio.immodeule.base.UserPhoneEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IMApiService {

    //获取电话
    @POST("yk/outbound/shupiancall/bind_hidden.do")
    Observable<BaseData<CallPhoneBean>> getNewUserPhone(@Body ReqVo reqVo);


    /**
     *  获取用户电话列表
     * @param paramsMap
     */
    @POST("yk/merchant/user/v1/get_mch_settled_info_list.do")
    Observable<BaseData<PageList<UserPhoneEntity>>> getUserPhone(@Body HashMap<String, Object> paramsMap);

    /**
     * 获取商家组织列表
     */
    @POST("yk/merchant/mail_list/v1/get_org_list.do")
    Observable<BaseData<OrgBean>> findOrgList(@Body HashMap<String,String> paramsMap);

    /**
     * 获取商家用户列表
     */
    @POST("yk/merchant/mail_list/v1/get_user_list.do")
    Observable<BaseData<OrgBean>> findOrgUserList(@Body HashMap<String,String> paramsMap);

    /**
     * 搜索商家用户列表
     */
    @POST("yk/merchant/mail_list/v1/list_user.do")
    Observable<BaseData<PageList<RoleBean>>> searOrgList(@Body HashMap<String,String> paramsMap);

    /**
     * 获取顶级部门
     */
    @GET("yk/merchant/mail_list/v1/top_dept.do")
    Observable<BaseData<TopOrg>> getOrgTopId(@Query("merchantId") String orgId);

    /**
     * 获取策划师信息
     */
    @GET("service/nk/planner/v1/detail.do")
    Observable<BaseData<PlannerInfo>> getPlannerInfo(@Query("id") String id);

    //获取用户标签
    @POST("manualTag/usertags")
    Observable<BaseData<List<CustomerUserTag>>> getCustomerUserTag(@Body HashMap<String, String> params);

    //获取用户信息
    @GET("manualTag/userprofile/{userId}")
    Observable<BaseData<CustomerUserInfo>> getCustomerInfo(@Path("userId") String userId);

    /**
     * 根据用户id获取商机信息
     */
    @GET("yk/biz_business/v1/find_biz_by_customer_id.do")
    Observable<BaseData<BizByKeywordResVo>> getbziByCustomerId(@Query("userId") String userId);

}
