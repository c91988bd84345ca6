/*
 * Runs on every navigation. It passes the path through DGGRouter.build, which may map it to a
 * different path. When the result differs, the interceptor copies the new path, group and
 * destination onto the original postcard before continuing, so the original navigation lands on
 * the replacement page. Navigation is never interrupted.
 */
package com.renmerio.lib_common.routerbase;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

import net.altenex.dggrouter.DGGRouter;

public class DggRouterInterceptor implements IInterceptor {

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        Log.d("11", "======全局路由替换的拦截器=====");
        String originalPath = postcard.getPath();
        Log.d("11", "全局路由替换的拦截器>>原地址>>:" + originalPath);
        // The built postcard is used only to read the resolved path and is never navigated.
        Postcard newPostcard = DGGRouter.getInstance().build(originalPath);
        String newPath = newPostcard.getPath();
        Log.d("11", "全局路由替换的拦截器>>新地址>>:" + newPath);
        if (!TextUtils.equals(originalPath, newPath)) {
            postcard.setPath(newPath);
            postcard.setGroup(newPostcard.getGroup());
            //地址被替换时，同步新地址的目标页面
            try {
                // completion resolves the destination for the new path. If it throws, the error is
                // printed and the postcard keeps the new path and group with its old destination.
                LogisticsCenter.completion(newPostcard);
                postcard.setDestination(newPostcard.getDestination());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {

    }
}
