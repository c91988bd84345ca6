/*
 * Item tap callback that FunctionManger.register() stores and invokes.
 */
package com.renmerio.imuikit.widget.keybord.function;

public interface OnFunctionClickListener {
    void onClick(DefaultFunctionIcon icon);
}
