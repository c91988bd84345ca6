/*
 * Holds clip-length bounds in milliseconds, path strings, key strings and relative cache
 * subdirectories shared by the recording code.
 */
package com.renmerio.videorecording;

import java.io.File;

public interface RecordingConstant {
    /**
     * 60000 ms is 60 s and 3000 ms is 3 s.
     */
    long MAX_CUT_DURATION = 60000;//最长剪辑时长毫秒
    long MIN_CUT_DURATION = 3000;//最短剪辑时长
    //providerImpl
    String providerImpl = "/recording/VideoRecording/providerImpl";
    String page_home = "/recording/VideoRecording/home";

    //page
    String TYPE = "type";
    String VIDEO_URI = "video_uri";
    String IMAGE_ENTITY = "image_Entity";
    String IMAGE_URI = "image_uri";
    String PAGE_SOURCE = "PAGE_SOURCE";//拍摄来源
    //TYPE option
    String JSON = "json";

    //cache-file
    String cacheRootDirectory = "videoFileCache";//视频拍摄相关上级文件根目录
    /**
     * These are relative paths joined with File.separator, e.g. videoFileCache/compress/video on
     * Android, and only resolve once prefixed with a base directory.
     */
    String compressDirectory = cacheRootDirectory + File.separator + "compress";//碎片文件，压缩文件等需要临时保存的内容
    String compressVideoDirectory = compressDirectory + File.separator + "video";//碎片文件，压缩文件等需要临时保存的内容
    String compressImageDirectory = compressDirectory + File.separator + "image";//碎片文件，压缩文件等需要临时保存的内容
    String clippingDirectory = cacheRootDirectory + File.separator + "clipping";//视频剪辑中转文件
    String coverDirectory = cacheRootDirectory + File.separator + "cover";//视频封面截取文件存放中转目录
    String recordingDirectory = cacheRootDirectory + File.separator + "recording";//新视频录制中转目录

}
