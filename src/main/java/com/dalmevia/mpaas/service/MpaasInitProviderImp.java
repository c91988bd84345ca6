/*
 * Supplies the mPaaS init provider with the current user id and a network Config built for the
 * app's base URL. init has an empty body, so no setup happens there.
 */
package com.dalmevia.mpaas.service;

import android.content.Context;

import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.net.CpsRetrofitUtils;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.altenex.library.net.Config;
import com.mpaas.aar.demo.provider.MpaasInitProvider;

public class MpaasInitProviderImp implements MpaasInitProvider {
    @Override
    public String getUserId() {
        return CpsUserHelper.getUserId();
    }

    @Override
    public Config getConfig() {
        return CpsRetrofitUtils.getConfig(CpsConstant.getAppBaseUrl());
    }

    @Override
    public void init(Context application) {
    }
}
