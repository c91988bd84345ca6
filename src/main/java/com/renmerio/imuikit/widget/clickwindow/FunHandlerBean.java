/*
 * Immutable entry of the long-press message menu, pairing an icon-font string resource id with the
 * label shown for it.
 */
package com.renmerio.imuikit.widget.clickwindow;

/**
 * 消息长按菜单的一项：drawable 是图标字（字体图标的字符串资源 id），name 是显示的名字
 */
public class FunHandlerBean {

    private final int drawable;
    private final String name;

    public FunHandlerBean(int drawable, String name) {
        this.drawable = drawable;
        this.name = name;
    }

    public int getDrawable() {
        return drawable;
    }

    public String getName() {
        return name;
    }
}
