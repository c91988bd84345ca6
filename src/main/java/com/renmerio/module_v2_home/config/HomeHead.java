/*
 * Integer ids 1 to 5 that tag kinds of home header content.
 */
package com.renmerio.module_v2_home.config;

public interface HomeHead {

    int HomeFixed = 1;
    //轮播导航
    int HomeSlide = 2;
    //闪屏
    int HomeFlash = 3;
    //全量cms范围
    int HomeCMSAD = 4;
    //工具列表
    int HomeTools = 5;
}
