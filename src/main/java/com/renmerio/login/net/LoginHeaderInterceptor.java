/*
 * Supplies header data to AbsHeaderInterceptor. The system code and secret come from
 * GlobalConfiguration, and the version and user fields of AppInfo are left empty. Extra headers
 * come either from the shared GlobalConfiguration.headMap or from a freshly built map. Both paths
 * write the current user id and token from GlobalConfiguration on every extraParams call, so
 * header values follow its latest state.
 */
package com.renmerio.login.net;

import android.content.Context;
import android.text.TextUtils;

import com.renmerio.login.common.GlobalConfiguration;
import com.altenex.library.data.userinfo.CityHelper;
import com.altenex.library.utils.DataUtils;
import com.altenex.library.utils.DeviceUtil;
import com.altenex.net.interceptors.AbsHeaderInterceptor;

import java.util.HashMap;
import java.util.Map;

import net.altenex.dggutil.DeviceUtils;

public class LoginHeaderInterceptor extends AbsHeaderInterceptor {

    @Override
    public AppInfo getInfo(Context context) {
        return new AppInfo() {
            @Override
            public String getSystemCode() {
                return GlobalConfiguration.sysCode;
            }

            @Override
            public String getSystemSecret() {
                return GlobalConfiguration.sysSecret;
            }

            // These getters return empty strings; the user id and token reach requests through
            // extraParams under header keys instead.
            @Override
            public String getVersionCode() {
                return "";
            }

            @Override
            public String getVersionName() {
                return "";
            }

            @Override
            public String getUserId() {
                return "";
            }

            @Override
            public String getUserToken() {
                return "";
            }

            @Override
            public Map<String, String> extraParams() {
                // A non-empty shared map is reused and changed in place: its user id and token
                // keys are overwritten, so every holder of that map sees the new values. A null or
                // empty map falls back to initHeadMap, whose result is not stored, so each such
                // call builds a new map with a new date.
                Map<String, String> headMap = GlobalConfiguration.headMap;
                if (headMap != null && headMap.size() > 0) {
                    headMap.put("X-Req-UserId", GlobalConfiguration.userId);
                    headMap.put("X-Auth-Token", GlobalConfiguration.token);
                    headMap.put("x-auth-token", GlobalConfiguration.token);
                    headMap.put("token", GlobalConfiguration.token);
                    return headMap;
                }
                return initHeadMap(context);
            }

        };
    }

    /**
     * 初始化请求头添加参数data
     */
    private HashMap<String, String> initHeadMap(Context context) {
        // Concatenates the DataUtils date parts around the letters T and D with no separators; the
        // exact digits depend on how DataUtils pads them.
        String xDate = DataUtils.getYear() +  DataUtils.getMonth() + DataUtils.getDay() +
                "T" +  DataUtils.getHour() + DataUtils.getMin() + DataUtils.getSecond() + "D";

        HashMap<String, String> headMap = new HashMap<>();
        headMap.put("X-Req-Date", xDate);
        headMap.put("X-Req-Client", "ANDROID");
        headMap.put("Content-Type", "application/json;charset=utf-8"
        );
        headMap.put("version", String.valueOf(DeviceUtil.getVerName(context)));
        headMap.put("VersionCode", String.valueOf(DeviceUtil.getVersionCode(context)));
        headMap.put("sysCode", GlobalConfiguration.sysCode);
        // Removes every character outside printable ASCII (0x20 to 0x7E), so non-Latin letters in
        // a manufacturer or model name disappear from the header value.
        headMap.put("X-Device-Type", (DeviceUtil.getManufacturer() + DeviceUtil.getDeviceMode()).replaceAll("[^\\x20-\\x7E]", ""));
        headMap.put("X-Device-Code", DeviceUtils.getUniqueDeviceId(context));
        headMap.put("replaceEmoji", "true");
        headMap.put("xdy-origin", "app");
        String cityCode = CityHelper.getInstance().getCityCode();
        // The area header is added only when a city code is set; otherwise the key is absent.
        if(!TextUtils.isEmpty(cityCode)) headMap.put("X-Req-Area", cityCode);

        headMap.put("X-Req-UserId", GlobalConfiguration.userId);
        // The token goes under three keys, two of which differ only in letter case. HashMap keys
        // are case-sensitive, so both entries are kept.
        headMap.put("X-Auth-Token", GlobalConfiguration.token);
        headMap.put("x-auth-token", GlobalConfiguration.token);
        headMap.put("token", GlobalConfiguration.token);

        return headMap;
    }

}
