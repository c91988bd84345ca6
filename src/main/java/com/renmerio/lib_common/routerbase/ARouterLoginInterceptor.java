/*
 * Router interceptor that fills in a userId and sends the user to log in before routes that
 * require it. A route needs login when its path is in NeedLoginPath.stringSet, or when its extras
 * carry an "isLogin" string that parses to a non-zero integer. If the user is not logged in, the
 * login screen is opened from the top activity on the UI thread, and navigation continues only
 * from the login callback. Otherwise navigation continues at once.
 */
package com.renmerio.lib_common.routerbase;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.renmerio.lib_common.bean.LoginEntity;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.service.ChipsProviderFactory;

import net.altenex.dggutil.ActivityUtils;

public class ARouterLoginInterceptor implements IInterceptor {

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        Bundle extras = postcard.getExtras();
        // A userId supplied by the caller is kept. Otherwise the current user's ID is filled in
        // now and set again after a login, when it may have changed.
        final boolean callerSetUserId = extras.containsKey("userId");
        if(!callerSetUserId){
            postcard.withString("userId", "" + CpsUserHelper.getUserId());
        }
        Log.e("11", "ARouterLoginInterceptor>>拦截器>>>:" + postcard.getPath());
        if (NeedLoginPath.stringSet.contains(postcard.getPath()) && !CpsUserHelper.isLogin()) {
            // callback.onContinue is reached on this branch only when the login provider invokes
            // its callback, so the navigation stays pending until then.
            ActivityUtils.getTopActivity().runOnUiThread(() -> {
                ChipsProviderFactory.getLoginProvider().navigation2Login(ActivityUtils.getTopActivity(), (LoginEntity value) -> {
                    if (!callerSetUserId) {
                        postcard.withString("userId", "" + CpsUserHelper.getUserId());
                    }
                    jumpMain(postcard, callback);
                });
            });
        } else if (extras.containsKey("isLogin") && Integer.parseInt(extras.getString("isLogin")) != 0) {
            if (!CpsUserHelper.isLogin()) {
                ActivityUtils.getTopActivity().runOnUiThread(() -> {
                    ChipsProviderFactory.getLoginProvider().navigation2Login(ActivityUtils.getTopActivity(), (LoginEntity value) -> {
                        if (!callerSetUserId) {
                            postcard.withString("userId", "" + CpsUserHelper.getUserId());
                        }
                        jumpMain(postcard, callback);
                    });
                });
            } else {
                jumpMain(postcard, callback);
            }
        } else {
            jumpMain(postcard, callback);
        }
    }


    private void jumpMain(Postcard postcard, InterceptorCallback callback) {
        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {

    }

}
