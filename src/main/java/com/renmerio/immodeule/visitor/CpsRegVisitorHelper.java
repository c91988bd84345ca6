/*
 * Manages the visitor account: two HTTP calls fetch visitor data and pass the result to a
 * RequestCallback. The visitor value and token are kept in an MMKV store opened with
 * CACHE_DATE_KEY. saveVisitor and saveVisitorToken fill that store, isVisitor and the getters read
 * it back, and clearVisitor blanks both entries so isVisitor turns false. isVisitorToOther instead
 * checks the current conversation and shows a warning toast.
 */
package com.renmerio.immodeule.visitor;

import android.text.TextUtils;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.im.basesdk.bean.ImLoginUserInfo;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.data.ImGroupDataHelper;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.immodeule.api.RegVisitorHttp;
import com.renmerio.imuikit.bean.RegularVisitorBean;
import com.renmerio.imuikit.bean.VisitorBean;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.altenex.net.util.DeviceUtil;

import java.util.List;

import net.altenex.dggutil.ActivityUtils;

public class CpsRegVisitorHelper {

    public static final String VALUE_DATE_VISITOR = "IMVisitor";
    public static final String VALUE_DATE_VISITOR_TOKEN = "IMVisitorToken";
    public static final String CACHE_DATE_KEY = "IMDataCacheKey";

    /**
     * Subscribes straight away. The callback may be null, and any failure reaches it as code 100
     * with the observer's message.
     */
    public static void regularVisitorData(String mchId, String shopId, RequestCallback<RegularVisitorBean> callback){
        RegVisitorHttp.regularVisitor(mchId, shopId).subscribe(new ImBaseObserver<RegularVisitorBean>() {
            @Override
            public void onSuccess(RegularVisitorBean regularVisitorBean) {
                if(callback!=null){
                    callback.onSuccess(regularVisitorBean);
                }
            }

            @Override
            public void onError(String message) {
                if(callback!=null){
                    callback.onError(100,message);
                }
            }
        });
    }

    /**
     * Forwards results the same way as regularVisitorData, but for the register call, which
     * returns a VisitorBean.
     */
    public static void regVisitor(String mchId, String shopId, RequestCallback<VisitorBean> callback){
        RegVisitorHttp.regVisitor(mchId, shopId).subscribe(new ImBaseObserver<VisitorBean>() {
            @Override
            public void onSuccess(VisitorBean regularVisitorBean) {
                if(callback!=null){
                    callback.onSuccess(regularVisitorBean);
                }
            }

            @Override
            public void onError(String message) {
                if(callback!=null){
                    callback.onError(100,message);
                }
            }
        });
    }


    public static void visitorLogin(){
        ImLoginUserInfo info = new ImLoginUserInfo();
        info.setImUserId(getVisitorImUserId());
        info.setUserType("VISITOR");
        info.setAlias("app_"+getVisitorImUserId());
        info.setDeviceId(DeviceUtil.getDeviceId(ActivityUtils.getTopActivity()));
        info.setToken(getVisitorToken());
    }

    /**
     * Empty or null input is ignored, so this method never overwrites an existing entry with a
     * blank value; clearVisitor does that.
     */
    public static void saveVisitor(String visitorInfo){
        if(TextUtils.isEmpty(visitorInfo)) {
            return;
        }
        CpsMMKVHelper.with(CACHE_DATE_KEY).putString(VALUE_DATE_VISITOR,visitorInfo);
    }

    public static void saveVisitorToken(String visitorToken){
        if(TextUtils.isEmpty(visitorToken)) {
            return;
        }
        CpsMMKVHelper.with(CACHE_DATE_KEY).putString(VALUE_DATE_VISITOR_TOKEN,visitorToken);
    }

    /**
     * Writes empty strings instead of removing the keys; isVisitor and the getters treat an empty
     * string the same as a missing entry.
     */
    public static void clearVisitor(){
        CpsMMKVHelper.with(CACHE_DATE_KEY).putString(VALUE_DATE_VISITOR,"");
        CpsMMKVHelper.with(CACHE_DATE_KEY).putString(VALUE_DATE_VISITOR_TOKEN,"");
    }

    /**
     * Any exception while opening or reading the store is treated as "not a visitor".
     */
    public static boolean isVisitor(){
        try {
            String visitor = CpsMMKVHelper.with(CACHE_DATE_KEY).getString(VALUE_DATE_VISITOR,"");
            return !TextUtils.isEmpty(visitor);
        }catch (Exception e){
            return false;
        }
    }

    /**
     * 获取游客的IM用户id
     */
    public static String getVisitorImUserId(){
        try {
            // Reads the same entry that saveVisitor writes, so the stored visitor value also
            // serves as the IM user id. Returns "" when the entry is unset or the read fails.
            return CpsMMKVHelper.with(CACHE_DATE_KEY).getString(VALUE_DATE_VISITOR,"");
        }catch (Exception e){
            return "";
        }
    }

    /**
     * 获取游客的token
     */
    public static String getVisitorToken(){
        try {
            return CpsMMKVHelper.with(CACHE_DATE_KEY).getString(VALUE_DATE_VISITOR_TOKEN,"");
        }catch (Exception e){
            return "";
        }
    }

    /**
     * 判断当前会话对象是否游客
     */
    public static boolean isVisitorToOther(){
        // Only conversations whose group type is 2 are checked, and the first entry of
        // userInfoOther is taken as the other party.
        RecentContact recentContact = ImGroupDataHelper.getInstance().currentRecentContact();

        if (recentContact != null && recentContact.getGroupType() == 2) {
            List<IMUserInfo> list = ImGroupDataHelper.getInstance().userInfoOther();
            // Shows the warning toast before returning true, so callers do not need to display
            // their own message.
            if (!list.isEmpty() && "VISITOR".equals(list.get(0).getImUserType())) {
                CpsToastUtils.showWarning("对方未登录，该功能不可用，请尽快提醒客户登录哦");
                return true;
            }
        }

        return false;
    }
}
