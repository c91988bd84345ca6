package com.renmerio.immodeule.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates an instance with the no-argument constructor: of the class given, or of the i-th type argument of
 * the generic superclass of the object given. Null when that fails.
 */
public class InstanceUtils {

    public static <T> T getInstance(Object o, int i) {
        try {
            if (o instanceof Class) {
                return ((Class<T>) o).newInstance();
            }
            Type argument = ((ParameterizedType) o.getClass().getGenericSuperclass()).getActualTypeArguments()[i];
            return ((Class<T>) argument).newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
