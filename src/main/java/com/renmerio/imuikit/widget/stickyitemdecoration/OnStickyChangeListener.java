/*
 * Two callbacks: onScrollable receives an int position, and onInVisible takes no arguments.
 */
package com.renmerio.imuikit.widget.stickyitemdecoration;

/**
 * description: 悬停Item状态监听
 */
public interface OnStickyChangeListener {

    void onScrollable(int position);

    void onInVisible();
}
