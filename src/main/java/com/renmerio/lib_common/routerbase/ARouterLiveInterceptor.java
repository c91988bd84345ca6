/*
 * Router interceptor that adds account details to navigations towards the live audience and
 * playback routes, and lets every navigation continue. When the user is logged in it attaches
 * userId and token. When a login entity with merchant info exists, it also attaches mchUserId and
 * mchDetailId.
 */
package com.renmerio.lib_common.routerbase;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.renmerio.lib_common.bean.LoginEntity;
import com.renmerio.lib_common.utils.CpsUserHelper;

public class ARouterLiveInterceptor implements IInterceptor {


    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if (postcard.getPath().contains("/live/audience") || postcard.getPath().contains("/live/PlayBackActivity")) {
            Log.d("11", "===============直播拦截===============");
            if (CpsUserHelper.isLogin()) {
                postcard.withString("userId", CpsUserHelper.getUserId())
                        .withString("token", CpsUserHelper.getToken());
            }
            LoginEntity loginEntity = CpsUserHelper.getLoginEntity();
            if (loginEntity != null && loginEntity.getMchInfo() != null) {
                // Null or empty merchant IDs are sent as "", so both keys are present whenever
                // merchant info exists.
                postcard.withString("mchUserId", TextUtils.isEmpty(loginEntity.getMchInfo().getMchUserId()) ? "" : loginEntity.getMchInfo().getMchUserId());
                postcard.withString("mchDetailId", TextUtils.isEmpty(loginEntity.getMchInfo().getMchDetailId()) ? "" : loginEntity.getMchInfo().getMchDetailId());
            }
        }
        // Reached for matching and non-matching paths alike, so this interceptor never halts
        // navigation.
        callback.onContinue(postcard);

    }


    @Override
    public void init(Context context) {

    }

}
