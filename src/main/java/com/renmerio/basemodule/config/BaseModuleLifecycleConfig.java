/*
 * Each phase call builds fresh instances, so an object created for initModuleAhead is not the one
 * initModuleAfter uses and cannot carry state between the phases.
 */
package com.renmerio.basemodule.config;

import android.app.Application;

/**
 * 按 initModuleNames 给出的类名依次创建各模块的 IModuleInit 并调用其初始化；
 * 某个模块返回 true 时结束本阶段后面的模块，找不到或无法创建的类跳过
 */
public abstract class BaseModuleLifecycleConfig {

    protected abstract String[] initModuleNames();

    public void initModuleAhead(Application application) {
        for (String name : initModuleNames()) {
            IModuleInit init = newInit(name);
            if (init != null && init.onInitAhead(application)) {
                return;
            }
        }
    }

    public void initModuleAfter(Application application) {
        for (String name : initModuleNames()) {
            IModuleInit init = newInit(name);
            if (init != null && init.onInitAfter(application)) {
                return;
            }
        }
    }

    private IModuleInit newInit(String name) {
        try {
            // Needs a public no-argument constructor. A class that is not an IModuleInit fails the
            // cast and is skipped like a missing one.
            return (IModuleInit) Class.forName(name).newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
