/*
 * Builds Android launcher dynamic shortcuts. Each addMenu call adds one ShortcutInfo to this
 * instance's list; the shortcut opens TestStartActivity and carries a router string plus a
 * desk-menu flag as intent extras. send then replaces the app's dynamic shortcuts with everything
 * collected. Calls are chained on one instance: addMenu any number of times, then send once. Below
 * API 25 no shortcut is collected and send publishes nothing.
 */
package com.renmerio.module_main.weight;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.util.Log;

import com.renmerio.module_main.R;
import com.renmerio.module_main.ui.start.TestStartActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @function 应用图标util
 */
public class AppIconUtil {
    /**
     * Intent extra key under which each shortcut carries its router string; KEY_DESK_MENU marks
     * the launch as coming from a shortcut.
     */
    public static final String KEY_ROUTER = "router";
    public static final String KEY_DESK_MENU = "desk_menu_click";
    /**
     * Shortcuts gathered by addMenu, kept in call order until send publishes them.
     */
    List<ShortcutInfo> list = new ArrayList<>();
    /**
     * Set by each addMenu call, including on old API levels, so send stays null-safe only after at
     * least one addMenu.
     */
    Context mContext;

    /**
     * Sample use: two shortcuts whose router values are JSON strings, then one publish.
     */
    public static void test(Context context) {
        new AppIconUtil()
                .addMenu(context,
                        "test_id_1",
                        "搜索",
                        "{\"path\":\"/reform/flutter/search\",\"parameter\":{}}")
                .addMenu(context,
                        "test_id_2",
                        "全部订单",
                       "{\"parameter\":{\"appletsId\":\"2022050000000001\",\"page\":\"pages/orderList/index\"},\"page\":\"pages/orderList/index\",\"isLogin\":\"1\"}")
                .send();
    }

    public AppIconUtil addMenu(Context context, String id, String title, String router) {
        // Short form uses the title for both labels and the default launcher mipmap as the icon.
        return addMenu(context, id, title, title, R.mipmap.ic_app_launcher_sp, router);
    }

    public AppIconUtil addMenu(Context context, String id, String shortTitle, String longTitle, int icon, String router) {
        mContext = context;
        // ShortcutInfo and ShortcutManager exist only from API 25 (N_MR1), so older devices skip
        // the add and just return this for chaining.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            Intent intent = new Intent(context, TestStartActivity.class);
            // ShortcutInfo.Builder rejects intents without an action, so an action is set even
            // though the target activity is explicit.
            intent.setAction(Intent.ACTION_VIEW);
            intent.putExtra(KEY_DESK_MENU, true);

            intent.putExtra(KEY_ROUTER, router);
            ShortcutInfo info = new ShortcutInfo.Builder(context, id)
                    .setShortLabel(shortTitle)
                    .setLongLabel(longTitle)
                    .setIcon(Icon.createWithResource(context, icon))
                    .setIntents(new Intent[]{intent})
                    .build();
            list.add(info);
        }
        return this;
    }

    public void send() {
        //设置桌面动态快捷菜单
        Log.e("11", "router>>>:send>>>:");
        // Publishes nothing if no shortcut was collected or addMenu never ran.
        if (list.size() != 0 && mContext != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                ShortcutManager systemService = mContext.getSystemService(ShortcutManager.class);
                List<ShortcutInfo> dynamicShortcuts = systemService.getDynamicShortcuts();
                if (dynamicShortcuts.size() > 0) {
                    // Clears whatever dynamic shortcuts the app published earlier before the new
                    // list is set.
                    systemService.removeAllDynamicShortcuts();
                }
                Log.e("11", "router>>>:send>>>:" + list.size());
                systemService.setDynamicShortcuts(list);
            }
        }
    }
}
