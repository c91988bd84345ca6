/*
 * Embeds an AMap map view that locates the device once and lets the user pick a point by moving
 * the map under a fixed center marker, then reports that point with its address. init creates the
 * map, the location layer, the reverse geocoder and the info-window adapter. render then applies
 * the gesture flags and an optional range circle, and installs the camera and gesture listeners.
 * The first device fix fills the current* fields and moves the camera. When the camera stops, the
 * marker shows the redirect target's name, a reverse geocode of the new center, or the current
 * place name. Reverse geocode results go into the select* fields, which getLocation prefers over
 * the fix, and the host must forward resume, pause and destroy through onMapResume, onMapPause and
 * onMapDestroy.
 */
package com.altenex.dggcustomview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.AMapGestureListener;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.AoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.altenex.dggcustomview.bean.LngBean;
import com.altenex.dggcustomview.utils.NoDoubleClickUtils;

import java.lang.ref.WeakReference;

public class GaodeMap extends TextureMapView implements LocationSource,
        AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {
    private String TAG = "GaodeEmbedView";

    //需要的权限数组
    private String[] PERMISSION = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
    /**
     * Stroke color of the accuracy ring around the location dot; setupLocationStyle sets its width
     * to 0.
     */
    private final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    /**
     * Alpha is 0, so the accuracy ring has no visible fill.
     */
    private final int FILL_COLOR = Color.argb(0, 0, 0, 0);
    /**
     * Fill of the range circle; render replaces it when fillColor is a seven-character "#RRGGBB"
     * string.
     */
    private int CIRCLEL_COLOR = Color.argb(10, 0, 0, 180);

    /**
     * Last successful device fix with its address and area name, filled by onLocationChanged;
     * getLocation falls back to these.
     */
    private LatLng currentLatlng;
    private String currentAddress = "";
    private String currentAoiName = "";

    /**
     * Point chosen by redirectLocation, resetLocation or a reverse geocode of the map center;
     * getLocation returns these whenever selectLatlng is set.
     */
    private LatLng selectLatlng;
    private String selectAddress = "";
    private String selectAoiName = "";
    /**
     * The context is held weakly, and onMapDestroy clears it, after which mcontext.get() yields
     * null.
     */
    WeakReference<Context> mcontext;

    AMap aMap;
    private GeocodeSearch geocodeSearch;

    private String poiaddress = "";
    private String aoiaddress = "";

    /**
     * True while the camera moves to a point set by redirectLocation or resetLocation; any touch
     * or scroll clears it, so the next camera stop follows the user path instead.
     */
    private boolean isRedirectLocation = false;
    /**
     * Guards the one-time camera move to the first fix.
     */
    private boolean isLocationSuccess = false;

    private boolean isFirst = true;
    /**
     * Set by the first touch or scroll; after that, camera stops trigger a reverse geocode of the
     * new center instead of showing currentAoiName.
     */
    private boolean isUserScroll = false;

    /**
     * Gesture switches applied in initClickListener. The update* pair decides whether camera stops
     * may move the selection; when both are false, the camera is pulled back to the fix.
     */
    private boolean zoomEnabled = true;
    private boolean scrollEnabled = true;
    private boolean updatezoomEnabled = true;
    private boolean updatescrollEnabled = true;
    private boolean singleTappedEnabled = true;


    /**
     * Center and radius in meters used by the range circle and by the range check in getLocation;
     * both need lat and lng above zero.
     */
    private double lat;
    private double lng;
    private double mRadius = 0;
    /**
     * 1 when the fix lies inside the range or no radius is set, 0 otherwise.
     */
    private int isInRange = 0;
    private double alpha;
    private String fillColor;
    /**
     * Created in init; it delays the first camera move to the fix through runnable.
     */
    private Handler handler;
    TextureMapView mapView;

    /**
     * Only this constructor calls init; with the other two, init must be called before render or
     * any method that touches aMap, handler or mcontext.
     */
    public GaodeMap(Context context) {
        super(context);
        init(context);
    }

    public GaodeMap(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GaodeMap(Context context, AttributeSet attrs, int i) {
        super(context, attrs,i);
    }

    /**
     * onCreate(null) starts the map view lifecycle without saved state, and it runs before initMap
     * so getMap has a live view to return a map from.
     */
    public void init(Context context) {
        handler = new Handler();

        mcontext = new WeakReference<>(context);
        mapView = this;
        onCreate(null);

        initMap();
    }

    /**
     * Preconditions: init has run and fillColor is not null. Example: "#4974F5" with alpha 0.5
     * gives red 0x49=73, green 0x74=116, blue 0xF5=245 and alpha (int)127.5=127. Any other length,
     * or bad hex digits caught below, keeps the previous circle color. The circle itself is drawn
     * later, when the map finishes loading.
     */
    public void render(boolean zoomEnabled, boolean scrollEnabled,
                       boolean updatezoomEnabled, boolean updatescrollEnabled,
                       boolean singleTappedEnabled, double mlatitude, double mlongitude, double mRadius, double alpha, String fillColor) {
        this.zoomEnabled = zoomEnabled;
        this.scrollEnabled = scrollEnabled;
        this.updatezoomEnabled = updatezoomEnabled;
        this.updatescrollEnabled = updatescrollEnabled;
        this.singleTappedEnabled = singleTappedEnabled;
        this.lat = mlatitude;
        this.lng = mlongitude;
        this.mRadius = mRadius;
        this.alpha = alpha;
        this.fillColor = fillColor;
        if(fillColor.length()==7){
            try{
                String substring = fillColor.substring(1, fillColor.length());
                String red = substring.substring(0, 2);//r
                String green = substring.substring(2, 4);//g
                String blue = substring.substring(4, 6);//b
                CIRCLEL_COLOR = Color.argb((int) (alpha*255), Integer.parseInt(red,16), Integer.parseInt(green,16), Integer.parseInt(blue,16));
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // The listeners read the flags just stored, so they are installed only after the
        // assignments above.
        initClickListener();

    }

    private void initClickListener() {
        // A tap only recenters the camera; the selection then updates through onCameraChangeFinish
        // like any other camera move.
        if (singleTappedEnabled) {
            aMap.setOnMapClickListener(lng -> {
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(lng));
            });
        }
        //设置是否允许手势缩放
        aMap.getUiSettings().setZoomGesturesEnabled(zoomEnabled);
        //设置是否允许手势平移
        aMap.getUiSettings().setScrollGesturesEnabled(scrollEnabled);

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // A redirect takes priority: the marker shows the redirect's area name, or its
                // address when the area name is empty.
                if (isRedirectLocation) {
                    addMarkerInScreenCenter();
                    startJumpAnimation();
                    String poiname = "";
                    if (!TextUtils.isEmpty(selectAoiName)) {
                        poiname = selectAoiName;
                    } else {
                        poiname = selectAddress;
                    }
                    showMarkerAndPop(poiname);
                } else {
                    if (updatezoomEnabled || updatescrollEnabled) {
                        LatLng target = cameraPosition.target;
                        if (isUserScroll){
                            // When NoDoubleClickUtils.isDoubleClick() returns true, this camera
                            // stop is ignored and no reverse geocode is sent.
                            if (NoDoubleClickUtils.isDoubleClick()){
                                return;
                            }
                            // The result arrives asynchronously in onRegeocodeSearched, which
                            // updates select* and the marker.
                            getAddress(target);
                        }else{
                            showMarkerAndPop(currentAoiName);
                        }
                    } else {
                        // With both update flags off the selection cannot move, so the camera is
                        // pushed back to the device fix.
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(currentLatlng));
                        showMarkerAndPop(currentAoiName);
                    }
                }
            }
        });
        // Zooming out below level 9 is not allowed.
        aMap.setMinZoomLevel(9);
        aMap.setAMapGestureListener(new AMapGestureListener() {
            @Override
            public void onDoubleTap(float v, float v1) {

            }

            @Override
            public void onSingleTap(float v, float v1) {

            }

            @Override
            public void onFling(float v, float v1) {

            }

            @Override
            public void onScroll(float v, float v1) {
                // Both onScroll and onDown cancel a redirect in progress and mark the interaction
                // as user-driven, so any touch wins over a redirect.
                if (isRedirectLocation) {
                    isRedirectLocation = false;
                }
                isUserScroll = true;
            }

            @Override
            public void onLongPress(float v, float v1) {

            }

            @Override
            public void onDown(float v, float v1) {
                if (isRedirectLocation) {
                    isRedirectLocation = false;
                }
                isUserScroll = true;
            }

            @Override
            public void onUp(float v, float v1) {

            }

            @Override
            public void onMapStable() {

            }
        });
    }

    /**
     * A null or empty name hides any existing info window instead of showing a blank one. A
     * non-empty name creates the center marker if needed, bounces it and shows the name as its
     * snippet.
     */
    private void showMarkerAndPop(String poiname) {
        if (!TextUtils.isEmpty(poiname)) {
            addMarkerInScreenCenter();
            startJumpAnimation();
            locationMarker.setSnippet(poiname);
            locationMarker.showInfoWindow();
        } else {
            if (locationMarker != null) {
                locationMarker.hideInfoWindow();
            }
        }
    }

    private void initMap() {
        // Reuses the map if it was already fetched.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        setUpMap();
    }

    private void setUpMap() {
        // Turning the location layer on makes the map call activate, which starts the device
        // location request.
        initLocation();

        //禁用地图旋转手势
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);//不显示定位按钮
        aMap.getUiSettings().setZoomControlsEnabled(false);//不显示缩放按钮

        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // Reads the lat, lng and mRadius that render stored before loading finished. Any
                // value at or below zero, negative coordinates included, skips the circle.
                if (lat > 0 && lng > 0 && mRadius>0) {
                    drawCircle();
                }
                isFirst = false;
            }
        });

        // If the geocoder cannot be created, geocodeSearch stays null and getAddress returns
        // without doing anything.
        try {
            geocodeSearch = new GeocodeSearch(mcontext.get());
            geocodeSearch.setOnGeocodeSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }

        // The adapter supplies the whole info window, so getInfoContents returns null. One
        // inflated view is reused for every marker and refilled on each request.
        aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            View infoWindow = null;

            @Override
            public View getInfoWindow(Marker marker) {
                if (infoWindow == null) {
                    infoWindow = LayoutInflater.from(mcontext.get()).inflate(R.layout.custom_info_window, null);
                }
                render(marker, infoWindow);
                return infoWindow;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }

            public void render(Marker marker, View view) {
                marker.getTitle();

                String snippet = marker.getSnippet();
                TextView tvSnippet = ((TextView) view.findViewById(R.id.snippet));
                // A null snippet clears the text so the reused view shows no stale name.
                if (snippet != null) {
                    SpannableString spannableString = new SpannableString(snippet);

                    tvSnippet.setTextSize(10);
                    tvSnippet.setText(spannableString);
                } else {
                    tvSnippet.setText("");
                }
            }
        });
        setupLocationStyle();
    }

    /**
     * Replaces the default location dot with the gps_point drawable and hides the accuracy ring,
     * using a zero-width stroke and a transparent fill.
     */
    private void setupLocationStyle() {
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();

        // 自定义定位蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.
                fromResource(R.drawable.gps_point));

        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(STROKE_COLOR);
        //自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(0);

        // 设置定位类型
        myLocationStyle.myLocationType(1);
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(FILL_COLOR);
        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle);
    }

    private void initLocation() {
        aMap.setLocationSource(this);// 设置定位监听
        aMap.setMyLocationEnabled(true);// 显示定位层并可触发定位
    }

    /**
     * Asks for addresses within 200 meters of the point in "autonavi" coordinates, with extensions
     * "all" so the POI and AOI lists are filled.
     */
    private void getAddress(final LatLng latLng) {
        if (geocodeSearch == null) {
            return;
        }
        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200f, "autonavi");
        query.setExtensions("all");//返回全部逆地理信息
        geocodeSearch.getFromLocationAsyn(query);//发起异步逆地理编码请求
    }

    /**
     * Draws the range circle in the color set by render with a fixed one-pixel outline; each call
     * adds another circle.
     */
    private void drawCircle() {
        if (aMap == null) {
            return;
        }
        LatLng latLng = new LatLng(lat,lng);
        aMap.addCircle(new CircleOptions()
                .center(latLng)
                .radius(mRadius)
                .fillColor(CIRCLEL_COLOR)
                .strokeColor(Color.parseColor("#4974F5"))
                .strokeWidth(1));
    }
    private void drawCircle1() {
        if (aMap == null) {
            return;
        }
        LatLng latLng = new LatLng(30.611782, 104.07827);
        aMap.addCircle(new CircleOptions()
                .center(latLng)
                .radius(100)
                .fillColor(Color.parseColor("#154974F5"))
                .strokeColor(Color.parseColor("#4974F5"))
                .strokeWidth(1));
    }


    /**
     * Single center marker, created lazily by addMarkerInScreenCenter and reused for every
     * selection.
     */
    Marker locationMarker; // 选择的点绘制marker

    /**
     * Finds the top of the bounce by moving the marker's screen point up 30dp and converting it
     * back to map coordinates. At density 3.0 that is (int)(90 + 0.5) = 90 pixels. Does nothing
     * before the marker exists.
     */
    public void startJumpAnimation() {

        if (locationMarker != null) {
            //根据屏幕距离计算需要移动的目标点
            final LatLng latLng = locationMarker.getPosition();
            Point point = aMap.getProjection().toScreenLocation(latLng);
            // 上移30dp
            float scale = mcontext.get().getResources().getDisplayMetrics().density;
            point.y -= (int) (scale * 30 + 0.5f);
            LatLng target = aMap.getProjection()
                    .fromScreenLocation(point);
            //使用TranslateAnimation,填写一个需要移动的目标点
            Animation animation = new TranslateAnimation(target);
            // The curve rises to 0.5 at the midpoint and returns to 0, so the marker goes halfway
            // up, 15dp, and lands back in place. Input 0 gives 0, 0.25 gives 0.375, 0.5 gives 0.5,
            // 0.75 gives about 0.067, and 1 gives 0.5 - sqrt(0.25) = 0.
            animation.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    // 模拟重加速度的interpolator
                    if (input <= 0.5) {
                        return (float) (0.5f - 2 * (0.5 - input) * (0.5 - input));
                    } else {
                        return (float) (0.5f - Math.sqrt((input - 0.5f) * (1.5f - input)));
                    }
                }
            });
            //整个移动所需要的时间
            animation.setDuration(300);
            //设置动画
            locationMarker.setAnimation(animation);
            //开始动画
            locationMarker.startAnimation();
        }

    }

    private AMapLocationClientOption mLocationOption;// 定位参数

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        // A client is created only on the first activation or after deactivate. If construction
        // throws, the field stays null so a later activate can try again.
        if (mlocationClient == null) {
            //初始化定位
            try {
                mlocationClient = new AMapLocationClient(mcontext.get());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            mLocationOption = new AMapLocationClientOption();
            //设置定位回调监听
            mlocationClient.setLocationListener(this);
            mlocationClient.setLocationOption(mLocationOption);
            // 开始定位
            mlocationClient.startLocation();
        }
    }
    /**
     * Builds the tuned option lazily and caches it in mLocationOption; if activate already stored
     * an option, that one is returned as is. setLocationProtocol is a static call on the option
     * class, not on this instance.
     */
    public AMapLocationClientOption getDefaultLocationClientOption() {
        if(mLocationOption == null) {
            mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
            mLocationOption.setGpsFirst(false);//设置gps不优先
            mLocationOption.setHttpTimeOut(30000);//设置网络请求超时时间为30秒
            mLocationOption.setInterval(2000);//设置定位间隔为2秒
            mLocationOption.setNeedAddress(true);//设置返回逆地理地址信息
            mLocationOption.setOnceLocation(true);//设置单次定位
            mLocationOption.setOnceLocationLatest(false);//设置不等待WiFi刷新
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议为HTTP
            mLocationOption.setSensorEnable(false);//设置不使用传感器
            mLocationOption.setWifiScan(true);//设置开启wifi扫描
            mLocationOption.setLocationCacheEnable(true);//设置开启定位缓存机制
        }
        return mLocationOption;
    }
    @Override
    public void deactivate() {
        // Stops, unregisters and destroys the client, then nulls it so the next activate builds a
        // fresh one.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.unRegisterLocationListener(this);
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    private AMapLocationClient mlocationClient;

    /**
     * Anchor (0.5, 1) puts the icon's bottom center on the point, and setPositionByPixels pins the
     * marker to the current screen center so the map moves beneath it. Only the first call creates
     * a marker.
     */
    private void addMarkerInScreenCenter() {
        if (locationMarker == null) {
            LatLng latLng = aMap.getCameraPosition().target;
            Point screenPosition = aMap.getProjection().toScreenLocation(latLng);

            BitmapDescriptor gifDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.map_img_zb);

            locationMarker = aMap.addMarker(new MarkerOptions()
                    .anchor(0.5f, 1)
                    .icon(gifDescriptor));
            locationMarker.setPositionByPixels(screenPosition.x, screenPosition.y);

        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        Log.d(TAG,"定位成功1："+aMapLocation);
        if (aMapLocation != null) {
            // Error code 0 marks a usable fix; other codes are ignored and the client keeps
            // running.
            if (aMapLocation.getErrorCode() == 0) {
                Log.d(TAG,"定位成功2："+aMapLocation.toString());
                //定位成功回调信息，设置相关消息

                if(mlocationClient!=null){
                    // Stops after the first usable fix, so current* hold one fix rather than a
                    // stream.
                    mlocationClient.stopLocation();
                    mlocationClient.unRegisterLocationListener(this);
                }
                currentAoiName = aMapLocation.getAoiName();
                currentAddress = aMapLocation.getAddress();
                currentLatlng = new LatLng(aMapLocation.getLatitude(),
                        aMapLocation.getLongitude());
                // Stores the fix's city under "embedCity" in the key-value store each time a fix
                // succeeds.
                CpsMMKVHelper.with().putString("embedCity",aMapLocation.getCity());

                // Only the first success moves the camera, and not while a redirect is in
                // progress. The 500 ms delay goes through runnable, which redirectLocation can
                // cancel.
                if (!isLocationSuccess) {
                    Log.d(TAG,"定位成功："+aMapLocation.toString());
                    isLocationSuccess = true;
                    if (!isRedirectLocation) {
                        if (handler != null) {
                            handler.postDelayed(runnable, 500);
                        } else {
                            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatlng, 18));
                        }
                    }
                }
            }
        }
    }
    /**
     * Shows currentAoiName at the center unless a redirect is active.
     */
    private Runnable runnable1 = new Runnable() {
        public void run() {
            if (!isRedirectLocation) {
                showMarkerAndPop(currentAoiName);
            }
        }
    };
    /**
     * Centers on the fix at zoom 18; onLocationChanged sets currentLatlng before posting this.
     */
    private Runnable runnable = new Runnable() {
        public void run() {
            // 移动地图到当前定位位置
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatlng, 18));

        }
    };

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // A non-success code leaves the selection and the marker unchanged.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
            String formatAddress = regeocodeAddress.getFormatAddress();
            poiaddress = "";
            if (regeocodeAddress.getPois() != null && regeocodeAddress.getPois().size() > 0) {
                PoiItem p = regeocodeAddress.getPois().get(0);
                poiaddress = p.getTitle();
            }
            aoiaddress = "";
            if (regeocodeAddress.getAois() != null && regeocodeAddress.getAois().size() > 0) {
                AoiItem a = regeocodeAddress.getAois().get(0);
                aoiaddress = a.getAoiName();
            }
            // The selection takes the point that was queried, which is the camera target passed to
            // getAddress.
            LatLonPoint latLonPoint = regeocodeResult.getRegeocodeQuery().getPoint();
            LatLng latlng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());

            selectLatlng = latlng;
            // Names are chosen in order: the first AOI name, else the first POI title, else the
            // formatted address. selectAoiName takes whichever wins, while selectAddress always
            // holds the formatted address. With no AOIs and a first POI titled "Park Gate", the
            // marker shows "Park Gate".
            String poiname = "";
            if (!TextUtils.isEmpty(aoiaddress)) {
                poiname = aoiaddress;
                selectAoiName = poiname;
            } else if (!TextUtils.isEmpty(poiaddress)) {
                poiname = poiaddress;
                selectAoiName = poiname;
            } else {
                poiname = formatAddress;
                selectAoiName = poiname;
            }
            selectAddress = formatAddress;

            if (!TextUtils.isEmpty(poiname)) {
                addMarkerInScreenCenter();
                startJumpAnimation();
                locationMarker.setSnippet(poiname);
                locationMarker.showInfoWindow();
            } else {
                if (locationMarker != null) {
                    locationMarker.hideInfoWindow();
                }
            }

        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }


    /**
     *  获取所选地址位置经纬度
     * @return  经纬度（地址）对象
     */
    public LngBean getLocation() {
        // The selection wins over the fix, and with neither the method returns null. isInRange is
        // set on the bean only when the configured center has positive lat and lng.
        LngBean bean = new LngBean();
        if(selectLatlng==null){
            if(currentLatlng==null){
                return null;
            }else{
                bean.setLat(currentLatlng.latitude);
                bean.setLng(currentLatlng.longitude);
                bean.setAddress(currentAddress);
                bean.setAoiName(currentAoiName);
            }
        }else{
            bean.setLat(selectLatlng.latitude);
            bean.setLng(selectLatlng.longitude);
            bean.setAddress(selectAddress);
            bean.setAoiName(selectAoiName);
        }
        if (lat > 0 && lng > 0) {
            if (mRadius > 0) {
                // Distance is measured from the device fix, not from the selected point. With a
                // radius of 500, a fix 320 meters from the center gives 1 and one exactly 500
                // meters away gives 0.
                if (compareLocation(lat,lng,mRadius)) {
                    isInRange = 1;
                }else{
                    isInRange = 0;
                }
            }else{
                isInRange = 1;
            }
            bean.setIsInRange(isInRange);
        }
        return bean;
    }


    /**
     *  恢复地图位置为定位位置
     *
     */
    public void resetLocation() {
        // Before the first fix there is nothing to restore.
        if (currentLatlng == null) {
            return;
        }
        selectAddress = currentAddress;
        selectAoiName = currentAoiName;
        selectLatlng = currentLatlng;
        // Setting the flag before moveCamera makes the next camera stop show the fix's area name,
        // or its address, on the marker.
        isRedirectLocation = true;
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatlng, 18));
    }
    /**
     *  重定向地图位置为所选位置
     *
     * @param mlatitude 要重定向的纬度
     * @param mlongitude 要重定向的经度
     * @param address 要重定向的位置地址
     * @param aoiname 要重定向的位置名称
     */
    public void redirectLocation(double mlatitude,double mlongitude,String address,String aoiname) {
        selectAddress = address;
        selectAoiName = aoiname;
        selectLatlng = new LatLng(mlatitude,mlongitude);
        isRedirectLocation = true;
        // Cancels the pending first-fix move so it cannot pull the camera away from the redirect
        // target.
        removeCallTasks();
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(selectLatlng, 18));
    }

    private void removeCallTasks() {
        if (handler == null) {
            return;
        }
        handler.removeCallbacks(runnable);
    }

    /**
     * 比较两地的距离，若范围内则返回true，否则返回false
     *
     * @param latitudeTwo
     * @param longitudeTwo
     * @param compareRadius
     * @return
     */
    public boolean compareLocation(double latitudeTwo, double longitudeTwo, double compareRadius) {
        // Straight-line distance in meters. The comparison is strict, so a point on the boundary
        // counts as outside; currentLatlng must already be set.
        LatLng center =  new LatLng(latitudeTwo, longitudeTwo);
        float radius = AMapUtils.calculateLineDistance(center, currentLatlng);
        if(radius<compareRadius){
            return true;
        }else{
            return false;
        }

    }

    /**
     * Releases the map, the view, the context reference, the pending camera task and the marker;
     * no other method of this view may be called afterwards.
     */
    public void onMapDestroy(){
        aMap.clear();
        aMap = null;
        mapView.onDestroy();
        mapView = null;
        mcontext.clear();
        removeCallTasks();

        if (locationMarker != null) {
            locationMarker.destroy();
        }
    }

    /**
     * Forwards the host's resume to the map view; it must not be called after onMapDestroy.
     */
    public void onMapResume(){
        mapView.onResume();
    }

    /**
     * Forwards the host's pause to the map view; it must not be called after onMapDestroy.
     */
    public void onMapPause(){
        mapView.onPause();
    }
}
