/*
 * ARouter service interface that supplies a configured OkHttpClient.
 */
package com.altenex.library.factory;

import com.alibaba.android.arouter.facade.template.IProvider;

import okhttp3.OkHttpClient;

public interface OkHttpClientProvider extends IProvider {

    OkHttpClient getOkHttpClient();
}
