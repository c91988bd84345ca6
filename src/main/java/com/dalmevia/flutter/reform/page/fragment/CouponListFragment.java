/*
 * Lists coupons from CouponViewModel inside a refresh layout. Order type 5 turns the list into a
 * picker with a confirm button and a running total. initData shows loading, passes the order type
 * and request bean to the view model, then refreshes. Finish events stop either the refresh or the
 * load-more indicator. The "update_coupon_title" event carries counts that decide whether
 * load-more stays enabled or a "no more" footer is shown. In picker mode, item clicks go through
 * the view model's selection logic, and confirm posts the selection and then a dismiss event.
 */
package com.dalmevia.flutter.reform.page.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.fragment.DggComBaseFragment;
import com.renmerio.lib_common.utils.LayeringViewUtils;
import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.bean.CouponBean;
import com.dalmevia.flutter.reform.bean.local.CouponRequestBean;
import com.dalmevia.flutter.reform.databinding.FragmentCouponListBinding;
import com.dalmevia.flutter.reform.page.fragment.ViewModel.CouponViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import net.altenex.dggutil.ActivityUtils;

public class CouponListFragment extends DggComBaseFragment<FragmentCouponListBinding,CouponViewModel> {
    public int mOrderType;
    public CouponRequestBean mCouponRequestBean;
    /**
     * Order type 5 selects picker mode. The request bean is reused for every refresh and load-more
     * request.
     */
    public CouponListFragment(int orderType,CouponRequestBean requestBean){
        this.mOrderType = orderType;
        this.mCouponRequestBean = requestBean;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon_list;
    }

    @Override
    protected void initView() {
        //设置adapter
        viewDataBinding.fgCouponListView.setAdapter(viewModel.adapter);
        // Only picker mode keeps the bottom confirm area; every other type hides the whole layout.
        if(mOrderType ==5){
            viewDataBinding.dialogConfirmBtn.setBtnText(requireContext().getString(R.string.ok));
            viewDataBinding.dialogConfirmBtn.setBtnClick(true);
        }else {
            viewDataBinding.dialogCouponBottomBtnLy.setVisibility(View.GONE);
        }
        // Both gestures start off. Load-more is switched on later by the "update_coupon_title"
        // handler when more items remain.
        viewDataBinding.fgCouponRefreshLy.setEnableRefresh(false);
        viewDataBinding.fgCouponRefreshLy.setEnableLoadMore(false);
    }

    @Override
    protected void initData() {
        //请求数据
        showLoadingView();
        // init gets the order type and bean before the first refreshData call.
        viewModel.init(mOrderType,mCouponRequestBean);
        onRefreshData();
    }

    @Override
    protected void initListener() {
        //刷新事件
        viewDataBinding.fgCouponRefreshLy.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                onLoadMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                onRefreshData();
            }
        });
        // Any value on mReLoad triggers a full refresh.
        viewModel.mReLoad.observe(this, value -> onRefreshData());
        //优惠券选择
        if(mOrderType ==5){
            viewModel.adapter.setOnItemClickListener((adapter, view, position) -> {
                CouponBean.MarketingCouponLogList item = viewModel.adapter.getItem(position);
                // When the current choice is the max-price one, a dialog asks first. The
                // CancelClickListener applies the switch, while the ConfirmClickListener only
                // closes the dialog.
                if(viewModel.currentIsMaxPrice(item)){
                    WarmDialog.init(getContext(), "", "您已选择最优的优惠券，确定要切换其他券吗", "确定切换", "暂时不要", new WarmDialog.CancelClickListener() {
                        @Override
                        public void cancelClick(WarmDialog dialog) {
                            viewModel.onItemClick(item);
                            updateChooseCoupon();
                            dialog.dismiss();
                        }
                    }, new WarmDialog.ConfirmClickListener() {
                        @Override
                        public void confirmClick(WarmDialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();
                }else {
                    viewModel.onItemClick(item);
                    updateChooseCoupon();
                }

            });
            viewDataBinding.dialogConfirmBtn.setOnClickListener(v -> {
                // Rapid repeat taps are dropped, so the result is not posted twice.
                if(NoDoubleClickUtils.isDoubleClick()) return;
                LiveEventBus.get("dialog_choose_coupon_result").post(viewModel.getSelected());
                LiveEventBus.get("dismiss_coupon_choose_dialog").post("");
            });
        }

        viewModel.mLoadFinish.observe(this, value -> {
            // isLoadMore decides which indicator to stop, so the other one keeps running.
            if(viewModel.isLoadMore()){
                viewDataBinding.fgCouponRefreshLy.finishLoadMore();
            }else {
                viewDataBinding.fgCouponRefreshLy.finishRefresh();
            }
        });
        LiveEventBus.get("update_coupon_title", CouponBean.class).observe(this, couponBean -> {
            boolean canLoadingMore = false;//不能上拉加载了
            // Picker mode compares against useCount, other types against notUsedCount. Example: 10
            // loaded with useCount 25 enables load-more; at 25 loaded it is disabled and the
            // footer appears.
            if(mOrderType ==5){
                if(viewModel.adapter.getData().size()<couponBean.useCount){
                    //可以加载更多
                    canLoadingMore = true;
                }
            }else {
                if(viewModel.adapter.getData().size()<couponBean.notUsedCount){
                    //可以加载更多
                    canLoadingMore = true;
                }
            }
            if(couponBean.useCount>0 && mOrderType ==5){
                updateChooseCoupon();
            }

            viewDataBinding.fgCouponRefreshLy.setEnableLoadMore(canLoadingMore);
            if(!canLoadingMore){

                // onRefreshData removes all footers, so this one is cleared before the next list
                // loads.
                View footerView = LayoutInflater.from(ActivityUtils.getTopActivity()).inflate(R.layout.list_not_more_data, null, false);
                footerView.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.white));
                viewModel.adapter.setFooterView(footerView);
            }
        });
    }

    /**
     * An empty money string shows the choose prompt with a blank amount. Otherwise "*" in the hint
     * becomes the selected count (2 selected gives "2") and the amount gets "元" appended.
     */
    protected void updateChooseCoupon(){
        //更新总额
        viewDataBinding.fgChooseCouponMoneyLy.setVisibility(View.VISIBLE);
        String money = viewModel.getMoney();
        if(TextUtils.isEmpty(money)){
            viewDataBinding.fgChooseCouponMoneyHint.setText(getString(R.string.please_choose_coupon_hint));
            viewDataBinding.fgChooseCouponMoneyTv.setText("");
        }else {
            String hint = getString(R.string.please_choose_end_coupon_hint).replace("*", String.valueOf(viewModel.getSelected().size()));
            viewDataBinding.fgChooseCouponMoneyHint.setText(hint);
            viewDataBinding.fgChooseCouponMoneyTv.setText(money +"元");
        }
    }
    protected void onRefreshData(){
        // Hides the total and footer, clears existing items, shows a loading empty view, then
        // requests the first page again.
        viewDataBinding.fgChooseCouponMoneyLy.setVisibility(View.GONE);
        viewModel.adapter.removeAllFooterView();
        //开始刷新
        if (viewModel.adapter.getItemCount() > 0) {
            viewModel.adapter.getData().clear();
            viewModel.adapter.notifyDataSetChanged();
        }
        viewModel.adapter.setEmptyView(new LayeringViewUtils().getLoadingView(viewDataBinding.fgCouponListView));
        viewModel.refreshData(mCouponRequestBean);
    }

    protected void onLoadMoreData(){
        //开始加载
        viewModel.loadMoreData(mCouponRequestBean);
    }

    //设置页面显示状态
    public void showLoadingView() {
        // initData calls this, and onRefreshData then sets the same loading view again.
        viewModel.adapter.setEmptyView(new LayeringViewUtils().getLoadingView(viewDataBinding.fgCouponListView));
    }

}
