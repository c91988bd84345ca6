/*
 * Looks up ARouter providers by their interface class; getMpaasInitProvider is a shortcut for
 * MpaasInitProvider.
 */
package com.mpaas.aar.demo.provider;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;

public class MpaasProviderFactory {

    public static MpaasInitProvider getMpaasInitProvider(){ return getProvider(MpaasInitProvider.class); }

    /**
     * ARouter获取并返回
     */
    public static <T extends IProvider> T getProvider(Class<? extends T> clazz) {
        // The result of navigation is cast to T unchecked, so a wrong type only fails where the
        // caller uses it.
        return (T) getARouter().navigation(clazz);
    }

    /**
     * @return ARouter单例
     */
    public static ARouter getARouter() {
        return ARouter.getInstance();
    }

}
