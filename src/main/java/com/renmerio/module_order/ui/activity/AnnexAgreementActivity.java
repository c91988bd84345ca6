package com.renmerio.module_order.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.StringUtil;
import com.renmerio.module_order.BR;
import com.renmerio.module_order.R;
import com.renmerio.module_order.databinding.ActivityAnnexAgreementBinding;
import com.renmerio.module_order.ui.OrderLibBaseActivity;
import com.renmerio.module_order.ui.activity.viewmodel.AnnexAgreementViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 附件协议: the supplementary agreements of an order (extra "orderId"), page by page. One not applied for yet
 * is applied for (or its contract information completed first), one waiting for signing is signed after the
 * real-name check, and any can be previewed.
 */
public class AnnexAgreementActivity extends OrderLibBaseActivity<ActivityAnnexAgreementBinding, AnnexAgreementViewModel> {

    public String orderId;

    private int currentPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_annex_agreement;
    }

    @Override
    protected void initView() {
        orderId = getIntent().getStringExtra("orderId");
        viewDataBinding.setAnnexActivity(this);
        viewDataBinding.setAnnexViewModel(viewModel);
        // Each row calls back into this screen through its annexActivity variable.
        Map<Integer, Object> rowVariables = new HashMap<>();
        rowVariables.put(BR.annexActivity, this);
        viewModel.annexEntityAdapter.bindOtherVariableId(rowVariables);
        viewDataBinding.annexRecycle.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.annexRecycle.setAdapter(viewModel.annexEntityAdapter);
    }

    @Override
    protected void initData() {
        viewModel.createAnnexAgreementData(currentPage, orderId);
    }

    @Override
    protected void initListener() {
        viewDataBinding.annexSmart.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            viewModel.createAnnexAgreementData(currentPage, orderId);
        });
        viewDataBinding.annexSmart.setOnLoadMoreListener(refreshLayout ->
                viewModel.createAnnexAgreementData(currentPage + 1, orderId));
        viewModel.annexAgreementData.observe(this, agreementEntity -> {
            viewDataBinding.annexSmart.finishRefresh();
            viewDataBinding.annexSmart.finishLoadMore();
            if (agreementEntity != null) {
                currentPage = agreementEntity.getCurrentPage();
            }
        });
    }

    /**
     * 签署合同: applies for a contract not applied for yet; signs one waiting for signing (STRUTS_QSZ).
     */
    public void clickSigningContract(String contractStatus, String contractId, String orderId, String cusOrderId) {
        if (StringUtil.isEmpty(contractStatus)) {
            viewModel.getContractInfo(cusOrderId, orderId);
        } else if ("STRUTS_QSZ".equals(contractStatus)) {
            viewModel.getRealStatus(CpsUserHelper.getUserId(), contractId);
        }
    }

    /**
     * 查看合同
     */
    public void clickViewContract(String contractId) {
        ARouter.getInstance().build("/cpsc/order/previewContract")
                .withString("contractId", contractId)
                .navigation();
    }
}
