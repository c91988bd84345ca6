package com.renmerio.basemodule.model;

/**
 * 分页请求 Model 的基类
 */
public class BasePagingModel<T> extends SuperBaseModel<T> {
}
