/*
 * Loads contracts one page at a time for a single page type and turns each server row into a
 * display item. Each loaded page is published through listEntity. When a contract is tapped,
 * contractStatusDistribution sends it down one of three paths based on its status. The first
 * checks the contract data, re-applies and previews. The second opens the preview straight away.
 * The third checks real-name status, then signs. setType should be called before the first
 * refresh, because pageType starts at 0 and is used both in the request filter and in the bus key
 * used after signing.
 */
package com.renmerio.module_order.ui.fragment.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.observable.CompleteMvvmBaseViewModel;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.renmerio.login.utils.StringUtil;
import com.renmerio.login.widget.CallBack;
import com.renmerio.module_order.R;
import com.renmerio.module_order.ui.activity.base.BaseOrderRequest;
import com.renmerio.module_order.ui.entity.ContractInfo;
import com.renmerio.module_order.ui.entity.ContractItemEntity;
import com.renmerio.module_order.ui.entity.ContractServerEntity;
import com.renmerio.module_order.ui.entity.RealStatusEntity;
import com.renmerio.module_order.ui.fragment.network.ContractsChildRequest;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContractsChildViewModel extends CompleteMvvmBaseViewModel<IBaseView, ContractsChildRequest> {
    /**
     * Holds the last page that loaded successfully. Load-more bumps it before the request, and a
     * failed request leaves it one lower so the same page is asked for again.
     */
    int page = 1;
    /**
     * The page type sent as the status filter and appended to the sign-success bus key.
     */
    int pageType = 0;

    /**
     * Each successful load replaces the value with that page's rows only. Earlier pages are not
     * kept here.
     */
    public final MutableLiveData<ListEntity<ContractItemEntity>> listEntity = new MutableLiveData<>();

    public void setType(int type) {
        this.pageType = type;
    }

    private void getContractsByType(int type) {
        // Example: after page 2 has loaded, load-more sets page to 3, so requestPage is 3 and page
        // drops back to 2. If the request fails, the next load-more asks for page 3 again. On a
        // refresh, requestPage is 1 and page stays at max(1, 0) = 1.
        final int requestPage = page;
        page = Math.max(1, requestPage - 1);
        model.getContractList(requestPage, type,
                new ViewModelHttpObserver<ListEntity<ContractServerEntity>>(this) {
                    @Override
                    protected void onSuccess(ListEntity<ContractServerEntity> successEntity) {
                        // Only success moves the counter forward to the page that was actually
                        // received.
                        page = requestPage;
                        List<ContractItemEntity> list = new ArrayList<>();
                        // A null row list gives an empty page instead of a NullPointerException.
                        if (successEntity.getRows() != null) {
                            for (ContractServerEntity serverEntity : successEntity.getRows()) {
                                list.add(transformation(serverEntity));
                            }
                        }

                        ListEntity<ContractItemEntity> entity = new ListEntity<>();
                        entity.setRows(list);
                        // The paging fields are copied from the server response without change, so
                        // callers can compare the current page with the total pages to tell
                        // whether more pages exist.
                        entity.setCurrentPage(successEntity.getCurrentPage());
                        entity.setTotal(successEntity.getTotal());
                        entity.setTotalPage(successEntity.getTotalPage());
                        entity.setPageSize(successEntity.getPageSize());
                        listEntity.setValue(entity);
                    }
                });
    }

    /**
     * Builds one display item. It fills in a formatted info line, a flag for whether the contract
     * has an order, three status-derived view fields, and the ids that later navigation and
     * signing need.
     */
    private ContractItemEntity transformation(ContractServerEntity serverEntity) {
        ContractItemEntity itemEntity = new ContractItemEntity();

        //判断包含签署时间。若不包含签署时间，则不显示签署时间
        String contractInfo;
        // The format string always gets four arguments in the same order: number, money, signed
        // time, order number. A signed time that is null or empty is replaced by "--", so the slot
        // is never blank.
        if (serverEntity.getContractSignedTime() != null && !serverEntity.getContractSignedTime().isEmpty())
            contractInfo = String.format(ResourcesHelper.getString(R.string.format_contracts_item_info),
                    serverEntity.getContractNo(),
                    serverEntity.getContractMoney(),
                    serverEntity.getContractSignedTime(),
                    serverEntity.getOrderNo());
        else
            contractInfo = String.format(ResourcesHelper.getString(R.string.format_contracts_item_info),
                    serverEntity.getContractNo(),
                    serverEntity.getContractMoney(),
                    "--",
                    serverEntity.getOrderNo());
        
        // Only the source "FINANCING" marks the item as having no order. Any other source,
        // including null, counts as having one.
        if ("FINANCING".equals(serverEntity.getContractSource()))
            itemEntity.setHaveOrder(false);
        else
            itemEntity.setHaveOrder(true);


        itemEntity.setContractInfo(contractInfo);
        itemEntity.setContractName(serverEntity.getContractName());
        // The button label and the color both come from isLookContractByStatus, so they always
        // agree with each other.
        itemEntity.setContractBtnName(getContractBtnNameByStatus(serverEntity.getContractStatus()));
        itemEntity.setContractTypeColor(getContractsTypeColorByStatus(serverEntity.getContractStatus()));
        itemEntity.setContractTypeName(getContractTypeNameByStatus(serverEntity.getContractStatus()));
        itemEntity.setCusOrderId(serverEntity.getCusOrderId());
        itemEntity.setContractStatus(serverEntity.getContractStatus());
        itemEntity.setOrderId(serverEntity.getOrderId());
        itemEntity.setContractId(serverEntity.getContractId());
        return itemEntity;
    }

    /**
     * The page number is advanced before the request, and it is kept only once that page has
     * loaded.
     */
    public void getContractsLoadingMore() {
        page++;
        getContractsByType(pageType);
    }

    public void getContractsRefresh() {
        // Starting again from page 1 replaces the published list with the first page.
        this.page = 1;
        getContractsByType(pageType);
    }

    /**
     * 合同状态分发
     *
     * @param contractInfo 合同信息
     */
    public void contractStatusDistribution(ContractItemEntity contractInfo) {
        // A contract with no status goes to the contract-data check, and nothing else runs for it.
        if (StringUtil.isEmpty(contractInfo.getContractStatus()) || contractInfo.getContractStatus().equals("")) {   //合同状态为空时获取合同资料
            getContractInfo(contractInfo);
            return;
        }
        // These checks are separate ifs rather than an else-if chain. The statuses are distinct
        // strings, though, so at most one branch runs. A status that matches none of them does
        // nothing.
        if (contractInfo.getContractStatus().equals("STRUTS_YJQ") || contractInfo.getContractStatus().equals("STRUTS_YZF")) {
            getContractInfo(contractInfo);//重新申请合同
        }
        // Draft and completed contracts open the same preview page with the same contractId and
        // orderId extras.
        if (contractInfo.getContractStatus().equals("STRUTS_CG")) {//起草
            ARouter.getInstance()
                    .build("/cpsc/order/previewContract")
                    .withString("contractId", contractInfo.getContractId())
                    .withString("orderId", contractInfo.getOrderId())
                    .navigation();//跳转到预览合同界面
        }

        if (contractInfo.getContractStatus().equals("STRUTS_YWC")) {//已完成
            ARouter.getInstance()
                    .build("/cpsc/order/previewContract")
                    .withString("contractId", contractInfo.getContractId())
                    .withString("orderId", contractInfo.getOrderId())
                    .navigation();//跳转到预览合同界面
        }

        // Signing only goes ahead after the user's real-name status has been fetched and checked.
        if (contractInfo.getContractStatus().equals("STRUTS_QSZ")) {//签署中的操作
            getRealStatus(CpsUserHelper.getUserId(), contractInfo);
        }

    }

    /**
     * 获取合同数据是否完整
     * 调用后台接口获取，若数据完整则申请合同并跳转预览合同  若后台数据未完整则跳转补充合同资料
     */
    public void getContractInfo(ContractItemEntity contractInfo) {
        // The data counts as complete only when the name, contacts and phone are all non-empty.
        // The address and email are not checked and are passed on even if empty. For example, a
        // filled name and phone with empty contacts sends the user to the
        // supplementary-information page.
        BaseOrderRequest.getContractInfo(contractInfo.getCusOrderId(), new CallBack<ContractInfo>() {
            @Override
            public void onSuccess(ContractInfo successEntity) {
                if (successEntity != null &&
                        !StringUtil.isEmpty(successEntity.getContractFirstName()) &&
                        !StringUtil.isEmpty(successEntity.getContractFirstContacts()) &&
                        !StringUtil.isEmpty(successEntity.getContractFirstPhone())) {
                    //重新申请合同
                    applyContract(successEntity.getContractFirstAddr(),
                            successEntity.getContractFirstContacts(),
                            successEntity.getContractFirstEmail(),
                            successEntity.getContractFirstName(),
                            successEntity.getContractFirstPhone(),
                            contractInfo.getOrderId(),
                            contractInfo);
                } else {
                    //跳转到补充合同资料界面
                    ARouter.getInstance()
                            .build("/cpsc/order/improveContractInformation")
                            .withString("orderId", contractInfo.getOrderId())
                            .navigation();
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * 申请合同
     *
     * @param contractFirstAddr     联系地址
     * @param contractFirstContacts 联系人
     * @param contractFirstEmail    邮箱
     * @param contractFirstName     姓名
     * @param contractFirstPhone    联系方式
     * @param orderId               订单id
     * @param contractInfo          合同信息
     */
    public void applyContract(String contractFirstAddr,
                              String contractFirstContacts,
                              String contractFirstEmail,
                              String contractFirstName,
                              String contractFirstPhone,
                              String orderId, ContractItemEntity contractInfo) {
        // The body is a flat map that Gson serializes to JSON. The apply way is always the
        // customer constant, whoever triggered the call.
        Map<String, Object> bodyMap = new HashMap<>();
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
                // The preview uses the ids of the tapped list item, not anything returned by the
                // apply call.
                ARouter.getInstance()
                        .build("/cpsc/order/previewContract")
                        .withString("contractId", contractInfo.getContractId())
                        .withString("orderId", contractInfo.getOrderId())
                        .navigation();
                //发送订单状态刷新通知
                LiveEventBus.get("orderStatusChangeRefresh")
                        .post("");
            }

            @Override
            public void onFailure(String message) {
                // A failed apply shows the server's message as an error toast.
                CpsToastUtils.showError(message);
            }
        });
    }

    /**
     * 实名认证成功后签署合同
     *
     * @param userId       用户id
     * @param contractInfo 合同信息
     */
    public void getRealStatus(String userId, ContractItemEntity contractInfo) {
        BaseOrderRequest.getRealStatus(userId, new CallBack<RealStatusEntity>() {
            @Override
            public void onSuccess(RealStatusEntity realStatusEntity) {
                // Only the status "AUTHENTICATION_SUCCESS" leads to signing. Any other status, or
                // a null entity, stops here without any feedback to the user.
                if (realStatusEntity != null && "AUTHENTICATION_SUCCESS".equals(realStatusEntity.getRealStatus())) {
                    // The user's stored phone is used both as the phone and as the signer's
                    // contact way. The signer name comes from the real-name record.
                    signContract(contractInfo.getContractId(),
                            CpsUserHelper.getPhone(),
                            CpsUserHelper.getPhone(),
                            realStatusEntity.getFullName());
                }

            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    public void signContract(String contractId,
                             String phone,
                             String contactWay,
                             String signerName) {
        // Serialized shape:
        // {"contractId":…,"phone":…,"signatoryVoList":{"contactWay":…,"signerName":…,"signerType":"CUSTOMER_PERSON"}}.
        // Here signatoryVoList is a single JSON object.
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("contractId", contractId);
        bodyMap.put("phone", phone);
        Map<String, String> signatoryVoListMap = new HashMap<>();
        signatoryVoListMap.put("contactWay", contactWay);
        signatoryVoListMap.put("signerName", signerName);
        signatoryVoListMap.put("signerType", "CUSTOMER_PERSON");
        bodyMap.put("signatoryVoList", signatoryVoListMap);
        BaseOrderRequest.signContract(new Gson().toJson(bodyMap), new CallBack<String>() {
            @Override
            public void onSuccess(String contractInfo) {
                // The key includes pageType, so with pageType 1 the result goes to
                // "signContractDetailSuccess1". Only observers for that page type receive it.
                LiveEventBus.get("signContractDetailSuccess" + pageType)
                        .post(contractInfo);
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * 根据合同状态获取文案
     */
    public String getContractBtnNameByStatus(String contractsStatus) {
        // Returns the "look" label for every status except QSZ and CG, including null and unknown
        // statuses, which get the "look" label too.
        return ResourcesHelper.getString(
                isLookContractByStatus(contractsStatus) ?
                        R.string.order_lookContract : R.string.order_signContract);
    }

    /**
     * 根据合同状态获取颜色
     */
    public int getContractsTypeColorByStatus(String contractsStatus) {
        // Uses the same rule as the button label: the complete color for viewable statuses, the
        // undone color for signing and draft.
        return ResourcesHelper.getColor(
                isLookContractByStatus(contractsStatus) ?
                        R.color.color_contracts_type_complete : R.color.color_contracts_type_undone);
    }

    /**
     * 根据合同状态获取合同类型文案
     */
    public String getContractTypeNameByStatus(String contractsStatus) {
        // Known status codes map to fixed labels. STRUTS_YJQ returns its own code as the label. A
        // null or unknown status falls back to the undone string resource.
        if ("STRUTS_YWC".equals(contractsStatus))
            return "已完成";
        else if ("STRUTS_CG".equals(contractsStatus))
            return "草稿";
        else if ("STRUTS_QSZ".equals(contractsStatus))
            return "签署中";
        else if ("STRUTS_YZF".equals(contractsStatus))
            return "已作废";
        else if ("STRUTS_YJQ".equals(contractsStatus))
            return "STRUTS_YJQ";
        else
            return ResourcesHelper.getString(R.string.contracts_type_name_undone);
    }

    /**
     * 是否可以查看合同详细
     */
    public boolean isLookContractByStatus(String contractsStatus) {
        // Comparing with the constant first makes a null status safe, and null ends up in the
        // viewable branch.
        if ("STRUTS_QSZ".equals(contractsStatus)
                || "STRUTS_CG".equals(contractsStatus))
            return false;
        else
            //签署中和草稿以外的状态都显示查看合同按钮
            return true;
    }
}
