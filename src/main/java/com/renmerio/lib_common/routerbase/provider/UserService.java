/*
 * ARouter provider contract with a type parameter T, declaring the same two getHome overloads as
 * the home provider.
 */
package com.renmerio.lib_common.routerbase.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface UserService<T> extends IProvider {
public  String getHome(String path);
public  T getHome(T service);
}
