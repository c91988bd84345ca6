/*
 * Declares the Retrofit endpoints of the authentication service: login, SMS and graphic code
 * checks, password and phone management, logout, user info, and anonymous-ID registration and
 * binding. Paths are relative, so they resolve against the base URL that LoginApiHelp passes when
 * it builds the proxy. Most methods return an RxJava Observable of the shared Response wrapper, so
 * no request is sent until something subscribes. getGraphCode instead returns a raw Call of the
 * response body, which the caller must execute or enqueue itself. Request bodies are untyped maps,
 * and their keys must match what the server expects.
 */
package com.renmerio.login.apiservice;

import com.renmerio.login.entity.AnonymousBean;
import com.renmerio.login.entity.BindBean;
import com.renmerio.login.entity.BindUserAnonymousBean;
import com.renmerio.login.entity.LoginEntity;
import com.renmerio.login.entity.QueryUserIdBean;
import com.renmerio.login.entity.UserInfoEntity;
import com.altenex.net.response.Response;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginApi {
    //登录接口
    @POST("nk/authentication/login.do")
    Observable<Response<LoginEntity>> login(@Body Map<String,Object> map);

    //发送短信
    @POST("nk/authentication/send_sms_code.do")
    Observable<Response<String>> senSms(@Body Map<String,Object> map);

    //校验短信
    @Headers({"isNeedLoading:need"})
    @POST("nk/authentication/verify_sms_code.do")
    Observable<Response<Object>> verifySmsCode(@Body Map<String,Object> map);


    //获取图形验证码
    @Headers({"isNeedLoading:need"})
    @GET("nk/authentication/get_graph_code.do")
    Call<ResponseBody> getGraphCode(@Query("phone") String       phone);

    //验证图形验证码
    @GET("nk/authentication/verify_graph_code.do")
    Observable<Response<Boolean>> checkGraphCode(@Query("phone") String phone, @Query("graphCode") String code);

    //绑定账号
    @Headers({"isNeedLoading:need"})
    @POST("nk/authentication/bind_account.do")
    Observable<Response<BindBean>> bindAccount(@Body Map<String,Object> map);

    //注册
    @Headers({"isNeedLoading:need"})
    @POST("nk/authentication/register_user.do")
    Observable<Response<Object>> register(@Body Map<String,Object> map);

    //设置密码
    @Headers({"isNeedLoading:need"})
    @POST("nk/authentication/set_password.do")
    Observable<Response<Object>> setPassword(@Body Map<String,Object> map);

    //更新密码
    @Headers({"isNeedLoading:need"})
    @POST("nk/authentication/update_password.do")
    Observable<Response<Object>> updatePassword(@Body Map<String,Object> map);

    //更新密码
    @POST("nk/authentication/update_password.do")
    Observable<Response<Object>> updatePassword(@HeaderMap Map<String, Object> header, @Body Map<String,Object> map);

    //验证密码
    @Headers({"isNeedLoading:need"})
    @POST("nk/authentication/verify_password.do")
    Observable<Response<Object>> verifyPassword(@Body Map<String,Object> map);


    //绑定手机号
    @Headers({"isNeedLoading:need"})
    @POST("nk/authentication/binding_phone.do")
    Observable<Response<LoginEntity>> bindingPhone(@Body Map<String,Object> map);

    //退出登录
    @GET("nk/authentication/login_out.do")
    Observable<Response<String>> loginOut(@Query("token") String token);

    //获取用户信息
    @GET("nk/authentication/get_user_info.do")
    Observable<Response<UserInfoEntity>> getUserInfo(@Query("userId") String userId);

    /**
     * 更换手机号
     */
    @Headers({"isNeedLoading:need"})
    @POST("nk/authentication/change_phone.do")
    Observable<Response<Object>> changePhone(@Body Map<String,Object> map);

    /**
     * Sends a GET with appId as a query parameter and returns the payload as a plain string inside
     * Response. It declares no fixed header.
     */
    @GET("nk/authentication/get_zhi_fu_bao.do")
    Observable<Response<String>> getAliPayAuthorizationCode(@Query("appId") String appId);


    /**
     * 找回密码
     */
    @Headers({"isNeedLoading:need"})
    @POST("nk/authentication/retrieve_password.do")
    Observable<Response<Object>> retrievePassword(@Body Map<String,Object> map);


    /**
     * 查询匿名信息
     */
    @POST("nk/authentication/v1/find_anonymous_info.do")
    Observable<Response<AnonymousBean>> anonymousQuery(@Body Map<String,Object> map);

    /**
     * 注册匿名Id
     */
    @POST("nk/authentication/v1/register_anonymous_id.do")
    Observable<Response<AnonymousBean>> createAnonymous(@Body Map<String,String> map);

    /**
     * 端用户上下线
     */
    @POST("nk/authentication/v1/bind_user_anonymous.do")
    Observable<Response<BindUserAnonymousBean>> bindUserAnonymous(@Body Map<String,Object> map);

    /**
     * 端用户上下线
     */
    @POST("nk/authentication/v1/unbind_user_anonymous.do")
    Observable<Response<BindUserAnonymousBean>> unBindUserAnonymous(@Body Map<String,Object> map);


    /**
     * The payload is a list, so one user ID can map to several QueryUserIdBean entries or to none.
     */
    @GET("nk/authentication/v1/find_anonymous_by_userId.do")
    Observable<Response<ArrayList<QueryUserIdBean>>> queryUserid(@Query("userId") String  userId);
}
