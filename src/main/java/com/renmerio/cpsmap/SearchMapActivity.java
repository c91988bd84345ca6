/*
 * Lets the user search for places within a city and pick one of them. Typing, the keyboard search
 * action and load-more each start an asynchronous, paged POI query through searchByKeyWord.
 * onPoiSearched then either replaces or appends the adapter rows, depending on currentPage, and
 * keeps allPois in step with those rows. A one-shot location fix, obtained after the permission
 * request in location(), supplies an area name and coordinates; these become the query whenever
 * the text box is empty, limited to a radius around the fix. Picking a row posts the loaded
 * results on the LiveDataBus under "text" and closes the screen.
 */
package com.renmerio.cpsmap;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renmerio.cpsmap.adapter.TipsAdapter;
import com.renmerio.cpsmap.bean.PoiItemBn;
import com.renmerio.cpsmap.event.LiveDataBus;
import com.renmerio.cpsmap.utils.PermissionManager;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.cpsui.weight.toast.CpsToast;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermission;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchMapActivity extends AppCompatActivity implements TextWatcher, PoiSearch.OnPoiSearchListener, LocationSource {
    private AutoCompleteTextView mKeywordText;
    private RecyclerView minputlist;
    private CpsSmartRefreshLayout smartRefreshLayout;
    private TipsAdapter adapter;
    /**
     * The latest query sent; onPoiSearched compares each response against it so that results from
     * older queries are dropped.
     */
    private PoiSearch.Query query;
    private ImageView ivDelete;
    /**
     * Search city, replaced by the "city" intent extra when one is passed.
     */
    private String city = "成都";
    /**
     * 1-based page of the current request: reset to 1 when the text changes, raised by load-more,
     * and lowered again when a later page fails.
     */
    private int currentPage = 1;
    /**
     * Area name of the last successful fix, empty until then; searchByKeyWord uses it as the
     * keyword when the given key is empty.
     */
    private String locationAddress = "";
    /**
     * Coordinates of the last successful fix, null until then; used as the centre of the radius
     * limit.
     */
    private LatLng locationLatlng;
    /**
     * Every PoiItem loaded for the current keyword across all pages, in load order; it is cleared
     * when a page-1 result arrives.
     */
    List<PoiItem> allPois = new ArrayList<>();
    /**
     * Set when the empty view asks for a new fix, and cleared by the location callback.
     */
    private boolean isReLocation = false;
    private String[] PERMISSION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    /**
     * A single listener instance, so the object registered in setLocationCallBack is the same one
     * stopped in onLocationChanged and onDestroy.
     */
    DggAMapLocation dggAMapLocation = new DggAMapLocation();

    private View setEmptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {QAPMTraceEngine.startTracing(getClass().getName());

        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.map_activity_input_tip);
        mKeywordText = (AutoCompleteTextView) findViewById(R.id.input_edittext);
        mKeywordText.addTextChangedListener(this);
        ivDelete = findViewById(R.id.iv_delete);
        try {
            // getExtras() returns null when the launching intent carries no extras; the resulting
            // exception is swallowed and the default city stays.
            city = getIntent().getExtras().getString("city", city);
        } catch(Exception e){
        }

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                // Clearing the text fires onTextChanged, which runs the search again with the
                // location fallback.
                mKeywordText.setText("");
                QAPMActionInstrumentation.onClickEventExit();
            }
        });

        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                SearchMapActivity.this.finish();
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
        setEmptyView = LayoutInflater.from(this).inflate(R.layout.map_layout_empty, null, false);
        TextView emptyLoad = setEmptyView.findViewById(R.id.emptyLoad);
        emptyLoad.setVisibility(View.INVISIBLE);
        // Tapping the empty state retries location: a quick second tap is ignored, being offline
        // shows a toast instead, and the fix only starts when GPS or network location is on.
        setEmptyView.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            if (!isConnected()) {
                CpsToast.normal(this, "网络连接失败，请稍后重试！").show();
                return;
            }
            if (isLocServiceEnable()) {
                isReLocation = true;
                location();
            }

        });
        minputlist = findViewById(R.id.inputlist);
        smartRefreshLayout = findViewById(R.id.smart_layout);
        adapter = new TipsAdapter(new ArrayList<HashMap<String, String>>());
        minputlist.setLayoutManager(new LinearLayoutManager(this));
        minputlist.setAdapter(adapter);
        adapter.setEmptyView(setEmptyView);
        // Keyboard search action: searches the trimmed text, or shows a toast for blank input;
        // returning true consumes the action, while other actions fall through.
        mKeywordText.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(mKeywordText.getText().toString().trim())) {
                    String searchStr = mKeywordText.getText().toString().trim();
                    if (!TextUtils.isEmpty(searchStr)) {
                        searchByKeyWord(searchStr);
                    }
                } else {
                    CpsToast.normal(textView.getContext(), "搜索不能为空").show();
                }
                return true;
            }
            return false;
        });

        // Only load-more is enabled, so pulling does not reach onRefresh; onLoadMore requests the
        // next page with the same trimmed text.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                currentPage++;
                searchByKeyWord(SearchMapActivity.this.mKeywordText.getText().toString().trim());
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                currentPage = 1;
                searchByKeyWord(SearchMapActivity.this.mKeywordText.getText().toString().trim());
            }
        });
        // Starts the permission request and the first fix, and that fix triggers the initial
        // nearby search.
        location();QAPMAppInstrumentation.activityCreateEndIns();
    }

    /**
     * 判断网络是否连接
     */

    public boolean isConnected() {
        // True only when an active network exists and reports itself connected; a missing
        // ConnectivityManager yields null and therefore false.
        NetworkInfo info = getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            return true;
        }
        return false;
    }

    /*
     *判断是否定位是否开启
     */
    public boolean isLocServiceEnable() {
        // Either provider being enabled counts; any failure while reading the providers, such as a
        // null manager, reports disabled.
        boolean result = false;
        try {
            LocationManager manager = (LocationManager) this
                    .getSystemService(Context.LOCATION_SERVICE);
            boolean gps = manager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);// gps模式
            boolean network = manager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);// 网络模式
            if (gps || network) {
                result = true;
            }
        } catch (Exception e) {
            result = false;
        }

        return result;
    }

    /**
     * 获取网络状态信息
     */
    private NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return null;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each keystroke resets to the first page and sends a new query; responses for the earlier
        // text are discarded by the query check in onPoiSearched.
        currentPage = 1;
        searchByKeyWord(s.toString().trim());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // INVISIBLE rather than GONE keeps the icon's layout space while the text is empty.
        if (TextUtils.isEmpty(s.toString())) {
            ivDelete.setVisibility(View.INVISIBLE);
        } else {
            ivDelete.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 输入提示关键字搜索
     *
     * @param key 关键字，为空时使用定位地址
     */
    private void searchByKeyWord(String key) {
        // Example: with an empty box after a fix, key becomes the area name and the radius limit
        // below is applied; before any fix, key stays empty.
        if (TextUtils.isEmpty(key)) {
            key = locationAddress;
        }
        // The empty second argument leaves the category unset; each request asks for 20 results on
        // page currentPage.
        query = new PoiSearch.Query(key, "", city);
        query.setPageSize(20);
        query.setPageNum(currentPage);
        PoiSearch poiSearch = null;
        try {
            poiSearch = new PoiSearch(this, query);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }
        //添加范围限制
        if (TextUtils.isEmpty(mKeywordText.getText().toString().trim()) && locationLatlng != null) {
            LatLonPoint latLonPoint = new LatLonPoint(locationLatlng.latitude, locationLatlng.longitude);
            poiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, 5000));
        }

        poiSearch.setOnPoiSearchListener(this);
        // The result arrives later in onPoiSearched.
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Called for every response, success or failure, so the load-more spinner always stops.
        smartRefreshLayout.finishLoadMore();
        // 1000 is the search service's success code.
        if (i == 1000) {
            List<HashMap<String, String>> listString = new ArrayList<HashMap<String, String>>();
            // Drops any response whose query differs from the one stored in query, so fast typing
            // never shows a stale list.
            if (poiResult == null || poiResult.getQuery() == null || !poiResult.getQuery().equals(query)) {
                return;
            }
            List<PoiItem> poiList = poiResult.getPois();
            if (poiList == null) {
                return;
            }

            int poiSize = poiList.size();
            // Each non-null item becomes a row map with the keys "name" (the title) and "address"
            // (the snippet).
            for (int j = 0; j < poiSize; j++) {
                PoiItem poiItem = poiList.get(j);
                if (poiItem != null) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("name", poiItem.getTitle());
                    map.put("address", poiItem.getSnippet());
                    listString.add(map);

                }
            }
            // The listener is set again on each result; a click builds a PoiItemBn from allPois
            // with the clicked position, current text and page, posts it under "text", and
            // finishes the screen.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                    PoiItemBn poiItemBn = new PoiItemBn();
                    poiItemBn.setPoiItemList(allPois);
                    poiItemBn.setSelectPoiItem(allPois.get(i));
                    poiItemBn.setKeywords(mKeywordText.getText().toString().trim());
                    poiItemBn.setSelectPosition(i);
                    poiItemBn.setCurrentPage(currentPage);
                    LiveDataBus.get().with("text", PoiItemBn.class).postValue(poiItemBn);
                    SearchMapActivity.this.finish();

                }
            });
            // Page 2 onward appends rows; page 1 clears allPois and replaces the rows, reattaching
            // the empty view when nothing was found.
            if (currentPage > 1) {
                adapter.addData(listString);
            } else {
                allPois.clear();
                if (listString.isEmpty()) {
                    adapter.setEmptyView(setEmptyView);
                }
                adapter.setNewInstance(listString);
            }
            adapter.setSearch(mKeywordText.getText().toString().trim());
            // Added after the rows are applied, so allPois follows the same page order as the
            // adapter data.
            allPois.addAll(poiList);
        } else if (currentPage > 1) {
            // When a later page fails, the counter steps back so the next load-more asks for the
            // same page again; for example, a failed page 3 leaves currentPage at 2, and the next
            // load-more requests 3 again.
            currentPage--;
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // Map activation starts the same permission-and-fix flow; deactivate does nothing.
        location();
    }

    @Override
    public void deactivate() {

    }

    public void setLocationCallBack() {
        // Registers the shared listener with the MapInit singleton, which delivers fixes to
        // onLocationChanged.
        MapInit.getInstance().setLocationService(dggAMapLocation);
    }

    private void location() {
        // Requests both location permissions, and only a full grant registers the listener. On
        // denial, a dialog offering this app's system settings page appears only when quick is
        // true; otherwise nothing happens.
        PermissionManager.requestPermission(this, new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean all) {
                if (all) {
                    setLocationCallBack();
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                if (quick) {
                    WarmDialog.init(SearchMapActivity.this, "您未授权定位权限，请在设置中打开,以免影响您的体验！", new WarmDialog.CancelClickListener() {
                        @Override
                        public void cancelClick(WarmDialog dialog) {
                            dialog.dismiss();
                        }
                    }, new WarmDialog.ConfirmClickListener() {
                        @Override
                        public void confirmClick(WarmDialog dialog) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                            dialog.dismiss();
                        }
                    }).show();

                }


            }
        }, PERMISSION);

    }

    @Override
    protected void onDestroy() {
        // Unregisters the listener so that no fix is delivered after the screen is destroyed.
        MapInit.getInstance().stopLocation(dggAMapLocation);
        super.onDestroy();
    }

    private class DggAMapLocation implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            Log.d("ddd", aMapLocation == null ? "null" : String.valueOf(aMapLocation.getAddress()));
            // Stopping on the first callback makes each location() call yield a single fix.
            MapInit.getInstance().stopLocation(dggAMapLocation);
            if (aMapLocation != null) {
                // Error code 0 means success; a null or failed fix leaves the previous location
                // values unchanged.
                if (aMapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    LatLng location = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    if (isReLocation) {
                        isReLocation = false;
                    }
                    // The area-of-interest name becomes the fallback keyword, and a search runs
                    // with it on the current page.
                    locationAddress = aMapLocation.getAoiName();
                    locationLatlng = location;
                    searchByKeyWord(locationAddress);
                }
            }
        }
    }

/**
 * These lifecycle overrides wrap each super call with tracing hooks and otherwise leave the
 * behaviour to the base class.
 */
@Override public boolean onKeyDown(int i, KeyEvent event) { QAPMActionInstrumentation.onKeyDownAction(i, getClass().getName());return super.onKeyDown(i,event);
}
@Override protected void onRestart() {QAPMAppInstrumentation.activityRestartBeginIns(getClass().getName());
super.onRestart(); QAPMAppInstrumentation.activityRestartEndIns(); }
@Override protected void onResume() { QAPMAppInstrumentation.activityResumeBeginIns(getClass().getName());
super.onResume(); QAPMAppInstrumentation.activityResumeEndIns(); }
@Override protected void onStart() { QAPMApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
super.onStart();QAPMAppInstrumentation.activityStartEndIns(); }
@Override protected void onStop() { QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());super.onStop();
}}
