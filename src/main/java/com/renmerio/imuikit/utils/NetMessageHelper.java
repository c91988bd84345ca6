/*
 * Builds string-valued form maps for template-based IM messages and posts them through
 * ApiService.sendNetMsg, returning that Observable without subscribing to it. Typed helpers
 * (location, name card, order, product, member, quiz, transparent) fill a params map and an
 * optional ext map, then delegate to a core sender. Each core sender assembles the same field set
 * (msgClass, msgType, paramJsonStr, receiver, sender, senderType, extContent, sysCode, templateId,
 * senderName) and differs only in how it picks msgType, receiver and blackList. A core sender
 * returns null after an error toast when its receiver or contact is missing, and the helpers pass
 * that null straight back, so callers must check before subscribing. showNotice turns a response's
 * failed-receiver list into a toast.
 */
package com.renmerio.imuikit.utils;

import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.renmerio.cpsmap.utils.MapUtils;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.data.ImGroupDataHelper;
import com.renmerio.im.basesdk.http.HttpManager;
import com.renmerio.im.basesdk.http.SDKUtil;
import com.renmerio.im.basesdk.http.model.BaseResponse;
import com.renmerio.im.basesdk.sdk.msg.MsgTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.SessionTypeEnum;
import com.renmerio.imuikit.api.ApiService;
import com.renmerio.imuikit.bean.FailReceiverBean;
import com.renmerio.imuikit.bean.SendMessageBean;
import com.renmerio.imuikit.bean.tree.QuickQuizFirstNode;
import com.renmerio.imuikit.bean.tree.QuickQuizSecondNode;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * description ：网络消息发送
 */
public class NetMessageHelper {
    /**
     * Passes a null ext map, so extContent carries only the paramJson entries, and msgType and
     * receiver are resolved by the session-aware four-argument overload.
     */
    public static Observable<BaseResponse<SendMessageBean>> sendNetMessage(String receiver, String templateId, HashMap<String, Object> paramJson) {
        return sendNetMessage(receiver, templateId, paramJson, null);
    }

    /**
     * imageParam becomes paramJsonStr (static map image, snippet, forward abstract), and extMap is
     * merged after it into extContent, so the receiver gets both sets of keys with a fixed zoom of
     * 17. Both poiItem and its LatLonPoint are dereferenced before any check, so a null in either
     * throws.
     */
    public static Observable<BaseResponse<SendMessageBean>> sendCpsMapMessage(String receiver, PoiItem poiItem) {
        LatLonPoint latLonPoint = poiItem.getLatLonPoint();
        double longitude = latLonPoint.getLongitude();

        HashMap<String, Object> imageParam = new HashMap<>();
        // MapUtils builds the image URL from the same coordinates that go into extMap, so the
        // picture and the stored position match.
        imageParam.put("imageUrl", MapUtils.getMapUrl(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
        imageParam.put("content", poiItem.getSnippet());
        imageParam.put("forwardAbstract", "[位置]");

        HashMap<String, Object> extMap = new HashMap<>();
        // Coordinates are stored as text via String.valueOf; for example 116.397 becomes
        // "116.397", so extContent holds strings rather than JSON numbers.
        extMap.put("longitude", String.valueOf(latLonPoint.getLongitude()));
        extMap.put("latitude", String.valueOf(latLonPoint.getLatitude()));
        extMap.put("addressName", poiItem.getTitle());
        extMap.put("streetName", poiItem.getSnippet());
        extMap.put("zoom", "17");
        extMap.put("whoami", "customer");
        return sendNetMessage(receiver, "5fc7538dc24ddd00065a7896", imageParam, extMap);
    }

    /**
     * The card fields go into paramJsonStr, and hashMap is merged only into extContent. On shared
     * keys it overrides the card there, because extParam is merged after paramJson: hashMap
     * {"title":"X"} leaves the paramJsonStr title unchanged but makes the extContent title "X".
     */
    public static Observable<BaseResponse<SendMessageBean>> sendNameCard(String receiver, String title, String content1, String content2, String content3, HashMap<String, Object> hashMap) {
        HashMap<String, Object> extMap = new HashMap<>();
        extMap.put("title", title);
        extMap.put("position", content1);
        extMap.put("content", content2);
        extMap.put("detail", content3);
        extMap.put("routerId", "IMRouter_APP_PlannerBusinessCard_Detail");
        extMap.put("forwardAbstract", "[名片]");
        return sendNetMessage(receiver, "5fcef0aec24ddd00065a8c86", extMap, hashMap);
    }

    /**
     * The caller supplies the whole payload under the same template as the field-based overload,
     * and no ext map is added.
     */
    public static Observable<BaseResponse<SendMessageBean>> sendNameCard(String receiver, HashMap<String, Object> hashMap) {
        return sendNetMessage(receiver, "5fcef0aec24ddd00065a8c86", hashMap);
    }

    /**
     * Like the two-argument form, but paramsMap is merged into extContent after hashMap and wins
     * on duplicate keys.
     */
    public static Observable<BaseResponse<SendMessageBean>> sendNameCard(String receiver, HashMap<String, Object> hashMap, HashMap<String, Object> paramsMap) {
        return sendNetMessage(receiver, "5fcef0aec24ddd00065a8c86", hashMap, paramsMap);
    }

    /**
     * title and time fill the title and content keys of paramJsonStr, and other reaches only
     * extContent.
     */
    public static Observable<BaseResponse<SendMessageBean>> sendInterviewInvitation(String receiver, String title, String time, HashMap<String, Object> other) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("forwardAbstract", "[邀约面访]");
        hashMap.put("title", title);
        hashMap.put("content", time);
        hashMap.put("routerId", "IMRouter_QDS_InviteTalk");
        return sendNetMessage(receiver, "5fcef0aec24ddd00065a8c8a", hashMap, other);
    }

    /**
     * The caller's paramsMap replaces the built fields entirely, so forwardAbstract and routerId
     * must be supplied by the caller if needed.
     */
    public static Observable<BaseResponse<SendMessageBean>> sendInterviewInvitation(String receiver, HashMap<String, Object> paramsMap, HashMap<String, Object> otherMap) {
        return sendNetMessage(receiver, "5fcef0aec24ddd00065a8c8a", paramsMap, otherMap);
    }

    public static Observable<BaseResponse<SendMessageBean>> sendInterviewInvitation(String receiver, HashMap<String, Object> paramsMap) {
        return sendNetMessage(receiver, "5fcef0aec24ddd00065a8c8a", paramsMap);
    }

    /**
     * Goes through sendOperationNetMessage, so msgType is forced to "operation" and receiver is
     * used exactly as given rather than being resolved from the current session.
     */
    public static Observable<BaseResponse<SendMessageBean>> sendPhone(String receiver) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("forwardAbstract", "[交换电话请求]");
        return sendOperationNetMessage(receiver, "5fcef0aec24ddd00065a8c87", paramMap,null);
    }

    /**
     * fee is stored as the string given under orderMoney, and the caller's routerId goes under
     * payOrderRouterId while the routerId key itself stays fixed.
     */
    public static Observable<BaseResponse<SendMessageBean>> sendOderInfo(String receiver, String successTitle, String orderId,
                                                                         String title, String fee, String routerId, HashMap<String, Object> other) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("forwardAbstract", "[订单]");
        hashMap.put("title", successTitle);
        hashMap.put("orderNo", orderId);
        hashMap.put("orderName", title);
        hashMap.put("orderMoney", fee);
        hashMap.put("payOrderRouterId", routerId);
        hashMap.put("routerId", "IMRouter_QDS_PushOrder");
        return sendNetMessage(receiver, "5fcef0aec24ddd00065a8c89", hashMap, other);
    }

    /**
     * No ext map is passed, so extContent is the same JSON as paramJsonStr.
     */
    public static Observable<BaseResponse<SendMessageBean>> sendBasisOderInfo(String receiver, String title, String orderId,
                                                                              String name, String serviceName, String serviceTitle, String orderTime,
                                                                              String orderMoney, String desc) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("forwardAbstract", "[订单]");
        hashMap.put("title", title);
        hashMap.put("orderNo", orderId);
        hashMap.put("customerName", name);
        hashMap.put("productName", serviceName);
        hashMap.put("productContent", serviceTitle);
        hashMap.put("orderTime", orderTime);
        hashMap.put("orderMoney", orderMoney);
        hashMap.put("remark", desc);
        hashMap.put("routerId", "IMRouter_QDS_PushOrder");
        return sendNetMessage(receiver, "5fcef0aec24ddd00065a8c8b", hashMap);
    }

    /**
     * With an empty map, paramJsonStr keeps its default "" and extContent serializes to "{}",
     * because the non-empty check skips both the JSON and the merge.
     */
    public static Observable<BaseResponse<SendMessageBean>> sendLoginInfo(String receiver) {
        return sendNetMessage(receiver, "5fcef0aec24ddd00065a8c8e", new HashMap<>());
    }

    /**
     * Goes through the six-argument sender as client_sys_msg with a blackList that holds only the
     * current user's id as JSON, for example ["u1"]. The isAuto and noReply flags appear only in
     * extContent.
     */
    public static Observable<BaseResponse<SendMessageBean>> sendCustomerInfo(String receiver, HashMap<String, Object> infoMap) {
        HashMap<String, Object> other = new HashMap<>();
        other.put("isAuto", "1");
        other.put("noReply", "0");

        List<String> userIds = new ArrayList<>();
        userIds.add(ChipsIMSDK.getUserId());
        return sendNetMessage(receiver, "5fcef0aec24ddd00065a8c8c", MsgTypeEnum.client_sys_msg, new Gson().toJson(userIds), infoMap, other);
    }

    /**
     * productId is kept out of paramJsonStr and appears only in extContent.
     */
    public static Observable<BaseResponse<SendMessageBean>> sendProductDetails(String receiver, String title,
                                                                               String imgUrl, String productName, String content, String price, String unit, String productId, String routerId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("forwardAbstract", "[商品详情]");
        hashMap.put("title", title);
        hashMap.put("imageUrl", imgUrl);
        hashMap.put("productName", productName);
        hashMap.put("productContent", content);
        hashMap.put("price", price);
        hashMap.put("unit", unit);
        hashMap.put("routerId", routerId);

        HashMap<String, Object> other = new HashMap<>();
        other.put("productId", productId);
        return sendNetMessage(receiver, "5fcef0aec24ddd00065a8c93", hashMap, other);
    }

    /**
     * type and id reach only extContent, under the keys "type" and "PlannerId".
     */
    public static Observable<BaseResponse<SendMessageBean>> sendMember(String receiver, String title,
                                                                       String content, String type, String id, String routerId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("forwardAbstract", "[会员推送]");
        hashMap.put("title", title);
        hashMap.put("content", content);
        hashMap.put("routerId", routerId);
        HashMap<String, Object> other = new HashMap<>();
        other.put("type", type);
        other.put("PlannerId", id);
        return sendNetMessage(receiver, "5fcef0aec24ddd00065a8c85", hashMap, other);
    }

    public static Observable<BaseResponse<SendMessageBean>> sendProductDetailsWithOutImage(String receiver, String title,
                                                                                           String productName, String content, String price, String unit, String productId, String routerId) {
        // Checks the receiver before building any map; the delegated sender repeats the same
        // check, and both return null on an empty receiver.
        if (TextUtils.isEmpty(receiver)) {
            CpsToastUtils.showError("发送失败");
            return null;
        }
        HashMap<String, Object> sendParamMap = new HashMap<>();
        sendParamMap.put("forwardAbstract", "[商品详情]");
        sendParamMap.put("title", title);
        sendParamMap.put("productName", productName);
        sendParamMap.put("productContent", content);
        sendParamMap.put("price", price);
        sendParamMap.put("unit", unit);
        sendParamMap.put("routerId", routerId);

        HashMap<String, Object> extMap = new HashMap<>();
        extMap.put("productId", productId);
        return sendNetMessage(receiver, "5fcef0aec24ddd00065a8c83", sendParamMap, extMap);
    }

    /**
     * 发送商品详情
     */
    public static Observable<BaseResponse<SendMessageBean>> sendProductDetails(String receiver, HashMap<String, Object> outerParam, HashMap<String, Object> extraParam) {
        return sendNetMessage(receiver, "5fcef0aec24ddd00065a8c93", outerParam, extraParam);
    }

    /**
     * 发送商品详情
     */
    public static Observable<BaseResponse<SendMessageBean>> sendProductDetails(String receiver, String templateId, HashMap<String, Object> outerParam) {
        // The template id comes from the caller, so this overload is only a product sender by its
        // callers' choice of template.
        return sendNetMessage(receiver, templateId, outerParam);
    }

    /**
     * 发送商品详情
     */
    public static Observable<BaseResponse<SendMessageBean>> sendProductDetails(String receiver, HashMap<String, Object> outerParam) {
        return sendNetMessage(receiver, "5fcef0aec24ddd00065a8c93", outerParam);
    }

    /**
     * 发送商品详情(无商品图)
     */
    public static Observable<BaseResponse<SendMessageBean>> sendProductDetailsWithoutImage(String receiver, HashMap<String, Object> outerParam, HashMap<String, Object> extraParam) {
        return sendNetMessage(receiver, "5fcef0aec24ddd00065a8c83", outerParam, extraParam);
    }

    /**
     * 发送商品详情(无商品图)
     */
    public static Observable<BaseResponse<SendMessageBean>> sendProductDetailsWithoutImage(String receiver, HashMap<String, Object> outerParam) {
        return sendNetMessage(receiver, "5fcef0aec24ddd00065a8c83", outerParam);
    }

    /**
     * 发送订单详情
     */
    public static Observable<BaseResponse<SendMessageBean>> sendOrderDetails(String receiver, HashMap<String, Object> outerParam, HashMap<String, Object> extraParam) {
        return sendNetMessage(receiver, "5fcef0aec24ddd00065a8c94", outerParam, extraParam);
    }

    /**
     * 发送订单详情
     */
    public static Observable<BaseResponse<SendMessageBean>> sendOrderDetails(String receiver, HashMap<String, Object> outerParam) {
        return sendNetMessage(receiver, "5fcef0aec24ddd00065a8c94", outerParam);
    }

    /**
     * blackList转入的是一个【imUserId】的json list
     */
    public static Observable<BaseResponse<SendMessageBean>> sendNetMessage(String receiver, String templateId, MsgTypeEnum msgTypeEnum, String blackList, HashMap<String, Object> paramJson, HashMap<String, Object> extParam) {
        // TextUtils.isEmpty treats both null and "" as missing, so either one returns null after
        // the toast.
        if (TextUtils.isEmpty(receiver)) {
            CpsToastUtils.showError("发送失败");
            return null;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        HashMap<String, Object> extParamHashMap = new HashMap<>();
        // msgClass is 5 for every template sender in this class; only the transparent path uses
        // 16.
        hashMap.put("msgClass", String.valueOf(5));
        // Unlike the four-argument overload, msgType comes from the enum value and receiver is
        // used verbatim, with no session lookup.
        hashMap.put("msgType", msgTypeEnum.getValue());
        if (paramJson != null && !paramJson.isEmpty()) {
            // Gson turns the map into a JSON object string such as {"title":"A"}. When paramJson
            // is null or empty, paramJsonStr is left out entirely rather than set to "".
            hashMap.put("paramJsonStr", String.valueOf(new Gson().toJson(paramJson)));
            extParamHashMap.putAll(paramJson);
        }
        hashMap.put("receiver", receiver);
        hashMap.put("sender", ChipsIMSDK.getUserId());
        hashMap.put("senderType", "android");
        // Merge order sets precedence: extParam keys overwrite paramJson keys inside extContent,
        // while paramJsonStr keeps the paramJson values.
        if (extParam != null && !extParam.isEmpty()) extParamHashMap.putAll(extParam);
        hashMap.put("extContent", String.valueOf(new Gson().toJson(extParamHashMap)));
        hashMap.put("sysCode", ChipsIMSDK.getCurrentSysCode());
        hashMap.put("templateId", templateId);
        // blackList is put as given and may be null.
        hashMap.put("blackList", blackList);
        IMUserInfo imUserInfo = ImGroupDataHelper.getInstance().getUserInfo(ChipsIMSDK.getUserId());
        // Falls back to the literal "senderName" when the cached user info is missing or its show
        // name is empty.
        hashMap.put("senderName", imUserInfo == null || TextUtils.isEmpty(imUserInfo.getShowName()) ? "senderName" : imUserInfo.getShowName());

        // A service instance is created from SDKUtil.baseUrl on every call, and the Observable is
        // returned for the caller to subscribe to.
        return HttpManager.get().create(SDKUtil.baseUrl, ApiService.class)
                .sendNetMsg(hashMap);
    }

    public static Observable<BaseResponse<SendMessageBean>> sendNetMessage(String receiver, String templateId, HashMap<String, Object> paramJson, HashMap<String, Object> extParam) {
        if (TextUtils.isEmpty(receiver)) {
            CpsToastUtils.showError("发送失败");
            return null;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        HashMap<String, Object> extParamHashMap = new HashMap<>();
        hashMap.put("msgClass", String.valueOf(5));
        // Set up front so the key exists even with no params; it is overwritten below when
        // paramJson has entries.
        hashMap.put("paramJsonStr", "");
        // A "msgType" entry inside paramJson picks the message type and is also serialized into
        // paramJsonStr and extContent. A null value under that key throws on toString.
        if (paramJson != null && !paramJson.isEmpty() && paramJson.containsKey("msgType")) {
            hashMap.put("msgType", paramJson.get("msgType").toString());
        } else {
            hashMap.put("msgType", "im_tmplate");
        }
        if (paramJson != null && !paramJson.isEmpty()) {
            hashMap.put("paramJsonStr", String.valueOf(new Gson().toJson(paramJson)));
            extParamHashMap.putAll(paramJson);
        }

        //根据当前会话类型确定接收方，单聊时取对方的 imUserId
        RecentContact recentContact = ImGroupDataHelper.getInstance().currentRecentContact();
        if (recentContact != null) {
            // Group type 5 only tags extContent with sendSource "im_wx"; routing is decided by the
            // checks below.
            if (recentContact.getGroupType() == 5) {
                extParamHashMap.put("sendSource", "im_wx");
            }
            // Team and super-team sessions use the caller's receiver as passed.
            if (recentContact.getGroupType() == SessionTypeEnum.Team.getIndex()
                    || recentContact.getGroupType() == SessionTypeEnum.SUPER_TEAM.getIndex()) {
                hashMap.put("receiver", receiver);
            } else {
                if (recentContact.getGroupType() == SessionTypeEnum.P2P.getIndex()) {
                    // In a P2P session the receiver argument is replaced by the first other
                    // member's imUserId. If that list is empty, or the session type matches none
                    // of these cases, no receiver key is put at all.
                    List<IMUserInfo> arrayList = recentContact.userInfoOther();
                    if (!arrayList.isEmpty()) {
                        hashMap.put("receiver", arrayList.get(0).getImUserId());
                    }
                }
            }
        } else {
            // The caller's receiver is used directly only when no conversation is current.
            hashMap.put("receiver", receiver);
        }

        hashMap.put("sender", ChipsIMSDK.getUserId());
        hashMap.put("senderType", "android");
        // Same precedence as the other senders: ext keys overwrite param keys in extContent only.
        if (extParam != null && !extParam.isEmpty()) extParamHashMap.putAll(extParam);
        hashMap.put("extContent", String.valueOf(new Gson().toJson(extParamHashMap)));
        hashMap.put("sysCode", ChipsIMSDK.getCurrentSysCode());
        hashMap.put("templateId", templateId);
        IMUserInfo imUserInfo = ImGroupDataHelper.getInstance().getUserInfo(ChipsIMSDK.getUserId());
        hashMap.put("senderName", imUserInfo == null || TextUtils.isEmpty(imUserInfo.getShowName()) ? "senderName" : imUserInfo.getShowName());

        return HttpManager.get().create(SDKUtil.baseUrl, ApiService.class)
                .sendNetMsg(hashMap);
    }

    /**
     * Same assembly as the four-argument overload, but routing comes from the given contact
     * instead of the current one: team sessions send to getGroupId and P2P sessions send to
     * userInfo().getImUserId().
     */
    public static Observable<BaseResponse<SendMessageBean>> sendNetMessageByRecentContact(RecentContact recentContact, String templateId, HashMap<String,
            Object> paramJson, HashMap<String, Object> extParam) {
        if (recentContact == null) {
            CpsToastUtils.showError("发送失败");
            return null;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        HashMap<String, Object> extParamHashMap = new HashMap<>();
        hashMap.put("msgClass", String.valueOf(5));
        // A null map, or one without the key, falls back to "im_tmplate". Unlike the four-argument
        // overload, paramJsonStr is not set at all when paramJson is null or empty.
        if (paramJson == null || !paramJson.containsKey("msgType")) {
            hashMap.put("msgType", "im_tmplate");
        } else {
            hashMap.put("msgType", paramJson.get("msgType").toString());
        }
        if (paramJson != null && !paramJson.isEmpty()) {
            hashMap.put("paramJsonStr", String.valueOf(new Gson().toJson(paramJson)));
            extParamHashMap.putAll(paramJson);
        }

        if (recentContact != null) {
            if (recentContact.getGroupType() == 5) {
                extParamHashMap.put("sendSource", "im_wx");
            }
            if (recentContact.getGroupType() == SessionTypeEnum.Team.getIndex()
                    || recentContact.getGroupType() == SessionTypeEnum.SUPER_TEAM.getIndex()) {
                // For team sessions the group id is the receiver, because no separate receiver
                // argument exists here.
                hashMap.put("receiver", recentContact.getGroupId());
            } else {
                if (recentContact.getGroupType() == SessionTypeEnum.P2P.getIndex()) {
                    IMUserInfo imUserInfo = recentContact.userInfo();
                    // When the P2P contact has no user info, no receiver key is sent.
                    if (imUserInfo != null) {
                        hashMap.put("receiver", imUserInfo.getImUserId());
                    }
                }
            }
        } else {
            hashMap.put("receiver", recentContact.getGroupId());
        }

        hashMap.put("sender", ChipsIMSDK.getUserId());
        hashMap.put("senderType", "android");
        // extParam is merged last, so its values win over paramJson's inside extContent.
        if (extParam != null && !extParam.isEmpty()) extParamHashMap.putAll(extParam);
        hashMap.put("extContent", String.valueOf(new Gson().toJson(extParamHashMap)));
        hashMap.put("sysCode", ChipsIMSDK.getCurrentSysCode());
        hashMap.put("templateId", templateId);
        IMUserInfo imUserInfo = ImGroupDataHelper.getInstance().getUserInfo(ChipsIMSDK.getUserId());
        hashMap.put("senderName", imUserInfo == null || TextUtils.isEmpty(imUserInfo.getShowName()) ? "senderName" : imUserInfo.getShowName());

        return HttpManager.get().create(SDKUtil.baseUrl, ApiService.class)
                .sendNetMsg(hashMap);
    }

    /**
     * msgType is fixed to "operation", and receiver is taken verbatim with no session lookup;
     * otherwise the assembly matches the template senders.
     */
    public static Observable<BaseResponse<SendMessageBean>> sendOperationNetMessage(String receiver, String templateId, HashMap<String, Object> paramJson, HashMap<String, Object> extParam) {
        if (TextUtils.isEmpty(receiver)) {
            CpsToastUtils.showError("发送失败");
            return null;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        HashMap<String, Object> extParamHashMap = new HashMap<>();
        hashMap.put("msgClass", String.valueOf(5));
        hashMap.put("msgType", "operation");
        // paramJsonStr is only set for a non-empty paramJson; with sendPhone it is the JSON of a
        // single forwardAbstract entry.
        if (paramJson != null && !paramJson.isEmpty()) {
            hashMap.put("paramJsonStr", String.valueOf(new Gson().toJson(paramJson)));
            extParamHashMap.putAll(paramJson);
        }
        hashMap.put("receiver", receiver);
        hashMap.put("sender", ChipsIMSDK.getUserId());
        hashMap.put("senderType", "android");
        if (extParam != null && !extParam.isEmpty()) extParamHashMap.putAll(extParam);
        hashMap.put("extContent", String.valueOf(new Gson().toJson(extParamHashMap)));
        hashMap.put("sysCode", ChipsIMSDK.getCurrentSysCode());
        hashMap.put("templateId", templateId);
        IMUserInfo imUserInfo = ImGroupDataHelper.getInstance().getUserInfo(ChipsIMSDK.getUserId());
        hashMap.put("senderName", imUserInfo == null || TextUtils.isEmpty(imUserInfo.getShowName()) ? "senderName" : imUserInfo.getShowName());

        return HttpManager.get().create(SDKUtil.baseUrl, ApiService.class)
                .sendNetMsg(hashMap);
    }

    /**
     * 行内选择发送
     */
    public static Observable<BaseResponse<SendMessageBean>> sendInInputMessage(String receiver, String msgType, String sendTitle) {


        // The same title fills both content and forwardAbstract, so the forwarded preview shows
        // exactly what was chosen.
        HashMap<String, Object> paramJson = new HashMap<>();
        paramJson.put("content", sendTitle);
        paramJson.put("forwardAbstract", sendTitle);

        return sendInInputMessage(receiver, "6166bc39cbbd9900060d9fd3", msgType, paramJson);
    }

    /**
     * quickQuizFirstNode is dereferenced without a check, so null throws. Its children are
     * flattened into numbered keys starting at 1.
     */
    public static Observable<BaseResponse<SendMessageBean>> sendQuickQuiz(String receiver, String msgType, String sendTitle, QuickQuizFirstNode quickQuizFirstNode) {

        HashMap<String, Object> paramJson = new HashMap<>();
        paramJson.put("content", sendTitle);
        paramJson.put("forwardAbstract", sendTitle);
        paramJson.put("question", quickQuizFirstNode.getTitle());
        paramJson.put("questionId", quickQuizFirstNode.getId());

        List<QuickQuizSecondNode> quickQuizSecondNodeList = quickQuizFirstNode.getQuizSecondNodes();
        // The loop runs only when CommonUtils.isEmpty reports the child list as non-empty;
        // otherwise only the question keys are sent.
        boolean isEmpty = CommonUtils.isEmpty(quickQuizSecondNodeList);
        if (!isEmpty) {
            for (int i = 0; i < quickQuizSecondNodeList.size(); i++) {
                // For two children titled "Yes" and "No", this produces answer1 "Yes", answerId1,
                // answer2 "No" and answerId2, in list order.
                paramJson.put("answer" + (i + 1), quickQuizSecondNodeList.get(i).getTitle());
                paramJson.put("answerId" + (i + 1), quickQuizSecondNodeList.get(i).getId());
            }
        }

        paramJson.put("forwardAbstract", sendTitle);

        // Goes through sendQuickQuizMessage, so no blackList is attached and receiver is used
        // verbatim.
        return sendQuickQuizMessage(receiver, "62e390c5bffc8200067c5c5c", msgType, paramJson);
    }

    /**
     * 行内选择发送
     */
    public static Observable<BaseResponse<SendMessageBean>> sendInInputMessage(String receiver, String templateId, String msgType, HashMap<String, Object> paramJson) {
        // The caller picks msgType, and this overload takes no ext map, so extContent holds only
        // the paramJson entries, or "{}" when there are none.
        if (TextUtils.isEmpty(receiver)) {
            CpsToastUtils.showError("发送失败");
            return null;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        HashMap<String, Object> extParamHashMap = new HashMap<>();
        hashMap.put("msgClass", String.valueOf(5));
        hashMap.put("msgType", msgType);
        if (paramJson != null && !paramJson.isEmpty()) {
            hashMap.put("paramJsonStr", String.valueOf(new Gson().toJson(paramJson)));
            extParamHashMap.putAll(paramJson);
        }

        // The blackList always holds just the current user's id as a JSON array, for example
        // ["u1"], whatever the caller passes.
        List<String> userIds = new ArrayList<>();
        userIds.add(ChipsIMSDK.getUserId());
        hashMap.put("blackList", new Gson().toJson(userIds));

        hashMap.put("receiver", receiver);
        hashMap.put("sender", ChipsIMSDK.getUserId());
        hashMap.put("senderType", "android");

        hashMap.put("extContent", String.valueOf(new Gson().toJson(extParamHashMap)));
        hashMap.put("sysCode", ChipsIMSDK.getCurrentSysCode());
        hashMap.put("templateId", templateId);
        IMUserInfo imUserInfo = ImGroupDataHelper.getInstance().getUserInfo(ChipsIMSDK.getUserId());
        hashMap.put("senderName", imUserInfo == null || TextUtils.isEmpty(imUserInfo.getShowName()) ? "senderName" : imUserInfo.getShowName());

        return HttpManager.get().create(SDKUtil.baseUrl, ApiService.class)
                .sendNetMsg(hashMap);
    }

    /**
     * 行内选择发送
     */
    public static Observable<BaseResponse<SendMessageBean>> sendQuickQuizMessage(String receiver, String templateId, String msgType, HashMap<String, Object> paramJson) {
        // Identical to the four-argument sendInInputMessage except that no blackList is put.
        if (TextUtils.isEmpty(receiver)) {
            CpsToastUtils.showError("发送失败");
            return null;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        HashMap<String, Object> extParamHashMap = new HashMap<>();
        hashMap.put("msgClass", String.valueOf(5));
        hashMap.put("msgType", msgType);
        // When paramJson is null or empty, paramJsonStr is omitted and extContent is "{}".
        if (paramJson != null && !paramJson.isEmpty()) {
            hashMap.put("paramJsonStr", String.valueOf(new Gson().toJson(paramJson)));
            extParamHashMap.putAll(paramJson);
        }

        hashMap.put("receiver", receiver);
        hashMap.put("sender", ChipsIMSDK.getUserId());
        hashMap.put("senderType", "android");

        hashMap.put("extContent", String.valueOf(new Gson().toJson(extParamHashMap)));
        hashMap.put("sysCode", ChipsIMSDK.getCurrentSysCode());
        hashMap.put("templateId", templateId);
        IMUserInfo imUserInfo = ImGroupDataHelper.getInstance().getUserInfo(ChipsIMSDK.getUserId());
        hashMap.put("senderName", imUserInfo == null || TextUtils.isEmpty(imUserInfo.getShowName()) ? "senderName" : imUserInfo.getShowName());

        return HttpManager.get().create(SDKUtil.baseUrl, ApiService.class)
                .sendNetMsg(hashMap);
    }

    public static Observable<BaseResponse<SendMessageBean>> sendTransparentMsg(String receiver, String type,
                                                                               String title, String content, HashMap<String, Object> extMap) {
        // Empty title or content is left out of the map, while type and the fixed terminal
        // "android" are always present.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type", type);
        if (!TextUtils.isEmpty(title)) {
            paramsMap.put("title", title);
        }
        if (!TextUtils.isEmpty(content)) {
            paramsMap.put("content", content);
        }
        paramsMap.put("terminal", "android");
        // extMap is JSON-encoded into a string value, so after the outer serialization it arrives
        // double-encoded: extMap {"a":"1"} becomes "extContent":"{\"a\":\"1\"}".
        if (!(extMap == null || extMap.isEmpty())) {
            paramsMap.put("extContent", new Gson().toJson(extMap));
        }
        return sendTransparentMsg(receiver, paramsMap);
    }

    private static Observable<BaseResponse<SendMessageBean>> sendTransparentMsg(String receiver, HashMap<String,
            Object> paramJson) {
        // This private sender also returns null on an empty receiver, so the public overload can
        // return null as well.
        if (TextUtils.isEmpty(receiver)) {
            CpsToastUtils.showError("发送失败");
            return null;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        HashMap<String, Object> extParamHashMap = new HashMap<>();
        // Writes opId into the caller's map itself, so the map passed in is changed after the
        // call.
        paramJson.put("opId", ChipsIMSDK.getUserId());
        // paramJsonStr wraps the params JSON again as a string under "content", giving for example
        // {"content":"{\"type\":\"t\",...}"}, while extContent is the params JSON itself.
        extParamHashMap.put("content", new Gson().toJson(paramJson));
        hashMap.put("extContent", new Gson().toJson(paramJson));
        hashMap.put("templateId", "6166bc39cbbd9900060d9fd3");
        // This path uses msgClass 16 with msgType "text", unlike the template senders, which use
        // 5.
        hashMap.put("msgClass", String.valueOf(16));
        hashMap.put("msgType", "text");
        // When the receiver is the current user, that user becomes sender and the fixed id becomes
        // receiver; otherwise the fixed id is the sender and the given receiver receives.
        if (TextUtils.equals(receiver, ChipsIMSDK.getUserId())) {
            hashMap.put("sender", receiver);
            hashMap.put("receiver", "6350f98ee21c5400069f0fd8");
        } else {
            hashMap.put("receiver", receiver);
            hashMap.put("sender", "6350f98ee21c5400069f0fd8");
        }
        hashMap.put("senderType", "android");
        hashMap.put("sysCode", ChipsIMSDK.getCurrentSysCode());
        IMUserInfo imUserInfo = ImGroupDataHelper.getInstance().getUserInfo(ChipsIMSDK.getUserId());
        hashMap.put("senderName", imUserInfo == null || TextUtils.isEmpty(imUserInfo.getShowName()) ? "senderName" : imUserInfo.getShowName());
        // extParamHashMap always holds "content" by this point, so paramJsonStr is always set on
        // this path.
        if (!extParamHashMap.isEmpty()) hashMap.put("paramJsonStr", String.valueOf(new Gson().toJson(extParamHashMap)));
        return HttpManager.get().create(SDKUtil.baseUrl, ApiService.class)
                .sendNetMsg(hashMap);
    }

    /**
     * 网络消息提示
     */
    public static void showNotice(SendMessageBean data) {
        // Only the first failed receiver decides the text. Codes 4004 to 4006 and any other code
        // share one generic failure message, and an empty or null failure list shows success.
        if (data == null) return;
        // This default text is shown only when there is no failed receiver; any failure replaces
        // it before the toast.
        String show_msg = "发送成功";
        if (data.getFailReceiver() != null && data.getFailReceiver().size() > 0) {
            FailReceiverBean failReceiver = data.getFailReceiver().get(0);
            // Codes 4001, 4002 and 4003 each get their own wording; all failure texts use
            // showError, and the success text uses showSuccess.
            if (failReceiver.getCode() == 4001) {
                show_msg = "您已将对方拉黑不可发送消息哦！";
            } else if (failReceiver.getCode() == 4002) {
                show_msg = "对方已将您的消息屏蔽，不可发送消息哦！";
            } else if (failReceiver.getCode() == 4003) {
                show_msg = "该人员已注销账号，请联系其他相关人员！";
            } else {
                show_msg = "发送失败！";
            }
            CpsToastUtils.showError(show_msg);
        } else {
            CpsToastUtils.showSuccess(show_msg);
        }
    }
}
