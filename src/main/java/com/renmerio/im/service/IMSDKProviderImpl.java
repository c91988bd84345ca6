/*
 * Supplies the IM SDK's setup from the app's domain config. The route lets the SDK look this
 * provider up by its path, and imConfig gathers environment, sysCode, secret, log switch, top-bar
 * flag and service addresses into one ChipsIMConfig by calling the other getters.
 */
package com.renmerio.im.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renmerio.im.basesdk.ChipsIMConfig;
import com.renmerio.im.basesdk.provider.IMSDKProvider;
import com.renmerio.im.basesdk.sdk.RuntimeEnvEnum;
import com.renmerio.im.utils.ImConfigMap;
import com.renmerio.immodeule.ChipsIMConfigCreate;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.DomainConfig;

import java.util.HashMap;

/**
 * description: 客户端给 IM SDK 的配置：平台 sysCode、secret、运行环境与各服务地址（取自 CpsConstant）
 */
@Route(path = "/dggim/sdk/provider")
public class IMSDKProviderImpl implements IMSDKProvider, ChipsIMConfigCreate {

    public static final String SYS_CODE = "crisps-app";

    @Override
    public boolean needLog() {
        // The SDK's log switch follows the app's debug setting.
        return DomainConfig.with().isDebug();
    }

    @Override
    public RuntimeEnvEnum getRuntimeEnvEnum() {
        DomainConfig config = DomainConfig.with();
        // The flags are tested in this order and the first true one decides; when none is true the
        // environment is P_PRO.
        if (config.isD()) {
            return RuntimeEnvEnum.D_DEV;
        } else if (config.isK()) {
            return RuntimeEnvEnum.K_KILL;
        } else if (config.isT()) {
            return RuntimeEnvEnum.T_TEST;
        } else if (config.isYfb() || config.isP()) {
            return RuntimeEnvEnum.Y_PRE;
        }
        return RuntimeEnvEnum.P_PRO;
    }

    @Override
    public boolean needTopBar() {
        return false;
    }

    @Override
    public HashMap<String, String> getUrls() {
        return ImConfigMap.getUrlMap();
    }

    @Override
    public ChipsIMConfig imConfig() {
        // Each call builds a new config from the current getters, so a change in the domain config
        // shows up on the next call.
        return new ChipsIMConfig(getRuntimeEnvEnum(), getSysCode(), getSecret(), "", needLog(), needTopBar(), getUrls());
    }

    @Override
    public String getSysCode() {
        return SYS_CODE;
    }

    @Override
    public String getSecret() {
        return CpsConstant.getSysSecret();
    }

    @Override
    public void init(Context context) {
    }
}
