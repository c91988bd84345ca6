/*
 * Hands the HTTP library an OkHttp client built by ComRxHttpUtils from the application context
 * each time one is requested. Nothing is done in init.
 */
package com.renmerio.service;

import android.content.Context;

import com.renmerio.lib_common.net.ComRxHttpUtils;
import com.altenex.library.factory.OkHttpClientProvider;

import net.altenex.dggutil.DGGUtils;

import okhttp3.OkHttpClient;

public class OkHttpClientProviderImpl implements OkHttpClientProvider {
    @Override
    public OkHttpClient getOkHttpClient() {
        return ComRxHttpUtils.createOkHttp(DGGUtils.getApp());
    }

    @Override
    public void init(Context context) {

    }
}
