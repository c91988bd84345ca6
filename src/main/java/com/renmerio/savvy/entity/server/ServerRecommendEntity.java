/*
 * Serializable recommendation record whose nine private fields have no accessors, so only
 * reflection or serialization can read or set them.
 */
package com.renmerio.savvy.entity.server;

import java.io.Serializable;

public class ServerRecommendEntity implements Serializable {

    private String content;
    private double remarkCount;
    private double applaudCount;
    private String contentImg;
    private double id;
    private String userName;
    private String title;
    private String avatar;
    private int type;
}
