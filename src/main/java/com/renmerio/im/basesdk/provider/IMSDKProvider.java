/*
 * Contract an app module implements so the IM SDK can fetch its settings through ARouter's
 * IProvider lookup: a logging switch, runtime environment, IM config, system code and secret, plus
 * optional top-bar and URL-map defaults.
 */
package com.renmerio.im.basesdk.provider;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.renmerio.im.basesdk.ChipsIMConfig;
import com.renmerio.im.basesdk.sdk.RuntimeEnvEnum;

import java.util.HashMap;

/**
 * description: 即时通讯的provider
 */
public interface IMSDKProvider extends IProvider {

    /**
     * 是否需要调试工具
     *
     * @return
     */
    boolean needLog();

    /**
     * 打包类型
     *
     * @return
     */
    RuntimeEnvEnum getRuntimeEnvEnum();

    /**
     * 是否需要topbar
     *
     * @return
     */
    default boolean needTopBar() {
        // Implementations that do not override this get no top bar.
        return false;
    }

    /**
     * 需要传的Urls
     *
     * @return
     */
    default HashMap<String, String> getUrls() {
        // Each call returns a new empty mutable map, so a caller that adds entries does not affect
        // later calls.
        HashMap<String, String> map = new HashMap<>();
        return map;
    }

    /**
     * im 的一些配置初次
     *
     * @return
     */
    ChipsIMConfig imConfig();


    /**
     * 获取系统code
     *
     * @return
     */
    String getSysCode();

    /**
     * 获取secret
     *
     * @return
     */
    String getSecret();
}
