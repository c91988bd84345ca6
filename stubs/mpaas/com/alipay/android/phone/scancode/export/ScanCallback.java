// Stand-in for mPaaS scan's result callback (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.android.phone.scancode.export;

import android.content.Intent;

public interface ScanCallback {
    void onScanResult(boolean isSuccess, Intent data);
}
