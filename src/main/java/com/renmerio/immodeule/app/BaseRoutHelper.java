/*
 * Turns a router entry and an optional chat message into navigation parameters, then dispatches
 * them. handleRouter first runs doExtContent, which fills paramsMap in order: the bean's default
 * parameters, then the message's JSON extension content, then message ids and the SDK token. The
 * location-preview code then goes through doMap as an ARouter Bundle, and any other code goes to
 * the subclass's jumpRouter. paramsMap is an instance field and is never cleared, so entries from
 * an earlier call remain for a later call on the same instance.
 */
package com.renmerio.immodeule.app;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.imuikit.bean.RouterBean;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseRoutHelper {
    /** 基础路由path */
    private static final String BASE_PATH = "/common/android/";
    public static final String CLIENT_TYPE_CUSTOM = "custom";
    public static final String CLIENT_TYPE_FLUTTER = "flutter";
    public static final String CLIENT_TYPE_TIPS = "tips";
    public static final String CLIENT_TYPE_WAP = "wap";
    public static final String PATH_SINGLE_WEB = "/common/android/SingleWeb";
    public static final String TYPE_AliMiniApp = "AliMiniApp";
    public static final String TYPE_AliOfflineWeb = "AliOfflineWeb";


    /**
     * Holds the last parsed extension content after the long-to-string round trip; each parse
     * replaces it rather than merging into it.
     */
    protected HashMap<String, Object> extContentMap;

    /**
     * Every parameter collected for navigation. Later puts overwrite earlier keys, so message
     * fields win over the bean's defaults.
     */
    protected HashMap<String, Object> paramsMap;

    public BaseRoutHelper() {
        extContentMap=new HashMap<>();
        paramsMap=new HashMap<>();
    }

    /**
     * With a null routerBean, doExtContent collects nothing and jumpRouter still receives the null
     * bean.
     */
    public void handleRouter(RouterBean routerBean,IMMessage imMessage){

        /*把各种参数转成map*/
        doExtContent(routerBean,imMessage);

        /*需要Im 转化的路由*/
        if (routerBean!=null&& "IMRouter_Common_LocationPre".equals(routerBean.getImrouterCode())){   doMap(routerBean);  }else { jumpRouter(routerBean,imMessage); }
    }


    /**
     * 把参数统一转为ExtContent
     * extContentMap 扩展字段
     * paramsMap 所有跳转参数的map
     */
    public void doExtContent(RouterBean bean, IMMessage imMessage){

        Gson gson=new Gson();

        // Nothing is collected unless the bean carries its own parameter map, so a message alone
        // contributes no fields and no token.
        if (bean!=null&&bean.getImrouterDifParams()!=null){

            /*其他默认的参数*/
            paramsMap.putAll(bean.getImrouterDifParams());

            /*Message 消息*/
            if (imMessage!=null){

                /*ExtrContent*/
                String extContent=imMessage.getExtContent();
                if (extContent!=null&&!TextUtils.isEmpty(extContent)){
                    // fastjson parses the text, Gson re-serializes it with every long written as a
                    // string, and fastjson reads the result back into a map. For example,
                    // {"id":1234567890123} comes back with "1234567890123" as a String, so the
                    // value survives as text for the receiving page.
                    JSONObject jsonObj = JSONObject.parseObject(extContent);
                    Gson gson2 = new GsonBuilder().setLongSerializationPolicy(LongSerializationPolicy.STRING).create();//long值按字符串传
                    String json = gson2.toJson(jsonObj);
                    extContentMap=JSONObject.parseObject(json, new TypeReference<HashMap<String,Object>>(){});
                    if (extContentMap!=null&&!extContentMap.isEmpty()){
                        paramsMap.putAll(extContentMap);
                    }
                }

                /*个别字段 摘出来*/
                if (!TextUtils.isEmpty(imMessage.getGroupId())){
                    // Each id is copied under an im-prefixed key only when non-empty, and it
                    // replaces a same-named key from the extension content.
                    paramsMap.put("imSessionId",imMessage.getGroupId());
                }
                if (!TextUtils.isEmpty(imMessage.getSenderCount())){
                    paramsMap.put("imCustomerId",imMessage.getSenderCount());
                }
                if (!TextUtils.isEmpty(imMessage.getMsgId())){
                    paramsMap.put("imMessageId",imMessage.getMsgId());
                }
                if (!TextUtils.isEmpty(imMessage.getCurrentUserId())){
                    paramsMap.put("imUserId",imMessage.getCurrentUserId());
                }
                // Added whenever a message is given, with no emptiness check, unlike the ids
                // above.
                paramsMap.put("imToken", ChipsIMSDK.getToken());
            }
        }
    }

    /**需要转化Im 的跳转*/
    public  void doMap(RouterBean bean){
        Bundle bundle=new Bundle();

         // Only String, Integer, Long, BigDecimal and Boolean values are copied; any other value
         // type, such as a nested map or list, is dropped. Entries with an empty key are skipped.
         for (Map.Entry<String,Object> entry:paramsMap.entrySet()){
             if (TextUtils.isEmpty(entry.getKey())){
                 continue;
             }
             if (entry.getValue() instanceof String) {
                 bundle.putString(entry.getKey(), String.valueOf(entry.getValue()));
             }
             else if (entry.getValue() instanceof Integer) {
                 bundle.putInt(entry.getKey(), Integer.parseInt(entry.getValue().toString()));
             }
             else if (entry.getValue() instanceof Long) {
                 bundle.putLong(entry.getKey(), Long.parseLong(entry.getValue().toString()));
             }
             else if (entry.getValue() instanceof BigDecimal) {
                 // A BigDecimal is stored as a double, so a value like 12.345678901234567890 loses
                 // the digits beyond double precision.
                 bundle.putDouble(entry.getKey(), Double.parseDouble(entry.getValue().toString()));
             }
             else if (entry.getValue() instanceof Boolean) {
                 bundle.putBoolean(entry.getKey(), Boolean.parseBoolean(entry.getValue().toString()));
             }
         }
         // Needs a non-null bean; handleRouter calls this only after the bean matched the location
         // code.
         ARouter.getInstance()
                    .build(bean.getImrouterRoute())
                    .with(bundle)
                    .navigation();
     }

    /**其他路由的跳转*/
     public abstract void jumpRouter(RouterBean bean,IMMessage imMessage);

}
