/*
 * Lets the user pick a place on an AMap map and send it back to the screen that opened this one.
 * The flow starts with a permission request; a granted location fix stores the device position and
 * runs a nearby POI search around it, which fills the paged list. Each time the camera stops
 * moving, a reverse geocode of the centre runs, then a new nearby search. Results from
 * SearchMapActivity come in on the LiveDataBus "text" channel. Confirm posts the chosen
 * PoiItemBean on LiveEventBus under key, and the flags isKeywords, isRefreshMap and isFirst decide
 * which callbacks may replace the list.
 */
package com.renmerio.cpsmap;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.bytedance.applog.tracker.Tracker;
import com.renmerio.cpsmap.adapter.SearchAdapter;
import com.renmerio.cpsmap.bean.PoiItemBean;
import com.renmerio.cpsmap.bean.PoiItemBn;
import com.renmerio.cpsmap.event.LiveDataBus;
import com.renmerio.cpsmap.utils.PermissionManager;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.cpsui.weight.toast.CpsToast;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermission;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.ArrayList;
import java.util.List;

public class LocationMapActivity extends AppCompatActivity implements PoiSearch.OnPoiSearchListener, LocationSource, GeocodeSearch.OnGeocodeSearchListener {
    /**
     * Both location permissions requested together by location(); the location listener is
     * registered only when every one of them is granted.
     */
    private String[] PERMISSION = { Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Intent extra naming the LiveEventBus channel the chosen place is posted on.
     */
    public static final String MAP_KEY = "map_key";
    /**
     * Fallback channel used when the caller passes no MAP_KEY or an empty one.
     */
    public static final String MAP_CALL_BACK = "map_call_back";
    // 定位资源
    MapView mMapView = null;//地图view
    /**
     * Single listener instance, so onLocationChanged and onDestroy can unregister the same object
     * from MapInit.
     */
    DggAMapLocation dggAMapLocation = new DggAMapLocation();
    AMap aMap;//地图控制器对象.

    // 地图中心的标记
    Marker locationMarker;

    // 当前页
    private int currentPage = 1;

    /**
     * Last successful location fix (error code 0); the back button recentres on it, and its city
     * is passed to the search screen.
     */
    private AMapLocation mapLocation;
    /**
     * Item sent on confirm; set by a list tap, by the first result of a page-1 search, or by an
     * item chosen on the search screen.
     */
    private PoiItemBean selectItem;
    /**
     * Centre of the nearby search; searchByKeyWord and load-more do nothing while it is null.
     */
    private LatLng currentLatlng;
    /**
     * Keyword used for non-keyword searches: AOI name after a fix, district after a reverse
     * geocode, or the title of an item picked on the search screen.
     */
    private String currentAddress = "";
    private PoiSearch.Query query;

    private SearchAdapter adapter;
    private TextView tvkeywords;
    private TextView tvSend;
    private PoiResult poiResult;
    private GeocodeSearch geocodeSearch;
    private View setEmptyView;
    private RecyclerView rvSearch;
    private CpsSmartRefreshLayout smartRefreshLayout;
    /**
     * keywords
     */
    boolean isKeywords = false;
    /**
     * Channel name resolved in onCreate; never null after that.
     */
    private String key;

    /**
     * 是否是第一次搜索
     */
    private boolean isFirst = true;

    /**
     * Optional label for the confirm button, read from the "tv_send" extra.
     */
    private String tv_send;
    /**
     * 是否刷新地图
     * 带条件刷新地图，防止点击item后地图移动，回调刷新，造成地图位置偏差
     */
    private boolean isRefreshMap = true;

    /**
     * 是否已发送
     */
    private boolean isCheck = false;

    /**
     * Initial zoom applied in setMapView; camera moves elsewhere pass 15 directly.
     */
    private final static int MAX_ZOOM_LEVEL = 15;
    private final static int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private final static int FILL_COLOR = Color.argb(10, 0, 0, 180);
    /**
     * Set just before location() so the next fix also moves the camera to the device; cleared once
     * that move runs.
     */
    private boolean isReLocation = false;//是否是重新定位

    /**
     * Reads the channel key and button label from the extras, binds the views and the list, then
     * calls setMapView, which also starts the first location request. The remaining listeners are
     * wired after the map is set up. getExtras() is dereferenced directly, so callers must start
     * this screen with at least one extra.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QAPMTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.map_activity_location);
        Bundle bundle = getIntent().getExtras();

        // The key falls back to MAP_CALL_BACK both when the extra is absent and when it is present
        // but empty.
        if (bundle.containsKey(MAP_KEY)) {
            key = bundle.getString(MAP_KEY);
            if (TextUtils.isEmpty(key)) {
                key = MAP_CALL_BACK;
            }
        } else {
            key = MAP_CALL_BACK;
        }

        if (bundle.containsKey("tv_send")) {
            tv_send = bundle.getString("tv_send");
        }
        setEmptyView = LayoutInflater.from(this).inflate(R.layout.map_layout_empty, null, false);
        // Tapping the empty-list view retries: offline shows a toast; online with location
        // services on, it re-locates and recentres the camera.
        setEmptyView.setOnClickListener((v) -> {
            if (NoDoubleClickUtils.isDoubleClick())
                return;
            if (isConnected()) {
                if (isLocServiceEnable()) {
                    isReLocation = true;
                    location();
                }
            } else {
                CpsToast.normal(this, "网络连接失败，请稍后重试！").show();
            }
        });
        mMapView = (MapView) findViewById(R.id.map);
        mMapView.onCreate(savedInstanceState);

        RelativeLayout rlCon = findViewById(R.id.rl_con);
        rvSearch = findViewById(R.id.rv_search);
        tvkeywords = findViewById(R.id.tv_keywords);
        tvSend = findViewById(R.id.tv_send);
        smartRefreshLayout = findViewById(R.id.smart_layout);
        adapter = new SearchAdapter(new ArrayList<>());
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        rvSearch.setAdapter(adapter);
        adapter.setEmptyView(setEmptyView);
        if (!TextUtils.isEmpty(tv_send))
            tvSend.setText(tv_send);
        //初始化地图控制器中心的标记
        setMapView();
        // 点击后搜索
        rlCon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                Bundle bundle = new Bundle();
                if (mapLocation != null)
                    bundle.putString("city", mapLocation.getCity());
                Intent intent = new Intent(LocationMapActivity.this, SearchMapActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
        // Receives a place picked on the search screen, moves the camera to it and replaces the
        // list with that screen's page of results, marking the chosen row. Any exception, for
        // example a select position outside the list, is swallowed and leaves the list as it was.
        LiveDataBus.get().with("text", PoiItemBn.class).observe(this, new Observer<PoiItemBn>() {
            @Override
            public void onChanged(PoiItemBn tip) {
                try {
                    // 跳转到指定位置
                    LatLonPoint latLonPoint = tip.getSelectPoiItem().getLatLonPoint();
                    if (latLonPoint == null) {
                        return;
                    }
                    LatLng latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                    // isKeywords makes the reverse geocode caused by this camera move skip its
                    // nearby search, so the list shown here is kept.
                    if (!TextUtils.isEmpty(tip.getKeywords())) {
                        isKeywords = true;
                        if (!isFirst)
                            tvkeywords.setText(tip.getKeywords());
                    }
                    currentAddress = tip.getSelectPoiItem().getTitle();
                    currentLatlng = latLng;
                    // The search screen's page number is adopted so load-more continues from the
                    // next page.
                    currentPage = tip.getCurrentPage();
                    List<PoiItemBean> mData = new ArrayList<>();
                    if (tip != null && tip.getPoiItemList() != null) {
                        for (PoiItem item : tip.getPoiItemList()) {
                            PoiItemBean bean = new PoiItemBean();
                            bean.setPoiItem(item);
                            mData.add(bean);
                        }
                        if (mData.size() > 0) {
                            PoiItemBean poiItemBean = mData.get(tip.getSelectPosition());
                            poiItemBean.setSelect(true);
                            selectItem = poiItemBean;
                        }
                        adapter.setList(mData);
                    }
                    // 滑动到指定位置
                    rvSearch.scrollToPosition(tip.getSelectPosition());
                } catch (Exception ignored) {
                }
            }
        });

        //返回按钮
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                if (NoDoubleClickUtils.isDoubleClick()) {
                    // Every early return calls onClickEventExit first, so each enter call is
                    // paired with an exit.
                    QAPMActionInstrumentation.onClickEventExit();
                    return;
                }
                changPosition();
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
        //取消按钮
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                finish();
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
        //确定按钮
        findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                if (NoDoubleClickUtils.isDoubleClick()) {
                    QAPMActionInstrumentation.onClickEventExit();
                    return;
                }
                // isCheck blocks a second post once data has been sent and the screen is
                // finishing.
                if (!isCheck) {
                    sendMapData();
                }
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
        // A list tap selects the item and moves the camera to it. isRefreshMap is cleared first so
        // the reverse geocode after this move does not re-search and replace the list the user is
        // choosing from.
        adapter.setCallBack(new SearchAdapter.SelectMapCallBack() {
            @Override
            public void onSelect(PoiItemBean poiItemBean) {
                selectItem = poiItemBean;
                isRefreshMap = false;
                LatLng latLng = new LatLng(selectItem.getPoiItem().getLatLonPoint().getLatitude(), selectItem.getPoiItem().getLatLonPoint().getLongitude());
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
            }
        });
        // Only load-more is enabled; pages are 1-based and each load asks searchByKeyWord for the
        // next page around currentLatlng.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Without a search centre there is nothing to page, so the spinner is stopped at
                // once.
                if (currentLatlng == null) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                // 加载下一页
                currentPage++;
                searchByKeyWord();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPage = 1;
                searchByKeyWord();
            }
        });
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    /**
     * 发送数据
     */
    private void sendMapData() {
        // Sends the selected item, or else the first list row. If the list is empty it retries
        // location or shows an offline toast and returns without finishing, so the user can
        // confirm again.
        if (selectItem != null) {
            LiveEventBus.get(key, PoiItemBean.class).post(selectItem);
        } else {
            if (adapter.getData().size() == 0) {
                if (!isConnected()) {
                    CpsToast.normal(this, "网络连接失败，请稍后重试！").show();
                } else {
                    if (isLocServiceEnable()) {
                        isReLocation = true;
                        location();
                    }
                }
                return;
            }
            LiveEventBus.get(key, PoiItemBean.class).post(adapter.getItem(0));
        }
        isCheck = true;
        finish();
    }

    /**
     * False when the connectivity service or an active network is missing, or the network is not
     * connected.
     */
    public boolean isConnected() {
        NetworkInfo info = getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 判断定位服务（GPS或网络定位）是否开启
     *
     * @return true 表示开启
     */
    public boolean isLocServiceEnable() {
        // True when either the GPS or the network provider is enabled; any exception from the
        // system service yields false.
        boolean result = false;
        try {
            LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
            boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean isNetEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (isGpsEnabled || isNetEnabled) {
                result = true;
            }
        } catch (Exception e) {
        }
        return result;
    }

    private NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return null;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info;
    }

    /**
     * 初始化地图控制器对象.地图显示信息
     */
    public void setMapView() {
        // Sets the initial zoom, hides the built-in buttons and wires the camera and load
        // listeners. The geocoder is created before setupLocationStyle starts locating, since
        // getAddress returns early while geocodeSearch is null.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        aMap.moveCamera(CameraUpdateFactory.zoomTo(MAX_ZOOM_LEVEL));
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(true);
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition postion) {
                startJumpAnimation();
                LatLng target = postion.target;
                getAddress(target);
                // From the first finished camera move on, searches use a keyword and search-screen
                // keywords are shown in tvkeywords.
                isFirst = false;
            }
        });
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // The centre marker is added only after the map has loaded; before that
                // locationMarker is null and startJumpAnimation only logs.
                addMarkersToMap();// 往地图上添加marker
            }
        });
        try {
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        //初始显示自定义定位蓝点样式
        setupLocationStyle();
    }

    /**
     * 响应逆地理编码
     */
    private void getAddress(final LatLng latLng) {
        // Async request: 200 is the search radius around the point and GeocodeSearch.AMAP the
        // coordinate type; the result arrives in onRegeocodeSearched.
        if (geocodeSearch == null) {
            return;
        }
        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        // 发送异步逆地理编码请求
        geocodeSearch.getFromLocationAsyn(query);
    }

    /**
     * 往地图上添加Marker
     */
    private void addMarkersToMap() {
        addMarkerInScreenCenter();// 在地图中心添加一个Marker
    }

    /**
     * 在地图中心添加marker
     */
    private void addMarkerInScreenCenter() {
        // The marker is placed by screen pixels at the projected camera target, so it sits at the
        // map centre; onRegeocodeSearched later reads its position as the search centre.
        LatLng latLng = aMap.getCameraPosition().target;//获取到地图的中心位置
        // 将经纬度转换为屏幕内坐标
        Point screenPosition = aMap.getProjection().toScreenLocation(latLng);
        locationMarker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f) //设置地图中Marker的偏移位置
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_img_zb)));//设置Marker显示的图标
        //toScreenLocation 地图经纬度坐标转化为屏幕坐标
        locationMarker.setPositionByPixels(screenPosition.x, screenPosition.y);//设置Marker在可视区域中的绝对位置
    }

    /**
     * Bounces the centre marker up by 125 dp and back. The target is found by projecting the
     * marker to screen pixels, subtracting 125 dp from y and projecting back to a coordinate.
     */
    public void startJumpAnimation() {
        if (locationMarker != null && locationMarker.getTitle() != null) {
            Toast.makeText(this, locationMarker.getTitle(), Toast.LENGTH_SHORT).show();
        }
        if (locationMarker != null) {
            //根据屏幕距离计算需要移动的目标点
            final LatLng latLng = locationMarker.getPosition();
            Point point = aMap.getProjection().toScreenLocation(latLng);
            point.y -= DensityUtil.dip2px(this, 125);
            LatLng target = aMap.getProjection().fromScreenLocation(point);
            //使用TranslateAnimation,填写一个需要移动的目标点
            Animation animation = new TranslateAnimation(target);
            // The interpolator rises to 0.5 and falls back to 0, so the marker goes up and returns
            // to its start. Examples: input 0 gives 0, 0.25 gives 0.375, 0.5 gives 0.5, 0.75 gives
            // about 0.067 (0.5 minus the square root of 0.1875), and 1 gives 0.
            animation.setInterpolator((float arg0) -> {
                double f;
                // 模拟重加速度的interpolator
                if (arg0 <= 0.5) {
                    f = 0.5 - 2 * (0.5 - arg0) * (0.5 - arg0);
                } else {
                    f = 0.5 - Math.sqrt((arg0 - 0.5f) * (1.5f - arg0));
                }
                return (float) f;
            });
            //整个移动所需要的时间
            animation.setDuration(600);
            //设置动画
            locationMarker.setAnimation(animation);

            //开始动画
            locationMarker.startAnimation();
        } else {
            Log.e("amap", "screenMarker is null");
        }
    }

    /**
     * Builds a 20-per-page POI query for currentPage. The first search has an empty keyword; later
     * ones use the search-screen keyword when isKeywords is set, else currentAddress. Nothing is
     * sent while currentLatlng is null.
     */
    private void searchByKeyWord() {
        //确定搜索内容
        if (isFirst) {
            query = new PoiSearch.Query("", "", "");
        } else {
            query = new PoiSearch.Query(isKeywords ? tvkeywords.getText().toString().trim() : currentAddress, "", "");
        }
        //每页记录数
        query.setPageSize(20);

        query.setPageNum(currentPage);
        if (currentLatlng != null) {
            PoiSearch poiSearch = null;
            try {
                poiSearch = new PoiSearch(this, query);
            } catch (AMapException e) {
                e.printStackTrace();
                return;
            }
            poiSearch.setOnPoiSearchListener(this);

            //坐标点 keywords 不为空 则在当前城市搜索
            if (!isKeywords) {
                LatLonPoint searchLat = new LatLonPoint(currentLatlng.latitude,
                        currentLatlng.longitude);
                PoiSearch.SearchBound bound = new PoiSearch.SearchBound(
                        searchLat, 5000);//设置周边搜索的中心点以及半径
                poiSearch.setBound(bound);
            }

            //发送请求
            poiSearch.searchPOIAsyn();
        }
    }

    /**
     * Always stops the load-more spinner first. On code 1000, later pages are appended, while page
     * 1 replaces the list, selects and scrolls to its first row, and shows the empty view when
     * there are no results. On failure past page 1, currentPage is rolled back so the next
     * load-more asks for the same page: a failed page 3 resets to 2, and the next pull asks for 3
     * again.
     */
    @Override
    public void onPoiSearched(final PoiResult poiResult, int rcode) {
        Log.d("====>", "onPoiSearched:" + rcode);
        smartRefreshLayout.finishLoadMore();
        if (rcode == 1000) {
            List<PoiItemBean> mData = new ArrayList<>();
            if (poiResult == null || poiResult.getQuery() == null) {
                return;
            }
            List<PoiItem> poiItems = poiResult.getPois();
            for (PoiItem mPoiItem : poiItems) {
                PoiItemBean bean = new PoiItemBean();
                bean.setPoiItem(mPoiItem);
                mData.add(bean);
            }
            if (currentPage > 1) {
                // 非第一页追加数据
                adapter.addData(mData);
            } else {
                if (mData.isEmpty())
                    adapter.setEmptyView(setEmptyView);
                if (mData.size() > 0) {
                    PoiItemBean poiItemBean = mData.get(0);
                    poiItemBean.setSelect(true);
                    rvSearch.scrollToPosition(0);
                    selectItem = poiItemBean;
                }
                adapter.setList(mData);
            }
        } else if (currentPage > 1) {
            currentPage--;
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    //定位精度 线的颜色
    private void setupLocationStyle() {
        if (!isLocServiceEnable()) {
            CpsToast.normal(this, "未打开定位，请打开定位！").show();
        }
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 自定义定位蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.
                fromResource(R.drawable.map_img_dw));
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(STROKE_COLOR);
        //自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(5);
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(FILL_COLOR);
        // 设置定位蓝点的Style
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        aMap.setMyLocationStyle(myLocationStyle);
        location();
    }

    /**
     * On full grant, registers the location listener. On permanent denial, offers a dialog that
     * opens this app's system settings page. A partial grant or a denial that can still be asked
     * again does nothing.
     */
    private void location() {
        PermissionManager.requestPermission(this, new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean all) {
                if (all)
                    setLocationCallBack();
            }

            @Override
            public void noPermission(List<String> denied, boolean never) {
                if (never) {
                    WarmDialog.init(LocationMapActivity.this, "您未授权定位权限，请在设置中打开,以免影响您的体验！", new WarmDialog.CancelClickListener() {
                        @Override
                        public void cancelClick(WarmDialog warmDialog) {
                            warmDialog.dismiss();
                        }
                    }, new WarmDialog.ConfirmClickListener() {
                        @Override
                        public void confirmClick(WarmDialog warmDialog) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", LocationMapActivity.this.getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                            warmDialog.dismiss();
                        }
                    }).show();
                }
            }
        }, PERMISSION);
    }

    //设置定位回调监听
    public void setLocationCallBack() {
        MapInit.getInstance().setLocationService(dggAMapLocation);
    }

    /**
     * LocationSource activation re-runs the permission check and location request.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        location();
    }

    @Override
    public void deactivate() {

    }

    /**
     * Runs after each camera stop. Without isKeywords, it records the district and the marker
     * position as the new search centre and searches page 1, unless a list tap cleared
     * isRefreshMap; that skip happens once and restores the flag. With isKeywords, this one
     * geocode is consumed and the flag reset, keeping the search-screen list. Any code other than
     * 1000 shows a failure toast.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rcode) {
        if (rcode == 1000) {
            if (!isKeywords) {
                currentAddress = regeocodeResult.getRegeocodeAddress().getDistrict();
                currentLatlng = locationMarker.getPosition();
                currentPage = 1;
                isKeywords = false;
                if (isRefreshMap)
                    searchByKeyWord();
                else
                    isRefreshMap = true;
            } else {
                isKeywords = false;
            }
        } else {
            Toast.makeText(getApplication(), "获取当前位置信息失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * Acts only when a fix succeeded earlier; otherwise the back button does nothing.
     */
    public void changPosition() {
        if (mapLocation != null && mapLocation.getErrorCode() == 0) {
            LatLng latLng = new LatLng(mapLocation.getLatitude(), mapLocation.getLongitude());
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        }
    }

    /**
     * The location listener is unregistered before the map is cleared and released; aMap is null
     * afterwards, so no map callback may run after this.
     */
    @Override
    protected void onDestroy() {
        MapInit.getInstance().stopLocation(dggAMapLocation);
        super.onDestroy();
        aMap.clear();
        aMap = null;
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // MapView needs its lifecycle events forwarded; resume, pause, destroy and state saving
        // are each passed on here.
        mMapView.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * One-shot location callback, as it stops location on entry. A successful fix stores
     * mapLocation and resets the search to page 1 around the fix with its AOI name as keyword. The
     * camera moves there only for a requested re-location, posted through a Handler on the current
     * thread's looper.
     */
    private class DggAMapLocation implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            MapInit.getInstance().stopLocation(dggAMapLocation);//停止定位
            Log.d("amapLocation", amapLocation.getAddress() + "==" + amapLocation.getErrorCode() + "==" + amapLocation.getErrorInfo() + "==" + amapLocation.getLocationDetail());
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    mapLocation = amapLocation;
                    LatLng latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                    if (isReLocation) {
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));//重新定位
                                isReLocation = false;
                            }
                        });

                    }
                    currentAddress = amapLocation.getAoiName();
                    currentLatlng = latLng;
                    // Clearing isKeywords makes the next search use a 5000 m bound around the fix.
                    currentPage = 1;
                    isKeywords = false;
                    searchByKeyWord();
                }
            }
        }
    }

    @Override
    protected void onStart() {
        // Activity lifecycle and key events from here on are also reported to the QAPM monitor
        // before or after the framework call.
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
}
