package com.renmerio.imuikit.widget.expandabletextview;

public enum LinkType {
    LINK_TYPE, // 正常链接
    MENTION_TYPE, // @相关
    SELF // 自定义
}
