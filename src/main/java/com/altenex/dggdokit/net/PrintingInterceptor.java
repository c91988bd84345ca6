/*
 * Logs each OkHttp exchange to Logcat, pretty-printing parts that parse as JSON, and stores a
 * ResponseBean that keeps the full URL through ResponseDataHandler. The response body is read once
 * into a string, and the response is rebuilt around that string so readers further on still get a
 * body. The request body is rendered by writing it into a buffer. Each log message passes through
 * ajLog, which tries a JSON object, then a JSON array, then falls back to the raw text.
 */
package com.altenex.dggdokit.net;

import android.text.TextUtils;
import android.util.Log;

import com.altenex.dggdokit.ResponseDataHandler;
import com.altenex.dggdokit.bean.ResponseBean;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONArray;
import org.json.JSONObject;

public class PrintingInterceptor implements Interceptor {
    private final static Charset UTF8 = Charset.forName("UTF-8");


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        long startTime = System.currentTimeMillis();
        // The duration covers proceed only; reading the body into content happens after endTime.
        Response response = chain.proceed(chain.request());
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        MediaType mediaType = response.body().contentType();
        // string() reads the whole body and closes it. That is why the response is rebuilt right
        // away, and again at the end.
        String content = response.body().string();
        response = response.newBuilder()
                .body(ResponseBody.create(mediaType, content))
                .build();

        String requestUrl = request.toString();
        if (!TextUtils.isEmpty(requestUrl)) {
            // Commas become line breaks so each field lands on its own log line; for example
            // "a=1,b=2" prints as two lines.
            requestUrl = requestUrl.replaceAll(",", "\n");
        }
        String requestInfo = getRequestInfo(request);
        if (!TextUtils.isEmpty(requestInfo)) {
            requestInfo = requestInfo.replaceAll(",", "\n");

        }

        ajLog("请求地址：", requestUrl + "\n");
        ajLog("请求参数：", requestInfo + "\n");
        ajLog("请求体：", content + "\n");
        ajLog("数据格式：", mediaType + "\n");
        ajLog("时间", "----------请求耗时:" + duration + "毫秒" + "----------");



        ResponseBean bean = new ResponseBean();
        bean.setCode( response.code()+"");
        bean.setMethod(request.method());
        bean.setTakeMins( duration+"ms");
        // The full URL, query included, becomes the row label.
        bean.setUrl(request.url()+"");

        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            long contentLength = responseBody.contentLength();

            BufferedSource source = responseBody.source();
            // This body is the one rebuilt from content, so buffering it fully and reading clones
            // works on that in-memory copy.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();

            Charset charset = UTF8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                try {
                    charset = contentType.charset(UTF8);
                } catch (UnsupportedCharsetException e) {
                    // 保持默认的 UTF-8 编码
                }
            }

            if (contentLength != 0) {

                // Reading a clone leaves the buffer intact for the reads that follow.
                ajLog("返回数据：", buffer.clone().readString(charset) + "\n");
            }

            bean.setContent(buffer.clone().readString(charset));
        }
        // getReponseInfo consumes the buffered bytes, but the response returned below is rebuilt
        // from content again, so the caller still gets the full body.
        ajLog("返回数据1111：", getReponseInfo(response) + "\n");

        ResponseDataHandler.getInstance().addData(bean);

        return response.newBuilder()
                .body(ResponseBody.create(mediaType, content))
                .build();
    }


    private String getReponseInfo(Response response) {
        if(response == null) return "";
        ResponseBody responseBody = response.body();
        if (responseBody == null) return "{}";
        BufferedSource source = responseBody.source();
        // Reads only bytes already buffered, without requesting more from the source, and the read
        // consumes them.
        Buffer buffer = source.buffer();
        String content = buffer.readString(Charset.forName("utf-8"));
        return content;
    }

    private String getRequestInfo(Request request) {
        if(request == null) return "";
        String content = "";
        RequestBody requestBody = request.body();
        // A missing body is shown as an empty JSON object; an IOException while writing the body
        // is printed and leaves an empty string.
        if(requestBody == null) return "{}";
        try {
            Buffer bufferedSink = new Buffer();
            requestBody.writeTo(bufferedSink);
            content = bufferedSink.readString(Charset.forName("utf-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return content;
    }
    private void ajLog(String tag, String msg) {
        String message = "";
        try {
            // Indents by 4 spaces. A parse failure leaves message empty so the array attempt runs
            // next, and if both fail the raw text is logged.
            JSONObject jsonObject = new JSONObject(msg);
            message = jsonObject.toString(4);
        } catch (Exception e) {
        }

        if (TextUtils.isEmpty(message)) {
            try {
                JSONArray jsonArray = new JSONArray(msg);
                message = jsonArray.toString(4);
            } catch (Exception e) {
            }
        }

        if(TextUtils.isEmpty(message)) {
            message = msg;
        }

        Log.d(tag,message);
    }



}
