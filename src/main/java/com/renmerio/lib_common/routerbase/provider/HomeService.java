/*
 * ARouter provider contract with two getHome overloads: one maps a path string to a string, the
 * other takes and returns a T.
 */
package com.renmerio.lib_common.routerbase.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface HomeService<T> extends IProvider {
public  String getHome(String path);
public  T getHome(T service);
}
