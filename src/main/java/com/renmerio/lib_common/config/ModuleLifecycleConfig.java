/*
 * Supplies the base lifecycle config with the module init class names from ModuleLifecycleReflexs,
 * through one shared instance created on the first getInstance call.
 */
package com.renmerio.lib_common.config;

import com.renmerio.basemodule.config.BaseModuleLifecycleConfig;

public class ModuleLifecycleConfig extends BaseModuleLifecycleConfig {

    private static ModuleLifecycleConfig instance;

    public static ModuleLifecycleConfig getInstance() {
        if (instance == null) {
            instance = new ModuleLifecycleConfig();
        }
        return instance;
    }

    @Override
    protected String[] initModuleNames() {
        // Returns the shared array itself rather than a copy.
        return ModuleLifecycleReflexs.initModuleNames;
    }
}
