package com.renmerio.immodeule;

import com.renmerio.im.basesdk.sdk.RuntimeEnvEnum;

import java.util.HashMap;

/**
 * @describe: 配置
 */
public interface ChipsIMConfigCreate {
    /**
     * 环境参数
     * */
    RuntimeEnvEnum getRuntimeEnvEnum();

    /**
     * 加密参数
     * */
    String getSecret();

    /**
     * sysCode
     * */
    String getSysCode();

    /**
     * 是否打印日志
     * @return
     */
    boolean needLog();

    /**
     *  是否需要顶部工具类，如果需要客户自己添加依赖支持
     */
    default boolean needTopBar() {
        // By default the top bar is off.
        return false;
    }

    /**
     * 当需要使用 其他群众环境的时候配置path 信息，或者非标准的SYSCODE h5 H5调用原生路由使用
     */
    default HashMap<String, String> getUrls() {
        // Return null or an empty map to keep the SDK's default URLs. ImModuleConfig only passes
        // on a non-empty map.
        return null;
    }

}
