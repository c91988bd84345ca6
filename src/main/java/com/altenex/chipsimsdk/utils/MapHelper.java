/*
 * Process-wide singleton that lets a chat send the user's chosen location to a group. initMap must
 * run first to store the activity and group id. chooseMapInfo then asks for location permissions
 * and opens the map picker route, or offers the app settings screen when they are denied.
 * selectMapCallBack listens on the "map_call_back" event for the picked place and passes it to
 * sendMap, which posts it through NetMessageHelper. The stored activity is dropped when it is
 * destroyed.
 */
package com.altenex.chipsimsdk.utils;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.PoiItem;
import com.renmerio.cpsmap.bean.PoiItemBean;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.weight.toast.CpsToast;
import com.altenex.chipsimsdk.api.KitBaseObserver;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.altenex.chipsimsdk.api.NetMessageHelper;
import com.altenex.chipsimsdk.bean.SendMessageBean;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.leeiidesu.permission.callback.OnPermissionResultListener;

import java.util.ArrayList;

public class MapHelper {
    /**
     * Created lazily by getInstance and kept for the life of the process, so its fields carry over
     * between screens.
     */
    private static MapHelper mapHelper;
    /**
     * Set by initMap and set to null on that activity's ON_DESTROY, so the singleton does not keep
     * it afterwards.
     */
    FragmentActivity context;
    private String groupId;
    private String[] PERMISSION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };

    private MapHelper() {
    }

    public void initMap(FragmentActivity context, String groupId) {
        this.context = context;
        this.groupId = groupId;
        context.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                // The identity check matters because each initMap adds an observer: the destroy of
                // an earlier activity must not clear a newer one stored by a later call.
                if (event == Lifecycle.Event.ON_DESTROY && MapHelper.this.context == source) {
                    MapHelper.this.context = null;
                }
            }
        });
    }

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized MapHelper getInstance() {
        if (mapHelper == null) {
            mapHelper = new MapHelper();
        }
        return mapHelper;
    }

    public void selectMapCallBack(FragmentActivity context) {
        // The observer follows the given activity's lifecycle: it receives events only while the
        // activity is active and is removed when the activity is destroyed.
        LiveEventBus.get("map_call_back", PoiItemBean.class).observe(context, new Observer<PoiItemBean>() {
            @Override
            public void onChanged(PoiItemBean poiItemBean) {
                IMLogUtil.e("发送了几次地图笑死");
                // Uses the group id stored at the time of the event, not at registration.
                sendMap(groupId, poiItemBean);
            }
        });
    }

    private void toMap() {
        ARouter.getInstance().build("/cpsmap/android/LocationMapActivity")
                .navigation();
    }

    public void sendMap(String groupId, PoiItemBean poiItemBean) {
        IMLogUtil.e("发送了几次地图消息");
        // Nothing is sent when the bean carries no PoiItem.
        if (poiItemBean.getPoiItem() == null) {
            return;
        }
        PoiItem poiItem = poiItemBean.getPoiItem();
        NetMessageHelper.sendCpsMapMessage(groupId, poiItem).subscribe(new KitBaseObserver<SendMessageBean>() {
            @Override
            public void onSuccess(SendMessageBean data) {
                NetMessageHelper.showNotice(data);
            }

            @Override
            public void onError(String msg) {
                IMLogUtil.e("====>error" + msg);
                // The error may arrive after the activity is destroyed, when context is null, so
                // the toast is skipped.
                if (context != null) {
                    CpsToast.error(context, msg).show();
                }
            }
        });
    }

    public void chooseMapInfo() {
        // Relies on initMap having set context; the permission result decides between opening the
        // picker and showing the settings dialog.
        PermissionManager.requestPermission(context, new OnPermissionResultListener() {
            @Override
            public void onGranted() {
                toMap();
            }

            @Override
            public void onFailed(ArrayList<String> deniedPermissions) {
                WarmDialog.init(context, "您未授权定位权限，请在设置中打开,以免影响您的体验！", new WarmDialog.CancelClickListener() {
                    @Override
                    public void cancelClick(WarmDialog warmDialog) {
                        warmDialog.dismiss();
                    }
                }, new WarmDialog.ConfirmClickListener() {
                    @Override
                    public void confirmClick(WarmDialog warmDialog) {
                        // Confirm opens this app's details page in system settings, where location
                        // can be granted by hand.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                        intent.setData(uri);
                        context.startActivity(intent);
                        warmDialog.dismiss();
                    }
                }).show();
            }
        }, PERMISSION);
    }
}
