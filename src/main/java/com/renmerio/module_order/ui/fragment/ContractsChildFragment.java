/*
 * Shows one kind of contract as a paged, pull-to-refresh list, with the kind set through
 * setPageType before the fragment initializes. initView builds the adapter and caches the parts of
 * the contract dialog. initData hands the type to the view model and requests the first page.
 * initListener connects refresh and load-more to the view model, sends row taps to throttled
 * navigation or status handling, and fills or appends rows from listEntity. Event-bus messages
 * open a countdown dialog or reload the list, and failures stop both indicators and offer a retry.
 */
package com.renmerio.module_order.ui.fragment;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.basemodule.fragment.DggLazyFragment;
import com.renmerio.basemodule.livedatabus.BaseObserver;
import com.renmerio.cpsui.dialog.ModifyDialog;
import com.renmerio.lib_common.observable.FunctionObservable;
import com.renmerio.lib_common.observable.ParameterObservable;
import com.renmerio.login.utils.StringUtil;
import com.renmerio.module_order.R;
import com.renmerio.module_order.databinding.FragmentContractsChildBinding;
import com.renmerio.module_order.ui.adapter.ContractsChildIItemAdapter;
import com.renmerio.module_order.ui.entity.ContractItemEntity;
import com.renmerio.module_order.ui.fragment.viewmodel.ContractsChildViewModel;
import com.renmerio.module_order.ui.weight.WarmContractDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.functions.Consumer;

public class ContractsChildFragment extends DggLazyFragment<FragmentContractsChildBinding, ContractsChildViewModel> {
    /**
     * Read in initData and when building the event key in initListener, so it must be set before
     * those run; changing it later neither refetches nor moves the observer to a new key.
     */
    int pageType = 0;//合同类型
    private ContractsChildIItemAdapter itemAdapter;

    /**
     * Returns this so the type can be set in the same expression that creates the fragment.
     */
    public ContractsChildFragment setPageType(int pageType) {
        this.pageType = pageType;
        return this;
    }

    @Override
    protected void initView() {
        itemAdapter = new ContractsChildIItemAdapter();
        viewDataBinding.rlContracts.setLayoutManager(new LinearLayoutManager(getContext()));
        viewDataBinding.rlContracts.setAdapter(itemAdapter);
        initWarmContractDialog();
        // The list starts in the adapter's loading state until listEntity or showFailure changes
        // what it shows.
        itemAdapter.showLoading();
    }


    private WarmContractDialog warmContractDialog;
    private ModifyDialog contractDialog;
    private TextView warmCancel;

    /**
     * Caches the dialog, its contract dialog and its cancel view so showDialog can reset them
     * directly; this must run before showDialog first fires, which is why initView calls it.
     */
    private void initWarmContractDialog() {
        warmContractDialog = WarmContractDialog.init(this.requireContext());
        contractDialog = warmContractDialog.getContractDialog();
        warmCancel = warmContractDialog.getWarmCancel();
    }

    @Override
    protected void initData() {
        viewModel.setType(pageType);
        viewModel.getContractsRefresh();
    }

    @Override
    protected void initListener() {
        viewDataBinding.smartCpsContractsChild.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.getContractsLoadingMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.getContractsRefresh();
            }
        });
        // Only taps on these two child ids reach the child-click listener below.
        itemAdapter.addChildClickViewIds(R.id.tv_contract_open_or_play, R.id.tv_contract_details);
        itemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ContractItemEntity entity = (ContractItemEntity) adapter.getData().get(position);
            if (R.id.tv_contract_open_or_play == view.getId()) {
                // The contract status decides the path: either open the preview-confirm page for
                // the contract id, or let the view model handle the entity.
                if (viewModel.isLookContractByStatus(entity.getContractStatus())) {
                    observable_order_preview_confirm_contract.apply(entity);
                } else {
                    observable_contractStatusDistribution.apply(entity);
                }
            } else if (R.id.tv_contract_details == view.getId()) {
                observable_order_detail.apply(entity);
            }
        });
        itemAdapter.setOnItemClickListener((adapter, view, position) -> {
            ContractItemEntity entity = (ContractItemEntity) adapter.getData().get(position);
            // Rows without an order ignore whole-row taps; only rows that have one open the order
            // detail.
            if (entity.isHaveOrder()) {
                observable_order_detail.apply(entity);
            }
        });
        viewModel.listEntity.observe(this, entity -> {
            if (entity.getCurrentPage() == 1) {
                viewDataBinding.smartCpsContractsChild.finishRefresh();
                viewDataBinding.smartCpsContractsChild.setEnableLoadMore(true);
                itemAdapter.setNewInstance(entity.getRows());
                if (entity.getRows().size() == 0) {
                    itemAdapter.showEmpty(R.drawable.icon_contract_empty, "暂无合同");
                }
            } else {
                itemAdapter.addData(entity.getRows());
                viewDataBinding.smartCpsContractsChild.finishLoadMore();
            }
            viewDataBinding.smartCpsContractsChild.setEnableLoadMore(entity.listLoadingMore());
        });
        // The posted value is ignored; any emission stops both indicators, so a failure never
        // leaves a spinner running.
        viewModel.onComplete.observe(this, integer -> {
            viewDataBinding.smartCpsContractsChild.finishRefresh();
            viewDataBinding.smartCpsContractsChild.finishLoadMore();
        });
        // The key ends with pageType, so only the list of the matching type opens the dialog; a
        // type of 2, for example, listens on "signContractDetailSuccess2".
        LiveEventBus.get("signContractDetailSuccess" + pageType).observe(this, new BaseObserver<String>() {
            @Override
            public void onchanged(String webUrl) {
                showDialog.onApply(webUrl);
            }
        });
        //合同签署成功回调
        LiveEventBus.get("signContractSuccess", String.class).observe(this, weburl -> {
            viewModel.getContractsRefresh();
        });
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_contracts_child;
    }

    @Override
    public ContractsChildViewModel getViewModel() {
        return new ContractsChildViewModel();
    }

    @Override
    public void showFailure(int code, String message) {
        // Stops the indicators first, then shows a failure view whose retry stops them again and
        // reloads from page 1.
        viewModel.onComplete.postValue(1);
        itemAdapter.showDefaultFail(message, view -> {
            viewModel.onComplete.postValue(1);
            viewModel.getContractsRefresh();
        });
    }

    /**
     * Each row action is wrapped by getThrottleFirstObservable and triggered through apply with
     * the tapped entity; this one opens order detail by order id.
     */
    FunctionObservable observable_order_detail = FunctionObservable.getThrottleFirstObservable(
            new Consumer<ContractItemEntity>() {
                @Override
                public void accept(ContractItemEntity entity) throws Exception {
                    ARouter.getInstance().build("/cpsc/order/orderDetail")
                            .withString("orderId", entity.getOrderId()).navigation();
                }
            }
    );

    FunctionObservable observable_order_preview_confirm_contract = FunctionObservable.getThrottleFirstObservable(
            new Consumer<ContractItemEntity>() {
                @Override
                public void accept(ContractItemEntity entity) throws Exception {
                    ARouter
                            .getInstance()
                            .build("/cpsc/order/previewConfirmContract")
                            .withString("contractId", entity.getContractId())
                            .navigation();
                }
            }
    );

    FunctionObservable observable_contractStatusDistribution = FunctionObservable.getThrottleFirstObservable(
            new Consumer<ContractItemEntity>() {
                @Override
                public void accept(ContractItemEntity entity) throws Exception {
                    // The view model decides what to do for a status that does not open the
                    // preview page.
                    viewModel.contractStatusDistribution(entity);
                }
            }
    );

    /**
     * The web URL is stored as the cancel view's tag. Cancel is disabled and greyed, and the
     * countdown is reset to 5, so the text reads "我已知悉 5s" before the timer starts. The dialog is
     * then shown and orderStatusChangeRefresh is posted with an empty payload.
     */
    ParameterObservable<String> showDialog = ParameterObservable.getThrottleFirstObservable(
            new Consumer<String>() {
                @Override
                public void accept(String webUrl) throws Exception {
                    warmCancel.setTag(webUrl);
                    warmCancel.setClickable(false);
                    warmCancel.setEnabled(false);
                    warmContractDialog.setContractDown(5);
                    warmCancel.setTextColor(getResources().getColor(R.color.globalT4));
                    warmCancel.setText(StringUtil.buildString("我已知悉 ", warmContractDialog.getContractDown(), "s"));
                    warmContractDialog.sendMessageDownTimer();
                    contractDialog.show();
                    LiveEventBus.get("orderStatusChangeRefresh").post("");
                }
            }
    );
}
