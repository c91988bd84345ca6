package com.renmerio.lib_common;

import android.app.Application;

import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.service.dialog.ARouterDialogAddRouterGroupImpl;
import com.altenex.library.RxHttpUtils;
import com.altenex.library.config.OkHttpConfig;

import okhttp3.OkHttpClient;

/**
 * @des 统一BaseApplication
 * @packgename com.renmerio.lib_common
 */
public abstract class DggApplication extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    /**
     * Log and debug mode are switched on before init, and the manually added route groups are
     * registered only after ARouter.init(this).
     */
    public void initARouter(boolean isDebug){
        ARouter.openLog();     // 打印日志
        ARouter.openDebug();   // 开启调试模式
        ARouter.init(this);

        //外部手动添加路由
        ARouterDialogAddRouterGroupImpl.addRouterGroup();
    }

    /**
     * The OkHttp client comes from the subclass's createOkHttp, given this application and a fresh
     * config builder.
     */
    public void initHttp(){
        OkHttpConfig.Builder builder = new OkHttpConfig.Builder(this);
        RxHttpUtils.getInstance().init(this).config().setOkClient(createOkHttp(this, builder));
    }

    /**
     * Throws NullPointerException rather than returning null when no instance is held.
     */
    public static DggApplication getInstance() {
        if (sInstance == null)
            throw new NullPointerException("please inherit BaseApplication or call setApplication.");
        return sInstance;
    }

    private static DggApplication sInstance;

    public abstract OkHttpClient createOkHttp(Application application, OkHttpConfig.Builder builder);
}
