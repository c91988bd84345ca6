/*
 * Fetches a file over HTTP with an empty-bodied POST. It hands the raw body stream, the request
 * URL and a file name taken from the Content-Disposition header to an AsyncCallback. The call is
 * queued on OkHttp's dispatcher, so both callback methods run on a background thread, not on the
 * caller's.
 */
package com.renmerio.preview.utils;

import android.text.TextUtils;

import com.renmerio.preview.AsyncCallback;
import com.tencent.qapmsdk.impl.instrumentation.QAPMOkHttp3Instrumentation;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 下载网络上的文件
 */
public class AsyncHttp {
    /**
     * Replaced with a fresh instrumented client on every getAsyncHttp call.
     */
    OkHttpClient mOkHttpClient;

    public void getAsyncHttp(final String url, AsyncCallback asyncCallback) {
        mOkHttpClient = QAPMOkHttp3Instrumentation.init();
        // OkHttp rejects a POST without a body, so an empty byte array is sent.
        final Request request = new Request.Builder()
                .url(url)
                .method("POST", RequestBody.create(null, new byte[0]))
                .build();

        Call call = QAPMOkHttp3Instrumentation.newCall(mOkHttpClient, request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                asyncCallback.asyncFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // 拿到字节流
                InputStream is = response.body().byteStream();
                response.networkResponse();
                //通过Response来获取Header中的文件名
                String headerFileName = getHeaderFileName(response);

                // The stream is still open and tied to the response, so the callback must read it
                // before the body is closed.
                asyncCallback.asyncLoader(is, url , headerFileName);
            }
        });
    }

    /**
     * 获取下载文件上的文件名称
     */
    private static String getHeaderFileName(Response response) {
        try {
            String dispositionHeader = response.header("Content-Disposition");
            if (TextUtils.isEmpty(dispositionHeader)) {
                // A missing header falls back to a fixed default PDF name.
                return "凭证预览.pdf";
            }
            // Percent-escapes are decoded as UTF-8 before parsing, and URLDecoder also turns '+'
            // into a space.
            dispositionHeader = URLDecoder.decode(dispositionHeader, "UTF-8");
            if (!TextUtils.isEmpty(dispositionHeader)) {
                int index = dispositionHeader.indexOf("filename=");
                if (index >= 0) {
                    // A quoted value ends at the next quote and an unquoted one at the next ';'.
                    // For example, filename="a b.pdf"; size=3 gives a b.pdf, and filename=x.pdf; y
                    // gives x.pdf.
                    String name = dispositionHeader.substring(index + "filename=".length()).trim();
                    if (name.startsWith("\"")) {
                        int end = name.indexOf('"', 1);
                        name = end > 0 ? name.substring(1, end) : name.substring(1);
                    } else {
                        int end = name.indexOf(';');
                        if (end >= 0) {
                            name = name.substring(0, end).trim();
                        }
                    }
                    return name;
                }
                // With no filename= part, the decoded header is returned as it is.
                return dispositionHeader.replace("filename=", "");
            }
            return "";
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "凭证预览.pdf";
        }

    }
}
