/*
 * Holds one stream entry (resolution, play URL, stream type, byte size, definition code) exposed
 * only through getters, so its private fields can only be filled by reflection, as a JSON parser
 * or Java deserialization does; AliVideoInfoUtils.getMediaInfo reads a list of these.
 */
package com.tencent.liteav.demo.superplayer.model.entity;

import java.io.Serializable;

/**
 * 直接命名使用阿里提供的数据格式 方便解析
 */
public class AliVideoInfoBean implements Serializable {

    /**
     * specification : 854_480
     * streamType : video
     * size : 109063984
     * definition : SD
     */

    private String specification;
    private String playURL;
    private String streamType;
    private Long size;
    private String definition;

    public String getSpecification() {
        return specification;
    }

    public String getPlayURL() {
        return playURL;
    }

    public String getStreamType() {
        return streamType;
    }

    public Long getSize() {
        return size;
    }

    public String getDefinition() {
        return definition;
    }





}
