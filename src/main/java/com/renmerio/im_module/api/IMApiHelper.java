/*
 * Wraps each backend call the IM module needs as an RxJava Observable, choosing the host from
 * BaseUrl, building the request parameters, and fetching the Retrofit service from the shared
 * IMApiManager cache. Every method subscribes on the io scheduler and delivers on the Android main
 * thread, so subscribers can touch views directly. Nothing runs until a caller subscribes, and
 * each subscription issues its own request.
 */
package com.renmerio.im_module.api;

import com.renmerio.immodeule.base.CallPhoneBean;
import com.renmerio.immodeule.api.PageList;

import android.content.Context;

import com.renmerio.immodeule.base.BizByKeywordResVo;
import com.renmerio.immodeule.bean.CustomerUserInfo;
import com.renmerio.im_module.entity.CustomerUserTag;
import com.renmerio.immodeule.bean.OrgBean;
import com.renmerio.immodeule.bean.PlannerInfo;
import com.renmerio.immodeule.bean.RoleBean;
import com.renmerio.immodeule.bean.TopOrg;
import com.renmerio.immodeule.base.UserPhoneEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import net.altenex.dggutil.DeviceUtils;

public class IMApiHelper {

    /**
     * The request object is passed through unchanged to the CRM middle host.
     */
    public static Observable<BaseData<CallPhoneBean>> getNewUserPhone(ReqVo reqVo) {
        return IMApiManager.getInstance().getApiService(BaseUrl.baseMiddleUrl).getNewUserPhone(reqVo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseData<PageList<UserPhoneEntity>>> getUserPhone(String userId) {
        // The single user id is wrapped in a one-element array under mchUserIds, so the parameter
        // carries a list even for one user.
        String[] list = {userId};
        HashMap<String, Object> map = new HashMap<>();
        map.put("mchUserIds", list);
        return IMApiManager.getInstance().getApiService(BaseUrl.baseUrl).getUserPhone(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseData<TopOrg>> getOrgTopId(String merchantId) {
        return IMApiManager.getInstance().getApiService(BaseUrl.baseUrl).getOrgTopId(merchantId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The user id is passed straight through to the merchant-center host.
     */
    public static Observable<BaseData<BizByKeywordResVo>> getbziByCustomerId(String userId) {
        return IMApiManager.getInstance().getApiService(BaseUrl.baseUrl).getbziByCustomerId(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The page number is sent unchanged as start, alongside a fixed limit of 500 and a fixed
     * status of 0.
     */
    public static Observable<BaseData<PageList<RoleBean>>> searOrgList(String merchantId, String orgId, String keyword, int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("deptId", orgId);
        map.put("merchantId", merchantId);
        map.put("keyword", keyword);
        map.put("status", "0");
        map.put("start", String.valueOf(page));
        map.put("limit", String.valueOf(500));
        return IMApiManager.getInstance().getApiService(BaseUrl.baseUrl).searOrgList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Tags are looked up by both the login id and this device's unique id, with threshold fixed at
     * 0; the context is needed only to read the device id.
     */
    public static Observable<BaseData<List<CustomerUserTag>>> getUserTag(Context context, String userId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("loginId", userId);
        map.put("anonymousId", DeviceUtils.getUniqueDeviceId(context));
        map.put("threshold", "0");
        return IMApiManager.getInstance().getApiService(BaseUrl.userTagUrl).getCustomerUserTag(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses the same userTagUrl host as getUserTag but sends only the user id.
     */
    public static Observable<BaseData<CustomerUserInfo>> getCustomerInfo(String userId) {
        return IMApiManager.getInstance().getApiService(BaseUrl.userTagUrl).getCustomerInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseData<PlannerInfo>> getPlannerInfo(String userId) {
        return IMApiManager.getInstance().getApiService(BaseUrl.plannerInfoUrl).getPlannerInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Requests pages of 10, with start set to the caller's page number.
     */
    public static Observable<BaseData<OrgBean>> findOrgList(String merchantId,String deptId,String deptCode,int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("merchantId", merchantId);
        map.put("deptId", deptId);
        map.put("deptCode", deptCode);
        map.put("start", String.valueOf(page));
        map.put("limit", String.valueOf(10));
        return IMApiManager.getInstance().getApiService(BaseUrl.baseUrl).findOrgList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the same parameters as findOrgList to a different endpoint, with the same page size of
     * 10.
     */
    public static Observable<BaseData<OrgBean>> findOrgUserList(String merchantId,String deptId,String deptCode,int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("merchantId", merchantId);
        map.put("deptId", deptId);
        map.put("deptCode", deptCode);
        map.put("start", String.valueOf(page));
        map.put("limit", String.valueOf(10));
        return IMApiManager.getInstance().getApiService(BaseUrl.baseUrl).findOrgUserList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
