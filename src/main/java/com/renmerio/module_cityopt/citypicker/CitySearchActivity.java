/*
 * Search screen for cities. It receives the picker's city list as JSON, focuses the search box and
 * opens the keyboard, and filters the list on every text change into an adapter in search mode.
 * Choosing a result passes it to the CityPickerApi callback, then closes both the letter picker
 * and this screen.
 */
package com.renmerio.module_cityopt.citypicker;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.basemodule.activity.DggBaseActivity;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.module_cityopt.R;
import com.renmerio.module_cityopt.citypicker.adapter.CityLetterAdapter;
import com.renmerio.lib_common.bean.CityBean;
import com.renmerio.lib_common.utils.RoomUtil;
import com.renmerio.module_cityopt.databinding.CpActivityCitySearchBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.StringUtils;

public class CitySearchActivity extends DggBaseActivity<CpActivityCitySearchBinding, MvvmBaseViewModel> {

    private CityLetterAdapter cityLetterAdapter;
    private List<CityBean> cityBeans;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        // The search box is focused before the keyboard is shown so that typed text goes into it.
        viewDataBinding.etSearchBox.findFocus();
        viewDataBinding.etSearchBox.requestFocus();
        //自动弹出键盘
        RoomUtil.showInput(viewDataBinding.etSearchBox, this);

        initView();
        initData();
        initListener();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cp_activity_city_search;
    }

    @Override
    protected void initView() {
        String cityJson = getIntent().getStringExtra("cityJson");
        cityBeans = new Gson().fromJson(cityJson, new TypeToken<List<CityBean>>() {
        }.getType());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        viewDataBinding.searchCityRecycle.setLayoutManager(layoutManager);

        // The adapter starts with no data, so the list stays empty until the user types.
        cityLetterAdapter = new CityLetterAdapter(layoutManager, "search");
        viewDataBinding.searchCityRecycle.setAdapter(cityLetterAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        cityLetterAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (CityPickerApi.getInstance().cityPickerApiCallback != null) {
                RoomUtil.hideSoftKeyboard(this);
                CityPickerApi.getInstance().cityPickerApiCallback.setCity(cityLetterAdapter.getData().get(position));
                // The letter picker is closed as well, so both screens go away after a choice
                // instead of returning to the picker.
                ActivityUtils.finishActivity(CityPickerLetterActivity.class);
                ActivityUtils.finishActivity(this);
            }
        });

        viewDataBinding.tvCancel.setOnClickListener(v -> finish());

        viewDataBinding.etSearchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A fresh list is built on each change, and an empty query gives an empty result.
                List<CityBean> newCityList = new ArrayList<>();

                for (CityBean city : cityBeans) {
                    // The spelling is matched ignoring case, while the name is matched by exact
                    // containment. For example, typing bei matches a city whose spelling contains
                    // BEI in any case, and a Chinese character matches names that contain it.
                    if (!StringUtils.isEmpty(s) && (city.getSpell().toLowerCase().contains(s.toString().toLowerCase()) || city.getName().contains(s)))
                        newCityList.add(city);
                }

                // Replaces the adapter's data on every change, so a cleared box also clears the
                // results.
                cityLetterAdapter.setNewInstance(newCityList);
            }
        });

    }
}
