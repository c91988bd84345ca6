/*
 * Runs the live search screen, which shows the stored search history and sends queries to the
 * search result route. A query comes either from the keyboard's search action or from a tap on a
 * history entry. Each query is added to LiveSearchHistoryHelp, and the history list is rebuilt 800
 * ms later. The list is also rebuilt on a "refreshSearchRecord" bus event and after clearing. The
 * lifecycle overrides wrap the superclass calls with QAPM instrumentation.
 */
package com.lib.module_live.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.activity.DggComBaseActivity;
import com.renmerio.lib_common.utils.StringUtil;
import com.renmerio.lib_common.widget.CpsEmptyView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lib.module_live.R;
import com.lib.module_live.databinding.ActivityLiveSearchRecordBinding;
import com.lib.module_live.util.LiveSearchHistoryHelp;
import com.lib.module_live.viewmodel.LiveSearchRecordViewModel;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import net.altenex.dggrouter.DGGRouter;

public class LiveSearchRecordActivity extends DggComBaseActivity<ActivityLiveSearchRecordBinding, LiveSearchRecordViewModel> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QAPMTraceEngine.startTracing(this.getClass().getName());

        super.onCreate(savedInstanceState);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        QAPMActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {

        QAPMAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();

    }

    @Override
    protected void onResume() {

        QAPMAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();

        QAPMAppInstrumentation.activityResumeEndIns();

    }

    @Override
    protected void onStart() {
        QAPMApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();


    }

    @Override
    protected void onStop() {

        QAPMApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_search_record;
    }

    @Override
    protected void initData() {
        // Fills the history adapter when the screen opens, and the empty view covers the case of
        // no history.
        viewModel.createLiveSearchHistoryData();
    }

    @Override
    protected void initView() {
        viewDataBinding.setSearchViewModel(viewModel);
        viewDataBinding.setSearchActivity(this);

        viewModel.liveSearchHistoryAdapter.setEmptyView(CpsEmptyView.init(this)
                .setEmptyTxt("暂无搜索历史")
                .setEmptyImage(R.mipmap.live_search_no_data)
                .setVisibilityLoadTxt());
    }

    @Override
    protected void initListener() {
        // Only the IME search action is handled. Empty trimmed input shows a warning and returns
        // true, which consumes the action. A valid search falls through to return false, so
        // default editor handling still runs.
        viewDataBinding.liveSearchEdit.setOnEditorActionListener((v, actionId, event) -> {
            //判断是否是“搜索”键
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String searchContent = viewDataBinding.liveSearchEdit.getText().toString().trim();
                if (StringUtil.isEmpty(searchContent)) {
                    CpsToastUtils.showWarning("请输入搜索关键词！");
                    return true;
                }
                // The trimmed text is passed to the result screen under the key searchContent
                // before it is recorded in history.
                DGGRouter.getInstance().build("/lives/android/liveSearchResult").withString("searchContent", searchContent).navigation();
                LiveSearchHistoryHelp.init().addHistory(searchContent);
                // The history list is rebuilt on the main thread 800 ms after the query is added,
                // rather than at once.
                new Handler(Looper.getMainLooper()).postDelayed(() -> viewModel.createLiveSearchHistoryData(), 800L);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // 强制隐藏键盘
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
            }
            return false;
        });

        viewDataBinding.cancelBtn.setOnClickListener(v -> finish());

        viewModel.liveSearchHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            // A tapped history entry follows the same path as a typed query, but its text is used
            // as stored, with no trim or empty check.
            DGGRouter.getInstance().build("/lives/android/liveSearchResult").withString("searchContent", viewModel.liveSearchHistoryAdapter.getData().get(position)).navigation();
            LiveSearchHistoryHelp.init().addHistory(viewModel.liveSearchHistoryAdapter.getData().get(position));
            new Handler(Looper.getMainLooper()).postDelayed(() -> viewModel.createLiveSearchHistoryData(), 800L);
        });

        // The event's Boolean value is ignored, so any post reloads the history list.
        LiveEventBus.get("refreshSearchRecord", Boolean.class).observe(this, aBoolean -> viewModel.createLiveSearchHistoryData());
    }

    /**
     * Public so that the bound layout can call it, since the activity is set on the binding. It
     * clears the stored history first and then rebuilds the list, so the empty view appears.
     */
    public void cleanHistorySearch() {
        LiveSearchHistoryHelp.init().cleanHistorySearch();
        viewModel.createLiveSearchHistoryData();
    }
}
