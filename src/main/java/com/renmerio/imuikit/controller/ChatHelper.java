package com.renmerio.imuikit.controller;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Receives the media lists that the controllers pick, one method per source.
 */
public interface ChatHelper {
    /**
     * 回调图片
     * @param images images
     */
    void onChooseImage(List<LocalMedia> images);

    /**
     * 处理video的回调
     * @param video video
     */
    void onChooseVideo(List<LocalMedia> video);

    /**
     * 处理拍照的回调
     * @param photos photos
     */
    void onPhotoImage(List<LocalMedia> photos);

}
