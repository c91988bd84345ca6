// Stand-in for ByteDance applog's InitConfig (analytics service, not rebuilt): holds the settings it is given.
package com.bytedance.applog;

import com.bytedance.applog.picker.Picker;

public class InitConfig {
    private final String appId;
    private final String channel;
    private int uriConfig;
    private boolean autoTrackEnabled;
    private boolean logEnable;
    private boolean abEnable;
    private boolean autoStart;
    private Picker picker;
    private ILogger logger;

    /**
     * Settings are only held here, while the real applog uses the appId and channel to report
     * events to its service.
     */
    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setUriConfig(int uriConfig) { this.uriConfig = uriConfig; }
    public void setAutoTrackEnabled(boolean enabled) { this.autoTrackEnabled = enabled; }
    public void setLogEnable(boolean enabled) { this.logEnable = enabled; }
    public void setAbEnable(boolean enabled) { this.abEnable = enabled; }
    public void setAutoStart(boolean autoStart) { this.autoStart = autoStart; }
    public void setPicker(Picker picker) { this.picker = picker; }
    public void setLogger(ILogger logger) { this.logger = logger; }
}
