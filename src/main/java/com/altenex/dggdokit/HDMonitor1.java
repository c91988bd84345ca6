/*
 * A singleton that ties an HDMonitor to the floating meter view. start first stops any earlier
 * monitor, then shows the view, and creates a 1 s monitor only if the view reports that it is
 * monitoring. As the listener, it forwards CPU percent, FPS, PSS and network rate to the view, and
 * it drops the CPU string and private dirty values.
 */
package com.altenex.dggdokit;

import android.content.Context;

import com.altenex.dggdokit.base.MonitorDataListener;
import com.altenex.dggdokit.bean.FPSResult;
import com.altenex.dggdokit.view.MonitorViewFloat;

/**
 * The performance overlay of the debug screen: {@link #start} shows the floating meter and feeds it
 * every second, {@link #stopMonitor} takes it away.
 */
public class HDMonitor1 implements MonitorDataListener {
    private static final HDMonitor1 INSTANCE = new HDMonitor1();
    private HDMonitor monitor;

    public static HDMonitor1 getInstance() {
        return INSTANCE;
    }

    public boolean isMonitoring() {
        return monitor != null && MonitorViewFloat.with().isMonitoring();
    }

    public void start(Context context) {
        // Stops any running monitor first, so a restart never leaves two samplers feeding the same
        // view.
        stopMonitor();
        MonitorViewFloat.with().setContext(context).showMonitorView();
        // When the view did not come up as monitoring, no sampler is made and monitor stays null.
        if (!MonitorViewFloat.with().isMonitoring()) {
            return;
        }
        monitor = new HDMonitor(context, this, 1000);
        monitor.start();
    }

    public void stopMonitor() {
        if (monitor != null) {
            monitor.stop();
            monitor = null;
            // The view is dismissed only when a monitor existed.
            MonitorViewFloat.with().dismiss();
        }
    }

    @Override
    public void onShowCPU(String cpuStr) {
    }

    @Override
    public void onShowCpuSate(float cpustate) {
        MonitorViewFloat.with().onShowCPU(cpustate);
    }

    @Override
    public void onShowFPS(FPSResult fpsResult) {
        MonitorViewFloat.with().onShowFPS(fpsResult.getFps());
    }

    @Override
    public void onShowPrivateDirty(long privateDirty) {
    }

    /**
     * PSS arrives in KB, for example 20480 becomes 20.0.
     */
    @Override
    public void onShowPss(long pss) {
        // the meter shows megabytes
        MonitorViewFloat.with().onShowPss(pss / 1024f);
    }

    @Override
    public void onShowNetState(String netState) {
        // HDMonitor builds netState as a decimal bytes-per-second string, so parsing it here gives
        // that rate back.
        MonitorViewFloat.with().onShowNetState(Double.parseDouble(netState));
    }
}
