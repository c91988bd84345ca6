/*
 * Holds at most one preview callback: register replaces any earlier one and unregister drops it.
 * Each returns this so calls can be chained, and init ignores its context.
 */
package com.renmerio.preview.service;

import android.content.Context;

import com.renmerio.preview.callback.OnFilePreviewCallBack;

public class FilePreviewServiceImpl implements FilePreviewService{
    private OnFilePreviewCallBack onFilePreviewCallBack;
    @Override
    public void init(Context context) {

    }

    @Override
    public FilePreviewService register(OnFilePreviewCallBack onFilePreviewCallBack) {
        this.onFilePreviewCallBack = onFilePreviewCallBack;
        return this;
    }

    @Override
    public FilePreviewService unregister() {
        this.onFilePreviewCallBack = null;
        return this;
    }
}
