/*
 * Home provider implementation. init stores the context, and the String overload logs the path and
 * returns it with HomeServiceImpl appended. The Object overload ignores its argument and always
 * returns HomeServiceImpl.
 */
package com.renmerio.lib_common.routerbase.service;

import android.content.Context;

import com.renmerio.lib_common.routerbase.provider.HomeService;

import net.altenex.dggutil.LogUtils;

/**
 * Implements the raw HomeService type, so the generic overload takes and returns Object.
 */
public class HomeServiceImpl<T> implements HomeService{
    Context mContext;

    @Override
    public String getHome(String path) {
        LogUtils.d("RouterInterfacePath" + path);
        return path + "HomeServiceImpl";
    }

    @Override
    public void init(Context context) {
        mContext = context;
    }

    @Override
    public Object getHome(Object service) {
        return "HomeServiceImpl";
    }
}
