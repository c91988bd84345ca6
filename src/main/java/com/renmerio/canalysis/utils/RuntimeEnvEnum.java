package com.renmerio.canalysis.utils;

/**
 * 当前运行环境
 */

public enum RuntimeEnvEnum {
    /**
     * 开发环境
     */
    D_DEV,
    /**
     * 测试环境
     */
    T_TEST,
    /**
     * 预发布环境
     */
    Y_PRE,
    /**
     * 生产环境
     */
    P_PRO
}
