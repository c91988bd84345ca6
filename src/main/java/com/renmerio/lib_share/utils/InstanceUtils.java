/*
 * Uses reflection to create an instance of a class named as a type argument on the caller's direct
 * superclass.
 */
package com.renmerio.lib_share.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 按泛型参数创建实例：BaseDialog 用它创建子类声明的 Presenter
 */
public class InstanceUtils {

    /**
     * 取 o 的父类声明的第 i 个泛型参数的类型，用无参构造创建其实例；失败时为 null
     */
    public static <T> T getInstance(Object o, int i) {
        try {
            Type type = o.getClass().getGenericSuperclass();
            // Only the direct superclass is inspected; a non-parameterized one fails this cast,
            // and the method returns null.
            Type argument = ((ParameterizedType) type).getActualTypeArguments()[i];
            return ((Class<T>) argument).newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
