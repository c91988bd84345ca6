/*
 * Opens the video clipping route through ARouter and keeps the caller's Consumer where
 * getVideoClippingConsumer can read it. openVideoClipping passes the path, the maximum duration
 * and the composer value as extras; init does nothing.
 */
package com.mpaas.aar.demo.service;

import android.content.Context;

import androidx.core.util.Consumer;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mpaas.aar.demo.custom.data.FilesBean;

public class VideoClippingProviderImp implements IProvider {

    Consumer<FilesBean> videoClippingConsumer;

    public Consumer<FilesBean> getVideoClippingConsumer() {
        return videoClippingConsumer;
    }

    public void openVideoClipping(String videoPath,long videoMaxDuration,long videoComposer ,Consumer<FilesBean> consumer){
        // The consumer is stored before navigating so it is already set when the route opens; each
        // call replaces the previous one.
        videoClippingConsumer = consumer;
        ARouter.getInstance()
                .build("/mpaasBridge/video/clipping")
                .withString("videoPath", videoPath)
                .withLong("videoMaxDuration", videoMaxDuration)
                .withLong("videoComposer", videoComposer)
                .navigation();
    }

    @Override
    public void init(Context context) {

    }
}
