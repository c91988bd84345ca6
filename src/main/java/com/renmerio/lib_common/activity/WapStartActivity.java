/*
 * Handles a deep link by decoding the text after the link's scheme as a JSON map, then routing to
 * it through ARouterManager. If the map's isLogin value is "1" and no user is signed in, login
 * runs first. Every path, including a missing or undecodable link, ends with finish(), and any
 * failure goes to the main page instead.
 */
package com.renmerio.lib_common.activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.login.common.CpsLoginRoute;
import com.renmerio.login.common.LoginCallback;
import com.renmerio.login.entity.LoginEntity;

import java.net.URLDecoder;
import java.util.HashMap;

public class WapStartActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        startPage(uri);
    }

    /**
     * Reads the link into url and isLogin, then picks one of three routes; url stays null unless
     * the decode and the parse both succeed.
     */
    private void startPage(Uri uri) {
        String url = null;
        boolean isLogin = false;
        if (null != uri) {
            String uriString = uri.toString();
            String[] array = uriString.split("cpsccustomer://");
            try {
                String decode = URLDecoder.decode(array[1], "UTF-8");
                TypeReference<HashMap> typeReference
                        = new TypeReference<HashMap>() {
                };
                final HashMap hashMap = JSON.parseObject(decode, typeReference);
                if (hashMap.containsKey("isLogin")) {
                    // Only the string "1" matches; a JSON number 1 parses to a non-string value
                    // and leaves isLogin false.
                    isLogin = "1".equals(hashMap.get("isLogin"));
                }
                // The whole decoded JSON text, not one field of it, becomes the route target.
                url = decode;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (null != url) {
            // A copy is needed because the anonymous callback can only capture an effectively
            // final local.
            String finalUrl = url;
            if (isLogin && !CpsUserHelper.isLogin()) {
                CpsLoginRoute.navigation2Login(WapStartActivity.this, new LoginCallback() {
                    @Override
                    public void loginSuccess(LoginEntity loginEntity) {
                        ARouterManager.navigation(finalUrl);
                        finish();
                    }

                    @Override
                    public void loginFailure(String msg) {
                        // A failed login falls back to the main page instead of the requested
                        // route.
                        ARouter.getInstance().build("/main/android/main").navigation();
                        finish();
                    }
                });
            } else {
                ARouterManager.navigation(url);
                finish();
            }
        } else {
            ARouter.getInstance().build("/main/android/main").navigation();
            finish();
        }
    }
}
