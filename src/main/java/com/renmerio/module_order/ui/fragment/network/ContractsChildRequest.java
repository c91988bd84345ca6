/*
 * Builds the request for one page of contracts and sends it through the order API, passing the
 * result to the caller's observer after composing the call with Transformer.switchSchedulers. The
 * page type is turned into a status filter string before the body is sent.
 */
package com.renmerio.module_order.ui.fragment.network;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.module_order.apiseivice.OrderApiHelp;
import com.renmerio.module_order.ui.entity.ContractServerEntity;
import com.altenex.library.interceptor.Transformer;
import com.renmerio.module_order.constant.StatusNoConstant;

import java.util.HashMap;

public class ContractsChildRequest extends BaseModel {
    public void getContractList(int page, int pageType, ViewModelHttpObserver<ListEntity<ContractServerEntity>> httpObserver) {
        HashMap<String, Object> bodyMap = new HashMap<>();
        // The page size is fixed at 10 rows per request.
        bodyMap.put("limit", 10);
        bodyMap.put("page", page);
        bodyMap.put("id", CpsUserHelper.getUserId());
        // The status filter comes from getStrutsQsz, so the page type decides which contracts the
        // server is asked for.
        bodyMap.put("status", getStrutsQsz(pageType));
        OrderApiHelp.getOrderApi()
                .getContractList(bodyMap)
                .compose(Transformer.switchSchedulers())
                .subscribe(httpObserver);
    }

    /**
     * 获取合同状态
     *
     * @param pageType 分页类型
     */
    private String getStrutsQsz(int pageType) {
        // The all-contracts page type sends an empty status string.
        if(pageType == StatusNoConstant.CONTRACTS_PAGE_TYPE_ALL){
            return "";
        }else {
            if(pageType == StatusNoConstant.CONTRACTS_PAGE_TYPE_UNDONE){
                return "ORDER_CONTRACT_STATUS_DQS";
            }else{
                // Any page type other than ALL and UNDONE, including an unexpected value, ends up
                // here.
                return "ORDER_CONTRACT_STATUS_YQS";
            }
        }
    }

}
