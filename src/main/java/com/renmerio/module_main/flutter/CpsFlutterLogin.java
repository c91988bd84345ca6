/*
 * Ensures a logged-in user for a Flutter caller and replies with that user's data. If the user is
 * already logged in, it answers at once. Otherwise it opens the login route, and after a
 * successful login it fetches the profile by user id, stores it through CpsUserHelper and answers
 * from the stored values. Giving up on login and failing to fetch the profile both answer code 201
 * with a "data" entry set to null.
 */
package com.renmerio.module_main.flutter;

import android.app.Activity;

import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.login.common.CpsLoginRoute;
import com.renmerio.login.common.GetUserInfoRequest;
import com.renmerio.login.common.LoginCallback;
import com.renmerio.login.entity.LoginEntity;
import com.renmerio.login.entity.UserInfoEntity;
import com.renmerio.login.widget.CallBack;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;

import net.altenex.dggutil.LogUtils;

public class CpsFlutterLogin {

    public static void cpsLogin(Activity activity, MethodCall call, MethodChannel.Result result) {
        if (CpsUserHelper.isLogin()) {
            HashMap<String, Object> userInfo = new HashMap<>();
            userInfo.put("code", 200);
            // The reply has the same shape as CpsFlutterInfo.cpsUserInfo: the profile map plus
            // userId and token under "data".
            HashMap<String, Object> stringObjectHashMap = CpsUserHelper.getUserInfoStr();
            stringObjectHashMap.put("userId",CpsUserHelper.getUserId());
            stringObjectHashMap.put("token",CpsUserHelper.getToken());
            userInfo.put("data",stringObjectHashMap);
            result.success(userInfo);
        }else{
            CpsLoginRoute.navigation2Login(activity, new LoginCallback() {
                @Override
                public void loginSuccess(LoginEntity loginParam) {
                    // The login entity is not returned directly; its user id is only used to fetch
                    // the profile, and the reply is built after that fetch.
                    GetUserInfoRequest.init().getUserInfo(loginParam.getUserId(), new CallBack<UserInfoEntity>() {
                        @Override
                        public void onSuccess(UserInfoEntity successEntity) {
                            // Storing must come before the reply is built, because the reply reads
                            // the values back from CpsUserHelper instead of from successEntity.
                            CpsUserHelper.setUserInfo(successEntity);

                            HashMap<String, Object> userInfo = new HashMap<>();
                            userInfo.put("code", 200);
                            HashMap<String, Object> stringObjectHashMap = CpsUserHelper.getUserInfoStr();
                            stringObjectHashMap.put("userId",CpsUserHelper.getUserId());
                            stringObjectHashMap.put("token",CpsUserHelper.getToken());
                            userInfo.put("data",stringObjectHashMap);
                            result.success(userInfo);
                        }

                        @Override
                        public void onFailure(String failure) {
                            // A profile-fetch failure logs the same tag as giving up and answers
                            // the same way. Unlike cpsUserInfo's 201 reply, this one includes a
                            // "data" key with a null value.
                            LogUtils.d("giveUpLogin");
                            HashMap<String, Object> callMap = new HashMap<>();
                            callMap.put("code", 201);
                            callMap.put("data", null);
                            result.success(callMap);
                        }
                    });
                }

                @Override
                public void giveUpLogin() {
                    LogUtils.d("giveUpLogin");
                    HashMap<String, Object> callMap = new HashMap<>();
                    callMap.put("code", 201);
                    callMap.put("data", null);
                    result.success(callMap);
                }
            });
        }

    }
}
