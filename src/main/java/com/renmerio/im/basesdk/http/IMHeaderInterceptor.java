/*
 * Supplies IMHeaderInterceptor's identity values to the AbsHeaderInterceptor base class. Every
 * getter reads ChipsIMSDK at the moment it is called, so a login or token change is picked up on
 * the next read without rebuilding anything.
 */
package com.renmerio.im.basesdk.http;

import android.content.Context;

import com.renmerio.im.basesdk.ChipsIMSDK;
import com.altenex.net.interceptors.AbsHeaderInterceptor;

import java.util.HashMap;
import java.util.Map;

public class IMHeaderInterceptor extends AbsHeaderInterceptor {

    @Override
    public AppInfo getInfo(Context context) {

        // Creates a new AppInfo on each getInfo call. None of its values are cached.
        return new AppInfo() {
            @Override
            public String getSystemCode() {
                return ChipsIMSDK.getCurrentSysCode();
            }

            @Override
            public String getSystemSecret() {
                return ChipsIMSDK.getSecret();
            }

            @Override
            public String getUserId() {
                return ChipsIMSDK.getUserId();
            }

            @Override
            public String getUserToken() {
                return ChipsIMSDK.getToken();
            }

            // Both version getters return null, so no version values come from this class.
            @Override
            public String getVersionCode() {
                return null;
            }

            @Override
            public String getVersionName() {
                return null;
            }


            // Returns a fresh map on each call, holding the same user id as getUserId under the
            // key imUserId.
            @Override
            public Map<String, String> extraParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("imUserId", ChipsIMSDK.getUserId());
                return params;
            }
        };
    }

}
