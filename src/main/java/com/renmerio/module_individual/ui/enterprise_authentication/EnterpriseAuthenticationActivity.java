/*
 * Shows the user's enterprise authentication records in a pull-to-refresh list backed by
 * EnterpriseAuthenticationViewModel. refresh resets the adapter to a loading state and asks the
 * view model for data. The view model answers through LiveData signals that end the spinners, add
 * a no-more footer, show the empty layout, update the total or reload. Tapping an item routes by
 * its status to a details page, an edit page or a view model request. Long-pressing a record that
 * is not yet authenticated stores its index in viewModel.mClickLongIndex, highlights the row and
 * opens a delete popup. The popup's delete and dismiss handlers rely on that stored index.
 */
package com.renmerio.module_individual.ui.enterprise_authentication;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.activity.DggComBaseActivity;
import com.renmerio.lib_common.utils.LayeringViewUtils;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.ActivityEnterpriseAuthenticationBinding;
import com.renmerio.module_individual.ui.bean.EnterpriseAuthenticationBean;
import com.renmerio.module_individual.ui.enterprise_authentication.model.EnterpriseAuthenticationViewModel;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.ArrayList;
import java.util.Objects;

import net.altenex.dggrouter.DGGRouter;
import net.altenex.dggutil.SizeUtils;

/**
 * Description: 企业认证列表
 */
public class EnterpriseAuthenticationActivity extends DggComBaseActivity<ActivityEnterpriseAuthenticationBinding, EnterpriseAuthenticationViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_authentication;
    }

    @Override
    protected void initView() {
        // The adapter belongs to the view model. Refresh and load more start enabled; the empty,
        // no-more and hide signals switch them off later.
        viewDataBinding.acPersonalBaseListView.setAdapter(viewModel.adapter);
        viewDataBinding.acPersonalBaseListRefreshLy.setEnableLoadMore(true);
        viewDataBinding.acPersonalBaseListRefreshLy.setEnableRefresh(true);
    }

    @Override
    protected void initData() {
        // The first load goes through the same reset as a pull-to-refresh, so the loading view is
        // shown from the start.
        refresh();
    }

    @Override
    protected void initListener() {
        /*刷新*/
        viewDataBinding.acPersonalBaseListRefreshLy.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });

        /*新增企业认证*/
        viewDataBinding.acPersonalAddEnterpriseBtn.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            // A null bean tells navAddEnterpriseActivity to open a blank form for a new record.
            navAddEnterpriseActivity(null);
        });

        /*列表item点击*/
        viewModel.adapter.setOnItemClickListener((adapter, view, index) -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            // Clearing the long-press index means a popup dismissed later will not act on a row
            // chosen earlier.
            viewModel.mClickLongIndex = -1;//之前点击的item信恢复标记为-1
            EnterpriseAuthenticationBean bean = viewModel.adapter.getItem(index);

            // The three status checks are separate ifs; a bean matching none of them does nothing.
            if (bean.authSuccess()) {//认证成功
                // The whole item is serialized with Gson and passed as the "dataJson" extra to the
                // details page.
                String dataJson = new Gson().toJson(viewModel.adapter.getItem(index));
                DGGRouter.getInstance().build("/my/android/EnterpriseAuthenticationDetails").withString("dataJson", dataJson).navigation();
            }
            if (bean.authFail()) {//认证失败
                navAddEnterpriseActivity(viewModel.adapter.getItem(index));
            }
            if (bean.authIng()) {//审核中
                viewModel.requestEnterpriseInfo(bean);
            }
        });

        /*列表item长按删除*/
        viewModel.adapter.setOnItemLongClickListener((adapter, view, index) -> {
            // Every branch returns true, so the long press is always consumed, even when it is
            // throttled.
            if (NoDoubleClickUtils.isDoubleClick()) return true;
            // Authenticated records cannot be deleted: no popup opens and the index is reset.
            if (viewModel.adapter.getItem(index).authSuccess()) {
                viewModel.mClickLongIndex = -1;
                return true;
            }
            viewModel.mClickLongIndex = index;//长按
            BaseViewHolder vh = (BaseViewHolder) viewDataBinding.acPersonalBaseListView.findViewHolderForAdapterPosition(index);
            viewModel.updateClickLongBg(vh, true);
            // findViewHolderForAdapterPosition returns null for a row that is not laid out, so
            // requireNonNull throws there instead of failing later inside the popup code.
            View viewGroup = Objects.requireNonNull(vh).findView(R.id.adapterEnterpriseItemDetailsBnt);
            // The popup is anchored to the item's detail button, while the whole item view is
            // passed in for the bottom-edge checks.
            showClickLongPopupWindow(Objects.requireNonNull(viewGroup), view, index);
            return true;
        });

        /*空布局是否显示*/
        viewModel.showEmptyView.observe(this, showEmpty -> {
            if (showEmpty) {
                showNoDataView();
            } else {
                // When data exists, the add bar and total line that the empty state hid are shown
                // again.
                viewDataBinding.acPersonalAddEnterpriseLy.setVisibility(View.VISIBLE);
                viewDataBinding.acPersonalEnterpriseTopTotalNumber.setVisibility(View.VISIBLE);
            }
        });
        /*添加企业成功*/
        LiveEventBus.get(EnterpriseConstants.ACTION_ADD_ENTERPRISE_SUCCESS, String.class).observe(this, msg -> {
            // The empty layout had disabled refresh, so it is turned back on here. The bar and
            // total stay hidden until the view model reports whether the list is empty.
            viewDataBinding.acPersonalBaseListRefreshLy.setEnableRefresh(true);
            viewDataBinding.acPersonalAddEnterpriseLy.setVisibility(View.GONE);
            viewDataBinding.acPersonalEnterpriseTopTotalNumber.setVisibility(View.GONE);
            refresh();
        });

        /*加载完成,刷新或者加载更多*/
        viewModel.mLoadFinish.observe(this, s -> {
            // The view model's isLoadMore flag decides which spinner to stop, since both paths
            // post the same signal.
            if (viewModel.isLoadMore()) {
                viewDataBinding.acPersonalBaseListRefreshLy.finishLoadMore();
            } else {
                viewDataBinding.acPersonalBaseListRefreshLy.finishRefresh();
            }
        });
        /*没有更多数据*/
        viewModel.mNoMoreData.observe(this, s -> {
            // Load more stays off until refresh turns it back on and removes this footer.
            viewDataBinding.acPersonalBaseListRefreshLy.setEnableLoadMore(false);
            View view = LayoutInflater.from(this).inflate(R.layout.list_not_more_data, null, false);
            view.setBackgroundColor(ContextCompat.getColor(this, R.color.color_F5F5F5));
            viewModel.adapter.setFooterView(view);
        });
        /*重新刷新*/
        viewModel.mReLoad.observe(this, s -> {
            viewDataBinding.acPersonalBaseListRefreshLy.setEnableRefresh(true);
            refresh();
        });
        /*返回总的企业申请数量*/
        viewModel.updateTotalApplyNumber.observe(this, number -> {
            // The resource is a format string, and the count from the view model fills its
            // placeholder.
            String temp = String.format(getString(R.string.personal_enterprise_total_number_hint), number);
            viewDataBinding.acPersonalEnterpriseTopTotalNumber.setText(temp);
        });


        /*禁用刷新并隐藏顶部和底部视图*/
        viewModel.mHideTopBottomView.observe(this, s -> {
            viewDataBinding.acPersonalBaseListRefreshLy.setEnableRefresh(false);
            viewDataBinding.acPersonalBaseListRefreshLy.setEnableLoadMore(false);
            viewDataBinding.acPersonalAddEnterpriseLy.setVisibility(View.GONE);
            viewDataBinding.acPersonalEnterpriseTopTotalNumber.setVisibility(View.GONE);
        });
    }

    /**
     * 显示空布局
     */
    private void showNoDataView() {
        // Inflating with the list as parent but attachToRoot false gives the view proper layout
        // params without adding it twice.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_enterprise_authentication_empty, viewDataBinding.acPersonalBaseListView, false);
        view.findViewById(R.id.emptyLoad).setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            navAddEnterpriseActivity(null);
        });
        viewModel.adapter.setEmptyView(view);
        viewModel.adapter.notifyDataSetChanged();
        // While the empty layout shows, both gestures are off, so the add button in it is the only
        // way forward.
        viewDataBinding.acPersonalBaseListRefreshLy.setEnableRefresh(false);
        viewDataBinding.acPersonalBaseListRefreshLy.setEnableLoadMore(false);
        viewDataBinding.acPersonalAddEnterpriseLy.setVisibility(View.GONE);
        viewDataBinding.acPersonalEnterpriseTopTotalNumber.setVisibility(View.GONE);
    }

    /**
     * Kept as a field so refresh can dismiss an open popup. It is null until the first long press
     * and is replaced on each one.
     */
    PopupWindow popupWindow;

    /**
     * 弹出删除popupWindow
     *
     * @param view      触发点击事件对象
     * @param itemView  触发长按事件对象
     * @param itemIndex item索引
     */
    private void showClickLongPopupWindow(View view, View itemView, int itemIndex) {
        View rootView = LayoutInflater.from(this).inflate(R.layout.pop_enterprise_authentication_del_layout, null);
        // A focusable popup with outside touch and a non-null background drawable is dismissed by
        // a tap outside it.
        popupWindow = new PopupWindow(rootView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        rootView.findViewById(R.id.popDelEnterpriseBtn).setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            // Dismissing also runs the dismiss listener below, which clears the highlight for the
            // same index.
            popupWindow.dismiss();
            BaseViewHolder vh = (BaseViewHolder) viewDataBinding.acPersonalBaseListView.findViewHolderForAdapterPosition(viewModel.mClickLongIndex);
            viewModel.updateClickLongBg(vh, false);
            // The view model deletes the record at mClickLongIndex, which the long-press handler
            // set.
            viewModel.commitDelEnterprise();
        });
        popupWindow.setOnDismissListener(() -> {
            BaseViewHolder vh = (BaseViewHolder) viewDataBinding.acPersonalBaseListView.findViewHolderForAdapterPosition(viewModel.mClickLongIndex);
            viewModel.updateClickLongBg(vh, false);
        });

        //计算弹框显示位置
        int[] itemLocation = new int[2];
        view.getLocationOnScreen(itemLocation);

        // The popup is drawn 200 raw pixels left of the anchor's x; this value is not scaled for
        // density.
        int popupWindowWidthSize = 200;
        int offsetX;
        int offsetY;
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) Objects.requireNonNull(viewDataBinding.acPersonalBaseListView.getLayoutManager());
        int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition(); //最后一个可见的view的位置
        boolean lastPosition = lastVisibleItemPosition == itemIndex;

        // Only the last visible item needs edge handling. Any other item gets the default
        // background with its top 30 px below the anchor's top.
        if (!lastPosition) {
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, itemLocation[0] - popupWindowWidthSize, itemLocation[1] + 30);
            return;
        } else {
            // The last item starts with the pointing-down background; the branches below switch it
            // to pointing-up when the popup fits underneath.
            rootView.findViewById(R.id.popDelEnterpriseBtn).setBackgroundResource(R.drawable.sl_enterprise_del_down);
        }

        // The popup height is taken as 80dp, not measured.
        int viewHeight = SizeUtils.dp2px(80);//popupWindow的高度
        int[] view2Location = new int[2];
        itemView.getLocationOnScreen(view2Location);
        // The limit is the container height minus the add bar height, compared against screen y
        // values. For example, 1800 minus 200 gives 1600.
        int bottomAddViewHeight = viewDataBinding.acPersonalBaseListBaseLy.getHeight() - viewDataBinding.acPersonalAddEnterpriseLy.getHeight();//可以底部高度
        int y1 = view2Location[1];//itemView的起始位置
        // With a 1600 limit and 240 px for the popup (80dp at 3x), an item top of 1500 reaches
        // 1740, which passes the limit, so this flag is true.
        boolean title = y1 + viewHeight > bottomAddViewHeight;//弹框底部高度大于可显示高度
        int y = itemLocation[1];
        // Example: an anchor at y 1650 takes this branch, and since the flag is true the popup
        // goes to 1500 - 150 = 1350, above the item. An anchor at y 1300 falls to the else branch,
        // where 1300 + 240 = 1540 fits, so it goes to 1305 pointing up.
        if (y > bottomAddViewHeight) {
            offsetX = itemLocation[0] - popupWindowWidthSize;
            if (title) {
                offsetY = y1 - 150;
            } else {
                offsetY = y1 + 50;
                rootView.findViewById(R.id.popDelEnterpriseBtn).setBackgroundResource(R.drawable.sl_enterprise_del_up);
            }
        } else {
            if (y + viewHeight > bottomAddViewHeight) {
                offsetX = itemLocation[0] - popupWindowWidthSize;
                offsetY = itemLocation[1] - 180;
            } else {

                rootView.findViewById(R.id.popDelEnterpriseBtn).setBackgroundResource(R.drawable.sl_enterprise_del_up);
                offsetX = itemLocation[0] - popupWindowWidthSize;
                offsetY = itemLocation[1] + 5;
            }
        }
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, offsetX, offsetY);
    }

    /**
     * 跳转添加/编辑页面
     *
     * @param cur_data 企业认证数据，为null时为新增
     */
    private void navAddEnterpriseActivity(EnterpriseAuthenticationBean cur_data) {
        // An empty string, not JSON, marks a new record for the add page.
        String dataJson = cur_data == null ? "" : new Gson().toJson(cur_data);
        DGGRouter.getInstance().build("/my/android/AddEnterpriseAuthentication").withString("dataJson", dataJson).navigation();
    }

    /**
     * 刷新
     */
    private void refresh() {
        // The list is about to be replaced, so an open popup and its stored index would refer to
        // stale rows.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        viewDataBinding.acPersonalBaseListRefreshLy.setEnableLoadMore(true);
        // setNewInstance swaps in a fresh empty list only when items exist, which leaves room for
        // the loading view.
        if (viewModel.adapter.getItemCount() > 0) {
            viewModel.adapter.setNewInstance(new ArrayList<>());
        }
        // This removes the no-more footer added by the mNoMoreData observer so paging can resume.
        if (viewModel.adapter.hasFooterLayout()) {//恢复默认的加载更多
            viewModel.adapter.removeAllFooterView();
        }
        // While the list is empty, the loading view fills it until the view model's data or the
        // empty layout replaces it.
        viewModel.adapter.setEmptyView(new LayeringViewUtils().getLoadingView(viewDataBinding.acPersonalBaseListView));
        viewModel.refresh();
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        viewModel.loadMore();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        QAPMApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
