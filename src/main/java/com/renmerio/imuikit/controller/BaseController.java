/*
 * Gives controllers a ChatHelper, null until setChatHelper runs, through which subclasses report
 * results.
 */
package com.renmerio.imuikit.controller;

/**
 * 控制器，持有ChatHelper 用于事件回调
 */
public abstract class BaseController {
    protected ChatHelper helper;

    /**
     * @param helper
     * 在事件发生的地方设置
     */
    public void setChatHelper(ChatHelper helper){
        this.helper=helper;
    }
}
