/*
 * Shows a paged list of saved common phrases, loads it from UserFulHelper and lets the user add,
 * edit, delete or reorder entries. Pull-to-refresh, the empty view tap and the "refreshData" bus
 * event all reload from page 1, while load-more appends the next page. `page` and `dataList` are
 * shared by these paths: each load result either replaces or extends `dataList`, then re-feeds it
 * to the adapter. Delete and reorder go through UserFulHelper and trigger a reload on success. The
 * lifecycle overrides only wrap the base calls with QAPM instrumentation hooks.
 */
package com.renmerio.immodeule.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.cpsui.weight.toast.CpsToast;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.adapter.CpUsefulExpressionsAdapter;
import com.renmerio.immodeule.base.BaseViewModel;
import com.renmerio.immodeule.base.ImBaseActivity;
import com.renmerio.immodeule.databinding.ImActivityUsefulExpressionsBinding;
import com.renmerio.imuikit.api.UserFulHelper;
import com.renmerio.imuikit.bean.CommonMsgBean;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.ArrayList;
import java.util.List;

public class UsefulExpressions extends ImBaseActivity<ImActivityUsefulExpressionsBinding, BaseViewModel> implements OnItemChildClickListener {
    CpUsefulExpressionsAdapter adapter;

    private View setEmptyView;

    /**
     * 1-based page of the most recent request; refresh sets it to 1, load-more increments it
     * before requesting, and a failed load-more rolls it back.
     */
    private int page = 1;

    /**
     * Backing list for every loaded page; it is cleared only when a page-1 result arrives.
     */
    private List<CommonMsgBean> dataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.im_activity_useful_expressions;
    }

    /**
     * The adapter must exist before the first load result arrives, because `userFul` callbacks
     * call `adapter` directly.
     */
    @Override
    protected void initView() {
        initTitleBar();
        initPage();
        initEvent();
        userFul(page);
    }

    private void initEvent() {
        // Delete and reorder post this event too, so any posting screen makes this one reload from
        // page 1 while it is observing.
        LiveEventBus.get("refreshData", Integer.class)
                .observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer id) {
                page = 1;
                userFul(page);
            }
        });
    }

    private void initPage() {
        adapter = new CpUsefulExpressionsAdapter(dataList);
        binding.rvExpressions.setLayoutManager(new LinearLayoutManager(this));
        binding.rvExpressions.setAdapter(adapter);
        binding.dggTitleBar.bind.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                // The added phrase appears here only after a reload, such as one triggered by the
                // refresh event.
                startActivity(new Intent(UsefulExpressions.this, ImAddUsefulExpressionsActivity.class));
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
        adapter.setOnItemChildClickListener(this);
    }

    private void initTitleBar() {
        // The empty view is inflated with no parent so it can be handed to the adapter later; a
        // tap starts the layout's refresh, which in turn runs `onRefresh`.
        setEmptyView = LayoutInflater.from(this).inflate(R.layout.useful_layout_empty, null, false);
        setEmptyView.setOnClickListener((v) -> {
            // Ignores repeated taps so one refresh is not started twice.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            binding.smartLayout.autoRefresh(20);
        });
        binding.dggTitleBar.bind.tvTitleBarName.setText("管理常用语");
        binding.dggTitleBar.bind.tvRight.setText("添加");
        binding.dggTitleBar.bind.tvRight.setVisibility(View.VISIBLE);

        binding.smartLayout.setEnableLoadMore(true);
        binding.smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener(){
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                userFul(page);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The increment happens before the request; `userFul`'s error path undoes it if
                // the request fails.
                page ++;
                userFul(page);
            }
        });
    }

    /**
     * Does not reload the list itself; the posted event reaches the observer in `initEvent`, which
     * reloads page 1.
     */
    public void delete(CommonMsgBean bean) {
        UserFulHelper.delete(bean.getId()).subscribe(new ImBaseObserver<String>() {
            @Override
            public void onSuccess(String t) {
                CpsToast.success(UsefulExpressions.this, t).show();
                LiveEventBus.get("refreshData", Integer.class).post(1);
            }

            @Override
            public void onError(String message) {
                CpsToast.warning(UsefulExpressions.this, message).show();
            }
        });
    }

    /**
     * The parameter shadows the field, so callbacks see the page this request asked for, even if
     * the field has since changed.
     */
    public void userFul(int page) {
        UserFulHelper.userFul(page).subscribe(new ImBaseObserver<List<CommonMsgBean>>() {
            @Override
            public void onSuccess(List<CommonMsgBean> list) {
                // A page-1 result replaces the list and re-enables load-more; a first page is
                // never marked as the last, even when it is short.
                if (page == 1) {
                    binding.smartLayout.finishRefresh();
                    dataList.clear();
                    binding.smartLayout.setNoMoreData(false);
                } else {
                    binding.smartLayout.finishLoadMore();
                    // A later page with fewer than 10 items ends paging; for example page 3
                    // returning 4 items sets no-more-data.
                    if (list.size() < 10) {
                        binding.smartLayout.setNoMoreData(true);
                    }
                }
                dataList.addAll(list);
                // The empty view is attached only when nothing at all is loaded, both here and on
                // error.
                if (dataList.isEmpty()) {
                    adapter.setEmptyView(setEmptyView);
                }
                adapter.setList(dataList);
            }

            @Override
            public void onError(String message) {
                // Each branch closes whichever spinner the request started, so the layout does not
                // stay in a loading state after a failure.
                if (page == 1) {
                    binding.smartLayout.finishRefresh();
                } else {
                    binding.smartLayout.finishLoadMore();
                    // Rolls back only if no newer action moved the field; if a refresh reset it to
                    // 1 meanwhile, that value is kept.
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

    /**
     * Asks for confirmation; `delete` runs only when the dialog is confirmed, then the dialog is
     * closed.
     */
    public void noticeWindow(View dggContainer, CommonMsgBean commonMsgBean) {
        WarmDialog.init(dggContainer.getContext(), "确认删除该条常用语？", "删除的常用语将无法恢复", new WarmDialog.ConfirmClickListener() {
            @Override
            public void confirmClick(WarmDialog warmDialog) {
                delete(commonMsgBean);
                warmDialog.dismiss();
            }
        }).show();
    }

    /**
     * Same confirm flow as `noticeWindow`, but confirming calls `toTop`.
     */
    public void noticeTopWindow(View dggContainer, CommonMsgBean commonMsgBean) {
        WarmDialog.init(dggContainer.getContext(), "确认置顶该条常用语？", "置顶的常用语", new WarmDialog.ConfirmClickListener() {
            @Override
            public void confirmClick(WarmDialog warmDialog) {
                toTop(commonMsgBean);
                warmDialog.dismiss();
            }
        }).show();
    }

    /**
     * Dispatches on the clicked child view's id; the top button calls `toTop` directly, with no
     * dialog.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_delete) {
            noticeWindow(view, (CommonMsgBean) adapter.getData().get(position));
        } else if (view.getId() == R.id.tv_edit) {
            jumpToEdit(view, (CommonMsgBean) adapter.getData().get(position));
        } else if (view.getId() == R.id.tv_top) {
            toTop((CommonMsgBean) adapter.getData().get(position));
        }
    }

    public void toTop(CommonMsgBean commonMsgBean) {
        // An order of 0 is sent as the current time in milliseconds, and any nonzero order is sent
        // as 0, so repeated taps switch between the two states.
        UserFulHelper.toTop(commonMsgBean.getId(), commonMsgBean.getContent(), commonMsgBean.getCmOrder() == 0L ? System.currentTimeMillis() : 0L).subscribe(new ImBaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                CpsToast.success(UsefulExpressions.this, s).show();
                // Besides posting the refresh event, it also reloads page 1 directly.
                LiveEventBus.get("refreshData", Integer.class).post(1);
                page = 1;
                userFul(page);
            }

            @Override
            public void onError(String message) {
                CpsToast.warning(UsefulExpressions.this, message).show();
            }
        });
    }

    private void jumpToEdit(View view, CommonMsgBean item) {
        // Opens the add screen through the router with type 1, passing the item's id and content
        // so that screen can edit the entry.
        ARouter.getInstance().build("/uikit/android/AddUsefulExpressions")
                .withInt("id", item.getId())
                .withInt("type", 1)
                .withString("content", item.getContent())
                .navigation();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Tracing starts before `super.onCreate` so the whole creation is measured, and the end
        // mark is set after it.
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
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
        // The start is reported before `super.onStart`, and the end mark is set once it returns.
        QAPMApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // The stop is reported before the base class handles `onStop`.
        QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    public void openView() {
    }
}
