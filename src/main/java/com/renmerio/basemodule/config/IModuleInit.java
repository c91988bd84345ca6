package com.renmerio.basemodule.config;

import android.app.Application;

/**
 * Two startup hooks; each returns whether the initialization flow should stop.
 */
public interface IModuleInit {
    /**
     * Application启动进行初始化
     *
     * @param application 全局实例
     * @return 是否结束初始化流程
     */
    boolean onInitAhead(Application application);

    /**
     * Application启动进行初始化
     *
     * @param application 全局实例
     * @return 是否结束初始化流程
     */
    boolean onInitAfter(Application application);

}
