/*
 * Receives the media picked in the picture selector and turns each image and video into a
 * FilesBean with path, type, name and size in KB. It returns them to the H5 page through
 * MyJSApiPlugin.sendBridgeResult under the name "photoSelect". When the first picked video is
 * longer than the configured maximum, that video goes to the ARouter video-clipping provider
 * instead, and only the clipped result is sent back. Items whose path cannot be resolved are
 * skipped with an error toast.
 */
package com.mpaas.aar.demo.custom.impl;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.mpaas.aar.demo.custom.MyJSApiPlugin;
import com.mpaas.aar.demo.custom.data.FilesBean;
import com.mpaas.aar.demo.custom.data.PictureSelectorConfig;
import com.mpaas.aar.demo.custom.util.FileUtil;
import com.mpaas.aar.demo.service.VideoClippingProviderImp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.LogUtils;

public class MpaasOnResultCallbackListener implements OnResultCallbackListener<LocalMedia> {

    /**
     * The bridge call that the result is sent back to.
     */
    H5BridgeContext context;
    PictureSelectorConfig config;

    public MpaasOnResultCallbackListener(H5BridgeContext context, PictureSelectorConfig config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public void onResult(List<LocalMedia> result) {

        List<FilesBean> beans = new ArrayList<>();
        List<LocalMedia> pic_media = new ArrayList<>();
        List<LocalMedia> video_media = new ArrayList<>();
        for (LocalMedia mediaBean : result) {
            // Matching is a substring test on the MIME type, so "image/jpeg" and "image/png" both
            // land here. A type containing neither "image" nor "video" is ignored.
            if (mediaBean.getMimeType().contains("image")) {
                //获取最合适的正确的图片路径
                pic_media.add(mediaBean);
                String filePath = FileUtil.getChooseFilePath(mediaBean);
                if (!TextUtils.isEmpty(filePath)) {
                    FilesBean filesBean = new FilesBean();
                    filesBean.setFileUrl(filePath);
                    filesBean.setFileType("image");
                    // Falls back to the last path segment, so /sdcard/DCIM/a.jpg gives "a.jpg".
                    if (mediaBean.getFileName() == null) {
                        filesBean.setFileName(new File(filePath).getName());
                    } else {
                        filesBean.setFileName(mediaBean.getFileName());
                    }

                    // Size is sent as whole kilobytes in a string, using integer division, so 5000
                    // bytes becomes "4".
                    filesBean.setFileSize(mediaBean.getSize() / 1024 + "");
                    beans.add(filesBean);
                } else {
                    CpsToastUtils.showError("文件异常");
                }
            }
            if (mediaBean.getMimeType().contains("video")) {
                video_media.add(mediaBean);
                String videoFilePath = FileUtil.getChooseFilePath(mediaBean);
                if (!TextUtils.isEmpty(videoFilePath)) {
                    FilesBean filesBean = new FilesBean();
                    filesBean.setFileUrl(videoFilePath);
                    filesBean.setFileType("video");
                    // Unlike images, the name is taken as is and may be null.
                    filesBean.setFileName(mediaBean.getFileName());
                    filesBean.setFileSize(mediaBean.getSize() / 1024 + "");
                    beans.add(filesBean);
                } else {
                    CpsToastUtils.showError("文件异常");
                }
            }

        }

        // Only the first selected video's duration is checked against the limit.
        if (video_media.size() > 0) {
            LocalMedia localMedia = video_media.get(0);
            long duration = localMedia.getDuration();
            // A maximum of -1 turns off the length check, so everything collected is sent.
            if (config.getVideoMaxDuration() == -1) {
                sendPictureSelectorResult(context, beans);
            } else {
                if (duration > config.getVideoMaxDuration()) {
                    LogUtils.e(new Gson().toJson(localMedia));
                    // The clipping callback sends a new list holding only the clipped file, so
                    // images and other videos collected in beans are not returned on this path.
                    ARouter.getInstance().navigation(VideoClippingProviderImp.class).openVideoClipping(localMedia.getRealPath(), config.getVideoMaxDuration(), config.getVideoComposer(), bean -> {
                        List<FilesBean> tempList = new ArrayList<>();
                        tempList.add(bean);
                        sendPictureSelectorResult(context, tempList);
                    });
                } else {
                    sendPictureSelectorResult(context, beans);
                }
            }
        } else {
            sendPictureSelectorResult(context, beans);
        }
    }

    /**
     * Cancelling sends no bridge result to the page.
     */
    @Override
    public void onCancel() {

    }

    /**
     * Nothing is sent for an empty list, so a selection where every path failed produces no bridge
     * response.
     */
    private void sendPictureSelectorResult(H5BridgeContext h5Context, List<FilesBean> mediaBeans) {
        if (mediaBeans.size() > 0) {
            JSONObject result = new JSONObject();
            result.put("code", 200);
            result.put("data", mediaBeans);
            MyJSApiPlugin.sendBridgeResult(h5Context, result, "photoSelect");
        }
    }
}
