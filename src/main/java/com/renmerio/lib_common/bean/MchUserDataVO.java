/*
 * A Serializable, read-only pair of title and photo path, with no setters.
 */
package com.renmerio.lib_common.bean;

import java.io.Serializable;

/**
 * 商户展示信息
 */
public class MchUserDataVO implements Serializable {

    private String title;
    private String photoPath;

    public String getTitle() {
        return title;
    }

    public String getPhotoPath() {
        return photoPath;
    }
}
