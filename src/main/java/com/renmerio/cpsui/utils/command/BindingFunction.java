/*
 * Callback returning a value; BindingCommand uses it as its Boolean execution guard.
 */
package com.renmerio.cpsui.utils.command;

/**
 * Description : 带返回值
 */
public interface BindingFunction<T> {
    T call();
}
