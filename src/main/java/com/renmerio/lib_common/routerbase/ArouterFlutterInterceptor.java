/*
 * An ARouter interceptor for /flutter/main navigations, such as those built by
 * ARouterManager.nvToFlutter. It parses the routerPath JSON extra. When its path matches one of
 * the two configured product-detail Flutter paths, it interrupts the navigation and starts the
 * product-details mini-program instead, on the top activity's UI thread. Any other navigation
 * continues unchanged.
 */
package com.renmerio.lib_common.routerbase;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.renmerio.lib_common.R;
import com.renmerio.lib_common.utils.MpaasIDhelper;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.LogUtils;

public class ArouterFlutterInterceptor implements IInterceptor {

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // Only /flutter/main with a routerPath extra is inspected; every other postcard falls
        // through to onContinue.
        if ("/flutter/main".equals(postcard.getPath()) && postcard.getExtras().containsKey("routerPath")) {
            String routerPath = postcard.getExtras().getString("routerPath");
            LogUtils.e(routerPath);
            // An empty routerPath has nothing to redirect, so the Flutter page opens as is.
            if(TextUtils.isEmpty(routerPath)){
                callback.onContinue(postcard);
                return;
            }

            // Gson parses the JSON into a map; JSON numbers in it come back as Double.
            Map<String, Object> pathMap = new Gson().fromJson(routerPath, new TypeToken<Map<String, Object>>() {
            }.getType());

            if (pathMap.containsKey("path")) {
                String originPath = String.valueOf(pathMap.get("path"));
                String productDetailsOnlineServicePath = ResourcesHelper.getString(R.string.flutter_path_details_service);
                String productDetailsTransactionPath = ResourcesHelper.getString(R.string.flutter_path_details_trade);
                //咨询和查看交易都是用的小程序的
                if (TextUtils.equals(productDetailsOnlineServicePath, originPath)) {
                    ActivityUtils.getTopActivity().runOnUiThread(() -> {
                        // The mini-program gets the raw routerPath string plus every parsed key,
                        // including path and parameter.
                        Map<String, Object> hashm = new HashMap<>(1);
                        hashm.put("routerPath",routerPath);
                        hashm.putAll(pathMap);
                        String id = new MpaasIDhelper().getProductDetailsId();
                        ARouterManager.navApplets(id, false, hashm, ResourcesHelper.getString(R.string.mpaas_path_details_server));
                    });

                    // Interrupting stops the /flutter/main page from opening, while the
                    // mini-program launch runs separately on the UI thread.
                    callback.onInterrupt(new Exception("这个可能有点问题"));
                    return;
                }

                if (TextUtils.equals(productDetailsTransactionPath, originPath)) {
                    ActivityUtils.getTopActivity().runOnUiThread(() -> {
                        Map<String, Object> hashm = new HashMap<>(1);
                        hashm.put("routerPath",routerPath);
                        hashm.putAll(pathMap);
                        String id = new MpaasIDhelper().getProductDetailsId();
                        ARouterManager.navApplets(id, false, hashm, ResourcesHelper.getString(R.string.mpaas_path_details_transaction));
                    });
                    callback.onInterrupt(new Exception("这个可能有点问题"));
                    return;
                }
            }
        }

        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {

    }
}
