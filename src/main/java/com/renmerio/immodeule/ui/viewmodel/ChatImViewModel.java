/*
 * Backs a chat screen by fetching details about the chat partner and the group from several HTTP
 * endpoints and the IM service, then exposing the results through data-binding observables and
 * LiveData. Most requests create a ChatApi against a specific base URL, unwrap the response with
 * IMNetCheck::check, and deliver it to an ImObserver bound to this view model. Results either set
 * visibility and text fields directly or go to a caller-supplied callback interface. goShop does
 * nothing until receiveId is set. clickCallPhone keeps its dialog in a field so that the item
 * click handler can dismiss it.
 */
package com.renmerio.immodeule.ui.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.RoleBean;
import com.renmerio.im.basesdk.bean.UserRoleBean;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.role.IMRole;
import com.renmerio.im.basesdk.database.roomhelper.DBImUserHelper;
import com.renmerio.im.basesdk.http.DggIMHttp;
import com.renmerio.im.basesdk.http.HttpManager;
import com.renmerio.im.basesdk.http.IMNetCheck;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.im.basesdk.http.ImObserver;
import com.renmerio.im.basesdk.http.SDKUtil;
import com.renmerio.im.basesdk.http.model.BaseResponse;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.sdk.msg.message.GroupPhoneMessage;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.api.ChatApi;
import com.renmerio.immodeule.base.BaseViewModel;
import com.renmerio.immodeule.bean.CallPhoneBean;
import com.renmerio.immodeule.bean.CommonIdBean;
import com.renmerio.immodeule.bean.CustomerUserInfo;
import com.renmerio.immodeule.bean.EvaluateBean;
import com.renmerio.immodeule.bean.PlannerInfo;
import com.renmerio.immodeule.bean.RecordsBean;
import com.renmerio.immodeule.util.ChipsHelper;
import com.renmerio.imuikit.bean.SendMessageBean;
import com.renmerio.imuikit.utils.CommonUtils;
import com.renmerio.imuikit.utils.CpsAnalysisUtils;
import com.renmerio.imuikit.utils.CpsReviewHelper;
import com.renmerio.imuikit.utils.ImRouterManager;
import com.renmerio.imuikit.utils.KeyBroadManager;
import com.renmerio.imuikit.utils.LiveStatusHelper;
import com.renmerio.imuikit.utils.NetMessageHelper;
import com.renmerio.imuikit.utils.VideoStatusHelper;
import com.altenex.net.exception.ErrorInfo;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.altenex.dialog.DggBottomSelectDialog;
import net.altenex.dialog.adapter.DggDialogAdapter;
import net.altenex.dialog.adapter.ViewHolder;

public class ChatImViewModel extends BaseViewModel {

    /**
     * Visibility of the user-tag banner. It starts GONE and only setUserTag changes it, together
     * with the banner text in showTagText.
     */
    public ObservableInt showTagView = new ObservableInt(View.GONE);
    public ObservableField<String> showTagText = new ObservableField<>();
    /**
     * Starts INVISIBLE, and setShop only ever sets it to INVISIBLE again.
     */
    public ObservableInt showShop = new ObservableInt(View.INVISIBLE);
    /**
     * Planner info panel visibility. The single-argument getPlannerInfo sets it VISIBLE, and it is
     * set GONE whenever a planner-info or phone lookup returns a null result.
     */
    public ObservableInt showPlannerInfo = new ObservableInt(View.GONE);
    public ObservableField<String> showServeNum = new ObservableField<>();
    public ObservableField<String> showServeAge = new ObservableField<>();
    public ObservableField<String> showPoint = new ObservableField<>();
    public MutableLiveData<IMRole> imSingleRole = new MutableLiveData<>();
    public ObservableInt showEvaluate = new ObservableInt(View.GONE);
    /**
     * Id of the first evaluation record found by getEvaluate. It is posted, so observers receive
     * it on the main thread.
     */
    public MutableLiveData<String> evaluateId = new MutableLiveData<>();
    /**
     * Set together with phoneMessage by isShowGroupPhoneInvitation.
     */
    public ObservableInt showGroupPhoneInvitation = new ObservableInt(View.GONE);
    public MutableLiveData<String> groupPhoneInvitation = new MutableLiveData<>();
    public MutableLiveData<IMMessage> phoneMessage = new MutableLiveData<>();
    /**
     * Default ChatApi built against HttpManager's default base. The request methods below create
     * their own ChatApi for specific base URLs instead of using this one.
     */
    public ChatApi api;
    /**
     * Id of the chat partner. goShop returns without doing anything while this is null or empty.
     */
    public String receiveId;

    public ChatImViewModel(Application application) {
        super(application);
        api = HttpManager.get().create(ChatApi.class);//给一个默认的
    }


    //获取用户的标签
    public void setUserTag(RecentContact recentContactData) {
        // A tag lookup runs only in the isQds mode, for contacts of group type 2 whose user info
        // is present and whose user type is not PUBLIC_SERVICE. In every other case showTagView
        // keeps its current value.
        if (ChipsHelper.isQds()) {
            if (recentContactData.getGroupType() == 2) {
                if (recentContactData.userInfo() != null && !recentContactData.userInfo().getUserType().equals("PUBLIC_SERVICE")) {
                    // Tag statistics come from a separate big-data base URL, so a fresh ChatApi is
                    // created for it rather than reusing api.
                    ChatApi bigData = HttpManager.get().create(SDKUtil.bigDataUserTagUrl, ChatApi.class);
                    bigData.getMarkTagStatisList(recentContactData.userInfo().getImUserId())
                            .map(IMNetCheck::check)
                            .subscribe(new ImObserver<List<RecordsBean>>(this) {
                                @Override
                                public void onNext(List<RecordsBean> recordsBeans) {
                                    // For records (A, 3) and (B, 1) the builder ends up as
                                    // "该用户已被标记为A3次，B1次，".
                                    StringBuilder tagName = new StringBuilder();
                                    if (!CommonUtils.isEmpty(recordsBeans)) {
                                        tagName.append("该用户已被标记为");
                                        for (RecordsBean record :
                                                recordsBeans) {
                                            tagName.append(record.getTagValueName());
                                            tagName.append(record.getMarkCount());
                                            tagName.append("次，");
                                        }
                                    }
                                    // An empty or null list leaves the builder empty, which hides
                                    // the banner. Otherwise the text always ends in "次，", and the
                                    // substring drops that trailing full-width comma.
                                    if (tagName.length() > 0) {
                                        showTagText.set(tagName.substring(0, tagName.length() - 1));
                                        showTagView.set(View.VISIBLE);
                                    } else {
                                        showTagView.set(View.GONE);
                                    }
                                }

                                @Override
                                public void doErrorAction(ErrorInfo errorInfo) {
                                    // The super call keeps the base error handling, and the error
                                    // message is also shown as a toast.
                                    super.doErrorAction(errorInfo);
                                    CpsToastUtils.showNormal(errorInfo.getMessage());
                                }
                            });
                }
            }
        }
    }

    /**
     * Click handler guarded against double taps. It posts true on the "hideRV" event bus channel
     * and hides the keyboard. It then routes to the planner store page with a new IMMessage whose
     * ext content is the JSON object {"mchUserId": receiveId}.
     */
    public void goShop(View view) {
        if (!TextUtils.isEmpty(receiveId) && !NoDoubleClickUtils.isDoubleClick()) {
            LiveEventBus.get("hideRV", Boolean.class).post(true);
            KeyBroadManager.hideKeyboard(view);
            IMMessage message = new IMMessage();
            JsonObject extJ = new JsonObject();
            extJ.addProperty("mchUserId", receiveId);
            message.setExtContent(extJ.toString());
            ImRouterManager.navigation("IMRouter_StoreInfo_PlannerStore", message);
        }
    }

    /**
     * The body argument is ignored, so the shop entry is always left INVISIBLE.
     */
    public void setShop(String body) {
        showShop.set(View.INVISIBLE);
    }

    /**
     * Fetches the planner profile and writes it straight into the panel observables, unlike the
     * overload that takes a callback.
     */
    public void getPlannerInfo(String imUserId) {
        HttpManager.get().create(SDKUtil.plannerInfoUrl, ChatApi.class)
                .getPlannerInfo(imUserId)
                .map(IMNetCheck::check)
                .subscribe(new ImObserver<PlannerInfo>(this) {
                    @Override
                    public void onNext(PlannerInfo plannerInfo) {
                        // A non-null result shows the panel. When baseData is null, the
                        // served-count and experience fields keep their previous values. Tag names
                        // are handed to CpsReviewHelper and the point value is set either way.
                        if (plannerInfo != null) {
                            showPlannerInfo.set(View.VISIBLE);
                            if (plannerInfo.getBaseData() != null) {
                                showServeNum.set(plannerInfo.getBaseData().getPeopleServed());
                                showServeAge.set(plannerInfo.getBaseData().getServiceExperience());
                            }
                            CpsReviewHelper.setTagNameList(plannerInfo.getTagNameList());
                            showPoint.set(plannerInfo.getPoint());
                        } else {
                            showPlannerInfo.set(View.GONE);
                        }
                    }
                });
    }

    /**
     * Queries the first page (start "1", limit "20") of evaluations written by the current SDK
     * user about the merchant imUserId, with evaluateType and evaluateStatus both "1".
     */
    public void getEvaluate(String imUserId) {
        HashMap<String, String> request = new HashMap<>(8);
        request.put("userId", ChipsIMSDK.getUserId());
        request.put("evaluateType", "1");
        request.put("coverMerchantUserId", imUserId);
        request.put("evaluateStatus", "1");
        request.put("start", "1");
        request.put("limit", "20");
        HttpManager.get().create(SDKUtil.BASE_SP, ChatApi.class)
                .findPage(request)
                .map(IMNetCheck::check)
                .subscribe(new ImObserver<EvaluateBean>(this) {
                    @Override
                    public void onNext(EvaluateBean evaluateBean) {
                        // A totalPage above zero is read as proof that records has at least one
                        // element, and only the first record's id is published.
                        if (evaluateBean != null && evaluateBean.getTotalPage() > 0) {
                            showEvaluate.set(View.VISIBLE);
                            evaluateId.postValue(evaluateBean.getRecords().get(0).getId());
                        } else {
                            showEvaluate.set(View.GONE);
                        }
                    }
                });
    }

    /**
     * Builds an IMRole for the pair (current SDK user, userId) with planner and digest flags of 0
     * or 1, and always hands it to the listener on both success and error.
     */
    public void getImRole(String userId, IMRoleListener listener) {
        DggIMHttp.findUserRole(userId)
                .subscribe(new ImObserver<BaseResponse<UserRoleBean>>(this) {
                    @Override
                    public void onNext(BaseResponse<UserRoleBean> userRoleBeanBaseResponse) {
                        IMRole role = new IMRole();
                        role.setCurrentUserId(ChipsIMSDK.getUserId());
                        role.setImUserId(userId);
                        UserRoleBean userRoleBean = userRoleBeanBaseResponse.getData();
                        // Null data or an empty role list both report flags of 0 and return early,
                        // so no role is written to the database.
                        if (userRoleBean == null) {
                            role.setPlannerRole(0);
                            role.setDigestRole(0);
                            listener.getIMRole(role);
                            return;
                        }
                        List<RoleBean> roleBeans = userRoleBean.getRolesList();
                        if (CommonUtils.isEmpty(roleBeans)) {
                            role.setPlannerRole(0);
                            role.setDigestRole(0);
                            listener.getIMRole(role);
                            return;
                        }
                        // Each role code is compared with the user's planner and digest role
                        // codes. For roles [P, X] with plannerRoleCode P, the planner flag becomes
                        // 1 and the digest flag is never set here.
                        for (RoleBean roleBean : roleBeans) {
                            if (userRoleBean.getPlannerRoleCode().equals(roleBean.getCode())) {
                                role.setPlannerRole(1);
                            }
                            if (userRoleBean.getDigestRoleCode().equals(roleBean.getCode())) {
                                role.setDigestRole(1);
                            }
                        }
                        // Only this path stores the role through DBImUserHelper, and it does so
                        // after the listener has been called.
                        listener.getIMRole(role);
                        DBImUserHelper.Companion.getInstance().insertIMRole(role);
                    }

                    @Override
                    public void doErrorAction(ErrorInfo errorInfo) {
                        super.doErrorAction(errorInfo);
                        IMRole role = new IMRole();
                        role.setCurrentUserId(ChipsIMSDK.getUserId());
                        role.setImUserId(userId);
                        role.setPlannerRole(0);
                        role.setDigestRole(0);
                        listener.getIMRole(role);
                    }
                });
    }

    /**
     * 获取规划师信息，通过回调返回
     *
     * @param imUserId 聊天对象到ImUserId
     */
    public void getPlannerInfo(String imUserId, CallBackPlanner callBackPlanner) {

        // Uses the same endpoint as the single-argument overload but passes the result to the
        // callback. A null callback drops the result. A null result hides the planner panel
        // instead of calling the callback.
        HttpManager.get().create(SDKUtil.plannerInfoUrl, ChatApi.class)
                .getPlannerInfo(imUserId)
                .map(IMNetCheck::check)
                .subscribe(new ImObserver<PlannerInfo>(this) {
                    @Override
                    public void onNext(PlannerInfo plannerInfo) {
                        if (plannerInfo != null) {
                            if (callBackPlanner != null)
                                callBackPlanner.getPlanner(plannerInfo);
                        } else {
                            showPlannerInfo.set(View.GONE);
                        }
                    }
                });
    }

    /**
     * 根据IMUserid获取电话的
     *
     * @param callBackUserInfo
     */
    public void getUserInfoById(String imUserid, CallBackUserInfo callBackUserInfo) {
        // Fetches the planner's phone details from the planner store base URL. A null result hides
        // the planner panel and skips the callback.
        HttpManager.get().create(SDKUtil.plannerStoreUrl, ChatApi.class)
                .getPlannerTel(imUserid)
                .map(IMNetCheck::check)
                .subscribe(new ImObserver<CallPhoneBean>(this) {
                    @Override
                    public void onNext(CallPhoneBean info) {
                        if (info != null) {
                            if (callBackUserInfo != null)
                                callBackUserInfo.getUserInfo(info);
                        } else {
                            showPlannerInfo.set(View.GONE);
                        }
                    }
                });
    }


    /**
     * 弹出通话方式选择框
     *
     * @param recentContact
     * @param callPhoneListener
     */
    public void clickCallPhone(RecentContact recentContact, Context context, CallPhoneListener callPhoneListener) {
        // The dialog never opens while a live session or a video session reported by these helpers
        // is in progress.
        if (LiveStatusHelper.with().isLiving()) {
            return;
        }
        if (VideoStatusHelper.with().isLiving()) {
            return;
        }
        // The order of this list fixes the index passed to CallPhoneListener.call: 0 for phone
        // dial, 1 for voice call and 2 for video call.
        List<String> workers = new ArrayList<>();
        workers.add("电话拨号");
        workers.add("语音通话");
        workers.add("视频通话");
        // The dialog is stored in the field before it is shown, so onItemClick can dismiss it.
        // Each call replaces the previous dialog in the field.
        bottomSelectDialog = new DggBottomSelectDialog.Builder(context).showCancelBtn(true)
                .showCancelBtnColor(R.color.black)
                .adapter(new DggDialogAdapter() {
                    @Override
                    public int getLayoutID(int position) {
                        return R.layout.item_bottom_ic_dialog;
                    }

                    @Override
                    public void onBindView(ViewHolder holder, int position) {
                        TextView tvName = (TextView) holder.getView(R.id.tv_name);
                        ImageView ivPhone = (ImageView) holder.getView(R.id.iv_phone);
                        // The icon is chosen by the same index as the label in workers.
                        if (position == 0)
                            ivPhone.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_phone));
                        else if (position == 1)
                            ivPhone.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_voice_phone));
                        else if (position == 2)
                            ivPhone.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_video_phone));
                        tvName.setText(workers.get(position));
                    }

                    @Override
                    public int getItemCount() {
                        return workers.size();
                    }

                    @Override
                    public void onItemClick(View view, int position) {
                        // The analytics event is logged before the listener check, so a tap is
                        // tracked even when there is no listener. In that case this handler does
                        // not dismiss the dialog.
                        if (position == 0) {
                            CpsAnalysisUtils.trackEventName("电话拨号点击");
                        } else if (position == 1) {
                            CpsAnalysisUtils.trackEventName("语音通话点击");
                        } else if (position == 2) {
                            CpsAnalysisUtils.trackEventName("视频通话点击");
                        }
                        if (callPhoneListener == null)
                            return;
                        callPhoneListener.call(position);
                        bottomSelectDialog.dismiss();
                    }
                }).build();
        bottomSelectDialog.show();
    }

    /**
     * Last dialog built by clickCallPhone, read by its item click handler.
     */
    private DggBottomSelectDialog bottomSelectDialog;

    /**
     * Receives the index of the chosen call type, from 0 to 2, following the order of the workers
     * list.
     */
    public interface CallPhoneListener {
        void call(int index);
    }

    /**
     * 根据接收者id获取用户信息并将信息发送到群组内
     *
     * @param receiverId
     */
    public void getUserInfoAndSendMsg(String receiverId, String groupId) {
        // Fetches the customer's profile from the bigDataCommon base using an id body, then
        // forwards it to groupId as a customer-info card message.
        CommonIdBean commonIdBean = new CommonIdBean();
        commonIdBean.id = receiverId;
        HttpManager.get().create(SDKUtil.bigDataCommon, ChatApi.class)
                .getCustomerInfo(commonIdBean)
                .map(IMNetCheck::check)
                .subscribe(new ImObserver<CustomerUserInfo>(this) {
                    @Override
                    public void onNext(CustomerUserInfo customerUserInfo) {
                        // The card carries a fixed abstract label, the login name as title, area,
                        // today's login count, consult count, order count and an empty routerId.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("forwardAbstract", "[用户信息]");
                        map.put("title", customerUserInfo.getLoginName());
                        map.put("area", customerUserInfo.getArea());
                        map.put("loginNum", customerUserInfo.getTodayLoginCnt());
                        map.put("consultNum", customerUserInfo.getConsultCnt());
                        map.put("orderNum", customerUserInfo.getOrderCnt());
                        map.put("routerId", "");
                        // The send result is only logged, and neither outcome changes any view
                        // state.
                        NetMessageHelper.sendCustomerInfo(groupId, map).subscribe(new ImBaseObserver<SendMessageBean>() {
                            @Override
                            public void onSuccess(SendMessageBean sendMessageBean) {
                                IMLogUtil.d("发送客户信息消息成功");
                            }

                            @Override
                            public void onError(String errMsg) {
                                IMLogUtil.d("发送客户信息消息失败" + errMsg);
                            }
                        });
                    }

                    @Override
                    public void doErrorAction(ErrorInfo errorInfo) {
                        // A failed profile fetch is logged with the same failure text as a failed
                        // send.
                        super.doErrorAction(errorInfo);
                        IMLogUtil.d("发送客户信息消息失败" + errorInfo.getMessage());
                    }
                });
    }

    /**
     * Receives a non-null PlannerInfo from the callback-based getPlannerInfo.
     */
    public interface CallBackPlanner {
        void getPlanner(PlannerInfo info);
    }

    /**
     * Receives a non-null CallPhoneBean from getUserInfoById.
     */
    public interface CallBackUserInfo {
        void getUserInfo(CallPhoneBean info);
    }

    /**
     * Always called by getImRole, whether the request succeeds or fails.
     */
    public interface IMRoleListener {
        void getIMRole(IMRole imRole);
    }

    /**
     * Loads the group's first group-phone message. The invitation is shown only when that message
     * marks a started group voice call, its parsed isFinish is not 1, and the current user is not
     * among its members. Null content, other states and errors all hide it.
     */
    public void isShowGroupPhoneInvitation(String groupId) {
        ChipsIM.getService().getFirstGropPhoneMessege(groupId, new RequestCallback<IMMessage>() {
            @Override
            public void onSuccess(IMMessage message) {
                if (message != null && !TextUtils.isEmpty(message.getContent())) {
                    GroupPhoneMessage groupPhoneMessage = GroupPhoneMessage.buildMessage(message.getContent());
                    if (message.isGroupVoiceStart() && groupPhoneMessage.getIsFinish() != 1
                            && !groupPhoneMessage.getMembers().contains(ChipsIMSDK.getUserId())) {
                        showGroupPhoneInvitation.set(View.VISIBLE);
                        // phoneMessage is posted only when the invitation is shown.
                        phoneMessage.postValue(message);
                    } else {
                        showGroupPhoneInvitation.set(View.GONE);
                    }
                } else {
                    showGroupPhoneInvitation.set(View.GONE);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                showGroupPhoneInvitation.set(View.GONE);
            }
        });
    }

}
