/*
 * Callback fired to report chat content scrolling; it carries no arguments.
 */
package com.altenex.chipsimsdk.widgets.callback;

/**
 * 监听聊天内容滑动的状态
 */
public interface ImScrollerMonitor {
    void imScrollerMonitor();
}
