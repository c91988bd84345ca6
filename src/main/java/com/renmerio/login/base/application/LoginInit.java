/*
 * Module init hook that stores the Application in a static field during onInitAhead, so login code
 * can reach it through getInstance. getInstance returns null until that call has run.
 */
package com.renmerio.login.base.application;

import android.app.Application;

import com.renmerio.basemodule.config.IModuleInit;

import net.altenex.dggutil.LogUtils;

public class LoginInit implements IModuleInit {
    @Override
    public boolean onInitAhead(Application application) {
        LoginInit.instance = application;
        LogUtils.i("main组件初始化完成 -- onInitAhead");
        return false;
    }

    private static Application instance;
    public static Application getInstance() {
        return instance;
    }


    @Override
    public boolean onInitAfter(Application application) {
        return false;
    }

}
