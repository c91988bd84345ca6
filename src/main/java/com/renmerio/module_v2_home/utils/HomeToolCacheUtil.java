/*
 * Keeps a per-user most-recently-used list of tools in MMKV as a fastjson array. When no user is
 * logged in, saveToolData does nothing and getToolListData returns an empty list. Both methods
 * treat a missing or unparsable stored string as an empty list. saveToolData moves the given tool
 * to the front and caps the list at MAX entries.
 */
package com.renmerio.module_v2_home.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.renmerio.lib_common.cmsdb.CMSEmpty;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.mmkv.helper.CpsMMKVHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 本地存储个人使用工具
 */
public class HomeToolCacheUtil {
    private static final int MAX = 5;

    /**
     * 保存个人使用数据
     * 对重复数据做过滤
     */
    public static void saveToolData(CMSEmpty data) {
        if (!CpsUserHelper.isLogin()) return;
        List<CMSEmpty> list = null;
        try {
            list = JSON.parseArray(CpsMMKVHelper.getInstance().getMmkv().decodeString(getSaveUserDataKey(), null),CMSEmpty.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list == null) list = new ArrayList<>();

        // Only the first entry with an equal name is removed, and TextUtils.equals also treats two
        // null names as equal.
        for (int i = 0; i < list.size(); i++) {
            CMSEmpty cmsEmpty = list.get(i);
            if (TextUtils.equals(data.getName(), cmsEmpty.getName())) {
                list.remove(i);
                break;
            }
        }

        list.add(0, data);
        // Example with MAX at 5: saving C into [A,B,C,D,E] gives [C,A,B,D,E], and then saving F
        // gives [F,C,A,B,D], dropping E.
        if (list.size() > MAX) list = list.subList(0,MAX);

        CpsMMKVHelper.getInstance().getMmkv().putString(getSaveUserDataKey(), JSON.toJSONString(list));

    }

    /**
     * 获取用户使用工具集合
     */
    public static List<CMSEmpty> getToolListData() {
        if (!CpsUserHelper.isLogin()) return new ArrayList<>();
        List<CMSEmpty> list = null;
        try {
            list = JSON.parseArray(CpsMMKVHelper.getInstance().getMmkv().decodeString(getSaveUserDataKey(), null),CMSEmpty.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list == null) list = new ArrayList<>();
        return list;
    }

    private static String getSaveUserDataKey() {
        // The key includes the user id, so each account has its own list.
        return getSaveDataKey() + "_" + CpsUserHelper.getUserId();
    }

    private static String getSaveDataKey() {
        return "tool_cache_key";
    }

}
