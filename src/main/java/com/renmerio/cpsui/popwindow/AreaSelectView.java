/*
 * Read and chained-write access to an option's enabled, chosen and title state, plus whether it
 * shows an icon.
 */
package com.renmerio.cpsui.popwindow;

/**
 * 区域选择项SelectView协议
 */
public interface AreaSelectView {
    boolean isEnable();

    boolean isChoose();

    boolean isShowIcon();

    String getTitle();

    AreaSelectView setEnable(boolean isEnable);

    AreaSelectView setChoose(boolean isChoose);

    AreaSelectView setTitle(String title);
}
