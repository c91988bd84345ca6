/*
 * Bottom-sheet dialog showing the progress of one order detail's task. show() packs the order
 * detail ID, cover image path and title into arguments. initData passes the ID to NTSViewModel and
 * starts a refresh. initView binds the header and observes ntsLive to drive the status tip,
 * progress bar and item list. It also observes loadFailData to show a LoadSir error page. Tapping
 * the tip posts on openIM and dismisses the dialog.
 */
package com.dalmevia.module_order_v2.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.renmerio.base.dialog.MvvMBottomDialogFragment;
import com.renmerio.lib_common.loadsir.ErrorCallback;
import com.renmerio.lib_common.loadsir.LoadingCallback;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.dalmevia.module_order_v2.R;
import com.dalmevia.module_order_v2.adapter.OrderNTSAdapter;
import com.dalmevia.module_order_v2.databinding.DialogOrderNtsBinding;
import com.dalmevia.module_order_v2.viewmodel.NTSViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.util.ArrayList;

public final class NTSDialog extends MvvMBottomDialogFragment<DialogOrderNtsBinding, NTSViewModel> {
    /**
     * Event-bus channel key. The tip click posts an empty string here for a listener elsewhere;
     * this dialog never observes it.
     */
    public static final String openIM = "NTSDialog_openIM";

    /**
     * goodsImg is stored under "path". The fragment tag is the class name.
     */
    public static void show(FragmentManager fragmentManager, String orderDetailsId, String goodsImg,String title) {
        NTSDialog dialog = new NTSDialog();
        Bundle bundle = new Bundle();
        bundle.putString("path", goodsImg);
        bundle.putString("orderDetailsId", orderDetailsId);
        bundle.putString("title", title);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, NTSDialog.class.getName());
    }

    private OrderNTSAdapter ntsAdapter;
    private LoadService mLoadService;

    @Override
    protected void initData() {
        // Missing arguments fall back to an empty ID. The product ID is always reset to empty
        // before the refresh.
        String orderDetailsId = "";
        if (getArguments() != null) {
            orderDetailsId = getArguments().getString("orderDetailsId", "");
        }
        getViewModel().setOrderDetailsId(orderDetailsId);
        getViewModel().setOrderProductId("");
        getViewModel().refresh();
    }

    @Override
    protected void initView() {
        String path = "";
        String title = "";
        if (getArguments() != null) {
            path = getArguments().getString("path", "");
            title = getArguments().getString("title", "");
        }
        ntsAdapter = new OrderNTSAdapter();
        viewDataBinding.recyclerNts.setAdapter(ntsAdapter);
        viewDataBinding.imageClose.setOnClickListener(v -> dismiss());
        // Only items of type 0 toggle their fold state. The FOLD_KEY payload lets the adapter
        // rebind just that change instead of the whole row.
        ntsAdapter.setOnItemClickListener((adapter, view, position) -> {
            //修改收起
            if (ntsAdapter.getItem(position).getItemType() == 0) {
                ntsAdapter.getItem(position).setFold(!ntsAdapter.getItem(position).isFold());
                ntsAdapter.notifyItemChanged(position,OrderNTSAdapter.FOLD_KEY);
            }
        });
        // Loads the cover at 60x60 with a corner radius of 2.
        GlideKtUtil.INSTANCE.setImageSize(60, 60)
                .withCircleRadius(viewDataBinding.imageGoodsCover, path, 2);
        viewDataBinding.tvTitle.setText(title);
        // LoadSir wraps relativeLoading, and onLoadFailRetry runs when the user taps the callback
        // view to reload.
        mLoadService = LoadSir.getDefault().register(viewDataBinding.relativeLoading, this::onLoadFailRetry);
        // Every emission marks the load as successful and hides the loading area before the status
        // branches run. Under status 1, an estimate of "-1" hides the tip; any other value is
        // formatted into the text. A disabled view does not fire its click listener, and these
        // branches enable the tip only for status 3.
        viewModel.ntsLive.observe(this, ntsBean -> {
            mLoadService.showSuccess();
            viewDataBinding.relativeLoading.setVisibility(View.GONE);
            // 0准备中,1进行中，2：已完成，3：已逾期
            if (ntsBean.getTaskStatus() == 0) {
                viewDataBinding.tvTip.setText(R.string.order_nts_ready_tip);
                viewDataBinding.tvTip.setEnabled(false);
                viewDataBinding.tvPro.setText(R.string.order_nts_ready_pro);
                viewDataBinding.proNts.setProgress(0);
                viewDataBinding.tvTip.setBackgroundResource(R.drawable.shape_main_30_2r);
                viewDataBinding.tvTip.setTextColor(getResources().getColor(R.color.savvy_main_color));
            } else {
                if (ntsBean.getTaskStatus() == 1) {
                    if ("-1".equals(ntsBean.getEstCompleteDays())) {
                        viewDataBinding.tvTip.setVisibility(View.GONE);
                    } else {
                        viewDataBinding.tvTip.setVisibility(View.VISIBLE);
                        viewDataBinding.tvTip.setText(String.format(getString(R.string.order_nts_process), ntsBean.getEstCompleteDays()));
                        viewDataBinding.tvTip.setEnabled(false);
                        viewDataBinding.tvTip.setBackgroundResource(R.drawable.shape_main_30_2r);
                        viewDataBinding.tvTip.setTextColor(getResources().getColor(R.color.savvy_main_color));
                    }
                } else if (ntsBean.getTaskStatus() == 2) {
                    viewDataBinding.tvTip.setText(R.string.order_nts_complete);
                    viewDataBinding.tvTip.setEnabled(false);
                    viewDataBinding.tvTip.setBackgroundResource(R.drawable.shape_f0_2r);
                    viewDataBinding.tvTip.setTextColor(getResources().getColor(R.color.color_999999));
                } else if (ntsBean.getTaskStatus() == 3) {
                    viewDataBinding.tvTip.setText(R.string.order_nts_overdue);
                    viewDataBinding.tvTip.setEnabled(true);
                    viewDataBinding.tvTip.setBackgroundResource(R.drawable.shape_fff3e9_2r);
                    viewDataBinding.tvTip.setTextColor(getResources().getColor(R.color.color_contracts_type_undone));
                }
                // The rate is shown as text with a percent sign. It also sets the bar when it
                // parses as an integer: "80" gives 80. A value like "45.5" throws, is logged, and
                // leaves the bar at its previous value.
                viewDataBinding.tvPro.setText(ntsBean.getCompleteRate() + "%");
                try {
                    int proInt = Integer.parseInt(ntsBean.getCompleteRate());
                    viewDataBinding.proNts.setProgress(proInt);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A startFlag of 0 overrides whatever the status branch set: the list is emptied with
            // the empty view shown, and the tip and bar return to the ready state. Any other flag
            // fills the list from modelTransform.
            if (ntsBean.getStartFlag() == 0) {
                ntsAdapter.setNewInstance(new ArrayList<>());
                ntsAdapter.showEmpty();
                viewDataBinding.tvTip.setText(R.string.order_nts_ready_tip);
                viewDataBinding.tvTip.setEnabled(false);
                viewDataBinding.tvPro.setText(R.string.order_nts_ready_pro);
                viewDataBinding.proNts.setProgress(0);
                viewDataBinding.tvTip.setBackgroundResource(R.drawable.shape_main_30_2r);
                viewDataBinding.tvTip.setTextColor(getResources().getColor(R.color.savvy_main_color));
            } else {
                ntsAdapter.setNewInstance(viewModel.modelTransform(ntsBean));
            }
        });
        // Fires only while the tip is enabled.
        viewDataBinding.tvTip.setOnClickListener(v -> {
            LiveEventBus.get(openIM)
                    .post("");
            dismiss();
        });
        // Failures go to showFailure. Only the message is displayed; the code is not used there.
        viewModel.loadFailData
                .observe(this,
                        baseFailData -> showFailure(baseFailData.getCode(),
                                baseFailData.getMessage()));
    }

    /**
     * Shows the loading callback and refreshes with the IDs already set in initData.
     */
    private void onLoadFailRetry(View view) {
        mLoadService.showCallback(LoadingCallback.class);
        viewModel.refresh();
    }

    @Override
    public void showFailure(int code, String err) {
        // The error view's message text is set through setCallBack before the error callback is
        // shown, so each failure displays its own message.
        mLoadService.setCallBack(ErrorCallback.class,
                (context, view) -> {
                    TextView errText = view.findViewById(R.id.tv_err_msg);
                    errText.setText(err);
                });

        mLoadService.showCallback(ErrorCallback.class);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_order_nts;
    }
}
