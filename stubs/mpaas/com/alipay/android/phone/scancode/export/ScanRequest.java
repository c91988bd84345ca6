// Stand-in for mPaaS scan's request: what kind of code to scan (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.android.phone.scancode.export;

public class ScanRequest {
    public enum ScanType {
        QRCODE, BARCODE
    }

    private ScanType scanType = ScanType.QRCODE;

    public ScanRequest setScanType(ScanType scanType) {
        this.scanType = scanType;
        return this;
    }

    public ScanType getScanType() {
        return scanType;
    }
}
