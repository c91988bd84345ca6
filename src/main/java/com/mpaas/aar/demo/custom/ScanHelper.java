/*
 * Opens the mPaaS scan screen limited to QR codes and forwards its result to the caller's
 * ScanCallback, through one shared instance.
 */
package com.mpaas.aar.demo.custom;

import android.app.Activity;
import android.content.Intent;

import com.alipay.android.phone.scancode.export.ScanRequest;
import com.alipay.android.phone.scancode.export.adapter.MPScan;

/**
 * 小程序的扫码：调起 mPaaS 扫码页，结果（data 为码的内容）交给回调
 */
public class ScanHelper {

    private static final ScanHelper INSTANCE = new ScanHelper();

    public interface ScanCallback {
        void onScanResult(boolean isSuccess, Intent data);
    }

    public static ScanHelper getInstance() {
        return INSTANCE;
    }

    public void scan(Activity activity, ScanCallback callback) {
        ScanRequest request = new ScanRequest();
        request.setScanType(ScanRequest.ScanType.QRCODE);
        // The method reference hands each result straight to callback. A null callback throws
        // here, before the scan screen starts.
        MPScan.startMPaasScanActivity(activity, request, callback::onScanResult);
    }
}
