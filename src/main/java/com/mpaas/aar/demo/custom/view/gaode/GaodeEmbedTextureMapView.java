/*
 * Hosts a native map view inside an H5 page and drives it from bridge calls. getView lazily
 * creates a single GaodeMap and reuses it. onReceivedRender stores the bridge context, checks
 * location services and permissions, then pushes the render options into the map.
 * onReceivedMessage handles reset, confirm and redirect commands against that same map instance.
 * The saved bridge context supplies the Activity for every dialog, settings screen and permission
 * request, so none of those steps run until a render or message call has arrived.
 */
package com.mpaas.aar.demo.custom.view.gaode;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.nebula.view.MPBaseEmbedView;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.altenex.dggcustomview.GaodeMap;
import com.altenex.dggcustomview.bean.LngBean;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.util.List;
import java.util.Map;

import net.altenex.dggutil.LogUtils;

/**
 * 描述：定位Embed自定义view
 */
public class GaodeEmbedTextureMapView extends MPBaseEmbedView {


    /**
     * The single map instance shared by getView, render and message handling. It is null before
     * the first getView and again after destroy.
     */
    private GaodeMap mTextureMapView;
    private String TAG = "GaodeEmbedView";
    /**
     * Saved from the latest render or message call. requestPermissions returns early while it is
     * still null.
     */
    private H5BridgeContext mbridgeContext;
    /**
     * Reused across confirmLocation calls; each call replaces both with a fresh result.
     */
    JSONObject jsonResult;
    LngBean lngBean;


    @Override
    public void onEmbedViewCreate(Context context, H5Page h5Page) {
        LoggerFactory.getTraceLogger().debug(TAG,"onEmbedViewCreate");
        if (h5Page != null && h5Page.getWebView() != null) {
            h5Page.getWebView().setVerticalScrollBarEnabled(false); // 关闭滚动条
        }
    }

    @Override
    public void onEmbedViewDestory(int embedId, int groupId, String spmId, String scmId, Map<String, String> params){
        LoggerFactory.getTraceLogger().debug(TAG,"onEmbedViewDestory");
        // Releases the map's resources, then drops the reference so a later getView builds a new
        // map instead of returning a destroyed one.
        if(mTextureMapView != null){
            mTextureMapView.onMapDestroy();
        }
        mTextureMapView = null;
    }

    @Override
    public void onEmbedViewAttachedToWebView(int embedId, int groupId, String spmId, String scmId, Map<String, String> params) {
        LoggerFactory.getTraceLogger().debug(TAG,"onEmbedViewAttachedToWebView");
    }

    @Override
    public void onEmbedViewDetachedFromWebView(int embedId, int groupId, String spmId, String scmId, Map<String, String> params) {
        LoggerFactory.getTraceLogger().debug(TAG,"onEmbedViewDetachedFromWebView");
    }

    @Override
    public View getView(int embedId, int groupId, String spmId, String scmId, Map<String, String> params) {
        LoggerFactory.getTraceLogger().debug(TAG,
                "getView, width: " + embedId + ", height: " + groupId + ", viewId:" + spmId + ", type: " + scmId + ", params: " + params.toString());

        // Repeated getView calls return the same map, so the view keeps its state across calls.
        if(mTextureMapView!=null){
            return mTextureMapView;
        }
        mTextureMapView = new GaodeMap(mContext.get());
        return mTextureMapView;

    }

    @Override
    public void onWebViewResume() {
        LoggerFactory.getTraceLogger().debug(TAG,"onWebViewResume");
        // When resume happens before any render or message call, mbridgeContext is still null and
        // this does nothing.
        requestPermissions(); //可能被手动关闭
    }

    /**
     * Runs in two stages. If neither location provider is on, it only offers the system location
     * settings and stops without asking for permissions. Otherwise it requests fine and coarse
     * location and re-checks the providers once both are granted.
     */
    private void requestPermissions(){
        if(mbridgeContext==null){
            return;
        }
        if(!isLocServiceEnable(mbridgeContext.getActivity())){
            WarmDialog.init(mbridgeContext.getActivity(),"您未打开GPS定位功能，请在设置中打开,以免影响您的体验！", result -> {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                mbridgeContext.getActivity().startActivityForResult(intent, 1701);
                result.dismiss();
            }).show();
            return ;
        }
        // A callback where isAll is false, meaning only part of the set was granted, falls through
        // with no dialog and no log.
        XXPermissions.with(mbridgeContext.getActivity())
                .permission(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if(isAll){
                            if(!isLocServiceEnable(mbridgeContext.getActivity())){
                                WarmDialog.init(mbridgeContext.getActivity(),"您未打开GPS定位功能，请在设置中打开,以免影响您的体验！", result -> {
                                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    mbridgeContext.getActivity().startActivityForResult(intent, 1701);
                                    result.dismiss();
                                }).show();
                            }else{
                                LogUtils.e("有权限开启定位");
                            }
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        // Only the quick case sends the user to this app's details settings page.
                        // A denial where quick is false is dropped silently.
                        if(quick){
                            //手动打开权限
                            WarmDialog.init(mbridgeContext.getActivity(),"您未授权定位权限，请在设置中打开,以免影响您的体验", result -> {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", mbridgeContext.getActivity().getPackageName(), null));
                                mbridgeContext.getActivity().startActivity(intent);
                                result.dismiss();
                            }).show();
                        }
                    }
                });
    }

    @Override
    public void onWebViewPause() {
        LoggerFactory.getTraceLogger().debug(TAG,"onWebViewPause");

    }

    @Override
    public void onWebViewDestory() {
        LoggerFactory.getTraceLogger().debug(TAG,"onWebViewDestory");

    }

    //GPS设备是否开启
    public boolean isLocServiceEnable(Activity activity) {
        boolean gps;
        boolean network;
        // The result is true if either provider is enabled. For example, GPS off with the network
        // provider on still returns true.
        try {
            LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            return gps || network;
        } catch (Exception e) {
            // Any failure while reading the providers, such as a null activity, is reported as
            // "not enabled".
            return false;
        }
    }

    @Override
    public void onReceivedRender(JSONObject data, H5BridgeContext context) {
        LoggerFactory.getTraceLogger().debug(TAG, "onReceivedRender: " + data.toString());
        // Stored before the permission check because requestPermissions reads the Activity from
        // this context.
        mbridgeContext = context;
        requestPermissions();
        boolean zoomEnabled = true;
        // Each option is optional. A missing key keeps the default, and a key whose value is null
        // or cannot convert throws, is caught, and also keeps the default. For example,
        // {"lat":30.5} yields lat 30.5, lng 0, radius 0, and all five flags true.
        if(data.containsKey("zoomEnabled")){
            try {
                zoomEnabled = data.getBoolean("zoomEnabled");
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        boolean scrollEnabled = true;
        if(data.containsKey("scrollEnabled")){
            try {
                scrollEnabled = data.getBoolean("scrollEnabled");
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        boolean updatezoomEnabled = true;
        if(data.containsKey("updatezoomEnabled")){
            try {
                updatezoomEnabled = data.getBoolean("updatezoomEnabled");
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        boolean updatescrollEnabled = true;
        if(data.containsKey("updatescrollEnabled")){
            try {
                updatescrollEnabled = data.getBoolean("updatescrollEnabled");
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        boolean singleTappedEnabled = true;
        if(data.containsKey("singleTappedEnabled")){
            try {
                singleTappedEnabled = data.getBoolean("singleTappedEnabled");
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        double lat = 0;
        if(data.containsKey("lat")){
            try {
                lat = data.getDouble("lat");
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        double lng = 0;
        if(data.containsKey("lng")){
            try {
                lng = data.getDouble("lng");
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        double radius = 0;
        if(data.containsKey("radius")){
            try {
                radius = data.getDouble("radius");
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // Default fill color string, used only when the page sends no fillColor or one that fails
        // to read.
        String fillColor ="#154974F5";
        if(data.containsKey("fillColor")){
            try {
                fillColor = data.getString("fillColor");
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        double alpha = 0;
        if(data.containsKey("alpha")){
            try {
                alpha = data.getDouble("alpha");
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // Depends on getView having already created mTextureMapView. The argument order puts alpha
        // before fillColor, unlike the parsing order above.
        mTextureMapView.render(zoomEnabled,scrollEnabled,updatezoomEnabled,updatescrollEnabled,singleTappedEnabled,lat,lng,radius,alpha,fillColor);
    }

    /**
     * 接收小程序发过来的消息
     * @param actionType  消息类型名称
     * @param data        消息类型详细信息
     * @param context     桥接上下文
     */
    @Override
    public void onReceivedMessage(String actionType, JSONObject data, H5BridgeContext context) {
        LoggerFactory.getTraceLogger().debug(TAG, "onReceivedMessage, actionType: " + actionType + ", data: " + data.toString());
        mbridgeContext = context;
        // Messages that arrive before getView or after destroy are ignored, although the context
        // has already been saved.
        if(mTextureMapView==null){
            return;
        }

        if("resetLocation".equals(actionType)) {  //地图重置位置

            mTextureMapView.resetLocation();

        }else if("confirmLocation".equals(actionType)){  //获取当前位置信息

            // The reply goes to the page as an onConfirmLocation event rather than through the
            // bridge context. Code 200 carries the location bean, and code 500 means the map
            // returned no location.
            jsonResult = new JSONObject();
            lngBean = mTextureMapView.getLocation();
            if(lngBean!=null){
                jsonResult.put("code",200);
                jsonResult.put("data",lngBean);
            }else{
                jsonResult.put("code",500);
            }
            LoggerFactory.getTraceLogger().debug(TAG, "onReceivedMessage, onConfirmLocation: " + actionType + ", data: " + jsonResult.toString());
            sendEventToTiny("onConfirmLocation", jsonResult);

        }else if("redirectLocation".equals(actionType)){ //转发到定位信息

            // Both coordinates must be present or the message is ignored. address and aoiName are
            // optional and arrive as null when absent.
            if(data.containsKey("lat") && data.containsKey("lng")){
                mTextureMapView.redirectLocation(data.getDouble("lat"),data.getDouble("lng"),
                        data.getString("address"),data.getString("aoiName"));
            }
        }
    }
}
