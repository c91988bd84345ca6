/*
 * Generic tap callback; FunctionManger uses it as a raw type.
 */
package com.altenex.chipsimsdk.widgets.keybord.function;

public interface OnFunctionClickListener<T extends FactoryFunctionBean> {
    void onClick(T functionBean);
}
