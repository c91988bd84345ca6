/*
 * Supplies the pay library with the WeChat app id held in DomainConfig; init does nothing.
 */
package com.dalmevia.mpaas.service;

import android.content.Context;

import com.renmerio.lib_common.DomainConfig;
import com.renmerio.lib_pay.provider.PayProvider;

public class PayProviderImpl implements PayProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public String wxID() {
        return DomainConfig.with().getWechatId();
    }
}
