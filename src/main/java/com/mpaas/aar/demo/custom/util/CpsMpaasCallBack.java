/*
 * Keeps the bridge context of a call so a later asynchronous result can still be sent back through
 * it.
 */
package com.mpaas.aar.demo.custom.util;

import com.alipay.mobile.h5container.api.H5BridgeContext;

/**
 * 异步任务（如文件上传）完成后回复小程序所用的通道
 */
public class CpsMpaasCallBack {

    private final H5BridgeContext context;

    public CpsMpaasCallBack(H5BridgeContext context) {
        this.context = context;
    }

    public H5BridgeContext getContext() {
        return context;
    }
}
