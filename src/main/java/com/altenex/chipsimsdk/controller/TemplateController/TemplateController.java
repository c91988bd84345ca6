/*
 * Adds to the BaseController contract one abstract chooseMap action that every template-message
 * controller must supply.
 */
package com.altenex.chipsimsdk.controller.TemplateController;

import com.altenex.chipsimsdk.controller.BaseController;

public abstract class TemplateController<T> implements BaseController<T> {
    /**
     * 发送地图位置(用户选择)
     */
    public abstract void chooseMap();
}
