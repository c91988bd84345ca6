/*
 * Both lookups walk the generic superclass chain of the object's runtime class through
 * findTypeArgument. getClass returns the ViewModel type found there, and createViewModel
 * instantiates the SuperBaseModel subtype it finds. The cast to T is unchecked, so a mismatched T
 * fails only where the caller uses the result.
 */
package com.renmerio.basemodule.utils;

import androidx.lifecycle.ViewModel;

import com.renmerio.basemodule.model.SuperBaseModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 从页面 / ViewModel 的泛型参数里取出 ViewModel 类型与 Model 实例
 */
public class ClassNewInstanceUtil<T> {

    /**
     * 页面泛型参数中的 ViewModel 类型，找不到时返回 null
     */
    public Class getClass(Object object) {
        return findTypeArgument(object.getClass(), ViewModel.class);
    }

    /**
     * 按 ViewModel 泛型参数中的 Model 类型新建一个 Model，无法新建时返回 null
     */
    @SuppressWarnings("unchecked")
    public T createViewModel(Object object) {
        Class<?> modelClass = findTypeArgument(object.getClass(), SuperBaseModel.class);
        if (modelClass == null) {
            return null;
        }
        try {
            // Needs an accessible no-argument constructor; any reflective failure gives null.
            return (T) modelClass.newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Checks each superclass's own type arguments in declaration order before moving up, and
     * returns the first class assignable to base. For X extends Page<VM, Binding> with VM a
     * ViewModel, the result is VM. Type variables, wildcards and generic interfaces are never
     * matched.
     */
    private static Class<?> findTypeArgument(Class<?> clazz, Class<?> base) {
        while (clazz != null && clazz != Object.class) {
            Type type = clazz.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (argument instanceof ParameterizedType) {
                        argument = ((ParameterizedType) argument).getRawType();
                    }
                    if (argument instanceof Class && base.isAssignableFrom((Class<?>) argument)) {
                        return (Class<?>) argument;
                    }
                }
            }
            clazz = clazz.getSuperclass();
        }
        return null;
    }
}
