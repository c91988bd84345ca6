/*
 * Shows one point on an AMap map. ARouter injection in onCreate delivers the coordinates, names
 * and zoom as strings, and setMapView parses them into a marker and a camera position. Alongside
 * this, a location request is registered through MapInit; the listener stops it on its first
 * callback and keeps a successful fix in mapLocation, which the centre button later moves the
 * camera to. Title-bar and map buttons open bottom dialogs, one of which hands the point to an
 * external map app through MapUtils. The MapView follows the activity lifecycle, with QAPM and
 * Tracker calls bracketing lifecycle and click steps.
 */
package com.renmerio.cpsmap;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.bytedance.applog.tracker.Tracker;
import com.renmerio.cpsmap.utils.MapUtils;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dialog.DggBottomSelectDialog;
import net.altenex.dialog.adapter.DggDialogAdapter;
import net.altenex.dialog.adapter.ViewHolder;

public class LocationDetailActivity extends AppCompatActivity {
    /**
     * The back button sets this to null after destroying it, which is why onPause,
     * onSaveInstanceState and onDestroy check it before use.
     */
    MapView mMapView = null;
    /**
     * Taken from mMapView the first time setMapView runs, and cleared by the back button and by
     * onDestroy.
     */
    AMap aMap;
    private DggTitleBar dggTitleBar;
    //地图中心设置
    private ImageView ivCenterLocation;
    //地图显示样式
    private ImageView ivMap;
    //定位
    private AMapLocation mapLocation;
    /**
     * Zoom applied before the point is placed. setLocationPosition then re-zooms to the parsed
     * zoom field, so this level stays only when parsing there throws.
     */
    private static final int MAX_ZOOM_LEVEL = 15;
    /**
     * Outline of the accuracy circle drawn around the device position, at alpha 180 of 255.
     */
    private final static int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    /**
     * Fill of that circle at alpha 10 of 255, so it is almost transparent.
     */
    private final static int FILL_COLOR = Color.argb(10, 0, 0, 180);

    /**
     * These defaults last only until injection in onCreate, which overwrites all five fields, with
     * null for any extra that is absent.
     */
    String latitude = "30.611595";
    String longitude = "104.078867";
    String addressName = "政企服务中心";
    String streetName = "政企服务中心";
    /**
     * Held as text and parsed with Integer.parseInt at each camera move, so it must be a whole
     * number such as "15".
     */
    String zoom = "15";

    private int type = 0;
    /**
     * Holds whichever dialog was built last; the map-app dialog's click handler dismisses itself
     * through this field.
     */
    DggBottomSelectDialog bottomSelectDialog;
    /**
     * The same instance is both registered and unregistered, so stopLocation can remove exactly
     * this listener.
     */
    DggAMapLocation dggAMapLocation = new DggAMapLocation();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QAPMTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // Must run before the log and the zoom check below, because both read the injected fields.
        ARouter.getInstance().inject(this);
        Log.d("=====>", "latitude:" + latitude + "longitude" + longitude + "addressName" + addressName + "zoom:" + zoom);

        // isEmpty is also true for null, so a missing or blank zoom falls back to "15". Other
        // non-integer text is left for setLocationPosition's parse to reject.
        if (TextUtils.isEmpty(zoom)) {
            zoom = "15";
        }
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        // The layout must be set before any of the findViewById calls below can find their views.
        setContentView(R.layout.map_activity_detail);

        dggTitleBar = findViewById(R.id.dgg_title_bar);
        dggTitleBar.bind.tvTitleBarName.setText("位置详情");

        mMapView = findViewById(R.id.map);
        ivCenterLocation = findViewById(R.id.tv_to_center);
        ivMap = findViewById(R.id.iv_map);

        // The MapView receives its saved state here, before setMapView asks it for the map.
        mMapView.onCreate(savedInstanceState);
        // Shows the right title-bar icon, whose click listener opens chooseMore.
        dggTitleBar.bind.ivRightRight.setVisibility(View.VISIBLE);
        initInfo();
        setMapView();

        QAPMAppInstrumentation.activityCreateEndIns();
    }

    /**
     * 配置控件的属性
     */
    private void initInfo() {
        TextView tv_name = findViewById(R.id.tv_name);
        TextView tv_street = findViewById(R.id.tv_street);
        // When the value is null or empty, the layout's own text stays in place.
        if (!TextUtils.isEmpty(addressName)) {
            tv_name.setText(addressName);
        }
        if (!TextUtils.isEmpty(streetName)) {
            tv_street.setText(streetName);
        }
    }

    public void setMapView() {
        if (aMap == null) {
            aMap = mMapView.getMap();
        }

        // Sets a fixed starting zoom; the marker step below normally replaces it.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(MAX_ZOOM_LEVEL));
        aMap.getUiSettings().setZoomControlsEnabled(false); //设置地图默认的缩放按钮是否显示
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        // Turns on the device-location layer, drawn with the style that setupLocationStyle applies
        // next.
        aMap.setMyLocationEnabled(true);
        setupLocationStyle();
        // Adds the marker and centres the camera on the injected point, after the location style
        // has been set up.
        setLocationPosition();

        //中间位置
        ivCenterLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QAPMActionInstrumentation.onClickEventEnter(view, this);
                Tracker.onClick(view);
                // Has no effect until the location listener has stored a successful fix.
                changPosition();
                QAPMActionInstrumentation.onClickEventExit();
            }
        });

        //选择更多
        dggTitleBar.bind.ivRightRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QAPMActionInstrumentation.onClickEventEnter(view, this);
                Tracker.onClick(view);
                chooseMore();
                QAPMActionInstrumentation.onClickEventExit();
            }
        });

        //返回
        dggTitleBar.bind.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QAPMActionInstrumentation.onClickEventEnter(view, this);
                Tracker.onClick(view);
                // The map is torn down here before finishing. Because mMapView is nulled, the
                // later onDestroy skips a second mMapView.onDestroy.
                if (mMapView != null) {
                    aMap.clear();
                    aMap = null;
                    mMapView.onDestroy();
                    mMapView = null;
                }
                finish();
                QAPMActionInstrumentation.onClickEventExit();
            }
        });

        //选择地图应用
        ivMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QAPMActionInstrumentation.onClickEventEnter(view, this);
                Tracker.onClick(view);
                chooseLocation();
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * 更多操作
     */
    private void chooseMore() {
        List<String> list = new ArrayList<>();
        list.add("发送给朋友");
        list.add("收藏");
        bottomSelectDialog = new DggBottomSelectDialog.Builder(this)
                .showCancelBtn(false)
                .adapter(new DggDialogAdapter() {
                    @Override
                    public int getItemCount() {
                        return list.size();
                    }

                    @Override
                    public void onBindView(ViewHolder holder, int pos) {
                        TextView textView = (TextView) holder.getView(R.id.tv_name);
                        View line = holder.getView(R.id.line);
                        // With two rows, only row 1 hides its divider, so no line appears below
                        // the last entry.
                        if (pos == list.size() - 1) {
                            line.setVisibility(View.GONE);
                        }
                        textView.setText(list.get(pos));
                    }

                    @Override
                    public int getLayoutID(int position) {
                        return R.layout.map_item_bottom_dialog;
                    }

                    @Override
                    public void onItemClick(View v, int position) {

                    }
                }).showCancelBtn(true)
                .build();

        bottomSelectDialog.show();
    }

    /**
     * 选择地图应用
     */
    public void chooseLocation() {
        List<String> list = new ArrayList<>();
        list.add("腾讯地图");
        list.add("高德地图");
        bottomSelectDialog = new DggBottomSelectDialog.Builder(this)
                .showCancelBtn(false)
                .adapter(new DggDialogAdapter() {
                    @Override
                    public int getItemCount() {
                        return list.size();
                    }

                    @Override
                    public void onBindView(ViewHolder holder, int pos) {
                        TextView textView = (TextView) holder.getView(R.id.tv_name);
                        textView.setText(list.get(pos));
                    }

                    @Override
                    public int getLayoutID(int position) {
                        return R.layout.map_item_bottom_dialog;
                    }

                    @Override
                    public void onItemClick(View v, int position) {
                        // Row 0 maps to location(0); every other row maps to location(1).
                        if (position == 0) {
                            location(0);
                        } else {
                            location(1);
                        }
                        // The field already holds this dialog, because it is assigned before show
                        // is called.
                        bottomSelectDialog.dismiss();
                    }
                }).showCancelBtn(true)
                .build();

        bottomSelectDialog.show();
    }

    /**
     * 加载不同的地图
     */
    private void location(int type) {
        // Any value other than 0 takes the gaode branch.
        this.type = type;
        if (type == 0) {
            tent(null);
        } else {
            gaode(null);
        }
    }

    /**
     * 腾讯地图
     */
    private void tent(AMapLocation mapLocation) {
        // A null result, an empty result and a result without MapUtils.paks[2] all end in the same
        // toast.
        List<String> result = MapUtils.getMapApps(getApplication());
        if (result == null || result.isEmpty()) {
            CpsToastUtils.showNormal("未安装腾讯地图");
        } else {
            if (result.contains(MapUtils.paks[2])) {
                try {
                    // A null coordinate (missing extra) throws NullPointerException and
                    // non-numeric text throws NumberFormatException. Both are caught, so nothing
                    // opens and no toast appears.
                    MapUtils.openTencentMap(this, 0,
                            0, "", Double.parseDouble(latitude), Double.parseDouble(longitude), addressName);
                } catch (NumberFormatException | NullPointerException e) {
                    // Coordinates are missing or not numeric; there is no point to open.
                }
            } else {
                CpsToastUtils.showNormal("未安装腾讯地图");
            }
        }
    }

    /**
     * 高德地图
     */
    private void gaode(AMapLocation mapLocation) {
        List<String> result = MapUtils.getMapApps(getApplication());
        if (result == null || result.isEmpty()) {
            CpsToastUtils.showNormal("未安装高德地图");
        } else {
            // Same flow as tent, but checks for MapUtils.paks[0] and calls openGaoDeNavi.
            if (result.contains(MapUtils.paks[0])) {
                try {
                    MapUtils.openGaoDeNavi(this, 0,
                            0, "", Double.parseDouble(latitude), Double.parseDouble(longitude), addressName);
                } catch (NumberFormatException | NullPointerException e) {
                    // Coordinates are missing or not numeric; there is no point to open.
                }
            } else {
                CpsToastUtils.showNormal("未安装高德地图");
            }
        }
    }

    /**
     * 修改位置为当前位置
     */
    public void changPosition() {
        // mapLocation is set only by a successful callback. A tap before the first fix arrives, or
        // after a failed one, leaves the camera where it is.
        if (mapLocation != null) {
            if (mapLocation.getErrorCode() == 0) {
                LatLng latLng = new LatLng(mapLocation.getLatitude(), mapLocation.getLongitude());
                // Zooms to the injected level, for example "15" becomes 15, rather than the fixed
                // MAX_ZOOM_LEVEL.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, Integer.parseInt(zoom)));
            }
        }
    }

    /**
     * 修改设置地图的位置
     */
    private void setLocationPosition() {
        try {
            // Parses the injected text, for example "30.611595" becomes 30.611595. A null or
            // non-numeric value throws before the marker is added.
            LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
            aMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.
                            fromResource(R.drawable.map_img_zb)));
            // Any exception in this block is swallowed, which leaves the map without a marker at
            // the MAX_ZOOM_LEVEL zoom set earlier.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, Integer.parseInt(zoom)));
        } catch (Exception e) {

        }
    }

    private void setupLocationStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_img_dw));
        myLocationStyle.strokeColor(STROKE_COLOR);
        myLocationStyle.strokeWidth(5f);
        myLocationStyle.myLocationType(5);
        myLocationStyle.radiusFillColor(FILL_COLOR);
        // The location request that follows depends on MapInit.initMap having run first. Otherwise
        // locationService is null, nothing starts, and no fix ever arrives.
        aMap.setMyLocationStyle(myLocationStyle);

        // 开始定位
        MapInit.getInstance().setLocationService(dggAMapLocation);
    }


    @Override
    protected void onDestroy() {
        // Stops and unregisters the listener in case the activity closes before the first callback
        // has stopped it.
        MapInit.getInstance().stopLocation(dggAMapLocation);
        super.onDestroy();
        // Drops the map reference once the activity is destroyed; mMapView is destroyed next only
        // if the back button has not already done so.
        aMap = null;
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        mMapView.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
    }

    /**
     * Acts as a one-shot listener: the first callback ends the request, whether or not that
     * attempt succeeded.
     */
    private class DggAMapLocation implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            Log.d("ddd", aMapLocation == null ? "null" : String.valueOf(aMapLocation.getAddress()));
            //停止定位，成功时保存定位结果
            MapInit.getInstance().stopLocation(dggAMapLocation);
            // An error code of 0 marks a successful AMap fix; only such a fix is kept.
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                mapLocation = aMapLocation;
            }
        }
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
}
