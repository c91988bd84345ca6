/*
 * Starts the shared app in a fixed order: the base class first, then the modules' ahead pass, then
 * their after pass. The OkHttp client is built by ComRxHttpUtils from the application alone.
 */
package com.renmerio.lib_common;

import android.app.Application;

import com.renmerio.lib_common.config.ModuleLifecycleConfig;
import com.renmerio.lib_common.net.ComRxHttpUtils;
import com.altenex.library.config.OkHttpConfig;

import okhttp3.OkHttpClient;

/**
 * 各 app 共用的 Application：启动时初始化各业务模块，网络客户端用 ComRxHttpUtils 的配置。
 */
public class CommonApplication extends DggApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        ModuleLifecycleConfig.getInstance().initModuleAhead(this);
        ModuleLifecycleConfig.getInstance().initModuleAfter(this);
    }

    @Override
    public OkHttpClient createOkHttp(Application application, OkHttpConfig.Builder builder) {
        return ComRxHttpUtils.createOkHttp(application);
    }
}
