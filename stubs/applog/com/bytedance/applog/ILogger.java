// Stand-in for ByteDance applog's logger callback (analytics service, not rebuilt).
package com.bytedance.applog;

public interface ILogger {
    void log(String msg, Throwable tr);
}
