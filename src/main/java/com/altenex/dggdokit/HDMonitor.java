/*
 * Measures the app by pairing a Choreographer frame counter with a Handler loop on the main
 * looper. start records baselines for wall time, process CPU time and received bytes, then posts
 * both callbacks. Each sample divides the deltas since the previous sample by the elapsed wall
 * time and reports them to the listener. It then resets the frame count and stores new baselines
 * before posting itself again. stop clears the running flag and removes both callbacks, so neither
 * loop keeps going.
 */
package com.altenex.dggdokit;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.Choreographer;

import com.altenex.dggdokit.base.BaseMonitor;
import com.altenex.dggdokit.base.MonitorDataListener;
import com.altenex.dggdokit.bean.FPSResult;

/**
 * Samples the app every interval on the main thread and reports to the listener: frames per second,
 * the app's share of one CPU, PSS and private dirty memory (KB) and received bytes per second.
 */
public class HDMonitor implements BaseMonitor {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MonitorDataListener listener;
    private final long intervalMs;
    private final int uid;
    private boolean running;
    /**
     * Frames counted since the last sample; zeroed by start and after each report.
     */
    private int frames;
    private long lastCpuMs;
    private long lastWallMs;
    private long lastRxBytes;

    /**
     * Reposts itself on every frame while running, so each frame drawn adds one to the count.
     */
    private final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long frameTimeNanos) {
            frames++;
            if (running) {
                Choreographer.getInstance().postFrameCallback(this);
            }
        }
    };

    private final Runnable sample = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            long wallMs = SystemClock.elapsedRealtime();
            long cpuMs = Process.getElapsedCpuTime();
            // At least 1 ms, so none of the divisions below can divide by zero.
            long elapsed = Math.max(1, wallMs - lastWallMs);
            // CPU milliseconds per wall millisecond as a percent, for example 150 ms of CPU in
            // 1000 ms gives 15.0.
            float cpu = (cpuMs - lastCpuMs) * 100f / elapsed;
            long rxBytes = TrafficStats.getUidRxBytes(uid);
            Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo();
            Debug.getMemoryInfo(memoryInfo);

            // Scaled to one second, for example 58 frames over 1000 ms gives 58, or 29 frames over
            // 500 ms gives 58.
            listener.onShowFPS(new FPSResult((int) (frames * 1000L / elapsed)));
            listener.onShowCpuSate(cpu);
            listener.onShowCPU(String.format(java.util.Locale.getDefault(), "%.1f%%", cpu));
            listener.onShowPss(memoryInfo.getTotalPss());
            listener.onShowPrivateDirty(memoryInfo.getTotalPrivateDirty());
            // A fall in the byte counter reports 0 rather than a negative rate, for example 51200
            // bytes in 1000 ms gives "51200".
            listener.onShowNetState(String.valueOf(Math.max(0, rxBytes - lastRxBytes) * 1000L / elapsed));

            frames = 0;
            lastWallMs = wallMs;
            lastCpuMs = cpuMs;
            lastRxBytes = rxBytes;
            // The loop is reposted only here, so it ends at the running check once stop has run.
            handler.postDelayed(this, intervalMs);
        }
    };

    public HDMonitor(Context context, MonitorDataListener listener, long intervalMs) {
        this.listener = listener;
        this.intervalMs = intervalMs;
        this.uid = context.getApplicationInfo().uid;
    }

    @Override
    public void start() {
        // Prevents a second frame callback and a second sample loop from being posted.
        if (running) {
            return;
        }
        running = true;
        frames = 0;
        lastWallMs = SystemClock.elapsedRealtime();
        lastCpuMs = Process.getElapsedCpuTime();
        lastRxBytes = TrafficStats.getUidRxBytes(uid);
        Choreographer.getInstance().postFrameCallback(frameCallback);
        handler.postDelayed(sample, intervalMs);
    }

    @Override
    public void stop() {
        running = false;
        handler.removeCallbacks(sample);
        Choreographer.getInstance().removeFrameCallback(frameCallback);
    }
}
