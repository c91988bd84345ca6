/*
 * Holds the WeChat app id in a static field. init sets it, and getWxAppId falls back to a
 * PayProvider found through ARouter whenever the field is empty.
 */
package com.renmerio.lib_pay;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.lib_pay.provider.PayProvider;

/**
 * Description:支付SDK工具类
 */
public class PayClient {

    //支付渠道
    private static String WX_APP_ID = "";

    /**
     * 设置AppId
     * @param appId
     */
    public static void init(String appId){
        WX_APP_ID = appId;
        // An empty or null id is rejected with NullPointerException.
        if (TextUtils.isEmpty(appId)){
            throw new NullPointerException("微信APPID不能为NULL");
        }
    }

    /**
     * 获取wx的AppId
     * @return
     */
    public static String getWxAppId(){
        if(TextUtils.isEmpty(WX_APP_ID)){
            try {
                // Any exception here, such as a missing provider, is swallowed, and the id stays
                // empty; the lookup is retried on the next call.
                PayProvider payProvider = ARouter.getInstance().navigation(PayProvider.class);
                WX_APP_ID = payProvider.wxID();
            }catch (Exception e){
            }
        }
        return WX_APP_ID;
    }

}
