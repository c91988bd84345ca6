/*
 * Callback taking one value, which BindingCommand.execute(T) passes through from its caller.
 */
package com.renmerio.cpsui.utils.command;

/**
 * Description : 1个参数
 */
public interface BindingConsumer<T> {
    void call(T t);
}
