/*
 * Signs outgoing OkHttp requests for a gateway: each GET or POST whose scheme, host and path are
 * not in the skip list gets sysCode, time, nonce and sign headers from
 * DggGatewaySignHelper.createSign. A GET signs its sorted, non-empty query parameters, and a POST
 * signs its raw body text. Requests with other methods, and skipped addresses, go on unchanged.
 * Instances are built from the nested Builder, which checks the credentials and collects the skip
 * list.
 */
package com.altenex.dgggateway;

import android.text.TextUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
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


    private static final String METHOD_GET = "GET";
    private static final String METHOD_POST = "POST";

    private String sysCode = "";
    private String secret = "";
    private boolean isLog = false;
    /**
     * This is the same list object the Builder filled, so filter calls made on that Builder after
     * build() also change which addresses this interceptor skips.
     */
    private List<String> mFilterList;

    public DggGatewaySignInterceptor(Builder builder) {
        this.sysCode = builder.sysCode;
        this.secret = builder.secret;
        this.isLog = builder.needLog;
        this.mFilterList = builder.mFilterList;
    }


    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        Request.Builder oldBuilder = request.newBuilder();

        HttpUrl httpUrl = request.url().newBuilder().build();
        String httpUrlHost = httpUrl.scheme() + "://" + httpUrl.host() + httpUrl.encodedPath();


        if (mFilterList.contains(httpUrlHost)) {
            return chain.proceed(oldBuilder.build());
        }

        if (METHOD_GET.equals(request.method())) {

            // Each name is read with queryParameter, which gives only its first value. Names whose
            // value is empty or absent are left out, and the TreeMap orders keys by String order,
            // so the signed text does not depend on the order of the parameters.
            Set<String> queryParamSet = httpUrl.queryParameterNames();
            SortedMap<String, String> paramSortedMap = new TreeMap<>();
            for (String paramKey : queryParamSet) {
                String paramValue = httpUrl.queryParameter(paramKey);
                if (!TextUtils.isEmpty(paramValue) && paramValue.length() > 0) {
                    paramSortedMap.put(paramKey, paramValue);
                }
            }

            StringBuilder sb = new StringBuilder();
            for (String key : paramSortedMap.keySet()) {
                sb.append(key).append("=").append(paramSortedMap.get(key)).append("&");
            }

            String data = sb.toString();

            if (TextUtils.isEmpty(data))
                data = "";

            // Drops the trailing '&', so a query b=2&a=1&c= becomes a=1&b=2. With no usable
            // parameters data stays empty, and createSign then leaves data out of the signed text.
            if (data.length() > 0)
                data = data.substring(0, data.length() - 1);

            oldBuilder = DggGatewaySignHelper.createSign(oldBuilder, data, sysCode, secret, isLog);

            // httpUrl was rebuilt from the request URL without changes, so the request keeps its
            // address.
            oldBuilder.url(httpUrl);
        } else if (METHOD_POST.equals(request.method())) {
            SortedMap<String, String> paramSortedMap = new TreeMap<>();
            RequestBody requestBody = request.body();
            //获取到原始的body
            Buffer buffer = new Buffer();
            // Writes the body into a separate buffer so its text can be signed; oldBuilder still
            // carries the original body.
            requestBody.writeTo(buffer);
            Charset UTF8 = Charset.forName("UTF-8");
            //按body的编码读取数据，默认UTF-8
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                // charset() gives the Content-Type's charset parameter, or the UTF-8 default when
                // none is given.
                UTF8 = contentType.charset(UTF8);
            }
            String content = buffer.readString(UTF8);
            // The whole body text is signed as the data value, whatever its format; an empty body
            // leaves data out of the signed text.
            oldBuilder = DggGatewaySignHelper.createSign(oldBuilder, content, sysCode, secret, isLog);
        }
        return chain.proceed(oldBuilder.build());
    }

    public static class Builder {

        private String sysCode = "";
        private String secret = "";
        private boolean needLog = false;
        private List<String> mFilterList;

        public Builder(String sysCode, String secret) {

            // Both credentials are required, and an empty or null value stops construction with a
            // RuntimeException.
            if (TextUtils.isEmpty(sysCode) || TextUtils.isEmpty(secret)) {
                throw new RuntimeException("sysCode or secret is not empty");
            }
            this.sysCode = sysCode;
            this.secret = secret;
            mFilterList = new ArrayList<>();
        }

        /**
         * 添加过滤url，block
         *
         * @param s
         * @return
         */
        public Builder filter(String s) {
            if (s != null && s.length() > 1) {
                if (!mFilterList.contains(s)) {
                    mFilterList.add(s);
                }
            }

            return this;
        }

        /**
         * 添加过滤url，block
         *
         * @param s
         * @return
         */
        public Builder filter(String[] s) {
            if (s != null && s.length > 0) {
                for (String ss : s) {
                    if (ss != null && ss.length() > 1) {
                        if (!mFilterList.contains(ss)) {
                            mFilterList.add(ss);
                        }
                    }
                }
            }
            return this;
        }

        /**
         * 添加过滤url，block
         *
         * @param list
         * @return
         */
        public Builder filter(List<String> list) {

            if (list != null && list.size() > 0) {
                for (String ss : list) {
                    if (ss != null && ss.length() > 1) {
                        if (!mFilterList.contains(ss)) {
                            mFilterList.add(ss);
                        }
                    }
                }
            }
            return this;
        }

        public Builder needLog(boolean needLog) {
            this.needLog = needLog;
            return this;
        }

        public DggGatewaySignInterceptor build() {
            return new DggGatewaySignInterceptor(this);
        }
    }

}
