// Stand-in for mPaaS scan. There is no camera scanner here: a scan ends as cancelled (isSuccess false, no data) (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.android.phone.scancode.export.adapter;

import android.app.Activity;

import com.alipay.android.phone.scancode.export.ScanCallback;
import com.alipay.android.phone.scancode.export.ScanRequest;

public class MPScan {
    public static void startMPaasScanActivity(Activity activity, ScanRequest request, ScanCallback callback) {
        callback.onScanResult(false, null);
    }
}
