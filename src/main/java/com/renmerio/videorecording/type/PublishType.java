package com.renmerio.videorecording.type;

/**
 * Publish progress steps in order from 0 to 6. There is no IntDef here, so any int is accepted.
 */
public interface PublishType {

    int publish_start =  0; //开始  上传文件
    int publish_compress_video =  1; //视频压缩完成  上传文件
    int publish_compress_image =  2; //图片压缩完成  上传文件
    int publish_compress_complete =  3; //压缩完成 上传文件
    int publish_video =  4; //短视频文件上传完成 准备上传文件
    int publish_image =  5; //图片上传完成 准备上传json文件
    int publish_json =  6; //json文件上传完成 上传 完成



}
