package com.renmerio.live.sdk.wheel.base;

/**
 * Description： 选择器接口
 * <br>
 * <p>
 */
public interface IWheel {
    /**
     * get text should be shown
     */
    String getShowText();
}
