/*
 * Single-method callback interface that tells a listener a click happened.
 */
package com.altenex.chipsimsdk.widgets.keybord.emoji;

public interface ClickCallBack {
    void onClickCallBack();
}
