// Stands in for com.alivc.live.event.core.ProcessCpuTracker of the Aliyun live pusher SDK (no registry serves it):
// this process's share of CPU time since the last update, for the engine's event log.
package com.alivc.live.event.core;

import android.content.Context;
import android.os.Process;
import android.os.SystemClock;

public class ProcessCpuTracker {
    private long lastCpuMs = -1;
    private long lastWallMs;
    private int percent;

    public void updateCpuUsages(Context context) {
        long cpu = Process.getElapsedCpuTime();
        long wall = SystemClock.elapsedRealtime();
        if (lastCpuMs >= 0 && wall > lastWallMs) {
            percent = (int) (100 * (cpu - lastCpuMs) / ((wall - lastWallMs) * Runtime.getRuntime().availableProcessors()));
        }
        lastCpuMs = cpu;
        lastWallMs = wall;
    }

    public int getMyPicCpuPercent() {
        return percent;
    }
}
