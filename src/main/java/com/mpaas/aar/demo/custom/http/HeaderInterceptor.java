/*
 * Supplies the app identity and user credentials that the base header interceptor attaches to
 * requests, reading them from the MpassInit singleton each time a getter is called. A secret
 * passed to the constructor takes priority over the stored secret key. Blank stored code or secret
 * values fall back to fixed placeholder strings.
 */
package com.mpaas.aar.demo.custom.http;

import android.content.Context;
import android.text.TextUtils;

import com.altenex.net.interceptors.AbsHeaderInterceptor;
import com.mpaas.aar.demo.custom.MpassInit;

import java.util.Map;

public class HeaderInterceptor extends AbsHeaderInterceptor {

    /**
     * Empty by default, so getSystemSecret falls through to the stored secret key.
     */
    String secret = "";

    public HeaderInterceptor() {
    }

    public HeaderInterceptor(String secret) {
        this.secret = secret;
    }

    @Override
    public AppInfo getInfo(Context context) {
        return new AppInfo() {
            @Override
            public String getSystemCode() {
                // TextUtils.isEmpty treats null and an empty string alike, so either one yields
                // the placeholder code.
                return TextUtils.isEmpty(MpassInit.getInstance().getSysCode()) ? "YOUR_SYSTEM_CODE" : MpassInit.getInstance().getSysCode();
            }

            @Override
            public String getSystemSecret() {

                // A secret given to the constructor is used whenever it is non-empty, without
                // consulting MpassInit.
                if (!TextUtils.isEmpty(HeaderInterceptor.this.secret)) {
                    return HeaderInterceptor.this.secret;
                }
                return TextUtils.isEmpty(MpassInit.getInstance().getSecretKey()) ? "YOUR_SYSTEM_SECRET" : MpassInit.getInstance().getSecretKey();
            }

            @Override
            public String getVersionCode() {
                // The version code and version name are always reported as null.
                return null;
            }

            @Override
            public String getVersionName() {
                return null;
            }

            @Override
            public String getUserId() {
                return MpassInit.getInstance().getUserId();
            }

            @Override
            public String getUserToken() {
                return MpassInit.getInstance().getToken();
            }

            @Override
            public Map<String, String> extraParams() {
                return MpassInit.getInstance().getHashMapHead();
            }

        };
    }
}
