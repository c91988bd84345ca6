/*
 * FileNewUtil.requestPermission calls suc only after every requested permission is granted.
 */
package com.mpaas.aar.demo.custom.util;

/**
 * 权限等前置条件满足后继续的回调
 */
public interface CallBack {
    void suc();
}
