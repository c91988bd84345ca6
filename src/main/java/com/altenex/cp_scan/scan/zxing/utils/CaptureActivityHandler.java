/*
 * Runs the scan across two threads. This handler is bound to the main looper, while a
 * HandlerThread named decode runs decode. The constructor configures the reader, starts preview
 * and asks for the first frame. decode posts DECODE_SUCCEEDED or DECODE_FAILED back here, and
 * handleMessage stops after one success or requests another frame. The running flag, cleared on
 * success or by quitSynchronously, makes late results be ignored.
 */
package com.altenex.cp_scan.scan.zxing.utils;

import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.altenex.cp_scan.scan.ScanLoginActivity;
import com.altenex.cp_scan.scan.zxing.camera.CameraManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * 扫码循环：开始预览后取一帧交给解码线程，转成竖向后在扫码框区域内识别；识别到就在主线程交给
 * ScanLoginActivity.handleDecode，识别不到就取下一帧。
 */
public class CaptureActivityHandler extends Handler {

    /** 一维码 */
    public static final int BARCODE_MODE = 0x100;
    /** 二维码 */
    public static final int QRCODE_MODE = 0x200;

    private static final int DECODE = 1;
    private static final int DECODE_SUCCEEDED = 2;
    private static final int DECODE_FAILED = 3;

    private final ScanLoginActivity activity;
    private final CameraManager cameraManager;
    private final HandlerThread decodeThread;
    private final Handler decodeHandler;
    private final MultiFormatReader reader = new MultiFormatReader();
    private boolean running = true;

    /**
     * @param decodeMode BARCODE_MODE、QRCODE_MODE 按位组合
     */
    public CaptureActivityHandler(ScanLoginActivity activity, CameraManager cameraManager, int decodeMode) {
        super(Looper.getMainLooper());
        this.activity = activity;
        this.cameraManager = cameraManager;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        List<BarcodeFormat> formats = new ArrayList<>();
        // For BARCODE_MODE | QRCODE_MODE the list is CODE_128, EAN_13 and QR_CODE; a mode of 0
        // leaves it empty.
        if ((decodeMode & BARCODE_MODE) != 0) {
            formats.add(BarcodeFormat.CODE_128);
            formats.add(BarcodeFormat.EAN_13);
        }
        if ((decodeMode & QRCODE_MODE) != 0) {
            formats.add(BarcodeFormat.QR_CODE);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        // decode runs on the decode thread and returns true for the messages it handles.
        decodeHandler = new Handler(decodeThread.getLooper(), this::decode);
        cameraManager.startPreview();
        // Only the first frame is requested here; each later one is requested after a
        // DECODE_FAILED.
        cameraManager.requestPreviewFrame(decodeHandler, DECODE);
    }

    private boolean decode(Message message) {
        if (message.what != DECODE) {
            return false;
        }
        byte[] landscape = (byte[]) message.obj;
        // 预览帧是横向的，页面是竖屏：把亮度数据转 90 度，与扫码框的坐标一致
        int width = message.arg2;
        int height = message.arg1;
        // Only the first width*height bytes (the Y plane) are used, since PlanarYUVLuminanceSource
        // reads luminance only.
        byte[] data = new byte[width * height];
        for (int y = 0; y < width; y++) {
            for (int x = 0; x < height; x++) {
                // Rotates clockwise: landscape pixel (column 0, row 0) lands at upright row 0,
                // column 719 for a 720-wide frame.
                data[x * width + width - y - 1] = landscape[x + y * height];
            }
        }
        Result result = null;
        // The crop is in upright frame coordinates; null means the whole frame is searched.
        Rect crop = activity.getCropRect();
        try {
            PlanarYUVLuminanceSource source = crop == null
                    ? new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false)
                    : new PlanarYUVLuminanceSource(data, width, height, crop.left, crop.top, crop.width(), crop.height(), false);
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException | IllegalArgumentException e) {
            // 这一帧没有可识别的码
        } finally {
            // decodeWithState keeps state between calls, so it is reset after every frame.
            reader.reset();
        }
        // Posted to this handler, so the outcome is handled on the main thread.
        obtainMessage(result != null ? DECODE_SUCCEEDED : DECODE_FAILED, result).sendToTarget();
        return true;
    }

    @Override
    public void handleMessage(Message message) {
        // Once stopped, queued messages request no more frames and handleDecode is called only
        // once.
        if (!running) {
            return;
        }
        if (message.what == DECODE_SUCCEEDED) {
            running = false;
            activity.handleDecode((Result) message.obj);
        } else if (message.what == DECODE_FAILED) {
            cameraManager.requestPreviewFrame(decodeHandler, DECODE);
        }
    }

    /**
     * 停止预览与解码线程
     */
    public void quitSynchronously() {
        running = false;
        cameraManager.stopPreview();
        decodeThread.quit();
        try {
            // Waits at most 500 ms for a decode in progress. If that decode finishes later, its
            // message is dropped because running is already false.
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers can still see it.
            Thread.currentThread().interrupt();
        }
        // Drops outcomes that were queued before the decode thread stopped.
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
    }
}
