/*
 * Exposes the video recording module to the rest of the app as an ARouter provider. Most setters
 * push their argument into the config view model held by the RecordingViewModelFactory singleton
 * and return this, so a host can chain them before calling openVideoRecordingHomePage; that shared
 * view model is where these settings end up. cosRetry initializes the CpsCosHelper singleton,
 * setAppConfig writes to MMKV, and init is empty, so setup happens only through these explicit
 * calls.
 */
package com.renmerio.videorecording.service;

import android.content.Context;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.renmerio.videorecording.entity.VideoPublishUserEntity;
import com.renmerio.videorecording.utils.Utils;
import com.renmerio.videorecording.viewModel.RecordingViewModelFactory;
import com.altenex.coshelper.CosConfig;
import com.altenex.coshelper.CpsCosHelper;
import com.altenex.library.net.Config;
import com.kingja.loadsir.callback.Callback;

import io.reactivex.functions.Action;

public class VideoRecordingProviderImpl implements IProvider {

    /**
     * Set by getWorkConfigFunction; this class stores the function but does not call it.
     */
    public Function<String, Config> configFunction;

    /**
     * 设置是否debug
     *
     * @param isDebug true debug  false 正式
     */
    public VideoRecordingProviderImpl setDebug(boolean isDebug) {
        // true calls debugBInit and false calls debugInit on the shared config view model.
        if (isDebug) {
            RecordingViewModelFactory.getInstance().getConfigViewModel().debugBInit();
        } else {
            RecordingViewModelFactory.getInstance().getConfigViewModel().debugInit();
        }
        return this;
    }

    /**
     * 配置用户实体
     *
     * @param videoPublishUserEntity 用户实体
     */
    public VideoRecordingProviderImpl setUserEntity(VideoPublishUserEntity videoPublishUserEntity) {
        RecordingViewModelFactory.getInstance().getConfigViewModel().setUserEntity(videoPublishUserEntity);
        return this;
    }

    /**
     * 设置网络配置
     */
    public VideoRecordingProviderImpl setNetWorkConfig(Config config) {
        RecordingViewModelFactory.getInstance().getConfigViewModel().setConfig(config);
        return this;
    }

    /**
     * 保存网络配置获取函数
     */
    public VideoRecordingProviderImpl getWorkConfigFunction(Function<String, Config> configFunction) {
        this.configFunction = configFunction;
        return this;
    }

    /**
     * 设置退出登录监听
     */
    public VideoRecordingProviderImpl addLoginOutObserver(LifecycleOwner lifecycleOwner, Observer<Boolean> observer) {
        // The observer is bound to lifecycleOwner, so login-state changes stop being delivered
        // once that owner is destroyed.
        RecordingViewModelFactory.getInstance().getConfigViewModel()
                .loginState.observe(lifecycleOwner, observer);

        return this;
    }

    /**
     * 设置上传完成监听
     */
    public VideoRecordingProviderImpl addUploadCompleteObserver(Action completeAction) {
        RecordingViewModelFactory.getInstance().getConfigViewModel()
                .setCompleteAction(completeAction);
        return this;
    }

    /**
     * 设置LoadSir CallBack
     *
     * @param emptyCallback   空页面
     * @param errorCallback   错误页面
     * @param loadingCallback 加载页面
     * @param timeout         超时时间
     */
    public VideoRecordingProviderImpl setLoadSirCallBack(
            Class<? extends Callback> emptyCallback,
            Class<? extends Callback> errorCallback,
            Class<? extends Callback> loadingCallback,
            int timeout) {
        RecordingViewModelFactory.getInstance().getConfigViewModel()
                .setLoadSirCallBack(emptyCallback, errorCallback, loadingCallback, timeout);
        return this;
    }

    /**
     * 设置cos
     *
     * @param cosConfig 腾讯云上传配置
     */
    public VideoRecordingProviderImpl cosRetry(CosConfig cosConfig) {
        // Passes the application context from Utils.getApp(), so the helper is not tied to an
        // activity.
        CpsCosHelper.getInstance()
                .cosInit(Utils.getApp(), cosConfig);
        return this;
    }

    /**
     * 跳转视频录制主页
     */
    public void openVideoRecordingHomePage() {
        // Navigates by route path; the target page must be registered under exactly this string.
        ARouter.getInstance().build("/recording/VideoRecording/home").navigation();
    }

    /**
     * 写入自身商户的配置到 MMKV中
     *
     * @param isChips      是否是自家应用
     * @param videoAppName 应用名称
     */
    public void setAppConfig(Boolean isChips, String videoAppName) {
        // Writes two fixed MMKV keys, so the values persist across launches and a later call
        // overwrites an earlier one.
        CpsMMKVHelper.with().putBoolean("videoRecordingIsChips", isChips);
        CpsMMKVHelper.with().putString("videoRecordingAppName", videoAppName);
    }


    /**
     * IProvider requires init, which ARouter calls when the provider is first created; here it
     * does nothing.
     */
    @Override
    public void init(Context context) {

    }
}
