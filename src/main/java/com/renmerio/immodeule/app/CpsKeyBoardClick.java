/*
 * Dispatches taps on chat input-panel function icons to their actions, using the current
 * conversation from ImGroupDataHelper and the top activity. Each icon's index selects one branch:
 * some build config dialogs, some navigate through ImRouterManager codes or ARouter paths, and
 * several open Flutter pages with a JSON route built from the conversation's IM parameters.
 * Business, push-order, phone-request, marking and interview actions return early when
 * CpsRegVisitorHelper.isVisitorToOther() is true. Push-order first asks the server whether pushing
 * is allowed and shows a one-button dialog with the server's reason when it is not.
 */
package com.renmerio.immodeule.app;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.data.ImGroupDataHelper;
import com.renmerio.im.basesdk.http.HttpManager;
import com.renmerio.im.basesdk.http.IMNetCheck;
import com.renmerio.im.basesdk.http.ImObserver;
import com.renmerio.im.basesdk.http.SDKUtil;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.config.ImConfigHelper;
import com.renmerio.immodeule.config.cpscustomer.ShareOrderConfig;
import com.renmerio.immodeule.config.cpsplanner.RequestPhoneConfig;
import com.renmerio.immodeule.config.cpsplanner.ShareBusinessCardConfig;
import com.renmerio.immodeule.ui.fragment.SingleBtnTFragmentDialog;
import com.renmerio.immodeule.util.ChipsHelper;
import com.renmerio.immodeule.util.CpsSendMessageHelper;
import com.renmerio.immodeule.visitor.CpsRegVisitorHelper;
import com.renmerio.imuikit.api.ApiService;
import com.renmerio.imuikit.bean.BindWechatBean;
import com.renmerio.imuikit.bean.PushOrderCheckBean;
import com.renmerio.imuikit.utils.CpsAnalysisUtils;
import com.renmerio.imuikit.utils.ImRouterManager;
import com.renmerio.imuikit.widget.keybord.function.DefaultFunctionIcon;
import com.altenex.net.exception.ErrorInfo;
import com.google.gson.Gson;

import java.util.HashMap;

import net.altenex.dggutil.ActivityUtils;

public class CpsKeyBoardClick {

    /**
     * icon.index() is compared with == against string resource ids in a single if-else chain, so
     * at most one branch runs, and an index matching no branch does nothing.
     */
    public static void functionClick(DefaultFunctionIcon icon) {
        /*获取得到会话*/
        RecentContact data = ImGroupDataHelper.getInstance().currentRecentContact();
        // The cast runs before any branch is chosen, so a top activity that is not a
        // FragmentActivity throws ClassCastException for every icon.
        FragmentActivity activity = (FragmentActivity) ActivityUtils.getTopActivity();
        /*------------------------------------------扩展的按钮点击监听------------------------------------------*/
        if (icon.index() == R.string.msg_ic_myorder) {
            IMLogUtil.e("点击了我的订单");
            // The order config is built only when sending is allowed right now. The analytics call
            // below is independent of that check and fires only when ChipsHelper.isSp() is true.
            if (CpsSendMessageHelper.isCanSendMessage()) {
                new ShareOrderConfig(activity, data);
            }
            if (ChipsHelper.isSp()) {
                CpsAnalysisUtils.trackEventName("我的订单点击");
            }
        }
        /*分享名片*/
        else if (icon.index() == R.string.msg_ic_sharecards) {
            CpsAnalysisUtils.trackEventName("发送名片点击");
            IMLogUtil.e("点击了分享名片");
            new ShareBusinessCardConfig(activity, data);
        }
        /*用户标记*/
        else if (icon.index() == R.string.msg_ic_tagging) {
            IMLogUtil.e("点击了用户标记");
            buildMark(data);
        }
        /*要电话*/
        else if (icon.index() == R.string.msg_ic_callme) {
            CpsAnalysisUtils.trackEventName("要电话点击");
            IMLogUtil.e("点击了要电话");
            buildNeedPhone(activity, data);
        }
        /*打电话*/
        else if (icon.index() == R.string.msg_ic_makecall) {

        }
        /*分享订单*/
        else if (icon.index() == R.string.msg_ic_shareord) {
            IMLogUtil.e("点击了分享订单");
            shareOrder(data);
        }
        /*推单*/
        else if (icon.index() == R.string.msg_ic_pushorder) {
            CpsAnalysisUtils.trackEventName("推单点击");
            IMLogUtil.e("点击了推单");
            buildPushOrder(data);
        }
        /*生产单*/
        else if (icon.index() == R.string.msg_ic_production) {
            IMLogUtil.e("点击了生产单");
        }
        /*发送名片*/
        else if (icon.index() == R.string.msg_ic_sendcard) {
            CpsAnalysisUtils.trackEventName("发送名片点击");
            IMLogUtil.e("点击了发送名片");
            pushMingPain(data);
        }
        /*面谈*/
        else if (icon.index() == R.string.msg_ic_Interview) {
            CpsAnalysisUtils.trackEventName("邀约面谈点击");
            IMLogUtil.e("点击了面谈邀请");
            buildInviteView(data);
        }
        /*建立商机*/
        else if (icon.index() == R.string.msg_ic_business) {
            CpsAnalysisUtils.trackEventName("建立商机点击");
            IMLogUtil.e("点击了建立商机");
            buildBusiness(data);
        }
        /*分享生产单*/
        else if (icon.index() == R.string.msg_ic_sharepro) {
            IMLogUtil.e("点击了分享生产单");
        }

        /*任务*/
        else if (icon.index() == R.string.msg_ic_task) {
            IMLogUtil.e("点击了任务项");
            pushTask();
        }
        /*产品推送*/
        else if (icon.index() == R.string.msg_ic_productpush) {
            CpsAnalysisUtils.trackEventName("分享商品点击");
            IMLogUtil.e("点击了产品推送");
            // The message carries only the sender, so the router gets the current user id and
            // nothing from the conversation; the member-push branch below does the same with its
            // own code.
            IMMessage message = new IMMessage();
            message.setSender(ChipsIM.getCurrentUserId());
            ImRouterManager.navigation("IMRouter_Product_Share", message);
        }
        /*会员推送*/
        else if (icon.index() == R.string.msg_ic_member_push) {
            IMLogUtil.e("点击了会员推送");
            IMMessage message = new IMMessage();
            message.setSender(ChipsIM.getCurrentUserId());
            ImRouterManager.navigation("IMRouter_QDS_ClubCardSend", message);
        }
    }

    /*任务信息*/
    private static void pushTask() {
        IMMessage message = new IMMessage();
        // pushTask, buildBusiness and pushOrder take the sender from ChipsIMSDK.getUserId, while
        // the product and member push branches take it from ChipsIM.getCurrentUserId.
        String userId = ChipsIMSDK.getUserId();
        message.setSender(userId);
        ImRouterManager.navigation("IMRouter_QDB_MyTaskItemList", message);
    }

    /*建立商机*/
    private static void buildBusiness(RecentContact data) {
        // A visitor gets no business page. The same gate guards push-order, phone request, marking
        // and interview.
        if (CpsRegVisitorHelper.isVisitorToOther()) {
            return;
        }
        IMMessage message = new IMMessage();
        String userId = ChipsIMSDK.getUserId();
        message.setSender(userId);
        ImRouterManager.navigation("IMRouter_QDS_AddBusiness", message);
    }



    /*分享名片*/
    private static void pushMingPain(RecentContact data) {
        // Passes the whole conversation as a Parcelable extra named "conversation".
        ARouter.getInstance().build("/mine/business_card").withParcelable("conversation",data).navigation();
    }

    /*推单*/
    private static void buildPushOrder(RecentContact data) {
        if (CpsRegVisitorHelper.isVisitorToOther()) {
            return;
        }
        getTreeBookByCodes(data);
    }

    /**
     * 检查是否可以推单，不可以时弹窗提示
     */
    private static void getTreeBookByCodes(RecentContact data) {
        // Read again because the dialog inside the asynchronous callback is shown on this
        // activity.
        FragmentActivity activity = (FragmentActivity) ActivityUtils.getTopActivity();
        ApiService apiService = HttpManager.get().create(SDKUtil.baseMiddleUrl, ApiService.class);
        // The conversation's receiver id is the query key, and IMNetCheck.check maps the response
        // before onNext receives it.
        apiService.getTreeBookByCodes(data.getReceiveId()).map(IMNetCheck::check).subscribe(new ImObserver<PushOrderCheckBean>(null) {
            @Override
            public void onNext(PushOrderCheckBean data) {
                // When state is true the push-order page opens. When it is false, the server's
                // message is shown in a dialog whose button only closes it.
                if (data.state) {
                    pushOrder();
                } else {
                    SingleBtnTFragmentDialog dialog = new SingleBtnTFragmentDialog();
                    dialog.setBtnContent("知道了")
                            .setContent(data.message)
                            .setClickListener(() -> {}).show(activity.getSupportFragmentManager());
                }

            }

            @Override
            public void doErrorAction(ErrorInfo errorInfo) {
                super.doErrorAction(errorInfo);
                // After the default error handling the push-order page still opens, so a failed
                // check request does not block pushing.
                pushOrder();
            }
        });

    }
    /*推单*/
    private static void pushOrder() {
        IMMessage message = new IMMessage();
        String userId = ChipsIMSDK.getUserId();
        message.setSender(userId);
        ImRouterManager.navigation("IMRouter_QDS_PushOrder", message);
    }
    /**
     * 查询是否已添加客户企业微信，未添加时弹窗提示
     */
    private static void queryBindWechat(RecentContact data) {
        FragmentActivity activity = (FragmentActivity) ActivityUtils.getTopActivity();
        HashMap<String, String> maps = new HashMap<>(4);
        maps.put("customerUserId", data.getReceiveId());
        maps.put("plannerId", ChipsIMSDK.getUserId());
        ApiService apiService = HttpManager.get().create(SDKUtil.baseMiddleUrl, ApiService.class);
        apiService.queryBindWechat(maps).map(IMNetCheck::check).subscribe(new ImObserver<BindWechatBean>(null) {
            @Override
            public void onNext(BindWechatBean data) {
                IMLogUtil.e(data.isIfAddWechat() + "===isIfAddWechat");
                if (data.isIfAddWechat()) {
                    pushOrder();
                } else {
                    SingleBtnTFragmentDialog dialog = new SingleBtnTFragmentDialog();
                    dialog.setBtnContent("知道了")
                            .setContent("请先添加客户企业微信再进行推单")
                            .setClickListener(() -> {}).show(activity.getSupportFragmentManager());
                }

            }

            @Override
            public void doErrorAction(ErrorInfo errorInfo) {
                super.doErrorAction(errorInfo);
                pushOrder();
            }
        });
    }


    /*要电话*/
    private static void buildNeedPhone(FragmentActivity activity, RecentContact data) {
        // When this returns true the action ends and nothing opens.
        if (CpsRegVisitorHelper.isVisitorToOther()) {
            return;
        }
        new RequestPhoneConfig(activity, data);
    }



    /*分享订单*/
    private static void shareOrder(RecentContact data) {
        /*flutter入参*/
        HashMap<String, Object> routerParams = ImConfigHelper.getIMParams(data);
        HashMap<String, Object> params = new HashMap<>();
        routerParams.put("orderListType", "personal");
        routerParams.put("orderPosition", 0 );
        routerParams.put("imFrom", 1);

        // routerParams is serialized into the string pageParams, and the outer map is serialized
        // again below. pageParams therefore reaches Flutter as an escaped string, e.g.
        // {"pageParams":"{\"orderListType\":\"personal\",...}","page":"cpsplanner/order/order_list"}.
        params.put("pageParams", new Gson().toJson(routerParams));
        /*page*/
        params.put("page", "cpsplanner/order/order_list");
        // The whole route travels as one JSON string extra named "route" on the Flutter host path.
        ARouter.getInstance().build("/flutter/main").withString("route", new Gson().toJson(params)).navigation();
    }

    /*用户标记*/
    private static void buildMark(RecentContact data) {
        if (CpsRegVisitorHelper.isVisitorToOther()) {
            return;
        }
        /*flutter入参*/
        HashMap<String, Object> routerParams = ImConfigHelper.getIMParams(data);
        HashMap<String, Object> params = new HashMap<>();
        // interviewType 1 is sent as in buildInviteView; apart from the page path the two routes
        // are built the same way.
        routerParams.put("interviewType", 1);

        params.put("pageParams", new Gson().toJson(routerParams));
        /*page*/
        params.put("page", "cpsplanner/product/customer_annotation_page");
        ARouter.getInstance().build("/flutter/main").withString("route", new Gson().toJson(params)).navigation();
    }

    /*面谈*/
    private static void buildInviteView(RecentContact data) {
        if (CpsRegVisitorHelper.isVisitorToOther()) {
            return;
        }
        /*flutter入参*/
        HashMap<String, Object> routerParams = ImConfigHelper.getIMParams(data);
        HashMap<String, Object> params = new HashMap<>();
        routerParams.put("interviewType", 1);

        // Double-encoded the same way as shareOrder, so the Flutter side must parse pageParams as
        // a second JSON string.
        params.put("pageParams", new Gson().toJson(routerParams));
        /*page*/
        params.put("page", "cpsplanner/customer/business/invite_interview");
        ARouter.getInstance().build("/flutter/main").withString("route", new Gson().toJson(params)).navigation();
    }

}
