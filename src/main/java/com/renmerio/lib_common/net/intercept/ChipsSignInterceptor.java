/*
 * Builds the header map, signature included, that the AbsHeaderInterceptor base asks for with each
 * request URL. getHeaders reads current values from the anonymous AppInfo made by getInfo. It
 * signs time, nonce, system code, secret and URL with SignHelper, then adds client, version, user
 * and device headers. extraParams is merged last, so its entries replace any earlier header with
 * the same key.
 */
package com.renmerio.lib_common.net.intercept;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.renmerio.canalysis.utils.SingleIdHelper;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.DomainConfig;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.StringUtil;
import com.renmerio.service.ChipsProviderFactory;
import com.altenex.net.interceptors.AbsHeaderInterceptor;
import com.altenex.library.provider.NetProvider;
import com.altenex.net.util.SignHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class ChipsSignInterceptor extends AbsHeaderInterceptor {

    @Override
    protected Map<String, String> getHeaders(String requestUrl) {
        AppInfo appInfo = getInfo(NetProvider.context);
        // The initial capacity of 16 only presizes the map; it grows as needed.
        Map<String, String> map = new HashMap<>(16);
        // No zero padding: hour 9, minute 7, second 3 on day 5 of month 3 gives the year followed
        // by "35T973D". Digits are always ASCII.
        final String formatHeader = "yyyyMd'T'Hms'D'";
        Date date = new Date();
        String dateStr = getFormatDate(date, formatHeader);
        map.put("X-Req-Date", dateStr);
        // time and nonce are sent as headers and also fed into the sign, so each request carries a
        // fresh millisecond time and a random UUID, both covered by the sign.
        long time = System.currentTimeMillis();
        String nonce = UUID.randomUUID().toString();
        map.put("time", "" + time);
        map.put("nonce", nonce);
        // Null parts become "" before signing, so the sign is computed over exactly the header
        // values. The secret goes into the sign only and is not sent.
        String systemCode = appInfo.getSystemCode() != null ? appInfo.getSystemCode() : "";
        map.put("sysCode", systemCode);
        String systemSecret = appInfo.getSystemSecret() != null ? appInfo.getSystemSecret() : "";
        String sign = SignHelper.createSign(time, nonce, systemCode, systemSecret, requestUrl);
        map.put("sign", sign);
        map.put("replaceEmoji", "true");
        map.put("X-Req-Client", "ANDROID");
        map.put("Content-Type", "application/json;charset=utf-8");
        // Placeholder only: extraParams also sets X-Req-Area, and the putAll below replaces this
        // value with the cached city code.
        map.put("X-Req-Area", "COMPANY_CD");
        map.put("xdy-origin", "app");
        String version = appInfo.getVersionName() != null ? appInfo.getVersionName() : "";
        map.put("version", version);
        String versionCode = appInfo.getVersionCode() != null ? appInfo.getVersionCode() : "";
        map.put("versionCode", versionCode);

        String userId = appInfo.getUserId();
        // User ID and token headers are left out when empty, unlike the token keys in extraParams,
        // which are put whatever their value.
        if (!TextUtils.isEmpty(userId)) {
            map.put("X-Req-UserId", userId);
        }
        String userToken = appInfo.getUserToken();
        if (!TextUtils.isEmpty(userToken)) {
            map.put("X-Auth-Token", userToken);
        }
        // Applies the same printable-ASCII filtering as the RxHttp header map, here to
        // Build.MANUFACTURER and Build.MODEL directly.
        map.put("X-Device-Type", (Build.MANUFACTURER + Build.MODEL).replaceAll("[^\\x20-\\x7E]", ""));
        DomainConfig with = DomainConfig.with();
        map.put("X-Device-Code", with.getAndroidID());
        Map<String, String> stringStringMap = appInfo.extraParams();
        if (appInfo.extraParams() != null) {
            // Runs after every other put, so extraParams wins on shared keys: X-Req-Area and
            // Content-Type take its values.
            map.putAll(stringStringMap);
        }
        return map;
    }

    @Override
    public AppInfo getInfo(Context mContext) {
        // A new AppInfo is made on each getInfo call and every getter reads live state, so the
        // headers follow login changes without caching.
        return new AppInfo() {
            @Override
            public String getSystemSecret() {
                return CpsConstant.getSysSecret();
            }

            @Override
            public String getVersionName() {
                return DomainConfig.with().getVersionName();
            }

            @Override
            public String getVersionCode() {
                return DomainConfig.with().getVersionCode() + "";
            }

            @Override
            public String getUserId() {
                return StringUtil.avoidNull(CpsUserHelper.getUserId());
            }

            @Override
            public String getUserToken() {
                return StringUtil.avoidNull(CpsUserHelper.getToken());
            }

            @Override
            public Map<String, String> extraParams() {
                Map<String, String> map = new HashMap<>(8);
                // getCode is called directly on the provider's CityBean, so a null bean throws
                // inside header building.
                String areaCode = ChipsProviderFactory.getCityProvider().getCacheHomeHistoryRecentData().getCode();
                map.put("X-Req-Area", areaCode);
                map.put("platformCode", "COMDIC_PLATFORM_CRISPS");
                map.put("terminalCode", "COMDIC_TERMINAL_APP");
                // Sent alongside "versionCode" from getHeaders; the two keys differ in case, so
                // both entries stay in the map.
                map.put("VersionCode", DomainConfig.with().getVersionCode() + "");
                map.put("Content-Type", "application/json;charset=utf-8");
                map.put("x-auth-token", StringUtil.avoidNull(CpsUserHelper.getToken()));
                map.put("token", StringUtil.avoidNull(CpsUserHelper.getToken()));
                map.put("backEndCode", SingleIdHelper.getInstance().currentSingleId());
                return map;
            }

            @Override
            public String getSystemCode() {
                return "crisps-app";
            }
        };
    }

    /**
     * Creating a new SimpleDateFormat per call avoids sharing this non-thread-safe class across
     * OkHttp threads.
     */
    private static String getFormatDate(Date date, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.US);
        return simpleDateFormat.format(date);
    }


}
