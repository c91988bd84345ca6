/*
 * Opens one video in the preview screen: the url is wrapped in a single FilesBean, and the
 * one-item list is passed as Gson JSON.
 */
package com.mpaas.aar.demo.custom;

import android.app.Activity;

import com.google.gson.Gson;
import com.mpaas.aar.demo.custom.data.FilesBean;

import java.util.Collections;

/**
 * 小程序播放一段视频：在预览页里打开这一个视频
 */
public class MpaasTXCloudVideoPlayer {

    public static void startVideoPlayer(Activity activity, String fileUrl) {
        FilesBean video = new FilesBean();
        video.setFileUrl(fileUrl);
        video.setFileType("video");
        // Index 0 below points at the only element of this one-item list.
        video.isPhoto = false;
        MpassPreviewImage.startWithElement(activity, 0, new Gson().toJson(Collections.singletonList(video)));
    }
}
