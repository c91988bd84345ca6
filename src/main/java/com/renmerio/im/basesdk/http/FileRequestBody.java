/*
 * Wraps another OkHttp RequestBody so that its upload reports progress on the Android main thread.
 * Content type and length come straight from the wrapped body. writeTo sends the bytes through a
 * counting sink, which posts a message to a main-looper Handler when more than 100 ms have passed
 * since the last report or when the last byte is written. That Handler then calls
 * UploadProgress.onProgress. Writes into an in-memory okio Buffer skip the counting.
 */
package com.renmerio.im.basesdk.http;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.renmerio.im.basesdk.utils.IMLogUtil;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class FileRequestBody extends RequestBody {
    private static int PROGRESS_CALLBACK = 100;
    private static int UPLOAD_START = 101;
    private static int UPLOAD_COMPLETE = 102;

    /**
     * The Handler calls this without a null check, so it must be non-null whenever progress is
     * reported.
     */
    private UploadProgress mCallback;

    private RequestBody mOriginalRequestBody;

    /**
     * 主要用于创建一个有进度回调的内容；
     * 注意在onProgress中不要进行耗时操作；
     *
     * @param originalRequestBody
     * @param callback
     */
    public FileRequestBody(RequestBody originalRequestBody, UploadProgress callback) {
        mOriginalRequestBody = originalRequestBody;
        mCallback = callback;
    }

    /**
     * 返回内容类型
     *
     * @return
     */
    @Override
    public MediaType contentType() {
        return mOriginalRequestBody.contentType();
    }

    /**
     * 返回内容大小
     *
     * @return
     * @throws IOException
     */
    @Override
    public long contentLength() throws IOException {
        return mOriginalRequestBody.contentLength();
    }

    private BufferedSink bufferedSink;

    /**
     * 写入输出流
     *
     * @param sink
     * @throws IOException
     */
    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        if (sink instanceof Buffer) {
            // Writes into an in-memory Buffer pass straight through, so they produce no progress
            // callbacks.
            mOriginalRequestBody.writeTo(sink);
        } else {
            // Each write gets its own progress-counting sink over the sink it is given: a retry or a
            // redirect writes the body again, to a new sink, and counts from zero.
            bufferedSink = Okio.buffer(sink(sink));
            mOriginalRequestBody.writeTo(bufferedSink);
            // The flush pushes the bytes still held in the buffer through the counting sink before
            // writeTo returns. Without it, the final bytes and the 100% report could stay
            // unwritten.
            bufferedSink.flush();
        }
    }

    /**
     * 重写包装Sink写进度方法
     *
     * @param sink
     * @return
     */
    private Sink sink(Sink sink) {
        return new ForwardingSink(sink) {
            long bytesWritten = 0L;
            long contentLength = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // The length is read on the first write and kept. It is read again on later writes
                // only while it is still 0.
                if (contentLength == 0) {
                    //获得contentLength的值，后续不再调用
                    contentLength = contentLength();
                }
                //增加当前写入的字节数
                bytesWritten += byteCount;

                long curTime = System.currentTimeMillis();
                //每100毫秒回调一次
                if (curTime - startTime > 100 || bytesWritten == contentLength) {
                    // startTime is a field of the enclosing body, not of this sink, so the 100 ms
                    // spacing carries over from one write attempt to the next.
                    startTime = curTime;
                    IMLogUtil.d("uploaded " + bytesWritten + " of " + contentLength);
                    Message message = new Message();
                    message.what = PROGRESS_CALLBACK;
                    Bundle bundle = new Bundle();
                    // The values are copied into the Bundle, so later writes cannot change what
                    // the main thread receives.
                    bundle.putLong("currentSize", bytesWritten);
                    bundle.putLong("totalSize", contentLength);
                    if (bytesWritten == contentLength) {
                        bundle.putInt("progress", 100);
                    } else {
                        // For example, 512000 bytes of 2048000 gives 512000 × 100 / 2048000 = 25.
                        // An exact match with the length is reported as 100 by the branch above.
                        bundle.putInt("progress", (int) ((bytesWritten * 100.0f) / contentLength));
                    }
                    message.setData(bundle);
                    mHandler.sendMessage(message);
                }
            }
        };
    }

    long startTime = 0;
    /**
     * Bound to the main looper when the object is built, so handleMessage and the callback always
     * run on the UI thread, after the write that posted them.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //使OkHttp的上传进度回调处于主线程
            if (msg.what == PROGRESS_CALLBACK) {
                Bundle bundle = msg.getData();
                if (bundle != null) {
                    // Missing keys read as 0, but every message sent by the sink sets all three
                    // keys.
                    mCallback.onProgress(bundle.getLong("currentSize", 0), bundle.getLong("totalSize", 0), bundle.getInt("progress", 0));
                }
            } else if (msg.what == UPLOAD_START) {

            } else if (msg.what == UPLOAD_COMPLETE) {

            }
        }
    };
}
