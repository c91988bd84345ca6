/*
 * Holds the state for an order confirmation page: it loads the settlement preview, feeds the goods
 * rows to a list adapter and submits the order. Both network calls go through the inherited model,
 * and their callbacks publish results to LiveData fields the page observes. One shared loading
 * dialog is shown before a submit, and every callback closes it. Because the show methods do
 * nothing while the dialog is already open, the first caller's text stays until dismissDialog
 * runs.
 */
package com.dalmevia.flutter.reform.page.activity.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.lib_common.adapter.BaseCommonAdapter;
import com.renmerio.lib_common.observable.CompleteMvvmBaseViewModel;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.dalmevia.flutter.reform.BR;
import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.bean.ConfirmOrderBean;
import com.dalmevia.flutter.reform.bean.SettleSubmitOrderResultBean;
import com.dalmevia.flutter.reform.page.activity.request.PayBaseRequest;

import java.util.HashMap;

import net.altenex.dggutil.ActivityUtils;

public class ConfirmOrderViewModel extends CompleteMvvmBaseViewModel<IBaseView, PayBaseRequest> {
    /**
     * One dialog is created per view model, bound to whatever activity is on top when the view
     * model is constructed; all three dialog methods below act on this instance.
     */
    CpsLoadingDialog loadingDialog = new CpsLoadingDialog(ActivityUtils.getTopActivity());

    public MutableLiveData<String> showErrorLy = new MutableLiveData<>();
    public MutableLiveData<ConfirmOrderBean> mOrderInfoBean = new MutableLiveData<>();
    public MutableLiveData<Boolean> showTopSingleGoodsInfo = new MutableLiveData<>();
    public MutableLiveData<SettleSubmitOrderResultBean> commitOrderResult = new MutableLiveData<>();
    // The rows are the settled goods (productVo), the type the row's binding variable takes.
    public BaseCommonAdapter<ConfirmOrderBean.ProductVoBean> mItemAdapter = new BaseCommonAdapter<ConfirmOrderBean.ProductVoBean>(R.layout.adapter_order_confirm_goods_item, BR.mMoreGoodsBean) {
        @Override
        protected void convert(BaseDataBindingHolder helper, ConfirmOrderBean.ProductVoBean item) {
            super.convert(helper, item);
            // The row's binding sets no text: name, price and count as the commit page's rows show them.
            helper.setText(R.id.adapterGoodsName, item.getName());
            helper.setText(R.id.adapterMoreDataMoney, TextUtils.isEmpty(item.getPrice()) ? "面议" : item.getPrice() + "元");
            helper.setText(R.id.adapterMoreDataNumber, "×" + item.getGoodsNumber());
            // The row layout depends on the adapter's total count at bind time: with one row,
            // adapterGoodsOneNumber is hidden and adapterMoreDataLy shown; with two or more, the
            // reverse.
            if (getItemCount() == 1) {
                helper.setGone(R.id.adapterGoodsOneNumber, true);
                helper.setGone(R.id.adapterMoreDataLy, false);
            } else {
                helper.setGone(R.id.adapterMoreDataLy, true);
                helper.setGone(R.id.adapterGoodsOneNumber, false);
            }
        }
    };

    /**
     * The order type is derived from cartIds: null or "" gives type "2", any other value gives "1"
     * (e.g. "12,15" gives "1"). The cartId entry is put in either case, so an empty cartIds still
     * goes out as that key's value.
     */
    public void requestOrderInfo(String cartIds, String paramMap, String couponId, String couponUseCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("paramList", paramMap);
        String type;
        if (TextUtils.isEmpty(cartIds)) {
            type = "2";
        } else {
            type = "1";
        }
        params.put("cartId", cartIds);
        params.put("type", type);
        params.put("couponId", couponId);
        params.put("couponUseCode", couponUseCode);
        // This method opens no dialog itself; both callbacks still close one if it is showing, so
        // a dialog opened by the caller ends on success and on error alike. The answer goes to
        // what the page observes: the order's amounts, the goods list and its one-or-more toggle,
        // or the error layout.
        model.getSettleInfo(params, new ViewModelHttpObserver<ConfirmOrderBean>(ConfirmOrderViewModel.this) {

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                dismissDialog();
                showErrorLy.setValue(message);
            }

            @Override
            protected void onSuccess(ConfirmOrderBean data) {
                dismissDialog();
                // The order bean is published before the adapter is refilled, so observers of
                // mOrderInfoBean see the amounts before the rows change.
                mOrderInfoBean.setValue(data);
                mItemAdapter.setNewInstance(data.getProductVo());
                // This is true only for a non-null list of exactly one item; a null list or a list
                // of two gives false, matching the one-or-more switch in the row binder.
                showTopSingleGoodsInfo.setValue(data.getProductVo() != null && data.getProductVo().size() == 1);
            }
        });
    }

    public void commitOrder(String cartId, String desc) {
        // The submit dialog opens before the request is built; if a dialog is already showing it
        // is left as is, and both callbacks below close it.
        showCommitLoadingDialog();
        HashMap<String, Object> params = new HashMap<>();
        //cartIds:商品id,多个用逗号分隔
        params.put("cartIds", cartId);
        //desc:买家留言
        params.put("desc", desc);
        //userId:客户id
        params.put("userId", CpsUserHelper.getUserId());
        //terminalCode:终端类型编码
        params.put("terminalCode", "COMDIC_TERMINAL_APP");
        params.put("platformCode", "COMDIC_PLATFORM_CRISPS");
        // The agreement id comes from a string resource rather than a literal, so it can differ
        // per build's resources.
        params.put("orderAgreementId", ResourcesHelper.getString(R.string.order_agreement_code));

        // On error only the dialog is closed and commitOrderResult is left untouched, so the page
        // learns of a failure only through what the base observer does with onError.
        model.submitOrderBySettle(params, new ViewModelHttpObserver<SettleSubmitOrderResultBean>(ConfirmOrderViewModel.this) {

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                dismissDialog();
            }

            @Override
            protected void onSuccess(SettleSubmitOrderResultBean data) {
                dismissDialog();
                commitOrderResult.setValue(data);
            }
        });
    }


    //显示加载中
    protected void showLoadingDialog() {
        // Guarding on isShowing keeps a second call from stacking another show on the same dialog.
        if (loadingDialog == null || loadingDialog.isShowing()) {
            return;
        }
        loadingDialog.show("加载中", true);
    }

    //显示提交中
    protected void showCommitLoadingDialog() {
        if (loadingDialog == null || loadingDialog.isShowing()) {
            return;
        }
        loadingDialog.show("提交中...", false);
    }

    //关闭弹窗
    protected void dismissDialog() {
        // Dismissing only while showing lets both callbacks call this unconditionally, whether or
        // not a dialog was opened.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
