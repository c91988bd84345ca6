package com.renmerio.lib_common.im;

/**
 * IM 相关接口（由 ImApiHelper 以 crisps-c-middle-service-api 为根地址创建）
 */
public interface ImApi {
}
