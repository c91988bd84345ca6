/*
 * Shows a city picker. The city list arrives as JSON in the intent, gets pinyin spellings, is
 * sorted and grouped under first letters, and fills a RecyclerView. The list's header holds the
 * current city, a located city and a three-column grid of history cities. A side index bar jumps
 * to a letter's section, and location is asked for by posting "getLocation" on the event bus, with
 * the answer arriving on "reserveLocation". Choosing a city from the list, the history grid or the
 * located entry hands it to the CityPickerApi callback and closes the screen.
 */
package com.renmerio.module_cityopt.citypicker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.basemodule.activity.DggBaseActivity;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.cpsui.utils.ScreenUtil;
import com.renmerio.module_cityopt.R;
import com.renmerio.module_cityopt.citypicker.adapter.ChooseListener;
import com.renmerio.module_cityopt.citypicker.adapter.CityLetterAdapter;
import com.renmerio.module_cityopt.citypicker.adapter.GridListHistoryAdapter;
import com.renmerio.module_cityopt.citypicker.adapter.decoration.SectionItemDecoration;
import com.renmerio.lib_common.bean.CityBean;
import com.renmerio.module_cityopt.citypicker.utils.CityComparator;
import com.renmerio.lib_common.utils.GpsUtil;
import com.renmerio.module_cityopt.citypicker.utils.SideIndexBar;
import com.renmerio.module_cityopt.databinding.CpActivityCityPickerLetterBinding;
import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

import net.altenex.dggutil.ActivityUtils;

public class CityPickerLetterActivity extends DggBaseActivity<CpActivityCityPickerLetterBinding, MvvmBaseViewModel> implements SideIndexBar.OnIndexTouchedChangedListener, ChooseListener {

    /**
     * Static lists are replaced with new instances each time initView runs, so every new picker
     * overwrites what an earlier one left here.
     */
    public static List<CityBean> cityBeans = new ArrayList<>();
    public static List<CityBean> cityHeaderBeans = new ArrayList<>();
    public static List<String> letterList = new ArrayList<>();

    private List<CityBean> mHistoryCities;

    private View locationAllRoot;
    private TextView locationCityTxt;
    private TextView cityIsOpenTxt;

    private LinearLayout notLocationRoot;
    private LinearLayout hasLocationCityRoot;
    /**
     * Set false by the first successful location result, so only later results show a success
     * toast.
     */
    private boolean isFirstLocation = true; // 是否是初次定位

    private CityLetterAdapter cityLetterAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cp_activity_city_picker_letter;
    }

    @Override
    protected void initView() {

        // The history must be parsed before initCityPinyin, because that method reads its size to
        // decide whether the history index entry is added.
        String historyCityJson = getIntent().getStringExtra("historyCityJson");
        mHistoryCities = new Gson().fromJson(historyCityJson, new TypeToken<List<CityBean>>() {
        }.getType());

        // Fills and sorts cityBeans; the header list and the adapter below both read it, so this
        // call must come first.
        initCityPinyin();

        // Starts a location lookup at once; the answer comes back through the "reserveLocation"
        // observer set up in initListener.
        LiveEventBus.get("getLocation").post("");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        viewDataBinding.cpCityRecyclerview.setLayoutManager(layoutManager);
        viewDataBinding.cpCityRecyclerview.setHasFixedSize(true);

        // The section decoration gets a blank CityBean first, then every city, so its entries line
        // up with the adapter, which puts the header view ahead of the cities.
        cityHeaderBeans = new ArrayList<>();
        cityHeaderBeans.add(new CityBean());
        cityHeaderBeans.addAll(cityBeans);
        viewDataBinding.cpCityRecyclerview.addItemDecoration(new SectionItemDecoration(this, cityHeaderBeans), 0);
        cityLetterAdapter = new CityLetterAdapter(layoutManager);
        // The adapter is given the same cityBeans list that initCityPinyin sorted, so the rows
        // follow the same order as the letter index.
        cityLetterAdapter.setNewInstance(cityBeans);

        View vieHeader = initHeaderView();
        vieHeader.setTag("header");
        cityLetterAdapter.setHeaderView(vieHeader);
        viewDataBinding.cpCityRecyclerview.setAdapter(cityLetterAdapter);

        // The side index bar is told the navigation bar height, and taps on it report to
        // onIndexChanged while the overlay view shows the touched letter.
        viewDataBinding.cpSideIndexBar.setNavigationBarHeight(ScreenUtil.getNavigationBarHeight(this));
        viewDataBinding.cpSideIndexBar.setOverlayTextView(viewDataBinding.cpOverlay).setOnIndexChangedListener(this);
    }

    /**
     * 初始化
     */
    private View initHeaderView() {
        // Inflated with no parent, because the adapter attaches the header itself when it is set.
        View headerView = LayoutInflater.from(this).inflate(R.layout.cp_list_item_hot_layout, null, false);

        RecyclerView historyRcv = headerView.findViewById(R.id.cp_hot_list);
        historyRcv.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        GridListHistoryAdapter historyAdapter = new GridListHistoryAdapter(this, mHistoryCities);
        historyRcv.setAdapter(historyAdapter);

        locationAllRoot = headerView.findViewById(R.id.locationAllRoot);
        locationCityTxt = headerView.findViewById(R.id.locationCityTxt);
        cityIsOpenTxt = headerView.findViewById(R.id.cityIsOpenTxt);

        notLocationRoot = headerView.findViewById(R.id.notLocationRoot);
        hasLocationCityRoot = headerView.findViewById(R.id.hasLocationCityRoot);

        TextView historyTxt = headerView.findViewById(R.id.historyTxt);

        // An empty history hides both the history label and its grid, so no empty section is
        // shown.
        if (mHistoryCities.size() == 0) {
            historyTxt.setVisibility(View.GONE);
            historyRcv.setVisibility(View.GONE);
        } else {
            historyTxt.setVisibility(View.VISIBLE);
            historyRcv.setVisibility(View.VISIBLE);
        }

        // Expects the caller to pass the current city as a Serializable extra; its name is shown
        // in the header.
        CityBean currentCity = (CityBean) getIntent().getSerializableExtra("currentCity");
        TextView currentChooseCityTxt = headerView.findViewById(R.id.currentChooseCityTxt);
        currentChooseCityTxt.setText(currentCity.getName());

        String[] PERMISSION = new String[]{
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"
        };

        // Shows the "not located" panel when either location permission is missing or GPS is off.
        // Otherwise the layout's default visibility stays until a location result arrives.
        if (!XXPermissions.hasPermission(this, PERMISSION) || !GpsUtil.isOPen(this)) {
            notLocationRoot.setVisibility(View.VISIBLE);
            hasLocationCityRoot.setVisibility(View.GONE);
        }

        headerView.findViewById(R.id.toLocationCity).setOnClickListener(v -> {
            requestPermissions();
        });


        // History items report only a name string, and the screen closes only when a callback is
        // registered. Otherwise the tap has no effect.
        historyAdapter.setInnerListener((position, name) -> {
            if (CityPickerApi.getInstance().cityPickerApiCallback != null) {
                CityPickerApi.getInstance().cityPickerApiCallback.setCity(name);
                ActivityUtils.finishActivity(this);
            }
        });

        return headerView;
    }

    /**
     * 初始化city pinyin
     */
    private void initCityPinyin() {
        // Pinyin is set up with the Chinese city lexicon before any city name is converted below.
        Pinyin.init(Pinyin.newConfig().with(CnCityDict.getInstance(this)));
        letterList = new ArrayList<>();

        String cityJson = getIntent().getStringExtra("cityJson");
        cityBeans = new Gson().fromJson(cityJson, new TypeToken<List<CityBean>>() {
        }.getType());

        // A missing extra or the JSON text null leaves Gson returning null; an empty list keeps
        // the loops and the search intent working.
        if (cityBeans == null) {
            cityBeans = new ArrayList<>();
        }

        for (CityBean city : cityBeans) {
            // The spelling is the whole name's pinyin joined with no separator, and it is used for
            // sorting, the index letters and search matching.
            city.setSpell(Pinyin.toPinyin(city.getName(), ""));
        }

        // Sorting comes before letters are collected, so the adapter order and the section headers
        // agree.
        Collections.sort(cityBeans, new CityComparator());

        // A TreeSet both removes duplicates and orders the first letters. For example, spellings
        // starting with b, B and c give the index entries B and C.
        Set<String> deduplication = new TreeSet<>();
        for (CityBean city : cityBeans) {
            deduplication.add(city.getSpell().substring(0, 1).toUpperCase());
        }

        // The history entry leads the index only when there is at least one city and at least one
        // history city.
        if (deduplication.size() > 0 && mHistoryCities.size() > 0)
            letterList.add("历");

        letterList.addAll(deduplication);
    }

    @Override
    public void setCity(int position, CityBean cityBean) {
        // Shows the chosen city's name as a success toast; nothing is sent to the CityPickerApi
        // callback here.
        CpsToastUtils.showSuccess(cityBean.getName());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

        viewDataBinding.topRoot.cityBack.setOnClickListener(v -> finish());

        // Passes the already sorted city list with pinyin spellings to the search screen as JSON,
        // so the search screen can match against spellings without recomputing them.
        viewDataBinding.topRoot.tvSearchBox.setOnClickListener(v -> {
            Intent intent = new Intent(this, CitySearchActivity.class);
            intent.putExtra("cityJson", new Gson().toJson(cityBeans));
            startActivity(intent);
        });

        // The clicked row's city is taken from the adapter's data at the reported position. If no
        // callback is registered, the tap does nothing.
        cityLetterAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (CityPickerApi.getInstance().cityPickerApiCallback != null) {
                CityPickerApi.getInstance().cityPickerApiCallback.setCity(cityLetterAdapter.getData().get(position));
                ActivityUtils.finishActivity(this);
            }
        });


        // Handles three cases. A located city with a name fills the located panel and hides the
        // "not open" notice. A named but non-located city shows the name with that notice visible.
        // Null switches back to the "not located" panel. A non-null city with an empty name only
        // makes the location area visible.
        LiveEventBus.get("reserveLocation", CityBean.class).observe(this, cityBean -> {
            locationAllRoot.setVisibility(View.VISIBLE);

            if (cityBean != null && !TextUtils.isEmpty(cityBean.getName()) && cityBean.isLocation()) {
                cityIsOpenTxt.setVisibility(View.GONE);

                notLocationRoot.setVisibility(View.GONE);
                hasLocationCityRoot.setVisibility(View.VISIBLE);
                locationCityTxt.setText(cityBean.getName());
                // The city is stored on the view's tag so that the click listener can read it back
                // later.
                locationCityTxt.setTag(cityBean);
                // The first result, from the request in initView, is silent. Results after that,
                // such as one the user triggered, show a toast.
                if (!isFirstLocation)
                    CpsToastUtils.showSuccess("定位成功：" + cityBean.getName());
                isFirstLocation = false;
            } else if (cityBean != null && !TextUtils.isEmpty(cityBean.getName()) && !cityBean.isLocation()) {
                locationCityTxt.setText(cityBean.getName());

                notLocationRoot.setVisibility(View.GONE);
                hasLocationCityRoot.setVisibility(View.VISIBLE);
                cityIsOpenTxt.setVisibility(View.VISIBLE);
            }

            if (cityBean == null) {
                notLocationRoot.setVisibility(View.VISIBLE);
                hasLocationCityRoot.setVisibility(View.GONE);
            }

        });

        // Repeated taps are dropped. A visible "not open" notice blocks selection, so only a city
        // from the located branch reaches the callback.
        locationCityTxt.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick())
                return;
            CityBean cityBean = (CityBean) v.getTag();
            if (cityIsOpenTxt.getVisibility() == View.VISIBLE) {
                return;
            }

            if (CityPickerApi.getInstance().cityPickerApiCallback != null) {
                CityPickerApi.getInstance().cityPickerApiCallback.setCity(cityBean);
                ActivityUtils.finishActivity(this);
            }
        });
    }

    /**
     * Asks for both location permissions if either is missing. Once they are granted, it posts
     * "getLocation" when GPS is on, or offers the location settings screen when it is off.
     */
    public void requestPermissions() {
        String[] PERMISSION = new String[]{
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

        if (!XXPermissions.hasPermission(this, PERMISSION)) {
            XXPermissions.with(this)
                    .permission(PERMISSION)
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean all) {
                            // Only a full grant continues; a partial grant does nothing.
                            if (all) {
                                if (GpsUtil.isOPen(CityPickerLetterActivity.this)) {
                                    LiveEventBus.get("getLocation").post("");
                                } else
                                    WarmDialog.init(CityPickerLetterActivity.this, "您未打开GPS定位功能，请在设置中打开,以免影响您的体验！", (dialog) -> {
                                        Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                        // Request code 1701 is checked in onActivityResult to
                                        // retry the location request.
                                        startActivityForResult(intent, 1701);
                                        dialog.dismiss();
                                    }).show();
                            }
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean never) {
                            // A permanent denial offers the app details settings screen; an
                            // ordinary denial does nothing.
                            if (never)
                                WarmDialog.init(CityPickerLetterActivity.this, "您未授权定位权限，请在设置中打开,以免影响您的体验", (dialog) -> {
                                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", CityPickerLetterActivity.this.getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                    dialog.dismiss();
                                }).show();
                        }
                    });
        } else {
            if (GpsUtil.isOPen(CityPickerLetterActivity.this)) {
                LiveEventBus.get("getLocation").post("");
            } else
                WarmDialog.init(CityPickerLetterActivity.this, "您未打开GPS定位功能，请在设置中打开,以免影响您的体验！", (dialog) -> {
                    Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 1701);
                    dialog.dismiss();
                }).show();
        }
    }

    @Override
    public void onIndexChanged(String index, int position) {
        // The history entry has no letter section, so the list scrolls to the top, where the
        // header with the history grid is. scrollToSection is still called afterwards.
        if (index.equals("历")) {
            Objects.requireNonNull(viewDataBinding.cpCityRecyclerview.getLayoutManager()).scrollToPosition(0);
        }
        cityLetterAdapter.scrollToSection(index);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After returning from the GPS settings screen, a new location request is posted only if
        // GPS is now on; the result code is ignored.
        if (requestCode == 1701 && GpsUtil.isOPen(this)) {
            LiveEventBus.get("getLocation").post("");
        }
    }
}
