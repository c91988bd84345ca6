/*
 * Builds instant-messaging template messages and posts them to the server as a flat string map.
 * Each business send method fills a paramJsonStr map with template fields, and sometimes an ext
 * map, then picks a fixed template id and hands both to one of three core senders. The three core
 * senders are the template sender, the typed sender that takes a blacklist, and the operation
 * sender. Each core sender rejects an empty receiver with an error toast and a null return, so
 * callers must null-check before subscribing. Otherwise it serializes the content with Gson,
 * merges content and ext into extContent, and adds sender identity from ChipsIMData and
 * UserHelper. It returns an Observable that runs on the io scheduler and delivers on the Android
 * main thread, where showNotice can turn the resulting SendMessageBean into a toast.
 */
package com.altenex.chipsimsdk.api;

import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.renmerio.cpsmap.utils.MapUtils;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.im.basesdk.http.model.BaseResponse;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.sdk.msg.MsgTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.SessionTypeEnum;
import com.renmerio.im.basesdk.util.CurrentConversionManager;
import com.altenex.chipsimsdk.ChipsIMData;
import com.renmerio.imuikit.bean.FailReceiverBean;
import com.altenex.chipsimsdk.bean.SendMessageBean;
import com.altenex.chipsimsdk.utils.UserHelper;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.renmerio.im.basesdk.utils.ImMessageHelper;

public class NetMessageHelper {

    /**
     * @param receiver      接收者id
     * @param templateId    消息模板id
     * @param paramJsonStr  消息内容
     * @return
     */
    public static Observable<BaseResponse<SendMessageBean>> sendNetMessage(String receiver, String templateId,
                                                                            HashMap<String, Object> paramJsonStr){
        // Passes a null ext map. The four-argument sender skips a null or empty ext, so extContent
        // then holds only the paramJsonStr entries.
        return sendNetMessage(receiver, templateId, paramJsonStr, null);
    }

    /**
     * 发送地图位置信息给对方
     * @param receiver
     * @param poiItem
     * @return
     */
    public static Observable<BaseResponse<SendMessageBean>> sendCpsMapMessage (String receiver, PoiItem poiItem){
        // A null poiItem throws NullPointerException here, before any receiver check is reached.
        LatLonPoint point = poiItem.getLatLonPoint();
        point.getLongitude();
        HashMap<String, Object> paramJsonStr = new HashMap<>();
        // The static map image URL is built from latitude then longitude. The POI snippet becomes
        // the visible content and is also sent again below as streetName.
        paramJsonStr.put("imageUrl", MapUtils.getMapUrl(point.getLatitude(), point.getLongitude()));
        paramJsonStr.put("content", poiItem.getSnippet());
        paramJsonStr.put("forwardAbstract", "[位置]");

        HashMap<String, Object> extContentMap = new HashMap<>();
        // Coordinates travel as strings, so the receiver sees JSON strings such as "31.23" rather
        // than numbers. Zoom is fixed at "17" and whoami at "customer".
        extContentMap.put("longitude", String.valueOf(point.getLongitude()));
        extContentMap.put("latitude", String.valueOf(point.getLatitude()));
        extContentMap.put("addressName", poiItem.getTitle());
        extContentMap.put("streetName", poiItem.getSnippet());
        extContentMap.put("zoom", "17");
        extContentMap.put("whoami", "customer");
        // The two maps share no keys, so the merged extContent carries all nine entries: three
        // content keys plus six ext keys.
        return sendNetMessage(receiver, "5fc7538dc24ddd00065a7896", paramJsonStr, extContentMap);
    }


    /**
     * 发送名片消息给对方
     * @param receiver
     * @param title
     * @param position
     * @param content 简述
     * @param detail URL
     * @return
     */
    public static Observable<BaseResponse<SendMessageBean>> sendNameCard(String receiver,
                                                                         String title,
                                                                         String position,
                                                                         String content,
                                                                         String detail,HashMap<String,Object> extParams){
        // Each field is put even when null. The routerId and forwardAbstract values are fixed
        // here, so callers cannot change them through this overload.
        HashMap<String, Object> paramJsonStr = new HashMap<>();
        paramJsonStr.put("title", title);
        paramJsonStr.put("position", position);
        paramJsonStr.put("content", content);
        paramJsonStr.put("detail", detail);
        paramJsonStr.put("routerId","IMRouter_APP_PlannerBusinessCard_Detail");
        paramJsonStr.put("forwardAbstract", "[名片]");
        // extParams may be null. When it shares a key with the content, such as "title", its value
        // replaces the card's value in extContent, while paramJsonStr keeps the original.
        return sendNetMessage(receiver, "5fcef0aec24ddd00065a8c86", paramJsonStr,extParams);
    }

    /**
     * 发送名片消息给对方
     * @param receiver
     * @param paramJsonStr
     * @return
     */
    public static Observable<BaseResponse<SendMessageBean>> sendNameCard(String receiver,
                                                                         HashMap<String, Object> paramJsonStr){
        // Uses the same template id as the field-based overload, so the caller's map must already
        // hold every field that template needs. No routerId or forwardAbstract is added here.
        return sendNetMessage(receiver,"5fcef0aec24ddd00065a8c86", paramJsonStr);
    }

    /**
     * 发送名片消息给对方
     * @param receiver
     * @param paramJsonStr
     * @param extContent
     * @return
     */
    public static Observable<BaseResponse<SendMessageBean>> sendNameCard(String receiver,
                                                                         HashMap<String, Object> paramJsonStr,HashMap<String,Object> extContent){
        return sendNetMessage(receiver,"5fcef0aec24ddd00065a8c86", paramJsonStr,extContent);

    }

    /**
     * 发送邀约面访消息给对方
     * @param receiver
     * @param title
     * @param content
     * @param extParams
     * @return
     */
    public static Observable<BaseResponse<SendMessageBean>> sendInterviewInvitation(String receiver,
                                                                                    String title,
                                                                                    String content,
                                                                                    HashMap<String, Object> extParams){
        // Four fixed content keys are built. The extParams are only merged later into extContent
        // and never appear in paramJsonStr.
        HashMap<String, Object> paramJsonStr = new HashMap<>();
        paramJsonStr.put("forwardAbstract", "[邀约面访]");
        paramJsonStr.put("title", title);
        paramJsonStr.put("content", content);
        paramJsonStr.put("routerId", "IMRouter_QDS_InviteTalk");


        return sendNetMessage(receiver, "5fcef0aec24ddd00065a8c8a", paramJsonStr, extParams);
    }


    /**
     * 发送邀约面访消息给对方
     * @param receiver
     * @param paramJsonStr
     * @param extParams
     * @return
     */
    public static Observable<BaseResponse<SendMessageBean>> sendInterviewInvitation(String receiver,
                                                                                    HashMap<String,Object> paramJsonStr,
                                                                                    HashMap<String, Object> extParams){
        // The caller's map is sent unchanged as the template content, and extParams are merged
        // after it in extContent.
        return sendNetMessage(receiver,"5fcef0aec24ddd00065a8c8a", paramJsonStr,extParams);
    }
    /**
     * 发送邀约面访消息给对方
     * @param receiver
     * @param paramJsonStr
     * @return
     */
    public static Observable<BaseResponse<SendMessageBean>> sendInterviewInvitation(String receiver,
                                                                                    HashMap<String,Object> paramJsonStr){
        return sendNetMessage(receiver,"5fcef0aec24ddd00065a8c8a", paramJsonStr);
    }

    /**
     * 请求交换电话号码 ，自定义消息
     * @param receiver
     * @return
     */
    public static Observable<BaseResponse<SendMessageBean>> sendPhone(String receiver){
        // Only the forwardAbstract tag is sent. This goes through the operation sender, so msgType
        // is "operation" rather than "im_tmplate", and the receiver is used as given rather than
        // derived from the current conversation.
        HashMap<String, Object> paramJsonStr = new HashMap<>();
        paramJsonStr.put("forwardAbstract", "[交换电话请求]");
        return sendOperationNetMessage(receiver, "5fcef0aec24ddd00065a8c87", paramJsonStr,null);
    }


    /**
     * 发送订单消息
     * @param receiver
     * @param title
     * @param orderNo
     * @param orderName
     * @param orderMoney
     * @param payOrderRouterId
     * @param extMap
     * @return
     */
    public static Observable<BaseResponse<SendMessageBean>> sendOderInfo(String receiver,
                                                                             String title,
                                                                             String orderNo,
                                                                             String orderName,
                                                                             String orderMoney,
                                                                             String payOrderRouterId,
                                                                             HashMap<String,Object> extMap){
        // Seven content keys are built. Money and order number are caller-formatted strings, and
        // extMap may add more keys, overriding any duplicates in extContent.
        HashMap<String, Object> paramJsonStr = new HashMap<>();
        paramJsonStr.put("forwardAbstract", "[订单]");
        paramJsonStr.put("title", title);
        paramJsonStr.put("orderNo", orderNo);
        paramJsonStr.put("orderName", orderName);
        paramJsonStr.put("orderMoney", orderMoney);
        paramJsonStr.put("payOrderRouterId", payOrderRouterId);
        paramJsonStr.put("routerId", "IMRouter_QDS_PushOrder");
        return sendNetMessage(receiver, "5fcef0aec24ddd00065a8c89", paramJsonStr, extMap);
    }


    /**
     * 发送订单消息
     * @param receiver
     * @return
     */
    public static Observable<BaseResponse<SendMessageBean>> sendBasisOderInfo(String receiver,
                                                                         String title,
                                                                              String orderNo,
                                                                              String customerName,
                                                                              String productName,
                                                                              String productContent,
                                                                              String orderTime,
                                                                              String orderMoney,
                                                                              String remark){
        // Uses a different template id from sendOderInfo and has no ext map. Its content keys are
        // all also copied into extContent.
        HashMap<String, Object> paramJsonStr = new HashMap<>();
        paramJsonStr.put("forwardAbstract", "[订单]");
        paramJsonStr.put("title", title);
        paramJsonStr.put("orderNo", orderNo);
        paramJsonStr.put("customerName", customerName);
        paramJsonStr.put("productName", productName);
        paramJsonStr.put("productContent", productContent);
        paramJsonStr.put("orderTime",orderTime );
        paramJsonStr.put("orderMoney", orderMoney);
        paramJsonStr.put("remark",remark );
        paramJsonStr.put("routerId", "IMRouter_QDS_PushOrder");
        return sendNetMessage(receiver, "5fcef0aec24ddd00065a8c8b", paramJsonStr);
    }
    /**
     * 发送登录信息消息（无消息内容）
     * @return
     */
    public static Observable<BaseResponse<SendMessageBean>> sendLoginInfo(String receiver){
        // The map is empty, so the core sender omits the paramJsonStr field altogether and
        // extContent serializes as "{}".
        HashMap<String, Object> paramJsonStr = new HashMap<>();

        return sendNetMessage(receiver, "5fcef0aec24ddd00065a8c8e", paramJsonStr);
    }

    /** 发送客户信息卡片（系统消息，自己在黑名单中） */
    public static Observable<BaseResponse<SendMessageBean>> sendCustomerInfo(String receiver, HashMap<String, Object> paramJsonStr){
        // Both flags are sent as strings inside extContent: isAuto "1" and noReply "0".
        HashMap<String, Object> ext = new HashMap<>();
        ext.put("isAuto", "1");
        ext.put("noReply", "0");
        // The list holds only the current user's IM id. Gson turns it into a one-element JSON
        // array string, for example ["u1"].
        List<String> blackList = new ArrayList<>();
        blackList.add(ChipsIMData.getInstance().getImUserId());
        // This is the only caller of the typed sender in this class. The msgType sent is
        // client_sys_msg.getValue() instead of the fixed template type.
        return sendNetMessage(receiver, "5fcef0aec24ddd00065a8c8c", MsgTypeEnum.client_sys_msg, new Gson().toJson(blackList), paramJsonStr, ext);
    }

    /**
     * 商品详情消息
     * @param receiver 接收这id
     * @param title 标题
     * @param imageUrl 图片url
     * @param productName 产品名称
     * @param productContent 产品内容
     * @param price 价格
     * @param unit 单位
     * @param productId 产品id
     * @param routerId 路由id
     * @return
     */
    public static Observable<BaseResponse<SendMessageBean>> sendProductDetails(String receiver,
                                                                               String title,
                                                                               String imageUrl,
                                                                               String productName,
                                                                               String productContent,
                                                                               String price,
                                                                               String unit,
                                                                               String productId,String routerId){

        // The imageUrl key is what separates this from the imageless variant. The productId is
        // kept out of paramJsonStr and only reaches the server inside extContent.
        HashMap<String, Object> paramJsonStr = new HashMap<>();
        paramJsonStr.put("forwardAbstract", "[商品详情]");
        paramJsonStr.put("title", title);
        paramJsonStr.put("imageUrl", imageUrl);
        paramJsonStr.put("productName", productName);
        paramJsonStr.put("productContent", productContent);
        paramJsonStr.put("price", price);
        paramJsonStr.put("unit", unit);
        paramJsonStr.put("routerId", routerId);
        HashMap<String, Object> extContentMap = new HashMap<>();
        extContentMap.put("productId", productId);
        return sendNetMessage(receiver, "5fcef0aec24ddd00065a8c93", paramJsonStr, extContentMap);
    }


    /**
     * 商品详情消息,与方法sendProductDetails()相比，去除了图片
     * @param receiver 接收这id
     * @param title 标题
     * @param productName 产品名称
     * @param productContent 产品内容
     * @param price 价格
     * @param unit 单位
     * @param productId 产品id
     * @param routerId 路由id
     * @return
     */
    public static Observable<BaseResponse<SendMessageBean>> sendProductDetailsWithOutImage(String receiver,
                                                                                           String title,
                                                                                           String productName,
                                                                                           String productContent,
                                                                                           String price,
                                                                                           String unit,
                                                                                           String productId,String routerId){

        // Returns null with an error toast before building any map when the receiver is null or
        // empty.
        if (TextUtils.isEmpty(receiver)){
            CpsToastUtils.showError("发送失败");
            return null;
        }
        // Same keys as sendProductDetails minus imageUrl, sent under a different template id.
        HashMap<String, Object> paramJsonStr = new HashMap<>();
        paramJsonStr.put("forwardAbstract", "[商品详情]");
        paramJsonStr.put("title", title);
        paramJsonStr.put("productName", productName);
        paramJsonStr.put("productContent", productContent);
        paramJsonStr.put("price", price);
        paramJsonStr.put("unit", unit);
        paramJsonStr.put("routerId", routerId);
        HashMap<String, Object> extContentMap = new HashMap<>();
        extContentMap.put("productId", productId);
        return sendNetMessage(receiver, "5fcef0aec24ddd00065a8c83", paramJsonStr, extContentMap);
    }


    /**
     * 商品详情消息、
     * @param receiver 接收这id
     * @param paramJsonStr 消息内容
     * @param extContentMap 扩展信息
     * @return
     */
    public static Observable<BaseResponse<SendMessageBean>> sendProductDetails(String receiver,
                                                                               HashMap<String,Object> paramJsonStr,
                                                                               HashMap<String, Object> extContentMap){

        // Reuses the image template id. The caller's content map must carry the imageUrl and other
        // template fields itself.
        return sendNetMessage(receiver, "5fcef0aec24ddd00065a8c93", paramJsonStr, extContentMap);
    }


    /**
     * 商品详情消息
     * @param receiver 接收这id
     * @param paramJsonStr 消息内容
     * @return
     */
    public static Observable<BaseResponse<SendMessageBean>> sendProductDetails(String receiver,
                                                                               HashMap<String,Object> paramJsonStr){

        return sendNetMessage(receiver, "5fcef0aec24ddd00065a8c93", paramJsonStr);
    }

    /**
     * 商品详情消息（无图片）、
     * @param receiver 接收这id
     * @param paramJsonStr 消息内容
     * @param extContentMap 扩展信息
     * @return
     */
    public static Observable<BaseResponse<SendMessageBean>> sendProductDetailsWithoutImage(String receiver,
                                                                                           HashMap<String,Object> paramJsonStr,
                                                                                           HashMap<String, Object> extContentMap){

        // Reuses the imageless template id, so an imageUrl in the caller's map is still sent but
        // belongs to a different template.
        return sendNetMessage(receiver, "5fcef0aec24ddd00065a8c83", paramJsonStr, extContentMap);
    }


    /**
     * 商品详情消息（无图片）
     * @param receiver 接收这id
     * @param paramJsonStr 消息内容
     * @return
     */
    public static Observable<BaseResponse<SendMessageBean>> sendProductDetailsWithoutImage(String receiver,
                                                                               HashMap<String,Object> paramJsonStr){

        return sendNetMessage(receiver, "5fcef0aec24ddd00065a8c83", paramJsonStr);
    }

    /**
     * 发送订单详情消息
     * @param receiver
     * @param paramJsonStr
     * @return
     */
    public static Observable<BaseResponse<SendMessageBean>> sendOrderDetails(String receiver,
                                                                               HashMap<String,Object> paramJsonStr){

        // Passes a null ext through the three-argument overload, so extContent mirrors
        // paramJsonStr.
        return sendNetMessage(receiver, "5fcef0aec24ddd00065a8c94", paramJsonStr);
    }


    /**
     * 发送订单详情消息
     * @param receiver
     * @param paramJsonStr
     * @param extContentMap
     * @return
     */
    public static Observable<BaseResponse<SendMessageBean>> sendOrderDetails(String receiver,
                                                                               HashMap<String,Object> paramJsonStr,
                                                                               HashMap<String, Object> extContentMap){

        return sendNetMessage(receiver, "5fcef0aec24ddd00065a8c94", paramJsonStr, extContentMap);
    }


    /**
     * 消息发送
     * @param receiver 接收方id
     * @param templateId 模板id
     * @param msgTypeEnum 消息类型（细分类型看MsgTypeEnum）
     * @param blackList 黑名单 （为了系统信息只展示给一个人）
     * @param paramJsonStr 消息内容（针对消息模板中需要的字段）
     * @param extContent 扩展内容（做特定业务所需字段如：商品id,订单号等等,给消息添加点击方法）
     * @return
     */
    public static Observable<BaseResponse<SendMessageBean>> sendNetMessage(String receiver,
                                                                           String templateId,
                                                                           MsgTypeEnum msgTypeEnum,
                                                                           String blackList,
                                                                           HashMap<String, Object> paramJsonStr,
                                                                           HashMap<String, Object> extContent){
        if (TextUtils.isEmpty(receiver)){
            CpsToastUtils.showError("发送失败");
            return null;
        }
        HashMap<String, String> map = new HashMap<>();
        HashMap<String,Object> exMap = new HashMap<>();
        // msgClass is the string "5" in all three core senders.
        map.put("msgClass", String.valueOf(5));
        // msgTypeEnum must not be null, because its getValue() is called unconditionally.
        map.put("msgType", msgTypeEnum.getValue());
        // A null or empty content map leaves the paramJsonStr key out of the request entirely. The
        // content is copied into exMap first so that ext entries, added later, win on duplicate
        // keys.
        if (paramJsonStr != null && !paramJsonStr.isEmpty()){
            map.put("paramJsonStr", String.valueOf(new Gson().toJson(paramJsonStr)));
            exMap.putAll(paramJsonStr);
        }
        // Unlike the template sender, the receiver is taken exactly as passed, whatever the
        // current conversation is.
        map.put("receiver", receiver);
        map.put("sender", ChipsIMData.getInstance().getImUserId());
        map.put("senderType", "android");
        if (extContent != null && !extContent.isEmpty()){
            exMap.putAll(extContent);
        }
        // extContent is always present and is "{}" when both maps are null or empty.
        map.put("extContent",String.valueOf(new Gson().toJson(exMap)));
        map.put("sysCode", ChipsIMData.getInstance().getSysCode());
        map.put("templateId", templateId);
        // The caller's JSON array string is forwarded as is, and a null value is stored under the
        // key unchanged.
        map.put("blackList", blackList);
        IMUserInfo userInfo = UserHelper.getInstance().getUserInfo(ChipsIMData.getInstance().getImUserId());
        // Falls back to the literal "senderName" when the current user has no cached info or an
        // empty show name.
        map.put("senderName", userInfo == null || TextUtils.isEmpty(userInfo.getShowName()) ? "senderName" : userInfo.getShowName());
        // subscribeOn(io) keeps the HTTP call off the main thread, and observeOn(main) lets
        // subscribers show toasts or touch views directly.
        return ApiManager.getInstance().getApiService(ImUrl.BASEL_URL).sendNetMsg(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 发送消息
     * @param receiver 接收方id
     * @param templateId 模板id
     * @param paramJsonStr 消息内容（针对消息模板中需要的字段）
     * @param extContent 扩展内容（做特定业务所需字段如：商品id,订单号等等,给消息添加点击方法）
     * @return
     */
    public static Observable<BaseResponse<SendMessageBean>> sendNetMessage(String receiver,
                                                                           String templateId,
                                                                           HashMap<String, Object> paramJsonStr,
                                                                           HashMap<String, Object> extContent) {
        if (TextUtils.isEmpty(receiver)) {
            CpsToastUtils.showError("发送失败");
            return null;
        }
        HashMap<String, String> map = new HashMap<>();
        HashMap<String, Object> exMap = new HashMap<>();
        map.put("msgClass", String.valueOf(5));
        // The fixed type string "im_tmplate" is used for every business template message routed
        // through this sender.
        map.put("msgType", "im_tmplate");
        if (paramJsonStr != null && !paramJsonStr.isEmpty()) {
            map.put("paramJsonStr", String.valueOf(new Gson().toJson(paramJsonStr)));
            exMap.putAll(paramJsonStr);
        }
        // 单聊时接收方取当前会话对方的id
        RecentContact contact = CurrentConversionManager.with().getCurrentRecentContact();
        // With no open conversation, the passed receiver is used.
        if (contact == null){
            map.put("receiver", receiver);
        } else {
            // In a team session the passed receiver, presumably the group id, is kept. In a P2P
            // session the conversation partner's id replaces it, so the receiver argument then
            // only serves the empty check. Any other session type puts no receiver key at all.
            if (ImMessageHelper.INSTANCE.getSessionTypeEnum(contact.getGroupType()) == SessionTypeEnum.Team){
                map.put("receiver", receiver);
            } else if (ImMessageHelper.INSTANCE.getSessionTypeEnum(contact.getGroupType()) == SessionTypeEnum.P2P) {
                IMUserInfo userInfo = contact.userInfo();
                // The P2P override means a message sent from an open chat goes to that chat's
                // partner, for example "b" even when "a" was passed.
                map.put("receiver", userInfo.getImUserId());
            }
        }

        map.put("sender", ChipsIMData.getInstance().getImUserId());
        map.put("senderType", "android");
        if (extContent != null && !extContent.isEmpty()) {
            exMap.putAll(extContent);
        }
        map.put("extContent", String.valueOf(new Gson().toJson(exMap)));
        map.put("sysCode", ChipsIMData.getInstance().getSysCode());
        map.put("templateId", templateId);
        IMUserInfo userInfo = UserHelper.getInstance().getUserInfo(ChipsIMData.getInstance().getImUserId());
        map.put("senderName", userInfo == null || TextUtils.isEmpty(userInfo.getShowName()) ? "senderName" : userInfo.getShowName());
        return ApiManager.getInstance().getApiService(ImUrl.BASEL_URL).sendNetMsg(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }



    /**
     * 发送操作类（operation）自定义消息
     * @param receiver 接收方id
     * @param templateId 模板id
     * @param paramJsonStr 消息内容（针对消息模板中需要的字段）
     * @param extContent 扩展内容（做特定业务所需字段如：商品id,订单号等等,给消息添加点击方法）
     * @return
     */
    public static Observable<BaseResponse<SendMessageBean>> sendOperationNetMessage(String receiver,
                                                                            String templateId,
                                                                            HashMap<String, Object> paramJsonStr,
                                                                            HashMap<String, Object> extContent) {
        if (TextUtils.isEmpty(receiver)) {
            CpsToastUtils.showError("发送失败");
            return null;
        }
        HashMap<String, String> map = new HashMap<>();
        HashMap<String, Object> exMap = new HashMap<>();
        map.put("msgClass", String.valueOf(5));
        // Differs from the template sender only in the msgType value and in the receiver, which is
        // taken as passed rather than from the current conversation.
        map.put("msgType", "operation");
        if (paramJsonStr != null && !paramJsonStr.isEmpty()) {
            map.put("paramJsonStr", String.valueOf(new Gson().toJson(paramJsonStr)));
            exMap.putAll(paramJsonStr);
        }
        map.put("receiver", receiver);
        map.put("sender", ChipsIMData.getInstance().getImUserId());
        map.put("senderType", "android");
        if (extContent != null && !extContent.isEmpty()) {
            exMap.putAll(extContent);
        }
        map.put("extContent", String.valueOf(new Gson().toJson(exMap)));
        map.put("sysCode", ChipsIMData.getInstance().getSysCode());
        map.put("templateId", templateId);
        IMUserInfo userInfo = UserHelper.getInstance().getUserInfo(ChipsIMData.getInstance().getImUserId());
        map.put("senderName", userInfo == null || TextUtils.isEmpty(userInfo.getShowName()) ? "senderName" : userInfo.getShowName());
        return ApiManager.getInstance().getApiService(ImUrl.BASEL_URL).sendNetMsg(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads the server's per-receiver failure list and shows one toast for the whole send. A null
     * bean shows nothing.
     */
    public static void showNotice(SendMessageBean sendMessageBean){
        if (sendMessageBean == null){ return; }
        String notice = "发送成功";
        // A null or empty failure list counts as full success and shows the success text.
        if (sendMessageBean.getFailReceiver() != null && sendMessageBean.getFailReceiver().size() > 0){
            // Only the first failure decides the text, so a list with codes 4003 then 4001 shows
            // the 4003 message.
            FailReceiverBean failbean = sendMessageBean.getFailReceiver().get(0);
            // Codes 4001 to 4003 get specific texts and 4004 to 4006 a generic failure text. Any
            // other code also gets the generic failure text.
            if (failbean.getCode() == 4001){
                notice = "您已将对方拉黑不可发送消息哦！";
            } else if (failbean.getCode() == 4002){
                notice = "对方已将您的消息屏蔽，不可发送消息哦！";
            } else if (failbean.getCode() == 4003){
                notice = "该人员已注销账号，请联系其他相关人员！";
            } else if (failbean.getCode() == 4004){
                notice = "发送失败！";
            } else if (failbean.getCode() == 4005){
                notice = "发送失败！";
            } else if (failbean.getCode() == 4006){
                notice = "发送失败！";
            } else {
                notice = "发送失败！";
            }
            CpsToastUtils.showError(notice);
        } else {
            CpsToastUtils.showSuccess(notice);
        }
    }
}
