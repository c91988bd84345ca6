/*
 * Builds the OkHttp client that RxHttpUtils uses, along with the common header map it sends. init
 * first initialises the RxHttpUtils singleton with the Application, then hands it the client from
 * createOkHttp. createOkHttp registers getHeadMap through a BuildHeadersListener, so headers are
 * rebuilt from current user, device and city state each time the listener is asked. It also stacks
 * logging, loading, logout, cookie, cache and network interceptors. getCacheHomeHistoryRecentData
 * supplies the area code header from the city provider.
 */
package com.renmerio.lib_common.net;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.renmerio.basemodule.net.intercept.CacheControlInterceptor;
import com.renmerio.basemodule.net.intercept.NetControlInterceptor;
import com.renmerio.canalysis.utils.SingleIdHelper;
import com.renmerio.lib_common.DomainConfig;
import com.renmerio.lib_common.bean.CityBean;
import com.renmerio.lib_common.net.intercept.ComCookieInterceptor;
import com.renmerio.lib_common.net.intercept.ComLoadingInterceptor;
import com.renmerio.lib_common.net.intercept.NewLoginOutInterceptor;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.StringUtil;
import com.renmerio.service.ChipsProviderFactory;
import com.altenex.dggdokit.net.LogInterceptor;
import com.altenex.library.RxHttpUtils;
import com.altenex.library.config.OkHttpConfig;
import com.altenex.library.interfaces.BuildHeadersListener;
import com.altenex.library.utils.DataUtils;
import com.altenex.library.utils.DeviceUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class ComRxHttpUtils {

    public static void init(Application application) {
        RxHttpUtils.getInstance().init(application).config()
                .setOkClient(createOkHttp(application));
    }

    public static OkHttpClient createOkHttp(Application application) {

        // In debuggable builds, logs full request and response bodies and headers, token headers
        // included, to logcat under a fixed tag; otherwise logs nothing.
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(message ->
                Log.d(StringUtil.buildString("netWorkLog --- >"), message));
        // The FLAG_DEBUGGABLE bit of the app's flags drives both the body logging level and
        // setDebug, so a release build turns both off together.
        boolean debuggable = (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        logInterceptor.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return new OkHttpConfig.Builder(application)
                .setHeaders(new BuildHeadersListener() {
                    @Override
                    public Map<String, String> buildHeaders() {
                        // Returns a new map on each call rather than a cached one, so the date,
                        // token and user ID headers reflect the moment the listener is invoked.
                        return getHeadMap();
                    }
                })
                .setAddInterceptor(logInterceptor, new ComLoadingInterceptor(), new NewLoginOutInterceptor(), new ComCookieInterceptor(), new CacheControlInterceptor(),
                        new NetControlInterceptor(), new LogInterceptor())
                .setCache(true)
                .setHasNetCacheTime(5)
                .setReadTimeout(10L)
                .setWriteTimeout(20L) // 读超时、写超时
                .setConnectTimeout(10L) // 连接超时时间
                .setMaxRequestsPerHost(20)
                .setDebug(debuggable)//日志开关
                .build();
    }


    public static Map<String, String> getHeadMap() {
        // The date text is a plain concatenation of the DataUtils parts, with "T" between date and
        // time and a trailing "D"; any zero padding comes from DataUtils itself.
        String requestDate = DataUtils.getYear() + DataUtils.getMonth() + DataUtils.getDay() + "T" + DataUtils.getHour()
                + DataUtils.getMin() + DataUtils.getSecond() + "D";
        Map<String, String> header = new HashMap<>();
        header.put("X-Req-Date", requestDate);
        header.put("X-Req-Client", "ANDROID");
        header.put("Content-Type", "application/json;charset=utf-8");
        header.put("version", DomainConfig.with().getVersionName());
        header.put("VersionCode", DomainConfig.with().getVersionCode() + "");
        header.put("sysCode", "crisps-app");
        // Removes every character outside printable ASCII 0x20 to 0x7E, because OkHttp rejects
        // header values containing other characters; for example "Acme" plus "X1 " followed by
        // non-Latin letters becomes "AcmeX1 ".
        header.put("X-Device-Type", (DeviceUtil.getManufacturer() + DeviceUtil.getDeviceMode()).replaceAll("[^\\x20-\\x7E]", ""));
        header.put("X-Device-Code", DomainConfig.with().getAndroidID());
        header.put("replaceEmoji", "true");
        header.put("xdy-origin", "app");
        // getCode is called directly on the provider's CityBean, so a null bean throws while the
        // headers are being built.
        header.put("X-Req-Area", getCacheHomeHistoryRecentData().getCode());
        header.put("X-Req-UserId", StringUtil.avoidNull(CpsUserHelper.getUserId()));
        // The token goes out under three keys; HashMap keys are case-sensitive, so "x-auth-token"
        // and "X-Auth-Token" are separate entries and both are sent.
        header.put("x-auth-token", StringUtil.avoidNull(CpsUserHelper.getToken()));
        header.put("X-Auth-Token", StringUtil.avoidNull(CpsUserHelper.getToken()));
        header.put("token", StringUtil.avoidNull(CpsUserHelper.getToken()));
        header.put("platformCode", "COMDIC_PLATFORM_CRISPS");
        header.put("terminalCode", "COMDIC_TERMINAL_APP");
        // Ties each request to the current single ID from SingleIdHelper, read fresh on every
        // header build.
        header.put("backEndCode", SingleIdHelper.getInstance().currentSingleId());
        return header;
    }

    /**
     * Delegates to the city provider's cached recent city; getHeadMap sends its code as the
     * X-Req-Area header.
     */
    public static CityBean getCacheHomeHistoryRecentData() {
        return ChipsProviderFactory.getCityProvider().getCacheHomeHistoryRecentData();
    }
}
