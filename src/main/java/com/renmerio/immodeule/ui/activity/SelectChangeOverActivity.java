/*
 * Lets the user pick a person to hand the current group chat over to, from either a stored recent
 * list or a server search. While the search box is empty, it shows the current user's recent
 * picks, which are kept as JSON in MMKV. Typing runs a paged keyword search whose results appear
 * in a pull-to-refresh list. The fields page, dataList and requestSeq are shared by the text
 * watcher, the refresh and load-more callbacks and the response handlers. Picking an item from
 * either list first records it in the recent list and then sends the handover request; the screen
 * closes only when that request succeeds.
 */
package com.renmerio.immodeule.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.http.DggIMHttp;
import com.renmerio.im.basesdk.http.HttpManager;
import com.renmerio.im.basesdk.http.IMNetCheck;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.im.basesdk.http.ImObserver;
import com.renmerio.im.basesdk.http.SDKUtil;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.api.ChatApi;
import com.renmerio.immodeule.base.BaseViewModel;
import com.renmerio.immodeule.base.ImBaseActivity;
import com.renmerio.immodeule.bean.ChangeOverBean;
import com.renmerio.immodeule.bean.ChangeOverInfoBean;
import com.renmerio.immodeule.databinding.ImActivitySelectChangeoverBinding;
import com.renmerio.immodeule.ui.adapter.SelectChangeOverAdapter;
import com.renmerio.immodeule.ui.view.SelectChangeOverHeadView;
import com.renmerio.immodeule.util.TextWatcherListener;
import com.renmerio.imuikit.utils.CommonUtils;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.altenex.net.exception.ErrorInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * overAdapter holds server search results and overAdapter1 holds the recent list. The views
 * smartLayout and recyclerView are toggled so that only one of the two lists is visible at a time.
 */
public class SelectChangeOverActivity extends ImBaseActivity<ImActivitySelectChangeoverBinding, BaseViewModel> {
    private SelectChangeOverAdapter overAdapter;
    private View setEmptyView;
    private TextView textView;
    private View setEmptyView1;
    private TextView textView1;
    private SelectChangeOverAdapter overAdapter1;

    @Override
    protected int getLayoutId() {
        return R.layout.im_activity_select_changeover;
    }

    @Override
    protected void initView() {
        // The group being handed over; changeOver sends this value unchanged as the groupId
        // parameter.
        groupId = getIntent().getStringExtra("groupId");
        binding.dggTitleBar.bind.tvTitleBarName.setText("选择转接人");
        overAdapter = new SelectChangeOverAdapter();
        overAdapter1 = new SelectChangeOverAdapter();
        binding.recyclerViewContact.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewContact.setAdapter(overAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(overAdapter1);
        // Each adapter gets its own inflated empty view, because one View instance cannot sit
        // under two parents.
        setEmptyView1 = LayoutInflater.from(this).inflate(R.layout.cp_empty_search, null);
        setEmptyView = LayoutInflater.from(this).inflate(R.layout.cp_empty_search, null);
        textView = setEmptyView.findViewById(R.id.tv_message);
        textView.setText("暂无数据");
        textView1 = setEmptyView1.findViewById(R.id.tv_message);
        textView1.setText("暂无数据");
        initDefaultData();
        // Every text change starts a new request from page 1, and clearing the box switches back
        // to the recent list. Rapid typing sends many requests, and requestSeq makes sure only the
        // newest one is applied.
        binding.searchET.addTextChangedListener(new TextWatcherListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String text = s.toString();
                if (text.length() > 0) {
                    page = 1;
                    getInfo(text);
                } else {
                    initDefaultData();
                }
            }
        });

        // Returning true consumes every editor action, so the keyboard's action key does nothing;
        // searching is driven by the text watcher alone.
        binding.searchET.setOnEditorActionListener((v, actionId, event) -> true);

        overAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ChangeOverInfoBean infoBean = (ChangeOverInfoBean) adapter.getData().get(position);
                saveData(infoBean);
            }
        });


        // Refresh and load-more both reuse the current box text. Load-more advances page before
        // requesting, and the error path steps it back.
        binding.smartLayout.setEnableLoadMore(true);
        binding.smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getInfo(binding.searchET.getText().toString());
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getInfo(binding.searchET.getText().toString());
            }
        });

    }

    private void initDefaultData() {
        // Bumping the counter here invalidates any search still in flight. For example, type "a"
        // (seq 1) and then clear the box (seq 2); when seq 1's reply arrives, 1 != 2, so it cannot
        // bring the search list back.
        requestSeq++;
        binding.smartLayout.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        // The stored map is keyed by user id, and each value is the JSON array that saveData
        // writes for that user.
        HashMap<String, String> objectFromMMKV = CpsMMKVHelper.with().getObject("ChangeOver", HashMap.class);
        if (objectFromMMKV == null || objectFromMMKV.isEmpty() || !objectFromMMKV.containsKey(ChipsIMSDK.getUserId())) {
            overAdapter1.setEmptyView(setEmptyView);
        } else {
            List<ChangeOverInfoBean> changeOverInfos = getDataList(objectFromMMKV.get(ChipsIMSDK.getUserId()));
            if (!CommonUtils.isEmpty(changeOverInfos)) {
                // Removing old headers first keeps repeated calls, which happen each time the box
                // is cleared, from stacking several headers.
                overAdapter1.removeAllHeaderView();
                SelectChangeOverHeadView overHeadView = new SelectChangeOverHeadView(this);
                overAdapter1.setHeaderView(overHeadView);
                // Sorts using ChangeOverInfoBean's own compareTo order.
                Collections.sort(changeOverInfos);
                overAdapter1.setList(changeOverInfos);
            } else {
                overAdapter1.setEmptyView(setEmptyView);
            }
        }
        // Set again on every call; each call replaces the listener set before.
        overAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ChangeOverInfoBean infoBean = (ChangeOverInfoBean) adapter.getData().get(position);
                saveData(infoBean);
            }
        });
    }


    /**
     * A one-based page number, sent to the server as "start".
     */
    private int page = 1;
    /**
     * Accumulates every page of the current search; it is emptied only when a page-1 reply is
     * applied.
     */
    private List<ChangeOverInfoBean> dataList = new ArrayList<>();
    /**
     * Identifies the latest search request; responses of older ones are ignored.
     */
    private int requestSeq;

    /**
     * The page and sequence are captured at call time because both fields may change before the
     * reply arrives.
     */
    private void getInfo(String text) {
        final int requestPage = page;
        final int seq = ++requestSeq;
        HashMap<String, String> map = new HashMap<>();
        map.put("keyWords", text);
        map.put("start", String.valueOf(page));
        // Page size 20; load-more treats a shorter page as the last one.
        map.put("limit", String.valueOf(20));

        HttpManager.get().create(SDKUtil.baseImbusinessUrl, ChatApi.class)
                .getMchUserInfo(map)
                .map(IMNetCheck::check)
                .subscribe(new ImObserver<ChangeOverBean>(this) {
                    @Override
                    public void onNext(ChangeOverBean changeOverBean) {
                        // A stale reply changes no list or visibility; it only ends the load-more
                        // indicator it started.
                        if (seq != requestSeq) {
                            // A dropped load-more still ends its own indicator.
                            if (requestPage != 1) {
                                binding.smartLayout.finishLoadMore();
                            }
                            return;
                        }
                        // A non-empty first page switches to the search list; an empty one leaves
                        // visibility as it was.
                        if (requestPage == 1) {
                            if (!changeOverBean.getRecords().isEmpty()) {
                                binding.smartLayout.setVisibility(View.VISIBLE);
                                binding.recyclerView.setVisibility(View.GONE);
                            }
                            binding.smartLayout.finishRefresh();
                            dataList.clear();
                            // Clears the previous keyword's no-more-data flag so load-more works
                            // again.
                            binding.smartLayout.setNoMoreData(false);
                        } else {
                            binding.smartLayout.finishLoadMore();
                            // Example: a page that returns 12 records (12 < 20) marks the end, so
                            // no further load-more is offered.
                            if (changeOverBean.getRecords().size() < 20) {
                                binding.smartLayout.setNoMoreData(true);
                            }
                        }
                        dataList.addAll(changeOverBean.getRecords());
                        // The empty view shows only when no page has produced any records.
                        if (dataList.isEmpty()) {
                            overAdapter.setEmptyView(setEmptyView1);
                        }
                        overAdapter.setList(dataList);
                    }

                    @Override
                    public void doErrorAction(ErrorInfo errorInfo) {
                        // The toast appears even for a stale request, because it runs before the
                        // sequence check.
                        CpsToastUtils.showNormal(errorInfo.getMessage());
                        if (seq != requestSeq) {
                            if (requestPage != 1) {
                                binding.smartLayout.finishLoadMore();
                            }
                            return;
                        }
                        if (requestPage == 1) {
                            binding.smartLayout.finishRefresh();
                        } else {
                            binding.smartLayout.finishLoadMore();
                            // Steps back so the next load-more retries the same page. Example:
                            // page 2 becomes 3 on load-more; if that fails it returns to 2, and
                            // the next attempt asks for 3 again.
                            page--;
                        }
                        if (dataList.isEmpty()) {
                            binding.smartLayout.setVisibility(View.VISIBLE);
                            binding.recyclerView.setVisibility(View.GONE);
                            // The error message replaces the "暂无数据" text in the search empty view,
                            // and that text stays replaced for later empty results.
                            if (!TextUtils.isEmpty(errorInfo.getMessage())) {
                                textView1.setText(errorInfo.getMessage());
                            }
                            overAdapter.setEmptyView(setEmptyView1);
                        }
                    }
                });

    }


    private String getJson(List<ChangeOverInfoBean> dataList) {
        Gson gson = new Gson();
        String json = gson.toJson(dataList);
        return json;
    }

    /**
     * Parses the JSON written by getJson back into a typed list; the TypeToken keeps the element
     * type that Gson needs.
     */
    private List<ChangeOverInfoBean> getDataList(String json) {
        Gson gson = new Gson();
        List<ChangeOverInfoBean> dataList = gson.fromJson(json, new TypeToken<List<ChangeOverInfoBean>>() {
        }.getType());
        return dataList;
    }

    // Remembers the picked person in the current user's recent list, then hands the chat over
    private void saveData(ChangeOverInfoBean infoBean) {
        // Stamps the pick time on the bean that gets stored.
        infoBean.setCreatTime(System.currentTimeMillis());
        HashMap<String, String> objectFromMMKV = CpsMMKVHelper.with().getObject("ChangeOver", HashMap.class);
        if (objectFromMMKV != null && !objectFromMMKV.isEmpty() && objectFromMMKV.containsKey(ChipsIMSDK.getUserId())) {
            List<ChangeOverInfoBean> changeOverInfos = getDataList(objectFromMMKV.get(ChipsIMSDK.getUserId()));
            // contains and indexOf rely on ChangeOverInfoBean's equals. An equal entry is
            // overwritten by the new bean with its new time; otherwise the bean is appended.
            if (changeOverInfos.contains(infoBean)) {
                int i = changeOverInfos.indexOf(infoBean);
                changeOverInfos.set(i, infoBean);
            } else {
                changeOverInfos.add(infoBean);
            }
            objectFromMMKV.put(ChipsIMSDK.getUserId(), getJson(changeOverInfos));
        } else {
            // No entry for this user yet, so the list starts with just this pick; the map itself
            // is created when nothing was stored at all.
            List<ChangeOverInfoBean> changeOverInfos = new ArrayList<>();
            changeOverInfos.add(infoBean);
            if (objectFromMMKV == null) {
                objectFromMMKV = new HashMap<>();
            }
            objectFromMMKV.put(ChipsIMSDK.getUserId(), getJson(changeOverInfos));
        }
        // The whole map is written back, and the handover request is then sent; the pick stays
        // saved even if the handover fails.
        CpsMMKVHelper.with().putObject("ChangeOver", objectFromMMKV);
        changeOver(infoBean.getName(), infoBean.getId());
    }

    private String groupId;

    /**
     * Shows a loading dialog for the request. On success it dismisses the dialog, shows a toast
     * and closes the screen; on error it dismisses and shows the message, leaving the user on this
     * screen to pick again.
     */
    public void changeOver(String plannerName, String plannerId) {
        final CpsLoadingDialog dialog = new CpsLoadingDialog(this);
        dialog.show("转接中请稍后", false);
        HashMap<String, String> params = new HashMap<>();
        params.put("groupId", groupId);
        params.put("plannerName", plannerName);
        params.put("plannerId", plannerId);
        DggIMHttp.changeOver(params).subscribe(new ImBaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                dialog.dismiss();
                CpsToastUtils.showNormal("转接成功");
                SelectChangeOverActivity.this.finish();
            }

            @Override
            public void onError(String errorInfo) {
                dialog.dismiss();
                CpsToastUtils.showNormal(errorInfo);
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate and is closed after it, so the trace covers the
        // base class's creation work.
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    /**
     * This and the lifecycle overrides below only report events to the QAPM monitor and otherwise
     * defer to the superclass.
     */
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
