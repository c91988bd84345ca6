/*
 * Search result screen that shows the key it was launched with and offers three actions: go back,
 * reopen search with the current text, or jump to product classification. Setup records a browse
 * event and clears the product provider's search-result tag. The classify button sets that tag
 * again before opening classification. Each resume reports a page view.
 */
package com.dalmevia.flutter.reform.page.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import com.renmerio.base.page.LyBaseActivity;
import com.renmerio.lib_common.adapter.SimpleFragmentPageAdapter;
import com.renmerio.lib_common.utils.EventTrackingUtils;
import com.renmerio.lib_common.utils.NoDoubleClickUtils;
import com.renmerio.service.ChipsProviderFactory;
import com.renmerio.service.product.ProductProvider;
import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.databinding.ActivitySearchResultBinding;
import com.dalmevia.flutter.reform.page.activity.viewModel.SearchResultViewModel;
import com.dalmevia.flutter.reform.tools.BuryingPointTools;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import me.jessyan.autosize.internal.CancelAdapt;

public class SearchResultActivity extends LyBaseActivity<ActivitySearchResultBinding, SearchResultViewModel> implements CancelAdapt {
    /**
     * Set by the autowired injector from the searchKey extra; it stays null when the extra is
     * absent.
     */
    String searchKey;

    private SimpleFragmentPageAdapter pageAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void initView() {
        // Writes the injected key back into the intent, so later reads of the extra see the same
        // value.
        getIntent().putExtra("searchKey", searchKey);
        viewDataBinding.tvSearch.setText(searchKey);

        new BuryingPointTools().searchResultBrowse();
        ChipsProviderFactory.getProductProvider().clearSearchResultTag();
    }

    @Override
    protected void initListener() {
        // Each listener ignores a tap that NoDoubleClickUtils reports as a double click.
        viewDataBinding.imageBack.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            onBackPressed();
        });
        viewDataBinding.tvSearch.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // Search opens with the text currently shown, and this screen finishes rather than
            // staying beneath it.
            ChipsProviderFactory.getProductProvider().openSearch(viewDataBinding.tvSearch.getText().toString());
            finish();
        });

        viewDataBinding.tvClassify.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            ProductProvider productProvider = ChipsProviderFactory.getProductProvider();
            // The tag is set before classification opens; initView clears it again when this
            // screen is set up.
            productProvider.setSearchResultTag();
            productProvider.openProductClassifyWithSingleTask();
        });
    }

    @Override
    protected void initData() {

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
        // A page view is reported on every resume, after the base class resume, so returning to
        // this screen counts again.
        EventTrackingUtils.viewPage("SPP000285");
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
