/*
 * Shows a list of featured items from FeaturedDialogViewModel and lets the user start a
 * consultation session from it. initView attaches the view model's adapter and a footer, initData
 * asks the view model for data, and initListener wires the controls and pushes each showLives
 * emission into the adapter. The consult button checks that data has loaded and that the user is
 * logged in, then records analytics and asks the view model to create the session. The five
 * routing fields, filled by the generated injector when it runs, feed both the session parameters
 * and the analytics scene values.
 */
package com.renmerio.module_v2_home.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renmerio.canalysis.CpsAnalysis;
import com.renmerio.canalysis.http.AnalysisBaseObserver;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.activity.DggComBaseActivity;
import com.renmerio.lib_common.analysis.CpsAnalysisHelp;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.LoadingTools;
import com.renmerio.lib_common.utils.NoDoubleClickUtils;
import com.renmerio.module_v2_home.R;
import com.renmerio.module_v2_home.databinding.ActivityHomeFeaturedDialogBinding;
import com.renmerio.module_v2_home.ui.viewmodel.FeaturedDialogViewModel;
import com.renmerio.service.ChipsProviderFactory;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.HashMap;

/**
 * 首页精选弹窗
 */
public class FeaturedDialogActivity extends DggComBaseActivity<ActivityHomeFeaturedDialogBinding, FeaturedDialogViewModel> {

    // 跳转参数
    String productType = "PRO_CLASS_TYPE_SERVICE";
    /**
     * These defaults stay in effect for any key the launching intent does not supply.
     */
    String firstTypeCode = "FL20211129185009";  // 一级分类
    String firstTypeName = "";
    String secondTypeCode = "FL20211129185010"; // 二级分类
    String secondTypeName = "公司注册";


    @Override
    protected void initView() {
        viewDataBinding.recyclerBody.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.recyclerBody.setAdapter(viewModel.featuredAdapter);
        // Keeps the footer visible even while the list is empty, before showLives has delivered
        // data.
        viewModel.featuredAdapter.setFooterWithEmptyEnable(true);
        viewModel.featuredAdapter.setFooterView(getFooter());

        // The title shows the injected secondTypeName, or "公司注册" when none was passed.
        viewDataBinding.tvClassName.setText(secondTypeName);
    }

    /**
     * The footer is inflated against the RecyclerView so it gets that parent's layout params.
     * attachToRoot is false because the adapter adds the view itself.
     */
    private View getFooter() {
        return LayoutInflater.from(this).inflate(R.layout.item_footer_home_featured, viewDataBinding.recyclerBody, false);
    }

    @Override
    protected void initData() {
        viewModel.getNewData();
    }

    @Override
    protected void initListener() {
        // The double-click check drops rapid repeat taps, so a burst of taps cannot start several
        // sessions.
        viewDataBinding.shadowConsult.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }

            // A null value means showLives has not posted anything yet, so there are no city or
            // industry choices to send.
            if (viewModel.showLives.getValue() == null) {
                CpsToastUtils.showWarning("数据异常，请刷新后重试");
            } else if (CpsUserHelper.isLogin()) {
                createSession();
            } else {
                // Without a login, the login flow opens, and its callback continues to
                // createSession once it reports back.
                ChipsProviderFactory.getLoginProvider().navigation2Login(this, entity -> {
                    createSession();
                });
            }
        });
        viewDataBinding.imageBack.setOnClickListener(view -> onBackPressed());
        viewDataBinding.vTop.setOnClickListener(view -> onBackPressed());

        // Each emission replaces the adapter's whole list rather than appending to it.
        viewModel.showLives.observe(this, list -> viewModel.featuredAdapter.setNewInstance(list));
    }

    /**
     * 创建会话
     */
    private void createSession() {
        // 会话业务内容信息（IM-业务参数）
        HashMap<String, Object> pageMap = new HashMap<>(10);
        // The city name and code, industry and business address come from the selections currently
        // held by the adapter.
        pageMap.put("cityName", viewModel.featuredAdapter.getSelectCity().getName());
        pageMap.put("cityCode", viewModel.featuredAdapter.getSelectCity().getCode());
        pageMap.put("industry", viewModel.featuredAdapter.getIndustry());
        pageMap.put("businessAddress", viewModel.featuredAdapter.getBusinessAddress());
        pageMap.put("productType", productType);
        pageMap.put("firstTypeCode", firstTypeCode);
        pageMap.put("firstTypeName", firstTypeName);
        pageMap.put("secondTypeCode", secondTypeCode);
        pageMap.put("secondTypeName", secondTypeName);

        // 埋点上传-场景值
        HashMap<String, Object> analysisMap = new HashMap<>(4);
        // Scene values sent with the client click event. The same map is then passed to the
        // backend event and on to the view model's createSession.
        analysisMap.put("consult_type_sp", "IM");
        analysisMap.put("content_type_sp", "首页精选弹窗");
        analysisMap.put("scene_id_sp", "app-ghsdgye-01");
        analysisMap.put("content_level_1_sp", firstTypeName);
        analysisMap.put("content_level_1_code_sp", firstTypeCode);
        analysisMap.put("content_level_2_sp", secondTypeName);
        analysisMap.put("content_level_2_code_sp", secondTypeCode);
        // The click event is recorded on the client before the backend tracking request starts.
        CpsAnalysisHelp.track("SPD001007", "p_IMClick", analysisMap, true);

        // The loading indicator is shown before the backend tracking call. Whichever callback
        // fires then hands off to the view model.
        LoadingTools.getInstance().show();
        // 调用埋点接口，成功或失败都继续创建会话
        CpsAnalysis.trackEventBackEndCode("SPD001008", "p_reResult", analysisMap, new AnalysisBaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                // Both maps are passed on unchanged, so the session carries the same scene values
                // that were tracked.
                viewModel.createSession(analysisMap, pageMap);
            }

            @Override
            public void onError(String msg) {
                viewModel.createSession(analysisMap, pageMap);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_featured_dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the superclass's creation work falls inside the
        // traced span.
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
        // The application state monitor is told about the start before super.onStart, and about
        // the stop below before super.onStop.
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
