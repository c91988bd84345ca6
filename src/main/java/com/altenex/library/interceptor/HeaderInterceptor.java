/*
 * Abstract OkHttp interceptor that adds gateway authentication headers, computed by
 * AttestationUtils from the subclass's base header map. URLs whose decoded text contains
 * contentType, and all GET requests, are signed from the decoded URL; POST requests with a
 * plain-text body are signed from the body, or from an empty string for text/plain content. The
 * returned map is appended to the request's existing headers, while an empty or null result, or
 * any other request, is sent unchanged. intercept is synchronized, so requests through one
 * instance are handled one at a time.
 */
package com.altenex.library.interceptor;

import com.altenex.library.utils.AttestationUtils;

import java.io.EOFException;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import net.altenex.dggutil.LogUtils;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class HeaderInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Holds the last POST signature result; written only inside the synchronized intercept.
     */
    private Map mapPost;
    private String substring;
    private String replaceUrl;

    @Override
    public synchronized Response intercept(Chain chain) throws IOException {

        // The subclass supplies fresh base headers on every request; they feed the signing helpers
        // and are not added to the request directly.
        Map<String, String> map = buildHeaders();
        Request request = chain.request();
        RequestBody requestBody = request.body();


        boolean hasRequestBody = requestBody != null;
        // Decoded so the signing helper sees the query in plain text; the contentType check runs
        // before the method check, so it also catches POST URLs.
        String decode = URLDecoder.decode(request.url().toString());
        if (decode != null && decode.contains("contentType")) {
            Map<String, String> stringStringMap = AttestationUtils.doGetByGateway(decode, map);
            if (stringStringMap != null && !stringStringMap.isEmpty()) {
                Request request1 = request.newBuilder().headers(buildHeaders(request, stringStringMap)).build();
                return chain.proceed(request1);
            } else {
                return chain.proceed(request);
            }
        } else {
            if (hasRequestBody && "POST".equals(request.method())) {
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                Charset charset = UTF8;
                MediaType contentType = requestBody.contentType();
                if (contentType != null) {
                    charset = contentType.charset(UTF8);
                }
                String originalStr = "";
                // A body that looks binary skips signing and reaches the final proceed unchanged.
                if (isPlaintext(buffer)) {
                    originalStr = buffer.readString(charset);
                    // For text/plain bodies the signature is computed over an empty string instead
                    // of the body text.
                    if (contentType != null && contentType.toString().contains("text/plain")) {
                        mapPost = AttestationUtils.doPostJsonByGateway(map, "");
                    } else {
                        mapPost = AttestationUtils.doPostJsonByGateway(map, originalStr);
                    }
                    if (mapPost != null && !mapPost.isEmpty()) {
                        return chain.proceed(request.newBuilder().headers(buildHeaders(request, mapPost)).build());
                    }
                    return chain.proceed(request);
                }
            } else if ("GET".equals(request.method())) {
                Map<String, String> stringStringMap = AttestationUtils.doGetByGateway(decode, map);
                if (stringStringMap != null && !stringStringMap.isEmpty()) {
                    return chain.proceed(request.newBuilder().headers(buildHeaders(request, stringStringMap)).build());
                }

                return chain.proceed(request);
            }

        }
        return chain.proceed(request);
    }


    /**
     * 必须重写
     *
     * @return map
     */
    public abstract Map<String, String> buildHeaders();

    /**
     * Appends each entry with add, so a name already present gets a second value rather than being
     * replaced; values go through String.valueOf, so null becomes the text null.
     */
    private Headers buildHeaders(Request req, Map<String, String> map) {
        Headers oldheader = req.headers();
        if (oldheader != null) {
            Headers.Builder builder = oldheader.newBuilder();
            Set<String> set = map.keySet();
            for (String key : set) {
                builder.add(key, String.valueOf(map.get(key)));
            }
            oldheader = builder.build();
        }
        return oldheader;
    }


    /**
     * Checks at most the first 16 code points within the first 64 bytes; any control character
     * other than whitespace marks the body as binary, e.g. a NUL byte returns false.
     */
    private boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            //用来判断是否为ASCII码
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    /**
     * Recursively converts JSON text to a map: arrays become maps keyed by index as a string,
     * objects keep their keys, nested containers become nested maps and scalars are stored as
     * strings.
     */
    private Map<String, Object> jsonToMap(String content) {
        String format = content.trim();
        Map<String, Object> resultMap = new HashMap<String, Object>();
        try {
            // charAt(0) throws on blank input, which the catch below turns into a null result.
            if (format.charAt(0) == '[') {
                JSONArray jsonArray = new JSONArray(format);
                for (int i = 0; i < jsonArray.length(); i++) {
                    Object objArray = jsonArray.get(i);
                    if (objArray instanceof JSONArray || objArray instanceof JSONObject) {
                        resultMap.put(i + "", jsonToMap(objArray.toString().trim()));
                    } else {
                        resultMap.put(i + "", jsonArray.getString(i));
                    }
                }
            } else if (format.charAt(0) == '{') {
                JSONObject jsonObject = new JSONObject(format);
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    Object valueObj = jsonObject.get(key);
                    if (valueObj instanceof JSONArray || valueObj instanceof JSONObject) {
                        resultMap.put(key, jsonToMap(valueObj.toString().trim()));
                    } else {
                        resultMap.put(key, valueObj.toString().trim());
                    }
                }
            } else {
                LogUtils.e("异常", "json2Map: 字符串格式错误");
            }
        } catch (Exception e) {
            LogUtils.e("异常", "json2Map: ", e);
            // Any parse error returns null rather than a partial map.
            resultMap = null;
        }
        return resultMap;
    }
}
