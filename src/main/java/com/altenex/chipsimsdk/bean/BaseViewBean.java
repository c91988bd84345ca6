/*
 * Adds read-only x and y position values to the shared view-node properties; both read 0 when
 * unset.
 */
package com.altenex.chipsimsdk.bean;

/**
 * 模板消息节点的共有属性，旧版消息另带绝对位置 x、y（dp，相对父布局左上角）
 */
public class BaseViewBean extends com.renmerio.imuikit.bean.BaseViewBean {
    private int x;
    private int y;

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
