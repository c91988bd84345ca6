package com.altenex.dggdokit.base;

import android.content.Context;

import com.altenex.dggdokit.HDMonitor;

/**
 * 创建HDMonitor的Builder抽象类
 */
public abstract class BaseBuilder {

    /**
     * 设置监控获取参数的时间间隔
     *
     * @param ms 时间
     * @return Builder
     */

    public abstract BaseBuilder setCpuFrequency(long ms);

    /**
     * Like setCpuFrequency, this takes an interval in milliseconds and returns the builder so
     * calls can be chained.
     */
    public abstract BaseBuilder setMemFrequency(long ms);

    public abstract BaseBuilder setFpsFrequency(long ms);

    public abstract BaseBuilder setNetFrequency(long ms);

    /**
     * 设置监控获取参数的context
     *
     * @param context context
     * @return Builder
     */

    public abstract BaseBuilder setContext(Context context);

    public abstract HDMonitor build();
}
