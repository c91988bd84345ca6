package com.tencent.liteav.demo.superplayer.model.net;

import net.altenex.dggutil.LogUtils;

/**
 * 播放打点：记录播放行为（时长、清晰度切换、倍速等），写入日志。
 */
public class LogReport {

    private static final LogReport INSTANCE = new LogReport();

    public static LogReport getInstance() {
        return INSTANCE;
    }

    private LogReport() {
    }

    /**
     * @param action   行为，如 supervod、change_speed
     * @param usedTime 播放时长（秒），非播放行为为 0
     * @param fileId   是否以 fileId 播放（1 是 0 否）
     */
    public void uploadLogs(String action, long usedTime, int fileId) {
        LogUtils.d("superplayer report action=" + action + " usedTime=" + usedTime + " fileId=" + fileId);
    }
}
