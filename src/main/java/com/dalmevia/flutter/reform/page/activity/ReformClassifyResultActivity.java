/*
 * Classification result screen that builds its content fragment by reflection from a class name
 * posted by the view model, inside a load-state wrapper. Launch extras or a JSON parameter decide
 * trade and classCode. The resolved class code is written back into the intent, and trade goes to
 * the view model. initData requests the config; afterwards showLoading toggles the loading view
 * and showFragment swaps in the named fragment. The search card opens the search route for a
 * result, and the returned searchKey is forwarded to every fragment and shown in the search box.
 */
package com.dalmevia.flutter.reform.page.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.renmerio.basemodule.activity.DggBaseActivity;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.loadsir.LoadingCallback;
import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.ReformConstant;
import com.dalmevia.flutter.reform.databinding.ActivityReformClassifyResultBinding;
import com.dalmevia.flutter.reform.page.activity.viewModel.ReformClassifyItemDetailsViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CancelAdapt;

import net.altenex.dggrouter.DGGRouter;

public class ReformClassifyResultActivity extends DggBaseActivity<ActivityReformClassifyResultBinding, ReformClassifyItemDetailsViewModel> implements CancelAdapt {
    /**
     * Package-private so the autowired injector in this package can assign them; the initial
     * values remain when an extra is absent.
     */
    boolean trade = false;

    String classCode = "";

    String parameter = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reform_classify_result;
    }

    @Override
    protected void initView() {
        // A non-empty parameter overrides the separate extras. It must be a JSON object with both
        // trade and classCode, or the screen toasts and finishes.
        if (!TextUtils.isEmpty(parameter)) {
            Gson gson = new Gson();
            Map<String, Object> map = null;
            try {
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
            // A non-boolean or null trade, or a non-string classCode such as a number (which Gson
            // parses as Double), throws here and takes the error path.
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
        getIntent().putExtra("classCode", classCode);

        // Attaches the loading and success states to frame_server; the observers in initListener
        // switch between them through mLoadService.
        setLoadSir(viewDataBinding.frameServer);
    }

    @Override
    protected void initData() {
        viewModel.getConfig();
    }

    /**
     * Returns the newly created fragment, or null when an existing one was shown.
     */
    public Fragment showFragment(String tag, FragmentManager fragmentManager, int id) {
        // tag must be a fully qualified Fragment class name with an accessible no-argument
        // constructor. A new instance is created only when nothing is registered under that tag.
        // The result is also null when the class can't be found or instantiated, and then nothing
        // is committed.
        Fragment findFragment = null;
        try {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            List<Fragment> fragments = fragmentManager.getFragments();
            // Hiding all fragments first leaves only the tagged one visible after the commit.
            for (Fragment fragment : fragments) {
                ft.hide(fragment);
            }
            Fragment existingFragment = fragmentManager.findFragmentByTag(tag);
            if (existingFragment != null) {
                ft.show(existingFragment);
            } else {
                findFragment = (Fragment) Class.forName(tag).newInstance();
                ft.add(id, findFragment, tag);
            }
            ft.commitAllowingStateLoss();
        } catch (InstantiationException e1) {
            e1.printStackTrace();
        } catch (IllegalAccessException e1) {
            e1.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return findFragment;
    }

    @Override
    protected void initListener() {

        viewDataBinding.imageBack.setOnClickListener(v -> onBackPressed());
        // Opens the search route with needResult set and classify_result_requestCode, so the reply
        // comes back through onActivityResult.
        viewDataBinding.cardEdit.setOnClickListener(v ->
                DGGRouter
                        .getInstance()
                        .build("/reform/flutter/search")
                        .withBoolean("needResult", true)
                        .navigation(ReformClassifyResultActivity.this, ReformConstant.classify_result_requestCode));
        viewModel.showFragment.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The success state is shown before the switch so the new fragment appears instead
                // of the loading view.
                mLoadService.showSuccess();
                showFragment(s, getSupportFragmentManager(), R.id.frame_server);
            }
        });
        viewModel.showLoading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                // true shows LoadingCallback and false returns to the content; both branches do
                // nothing while mLoadService is null.
                if (show) {
                    if (mLoadService != null) {
                        mLoadService.showCallback(LoadingCallback.class);
                    }
                } else {
                    if (mLoadService != null) {
                        mLoadService.showSuccess();
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every attached fragment receives each result, whatever its request code, before this
        // screen handles its own.
        if (getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment frag : getSupportFragmentManager().getFragments()) {
                frag.onActivityResult(requestCode, resultCode, data);
            }
        }
        if (requestCode == ReformConstant.classify_result_requestCode) {
            // A null data or empty searchKey leaves the search box unchanged; any exception in
            // this block is ignored.
            try {
                String searchKey = data.getStringExtra("searchKey");
                if (!TextUtils.isEmpty(searchKey)) {
                    viewDataBinding.tvSearch.setText(searchKey);
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // QAPM markers surround each lifecycle super call, so the reported span includes the base
        // class work.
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
