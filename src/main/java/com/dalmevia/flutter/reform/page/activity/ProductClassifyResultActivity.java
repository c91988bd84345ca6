/*
 * Classification result screen for one class code. It switches between a transaction-result
 * fragment and a server-result fragment whenever its view model posts a tag. Launch extras set
 * trade, classCode and parameter, and a JSON parameter overrides the first two; unusable JSON
 * closes the screen with an error toast. A search started from here returns a searchKey that is
 * forwarded to every fragment and echoed into the search box. The lifecycle hooks report timing to
 * the QAPM monitor.
 */
package com.dalmevia.flutter.reform.page.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.renmerio.base.page.LyBaseActivity;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.utils.DataDictionaryTools;
import com.renmerio.service.ChipsProviderFactory;
import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.ReformConstant;
import com.dalmevia.flutter.reform.databinding.ActivityProductClassifyResultBinding;
import com.dalmevia.flutter.reform.page.activity.viewModel.ProductClassifyResultViewModel;
import com.dalmevia.flutter.reform.page.fragment.ServerResultV2Fragment;
import com.dalmevia.flutter.reform.page.fragment.TransactionResultFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CancelAdapt;

public class ProductClassifyResultActivity extends LyBaseActivity<ActivityProductClassifyResultBinding, ProductClassifyResultViewModel> implements CancelAdapt {
    /**
     * These fields are package-private so the autowired injector in this package can assign them
     * from launch extras. The initial values remain when an extra is absent.
     */
    boolean trade = false;
    String classCode = "";
    String parameter = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_classify_result;
    }

    @Override
    protected void initView() {
        // A non-empty parameter takes precedence over the separate extras and must be a JSON
        // object holding both keys. For example, {"trade":true,"classCode":"A1"} yields trade=true
        // and classCode="A1".
        if (!TextUtils.isEmpty(parameter)) {
            Gson gson = new Gson();
            Map<String, Object> map;
            try {
                // Malformed JSON throws and is mapped to null, so it ends at the same error toast
                // as a JSON null.
                map = gson.fromJson(parameter, new TypeToken<Map<String, Object>>() {
                }.getType());
            } catch (Exception e) {
                map = null;
            }
            if (map == null) {
                CpsToastUtils.showError("配置参数异常,数据模型转换失败");
                finish();
                return;
            }
            if (!map.containsKey("trade")) {
                CpsToastUtils.showError("配置参数异常，无 trade 字段");
                finish();
                return;
            }
            if (!map.containsKey("classCode")) {
                CpsToastUtils.showError("配置参数异常，无 classCode 字段");
                finish();
                return;
            }
            // Gson maps JSON booleans to Boolean and numbers to Double. A string "true", a null
            // trade (unboxing) or a numeric classCode therefore throws here and takes the error
            // path.
            try {
                trade = (boolean) (map.get("trade"));
                classCode = (String) (map.get("classCode"));
            } catch (Exception e) {
                CpsToastUtils.showError("配置参数异常,数据模型转换失败");
                finish();
                return;
            }
        }

        viewModel.setTrade(trade);
        // Writes the resolved class code back into the launch intent, so later reads of that extra
        // see the value chosen above.
        getIntent().putExtra("classCode", classCode);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        try {
            super.onSaveInstanceState(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides every attached fragment, then shows the one registered under tag, or creates one and
     * adds it into container id, all in one transaction. A tag containing the
     * TransactionResultFragment class name gets that fragment, built with classCode and a flag
     * telling whether classCode equals the dictionary's companyCode entry. Any other tag gets a
     * ServerResultV2Fragment. Exceptions are printed, and nothing is committed if one is thrown
     * before the commit.
     */
    public void showFragment(String tag, FragmentManager fragmentManager, int id) {
        try {
            Fragment findFragment;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            List<Fragment> fragments = fragmentManager.getFragments();
            for (Fragment fragment : fragments) {
                ft.hide(fragment);
            }
            findFragment = fragmentManager.findFragmentByTag(tag);
            if (findFragment != null) {
                ft.show(findFragment);
            } else {
                if (tag.contains(TransactionResultFragment.class.getName())) {
                    findFragment = TransactionResultFragment.getInstance(classCode, DataDictionaryTools.getInstance().getCode("companyCode").equals(classCode));
                } else {
                    findFragment = ServerResultV2Fragment.getInstance(classCode);
                }
                ft.add(id, findFragment, tag);
            }
            // commitAllowingStateLoss lets the switch run even after state was saved, though such
            // a change may be lost on restore.
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initListener() {
        viewDataBinding.imageBack.setOnClickListener(v -> onBackPressed());
        // The current search text is passed to the product provider with this activity; results
        // arriving under classify_result_requestCode are handled in onActivityResult.
        viewDataBinding.tvSearch.setOnClickListener(v -> ChipsProviderFactory.getProductProvider().openSearchNeedResult(viewDataBinding.tvSearch.getText().toString(), this));
        // The observer is attached before getConfig starts, and each posted tag switches what
        // frame_product_classify_result shows.
        viewModel.showFragment.observe(this, s -> showFragment(s, getSupportFragmentManager(), R.id.frame_product_classify_result));
        viewModel.getConfig();
        viewDataBinding.tvClassify.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ReformConstant.classify_result_requestCode) {
            // A missing result or empty searchKey closes this screen. Only a non-empty key is
            // forwarded to the fragments and shown in the search box.
            if (data == null || TextUtils.isEmpty(data.getStringExtra("searchKey"))) {
                finish();
            } else {

                String searchKey = data.getStringExtra("searchKey");

                try {
                    if (getSupportFragmentManager().getFragments().size() > 0) {
                        for (Fragment frag : getSupportFragmentManager().getFragments()) {
                            frag.onActivityResult(requestCode, resultCode, data);
                        }
                    }
                    if (!TextUtils.isEmpty(searchKey)) {
                        viewDataBinding.tvSearch.setText(searchKey);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override brackets its super call with QAPM markers, so the measured span
        // includes the base class work.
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
