/*
 * Callback with no argument and no result, run by BindingCommand.execute().
 */
package com.renmerio.cpsui.utils.command;

/**
 * Description : 无参数
 */

public interface BindingAction {
    void call();
}
