package com.renmerio.videorecording.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.renmerio.videorecording.entity.VideoPublishUserEntity;
import com.altenex.library.net.Config;
import com.kingja.loadsir.callback.Callback;

import io.reactivex.functions.Action;

/**
 * 宿主应用交给拍摄模块的配置：发布人、网络配置、LoadSir 页面、登录失效与上传完成的回调
 */
public class ConfigViewModel {

    public VideoPublishUserEntity userEntity;

    /** false 表示登录失效，宿主应用去登录 */
    public final MutableLiveData<Boolean> loginState = new MutableLiveData<>();

    /** 上传完成后宿主应用要做的事 */
    public Action completeAction;

    private Config config;
    private boolean merchant;
    private boolean firstOpen = true;

    private Class<? extends Callback> errorCallBack;
    private Class<? extends Callback> loadingCallBack;
    private int errorMsgID;

    /** C 端（个人用户）发布 */
    public void debugInit() {
        merchant = false;
    }

    /** B 端（商户）发布 */
    public void debugBInit() {
        merchant = true;
    }

    public boolean isMerchant() {
        return merchant;
    }

    public void setUserEntity(VideoPublishUserEntity userEntity) {
        this.userEntity = userEntity;
    }

    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public void setCompleteAction(Action completeAction) {
        this.completeAction = completeAction;
    }

    /**
     * 列表页只用到错误页与加载页
     *
     * @param errorMsgID 错误页中显示错误信息的 TextView 的 id
     */
    public void setLoadSirCallBack(Class<? extends Callback> emptyCallBack, Class<? extends Callback> errorCallBack,
                                   Class<? extends Callback> loadingCallBack, int errorMsgID) {
        this.errorCallBack = errorCallBack;
        this.loadingCallBack = loadingCallBack;
        this.errorMsgID = errorMsgID;
    }

    public boolean isHasLoadSir() {
        return errorCallBack != null && loadingCallBack != null;
    }

    public Class<? extends Callback> getErrorCallBack() {
        return errorCallBack;
    }

    public Class<? extends Callback> getLoadingCallBack() {
        return loadingCallBack;
    }

    public int getErrorMsgID() {
        return errorMsgID;
    }

    public boolean isFirstOpen() {
        return firstOpen;
    }

    public void setFirstOpen(boolean firstOpen) {
        this.firstOpen = firstOpen;
    }

    /**
     * 发布中的提示：自家应用提示在哪里查看作品
     */
    public String getVideoPublishTip() {
        boolean chips = CpsMMKVHelper.with().getBoolean("videoRecordingIsChips", false);
        String appName = CpsMMKVHelper.with().getString("videoRecordingAppName", "");
        if (chips) {
            return "视频发布中，发布成功后可在" + appName + "「我的-作品」中查看";
        }
        return "视频发布中，请勿退出当前页面";
    }
}
