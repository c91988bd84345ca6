/*
 * Supplies the LoadSir helper with the callback classes and resource IDs that the error, loading
 * and empty pages use. The helper can then find retry buttons, messages and images in the shared
 * layouts and swap the error picture for network or server failures.
 */
package com.renmerio.service;

import android.content.Context;

import com.renmerio.lib_common.R;
import com.renmerio.lib_common.loadsir.EmptyCallback;
import com.renmerio.lib_common.loadsir.ErrorCallback;
import com.renmerio.lib_common.loadsir.LoadingCallback;
import com.alranex.loadsirhelper.LoadSirProvider;
import com.alranex.loadsirhelper.callback.ChipsLoadCallback;

public class ChipsLoadProviderImpl implements LoadSirProvider {

    @Override
    public void init(Context context) {

    }

    @Override
    public Class<? extends ChipsLoadCallback> errorCallBack() {
        return ErrorCallback.class;
    }

    @Override
    public Class<? extends ChipsLoadCallback> loadingCallback() {
        return LoadingCallback.class;
    }

    @Override
    public Class<? extends ChipsLoadCallback> emptyCallback() {
        return EmptyCallback.class;
    }

    /**
     * The three error IDs below must exist in the ErrorCallback layout, and the three empty IDs in
     * the EmptyCallback layout, or lookups by these IDs will not find the views.
     */
    @Override
    public int errRetryId() {
        return R.id.tv_err_reload;
    }

    @Override
    public int errMsgId() {
        return R.id.tv_err_msg;
    }

    @Override
    public int errImageId() {
        return R.id.image_err_icon;
    }

    @Override
    public int emptyRetryId() {
        return R.id.emptyLoad;
    }

    @Override
    public int emptyMessageId() {
        return R.id.emptyTxt;
    }

    @Override
    public int emptyImageId() {
        return R.id.emptyImage;
    }

    /**
     * These two return drawable resources, not view IDs. They are the images shown for a network
     * failure and for a server error.
     */
    @Override
    public int errorNoInternet() {
        return R.mipmap.default_img_nointernet;
    }

    @Override
    public int serverError() {
        return R.mipmap.default_img_servererror;
    }

}
