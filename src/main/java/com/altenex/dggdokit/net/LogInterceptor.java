/*
 * Records each OkHttp call that passes through the chain, both as a ResponseBean and as a debug
 * log line. It builds one text record of the URL, the request Content-Type, the headers and the
 * request body, then proceeds, times the call, and appends the response body when it reads as
 * text. Each outcome ends with the bean stored through ResponseDataHandler's shared instance, a
 * thrown failure included, which is then rethrown. The response body is read from a clone of the
 * buffered source, so the caller can still consume the response handed back.
 */
package com.altenex.dggdokit.net;

import android.util.Log;

import com.altenex.dggdokit.ResponseDataHandler;
import com.altenex.dggdokit.bean.ResponseBean;
import com.altenex.dggdokit.utils.FormatJsonUtil;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.concurrent.TimeUnit;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class LogInterceptor implements Interceptor
{

    private static final String TAG  = "okhttp1111";
    private final static Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException
    {

        StringBuilder data = new StringBuilder();

        Request request = chain.request();
        RequestBody requestBody = request.body();
        boolean hasRequestBody = requestBody != null;
        Connection connection = chain.connection();
        // OkHttp gives application interceptors a null connection, so HTTP/1.1 is assumed then.
        Protocol protocol = connection != null ? connection.protocol() : Protocol.HTTP_1_1;

        ResponseBean bean = new ResponseBean();

        //打印请求地址
        String requestStartMessage = "接口地址 ----> " + request.url();
        bean.setMethod(request.method());

        String url =  request.url().toString();
        if(url.contains("/")){
            bean.setUrl(url.substring(url.lastIndexOf("/")+1));
        }else {
            bean.setUrl(url);
        }

        data.append(requestStartMessage);
        //打印请求类型
        if (hasRequestBody && requestBody.contentType() != null) {
            data.append("\n请求头 ----> " + "Content-Type: " + requestBody.contentType());
        }

        data.append("\n请求头参数 ----> ");
        //打印请求参数
        Headers headers = request.headers();
        data.append("{");
        for (int i = 0, count = headers.size(); i < count; i++) {
            String name = headers.name(i);
            // Content-Type and Content-Length are left out because the body's type is already
            // written above.
            if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
                if (i == (headers.size() - 1)) {
                    data.append(name + ": " + headers.value(i) + "}");
                } else {
                    data.append(name + ": " + headers.value(i) + ",");
                }
            }
        }
        if (!hasRequestBody) {
            data.append("\n请求结束 --> END " + request.method());
        } else if (bodyEncoded(request.headers())) {
            data.append("\n请求结束 --> END " + request.method() + " (encoded body omitted)");
        } else {
            Buffer buffer = new Buffer();
            // The body is copied into a local Buffer so it can be checked and read as text.
            requestBody.writeTo(buffer);

            Charset charset = UTF8;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                // charset(UTF8) falls back to UTF-8 when the Content-Type names no charset.
                charset = contentType.charset(UTF8);
            }

            if (isPlaintext(buffer)) {
                data.append("\n请求入参 ----> " + " \n" + buffer.readString(charset));
            } else {
                data.append("\n请求结束 --> END " + request.method() + " (binary " + buffer.size() + "-byte body omitted)");
            }
        }

        long startNs = System.nanoTime();
        Response response;
        try
        {
            // The timer spans only proceed, so the measured time leaves out the body buffering
            // done below.
            response = chain.proceed(request);
        } catch (Exception e)
        {
            data.append("\n请求出错 ----> " + e.getMessage());

            Log.d(TAG,"请求信息如下:\n"+data);

            // A failed call has no status or timing, so "--" marks both, and the adapter draws it
            // in red because it is not "200".
            bean.setCode( "--");
            bean.setTakeMins( "--ms");
            bean.setContent(FormatJsonUtil.format(data.toString()));
            ResponseDataHandler.getInstance().addData(bean);

            // Rethrowing keeps the failure visible to the caller after it has been recorded.
            throw e;
        }
        //耗时
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            long contentLength = responseBody.contentLength();

            bean.setCode( response.code()+"");
            bean.setTakeMins( tookMs+"ms");

            BufferedSource source = responseBody.source();
            // Requesting Long.MAX_VALUE bytes pulls the whole body into the source's buffer;
            // reading a clone below leaves those bytes in place for the caller.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();

            Charset charset = UTF8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                try {
                    charset = contentType.charset(UTF8);
                } catch (UnsupportedCharsetException e) {

                    // With an unsupported charset the body is skipped, the record is stored and
                    // the method returns before the final Log.d.
                    bean.setContent(FormatJsonUtil.format(data.append("\nCouldn't decode the response body; charset is likely malformed.").append("\n<-- END HTTP").toString()));
                    ResponseDataHandler.getInstance().addData(bean);
                    return response;
                }
            }

            if (!isPlaintext(buffer)) {

                bean.setContent(FormatJsonUtil.format(data.append("\n<-- END HTTP (binary " + buffer.size() + "-byte body omitted)").toString()));
                ResponseDataHandler.getInstance().addData(bean);
                return response;
            }

            // contentLength is -1 when the length is unknown, so such bodies are still printed;
            // only a declared length of zero skips the body.
            if (contentLength != 0) {

                data.append("\n请求回参 ---->");
                //将返回的信息打印
                data.append( "\n" + buffer.clone().readString(charset));

            }

            bean.setContent(FormatJsonUtil.format(data.toString()));
            ResponseDataHandler.getInstance().addData(bean);
        }else {
            // A response without a body gets "--" for both code and time, just like a failed call.
            bean.setCode( "--");
            bean.setTakeMins( "--ms");
            bean.setContent(FormatJsonUtil.format(data.toString()));
            ResponseDataHandler.getInstance().addData(bean);
        }

        Log.d(TAG,"请求信息如下:\n"+data);

        return response;
    }

    /**
     * Returns true if the body in question probably contains human readable text. Uses a small sample
     * of code points to detect unicode control characters commonly used in binary file signatures.
     */
    private boolean isPlaintext(Buffer buffer) throws EOFException
    {
        try
        {
            Buffer prefix = new Buffer();
            // At most the first 64 bytes are sampled and at most 16 code points decoded from them;
            // a 10-byte body copies all 10. An empty body ends the loop at once and counts as
            // text.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++)
            {
                if (prefix.exhausted())
                {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                // Tabs, newlines and carriage returns are control characters but also whitespace,
                // so they pass; a NUL code point marks the body as binary.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint))
                {
                    return false;
                }
            }
            return true;
        } catch (EOFException e)
        {
            return false; // Truncated UTF-8 sequence.
        }
    }

    private boolean bodyEncoded(Headers headers)
    {
        String contentEncoding = headers.get("Content-Encoding");
        // A missing header or "identity" means plain bytes; any other value, such as gzip, counts
        // as encoded.
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }
}
