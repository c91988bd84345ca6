/*
 * Module start-up hook. The early hook logs a marker and registers MainFlutterPlugin with
 * FlutterConfig. The late hook does nothing. Both hooks return false to their IModuleInit caller.
 */
package com.renmerio.module_main.application;

import android.app.Application;

import com.renmerio.basemodule.config.IModuleInit;
import com.renmerio.lib_flutter.input.FlutterConfig;
import com.renmerio.module_main.flutter.MainFlutterPlugin;

import net.altenex.dggutil.LogUtils;

public class MainHomeInit implements IModuleInit {

    private static Application instance;

    public static Application getInstance() {
        return instance;
    }

    @Override
    public boolean onInitAhead(Application application) {
        LogUtils.e("MainHomeInit");
        // The plugin is registered by class, not by instance, through FlutterConfig's chained
        // builder.
        FlutterConfig.with()
                .addPlugin(MainFlutterPlugin.class);
        return false;
    }

    @Override
    public boolean onInitAfter(Application application) {
        return false;
    }
}
