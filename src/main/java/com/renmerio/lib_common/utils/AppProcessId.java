/*
 * Lazily created singleton that remembers a process id captured by setProcessId. identical()
 * compares it with the current process id and stores the outcome in an atomic flag that starts as
 * true.
 */
package com.renmerio.lib_common.utils;

import java.util.concurrent.atomic.AtomicBoolean;

public class AppProcessId {
    static AppProcessId processId;
    AtomicBoolean identical = new AtomicBoolean(true);
    /**
     * Stays -1 until setProcessId() runs, so identical() called earlier compares -1 with the real
     * id.
     */
    int pid = -1;

    private AppProcessId() {
    }

    public static AppProcessId getInstance() {
        if (processId == null) {
            processId = new AppProcessId();
        }
        return processId;
    }

    public void setProcessId() {
        pid = android.os.Process.myPid();
    }

    public int getPid() {
        return pid;
    }

    public boolean getIdentical() {
        return identical.get();
    }

    public void setIdentical(boolean identical) {
        this.identical.set(identical);
    }

    public boolean identical() {
        identical.set(pid == android.os.Process.myPid());
        return identical.get();
    }
}
