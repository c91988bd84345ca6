/*
 * Creates a one-to-one conversation through the chat service while a loading indicator shows, then
 * opens the chat screen. When a message text is given, it also sends a network message carrying
 * the router and extension parameters. The short overloads pass an empty templateId, so
 * enterConversation sends no network message for them. JumpCallBack reports the outcome: jumpCall
 * after a network message is sent, and jumpCallError when creating the conversation or sending
 * fails.
 */
package com.renmerio.immodeule.app;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.data.ImGroupDataHelper;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.im.basesdk.sdk.MessageBuilder;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.utils.ImMessageHelper;
import com.renmerio.immodeule.util.CpsLoadingHelper;
import com.renmerio.imuikit.bean.SendMessageBean;
import com.renmerio.imuikit.utils.NetMessageHelper;

import java.util.HashMap;

/**
 * 有关IM的常用操作
 */
public class CpsImHelper {

    /**
     * Neither method runs when the chat is opened without a network message, and neither runs when
     * the plain text message of createImNoJump is sent.
     */
    public interface JumpCallBack {
        void jumpCall();

        void jumpCallError();
    }


    /**
     * IM 创建会话
     */
    public static void createIm(IMUserInfo userInfo, HashMap<String, Object> routerParams, HashMap<String, Object> extContentMap, JumpCallBack jumpCallBack) {
        // The empty templateId means the chat opens and no network message is sent.
        createIm(userInfo, "",routerParams, extContentMap, jumpCallBack);
    }

    public static void createIm(IMUserInfo userInfo, HashMap<String, Object> routerParams, HashMap<String, Object> extContentMap) {
        createIm(userInfo, "",routerParams, extContentMap, null);
    }

    /**
     * 先创建会话，再直接发送文本消息
     */
    public static void createImNoJump(IMUserInfo userInfo, String msg, HashMap<String, Object> routerParams, HashMap<String, Object> extContentMap, JumpCallBack jumpCallBack) {
        createImNoJump(userInfo, "",msg,routerParams, extContentMap, jumpCallBack);
    }

    public static void createImNoJump(IMUserInfo userInfo, String msg, HashMap<String, Object> routerParams, HashMap<String, Object> extContentMap) {
        createImNoJump(userInfo, "",msg,routerParams, extContentMap, null);
    }

    /**
     * IM 创建会话
     */
    public static void createIm(IMUserInfo userInfo, String templateId, HashMap<String, Object> routerParams, HashMap<String, Object> extContentMap, JumpCallBack jumpCallBack) {
        CpsLoadingHelper.with().showLoading();
        HashMap<String,Object> map=new HashMap<>();
        map.put("startUserType", "cps-app");
        // extContentMap must not be null, since HashMap.putAll throws on null. A startUserType key
        // inside it replaces the default set just above.
        map.putAll(extContentMap);
        ChipsIM.getService().createP2PConversation(userInfo, map, new RequestCallback<RecentContact>() {
            @Override
            public void onSuccess(RecentContact data) {
                /*跳转*/
                CpsLoadingHelper.with().dismiss();
                // templateId arrives as enterConversation's msg parameter, which decides whether a
                // network message is sent.
                enterConversation(data, templateId, routerParams, extContentMap, jumpCallBack);
            }

            @Override
            public void onError(int code, String msg) {
                CpsLoadingHelper.with().dismiss();
                if (!TextUtils.isEmpty(msg)) {
                }
                /*调用其他跳转*/
                if (jumpCallBack != null) {
                    jumpCallBack.jumpCallError();
                }
            }
        });
    }



    public static void createImNoJump(IMUserInfo userInfo,String templateId, String msg, HashMap<String, Object> routerParams, HashMap<String, Object> extContentMap, JumpCallBack jumpCallBack) {
        CpsLoadingHelper.with().showLoading();
        // Unlike createIm, extContentMap is not merged into the creation parameters; it is used
        // only for the network message.
        HashMap<String,Object> map=new HashMap<>(4);
        map.put("startUserType", "cps-app");
        ChipsIM.getService().createP2PConversation(userInfo, map, new RequestCallback<RecentContact>() {
            @Override
            public void onSuccess(RecentContact data) {
                /*跳转*/
                CpsLoadingHelper.with().dismiss();
                // The chat screen opens first. The plain text is then built for the new
                // conversation's group id and session type and sent without a callback, so its
                // result never reaches jumpCallBack.
                enterConversation(data, templateId, routerParams, extContentMap, jumpCallBack);

                IMMessage textMessage = MessageBuilder.createTextMessage(data.getGroupId(), ImMessageHelper.INSTANCE.getSessionTypeEnum(data.getGroupType()), msg);
                ChipsIM.getService().sendMessage(textMessage);
            }

            @Override
            public void onError(int code, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                }
                /*调用其他跳转*/
                if (jumpCallBack != null) {
                    jumpCallBack.jumpCallError();
                }
                // Here the indicator is closed after jumpCallError runs rather than before it.
                CpsLoadingHelper.with().dismiss();
            }
        });
    }


    /**
     * data must not be null because its group id is read at once. msg holds the create methods'
     * templateId, and when it is empty the method only navigates.
     */
    public static void enterConversation(RecentContact data, String msg, HashMap<String, Object> routerParams, HashMap<String, Object> extContentMap, JumpCallBack jumpCallBack) {
        ARouter.getInstance().build("/imModule/ChatImActivity").withString("groupId", data.getGroupId()).navigation();
       if (!TextUtils.isEmpty(msg)){
           // sendNetMessage takes a one-to-one receiver from the current conversation: this one, not a chat left open beneath
           ImGroupDataHelper.getInstance().refreshSessionInfo(data);
           // Success and failure are each reported once to jumpCallBack, and a non-empty error
           // text is also shown as a toast.
           NetMessageHelper.sendNetMessage(data.getGroupId(), msg, routerParams, extContentMap).subscribe(new ImBaseObserver<SendMessageBean>() {
               @Override
               public void onSuccess(SendMessageBean data) {
                   /*调用其他跳转*/
                   if (jumpCallBack != null) {
                       jumpCallBack.jumpCall();
                   }
               }

               @Override
               public void onError(String errorMsg) {
                   if (!TextUtils.isEmpty(errorMsg)) {
                       CpsToastUtils.showError(errorMsg);
                   }
                   /*调用其他跳转*/
                   if (jumpCallBack != null) {
                       jumpCallBack.jumpCallError();
                   }
               }
           });
       }
    }

    /**
     * 直接进入会话
     */
    public static void jumpChatPage(String groupId) {
        // Opens the same chat route as enterConversation, with no session refresh and no message.
        ARouter.getInstance().build("/imModule/ChatImActivity").withString("groupId", groupId).navigation();
    }
}
