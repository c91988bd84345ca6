/*
 * Wraps RichAuth initialisation and pre-login and records each in a volatile status field, so
 * other code can poll progress through the is* checks while the SDK works asynchronously. Both
 * wrappers pass success or failure on to an optional caller callback. An exception thrown by the
 * call itself becomes a failure with a fixed message. txPreLogin does not check init status
 * itself.
 */
package com.renmerio.login.utils;

import android.content.Context;

import com.rich.oauth.callback.InitCallback;
import com.rich.oauth.callback.PreLoginCallback;
import com.rich.oauth.core.RichAuth;

import net.altenex.dggutil.ActivityUtils;

public class TxLoginInitUtl {

    // 初始化状态 1：初始化开始；2：初始化成功；3：初始化失败
    private static  volatile int mInitTxSdkStatus = 0;

    // 预登录状态 1：开始；2：成功；3：失败
    private static  volatile int mTxPrePhoneStatus = 0;



    /**
     * Status is set to 1 before the SDK call, so isInitIng is true while it runs. The wrapped
     * callback moves it to 2 or 3 before the caller's callback runs, so the caller already sees
     * the final status.
     */
    public static void init(Context context,String appId,InitCallback initCallback) {
        try{
            mInitTxSdkStatus = 1;
            RichAuth.getInstance().init(context,appId, new InitCallback() {
                @Override
                public void onInitSuccess() {
                    mInitTxSdkStatus = 2;
                    if(initCallback!=null){
                        initCallback.onInitSuccess();
                    }
                }

                @Override
                public void onInitFailure(String error) {
                    mInitTxSdkStatus = 3;
                    if(initCallback!=null){
                        initCallback.onInitFailure(error);
                    }
                }
            });

        }catch (Exception e){
            // An exception from the init call ends in status 3 and the same failure path, with a
            // fixed message in place of the SDK's.
            mInitTxSdkStatus = 3;
            if(initCallback!=null){
                initCallback.onInitFailure("初始化异常");
            }
        }
    }



    public static void txPreLogin(PreLoginCallback callback) {
        try{
            mTxPrePhoneStatus = 1;
            // Pre-login runs against whichever activity is on top at the moment of the call.
            RichAuth.getInstance().preLogin(ActivityUtils.getTopActivity(), new PreLoginCallback() {
                @Override
                public void onPreLoginSuccess() {
                    mTxPrePhoneStatus = 2;
                    if(callback!=null){
                        callback.onPreLoginSuccess();
                    }
                }

                @Override
                public void onPreLoginFailure(String errorMsg) {
                    mTxPrePhoneStatus = 3;
                    if(callback!=null){
                        callback.onPreLoginFailure(errorMsg);
                    }
                }
            });

        }catch (Exception e){
            mTxPrePhoneStatus = 3;
            if(callback!=null){
                callback.onPreLoginFailure("预登录失败");
            }
        }
    }


    /**
     * Status 0, the initial value, means the call was never made, and every check here returns
     * false for it.
     */
    public static boolean isInitIng(){
        return mInitTxSdkStatus==1;
    }


    public static boolean isInitSuccess(){
        return mInitTxSdkStatus==2;
    }



    public static boolean isPrePhoneSuccess(){
        return mTxPrePhoneStatus == 2;
    }

    public static boolean isPrePhoneIng(){
        return mTxPrePhoneStatus == 1;
    }

    public static boolean isPrePhoneFail(){
        return mTxPrePhoneStatus == 3;
    }

}
