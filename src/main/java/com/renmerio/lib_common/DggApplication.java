/*
 * Abstract Application base that keeps the running instance in a static field for getInstance. It
 * offers two setup steps for a subclass to call. initARouter optionally turns on logging,
 * registers route tables by reflection on LogisticsCenter, starts ARouter and then adds extra
 * route groups. initHttp lets the subclass build the OkHttpClient through createOkHttp and
 * installs that client into RxHttpUtils. getInstance only works once onCreate has run.
 */
package com.renmerio.lib_common;

import android.app.Application;

import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.service.dialog.ARouterDialogAddRouterGroupImpl;
import com.altenex.library.RxHttpUtils;
import com.altenex.library.config.OkHttpConfig;

import okhttp3.OkHttpClient;

import java.lang.reflect.Method;

/**
 * @des 统一BaseApplication
 * @packgename com.renmerio.lib_common
 */
public abstract class DggApplication extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        // Set after super.onCreate, so any code reached from the parent class's onCreate still
        // gets the exception from getInstance.
        sInstance = this;
    }

    /**
     * Log and debug mode are switched on before init when isDebug is true, and the manually added route groups are
     * registered only after ARouter.init(this).
     */
    public void initARouter(boolean isDebug){
        // Placed before ARouter.init so that init already runs with logging and debug mode; with
        // isDebug false, neither one is switched on.
        if (isDebug) {
            ARouter.openLog();     // 打印日志
            ARouter.openDebug();   // 开启调试模式
        }
        // If LogisticsCenter has no register(String) method, this throws IllegalStateException and
        // ARouter.init is never reached.
        registerRouteTables();
        ARouter.init(this);

        //外部手动添加路由
        ARouterDialogAddRouterGroupImpl.addRouterGroup();
    }

    /**
     * The route tables of every module (arouter-api's own tables too). registerRouteTables hands each one to
     * LogisticsCenter.register before ARouter.init, so init takes its routes from this list rather than
     * searching for them; a table whose class is not present is skipped.
     */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$lib_common",
            "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$module_individual",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$cp_scan",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$cps_mpaas",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$custom",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$dggbookpage",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$flutter_reform",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$lib_bugly",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$lib_common",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$lib_cpsMap",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$lib_cpsim",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$lib_login",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$lib_upgrade",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$module_cityopt",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$module_individual",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$module_live",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$module_main",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$module_order_v2",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$module_savvy",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$module_tradepublish",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$module_v2_home",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$oldfilepreview",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$videoRecording",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$cp_scan",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$cps_mpaas",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$custom",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$dggbookpage",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$flutter_reform",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$immodule",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$lib_bugly",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$lib_common",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$lib_cpsMap",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$lib_cpsim",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$lib_login",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$lib_upgrade",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$live_sdk",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_cityopt",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_individual",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_live",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_login",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_main",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_order_v2",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_savvy",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_tradepublish",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_v2_home",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$oldfilepreview",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$videoRecording"
    };

    private static void registerRouteTables() {
        try {
            // getDeclaredMethod finds register whatever its visibility, and setAccessible lets
            // invoke call it even when it is not public.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                try {
                    // Class.forName loads each table class. A name with no class in this build,
                    // such as a module left out of the app, is skipped, and the loop goes on to
                    // the next entry.
                    Class.forName(table);
                } catch (ClassNotFoundException e) {
                    continue;
                }
                // The null receiver only works because register is static. An exception thrown
                // inside register comes back as InvocationTargetException, which the outer catch
                // handles, so the remaining tables are not registered.
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            // Wraps lookup, access and invocation failures in an unchecked exception, so
            // initARouter needs no throws clause and the failure propagates out of it.
            throw new IllegalStateException(e);
        }
    }

    public void initHttp(){
        OkHttpConfig.Builder builder = new OkHttpConfig.Builder(this);
        // Java evaluates RxHttpUtils.getInstance().init(this).config() before the setOkClient
        // argument. RxHttpUtils is therefore initialised before the subclass's createOkHttp runs.
        // The builder passed in is created with this application.
        RxHttpUtils.getInstance().init(this).config().setOkClient(createOkHttp(this, builder));
    }

    public static DggApplication getInstance() {
        // Throws until a subclass instance has passed through onCreate.
        if (sInstance == null)
            throw new NullPointerException("please inherit BaseApplication or call setApplication.");
        return sInstance;
    }

    /**
     * Shared across the process: onCreate writes it and getInstance reads it.
     */
    private static DggApplication sInstance;

    /**
     * Receives this application and the builder made in initHttp, and returns the client that
     * RxHttpUtils will use. It is called once per initHttp call.
     */
    public abstract OkHttpClient createOkHttp(Application application, OkHttpConfig.Builder builder);
}
