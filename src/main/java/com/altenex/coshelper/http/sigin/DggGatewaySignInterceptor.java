/*
 * Signs outgoing OkHttp requests through DggGatewaySignHelper, using a system code and secret read
 * from the CpsCosHelper singleton when the interceptor is created. For GET it signs the sorted,
 * non-empty query parameters joined as key=value pairs; for POST it signs the raw body text.
 * Requests with other methods go on without sign headers. Signing is skipped whenever either
 * credential is empty. The nested Builder checks its two credentials up front and keeps a
 * de-duplicated filter list and a log flag.
 */
package com.altenex.coshelper.http.sigin;

import android.text.TextUtils;

import com.altenex.coshelper.CpsCosHelper;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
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

    /**
     * Read once per interceptor instance, so credentials changed in CpsCosHelper afterwards are
     * not seen by an existing interceptor.
     */
    private String sysCode = CpsCosHelper.getInstance().getSysCode();

    private String secret = CpsCosHelper.getInstance().getSecretKey();

    /**
     * Passed to createSign; when true, the pre-sign string is logged with the secret masked.
     */
    private boolean isLog = false;

    private static final String METHOD_GET="GET";
    private static final String METHOD_POST="POST";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builderTwo = request.newBuilder();
        //获取HttpUrl
        HttpUrl httpurl = request.url().newBuilder().build();
        httpurl.scheme();
        httpurl.host();
        httpurl.encodedPath();
        //
        if(METHOD_GET.equals(request.method())){  //get请求
            //拼接参数
            SortedMap<String, String> mapParamesSort=new TreeMap<>();
            // The TreeMap orders keys alphabetically, which fixes the order of the signed string.
            // For a repeated name, queryParameter gives only the first value, and empty values are
            // left out.
            Set<String> names = httpurl.queryParameterNames();
            for (String key : names) {
                String paramesValue = httpurl.queryParameter(key);
                if (!TextUtils.isEmpty(paramesValue)&&paramesValue.length()>0) {
                    mapParamesSort.put(key, paramesValue);
                }
            }
            //key=value&key=value&
            StringBuilder builderSign = new StringBuilder();
            Iterator<String> iterator = mapParamesSort.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                builderSign.append(key).append("=").append(mapParamesSort.get(key)).append("&");
            }
            // Example: ?b=2&a=1&c= yields "a=1&b=2&" here, and cutting the last character turns it
            // into "a=1&b=2".
            String sign = builderSign.toString();
            if (TextUtils.isEmpty(sign))
                sign = "";
            if (sign.length() > 0){
                sign = sign.substring(0, sign.length() - 1);
            }

            if (!TextUtils.isEmpty(sysCode) && !TextUtils.isEmpty(secret))
                builderTwo = DggGatewaySignHelper.createSign(builderTwo, sign,sysCode,secret,isLog);
            // The URL is set back unchanged; only the headers differ from the incoming request.
            builderTwo.url(httpurl);//设置请求URL
        } else if (METHOD_POST.equals(request.method())){ //post请求
            SortedMap<String,String> mapSign = new TreeMap<>();
            RequestBody requestBody=request.body();
            Buffer requestBuffer = new Buffer();
            // The body is written into a separate buffer to read its text; the request keeps the
            // same RequestBody object.
            requestBody.writeTo(requestBuffer);
            Charset UTF8 = Charset.forName("UTF-8");
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                // A charset from the content type wins; otherwise UTF-8 is used. For example,
                // application/json without a charset decodes as UTF-8.
                UTF8 = contentType.charset(UTF8);
            }
            String bodyString = requestBuffer.readString(UTF8);
            if (!TextUtils.isEmpty(sysCode) && !TextUtils.isEmpty(secret))
                builderTwo = DggGatewaySignHelper.createSign(builderTwo, bodyString,sysCode,secret,isLog);
        }
        Request build = builderTwo.build();
        // Every branch ends here, including methods other than GET and POST, whose request is
        // rebuilt without changes.
        return chain.proceed(build);
    }

    public static class Builder {

        private String sysCode = "";
        private String secret = "";
        private boolean needLog = false;
        private List<String> mFilterList;

        public Builder(String sysCode, String secret) {
            // Both values must be non-empty, otherwise construction fails with a RuntimeException.
            if (TextUtils.isEmpty(sysCode) || TextUtils.isEmpty(secret)) {
                throw new RuntimeException("sysCode or secret is not empty");
            }
            this.sysCode = sysCode;
            this.secret = secret;
            mFilterList = new ArrayList<>();
        }

        /**
         * 添加过滤项（长度大于1且不重复）
         */
        public Builder filter(String filter) {
            // Null entries are ignored as well; for example, "a" is dropped and "ab" is added once
            // however often it is passed.
            if (filter != null && filter.length() > 1 && !mFilterList.contains(filter)) {
                mFilterList.add(filter);
            }
            return this;
        }

        /**
         * 添加过滤项（长度大于1且不重复）
         */
        public Builder filter(String[] filters) {
            if (filters != null && filters.length > 0) {
                for (String filter : filters) {
                    if (filter != null && filter.length() > 1 && !mFilterList.contains(filter)) {
                        mFilterList.add(filter);
                    }
                }
            }
            return this;
        }

        /**
         * 添加过滤项（长度大于1且不重复）
         */
        public Builder filter(List<String> filters) {
            if (filters != null && filters.size() > 0) {
                for (String filter : filters) {
                    if (filter != null && filter.length() > 1 && !mFilterList.contains(filter)) {
                        mFilterList.add(filter);
                    }
                }
            }
            return this;
        }

        /**
         * 设置是否需要日志
         */
        public Builder needLog(boolean needLog) {
            this.needLog = needLog;
            return this;
        }

    }

}
