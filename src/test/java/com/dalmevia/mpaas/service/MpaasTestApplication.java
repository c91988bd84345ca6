package com.dalmevia.mpaas.service;

import android.app.Application;

import com.altenex.library.config.OkHttpConfig;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.lib_common.DggApplication;
import com.renmerio.mmkv.helper.CpsMMKVHelper;

import net.altenex.dggutil.DGGUtils;

import okhttp3.OkHttpClient;

/** The app's base application with the route tables registered, as the app starts them. */
public class MpaasTestApplication extends DggApplication {

    @Override
    public void onCreate() {
        StartTestSupport.newProcess(this);
        super.onCreate();
        DGGUtils.init(this);
        CpsMMKVHelper.initialize(this);
        initHttp();
        initARouter(true);
        // ARouter starts once per process; later tests' screens open from their own application.
        try {
            StartTestSupport.currentApplication(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public OkHttpClient createOkHttp(Application application, OkHttpConfig.Builder builder) {
        return builder.build();
    }
}
