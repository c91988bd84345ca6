package com.renmerio.videorecording.entity;

/**
 * 数据字典项：扩展值 ext1、ext2(视频时长的上下限，秒)、ext3(视频大小上限)
 */
public class DictTierEntity {
    private String code;
    private String name;
    private String ext1;
    private String ext2;
    private String ext3;

    public String getExt1() {
        return ext1;
    }

    public String getExt2() {
        return ext2;
    }

    public String getExt3() {
        return ext3;
    }
}
