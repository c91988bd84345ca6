/*
 * Options are collected by a builder, and build() assembles a new OkHttpClient from them.
 * Interceptors are added in a fixed order: the header interceptor first, then the caller's
 * interceptors in the order given, then logging last. Cache, timeouts and the per-host limit are
 * applied only when set, and an unset or zero value leaves OkHttp's default in place. Every call
 * to build makes a separate client.
 */
package com.altenex.library.config;

import android.content.Context;
import android.util.Log;

import com.altenex.library.interfaces.BuildHeadersListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds the OkHttp client of {@link com.altenex.library.RxHttpUtils}.
 */
public class OkHttpConfig {
    /**
     * 100 * 1024 * 1024 = 104857600 bytes cap for the disk cache.
     */
    private static final long CACHE_SIZE = 100 * 1024 * 1024;

    public static class Builder {
        private final Context context;
        private BuildHeadersListener headersListener;
        /**
         * Kept in call order, and repeated setAddInterceptor calls append rather than replace.
         */
        private final List<Interceptor> interceptors = new ArrayList<>();
        private boolean cache;
        /**
         * Zero or less turns off the Cache-Control rewrite.
         */
        private int hasNetCacheTime;
        /**
         * These three timeouts are in seconds, and 0 keeps OkHttp's default.
         */
        private long readTimeout;
        private long writeTimeout;
        private long connectTimeout;
        /**
         * 0 keeps OkHttp's default dispatcher.
         */
        private int maxRequestsPerHost;
        private boolean debug;

        /**
         * The context is used only to find the cache directory.
         */
        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The headers asked of the listener are set on every request.
         */
        public Builder setHeaders(BuildHeadersListener headersListener) {
            this.headersListener = headersListener;
            return this;
        }

        public Builder setAddInterceptor(Interceptor... interceptors) {
            this.interceptors.addAll(Arrays.asList(interceptors));
            return this;
        }

        /**
         * Keeps answers in a cache under the app's cache dir.
         */
        public Builder setCache(boolean cache) {
            this.cache = cache;
            return this;
        }

        /**
         * Seconds an answer is taken from the cache while the network is up.
         */
        public Builder setHasNetCacheTime(int seconds) {
            this.hasNetCacheTime = seconds;
            return this;
        }

        public Builder setReadTimeout(long seconds) {
            this.readTimeout = seconds;
            return this;
        }

        public Builder setWriteTimeout(long seconds) {
            this.writeTimeout = seconds;
            return this;
        }

        public Builder setConnectTimeout(long seconds) {
            this.connectTimeout = seconds;
            return this;
        }

        public Builder setMaxRequestsPerHost(int maxRequestsPerHost) {
            this.maxRequestsPerHost = maxRequestsPerHost;
            return this;
        }

        /**
         * Logs each request and answer.
         */
        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public OkHttpClient build() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            if (headersListener != null) {
                // Runs for every request and asks the listener each time, so the headers can
                // change between requests.
                builder.addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    Map<String, String> headers = headersListener.buildHeaders();
                    if (headers != null) {
                        for (Map.Entry<String, String> header : headers.entrySet()) {
                            // Null keys or values are skipped, and header() replaces any header of
                            // the same name already on the request.
                            if (header.getKey() != null && header.getValue() != null) {
                                request.header(header.getKey(), header.getValue());
                            }
                        }
                    }
                    return chain.proceed(request.build());
                });
            }
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
            if (cache) {
                builder.cache(new Cache(new File(context.getCacheDir(), "RxHttpUtilsCache"), CACHE_SIZE));
                if (hasNetCacheTime > 0) {
                    builder.addNetworkInterceptor(chain -> chain.proceed(chain.request()).newBuilder()
                            .removeHeader("Pragma")
                            .header("Cache-Control", "public, max-age=" + hasNetCacheTime)
                            .build());
                }
            }
            if (debug) {
                // Added after the header and caller interceptors, so the logged request shows the
                // headers they set; BODY logs full bodies.
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> Log.d("RxHttpUtils", message));
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);
                builder.addInterceptor(logging);
            }
            if (readTimeout > 0) {
                builder.readTimeout(readTimeout, TimeUnit.SECONDS);
            }
            if (writeTimeout > 0) {
                builder.writeTimeout(writeTimeout, TimeUnit.SECONDS);
            }
            if (connectTimeout > 0) {
                builder.connectTimeout(connectTimeout, TimeUnit.SECONDS);
            }
            if (maxRequestsPerHost > 0) {
                // A fresh dispatcher replaces the default only when a limit is given, and its
                // other limits keep OkHttp's defaults.
                Dispatcher dispatcher = new Dispatcher();
                dispatcher.setMaxRequestsPerHost(maxRequestsPerHost);
                builder.dispatcher(dispatcher);
            }
            return builder.build();
        }
    }
}
