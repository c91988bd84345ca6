/*
 * Abstract handler for chat input actions: text, phone calls, picked or captured images, videos,
 * and a voice file with its duration.
 */
package com.altenex.chipsimsdk.utils;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public abstract class ChatHelper {

    public abstract void onSendText(String text);
    public abstract void onCallPhone(String text);

    public abstract void onChooseImage(List<LocalMedia> path);

    public abstract void onPhotoImage(List<LocalMedia> path);

    public abstract void onChooseVideo(List<LocalMedia> path);

    public abstract void onSendVoice(String path, int time);

}
