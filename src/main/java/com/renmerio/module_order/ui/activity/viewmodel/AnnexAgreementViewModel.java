/*
 * Loads a paged list of annex agreements into a list adapter and drives the customer's contract
 * flow from that screen. createAnnexAgreementData posts each response to annexAgreementData and
 * either replaces or extends the adapter rows. getContractInfo either routes to the
 * contract-information form or calls applyContract, which opens the contract preview and
 * broadcasts an order-status refresh. getRealStatus leads to signContract when the user is
 * verified, or to startToUserAuth otherwise. Those last two share one loading dialog and show or
 * dismiss it around their requests.
 */
package com.renmerio.module_order.ui.activity.viewmodel;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.basemodule.utils.GsonUtils;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.cpsui.dialog.ModifyDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.adapter.BaseCommonAdapter;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.login.utils.StringUtil;
import com.renmerio.login.widget.CallBack;
import com.renmerio.module_order.BR;
import com.renmerio.module_order.R;
import com.renmerio.module_order.apiseivice.OrderApiHelp;
import com.renmerio.module_order.ui.activity.AnnexAgreementActivity;
import com.renmerio.module_order.ui.activity.base.BaseOrderRequest;
import com.renmerio.module_order.ui.entity.AnnexAgreementEntity;
import com.renmerio.module_order.ui.entity.ContractInfo;
import com.renmerio.module_order.ui.entity.RealStatusEntity;
import com.renmerio.module_order.ui.weight.OrderLoadingDialog;
import com.renmerio.module_order.ui.weight.WarmContractDialog;
import com.altenex.library.base.BaseConsumer;
import com.altenex.library.base.BaseErrorConsumer;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;
import java.util.Map;

import net.altenex.dggutil.ActivityUtils;

public class AnnexAgreementViewModel extends MvvmBaseViewModel {

    /**
     * Each row is inflated from order_item_annex and bound under BR.annexEntity;
     * adapterBindContent adds the activity as a second binding variable.
     */
    public BaseCommonAdapter<AnnexAgreementEntity.AnnexEntity> annexEntityAdapter = new BaseCommonAdapter<>(R.layout.order_item_annex, BR.annexEntity);
    public MutableLiveData<AnnexAgreementEntity> annexAgreementData = new MutableLiveData<>();
    public MutableLiveData<RealStatusEntity> realStatusData = new MutableLiveData<>();

    /**
     * Built with whatever activity is on top when this view model is created, and shared by
     * startToUserAuth and signContract.
     */
    private OrderLoadingDialog loadingDialog = new OrderLoadingDialog(ActivityUtils.getTopActivity());

    /**
     * Requests a fixed page size of 10 for the given page, so page 3 asks for rows 21 to 30 of the
     * order's annexes.
     */
    public void createAnnexAgreementData(int currentPage, String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("limit", "10");
        map.put("page", currentPage);
        map.put("orderId", orderId);
        OrderApiHelp.getOrderApi().getAnnexAgreementList(
                map
        ).compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<AnnexAgreementEntity>() {
                    @Override
                    protected void onSuccess(AnnexAgreementEntity agreementEntity) {
                        // Posted before the row check, so observers still get page data when a
                        // page comes back with no rows; postValue also allows delivery from a
                        // background thread.
                        if (agreementEntity != null) {
                            annexAgreementData.postValue(agreementEntity);
                        }
                        // An empty or missing row list leaves the adapter untouched, so a first
                        // page with no rows keeps whatever items were already shown.
                        if (agreementEntity == null || agreementEntity.getRows() == null || agreementEntity.getRows().size() == 0) {
                            return;
                        }
                        // The choice depends on the page number the server returns, not the one
                        // requested: page 1 replaces all rows, while any later page appends, so
                        // two full pages give 20 items.
                        if (agreementEntity.getCurrentPage() == 1) {
                            annexEntityAdapter.setNewInstance(agreementEntity.getRows());
                        } else {
                            annexEntityAdapter.addData(agreementEntity.getRows());
                        }
                    }

                    @Override
                    public void onFail(BaseData<AnnexAgreementEntity> agreementEntity) {
                        // A failed response still posts its data when the server sent a body.
                        if (agreementEntity.getData() != null) {
                            annexAgreementData.postValue(agreementEntity.getData());
                        }
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                    }
                }).isDisposed();
    }

    /**
     * 获取合同信息
     *
     * @param cusOrderId 合同Id(cusOrderId)
     * @param orderId    订单Id
     */
    public void getContractInfo(String cusOrderId, String orderId) {
        BaseOrderRequest.getContractInfo(cusOrderId, new CallBack<ContractInfo>() {
            @Override
            public void onSuccess(ContractInfo contractInfo) {
                // Only name, contacts and phone are required; an empty address or email still goes
                // straight to applyContract.
                if (contractInfo == null || StringUtil.isEmpty(contractInfo.getContractFirstName()) ||
                        StringUtil.isEmpty(contractInfo.getContractFirstContacts()) || StringUtil.isEmpty(contractInfo.getContractFirstPhone())) {
                    // The form receives only orderId, so cusOrderId is not carried to it.
                    ARouter.getInstance().build("/cpsc/order/improveContractInformation")
                            .withString("orderId", orderId).navigation();
                } else {
                    applyContract( contractInfo.getContractFirstAddr(),
                            contractInfo.getContractFirstContacts(),  contractInfo.getContractFirstEmail(), contractInfo.getContractFirstName(),
                            contractInfo.getContractFirstPhone(), orderId, cusOrderId);
                }
            }

            @Override
            public void onFailure(String message) {
                CpsToastUtils.showError(message);
            }
        });
    }

    /**
     * 申请签约
     *
     * @param contractFirstAddr     详细地址
     * @param contractFirstContacts 联系人
     * @param contractFirstEmail    收件人邮箱
     * @param contractFirstName     收件人
     * @param contractFirstPhone    收件人电话
     * @param orderId               订单Id
     * @param cusOrderId            合同id
     */
    public void applyContract(String contractFirstAddr, String contractFirstContacts, String contractFirstEmail,
                              String contractFirstName, String contractFirstPhone, String orderId, String cusOrderId) {
        Map<String, Object> bodyMap = new HashMap<>();
        // The body carries orderId but not cusOrderId; cusOrderId is used only to open the preview
        // after success.
        bodyMap.put("contractApplyWay", "ORDER_CONTRACT_APPLY_TYPE_CUSTOMER");
        bodyMap.put("contractFirstContacts", contractFirstContacts);
        bodyMap.put("contractFirstAddr", contractFirstAddr);
        bodyMap.put("contractFirstEmail", contractFirstEmail);
        bodyMap.put("contractFirstName", contractFirstName);
        bodyMap.put("contractFirstPhone", contractFirstPhone);
        bodyMap.put("orderId", orderId);
        BaseOrderRequest.applyContract(new Gson().toJson(bodyMap), new CallBack<Object>() {
            @Override
            public void onSuccess(Object successEntity) {
                //申请签约成功后查看合同
                ARouter.getInstance().build("/cpsc/order/previewContract").withString("contractId", cusOrderId)
                        .withString("orderId", orderId).navigation();
                // Posts an empty string on this channel so that other screens observing it reload
                // the order status.
                LiveEventBus.get("orderStatusChangeRefresh").post("");
            }

            @Override
            public void onFailure(String message) {
                CpsToastUtils.showError(message);
            }
        });
    }

    /**
     * 实名检查
     *
     * @param userId     用户Id
     * @param contractId 合同ID
     */
    public void getRealStatus(String userId, String contractId) {
        // A null status does nothing at all; no toast, no sign and no auth page.
        BaseOrderRequest.getRealStatus(userId, new CallBack<RealStatusEntity>() {
            @Override
            public void onSuccess(RealStatusEntity realStatus) {
                if (realStatus != null) {
                    // Only the exact value AUTHENTICATION_SUCCESS counts as verified; any other
                    // value, including null, sends the user to the auth page.
                    if ("AUTHENTICATION_SUCCESS".equals(realStatus.getRealStatus())) {
                        CpsToastUtils.showSuccess("实名检测成功");
                        // The stored phone number fills both the account and the contact way, and
                        // the signer name comes from the verified record.
                        signContract(contractId, CpsUserHelper.getPhone(), CpsUserHelper.getPhone(), realStatus.getFullName());
                    } else {
                        startToUserAuth();
                    }
                }

            }

            @Override
            public void onFailure(String message) {
                CpsToastUtils.showError(message);
            }
        });
    }

    /**
     * 去实名校验页面
     */
    private void startToUserAuth() {
        String mobile = CpsUserHelper.getPhone();

        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("mobile", mobile);
        // Asks for the name and card number fields, passed as a string array in the JSON body.
        String[] modifyFields = new String[]{"NAME", "CARDNO"};

        bodyMap.put("modifyFields", modifyFields);
        // Shown without an isShowing check, unlike in signContract.
        loadingDialog.show();
        BaseOrderRequest.userAuth(GsonUtils.toJson(bodyMap), new CallBack<String>() {
            @Override
            public void onSuccess(String url) {
                // Dismissed before navigating so the dialog does not stay over the web page that
                // opens next.
                if (loadingDialog != null) loadingDialog.dismiss();
                ARouterManager.nvToWeb(url);
            }

            @Override
            public void onFailure(String message) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                CpsToastUtils.showError(message);
            }
        });
    }

    /**
     * 签署合同
     *
     * @param contractId  合同id
     * @param phone       账号
     * @param contactWay  联系方式
     * @param signerName  收件人
     */
    public void signContract(String contractId, String phone, String contactWay, String signerName) {
        // The dialog may already be showing, so it is only shown if hidden.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("contractId", contractId);
        bodyMap.put("phone", phone);
        // Despite its key, signatoryVoList holds a single map, so it is sent as one JSON object
        // with the signer's contact, name and the fixed type CUSTOMER_PERSON.
        Map<String, String> signatoryVoListMap = new HashMap<>();
        signatoryVoListMap.put("contactWay", contactWay);
        signatoryVoListMap.put("signerName", signerName);
        signatoryVoListMap.put("signerType", "CUSTOMER_PERSON");
        bodyMap.put("signatoryVoList", signatoryVoListMap);


        BaseOrderRequest.signContract(new Gson().toJson(bodyMap), new CallBack<String>() {
            @Override
            public void onSuccess(String webUrl) {
                if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();

                // If the contract dialog from this helper is already on screen, the method returns
                // so that a repeated success does not restart its countdown.
                WarmContractDialog warmContractDialog = WarmContractDialog.init(ActivityUtils.getTopActivity());
                if (warmContractDialog.getContractDialog().getDialog() != null && warmContractDialog
                        .getContractDialog().getDialog().isShowing()) {
                    return;
                }
                ModifyDialog dialog = warmContractDialog.getContractDialog();
                TextView warmCancel = warmContractDialog.getWarmCancel();
                // The signing URL is kept on the button as its tag, so the URL stays attached to
                // that view.
                warmCancel.setTag(webUrl);
                // The button starts disabled with a count of 5 and a muted color, so its label
                // first reads "我已知悉 5s".
                warmCancel.setClickable(false);
                warmCancel.setEnabled(false);
                warmContractDialog.setContractDown(5);
                warmCancel.setTextColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.globalT4));
                warmCancel.setText(StringUtil.buildString("我已知悉 ", warmContractDialog.getContractDown(), "s"));
                // Called once the count and label are set, before the dialog is shown.
                warmContractDialog.sendMessageDownTimer();
                dialog.show();
            }

            @Override
            public void onFailure(String message) {
                // 失败后关闭加载框并提示
                if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
                CpsToastUtils.showError(message);
            }
        });

    }

    /**
     * Must be called for item layouts to reach the activity through BR.annexActivity, because the
     * adapter otherwise binds only the row entity.
     */
    public void adapterBindContent(AnnexAgreementActivity annexAgreementActivity) {
        Map<Integer, Object> otherBR = new HashMap<>();
        otherBR.put(BR.annexActivity, annexAgreementActivity);
        annexEntityAdapter.bindOtherVariableId(otherBR);
    }
}
