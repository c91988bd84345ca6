/*
 * Static pass-throughs that forward IM chat creation and supplier phone calls unchanged to the IM
 * provider from ChipsProviderFactory; no state or logic is kept here.
 */
package com.renmerio.lib_common.routerbase;

import com.renmerio.lib_common.bean.CommonIMUserInfo;
import com.renmerio.service.ChipsProviderFactory;

import java.util.HashMap;

public class ImHelper {

   public static void createIm(CommonIMUserInfo userInfo, String groupNo, HashMap<String, Object> params, HashMap<String, Object> carriesParams,  JumpCallBack changeState) {
        ChipsProviderFactory.getImProvider().createIm(userInfo,  groupNo, params, carriesParams, changeState);
    }

    public static void createIm(CommonIMUserInfo userInfo, HashMap<String, Object> params) {
        ChipsProviderFactory.getImProvider().createIm(userInfo, params);
    }

    /**
     * Like the five-argument createIm, but with a msg argument in place of groupNo.
     */
    public static void createImNoJump(CommonIMUserInfo userInfo, String msg, HashMap<String, Object> params, HashMap<String, Object> carriesParams, JumpCallBack changeState) {
        ChipsProviderFactory.getImProvider().createImNoJump(userInfo, msg, params, carriesParams, changeState);
    }


    /**
     * Handed unchanged to the provider by createIm and createImNoJump; the provider decides when
     * each method runs.
     */
    public interface JumpCallBack {
        void jumpCall();
        void jumpCallError();
    }


    /**
     * 拨打供应商
     */
    public static void callSpPhone(String spId, String spPhone, String spName, String spImg, String groupNo) {
        ChipsProviderFactory.getImProvider().callSpPhone(spId, spPhone, spName, spImg, groupNo);
    }
}
