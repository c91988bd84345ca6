/*
 * Keeps the state behind a session list screen and pushes results to observers through LiveData
 * fields. It loads the current user's profile from the server and applies its pinned order and
 * do-not-disturb settings to the local recent-contact store, then signals a refresh. It also loads
 * planner records, marks every message read on the server behind a loading dialog, and fetches
 * today's planner IM and business counts. Every result is delivered with postValue, so the
 * callbacks may run on any thread.
 */
package com.renmerio.immodeule.ui.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.GroupPhoneUserInfoBean;
import com.renmerio.im.basesdk.bean.PlannerInfoBean;
import com.renmerio.im.basesdk.bean.PlannerInfos;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.user.DisturbConfig;
import com.renmerio.im.basesdk.bean.user.GroupOrder;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.http.DggIMHttp;
import com.renmerio.im.basesdk.http.HttpManager;
import com.renmerio.im.basesdk.http.IMNetCheck;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.im.basesdk.http.ImObserver;
import com.renmerio.im.basesdk.http.SDKUtil;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.sdk.msg.message.GroupPhoneMessage;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.immodeule.api.ChatApi;
import com.renmerio.immodeule.base.BaseViewModel;
import com.renmerio.immodeule.bean.PlannerIMAndBizCntBean;
import com.renmerio.immodeule.bean.PlannerImBigDataBean;
import com.renmerio.imuikit.utils.CommonUtils;
import com.renmerio.imuikit.utils.DataUtils;
import com.renmerio.im.basesdk.utils.RxObserver;
import com.renmerio.imuikit.utils.RxUtils;
import com.renmerio.imuikit.utils.VideoStatusHelper;
import com.altenex.net.exception.ErrorInfo;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SessionFragmentViewModel extends BaseViewModel {

    /**
     * Set to true 800 ms after updataSettting starts, whether the profile request succeeded or
     * failed. The timer does not wait for the asynchronous local pin and do-not-disturb updates to
     * finish.
     */
    public MutableLiveData<Boolean> refresh = new MutableLiveData<>();

    /**
     * Holds null when the response is null, when it has no records, or when the request fails, so
     * observers should read null as "no planners".
     */
    public MutableLiveData<List<PlannerInfoBean>> plannerInfo = new MutableLiveData<>();

    public SessionFragmentViewModel(Application application) {
        super(application);
    }

    /**
     * Receives the response from getPlannerIMAndBizCnt after IMNetCheck.check has processed it.
     */
    public MutableLiveData<PlannerImBigDataBean> imBigDataBean = new MutableLiveData<>();

    public void getUserInfo() {

            // The profile is looked up by the SDK's current user id. On failure, null is passed to
            // updataSettting, so no local setting changes and only the delayed refresh fires.
            DggIMHttp.queryUserInfo(ChipsIMSDK.getUserId()).subscribe(new ImBaseObserver<IMUserInfo>() {
                @Override
                public void onSuccess(IMUserInfo data) {
                    updataSettting(data);
                }

            @Override
            public void onError(String errorMsg) {
                updataSettting(null);
                IMLogUtil.e("获取用户信息失败=" + errorMsg);
            }
        });
    }

    public void getPlannerInfo() {
        DggIMHttp.queryPlannerInfo().subscribe(new ImBaseObserver<PlannerInfos>() {
            @Override
            public void onSuccess(PlannerInfos data) {
                if (data == null || CommonUtils.isEmpty(data.getRecords())) {
                    plannerInfo.postValue(null);
                } else {
                    plannerInfo.postValue(data.getRecords());
                }
            }

            @Override
            public void onError(String errorMsg) {
                plannerInfo.postValue(null);
            }
        });
    }


    /**
     * 根据返回的用户信息修改本地置顶和免打扰
     */
    private void updataSettting(IMUserInfo data) {
        //修改置顶
        if (data != null) {
            // Local pins are cleared first, and each server GroupOrder is applied again only in
            // the reset's success callback. The server list therefore replaces the local pins
            // instead of merging with them. If the reset fails, nothing is applied. If the list is
            // empty, the local pins are left as they are.
            if (!CommonUtils.isEmpty(data.getGroupOrder())) {
                ChipsIM.getService().reSetRecentContact(new RequestCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean param) {
                        // Each setRecentContact call is sent without waiting for the previous one,
                        // and each one ignores its own result.
                        for (GroupOrder groupOrder : data.getGroupOrder()) {
                            ChipsIM.getService().setRecentContact(groupOrder.getGroupId(), groupOrder.getGroupOrder(), new RequestCallback<Boolean>() {
                                @Override
                                public void onSuccess(Boolean param) {

                                }

                                @Override
                                public void onError(int errorCode, String errorMsg) {

                                }
                            });
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                });

            }
        }

        //修改免打扰
        if (data != null) {
            // Works like the pin update: clear all local do-not-disturb flags, then apply each
            // server DisturbConfig by target id, only after the reset succeeds.
            if (!CommonUtils.isEmpty(data.getRemindState())) {
                ChipsIM.getService().resetRecentContactDisturb(new RequestCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean param) {
                        for (DisturbConfig config : data.getRemindState()) {
                            ChipsIM.getService().upRecentContactDisturb(config.getTargetId(), config.getInterruptState(), new RequestCallback<Boolean>() {
                                @Override
                                public void onSuccess(Boolean param) {

                                }

                                @Override
                                public void onError(int errorCode, String errorMsg) {

                                }
                            });
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                });
            }
        }
        // The refresh is sent from onRxComplete after an 800 ms delay, not right after the updates
        // above are sent.
        RxUtils.timer(800, TimeUnit.MILLISECONDS)
                .subscribe(new RxObserver<Long>() {
                    @Override
                    public void onRxComplete() {
                        refresh.postValue(true);
                    }
                });

    }


    public void isShowGroupPhone(Context activity) {
        ChipsIM.getService().getFirstGropPhoneMessege(new RequestCallback<IMMessage>() {
            @Override
            public void onSuccess(IMMessage param) {
                if (param != null && !TextUtils.isEmpty(param.getContent())) {
                    GroupPhoneMessage groupPhoneMessage = GroupPhoneMessage.buildMessage(param.getContent());
                    // The null checks come before each get call, so a message without members or
                    // member info is skipped instead of throwing. The current user must be listed
                    // in both collections.
                    if (param.isGroupVoiceStart() && groupPhoneMessage.getIsFinish() != 1&&groupPhoneMessage.getMembers()!=null&&
                            groupPhoneMessage.getMembers().contains(ChipsIMSDK.getUserId())&&groupPhoneMessage.getMembersInfo()!=null&&groupPhoneMessage.getMembersInfo().get(ChipsIMSDK.getUserId())!=null){
                        GroupPhoneUserInfoBean groupPhoneUserInfoBean = groupPhoneMessage.getMembersInfo().get(ChipsIMSDK.getUserId());
                        if (groupPhoneUserInfoBean.getUserStatus() != 4 || VideoStatusHelper.with().isLiving1()) {
                            if (groupPhoneUserInfoBean.getUserStatus() == 0) {
                            }
                        }
                    }
                }

            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * The context must be able to show a dialog. The dialog is shown before the request and
     * dismissed on both success and error. On failure, the server's error text is shown as a
     * toast.
     */
    public void setAllRead(Context context) {
        CpsLoadingDialog cpsLoadingDialog = new CpsLoadingDialog(context);
        cpsLoadingDialog.show();
        DggIMHttp.clearMsgUnread().subscribe(new ImBaseObserver<String>() {
            @Override
            public void onSuccess(String data) {
                cpsLoadingDialog.dismiss();
                CpsToastUtils.showNormal("已将所有消息标为已读");
            }

            @Override
            public void onError(String errorMsg) {
                cpsLoadingDialog.dismiss();
                CpsToastUtils.showNormal(errorMsg);
            }
        });
    }


    public void getPlannerIMAndBizCnt() {
        // The request asks for page 1 with 10 rows for the current user as merchant.
        PlannerIMAndBizCntBean plannerIMAndBizCntBean = new PlannerIMAndBizCntBean();
        plannerIMAndBizCntBean.setCurrent(1);
        plannerIMAndBizCntBean.setPageSize(10);
        PlannerIMAndBizCntBean.ParamDTO paramDTO = new PlannerIMAndBizCntBean.ParamDTO();
        paramDTO.setMchUid(ChipsIMSDK.getUserId());
        // The start and end dates are both today's date in yyyy-MM-dd form, so the counts cover
        // the current day only.
        String date = DataUtils.millisecondToTimeStr(System.currentTimeMillis(), "yyyy-MM-dd");
        paramDTO.setMsgStartDate(date);
        paramDTO.setMsgEndDate(date);
        plannerIMAndBizCntBean.setParam(paramDTO);
        // The service is created against SDKUtil.bigDataUserTagUrl instead of a default base URL.
        // Each response passes through IMNetCheck.check before onNext posts it.
        HttpManager.get().create(SDKUtil.bigDataUserTagUrl, ChatApi.class).getPlannerIMAndBizCnt(plannerIMAndBizCntBean)
                .map(IMNetCheck::check).subscribe(new ImObserver<PlannerImBigDataBean>(this) {
            @Override
            public void onNext(PlannerImBigDataBean o) {
                imBigDataBean.postValue(o);
            }

            @Override
            public void doErrorAction(ErrorInfo errorInfo) {
                super.doErrorAction(errorInfo);
            }
        });

    }


}
