/*
 * Previews a contract and lets the user start signing it. initData picks one lookup; its result
 * arrives through LiveEventBus, and show records the found contractId and loads the document URL
 * into pdfFrame, while a contractId lookup sends back the URL directly. 确认签署 asks for the
 * real-name status, whose answer leads to signContract or userAuth, and the string each returns is
 * opened as a web page.
 */
package com.renmerio.module_order.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.login.utils.StringUtil;
import com.renmerio.module_order.R;
import com.renmerio.module_order.databinding.ActivityPreviewContractBinding;
import com.renmerio.module_order.ui.OrderLibBaseActivity;
import com.renmerio.module_order.ui.activity.viewmodel.PreviewContractViewModel;
import com.renmerio.module_order.ui.entity.PreviewContractEntity;
import com.renmerio.module_order.ui.entity.RealStatusEntity;
import com.renmerio.preview.utils.NewFilePreviewHelper;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Preview of a contract, found by orderId (first of the order's contracts), cusOrderNo or contractId; its document
 * is shown in pdfFrame. 确认签署 checks the real name: a verified user gets the signing page, any other the
 * verification page.
 */
@Route(path = "/cpsc/order/previewContract")
public class PreviewContractActivity extends OrderLibBaseActivity<ActivityPreviewContractBinding, PreviewContractViewModel> {
    @Autowired
    public String orderId;
    @Autowired
    public String cusOrderNo;
    @Autowired
    public String contractId;

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // Precedence is orderId, then cusOrderNo, then contractId; with none set,
        // previewContractUrl is called with a null contractId.
        if (!StringUtil.isEmpty(orderId)) {
            viewModel.findContractUrl(orderId);
        } else if (!StringUtil.isEmpty(cusOrderNo)) {
            viewModel.cusOrderNoFindContractUrl(cusOrderNo);
        } else {
            viewModel.previewContractUrl(contractId, null);
        }
    }

    @Override
    protected void initListener() {
        viewDataBinding.pageBack.setOnClickListener(v -> finish());
        viewDataBinding.btnThinkAbout.setOnClickListener(v -> finish());
        viewDataBinding.btnConfirmSign.setOnClickListener(v -> viewModel.getRealStatus(CpsUserHelper.getUserId()));

        // The JSON must be an array of contracts and only its first entry is shown; an empty array
        // throws ArrayIndexOutOfBoundsException.
        LiveEventBus.get("findContractUrlSuccess", String.class).observe(this, json ->
                show(new Gson().fromJson(json, PreviewContractEntity[].class)[0]));
        LiveEventBus.get("cusOrderNoFindContractUrlSuccess", PreviewContractEntity.class).observe(this, this::show);
        LiveEventBus.get("previewContractUrlSuccess", String.class).observe(this, pdfUrl ->
                NewFilePreviewHelper.createByUrlH5(this, pdfUrl, R.id.pdfFrame));
        LiveEventBus.get("previewContractUrlFailure", String.class).observe(this, CpsToastUtils::showError);

        LiveEventBus.get("getRealStatusSuccess", RealStatusEntity.class).observe(this, realStatus -> {
            // A null status or any value other than AUTHENTICATION_SUCCESS sends the user to
            // verification instead of signing.
            if (realStatus != null && "AUTHENTICATION_SUCCESS".equals(realStatus.getRealStatus())) {
                // Uses contractId as last set by show when a lookup found it, otherwise the extra;
                // the phone is passed for two parameters.
                viewModel.signContract(contractId, CpsUserHelper.getPhone(), CpsUserHelper.getPhone(), realStatus.getFullName());
            } else {
                viewModel.userAuth(CpsUserHelper.getPhone());
            }
        });
        // Both results are strings handed to ARouterManager.nvToWeb; these observers stop with
        // this activity's lifecycle.
        LiveEventBus.get("signContractSuccess", String.class).observe(this, ARouterManager::nvToWeb);
        LiveEventBus.get("userAuthSuccess", String.class).observe(this, ARouterManager::nvToWeb);
    }

    /**
     * Overwriting contractId here makes the later signing call use the contract the lookup
     * returned.
     */
    private void show(PreviewContractEntity contract) {
        contractId = contract.getContractId();
        NewFilePreviewHelper.createByUrlH5(this, contract.getContractUrl(), R.id.pdfFrame);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview_contract;
    }
}
