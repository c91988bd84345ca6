package com.renmerio.immodeule.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Reads the type arguments of a generic base class (the binding and VM classes of the IM screens).
 */
public class ClassUtil {

    /**
     * The index-th type argument of the nearest generic superclass of obj, or null.
     */
    public static Class getGenericClass(Object obj, int index) {
        Class<?> cls = obj.getClass();
        while (cls != null) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                if (index < args.length) {
                    Type arg = args[index];
                    if (arg instanceof Class) {
                        return (Class) arg;
                    }
                    if (arg instanceof ParameterizedType) {
                        return (Class) ((ParameterizedType) arg).getRawType();
                    }
                }
                return null;
            }
            cls = cls.getSuperclass();
        }
        return null;
    }
}
