package com.renmerio.basemodule.model;

/**
 * 普通（非分页）请求 Model 的基类
 */
public class BaseModel<T> extends SuperBaseModel<T> {

    /**
     * 按参数加载数据，子类按需覆写
     */
    public void load(String params) {
    }
}
