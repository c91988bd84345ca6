package com.renmerio.videorecording.callback;

public class Edit {

    /**
     * KeyDown fires when a handle drag starts, KeyUp when it ends with both final values.
     */
    public interface OnCutChangeListener {

        /**
         * 时左右滑动指示器回调
         *
         * @param leftProgress  当前左侧时间或进度条百分比
         * @param rightProgress 当前右侧时间或进度条百分比
         * @param progress      当前左侧或右侧时间或进度条百分比
         */
        void onCutChangeKeyUp(long leftProgress, long rightProgress, int progress);

        /**
         * 左右滑动指示器开始回调
         */
        void onCutChangeKeyDown();

    }

}
