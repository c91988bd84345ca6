package com.altenex.dggdokit.base;

import com.altenex.dggdokit.bean.FPSResult;

/**
 * monitor返回的监控数据监听器
 */
public interface MonitorDataListener {

    /**
     * 实时返回cpu的信息（String类型）
     *
     * @param cpuStr 返回的cpu信息
     */
    void onShowCPU(String cpuStr);

    /**
     *
     * @param cpustate cpu使用率
     */
    void onShowCpuSate(float cpustate);

    /**
     * 实时返回fps的信息
     *
     * @param fpsResult 返回的fps信息
     */
    void onShowFPS(FPSResult fpsResult);

    /**
     * 实时返回PrivateDirty的信息
     *
     * @param privateDirty 返回的PrivateDirty信息
     */
    void onShowPrivateDirty(long privateDirty);

    /**
     * 实时返回Pss信息
     *
     * @param pss 返回的Pss信息
     */
    void onShowPss(long pss);

    /**
     * 获取当前网速状态
     * @param netState 网速状态信息
     */
    void onShowNetState(String netState);
}
