/*
 * ARouter interceptor that stops navigation when the device has no network, except for a fixed set
 * of exempt routes. process checks the exempt list first and then the network state. When there is
 * no connection, it interrupts the route with an exception and shows the same warning as a toast
 * on the UI thread.
 */
package com.renmerio.lib_common.routerbase;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.renmerio.base.CpsToastUtils;
import com.renmerio.lib_common.utils.NetworkUtils;
import com.renmerio.lib_common.utils.ThreadUtils;
import com.renmerio.lib_common.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class NetWorkInterceptor implements IInterceptor {
    /**
     * Exempt route paths, filled once in init and matched against the postcard path with exact
     * string comparison through List.contains.
     */
    List<String> noPath = new ArrayList<>();

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if (noPath.contains(postcard.getPath())) {
            callback.onContinue(postcard);
        } else {
            if (NetworkUtils.isNetworkAvailable(Utils.getApp())) {
                callback.onContinue(postcard);
            } else {
                callback.onInterrupt(new Exception("请开启网络"));
                // The toast is posted to the UI thread because interceptor processing may run off
                // the main thread.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CpsToastUtils.warning("请开启网络");
                    }
                });
            }

        }
    }

    @Override
    public void init(Context context) {
        noPath.add("/main/android/main");
        noPath.add("/loginB/inputPhone");
        noPath.add("/loginB/inputVerify");
        noPath.add("/loginB/account_b_login");
        noPath.add("/loginB/find/password");
        noPath.add("/login/verify_login");
        noPath.add("/login/set_password");
    }
}
