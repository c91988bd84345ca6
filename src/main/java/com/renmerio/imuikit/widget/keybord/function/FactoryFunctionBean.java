/*
 * Item contract read by the function panel: an index, a string resource id, a title.
 */
package com.renmerio.imuikit.widget.keybord.function;

public interface FactoryFunctionBean {
    int index();

    int drawableStr();

    String title();
}
