/*
 * Builds VideoDetailsApi instances through RxHttpUtils.createApi under the key "video", one aimed
 * at each of the two full URLs from SavvymodelConstantUrl.
 */
package com.renmerio.savvy.apiseivice;

import com.altenex.library.RxHttpUtils;

public class VideoDetailsApiHelp {




    //视频详情页
    public static VideoDetailsApi getVideoDetailsApi(){
        return RxHttpUtils.createApi("video", SavvymodelConstantUrl.TEST_URL, VideoDetailsApi.class);
    }
    //视频详情页上评论
    public static VideoDetailsApi getCommentListApi(){
        return RxHttpUtils.createApi("video",SavvymodelConstantUrl.TEST_URL_COMMENT ,VideoDetailsApi.class);
    }
}
