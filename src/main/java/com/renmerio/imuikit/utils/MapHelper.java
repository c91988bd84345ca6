/*
 * Connects the chat page to the location picker. selectMapCallBack records the current activity
 * and group and subscribes to the "map_call_back" event, chooseMapInfo asks for location
 * permission and opens the picker route, and each PoiItemBean posted back is sent through
 * NetMessageHelper. A stack of earlier pages lets a newly opened chat page take over the
 * subscription and hand it back in clearMap. Calls must pair up: selectMapCallBack when a page
 * opens and clearMap when it closes, or the stack goes out of step.
 */
package com.renmerio.imuikit.utils;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.PoiItem;
import com.hjq.permissions.OnPermission;
import com.renmerio.cpsmap.bean.PoiItemBean;
import com.renmerio.cpsmap.utils.PermissionManager;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.weight.toast.CpsToast;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.imuikit.bean.SendMessageBean;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

/**
 * 聊天里发送位置：选点页面回传 map_call_back 后发到当前会话
 */
public class MapHelper {

    private static MapHelper mapHelper;
    private FragmentActivity context;
    private String groupId;
    private Observer<PoiItemBean> mapObserver;
    /**
     * Each entry is {activity, groupId, observer} for a page covered by a newer one, with the
     * newest on top.
     */
    private final Deque<Object[]> previousPages = new ArrayDeque<>();
    private final String[] PERMISSION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };

    private MapHelper() {
    }

    /**
     * synchronized so two first calls still create only one instance.
     */
    public static synchronized MapHelper getInstance() {
        if (mapHelper == null) {
            mapHelper = new MapHelper();
        }
        return mapHelper;
    }

    /**
     * 聊天页打开时调用：记下页面和会话，随页面生命周期接收选点结果
     */
    public void selectMapCallBack(FragmentActivity context, String groupId) {
        // Only a different activity is pushed; the same activity registering again leaves the
        // stack unchanged.
        if (this.context != null && this.context != context) {
            // the page under the new one stops receiving until the new one closes
            LiveEventBus.get("map_call_back", PoiItemBean.class).removeObserver(mapObserver);
            previousPages.push(new Object[]{this.context, this.groupId, mapObserver});
        }
        this.context = context;
        this.groupId = groupId;
        // The lambda reads the groupId field when an event arrives, not at registration; clearMap
        // restores that field along with the observer, so a resumed page sends to its own group.
        mapObserver = poiItemBean -> sendMap(this.groupId, poiItemBean);
        LiveEventBus.get("map_call_back", PoiItemBean.class).observe(context, mapObserver);
    }

    /**
     * 聊天页关闭时调用
     */
    public void clearMap() {
        if (mapObserver != null) {
            LiveEventBus.get("map_call_back", PoiItemBean.class).removeObserver(mapObserver);
            mapObserver = null;
        }
        context = null;
        groupId = null;
        // Pops the page that the closing one covered, restores its activity and group, and
        // subscribes its saved observer again.
        if (!previousPages.isEmpty()) {
            Object[] page = previousPages.pop();
            context = (FragmentActivity) page[0];
            groupId = (String) page[1];
            @SuppressWarnings("unchecked")
            Observer<PoiItemBean> observer = (Observer<PoiItemBean>) page[2];
            mapObserver = observer;
            LiveEventBus.get("map_call_back", PoiItemBean.class).observe(context, mapObserver);
        }
    }

    private void toMap() {
        ARouter.getInstance().build("/cpsmap/android/LocationMapActivity")
                .navigation();
    }

    public void sendMap(String groupId, PoiItemBean poiItemBean) {
        // Events without a PoiItem are dropped.
        if (poiItemBean.getPoiItem() == null) {
            return;
        }
        PoiItem poiItem = poiItemBean.getPoiItem();
        NetMessageHelper.sendCpsMapMessage(groupId, poiItem).subscribe(new ImBaseObserver<SendMessageBean>() {
            @Override
            public void onSuccess(SendMessageBean data) {
                NetMessageHelper.showNotice(data);
            }

            @Override
            public void onError(String msg) {
                // Errors read the current context field, which may belong to another page by then
                // or be null; when it is null no toast is shown.
                if (context != null) {
                    CpsToast.error(context, msg).show();
                }
            }
        });
    }

    /**
     * 有定位权限后打开选点页面；被拒绝时提示去系统设置打开
     */
    public void chooseMapInfo() {
        // Returns early when no page is recorded, since both the permission request and the
        // settings dialog need an activity.
        if (context == null) {
            return;
        }
        PermissionManager.requestPermission(context, new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean all) {
                if (all) {
                    toMap();
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean never) {
                // On denial a dialog appears: one button only dismisses it, and the other opens
                // this app's details page in system settings.
                WarmDialog.init(context, "您未授权定位权限，请在设置中打开,以免影响您的体验！", warmDialog -> warmDialog.dismiss(), warmDialog -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                    intent.setData(uri);
                    context.startActivity(intent);
                    warmDialog.dismiss();
                }).show();
            }
        }, PERMISSION);
    }
}
