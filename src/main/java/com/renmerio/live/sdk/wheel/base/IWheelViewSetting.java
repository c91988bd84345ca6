package com.renmerio.live.sdk.wheel.base;

/**
 * Description： WheelView设置
 * <br>
 */
public interface IWheelViewSetting {

    /**
     * 设置item之间的上下间距 单位dp
     */
    void setItemVerticalSpace(int itemVerticalSpaceDp);

    /**
     * 设置显示数量
     */
    void setShowCount(int showCount);

    /**
     * 设置item的文字颜色
     */
    void setTextColor(int textColor);

    /**
     * 设置中间item的文字大小 单位dp
     */
    void setTextSize(float textSize);

    /**
     * 滚轮向X的偏移值 便于样式显示效果调整
     * if > 1, to right
     * else if < 0, to left
     * else if = 0, no change
     */
    void setTotalOffsetX(int offset);

    /**
     * 获取当前选中位置
     */
    int getSelectedIndex();

    /**
     * 设置选中的position
     */
    void setSelectedIndex(int selectedIndex);

    /**
     * 设置选中的position
     */
    void setSelectedIndex(int index, boolean isAnim);

    /**
     * 设置item对象
     */
    void setItems(IWheel[] items);

    /**
     * 是否滑动中
     */
    boolean isScrolling();

    /**
     * 滚轮停止滚动的监听器
     */
    void setOnSelectedListener(WheelView.OnSelectedListener onSelectedListener);

}
