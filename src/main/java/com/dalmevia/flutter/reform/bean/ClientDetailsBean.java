/*
 * Read-only record of one client detail linked to a goods id: type, text, image and video file ids
 * and a list of image paths. It has no setters or constructor parameters, so the fields can only
 * be filled by reflection.
 */
package com.dalmevia.flutter.reform.bean;

import java.util.List;

public class ClientDetailsBean {
    private String clientType;
    private String goodsId;
    private String imgFileId;
    private String videoFileId;
    private String id;
    private String clientDetail;
    private List<String> imgFileIdPaths;

    public String getClientType() {
        return clientType;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getImgFileId() {
        return imgFileId;
    }

    public String getId() {
        return id;
    }

    public String getClientDetail() {
        return clientDetail;
    }

    public List<String> getImgFileIdPaths() {
        return imgFileIdPaths;
    }

    public String getVideoFileId() {
        return videoFileId;
    }
}
