/*
 * Read-only view of a panel entry: resource id, index and title.
 */
package com.altenex.chipsimsdk.widgets.keybord.function;

public interface FactoryFunctionBean {

    int drawableStr();
    int index();
    String title();
}
