/*
 * Lists the user's saved common phrases page by page in a pull-to-refresh list, and lets each row
 * be deleted, pinned or edited. initData builds the empty view and refresh listeners, then the
 * adapter, then subscribes to the "refreshData" bus event, and then loads page 1. Every load goes
 * through userFul, which fills the shared dataList and updates the page field. Deletes and pins
 * call the server and then post "refreshData", so the list reloads from page 1.
 */
package com.altenex.chipsimsdk.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.renmerio.cpsmap.event.LiveDataBus;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.cpsui.weight.toast.CpsToast;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.adapter.CpUsefulExpressionsAdapter;
import com.altenex.chipsimsdk.api.KitBaseObserver;
import com.renmerio.imuikit.api.UserFulHelper;
import com.altenex.chipsimsdk.bean.BaseActivity;
import com.renmerio.imuikit.bean.CommonMsgBean;
import com.altenex.chipsimsdk.databinding.CpActivityUsefulExpressionsBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class UsefulExpressions extends BaseActivity<CpActivityUsefulExpressionsBinding> implements OnItemChildClickListener {
    CpUsefulExpressionsAdapter adapter;
    /**
     * Next page to request. It resets to 1 on refresh or a bus event, goes up on load-more, and
     * goes back down when a load-more fails.
     */
    private int page = 1;
    /**
     * Backing list shared with the adapter. A page-1 load replaces its contents and later pages
     * append to it.
     */
    private List<CommonMsgBean> dataList = new ArrayList<>();
    /**
     * Empty-state view built in initTitleBar. It is attached when dataList is empty after a load
     * or a failure, and tapping it starts a refresh.
     */
    private View setEmptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.cp_activity_useful_expressions;
    }

    @Override
    protected void initData() {
        super.initData();
        // initTitleBar creates the empty view and initPage creates the adapter, and the userFul
        // callback uses both, so these run before the first load.
        initTitleBar();
        initPage();
        initEvent();
        userFul(1);
    }

    private void initEvent() {
        LiveDataBus.get().with("refreshData", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer tip) {
                // Every post on "refreshData", including those from delete and toTop, restarts the
                // list from page 1.
                page = 1;
                userFul(page);
            }
        });
    }

    public void openView() {
    }


    private void initPage() {
        adapter = new CpUsefulExpressionsAdapter(dataList);

        bind.rvExpressions.setLayoutManager(new LinearLayoutManager(this));
        bind.rvExpressions.setAdapter(adapter);
        bind.dggTitleBar.bind.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(UsefulExpressions.this, AddUsefulExpressions.class));
            }
        });
        adapter.setOnItemChildClickListener(this);

    }

    private void initTitleBar() {
        setEmptyView = LayoutInflater.from(this).inflate(R.layout.useful_layout_empty, null, false);
        setEmptyView.setOnClickListener(v -> {
            // Ignores rapid repeat taps, so one tap starts one refresh.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // Starts the refresh layout's auto refresh with a delay of 20, which goes through
            // onRefresh and reloads page 1.
            bind.smartLayout.autoRefresh(20);
        });
        bind.dggTitleBar.bind.tvTitleBarName.setText("管理常用语");
        bind.dggTitleBar.bind.tvRight.setText("添加");
        bind.dggTitleBar.bind.tvRight.setVisibility(View.VISIBLE);
        bind.smartLayout.setEnableLoadMore(true);
        bind.smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                userFul(page);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page += 1;
                userFul(page);
            }
        });
    }

    public void delete(CommonMsgBean msgBean) {
        UserFulHelper.delete(msgBean.getId()).subscribe(new KitBaseObserver<String>() {
            @Override
            public void onSuccess(String data) {
                CpsToast.success(UsefulExpressions.this, data).show();
                // The bus event makes the observer in initEvent reload page 1, which removes the
                // deleted row from the list.
                LiveDataBus.get().with("refreshData", Integer.class).postValue(1);
            }

            @Override
            public void onError(String msg) {
                CpsToast.warning(UsefulExpressions.this, msg).show();
            }
        });
    }

    public void userFul(int page) {
        UserFulHelper.userFul(page).subscribe(new KitBaseObserver<List<CommonMsgBean>>() {
            @Override
            public void onSuccess(List<CommonMsgBean> data) {
                // The parameter page shadows the field and holds the page this request asked for.
                if (page == 1) {
                    bind.smartLayout.finishRefresh();
                    dataList.clear();
                    bind.smartLayout.setNoMoreData(false);
                } else {
                    bind.smartLayout.finishLoadMore();
                    // A short page ends paging. For example, page 3 returning 7 items (fewer than
                    // 10) turns load-more off, while a full page of 10 leaves it on.
                    if (data.size() < 10) {
                        bind.smartLayout.setNoMoreData(true);
                    }
                }
                dataList.addAll(data);
                // The empty view is attached only when nothing is loaded. setList then gives the
                // whole list to the adapter.
                if (dataList.isEmpty()) {
                    adapter.setEmptyView(setEmptyView);
                }
                adapter.setList(dataList);
            }

            @Override
            public void onError(String msg) {
                if (page == 1) {
                    bind.smartLayout.finishRefresh();
                } else {
                    bind.smartLayout.finishLoadMore();
                    // Rolls the counter back only if no newer request has moved it. For example,
                    // page 2 failing while the field is still 2 sets it to 1, so the next
                    // load-more asks for page 2 again.
                    if (UsefulExpressions.this.page == page) {
                        UsefulExpressions.this.page = page - 1;
                    }
                }
                if (dataList.isEmpty()) {
                    adapter.setEmptyView(setEmptyView);
                }
            }
        });
    }

    public void noticeWindow(View view, CommonMsgBean msgBean) {
        // delete runs only when the user confirms, and then the dialog closes.
        WarmDialog.init(view.getContext(), "确认删除该条常用语？", "删除的常用语将无法恢复", new WarmDialog.ConfirmClickListener() {
            @Override
            public void confirmClick(WarmDialog warmDialog) {
                delete(msgBean);
                warmDialog.dismiss();
            }
        }).show();
    }

    public void noticeTopWindow(View view, CommonMsgBean msgBean) {
        WarmDialog.init(view.getContext(), "确认置顶该条常用语？", "置顶的常用语", new WarmDialog.ConfirmClickListener() {
            @Override
            public void confirmClick(WarmDialog warmDialog) {
                toTop(msgBean);
                warmDialog.dismiss();
            }
        }).show();
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_delete) {
            // position indexes the adapter's data. Delete asks for confirmation first, edit
            // navigates to another screen, and pin acts at once with no dialog.
            CommonMsgBean msgBean = (CommonMsgBean) adapter.getData().get(position);
            noticeWindow(view, msgBean);
        } else if (view.getId() == R.id.tv_edit) {
            CommonMsgBean msgBean = (CommonMsgBean) adapter.getData().get(position);
            jumpToEdit(view, msgBean);
        } else if (view.getId() == R.id.tv_top) {
            CommonMsgBean msgBean = (CommonMsgBean) adapter.getData().get(position);
            toTop(msgBean);
        }
    }

    public void toTop(CommonMsgBean msgBean) {
        // An item whose cmOrder is 0 sends the current time in milliseconds, and any other value
        // sends 0.
        UserFulHelper.toTop(msgBean.getId(), msgBean.getContent(), msgBean.getCmOrder() == 0 ? System.currentTimeMillis() : 0).subscribe(new KitBaseObserver<String>() {
            @Override
            public void onSuccess(String data) {
                CpsToast.success(UsefulExpressions.this, data).show();
                // Posts the bus event, whose observer reloads page 1, and also reloads page 1
                // directly.
                LiveDataBus.get().with("refreshData", Integer.class).postValue(1);
                page = 1;
                userFul(page);
            }

            @Override
            public void onError(String msg) {
                CpsToast.warning(UsefulExpressions.this, msg).show();
            }
        });
    }

    private void jumpToEdit(View view, CommonMsgBean msgBean) {
        // Opens the routed screen with the row's id, its content and type 1. The title bar's add
        // button instead starts AddUsefulExpressions with no extras.
        ARouter.getInstance().build("/uikit/android/AddUsefulExpressions")
                .withInt("id", msgBean.getId())
                .withInt("type", 1)
                .withString("content", msgBean.getContent()).navigation();
    }
}
