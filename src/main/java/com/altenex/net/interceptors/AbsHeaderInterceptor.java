/*
 * OkHttp interceptor that adds signing and client-identity headers to every request. It derives a
 * payload string from the request: sorted non-empty query parameters for GET, the UTF-8 body for
 * POST and PUT, and an empty string otherwise. getHeaders signs that payload with a timestamp, a
 * random nonce and the subclass's AppInfo credentials, and the resulting headers are appended
 * before the chain proceeds.
 */
package com.altenex.net.interceptors;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.altenex.library.provider.NetProvider;
import com.altenex.net.util.DeviceUtil;
import com.altenex.net.util.SignHelper;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.UUID;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * http请求拦截器
 */
public abstract class AbsHeaderInterceptor implements Interceptor {
    /**
     * GET
     */
    private static final int GET = 0;
    /**
     * POST
     */
    private static final int POST = 1;
    /**
     * PUT
     */
    private static final int PUT = 2;

    public abstract AppInfo getInfo(Context context);

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();
        // Stays -1 for methods other than GET, POST and PUT, such as DELETE, so the second switch
        // matches nothing and the signed payload is the empty string.
        int checkMethod = -1;
        String method = oldRequest.method().toUpperCase();
        switch (method) {
            case "GET":
                checkMethod = GET;
                break;
            case "POST":
                checkMethod = POST;
                break;
            case "PUT":
                checkMethod = PUT;
                break;
        }

        String jsoData = "";
        switch (checkMethod) {
            case GET:
                // TreeMap orders keys alphabetically so the signed string does not depend on
                // parameter order, and empty parameters are left out. For example, ?b=2&a=1&c=
                // yields a=1&b=2 once the trailing ampersand is dropped.
                SortedMap<String, String> sortedMap = new TreeMap<>();
                Set<String> set = oldRequest.url().queryParameterNames();
                for (String key : set) {
                    String value = oldRequest.url().queryParameter(key);
                    if (!TextUtils.isEmpty(value)) {
                        sortedMap.put(key, value);
                    }
                }
                StringBuilder queryStringBuilder = new StringBuilder();
                for (String key : sortedMap.keySet()) {
                    queryStringBuilder.append(key).append("=").append(sortedMap.get(key)).append("&");
                }
                jsoData = queryStringBuilder.toString();
                if (jsoData.length() > 0) {
                    jsoData = jsoData.substring(0, jsoData.length() - 1);
                }
                break;
            case PUT:
            case POST:
                RequestBody requestBody = oldRequest.body();
                // A POST or PUT with no body is signed as {}, and a text/plain body is signed as
                // the empty string instead of its content.
                if (requestBody == null) {
                    jsoData = "{}";
                } else if (requestBody.contentType() != null && requestBody.contentType().toString().contains("text/plain")) {
                    jsoData = "";
                } else {
                    // The body is serialized into an in-memory Buffer and decoded as UTF-8, and
                    // this exact text is what the signature covers.
                    Buffer buffer = new Buffer();
                    oldRequest.body().writeTo(buffer);
                    jsoData = buffer.readUtf8();
                }
                break;
        }
        Map<String, String> headerParams = getHeaders(jsoData);
        // Starts from the existing headers and uses add, so a header already present under the
        // same name keeps its value and gains another. Null values are sent as empty strings.
        Headers.Builder headerBuilder = oldRequest.headers().newBuilder();
        if (headerParams.size() > 0) {
            for (Map.Entry<String, String> entry : headerParams.entrySet()) {
                headerBuilder.add(entry.getKey(), entry.getValue() != null ? entry.getValue() : "");
            }
        }
        Request request = oldRequest
                .newBuilder()
                .headers(headerBuilder.build())
                .build();
        return chain.proceed(request);
    }

    /**
     * 真正设置请求头的方法
     *
     * @param json
     * @return
     */
    protected Map<String, String> getHeaders(String json) {
        // Both time and nonce are fresh on each call, so two identical requests get different
        // signatures.
        AppInfo info = getInfo(NetProvider.context);
        Map<String, String> headerMap = new HashMap<>();
        Date currentDate = new Date();
        // The pattern writes year, month, day, hour, minute and second without zero padding, with
        // the literal letters T and D, in the US locale.
        String reqTime = getFormatDate(currentDate, "yyyyMd'T'Hms'D'");
        headerMap.put("X-Req-Date", reqTime);
        long time = System.currentTimeMillis();
        String nonce = UUID.randomUUID().toString();
        headerMap.put("time", time + "");
        headerMap.put("nonce", nonce);
        String sysCode = "";
        if (info.getSystemCode() != null) {
            sysCode = info.getSystemCode();
        }
        headerMap.put("sysCode", sysCode);
        String sysSecret = "";
        if (info.getSystemSecret() != null) {
            sysSecret = info.getSystemSecret();
        }
        // A missing code or secret is replaced by the empty string before signing, so SignHelper
        // never receives null for either.
        String sign = SignHelper.createSign(time, nonce, sysCode, sysSecret, json);

        headerMap.put("sign", sign);
        headerMap.put("replaceEmoji", "true");
        headerMap.put("X-Req-Client", "ANDROID");
        headerMap.put("X-Req-Area", "COMPANY_CD");
        headerMap.put("xdy-origin", "app");
        headerMap.put("version", info.getVersionName() != null ? info.getVersionName() : "");

        headerMap.put("versionCode", info.getVersionCode()!=null? info.getVersionCode():"");
        String userId = info.getUserId();
        // The user ID and token headers are added only when non-empty, so requests without a user
        // omit them.
        if (!TextUtils.isEmpty(userId)) {
            headerMap.put("X-Req-UserId", userId);
        }
        String token = info.getUserToken();
        if (!TextUtils.isEmpty(token)) {
            headerMap.put("X-Auth-Token", token);
        }
        // Strips characters outside printable ASCII from manufacturer plus model, because OkHttp
        // rejects header values containing other characters.
        headerMap.put("X-Device-Type", (Build.MANUFACTURER + Build.MODEL).replaceAll("[^\\x20-\\x7E]", ""));
        headerMap.put("X-Device-Code", DeviceUtil.getDeviceId(NetProvider.context));
        // Applied last, so any extra parameter overrides a built-in header with the same key,
        // including sign.
        if (info.extraParams() != null) {
            headerMap.putAll(info.extraParams());
        }
        return headerMap;

    }

    /**
     * 获取指定格式的日期
     *
     * @param date    date
     * @param pattern 日期格式
     * @return 日期字符串
     */
    private static String getFormatDate(Date date, String pattern) {
        // A new SimpleDateFormat on each call keeps that non-thread-safe class from being shared
        // across concurrent requests.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        return format.format(date);
    }

    /**
     * Per-app values read by getHeaders. User ID, token and extra params are optional and default
     * to null.
     */
    public interface AppInfo {

        String getSystemCode();

        String getSystemSecret();

        String getVersionCode();

        default String getUserId() {
            return null;
        }

        default String getUserToken() {
            return null;
        }

        String getVersionName();

        default Map<String, String> extraParams() {
            return null;
        }
    }
}
