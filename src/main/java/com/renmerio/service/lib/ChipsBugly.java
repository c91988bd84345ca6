package com.renmerio.service.lib;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * description: BUGLY0 管理
 * module：platform lib
 */
public interface ChipsBugly extends IProvider {
    /**
     * bugly 管理
     *
     * @param isDebug 是否调试模式
     */
    void initBugly(boolean isDebug);
}
