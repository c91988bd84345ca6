/*
 * Turns a JSON route description into an ARouter navigation with its parameters in a Bundle.
 * navigationUrl parses the text, takes androidRoute as the path and androidParams as the parameter
 * JSON, and passes both to nvToPath. nvToPathMap does the same from a ready map. Both copy the
 * whole parameter JSON under androidParams, then put each top-level entry under its own key with a
 * type-specific Bundle put.
 */
package com.renmerio.lib_flutter;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class FlutterARouterManager {

    /**
     * Sample of the expected input: navigationUrl on it navigates to
     * /flutter/android/flutterActivity with androidParams set to the params JSON text and path set
     * to cpsc/goods/details/service.
     */
    public static final String string= "{\n" +
            "    \"ckType\":0,\n" +
            "    \"androidRoute\":\"/flutter/android/flutterActivity\"\n" +
            ",\n" +
            "    \"androidParams\":{\n" +
            "\"path\":\"cpsc/goods/details/service\"\n" +
            "    }\n" +
            "}";

    public static final String ANDROID_PARAMS = "androidParams";
    public static final String ANDROID_ROUTE ="androidRoute";
    public static final String CK_TYPE="ckType";

    /**
     * The argument is JSON text, not a URL; ckType is not read here, and any exception from
     * parsing or navigation is caught and dropped.
     */
    public static void navigationUrl(String url) {
        String androidRoute=null;
        try {

            HashMap<String, Object> androidMap0 = JSON.parseObject(url, new TypeReference<HashMap<String, Object>>() {
            });
            if(androidMap0!=null &&androidMap0.containsKey(ANDROID_ROUTE)){
                androidRoute = (String) androidMap0.get(ANDROID_ROUTE);
            }

            // Without androidParams nothing happens; with it but without androidRoute, nvToPath
            // gets a null path.
            if(androidMap0!=null &&androidMap0.containsKey(ANDROID_PARAMS)){

                 // String.valueOf on the parsed nested object yields its JSON text, which nvToPath
                 // parses again.
                 String androidParams= String.valueOf(androidMap0.get(ANDROID_PARAMS)) ;

                 nvToPath(androidRoute,androidParams);
            }

        }catch (Exception e){

        }
    }

    public static void nvToPath(String path,String params ) {

        // params must be JSON object text, since the parsed map is iterated below.
        HashMap<String, Object> androidMap = JSON.parseObject(params, new TypeReference<HashMap<String, Object>>() {
        });
        Bundle bundle = new Bundle();
       // {"path":"cpsc/goods/details/service"} androidParams
        bundle.putString(ANDROID_PARAMS,params);
        // Type checks run in order: a String stays a string, Integer and Long keep their width,
        // BigDecimal becomes a double, and anything else Serializable is stored as is; null values
        // match no branch and are left out.
        for (Map.Entry<String, Object> stringObjectEntry : androidMap.entrySet()) {
            if (TextUtils.isEmpty(stringObjectEntry.getKey())) {
                continue;
            }
            if (stringObjectEntry.getValue() instanceof String) {
                bundle.putString(stringObjectEntry.getKey(), String.valueOf(stringObjectEntry.getValue()));
            } else if (stringObjectEntry.getValue() instanceof Integer) {
                bundle.putInt(stringObjectEntry.getKey(), Integer.parseInt(stringObjectEntry.getValue().toString()));
            } else if (stringObjectEntry.getValue() instanceof Long) {
                bundle.putLong(stringObjectEntry.getKey(), Long.parseLong(stringObjectEntry.getValue().toString()));
            } else if (stringObjectEntry.getValue() instanceof BigDecimal) {
                bundle.putDouble(stringObjectEntry.getKey(), Double.parseDouble(stringObjectEntry.getValue().toString()));
            } else if (stringObjectEntry.getValue() instanceof Serializable) {
                bundle.putSerializable(stringObjectEntry.getKey(), (Serializable) stringObjectEntry.getValue());
            }
        }
        ARouter.getInstance().build(path)
                .with(bundle)
                .navigation();
    }
    public static void nvToPathMap(String path,HashMap<String, Object> androidMap) {
        Bundle bundle = new Bundle();
       // {"path":"cpsc/goods/details/service"} androidParams
        String androidParamsJson=new Gson().toJson(androidMap);
        bundle.putString(ANDROID_PARAMS,androidParamsJson);
        for (Map.Entry<String, Object> stringObjectEntry : androidMap.entrySet()) {
            if (TextUtils.isEmpty(stringObjectEntry.getKey())) {
                continue;
            }
            // Same ordered type checks as nvToPath; for example an entry id mapped to Integer 5
            // goes in with putInt and is readable with getInt.
            if (stringObjectEntry.getValue() instanceof String) {
                bundle.putString(stringObjectEntry.getKey(), String.valueOf(stringObjectEntry.getValue()));
            } else if (stringObjectEntry.getValue() instanceof Integer) {
                bundle.putInt(stringObjectEntry.getKey(), Integer.parseInt(stringObjectEntry.getValue().toString()));
            } else if (stringObjectEntry.getValue() instanceof Long) {
                bundle.putLong(stringObjectEntry.getKey(), Long.parseLong(stringObjectEntry.getValue().toString()));
            } else if (stringObjectEntry.getValue() instanceof BigDecimal) {
                bundle.putDouble(stringObjectEntry.getKey(), Double.parseDouble(stringObjectEntry.getValue().toString()));
            } else if (stringObjectEntry.getValue() instanceof Serializable) {
                bundle.putSerializable(stringObjectEntry.getKey(), (Serializable) stringObjectEntry.getValue());
            }
        }
        ARouter.getInstance().build(path)
                .with(bundle)
                .navigation();
    }

}
