/*
 * Converts between server tab descriptors and local tab models, and keeps the user's tab
 * arrangement in login-scoped MMKV storage under three keys: saved order ids, removed ids and
 * removed tabs as JSON. getShowTab filters the server list, drops removed tabs and orders the rest
 * with recommend first, hot second, then the saved order, then everything else. serverFormat
 * records every id it converts in showIds, and save later compares that record with the new order
 * to decide whether to rewrite it.
 */
package com.renmerio.savvy.utils;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.renmerio.lib_common.utils.MMKVExtendHelper;
import com.renmerio.savvy.adapter.SheetClassifyLocalAdapter;
import com.renmerio.savvy.adapter.SheetClassifyServerAdapter;
import com.renmerio.savvy.entity.local.SavvyTab;
import com.renmerio.savvy.entity.local.SavvyTabClassify;
import com.renmerio.savvy.entity.local.SavvyTabEntity;
import com.renmerio.savvy.entity.server.ServerTab;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.altenex.dggutil.LogUtils;

public class SavvyTabFormatUtils {

    /**
     * These are storage keys in the login-scoped MMKV instance. save and getShowTab must use the
     * same strings, or the saved arrangement is lost.
     */
    private String LOCAL_REMOVE_IDS = "localRemoveIds";
    private String LOCAL_REMOVE_TABS = "localRemoveTabs";
    private String LOCAL_ARRAY_IDS = "localArrayIds";

    // 记录展示过的 tab id
    private List<String> showIds = new ArrayList<>();


    /**
     * The local adapter always gets the given tabs. The removed-tabs adapter is refilled only when
     * stored JSON exists; otherwise it keeps whatever it already shows.
     */
    public void formatAndShow(List<ServerTab> tabs, SheetClassifyLocalAdapter localAdapter,
                              SheetClassifyServerAdapter serverAdapter) {
        localAdapter.setNewInstance(serverFormat(tabs));
        String removeTabs = MMKVExtendHelper.getInstanceByLogin().getStringBykey(LOCAL_REMOVE_TABS);
        if (!TextUtils.isEmpty(removeTabs)) {
            serverAdapter.setNewInstance(serverFormat(new Gson().fromJson(removeTabs,
                    new TypeToken<List<ServerTab>>() {
                    }.getType())));
        }
    }

    /**
     * The executionParameters value decides the tab type: "guanzhu", "tuijian" and "rebang" become
     * SavvyTabEntity with their own keys, and only "tuijian" gets the true flag. Any other value
     * becomes SavvyTabClassify. Null items are skipped, and every converted id is appended to
     * showIds, which accumulates across calls.
     */
    public List<SavvyTab> serverFormat(List<ServerTab> tabs) {
        List<SavvyTab> savvyTabs = new ArrayList<>();
        for (ServerTab item : tabs) {
            if (item != null) {
                showIds.add(item.getId());
                if (item.getExecutionParameters().equals("guanzhu")) {
                    SavvyTabEntity tabEntity = new SavvyTabEntity(item.getName(), false, item.getId(), "savvy_follow");
                    tabEntity.setExecutionParameters(item.getExecutionParameters());
                    savvyTabs.add(tabEntity);
                } else if (item.getExecutionParameters().equals("tuijian")) {
                    SavvyTabEntity tabEntity = new SavvyTabEntity(item.getName(), true, item.getId(), "savvy_recommend");
                    tabEntity.setExecutionParameters(item.getExecutionParameters());
                    savvyTabs.add(tabEntity);
                } else if (item.getExecutionParameters().equals("rebang")) {
                    SavvyTabEntity tabEntity = new SavvyTabEntity(item.getName(), false, item.getId(), "savvy_hot");
                    tabEntity.setExecutionParameters(item.getExecutionParameters());
                    savvyTabs.add(tabEntity);
                } else {
                    SavvyTabClassify classify = new SavvyTabClassify(item.getName(), false, item.getId(), "savvy_classify");
                    classify.setExecutionParameters(item.getExecutionParameters());
                    savvyTabs.add(classify);
                }

            }

        }
        return savvyTabs;
    }

    /**
     * This is the reverse mapping used when saving. It keeps only the id, name and
     * executionParameters of each tab.
     */
    public List<ServerTab> localFormat(List<SavvyTab> tabs) {
        List<ServerTab> serverTabs = new ArrayList<>();
        for (SavvyTab item : tabs) {
            serverTabs.add(getServerTab(item));
        }
        return serverTabs;
    }

    private ServerTab getServerTab(SavvyTab item) {
        ServerTab serverTab = new ServerTab();
        serverTab.setId(item.getTabId());
        serverTab.setName(item.getTabName());
        serverTab.setExecutionParameters(item.getExecutionParameters());
        return serverTab;
    }

    /**
     *
     * @param serverTabs 网络请求的 tab 由于需要删除的 需要删除掉
     * @return 获取显示的tab
     */
    public List<ServerTab> getShowTab(List<ServerTab> serverTabs) {
        List<ServerTab> showTabs = new ArrayList<>();

        // Tabs with these executionParameters values are left out of the shown list before any
        // saved order is applied.
        List<String> loginTab = Arrays.asList("zhibo",
                "guanzhu",
                "kecheng",
                "xiaoshipin",
                "duanshipin");
        for (ServerTab item : serverTabs) {
            if (!loginTab.contains(item.getExecutionParameters())) {
                showTabs.add(item);
            }
        }

        List<String> arrayId = MMKVExtendHelper.getInstanceByLogin().getArraysByKey(LOCAL_ARRAY_IDS, String.class);
        List<String> removeId = MMKVExtendHelper.getInstanceByLogin().getArraysByKey(LOCAL_REMOVE_IDS, String.class);

        // With no saved order and no removals, the filtered server order is returned as it is and
        // nothing is written to storage.
        if (arrayId.size() == 0 && removeId.size() == 0) {
            return showTabs;
        }

        List<ServerTab> resultArray = new ArrayList<>();
        List<ServerTab> removeTabs = new ArrayList<>();

        // 删除不显示的数据
        for (String str : removeId) {
            // The loop walks backward so that removing index i does not shift the indices still to
            // be visited.
            for (int i = showTabs.size() - 1; i >= 0; i--) {
                ServerTab tab = showTabs.get(i);
                if (TextUtils.equals(tab.getId(), str)) {
                    if (!TextUtils.equals(tab.getExecutionParameters(), "zhibo")) {
                        removeTabs.add(showTabs.remove(i));
                    }
                }
            }
        }
        // 保存删除的数据
        MMKVExtendHelper.getInstanceByLogin().save(LOCAL_REMOVE_TABS, removeTabs);

        // Tabs are keyed by id so the ordering steps below can pull each one out. Whatever is left
        // is appended in the ArrayMap's own iteration order, which need not follow the server
        // order.
        ArrayMap<String, ServerTab> arrayMap = new ArrayMap<>();
        // 推荐在第一位
        String recommendId = "";
        // 热榜在第二位
        String hotId = "";
        // With no saved order, the ids of ordinary tabs are collected in server order so they keep
        // that order below. Recommend and hot are left out because they are placed separately.
        boolean noSavedOrder = arrayId.size() == 0;
        for (ServerTab tab : showTabs) {
            // 直播不参与排序
            if (!TextUtils.equals(tab.getExecutionParameters(), "zhibo")) {
                arrayMap.put(tab.getId(), tab);
            }
            String executionParameters = tab.getExecutionParameters();
            if (TextUtils.equals(executionParameters, "tuijian")) {
                recommendId = tab.getId();
            } else if (TextUtils.equals(executionParameters, "rebang")) {
                hotId = tab.getId();
            } else if (noSavedOrder) {
                if (!TextUtils.equals(tab.getExecutionParameters(), "zhibo")) {
                    arrayId.add(tab.getId());
                }
            }

        }
        // 把推荐放在第一个
        if (!TextUtils.isEmpty(hotId)) {
            // Hot is inserted at index 0 first, so inserting recommend at index 0 afterwards
            // pushes hot to second place. For example, the result becomes [recommend, hot].
            resultArray.add(0, arrayMap.remove(hotId));
        }
        if (!TextUtils.isEmpty(recommendId)) {
            resultArray.add(0, arrayMap.remove(recommendId));
        }

        // 本地的顺序处理
        for (String str : arrayId) {
            // Saved ids that are no longer in the map, because they were removed or not served,
            // are skipped. Follow, recommend, hot and live tabs are excluded here, so a follow tab
            // lands among the leftovers.
            if (arrayMap.containsKey(str)) {
                String s = arrayMap.get(str).getExecutionParameters();
                if (!TextUtils.equals(s, "guanzhu") && !TextUtils.equals(s, "tuijian") && !TextUtils.equals(s, "rebang") && !TextUtils.equals(s, "zhibo")) {
                    resultArray.add(arrayMap.remove(str));
                }
            }
        }
        // The leftovers are tabs not named in the saved order, such as newly served tabs and the
        // follow tab.
        resultArray.addAll(arrayMap.values());

        // 重置处理的 id
        arrayId.clear();
        for (ServerTab item : resultArray) {
            if (!TextUtils.equals(item.getExecutionParameters(), "zhibo")) {
                arrayId.add(item.getId());
            }
        }

        return resultArray;
    }

    /**
     * arrlist is the displayed order and alllist is the removed set. retainAll trims showIds to
     * the ids still displayed and reports whether anything was dropped. If something was, the
     * order is saved only when the JSON sequences differ; if nothing was dropped, it is saved
     * anyway. For example, showIds [a,b,c] and new [b,a] trim to [a,b], which differs from [b,a],
     * so it saves.
     */
    public void save(List<SavvyTab> arrlist, List<SavvyTab> alllist) {

        List<String> newArrayIds= new ArrayList<>();
        List<String> removeIds = new ArrayList<>();
        for (SavvyTab tab : arrlist){
            newArrayIds.add(tab.getTabId());
        }
        if (showIds.retainAll(newArrayIds)){
            if (!TextUtils.equals(new Gson().toJson(newArrayIds), new Gson().toJson(showIds))){
                LogUtils.e("数据变更");
                MMKVExtendHelper.getInstanceByLogin().save(LOCAL_ARRAY_IDS, newArrayIds);
            }
        }else {
            LogUtils.e("数据变更");
            MMKVExtendHelper.getInstanceByLogin().save(LOCAL_ARRAY_IDS, newArrayIds);
        }

        // The removed ids and removed tabs are always overwritten with the current removed set.
        for (SavvyTab tab : alllist){
            removeIds.add(tab.getTabId());
        }
        MMKVExtendHelper.getInstanceByLogin().save(LOCAL_REMOVE_IDS,removeIds);
        MMKVExtendHelper.getInstanceByLogin().save(LOCAL_REMOVE_TABS,localFormat(alllist));
    }

}
