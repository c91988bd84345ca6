/*
 * Shows a city picker built from JSON extras: the city list gets pinyin spellings, is sorted and
 * feeds a sectioned list with a side letter index, and a header shows the current city, a grid of
 * history cities and a located-city slot. Location permission and GPS checks lead to a one-shot
 * AMap fix, which getSiteLocation matches against the city list. The result is posted on the
 * "reserveLocation" LiveEventBus channel, and the observer registered in initListener updates the
 * header. Every selection path hands the chosen CityBean to the CityPickerApi callback and
 * finishes the activity. initListener uses the adapter and header views that initView creates, so
 * it relies on initView having run first.
 */
package com.renmerio.module_cityopt.citypicker.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renmerio.basemodule.activity.DggBaseActivity;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.cpsmap.MapInit;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.cpsui.utils.ScreenUtil;
import com.renmerio.lib_common.bean.CityBean;
import com.renmerio.lib_common.dialog.TopDialogUtils;
import com.renmerio.lib_common.jsbridge.LocationHelper;
import com.renmerio.module_cityopt.R;
import com.renmerio.module_cityopt.citypicker.CityPickerApi;
import com.renmerio.module_cityopt.citypicker.adapter.ChooseListener;
import com.renmerio.module_cityopt.citypicker.adapter.CityLetterAdapter;
import com.renmerio.module_cityopt.citypicker.adapter.GridListHistoryAdapter;
import com.renmerio.module_cityopt.citypicker.adapter.decoration.SectionItemDecoration;
import com.renmerio.module_cityopt.citypicker.utils.CityComparator;
import com.renmerio.lib_common.utils.GpsUtil;
import com.renmerio.module_cityopt.citypicker.utils.SideIndexBar;
import com.renmerio.module_cityopt.databinding.CpActivityCityPickerLetterBinding;
import com.renmerio.service.ChipsProviderFactory;
import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

import net.altenex.dggrouter.DGGRouter;
import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.LogUtils;

public class CityPickerLetterActivity extends DggBaseActivity<CpActivityCityPickerLetterBinding, MvvmBaseViewModel> implements SideIndexBar.OnIndexTouchedChangedListener, ChooseListener {

  /**
   * Static and replaced on each initCityPinyin call; getSiteLocation and the search route read it,
   * so it holds the most recently parsed and sorted list.
   */
  public static List<CityBean> cityBeans = new ArrayList<>();
  /**
   * Copy of cityBeans shifted by one empty entry, handed to the section decoration.
   */
  public static List<CityBean> cityHeaderBeans = new ArrayList<>();
  /**
   * Index letters for the side bar: an optional "历" followed by the distinct uppercase initials of
   * the sorted cities.
   */
  public static List<String> letterList = new ArrayList<>();

  /**
   * Created in initView and used afterwards by initListener and onIndexChanged.
   */
  private CityLetterAdapter cityLetterAdapter;

  //定位显示部分
  private View locationAllRoot;//定位整体父布局
  private TextView locationCityTxt;//定位文本
  private TextView cityIsOpenTxt;//城市未开通提示
  private LinearLayout notLocationRoot;//定位文本父布局
  private LinearLayout hasLocationCityRoot;//定位文本父布局


  /**
   * 位置权限使用说明
   */
  private String msg = "我们访问您的位置权限，是为了获取当前位置以便为您推荐当前城市的服务和商品，我们会遵守相关系统规定，合理合规使用位置权限获取的信息。";
  /**
   * Parsed from the "historyCityJson" extra; initCityPinyin and initHeaderView both read its size,
   * so it must be set before either runs.
   */
  private List<CityBean> mHistoryCities;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The tracing start and end calls bracket the super call, so the measured span includes the
    // base class setup.
    QAPMTraceEngine.startTracing(this.getClass().getName());
    super.onCreate(savedInstanceState);
    // White navigation bar with dark status bar text, applied after super.onCreate.
    ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
    QAPMAppInstrumentation.activityCreateEndIns();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.cp_activity_city_picker_letter;
  }

  @Override
  protected void initView() {
    String historyCityJson = getIntent().getStringExtra("historyCityJson");
    mHistoryCities = new Gson().fromJson(historyCityJson, new TypeToken<List<CityBean>>() {
    }.getType());

    // Must come after mHistoryCities is parsed, because it checks the history size to decide
    // whether to add the "历" index entry.
    initCityPinyin();

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
    viewDataBinding.cpCityRecyclerview.setLayoutManager(linearLayoutManager);
    // Fixed size tells the RecyclerView that adapter changes do not resize the view itself.
    viewDataBinding.cpCityRecyclerview.setHasFixedSize(true);

    //首位设置为空，防止在悬浮的时候显示第一个城市
    cityHeaderBeans = new ArrayList<>();
    // The empty entry sits at index 0, where the adapter places the header view, so index i of
    // this list lines up with list position i.
    cityHeaderBeans.add(new CityBean());
    cityHeaderBeans.addAll(cityBeans);
    // Index 0 inserts this decoration ahead of any decoration already on the RecyclerView.
    viewDataBinding.cpCityRecyclerview.addItemDecoration(new SectionItemDecoration(this, cityHeaderBeans), 0);

    cityLetterAdapter = new CityLetterAdapter(linearLayoutManager);
    // The adapter receives the same list instance that initCityPinyin sorted.
    cityLetterAdapter.setNewInstance(cityBeans);
    View headView = initHeaderView();
    headView.setTag("header");
    cityLetterAdapter.setHeaderView(headView);
    viewDataBinding.cpCityRecyclerview.setAdapter(cityLetterAdapter);

    //设置字母索引栏
    viewDataBinding.cpSideIndexBar.setNavigationBarHeight(ScreenUtil.getNavigationBarHeight(this));
    viewDataBinding.cpSideIndexBar.setOverlayTextView(viewDataBinding.cpOverlay).setOnIndexChangedListener(this);
  }

  //初始化头部的定位城市和历史城市
  private View initHeaderView() {
    View headerLayout = LayoutInflater.from(this).inflate(R.layout.cp_list_item_hot_layout, null, false);
    GridListHistoryAdapter mInnerAdapter;
    RecyclerView gridView = headerLayout.findViewById(R.id.cp_hot_list);
    // History cities are laid out three per row.
    gridView.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
    mInnerAdapter = new GridListHistoryAdapter(this, mHistoryCities);
    gridView.setAdapter(mInnerAdapter);
    locationAllRoot = headerLayout.findViewById(R.id.locationAllRoot);
    locationCityTxt = headerLayout.findViewById(R.id.locationCityTxt);
    cityIsOpenTxt = headerLayout.findViewById(R.id.cityIsOpenTxt);
    notLocationRoot = headerLayout.findViewById(R.id.notLocationRoot);
    hasLocationCityRoot = headerLayout.findViewById(R.id.hasLocationCityRoot);

    TextView historyTxt = headerLayout.findViewById(R.id.historyTxt);
    // With no history cities, both the heading and the grid are removed from the layout (GONE)
    // rather than left as empty space.
    if (mHistoryCities.size() == 0) {
      historyTxt.setVisibility(View.GONE);
      gridView.setVisibility(View.GONE);
    } else {
      historyTxt.setVisibility(View.VISIBLE);
      gridView.setVisibility(View.VISIBLE);
    }
    //当前选择城市
    CityBean currentCity = (CityBean) getIntent().getSerializableExtra("currentCity");
    TextView currentChooseCityTxt = headerLayout.findViewById(R.id.currentChooseCityTxt);
    currentChooseCityTxt.setText(currentCity.getName());
    // Shows the "not located" block when either location permission is missing or GPS is off;
    // otherwise the layout's default visibility stands until a location result arrives.
    if (!XXPermissions.hasPermission(CityPickerLetterActivity.this, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION") || !GpsUtil.isOPen(CityPickerLetterActivity.this)) {
      notLocationRoot.setVisibility(View.VISIBLE);
      hasLocationCityRoot.setVisibility(View.GONE);
    }
    headerLayout.findViewById(R.id.toLocationCity).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Passing true makes a permanent denial show the settings dialog at once, bypassing the
        // 48-hour throttle used on startup.
        requestPermissions(true);
      }
    });


    mInnerAdapter.setInnerListener(new ChooseListener() {
      @Override
      public void setCity(int position, CityBean cityBean) {

        // A history tap does nothing when no callback is registered; the activity stays open.
        if (CityPickerApi.getInstance().cityPickerApiCallback != null) {
          CityPickerApi.getInstance().cityPickerApiCallback.setCity(cityBean);
          ActivityUtils.finishActivity(CityPickerLetterActivity.this);
        }
      }
    });

    return headerLayout;
  }

  //解析城市列表，按拼音排序并生成索引字母
  private void initCityPinyin() {
    // The city dictionary is configured before any toPinyin call below.
    Pinyin.init(Pinyin.newConfig().with(CnCityDict.getInstance(this)));
    letterList = new ArrayList<>();
    String cityJson = getIntent().getStringExtra("cityJson");
    // A missing or empty "cityJson" makes Gson return null, which the next check turns into an
    // empty list.
    cityBeans = new Gson().fromJson(cityJson, new TypeToken<List<CityBean>>() {
    }.getType());
    if (cityBeans == null) {
      cityBeans = new ArrayList<>();
    }
    for (CityBean cityBean : cityBeans) {
      // An empty separator joins the syllables into one string, so the first character is the
      // first letter of the first syllable.
      cityBean.setSpell(Pinyin.toPinyin(cityBean.getName(), ""));
    }
    // Sorting happens before the letters are collected and before the adapter receives the list,
    // so sections follow the comparator's order.
    Collections.sort(cityBeans, new CityComparator());
    // The TreeSet removes duplicates and orders letters alphabetically; spells starting with b, c
    // and c give [B, C].
    Set<String> letters = new TreeSet<>();
    for (CityBean cityBean : cityBeans) {
      // Assumes each spell is non-empty; substring(0, 1) needs at least one character.
      letters.add(cityBean.getSpell().substring(0, 1).toUpperCase());
    }
    // "历" is prepended only when there is at least one city and at least one history city;
    // onIndexChanged treats it as "scroll to top".
    if (letters.size() > 0 && mHistoryCities.size() > 0) {
      letterList.add("历");
    }
    letterList.addAll(letters);
  }

  @Override
  public void setCity(int position, CityBean cityBean) {
    // Only shows a toast; real selections go through the inner listeners set in initHeaderView and
    // initListener.
    CpsToastUtils.showSuccess(cityBean.getName());
  }

  @Override
  protected void initData() {
    // Called with false, so a permanent denial here only shows the settings dialog under the
    // 48-hour throttle.
    requestPermissions(false);
  }

  @Override
  protected void initListener() {
    viewDataBinding.topRoot.cityBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
    viewDataBinding.topRoot.tvSearchBox.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The search page gets the whole sorted list serialized as JSON, not a reference to the
        // static list.
        DGGRouter.getInstance().build("/city/module/citySearch").withString("cityJson", new Gson().toJson(CityPickerLetterActivity.cityBeans)).navigation();
      }
    });
    cityLetterAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (CityPickerApi.getInstance().cityPickerApiCallback != null) {
          // Like the other selection paths, this only finishes the activity when a callback is
          // registered.
          CityPickerApi.getInstance().cityPickerApiCallback.setCity(cityLetterAdapter.getData().get(position));
          ActivityUtils.finishActivity(CityPickerLetterActivity.this);
        }
      }
    });

    // The observer is tied to this activity's lifecycle and receives the CityBean posted by
    // getLocation.
    LiveEventBus.get("reserveLocation", CityBean.class).observe(this, new Observer<CityBean>() {
      @Override
      public void onChanged(CityBean cityBean) {
        //重新获取到的定位信息
        locationAllRoot.setVisibility(View.VISIBLE);
        LogUtils.e("首页定位回调" + new Gson().toJson(cityBean));
        // Three outcomes: a city matched in the list (isLocation true) becomes selectable; an
        // unmatched city with a name shows the "not open" hint; null restores the not-located
        // block. A non-null bean with an empty name only makes the location area visible.
        if (cityBean != null && !TextUtils.isEmpty(cityBean.getName()) && cityBean.isLocation()) {
          cityIsOpenTxt.setVisibility(View.GONE);
          notLocationRoot.setVisibility(View.GONE);
          hasLocationCityRoot.setVisibility(View.VISIBLE);
          locationCityTxt.setText(cityBean.getName());
          locationCityTxt.setTag(cityBean);
          // isFirstLocation starts true, so the first successful fix is silent and later fixes,
          // such as after tapping relocate, show a toast.
          if (!isFirstLocation) {
              CpsToastUtils.showSuccess("定位成功：" + cityBean.getName());
          }
          isFirstLocation = false;
        } else if (cityBean != null && !TextUtils.isEmpty(cityBean.getName()) && !cityBean.isLocation()) {
          //定位城市未开通
          locationCityTxt.setText(cityBean.getName());
          notLocationRoot.setVisibility(View.GONE);
          hasLocationCityRoot.setVisibility(View.VISIBLE);
          cityIsOpenTxt.setVisibility(View.VISIBLE);
        }
        if (cityBean == null) {
          notLocationRoot.setVisibility(View.VISIBLE);
          hasLocationCityRoot.setVisibility(View.GONE);
        }
      }
    });
    locationCityTxt.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (NoDoubleClickUtils.isDoubleClick()) {
          return;
        }
        // The tag is set only when a matched city arrives, so before that it is null.
        CityBean cityTxt = (CityBean) locationCityTxt.getTag();
        // The "not open" hint marks an unmatched city, so tapping it never selects anything.
        if (cityIsOpenTxt.getVisibility() == View.VISIBLE) {
          return;
        }
        if (CityPickerApi.getInstance().cityPickerApiCallback != null) {
          CityPickerApi.getInstance().cityPickerApiCallback.setCity(cityTxt);
          ActivityUtils.finishActivity(CityPickerLetterActivity.this);
        }
      }
    });

  }

  /**
   * Read and cleared by the reserveLocation observer to suppress the toast on the first fix.
   */
  private boolean isFirstLocation = true;

  public void getLocation() {
    LogUtils.e("开启定位 ");
    // The map is initialized before the listener is attached; both result branches stop location
    // after one callback, so each call yields a single result.
    MapInit.getInstance().initMap(getApplication());
    MapInit.getInstance().setLocationService(new AMapLocationListener() {
      @Override
      public void onLocationChanged(AMapLocation aMapLocation) {
        LogUtils.e("外部定位" + aMapLocation.getCity());
        // The cached recent-data city and province are updated on every successful fix, before and
        // regardless of whether the city matches the list.
        if (aMapLocation.getErrorCode() == 0) {
          // The cached bean is read, two fields are overwritten and it is saved back through
          // setCacheHomeHistoryRecentData.
          CityBean cityData = LocationHelper.getCacheHomeHistoryRecentData();

          cityData.setCityName(aMapLocation.getCity());
          cityData.setProvinceName(aMapLocation.getProvince());
          setCacheHomeHistoryRecentData(cityData);
        }

        // The match is attempted even when the error code is non-zero; getSiteLocation returns
        // null for an adcode that is absent or shorter than four characters.
        CityBean adCityBean = getSiteLocation(aMapLocation);
        if (adCityBean != null) {
          adCityBean.setProvinceName(aMapLocation.getProvince());
          adCityBean.setCityName(aMapLocation.getCity());
          // isLocation true is what the observer uses to show the city as selectable.
          adCityBean.setLocation(true);
          LiveEventBus.get("reserveLocation", CityBean.class).post(adCityBean);
          MapInit.getInstance().stopLocation(this);
          return;
        }
        // Fallback when no listed city matches: raw location values are used for name, code and
        // adCode, and isLocation false makes the observer show the "not open" hint.
        CityBean response = new CityBean();
        response.setName(aMapLocation.getCity());
        response.setCityName(aMapLocation.getCity());
        response.setProvinceName(aMapLocation.getProvince());
        response.setAdCode(aMapLocation.getAdCode());
        response.setCode(aMapLocation.getAdCode());
        response.setLocation(false);

        LiveEventBus.get("reserveLocation", CityBean.class).post(response);
        MapInit.getInstance().stopLocation(this);
      }
    });
  }

  /**
   * 获取权限
   */
  public void requestPermissions(boolean showDialog) {
    LogUtils.e("获取定位权限");
    String[] mPermissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
    if (!XXPermissions.hasPermission(CityPickerLetterActivity.this, mPermissions)) {
      // The saved flag decides whether the explanation banner appears before the system prompt;
      // both result callbacks reset it to false, so the banner only shows until the first
      // permission result.
      Boolean isCache = ChipsProviderFactory.getPermissionProvider().getSaveLocationPermission();
      if (!XXPermissions.hasPermission(CityPickerLetterActivity.this, mPermissions) && isCache) {
        TopDialogUtils.getInstance().topDialog("位置权限使用说明", msg, null);
      }
      XXPermissions.with(CityPickerLetterActivity.this).permission(mPermissions).request(new OnPermission() {
                                                                                           @Override
                                                                                           public void hasPermission(List<String> permissions, boolean allGranted) {
                                                                                             LogUtils.e("有权限 hasPermission");
                                                                                             TopDialogUtils.getInstance().cancelDialog();
                                                                                             ChipsProviderFactory.getPermissionProvider().saveLocationPermission(false);
                                                                                             // A partial grant (allGranted false) neither starts
                                                                                             // location nor shows a dialog.
                                                                                             if (allGranted) {
                                                                                               if (GpsUtil.isOPen(CityPickerLetterActivity.this)) {
                                                                                                 LogUtils.e("有权限开启定位");
                                                                                                 getLocation();
                                                                                               } else {
                                                                                                 noGpsDialog();
                                                                                               }
                                                                                             }
                                                                                           }

                                                                                           @Override
                                                                                           public void noPermission(List<String> permissions, boolean doNotAskAgain) {
                                                                                             LogUtils.e("没有权限 ");
                                                                                             TopDialogUtils.getInstance().cancelDialog();
                                                                                             ChipsProviderFactory.getPermissionProvider().saveLocationPermission(false);
                                                                                             // A plain denial does nothing more; only "do not ask
                                                                                             // again" leads to the settings dialog.
                                                                                             if (doNotAskAgain) {
                                                                                               noPermissionDialog(showDialog);
                                                                                             }
                                                                                           }
                                                                                         }
      );
    } else {
      if (GpsUtil.isOPen(this)) {
        getLocation();
      } else {
        noGpsDialog();
      }
    }
  }

  /**
   * With showDialog false, the dialog appears only when more than 172800000 ms (48 hours) have
   * passed since the saved time. For example, with a saved time T, a call at T + 1 hour is
   * skipped, while a call at T + 49 hours shows it and stores the new time.
   */
  private void noPermissionDialog(boolean showDialog) {
    if (showDialog) {
      showDialog();
    } else {
      long currentTimeMillis = System.currentTimeMillis();
      long date = ChipsProviderFactory.getPermissionProvider().getNowTime() + 172800000L;
      if (currentTimeMillis > date) {
        ChipsProviderFactory.getPermissionProvider().saveNowTime(currentTimeMillis);
        showDialog();
      }
    }
  }

  /**
   * 提示
   */
  private void showDialog() {
    // The confirm button opens this app's system details page, where the user can grant location.
    WarmDialog.init(CityPickerLetterActivity.this, "",
        "您拒绝了APP使用位置权限，我们将无法为您推荐更精准的服务商品，系统将默认推荐成都的商品，但不影响您正常使用APP。",
        "取消",
        "去开通",
        new WarmDialog.CancelClickListener() {
          @Override
          public void cancelClick(WarmDialog dialog) {
            dialog.dismiss();
          }
        }, new WarmDialog.ConfirmClickListener() {
          @Override
          public void confirmClick(WarmDialog dialog) {
            dialog.dismiss();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
            dialog.dismiss();
          }
        }).show();
  }


  /**
   * 没有开启GPS
   */
  private void noGpsDialog() {
    // Same 48-hour throttle as noPermissionDialog but with its own saved GPS timestamp, so the two
    // dialogs are throttled independently.
    long currentTimeMillis = System.currentTimeMillis();
    long date = ChipsProviderFactory.getPermissionProvider().getGpsTime() + 172800000L;
    if (currentTimeMillis > date) {
      ChipsProviderFactory.getPermissionProvider().saveGpsTime(currentTimeMillis);
      WarmDialog.init(CityPickerLetterActivity.this,
          "您未打开GPS定位功能，我们将无法为您推荐更精准的服务商品，系统将默认推荐成都的商品，但不影响您正常使用APP。",
          new WarmDialog.ConfirmClickListener() {
            @Override
            public void confirmClick(WarmDialog dialog) {
              // Request code 1701 is what onActivityResult checks to retry location after the user
              // returns.
              startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1701);
              dialog.dismiss();
            }
          })

          .show();
    }
  }

  @Override
  public void onIndexChanged(String index, int position) {
    // "历" first jumps to position 0, the header holding the history grid; scrollToSection is still
    // called afterwards for every index.
    if ("历".equals(index)) {
      Objects.requireNonNull(viewDataBinding.cpCityRecyclerview.getLayoutManager()).scrollToPosition(0);
    }
    cityLetterAdapter.scrollToSection(index);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only GPS is rechecked here; permission was already granted on the path that showed the GPS
    // dialog.
    if (requestCode == 1701 && GpsUtil.isOPen(this)) {
      getLocation();
    }

  }

  /**
   * Static, so it writes under the "homeHistoryRecentData" key in the "dataCacheKey" store without
   * needing an instance.
   */
  public static void setCacheHomeHistoryRecentData(CityBean s) {
    CpsMMKVHelper.getInstance("dataCacheKey").putObject("homeHistoryRecentData", s);
  }

  /**
   * Matches on the first four characters of the adcode against the first four of each city's code
   * and returns the first hit in sorted order. For example, adcode "123456" matches a city coded
   * "123400". Each city's code must have at least four characters.
   */
  public CityBean getSiteLocation(AMapLocation location) {
    if (location.getAdCode() == null || location.getAdCode().length() < 4) {
      return null;
    }
    //市匹配
    for (CityBean item : CityPickerLetterActivity.cityBeans) {
      if (item.getCode().substring(0, 4).equals(location.getAdCode().substring(0, 4))) {
        return item;
      }
    }
    return null;
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The key press is recorded before the default handling, whose result is returned unchanged.
    QAPMActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onRestart() {
    // As in onCreate, the begin and end calls wrap super.onRestart so the timing covers it.
    QAPMAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
    super.onRestart();
    QAPMAppInstrumentation.activityRestartEndIns();
  }

  @Override
  protected void onResume() {
    // The begin and end calls wrap super.onResume so the timing covers it.
    QAPMAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
    super.onResume();
    QAPMAppInstrumentation.activityResumeEndIns();
  }

  @Override
  protected void onStart() {
    // The start is reported before super.onStart and the end mark after it.
    QAPMApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
    super.onStart();
    QAPMAppInstrumentation.activityStartEndIns();
  }

  @Override
  protected void onStop() {
    // The stop is reported before super.onStop, with no end mark.
    QAPMApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
    super.onStop();
  }
}
