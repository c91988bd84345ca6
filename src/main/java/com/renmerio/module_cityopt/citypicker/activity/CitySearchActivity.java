/*
 * Lets the user filter a list of cities passed in as JSON and pick one from the results. initView
 * parses the "cityJson" intent extra into cityBeans and wires the result list. Each edit of the
 * search box rebuilds the matches from that full list and replaces the adapter data. Tapping a
 * result hands that CityBean to the callback held by the CityPickerApi singleton, then closes both
 * this screen and CityPickerLetterActivity. Each lifecycle override wraps its super call with
 * performance tracing hooks.
 */
package com.renmerio.module_cityopt.citypicker.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renmerio.basemodule.activity.DggBaseActivity;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.lib_common.bean.CityBean;
import com.renmerio.module_cityopt.R;
import com.renmerio.module_cityopt.citypicker.CityPickerApi;
import com.renmerio.module_cityopt.citypicker.adapter.CityLetterAdapter;
import com.renmerio.lib_common.utils.RoomUtil;
import com.renmerio.module_cityopt.databinding.CpActivityCitySearchBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.StringUtils;

public class CitySearchActivity extends DggBaseActivity<CpActivityCitySearchBinding, MvvmBaseViewModel> {
    /**
     * Holds only the current matches, and its whole data list is replaced on each edit; item
     * positions refer to this filtered list, not to cityBeans.
     */
    private CityLetterAdapter cityLetterAdapter;
    /**
     * The full parsed list, used as the filter source; initView sets it and it is not changed
     * after that.
     */
    private List<CityBean> cityBeans;

    @Override
    protected int getLayoutId() {
        return R.layout.cp_activity_city_search;
    }

    @Override
    protected void initData() {
    }

    /**
     * Tracing starts before super.onCreate so the whole creation is timed. initView must run
     * before initListener, because the listeners use cityLetterAdapter and cityBeans.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QAPMTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        // Focuses the search box and opens the soft keyboard so the user can type at once.
        viewDataBinding.etSearchBox.findFocus();
        viewDataBinding.etSearchBox.requestFocus();
        RoomUtil.showInput(viewDataBinding.etSearchBox, this);
        initView();
        initData();
        initListener();
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void initView() {
        // Expects a JSON array of CityBean objects under the "cityJson" extra.
        String json = getIntent().getStringExtra("cityJson");
        Gson gson = new Gson();
        // The anonymous TypeToken keeps the generic List<CityBean> type at runtime, so Gson builds
        // CityBean elements rather than untyped maps.
        cityBeans = gson.fromJson(json, new TypeToken<List<CityBean>>() {
        }.getType());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        viewDataBinding.searchCityRecycle.setLayoutManager(linearLayoutManager);
        cityLetterAdapter = new CityLetterAdapter(linearLayoutManager, "search");
        viewDataBinding.searchCityRecycle.setAdapter(cityLetterAdapter);

    }

    @Override
    protected void initListener() {
        cityLetterAdapter.setOnItemClickListener((adapter, view, position) -> {
            // With no callback registered, the tap is ignored and the screen stays open.
            if (CityPickerApi.getInstance().cityPickerApiCallback != null) {
                RoomUtil.hideSoftKeyboard(this);
                // Reads from the adapter's current data, so the position maps to the filtered
                // match, not to cityBeans.
                CityPickerApi.getInstance().cityPickerApiCallback.setCity(cityLetterAdapter.getData().get(position));
                // Also closes the letter-index picker, so the user returns past both screens.
                ActivityUtils.finishActivity(CityPickerLetterActivity.class);
                ActivityUtils.finishActivity(this);
            }
        });
        viewDataBinding.tvCancel.setOnClickListener(view -> {
            finish();
        });
        viewDataBinding.etSearchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Matches are rebuilt from cityBeans on every change rather than narrowed from the
                // last result, so deleting characters widens the list again.
                List<CityBean> searchCity = new ArrayList<>();
                for (CityBean languageCityBean : cityBeans) {
                    // An empty query matches nothing, so clearing the box empties the result list
                    // instead of showing every city.
                    if (!StringUtils.isEmpty(s)) {
                        // Spell is compared as a lowercase substring, so "BEI" matches a spell of
                        // "beijing". Name is compared with plain contains and is case-sensitive.
                        if (languageCityBean.getSpell().toLowerCase().contains(s.toString().toLowerCase()) || languageCityBean.getName().contains(s)) {
                            searchCity.add(languageCityBean);
                        }
                    }
                }
                cityLetterAdapter.setNewInstance(searchCity);
            }
        });
    }

    /**
     * Reports the key press to tracing before the default handling, such as back navigation.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Begin and end hooks bracket super.onRestart so its duration is measured; onResume and
        // onStart follow the same pattern.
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
        // Reports the stop to the app state monitor before super.onStop.
        QAPMApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

}
