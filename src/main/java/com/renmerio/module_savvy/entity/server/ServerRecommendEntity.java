/*
 * Recommended item as received from the server, with id and counts typed as double and no
 * accessors.
 */
package com.renmerio.module_savvy.entity.server;

import java.io.Serializable;

public class ServerRecommendEntity implements Serializable {

    private String content;
    private String title;
    private String avatar;
    private double id;
    private int type;
    private double applaudCount;
    private double remarkCount;
    private String userName;
    private String contentImg;
}
