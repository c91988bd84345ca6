package com.renmerio.module_individual.ui.application;

import android.app.Application;

import com.renmerio.basemodule.config.IModuleInit;

import net.altenex.dggutil.LogUtils;

/**
 * Module init for the personal centre, created by name from ModuleLifecycleReflexs.
 */
public class MyHomeInit implements IModuleInit {

    @Override
    public boolean onInitAhead(Application application) {
        LogUtils.i("individual组件初始化完成 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitAfter(Application application) {
        return false;
    }
}
