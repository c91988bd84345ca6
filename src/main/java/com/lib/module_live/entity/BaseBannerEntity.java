/*
 * Contract for banner items: each one supplies the image string for its banner.
 */
package com.lib.module_live.entity;

public interface BaseBannerEntity {
    String getGetBannerImageString();
}
