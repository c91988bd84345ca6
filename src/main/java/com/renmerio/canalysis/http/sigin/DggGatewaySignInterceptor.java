/*
 * An OkHttp interceptor that adds a backEndCode header to each request and signs GET and POST
 * requests with DggGatewaySignHelper before passing them on. For GET, the non-empty query
 * parameters are sorted by name and joined as key=value pairs with &. For POST, the whole body is
 * read as text. Other methods get only the backEndCode header.
 */
package com.renmerio.canalysis.http.sigin;

import android.text.TextUtils;

import com.renmerio.canalysis.CpsAnalysis;
import com.renmerio.canalysis.utils.SingleIdHelper;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class DggGatewaySignInterceptor implements Interceptor {
    /**
     * sysCode and secret are read from CpsAnalysis once, in the constructor, so a later change
     * there is not seen by an existing instance.
     */
    private String sysCode;
    private String secret;
    private boolean isLog;
    private static final String METHOD_GET = "GET";
    private static final String METHOD_POST = "POST";

    public DggGatewaySignInterceptor() {
        this.sysCode = CpsAnalysis.getSysCode();
        this.secret = CpsAnalysis.getSecretKey();
        this.isLog = false;
    }

    // 设置 backEndCode 并签名

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();
        String data = null;
        Request.Builder builder = oldRequest.newBuilder();
        // Added before the method check, so every request gets this header.
        builder.addHeader("backEndCode", SingleIdHelper.getInstance().getCurrentSingleId());

        HttpUrl httpUrl = oldRequest.url().newBuilder().build();

        if (METHOD_GET.equals(oldRequest.method())) {
            //
            //1.获取请求的参数，
            //2.重新签名
            //3.重新组装请求

            Set<String> keys = httpUrl.queryParameterNames();
            //非空参数按参数名自然顺序排序
            SortedMap<String, String> params = new TreeMap<String, String>();

            for (String key : keys) {
                // queryParameter returns the first value, so only that value of a repeated key is
                // signed.
                String value = httpUrl
                        .queryParameter(key);
                if (!TextUtils.isEmpty(value) && value.length() > 0) {
                    params.put(key, httpUrl.queryParameter(key));

                }
            }

            StringBuilder sb = new StringBuilder();
            Set entrys = params.keySet();

            for (Object item : entrys) {
                sb.append(item + "=");
                sb.append(params.get(item));
                sb.append("&");
            }
            data = sb.toString();
            if (TextUtils.isEmpty(data)) {
                data = "";
            }
            if (data.length() > 0) {
                // Removes the trailing & left by the loop.
                data = data.substring(0, data.length() - 1);
            }
            // GET is signed only when both sysCode and secret are non-empty, while the POST branch
            // signs without this check.
            if (!TextUtils.isEmpty(sysCode) && !TextUtils.isEmpty(secret)) {
                builder = DggGatewaySignHelper.createSign(builder, data, sysCode, secret, isLog);
            }
            builder.url(httpUrl);

        } else if (METHOD_POST.equals(oldRequest.method())) {
            RequestBody body = oldRequest.body();
            Buffer buffer = new Buffer();
            // Copies the body into a buffer to read it; the builder still carries the original
            // body from oldRequest.
            body.writeTo(buffer);

            // Defaults to UTF-8 unless the content type names a charset.
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = body.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }

            String bodyString = buffer.readString(charset);
            builder = DggGatewaySignHelper.createSign(builder, bodyString, sysCode, secret, true);
        }
        Request newRequest = builder.build();
        return chain.proceed(newRequest);
    }


}
