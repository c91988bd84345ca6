// Stand-in for ByteDance applog's visual event picker (analytics service, not rebuilt).
package com.bytedance.applog.picker;

import android.app.Application;

import com.bytedance.applog.InitConfig;

public class Picker {
    public Picker(Application application, InitConfig config) {
    }
}
