package com.renmerio.savvy.entity.server;

import java.io.Serializable;

/**
 * Fields mirror the keys in the comment below and have no setters, so they are filled reflectively
 * by deserialization.
 */
public class AliVideoInfoBean implements Serializable {
    /*
    *   "specification": "<string>",
        "playURL": "<string>",
        "streamType": "<string>",
        "size": <number>,
        "definition": "<string>"*/
    private String specification;
    private String playURL;
    private String streamType;
    /**
     * Boxed Long, so a missing size stays null and unboxing it without a check throws
     * NullPointerException.
     */
    private Long size;
    private String definition;

    /**
     * <p>
     * 清晰度组合。
     * 取值示例：
     * LD-LC：标清流畅
     * SD-MC：高清标准
     * HD-HC：超清高品质
     * OD-OC：原画高品质
     * FLU-LC：流畅低品质
     * FD-LC：流畅-极速码率
     * SD-LD：标清-极速码率
     */
    public String getSpecification() {
        return specification;
    }

    /**
     * 播放地址。
     */
    public String getPlayURL() {
        return playURL;
    }

    /**
     * <p>
     * 码流来源。
     * 取值示例：
     * origin：上传源站
     * LiveStream：云端转码
     */
    public String getStreamType() {
        return streamType;
    }

    /**
     * 码流的文件大小。单位：byte
     */
    public Long getSize() {
        return size;
    }

    /**
     * <p>
     * 清晰度值。
     * 取值示例：
     * LD：标清流畅
     * SD：标清标准
     * HD：超清高品质
     */
    public String getDefinition() {
        return definition;
    }
}
