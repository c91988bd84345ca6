/*
 * ARouter interceptor that guards the video recording home route while letting every other route
 * pass straight through. That route continues only once the user is logged in, opening the login
 * flow first if needed. Before continuing, initVideoProvider fetches the recording provider
 * through ARouter and pushes into it the app name, an upload-complete navigation, cloud storage
 * settings, current user details, load-state callback classes and network configuration.
 */
package com.renmerio.lib_common.routerbase;

import android.content.Context;

import androidx.arch.core.util.Function;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.DomainConfig;
import com.renmerio.lib_common.R;
import com.renmerio.lib_common.loadsir.EmptyCallback;
import com.renmerio.lib_common.loadsir.ErrorCallback;
import com.renmerio.lib_common.loadsir.LoadingCallback;
import com.renmerio.lib_common.net.CpsRetrofitUtils;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.Utils;
import com.renmerio.service.ChipsProviderFactory;
import com.renmerio.videorecording.entity.VideoPublishUserEntity;
import com.renmerio.videorecording.service.VideoRecordingProviderImpl;
import com.altenex.coshelper.CosConfig;
import com.altenex.library.net.Config;

public class VideoPublishInterceptor implements IInterceptor {
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // Exact, case-sensitive match on the route path; any other path continues untouched.
        if (postcard.getPath().equals("/recording/VideoRecording/home")) {
            if (CpsUserHelper.isLogin()) {
                initVideoProvider();
                callback.onContinue(postcard);
            } else {
                // Here the route resumes only from inside the login callback; if that callback is
                // never invoked, this code neither continues nor interrupts the navigation.
                ChipsProviderFactory.getLoginProvider().navigation2Login(Utils.getApp(), loginEntity -> {
                    initVideoProvider();
                    callback.onContinue(postcard);
                });
            }
        } else {
            callback.onContinue(postcard);
        }

    }

    @Override
    public void init(Context context) {

    }

    /**
     * Runs on each guarded navigation and reads the token, user id and name at call time, so the
     * values belong to whoever is logged in at that moment.
     */
    private void initVideoProvider() {
        VideoRecordingProviderImpl videoRecordingProvider = ARouter.getInstance().navigation(VideoRecordingProviderImpl.class);
        videoRecordingProvider.setAppConfig(true, DomainConfig.with().getAppName());
        // After an upload completes, it navigates to the main screen with selectedIndex 3 and
        // childPageIndex 2 as int extras.
        videoRecordingProvider.addUploadCompleteObserver(() -> {

            ChipsProviderFactory
                    .getDGGRouter()
                    .build("/main/android/main")
                    .withInt("selectedIndex", 3)
                    .withInt("childPageIndex", 2)
                    .navigation();
        });
        // Cloud storage settings use the app base URL as hostname and the system secret from
        // CpsConstant.
        videoRecordingProvider.cosRetry(CosConfig.Build()
                .setBucketName("test-crisps-1258378054")
                .setHostname(CpsConstant.getAppBaseUrl())
                .setSysCode("crisps-app")
                .setSecret(CpsConstant.getSysSecret())
                .setRegion("ap-chengdu"));

        VideoPublishUserEntity userEntity = new VideoPublishUserEntity();
        userEntity.setToken(CpsUserHelper.getToken());
        userEntity.setAuthorId(CpsUserHelper.getUserId());
        // Author type is fixed at 1 for every upload started through this interceptor.
        userEntity.setAuthorType(1);
        userEntity.setAuthorName(CpsUserHelper.getUserName());
        videoRecordingProvider.setUserEntity(userEntity);

        // Hands over the empty, error and loading placeholder classes plus the view id where error
        // text is shown.
        videoRecordingProvider.setLoadSirCallBack(EmptyCallback.class, ErrorCallback.class, LoadingCallback.class, R.id.tv_err_msg);

        videoRecordingProvider.setNetWorkConfig(CpsRetrofitUtils.getConfig(CpsConstant.getAppBaseUrl()));

        // The supplied function ignores its input string and always builds the config from the app
        // base URL, the same way as setNetWorkConfig above.
        videoRecordingProvider.getWorkConfigFunction(new Function<String, Config>() {
            @Override
            public Config apply(String input) {
                return CpsRetrofitUtils.getConfig(CpsConstant.getAppBaseUrl());
            }
        });
    }

}
