/*
 * Holds the settings for one HTTP endpoint and turns them into an OkHttp client and the factory
 * lists a Retrofit instance needs. A Builder gathers timeouts, DNS, cache, interceptors, a
 * certificate-checking mode and Retrofit factories, and build() copies them field by field into a
 * Config. getClient() starts from a builder given by QAPMOkHttp3Instrumentation and applies only
 * the values that are set, so zero, null or empty values leave that builder's own settings in
 * place. The certificate mode selects one of four TLS setups, and an incomplete setup only logs an
 * error. getDefault() gives a ready Config with Gson conversion, the Rx call adapter, 10-second
 * timeouts and body logging in debuggable builds.
 */
package com.altenex.library.net;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Log;

import com.altenex.library.factory.RxThreadCallAdapterFactory;
import com.altenex.library.provider.NetProvider;
import com.altenex.library.utils.SSLSocketClient;
import com.tencent.qapmsdk.impl.instrumentation.QAPMOkHttp3Instrumentation;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.internal.tls.OkHostnameVerifier;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

public class Config {
    /**
     * Values for verifyModel, read by the switch in getClient(); any other number reaches the
     * default branch and changes no TLS setting.
     */
    public static final int TRUST_ALL = 0;
    public static final int TRUST_SYSTEM = 1;
    public static final int VERIFY_PUBLIC = 2;
    public static final int CLIENT_AND_SERVER = 3;

    private String baseUrl;
    /**
     * Timeouts are in seconds, and getClient() applies only values above zero.
     */
    private int connectTimeout;
    private int readTimeout;
    private int writeTimeout;

    private Dns dns;
    /**
     * The constructor always overwrites this 5 with the builder's value, whose own default is also
     * 5.
     */
    private int maxRequestsPerHost = 5;

    private String cacheDir;//缓存文件存放的文件夹地址
    private long cacheSize;//缓存文件最大值
    private List<Interceptor> interceptors;
    private List<Interceptor> networkInterceptors;

    /**
     * When a Config is built through Builder, this is TRUST_SYSTEM unless setVerifyModel() changed
     * it.
     */
    private int verifyModel;

    //双向证书验证相应数据
    private InputStream clientInput;
    /**
     * storeType and password are used, together with clientInput, to open the client key store,
     * and only in CLIENT_AND_SERVER mode.
     */
    private String storeType;
    private String password;
    private HostnameVerifier verifier;

    /**
     * Domain and pin pairs, read only in VERIFY_PUBLIC mode.
     */
    private List<KeyEntity> keyEntities;

    private EventListener eventListener;

    private List<Converter.Factory> converterFactories;
    private List<CallAdapter.Factory> callAdapterFactories;

    /**
     * Lists, the stream and the listener are assigned by reference, so a list changed after
     * build() also changes what this Config holds.
     */
    Config(Config.Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.writeTimeout = builder.writeTimeout;

        this.dns = builder.dns;
        this.maxRequestsPerHost = builder.maxRequestsPerHost;
        this.cacheDir = builder.cacheDir;
        this.cacheSize = builder.cacheSize;
        this.interceptors = builder.interceptors;
        this.networkInterceptors = builder.networkInterceptors;
        this.verifyModel = builder.verifyModel;
        this.clientInput = builder.clientInput;
        this.storeType = builder.storeType;
        this.password = builder.password;
        this.verifier = builder.verifier;
        this.keyEntities = builder.keyEntities;
        this.eventListener = builder.eventListener;
        this.converterFactories = builder.converterFactories;
        this.callAdapterFactories = builder.callAdapterFactories;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Interceptors passed here run as application interceptors, while the logging interceptor,
     * when added, runs as a network interceptor and so sees the headers as they are actually sent.
     */
    public static Config getDefault(String baseUrl, Interceptor... interceptors) {
        List<Converter.Factory> converts = new ArrayList<>();
        converts.add(GsonConverterFactory.create());

        List<CallAdapter.Factory> callAdapters = new ArrayList<>();
        callAdapters.add(RxThreadCallAdapterFactory.create());

        List<Interceptor> apInterceptors = new ArrayList<>();
        // A null varargs array or an empty one gives an empty interceptor list.
        if (interceptors != null && interceptors.length > 0) {
            apInterceptors.addAll(Arrays.asList(interceptors));
        }

        List<Interceptor> interceptorList = new ArrayList<>();
        //请求日志，仅调试包启用
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // If the context is null or cannot be read, isApkInDebug() returns false and no logging
        // interceptor is added.
        if (isApkInDebug(NetProvider.context)) {
            interceptorList.add(loggingInterceptor);
        }

        // verifyModel and maxRequestsPerHost keep the Builder defaults, TRUST_SYSTEM and 5, and no
        // cache is set because cacheSize stays 0.
        return new Config.Builder()
                .setBaseUrl(baseUrl)
                .setConnectTimeout(10)
                .setReadTimeout(10)
                .setWriteTimeout(10)
                .setConverterFactories(converts)
                .setCallAdapterFactories(callAdapters)
                .setInterceptors(apInterceptors)
                .setNetworkInterceptors(interceptorList)
                .build();
    }

    /**
     * Each call builds a new client, with its own Dispatcher when maxRequestsPerHost is above
     * zero.
     */
    public OkHttpClient getClient() {
        //默认builder
        OkHttpClient.Builder builder = QAPMOkHttp3Instrumentation.init().newBuilder();
        //连接超时
        if (connectTimeout > 0) {
            // For example, setConnectTimeout(10) gives a 10-second connect timeout, while 0 keeps
            // the starting builder's value.
            builder.connectTimeout(connectTimeout, TimeUnit.SECONDS);
        }
        //读取超时
        if (readTimeout > 0) {
            builder.readTimeout(readTimeout, TimeUnit.SECONDS);
        }
        //写入超时
        if (writeTimeout > 0) {
            builder.writeTimeout(writeTimeout, TimeUnit.SECONDS);
        }
        //监听
        if (eventListener != null) {
            builder.eventListener(eventListener);
        }
        //DNS解析
        if (dns != null) {
            builder.dns(dns);
        }
        //信任证书模式
        switch (verifyModel) {
            // Installs the socket factory and trust manager from SSLSocketClient, and checks host
            // names with OkHttp's own verifier.
            case TRUST_ALL:
                //信任系统认可的证书，校验主机名
                setTrustAllCers(builder);
                break;
            // Leaves the starting builder's TLS settings untouched.
            case TRUST_SYSTEM:
                //信任系统认可的证书
                //原逻辑
                break;
            case VERIFY_PUBLIC:
                //证书公钥验证
                CertificatePinner.Builder pinBuilder = new CertificatePinner.Builder();
                // Each pair is added with its domain as the host pattern; OkHttp rejects a pin
                // that does not begin with a hash prefix such as sha256/, throwing
                // IllegalArgumentException. An empty list only logs, and no pinner is set.
                if (keyEntities != null && keyEntities.size() > 0) {
                    for (KeyEntity keyEntity : keyEntities) {
                        pinBuilder.add(keyEntity.domain, keyEntity.publicKey);
                    }
                    builder.certificatePinner(pinBuilder.build());
                } else {
                    // The message says the app will fall back to certificates the system accepts.
                    Log.e("Net error", "证书公钥验证模式需要完整设置相应参数，否则将信任系统认可的证书");
                }
                break;

            case CLIENT_AND_SERVER:
                //双向证书验证
                if (clientInput != null && !TextUtils.isEmpty(storeType) && !TextUtils.isEmpty(password)) {

                    // All four of these must be present: the stream, a non-empty store type, a
                    // non-empty password and a verifier. If any is missing, only an error is
                    // logged.
                    if (verifier != null) {
                        setVerifyConfig(builder, clientInput, storeType, password, verifier);
                    } else {
                        Log.e("Net error", "双向证书验证模式需要完整设置相应参数，否则将信任系统认可的证书");
                    }
                } else {
                    Log.e("Net error", "双向证书验证模式需要完整设置相应参数，否则将信任系统认可的证书");
                }

                break;
            default:
                break;
        }
        // A cache is created only when a directory is given and the size is positive.
        if (!TextUtils.isEmpty(cacheDir) && cacheSize > 0) {
            File cacheFile = new File(cacheDir);
            builder.cache(new Cache(cacheFile, cacheSize));
        }
        // Interceptors are added in list order, and OkHttp runs them in that order.
        if (interceptors != null && interceptors.size() > 0) {
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }
        if (networkInterceptors != null && networkInterceptors.size() > 0) {
            for (Interceptor networkInterceptor : networkInterceptors) {
                builder.addNetworkInterceptor(networkInterceptor);
            }
        }
        // A value of zero or less keeps the starting builder's dispatcher.
        if (maxRequestsPerHost > 0) {
            Dispatcher dispatcher = new Dispatcher();
            dispatcher.setMaxRequestsPerHost(maxRequestsPerHost);
            builder.dispatcher(dispatcher);
        }

        // The finished builder goes through builderInit, so the returned client also passes
        // through the instrumentation library.
        if (builder instanceof OkHttpClient.Builder) {
            return QAPMOkHttp3Instrumentation.builderInit(builder);
        }

        return builder.build();
    }

    /**
     * Returns a builder that starts with every field of this Config, for example to build a copy
     * with another base URL that shares the same lists.
     */
    public Config.Builder newBuilder() {
        return new Config.Builder(this);
    }

    public List<Interceptor> getInterceptors() {
        return interceptors;
    }

    public List<Interceptor> getNetworkInterceptors() {
        return networkInterceptors;
    }

    public List<Converter.Factory> getConverterFactories() {
        return converterFactories;
    }

    public List<CallAdapter.Factory> getCallAdapterFactories() {
        return callAdapterFactories;
    }

    /**
     * Key managers come from the client key store, and null is passed as the trust managers. The
     * server side is checked with the trust manager from getX509TrustManager(), and host names are
     * checked with the given verifier.
     */
    private void setVerifyConfig(OkHttpClient.Builder builder, InputStream clientInput,
                                 String storeType, String password, HostnameVerifier verifier) {
        SSLSocketFactory socketFactory = SSLSocketClient.getSSLSocketFactory(
                SSLSocketClient.getKeyManagers(clientInput, storeType, password), null);

        X509TrustManager trustManager = SSLSocketClient.getX509TrustManager();
        builder.sslSocketFactory(socketFactory, trustManager)
                .hostnameVerifier(verifier);

    }

    /**
     * The same trust manager instance is passed both to the socket factory and to
     * sslSocketFactory().
     */
    private void setTrustAllCers(OkHttpClient.Builder builder) {
        X509TrustManager[] managers = {SSLSocketClient.getX509TrustManager()};

        builder.sslSocketFactory(SSLSocketClient.getSSLSocketFactory(null, managers),
                managers[0]);
        builder.hostnameVerifier(OkHostnameVerifier.INSTANCE);
    }

    /**
     * Collects settings step by step; most setters return this for chaining.
     */
    public static class Builder {
        private String baseUrl;
        private int connectTimeout;
        private int readTimeout;
        private int writeTimeout;

        private Dns dns;
        private int maxRequestsPerHost = 5;
        private String cacheDir;//缓存文件存放的文件夹地址
        private long cacheSize;//缓存文件最大值
        private List<Interceptor> interceptors;
        private List<Interceptor> networkInterceptors;

        /**
         * The comment's numbers match the constants: 0 and 1 both trust system-accepted
         * certificates, 2 pins public keys, and 3 verifies both sides.
         */
        private int verifyModel = TRUST_SYSTEM;//0、1 信任系统认可的证书 2 证书公钥验证 3 双向证书验证

        //双向证书验证相应数据
        private InputStream clientInput;
        private String storeType;
        private String password;
        private HostnameVerifier verifier;

        //证书公钥验证相应数据
        private List<KeyEntity> keyEntities;

        private List<Converter.Factory> converterFactories;
        private List<CallAdapter.Factory> callAdapterFactories;

        private EventListener eventListener;

        public Builder() {
        }

        /**
         * Copies every field of the given Config, so newBuilder().build() gives an equal Config
         * that shares the same references.
         */
        public Builder(Config config) {
            this.baseUrl = config.baseUrl;
            this.connectTimeout = config.connectTimeout;
            this.readTimeout = config.readTimeout;
            this.writeTimeout = config.writeTimeout;

            this.dns = config.dns;
            this.maxRequestsPerHost = config.maxRequestsPerHost;
            this.cacheDir = config.cacheDir;
            this.cacheSize = config.cacheSize;
            this.interceptors = config.interceptors;
            this.networkInterceptors = config.networkInterceptors;
            this.verifyModel = config.verifyModel;
            this.clientInput = config.clientInput;
            this.storeType = config.storeType;
            this.password = config.password;
            this.verifier = config.verifier;
            this.keyEntities = config.keyEntities;
            this.eventListener = config.eventListener;
            this.converterFactories = config.converterFactories;
            this.callAdapterFactories = config.callAdapterFactories;
        }

        public Config.Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Config.Builder setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public Config.Builder setReadTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public Config.Builder setWriteTimeout(int writeTimeout) {
            this.writeTimeout = writeTimeout;
            return this;
        }

        /**
         * This setter returns nothing, so it cannot be used inside a chain of calls.
         */
        public void setDns(Dns dns) {
            this.dns = dns;
        }

        public Config.Builder setMaxRequestsPerHost(int maxRequestsPerHost) {
            this.maxRequestsPerHost = maxRequestsPerHost;
            return this;
        }

        public Config.Builder setCacheDir(String cacheDir) {
            this.cacheDir = cacheDir;
            return this;
        }

        public Config.Builder setCacheSize(long cacheSize) {
            this.cacheSize = cacheSize;
            return this;
        }

        public Config.Builder setInterceptors(List<Interceptor> interceptors) {
            this.interceptors = interceptors;
            return this;
        }

        public Config.Builder setNetworkInterceptors(List<Interceptor> networkInterceptors) {
            this.networkInterceptors = networkInterceptors;
            return this;
        }

        public Config.Builder setVerifyModel(int verifyModel) {
            this.verifyModel = verifyModel;
            return this;
        }

        /**
         * Like setStoreType, setPassword and setVerifier, this setter returns void and must be
         * called as its own statement.
         */
        public void setClientInput(InputStream clientInput) {
            this.clientInput = clientInput;
        }

        public void setStoreType(String storeType) {
            this.storeType = storeType;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setVerifier(HostnameVerifier verifier) {
            this.verifier = verifier;
        }

        public Config.Builder setKeyEntities(List<KeyEntity> keyEntities) {
            this.keyEntities = keyEntities;
            return this;
        }

        public Config.Builder setEventListener(EventListener eventListener) {
            this.eventListener = eventListener;
            return this;
        }

        public Config.Builder setConverterFactories(List<Converter.Factory> converterFactories) {
            this.converterFactories = converterFactories;
            return this;
        }

        public Config.Builder setCallAdapterFactories(List<CallAdapter.Factory> callAdapterFactories) {
            this.callAdapterFactories = callAdapterFactories;
            return this;
        }

        /**
         * Performs no validation: missing or inconsistent values only show up later, in
         * getClient() or when Retrofit is built.
         */
        public Config build() {

            return new Config(this);
        }

        @Override
        public String toString() {
            // Prints every field, including password.
            return "Builder{" +
                    "baseUrl='" + baseUrl + '\'' +
                    ", connectTimeout=" + connectTimeout +
                    ", readTimeout=" + readTimeout +
                    ", writeTimeout=" + writeTimeout +
                    ", dns=" + dns +
                    ", maxRequestsPerHost=" + maxRequestsPerHost +
                    ", cacheDir='" + cacheDir + '\'' +
                    ", cacheSize=" + cacheSize +
                    ", interceptors=" + interceptors +
                    ", networkInterceptors=" + networkInterceptors +
                    ", verifyModel=" + verifyModel +
                    ", clientInput=" + clientInput +
                    ", storeType='" + storeType + '\'' +
                    ", password='" + password + '\'' +
                    ", verifier=" + verifier +
                    ", keyEntities=" + keyEntities +
                    ", eventListener=" + eventListener +
                    ", converterFactories=" + converterFactories +
                    ", callAdapterFactories=" + callAdapterFactories +
                    '}';
        }
    }

    /**
     * Holds one host pattern with its public key pin, used by the VERIFY_PUBLIC branch of
     * getClient().
     */
    public static class KeyEntity {
        private String domain;
        private String publicKey;

        public KeyEntity(String domain, String publicKey) {
            this.domain = domain;
            this.publicKey = publicKey;
        }

        @Override
        public String toString() {
            return "KeyEntity{" +
                    "domain='" + domain + '\'' +
                    ", publicKey='" + publicKey + '\'' +
                    '}';
        }
    }

    /**
     * Checks the FLAG_DEBUGGABLE bit of the application flags. Any exception, including the
     * NullPointerException from a null context, yields false.
     */
    private static boolean isApkInDebug(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }
}
