package com.renmerio.im.service;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.renmerio.cpspush.CpsPushManager;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.im.app.CpsImKeyBordConfig;
import com.renmerio.im.app.ImJumpRouterHelper;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.ImLoginUserInfo;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.http.HttpManager;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.im.basesdk.http.model.PageListData;
import com.renmerio.im.basesdk.sdk.Observer;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.sdk.StatusCode;
import com.renmerio.immodeule.ImModuleConfig;
import com.renmerio.immodeule.ImModuleRoute;
import com.renmerio.immodeule.api.ChatApi;
import com.renmerio.immodeule.app.CpsImHelper;
import com.renmerio.immodeule.call.CpsCallPhoneHelper;
import com.renmerio.immodeule.visitor.CpsRegVisitorHelper;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.bean.CommonIMUserInfo;
import com.renmerio.lib_common.observable.IMObserver;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.routerbase.ImHelper;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.cpspush.PushHelper;
import com.renmerio.cpspush.back.PushOperateCallback;
import com.renmerio.service.im.ImProvider;
import com.renmerio.service.im.ImReadNumCallback;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushClickedResult;

import net.altenex.dggutil.DeviceUtils;
import net.altenex.dggutil.DGGUtils;

import java.util.HashMap;
import java.util.List;

/**
 * The app's side of the IM module (ARouter provider /dggim/provider): starts the SDK with the client's
 * configuration, logs the signed-in user (or visitor) in and out, and opens conversations.
 */
@Route(path = "/dggim/provider")
public class ImProviderImp implements ImProvider {

    private final HashMap<String, Observer<StatusCode>> observers = new HashMap<>();

    @Override
    public void init(Context context) {
    }

    @Override
    public void initIMModule() {
        ImModuleConfig.with().setRouterClick(ImJumpRouterHelper::handleRouter)
                .initSq(DGGUtils.getApp(), new IMSDKProviderImpl());
        if (CpsUserHelper.isLogin()) {
            loginIm();
        }
    }

    @Override
    public void updateOurInfoName(String name) {
        ChipsIM.getService().updateOurInfoName(name, null);
    }

    @Override
    public void updateOurInfoUserIcon(String userIcon) {
        ChipsIM.getService().updateOurInfoUserIcon(userIcon, null);
    }

    @Override
    public void loginIm() {
        if (!CpsUserHelper.isLogin()) {
            return;
        }
        ImLoginUserInfo info = new ImLoginUserInfo();
        info.setUserType(CpsImKeyBordConfig.USER_TYPE);
        info.setToken(CpsUserHelper.getToken());
        info.setImUserId(CpsUserHelper.getUserId());
        info.setAlias(CpsConstant.tdns_cpscustomer_android_ + CpsUserHelper.getUserId());
        info.setDeviceId(DeviceUtils.getAndroidID(DGGUtils.getApp()));
        // the hidden-number call (CallPhoneUtil) asks the IM module for the user's own phone
        com.renmerio.im_module.ImModuleConfig.getInstance().setUserPhone(CpsUserHelper.getPhone());
        ImModuleConfig.with().loginSp(CpsUserHelper.getPhone(), info, new RequestCallback<StatusCode>() {
            @Override
            public void onSuccess(StatusCode param) {
                if (param == StatusCode.LOGINED) {
                    CpsRegVisitorHelper.clearVisitor();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }

    @Override
    public void setIMObserver(String tag, IMObserver imObserver) {
        removeObserver(tag);
        Observer<StatusCode> observer = statusCode -> {
            if (statusCode == StatusCode.LOGINED) {
                imObserver.onLogin();
            } else if (statusCode == StatusCode.LOGINOUT) {
                imObserver.onLoginOut();
            }
        };
        observers.put(tag, observer);
        ChipsIM.getObserve().observeLoginStatus(observer, true);
    }

    @Override
    public void removeObserver(String tag) {
        Observer<StatusCode> observer = observers.remove(tag);
        if (observer != null) {
            ChipsIM.getObserve().observeLoginStatus(observer, false);
        }
    }

    @Override
    public void sendMessage(String message) {
        ChipsIM.getService().sendMessage(new Gson().fromJson(message, IMMessage.class));
    }

    @Override
    public void loginOut() {
        ImModuleConfig.with().loginOut();
    }

    @Override
    public void initPush() {
        // A tapped TPNS notification opens the main screen on its Messages tab, as a JPush one does
        // (CpsPushReceiver); its custom content (secondLink, id) goes along for MainActivity to open.
        PushHelper.Companion.getInstance().setPushClick(new PushOperateCallback() {
            @Override
            public void onNotificationClickedResult(Context context, XGPushClickedResult result) {
                Bundle extras = new Bundle();
                if (result != null && !TextUtils.isEmpty(result.getCustomContent())) {
                    ARouterManager.putHamp(JSON.parseObject(result.getCustomContent(),
                            new TypeReference<HashMap<String, Object>>() {
                            }), extras);
                }
                ARouter.getInstance().build("/main/android/main").with(extras).withInt("selectedIndex", 3).navigation();
            }

            @Override
            public void onNotificationDeleteResult(Context context, XGPushClickedResult result) {
            }
        });
        if (CpsUserHelper.isLogin()) {
            CpsPushManager.bindAccounts(CpsUserHelper.getUserId(), new XGIOperateCallback() {
                @Override
                public void onSuccess(Object data, int flag) {
                }

                @Override
                public void onFail(Object data, int errCode, String msg) {
                }
            });
        }
    }

    @Override
    public void queryUserInfo(Activity activtiy, String imId) {
        ChipsIM.getService().queryUserInfo(imId, new RequestCallback<IMUserInfo>() {
            @Override
            public void onSuccess(IMUserInfo userInfo) {
                CpsImHelper.createIm(userInfo, new HashMap<>(), new HashMap<>());
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }

    @Override
    public void createIm(CommonIMUserInfo imUserInfo, String title, HashMap<String, Object> hashMap, HashMap<String, Object> offlineMap, ImHelper.JumpCallBack jumpCallBack) {
        CpsImHelper.createIm(toImUserInfo(imUserInfo), title, hashMap, offlineMap, jumpCallBack == null ? null : new CpsImHelper.JumpCallBack() {
            @Override
            public void jumpCall() {
                jumpCallBack.jumpCall();
            }

            @Override
            public void jumpCallError() {
                jumpCallBack.jumpCallError();
            }
        });
    }

    @Override
    public void createIm(CommonIMUserInfo imUserInfo, HashMap<String, Object> offlineMap) {
        CpsImHelper.createIm(toImUserInfo(imUserInfo), new HashMap<>(), offlineMap);
    }

    @Override
    public void createImAndSendMsg(CommonIMUserInfo imUserInfo, String content, boolean isCard) {
        CpsImHelper.createImNoJump(toImUserInfo(imUserInfo), content, new HashMap<>(), new HashMap<>());
    }

    @Override
    public void createImNoJump(CommonIMUserInfo imUserInfo, String msg, HashMap<String, Object> hashMap, HashMap<String, Object> offlineMap, ImHelper.JumpCallBack jumpCallBack) {
        CpsImHelper.createImNoJump(toImUserInfo(imUserInfo), msg, hashMap, offlineMap, jumpCallBack == null ? null : new CpsImHelper.JumpCallBack() {
            @Override
            public void jumpCall() {
                jumpCallBack.jumpCall();
            }

            @Override
            public void jumpCallError() {
                jumpCallBack.jumpCallError();
            }
        });
    }

    @Override
    public void chatImService(String imId, String ourUrl) {
        IMUserInfo userInfo = new IMUserInfo();
        userInfo.setImUserId(imId);
        HashMap<String, Object> routerParams = new HashMap<>();
        routerParams.put("url", ourUrl);
        CpsImHelper.createIm(userInfo, routerParams, new HashMap<>());
    }

    @Override
    public boolean isVisitor() {
        return CpsRegVisitorHelper.isVisitor();
    }

    @Override
    public void visitorLoginIm(Activity activity, String imId) {
        ImLoginUserInfo info = new ImLoginUserInfo();
        info.setImUserId(CpsRegVisitorHelper.getVisitorImUserId());
        info.setUserType("VISITOR");
        info.setAlias(CpsConstant.tdns_cpscustomer_android_ + CpsRegVisitorHelper.getVisitorImUserId());
        info.setDeviceId(DeviceUtils.getAndroidID(activity));
        info.setToken(CpsRegVisitorHelper.getVisitorToken());
        ChipsIM.getService().login(info, new RequestCallback<StatusCode>() {
            @Override
            public void onSuccess(StatusCode param) {
                openIMById(imId, "");
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }

    @Override
    public void clearVisitor() {
        CpsRegVisitorHelper.clearVisitor();
    }

    @Override
    public void jumpImByVisitor(String visitorTitle) {
        ARouter.getInstance().build(ImModuleRoute.service).withString("title", visitorTitle).navigation();
    }

    @Override
    public void onRegVisitor() {
        CpsImKeyBordConfig.getInstance().onRegVisitor();
    }

    @Override
    public void getReadNum(ImReadNumCallback callback) {
        if (!ChipsIMSDK.isLogin()) {
            callback.getReadNum(0);
            return;
        }
        ChipsIM.getService().getRecentContacts(new RequestCallback<List<RecentContact>>() {
            @Override
            public void onSuccess(List<RecentContact> recentContacts) {
                int count = 0;
                for (RecentContact contact : recentContacts) {
                    count += contact.getUnReadNum();
                }
                callback.getReadNum(count);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.getReadNum(0);
            }
        });
    }

    @Override
    public void clearCpsMMKVHelper() {
        ChipsIM.getService().clearCpsMMKVHelper();
    }

    @Override
    public void checkConfig() {
        if (ChipsIMSDK.getConfig() == null) {
            initIMModule();
        }
    }

    @Override
    public void openIMById(String imId, String title) {
        if (TextUtils.isEmpty(imId)) {
            return;
        }
        IMUserInfo userInfo = new IMUserInfo();
        userInfo.setImUserId(imId);
        userInfo.setUserName(title);
        CpsImHelper.createIm(userInfo, new HashMap<>(), new HashMap<>());
    }

    @Override
    public void jumpToImService(String title) {
        ARouter.getInstance().build(ImModuleRoute.service).withString("title", title).navigation();
    }

    /**
     * Opens the chat with the user of an IMCreateBean (JSON): the one-to-one conversation is created, the chat opens
     * and the bean's template message is sent with its extContent.
     */
    @Override
    public void jumpIm(String bId) {
        com.renmerio.lib_common.bean.IMCreateBean bean = new Gson().fromJson(bId, com.renmerio.lib_common.bean.IMCreateBean.class);
        IMUserInfo userInfo = new IMUserInfo();
        userInfo.setImUserId(bean.getUserId());
        userInfo.setImUserType(bean.getUserType());
        HashMap<String, Object> extContent = bean.getExtContent() == null ? new HashMap<>() : new HashMap<>(bean.getExtContent());
        CpsImHelper.createIm(userInfo, bean.getTemplateId(), new HashMap<>(), extContent, null);
    }

    /**
     * Opens the user's conversation with the online customer service (the one whose staff is online, asked of the
     * IM server as the conversation pickers ask it) as the conversation list opens it: the service chat with its
     * groupId; the entry's objId goes along.
     */
    @Override
    public void chatImServiceByV(String objId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("sysCode", ChipsIMSDK.getConfig().getSysCode());
        params.put("imUserId", ChipsIMSDK.getUserId());
        params.put("pageIndex", "1");
        params.put("pageSize", "100");
        HttpManager.get().create(ChatApi.class).queryRecentContacts(params)
                .subscribe(new ImBaseObserver<PageListData<RecentContact>>() {
                    @Override
                    public void onSuccess(PageListData<RecentContact> contacts) {
                        if (contacts != null && contacts.getList() != null) {
                            for (RecentContact contact : contacts.getList()) {
                                if (contact.isStaffOnline()) {
                                    ARouter.getInstance().build(ImModuleRoute.service)
                                            .withString("groupId", contact.getGroupId())
                                            .withString("objId", objId)
                                            .navigation();
                                    return;
                                }
                            }
                        }
                        CpsToastUtils.showNormal("暂无在线客服");
                    }

                    @Override
                    public void onError(String errorMsg) {
                        CpsToastUtils.showNormal(errorMsg);
                    }
                });
    }

    @Override
    public void callSpPhone(String spId, String spPhone, String spName, String spLogo, String bId) {
        CpsCallPhoneHelper.callSpPhone(spId, spPhone, spName, spLogo, bId);
    }

    private static IMUserInfo toImUserInfo(CommonIMUserInfo info) {
        IMUserInfo userInfo = new IMUserInfo();
        userInfo.setImUserId(info.getImUserId());
        userInfo.setUserName(info.getUserName());
        userInfo.setImUserType(info.getImUserType());
        return userInfo;
    }
}
