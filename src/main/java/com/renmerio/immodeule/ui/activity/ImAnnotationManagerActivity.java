/*
 * Shows the user's custom tags as a paged list fetched from the server, and lets the user add,
 * edit or delete them. Pull-to-refresh and load-more both go through userFul with the shared page
 * counter. Each response either replaces the list (page 1) or is appended to it, in the same
 * backing list the adapter holds. Deleting goes through a confirmation dialog, then a server call,
 * then a "refreshtags" event; this activity observes that event itself and reloads from page 1.
 * initPage creates mAdapter after initTitleBar has already scheduled a delayed refresh, so the
 * response handlers rely on the adapter existing by the time they run.
 */
package com.renmerio.immodeule.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.UserTagBean;
import com.renmerio.im.basesdk.http.HttpManager;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.api.AnotationApi;
import com.renmerio.immodeule.base.BaseViewModel;
import com.renmerio.immodeule.base.ImBaseActivity;
import com.renmerio.immodeule.databinding.ImActivityAnnotationManagerBinding;
import com.renmerio.immodeule.ui.adapter.ImAnnotationManagerAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ImAnnotationManagerActivity extends ImBaseActivity<ImActivityAnnotationManagerBinding, BaseViewModel> implements OnItemChildClickListener {

    private ImAnnotationManagerAdapter mAdapter;
    /**
     * Backing list shared with the adapter; it is cleared when a page-1 response arrives and
     * appended to for later pages.
     */
    private        List<UserTagBean> tagMetadataBeans = new ArrayList<>();
    /**
     * One-based number of the page last requested; it is advanced before a load-more request and
     * rolled back if that request fails.
     */
    private int    page                               = 1;
    /**
     * Sent as the content query parameter on every page request; this class never reassigns it.
     */
    private String content                            = "";
    /**
     * Placeholder the adapter shows when the list ends up empty; tapping it starts a new refresh.
     */
    private View   setEmptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.im_activity_annotation_manager;
    }

    @Override
    protected void initView() {
        initTitleBar();
        initPage();
        initEvent();
    }

    private void initTitleBar() {
        // Inflated without a parent so it can be handed to the adapter later; its emptyLoad text
        // is hidden.
        setEmptyView = LayoutInflater.from(this).inflate(R.layout.im_layout_empty, null, false);
        TextView emptyLoad = setEmptyView.findViewById(R.id.emptyLoad);
        emptyLoad.setVisibility(View.GONE);
        setEmptyView.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            binding.smartLayout.autoRefresh(20);
        });


        binding.dggTitleBar.bind.tvTitleBarName.setText("自定义标签管理");
        binding.dggTitleBar.bind.tvRight.setText("新增");
        binding.dggTitleBar.bind.tvRight.setVisibility(View.VISIBLE);

        // Load-more stays off until a response brings enough items to suggest another page;
        // onSuccess switches it on.
        binding.smartLayout.setEnableOverScrollBounce(true);
        binding.smartLayout.setEnableLoadMore(false);
        binding.smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response handler clear the list instead of appending.
                page = 1;
                userFul(page);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; onError steps it back if the request
                // fails.
                page++;
                userFul(page);
            }
        });
        // The first load is a refresh started after 20 ms, which also shows the refresh header.
        binding.smartLayout.autoRefresh(20);

    }

    private void initPage() {
        mAdapter = new ImAnnotationManagerAdapter(tagMetadataBeans);
        binding.rvAnnotationManager.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAnnotationManager.setAdapter(mAdapter);

        // The right-hand title button opens the add screen; the QAPM and Tracker calls only record
        // the click.
        binding.dggTitleBar.bind.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                startActivity(new Intent(ImAnnotationManagerActivity.this, ImAddOrEditAnotationActivity.class));
                QAPMActionInstrumentation.onClickEventExit();
            }
        });

        // Only these two child views are reported to onItemChildClick.
        mAdapter.addChildClickViewIds(R.id.tv_delete, R.id.tv_edit);
        mAdapter.setOnItemChildClickListener(this);
    }

    private void initEvent() {
        // Any "refreshtags" post, whether from delete here or from another screen, reloads from
        // page 1 while this activity's lifecycle is active.
        LiveEventBus.get("refreshtags", Integer.class).observe(this, integer -> {
            page = 1;
            userFul(page);
        });
    }


    /**
     * Requests one page of 20 tags asynchronously; the callbacks use the page parameter, not the
     * field, to decide between refresh and load-more handling.
     */
    public void userFul(int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNumber", String.valueOf(page));
        map.put("pageSize", String.valueOf(20));
        map.put("content", content);
        HttpManager
                .get()
                .create(AnotationApi.class)
                .queryListUserTags(map)
                .subscribe(new ImBaseObserver<List<UserTagBean>>() {
                    @Override
                    public void onSuccess(List<UserTagBean> list) {
                        // A page-1 response ends the refresh and discards old items; any other
                        // page ends the load-more.
                        if (page == 1) {
                            binding.smartLayout.finishRefresh();
                            tagMetadataBeans.clear();
                        } else {
                            binding.smartLayout.finishLoadMore();
                        }
                        // A short page marks the end of data. For example, 7 items stop further
                        // loading, while 20 items re-enable load-more.
                        if (list.size() < 10) {
                            binding.smartLayout.setNoMoreData(true);
                        } else {
                            binding.smartLayout.setNoMoreData(false);
                            binding.smartLayout.setEnableLoadMore(true);
                        }
                        // The items are appended before the empty check, so the empty view appears
                        // only when nothing at all has been loaded.
                        tagMetadataBeans.addAll(list);
                        if (tagMetadataBeans.isEmpty()) {
                            mAdapter.setEmptyView(setEmptyView);
                        } else {
                            mAdapter.removeEmptyView();
                        }
                        mAdapter.setList(tagMetadataBeans);
                    }

                    @Override
                    public void onError(String s) {
                        // On a failed load-more, the field is set back to the page before the one
                        // requested. For example, if page 3 fails, the field becomes 2 and the
                        // next pull-up asks for page 3 again.
                        if (page == 1) {
                            binding.smartLayout.finishRefresh();
                        } else {
                            binding.smartLayout.finishLoadMore();
                            ImAnnotationManagerActivity.this.page = page - 1;
                        }
                        // Items already shown stay in place; the empty view is set only when there
                        // is nothing to show.
                        if (tagMetadataBeans.isEmpty()) {
                            mAdapter.setEmptyView(setEmptyView);
                        }
                    }
                });
    }

    /**
     * Deletes the tag on the server by its id. On success it also removes the tag from the ChipsIM
     * service, shows the server's message and posts "refreshtags", which reloads the list through
     * initEvent. On failure it only shows the message.
     */
    public void delete(UserTagBean msgBean) {

        HashMap<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(msgBean.getId()));
        HttpManager
                .get()
                .create(AnotationApi.class)
                .deleteUserTag(map)
                .subscribe(new ImBaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        ChipsIM.getService().deleteUserTagBean(msgBean);
                        CpsToastUtils.showNormal(s);
                        LiveEventBus.get("refreshtags", Integer.class).post(1);
                    }

                    @Override
                    public void onError(String s) {
                        CpsToastUtils.showNormal(s);
                    }
                });

    }


    /**
     * The position i indexes the adapter's data, which is the same list as tagMetadataBeans.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int i) {
        if (view.getId() == R.id.tv_delete) {
            noticeWindow(view, (UserTagBean) adapter.getData().get(i));

        } else if (view.getId() == R.id.tv_edit) {
            jumpToEdit(view, (UserTagBean) adapter.getData().get(i));
        }
    }

    /**
     * Asks for confirmation first; delete runs only when the user confirms, and the dialog closes
     * once the request has been sent.
     */
    public void noticeWindow(View v, UserTagBean tagMetadataBean) {
        WarmDialog.init(v.getContext(), "确定删除此标签吗？", "删除后的自定义标签将不再展示",
                new WarmDialog.ConfirmClickListener() {
                    @Override
                    public void confirmClick(WarmDialog dialog) {
                        delete(tagMetadataBean);
                        dialog.dismiss();
                    }
                }).show();

    }


    /**
     * Opens the add/edit route with the tag's id and current text as string extras.
     */
    private void jumpToEdit(View v, UserTagBean tagMetadataBean) {
        ARouter.getInstance()
                .build("/uikit/android/AddOrEditAnotation")
                .withString("id", String.valueOf(tagMetadataBean.getId()))
                .withString("name", tagMetadataBean.getContent())
                .navigation();
    }

    /**
     * The lifecycle and key overrides below wrap the superclass calls with QAPM performance
     * tracing and do not change behaviour.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent event) {
        QAPMActionInstrumentation.onKeyDownAction(i, getClass().getName());
        return super.onKeyDown(i, event);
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
