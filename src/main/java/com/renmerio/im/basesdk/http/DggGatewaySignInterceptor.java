/*
 * Intercepts each OkHttp call and adds a backEndCode header taken from SingleIdHelper's current
 * id. For GET and POST it also adds the signature headers from DggGatewaySignHelper. GET signs the
 * non-empty query parameters sorted by name and joined as 'k=v&k=v'; POST signs the whole body
 * text. Other methods go on with only backEndCode added. sysCode and secret are read from
 * ChipsIMSDK once, when the interceptor is constructed, and reused for every call, while the
 * nested Builder checks and gathers its own sysCode, secret, log flag and filter list.
 */
package com.renmerio.im.basesdk.http;

import android.text.TextUtils;

import com.renmerio.canalysis.utils.SingleIdHelper;
import com.renmerio.im.basesdk.ChipsIMSDK;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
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
    private static final String METHOD_GET = "GET";
    private static final String METHOD_POST = "POST";
    /**
     * Initialised once per instance, so a sysCode changed in ChipsIMSDK afterwards does not reach
     * an interceptor that already exists.
     */
    private String sysCode = ChipsIMSDK.getCurrentSysCode();
    private String secret = ChipsIMSDK.getSecret();

    private boolean isLog = false;


    private List<String>mFilterList;

    public static class Builder {
        private String sysCode = "";
        private String secret = "";
        private boolean needLog = false;
        private List<String>mFilterList;
        public Builder(String sysCode, final String secret) {
            // Both values are required; an empty or null one throws before any field is assigned.
            if (TextUtils.isEmpty(sysCode) || TextUtils.isEmpty(secret)) {
                throw new RuntimeException("sysCode or secret is not empty");
            }
            this.sysCode = sysCode;
            this.secret = secret;
            mFilterList = new ArrayList<>();
        }

        public Builder filter(String filter) {
            // Only strings of two or more characters are kept, and a repeat is ignored, so the
            // list keeps first-added order without duplicates; the array and list overloads apply
            // the same test to each element and treat null or empty input as a no-op.
            if (!TextUtils.isEmpty(filter) && filter.length() > 1 && !mFilterList.contains(filter)) {
                mFilterList.add(filter);
            }
            return this;
        }

        public Builder filter(String[] filters) {
            if (filters != null && filters.length > 0) {
                for (String filter : filters) {
                    if (!TextUtils.isEmpty(filter) && filter.length() > 1 && !mFilterList.contains(filter)) {
                        mFilterList.add(filter);
                    }
                }
            }
            return this;
        }

        public Builder filter(List<String> filters) {
            if (filters != null && filters.size() > 0) {
                for (String filter : filters) {
                    if (!TextUtils.isEmpty(filter) && filter.length() > 1 && !mFilterList.contains(filter)) {
                        mFilterList.add(filter);
                    }
                }
            }
            return this;
        }

        public Builder needLog(boolean isLog) {
            needLog = isLog;
            return this;
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder builder = originalRequest.newBuilder();
        HttpUrl.Builder httpUrlBuilder = originalRequest.url().newBuilder();
        // Added before the method check, so every request, whatever its method, carries this
        // header.
        builder.addHeader("backEndCode", SingleIdHelper.getInstance().currentSingleId());

        // The URL builder is never changed, so httpUrl equals the original URL, and setting it
        // back on the request builder later leaves the URL as it was.
        HttpUrl httpUrl = httpUrlBuilder.build();

        String scheme = httpUrl.scheme();
        String host = httpUrl.host();
        String path = httpUrl.encodedPath();

        // Methods other than GET and POST are forwarded without a signature.
        if (!METHOD_GET.equals(originalRequest.method()) && !METHOD_POST.equals(originalRequest.method())) {
            return chain.proceed(builder.build());
        }
        String content;
        if (METHOD_GET.equals(originalRequest.method())) {
            String paramName;
            String paramValue;
            // Names are sorted in String natural order, so the signed text does not depend on
            // query order: '?b=2&a=1&c=' yields 'a=1&b=2', because c has an empty value and is
            // left out; for a repeated name only the first value is read.
            SortedMap<String, String> sortedMap = new TreeMap<>();
            for (String s : httpUrl.queryParameterNames()) {
                paramName = s;
                paramValue = httpUrl.queryParameter(s);
                if (!TextUtils.isEmpty(paramValue) && paramValue.length() > 0) {
                    sortedMap.put(paramName, paramValue);
                }
            }
            StringBuilder dataString = new StringBuilder();
            for (String key : sortedMap.keySet()) {
                dataString.append(key).append("=").append(sortedMap.get(key)).append("&");
            }
            content = dataString.toString();
            if (TextUtils.isEmpty(content)) {
                content = "";
            }

            // Drops the trailing '&'; with no kept parameters the content stays empty and
            // createSign leaves out the data part.
            if (content.length() > 0) {
                content = content.substring(0, content.length() - 1);
            }

            // GET signs only when both values are non-empty, whereas the POST branch signs without
            // this check.
            if (!TextUtils.isEmpty(sysCode) && !TextUtils.isEmpty(secret)) {
                builder = DggGatewaySignHelper.createSign(builder, content, sysCode, secret, isLog);
            }
            builder.url(httpUrl);
        } else {
            SortedMap<String, String> map = new TreeMap<>();
            RequestBody requestBody = originalRequest.body();
            Buffer buffer = new Buffer();
            // The body is copied into a buffer only to read its text; the same body object stays
            // on the builder and is forwarded with the request.
            requestBody.writeTo(buffer);
            // UTF-8 is used unless the content type declares a charset, since MediaType.charset
            // returns the given default when none is declared, so 'application/json' is read as
            // UTF-8.
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            // The full body text becomes the data part as it stands, so a form body 'b=2&a=1' is
            // signed in that order, without the sorting GET applies.
            content = buffer.readString(charset);
            builder = DggGatewaySignHelper.createSign(builder, content, sysCode, secret, isLog);
        }
        return chain.proceed(builder.build());
    }
}
