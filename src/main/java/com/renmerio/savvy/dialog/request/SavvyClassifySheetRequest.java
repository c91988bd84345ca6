/*
 * Keeps one shared, lazily created store of the tabs shown in a category sheet: fixed default tabs
 * followed by category tabs. The ids of removed tabs and the user's tab order are kept in
 * per-login key-value storage. The first initTab builds showTabs from defaults plus the classifies
 * not marked removed, reorders them by the saved ids, and publishes them through the LiveData.
 * Later calls rebuild from defaults plus the SavvyTabClassify entries already shown, so the
 * on-screen order survives. Each path writes the resulting order back for the next first build.
 * defaults and classifies are only read here, so they must be filled before initTab.
 */
package com.renmerio.savvy.dialog.request;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.lib_common.utils.MMKVExtendHelper;
import com.renmerio.savvy.entity.local.SavvyTab;
import com.renmerio.savvy.entity.local.SavvyTabClassify;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.LogUtils;

public class SavvyClassifySheetRequest {

    /**
     * Created on the first getInstance call and returned on every call after that.
     */
    private static SavvyClassifySheetRequest request;

    private SavvyClassifySheetRequest() {
    }

    /**
     * Storage key whose string list holds the ids of removed tabs; clearRemoves reads it.
     */
    private String LOCAL_REMOVE_IDS = "localRemoveIds";
    /**
     * Storage key for the saved tab order, written by saveSort and read back by sortRevival.
     */
    private String LOCAL_ARRAY_IDS = "localArrayIds";

    public static SavvyClassifySheetRequest getInstance() {
        if (request == null) {
            request = new SavvyClassifySheetRequest();
        }
        return request;
    }

    /**
     * On the first initTab the observers receive showTabs itself; notifyItems later posts a fresh
     * list instead.
     */
    public final MutableLiveData<List<SavvyTab>> savvyTabMutableLiveData = new MutableLiveData<>();
    public List<SavvyTab> classifies = new ArrayList<>();
    public List<SavvyTab> defaults = new ArrayList<>();
    /**
     * Holds the classifies whose id is in the removed list, rebuilt from empty on each
     * clearRemoves call.
     */
    public List<SavvyTab> removes = new ArrayList<>();

    public List<SavvyTab> showTabs = new ArrayList<>();

    public int recommendPosition = 1;

    /**
     * A null LiveData value marks the first build, which is the only time removed ids and the
     * saved order are applied.
     */
    public void initTab() {
        if (savvyTabMutableLiveData.getValue() == null) {
            showTabs.clear();
            showTabs.addAll(defaults);
            showTabs.addAll(clearRemoves(classifies));
            sortRevival();
            savvyTabMutableLiveData.setValue(showTabs);
        } else {
            // Only SavvyTabClassify entries are carried over, so their current order is kept and
            // defaults are put back in front.
            notifyItems(getClassifyTabs(showTabs));
        }
        // Persisting here lets a later first build restore this exact order.
        saveSort();
    }

    // 保存分类标签的排序（跳过类型 0 和 2 的固定标签）
    private void saveSort() {
        // Tabs of item type 0 or 2 are left out because sortRevival always places them first
        // anyway.
        List<String> ids = new ArrayList<>();
        for (SavvyTab item : showTabs) {
            if (item.getItemType() == 0 || item.getItemType() == 2) {
                continue;
            }
            ids.add(item.getTabId());
        }
        MMKVExtendHelper.getInstanceByLogin().save(LOCAL_ARRAY_IDS, ids);
    }

    // 按本地保存的排序恢复标签顺序：固定标签在前，已保存的按顺序其后，其余追加在末尾
    private void sortRevival() {
        // With no saved ids the concatenation order stays. Example: showTabs [D(type 0), A, B, C]
        // with saved [C, A] becomes [D, C, A, B].
        List<String> ids = MMKVExtendHelper.getInstanceByLogin().getArraysByKey(LOCAL_ARRAY_IDS, String.class);
        if (ids.size() == 0) {
            return;
        }
        List<SavvyTab> objects = new ArrayList<>();
        for (SavvyTab tab : showTabs) {
            if (tab.getItemType() ==
                    0) {
                objects.add(tab);
            } else if (tab.getItemType() ==
                    2) {
                objects.add(tab);
            }
        }
        // Saved ids set the order; an id that matches no tab adds nothing, and null or empty ids
        // are skipped.
        for (String id : ids) {
            for (SavvyTab tab : showTabs) {
                if (id == null || id.isEmpty()) {
                    continue;
                }
                if (id.equals(tab.getTabId())) {
                    objects.add(tab);
                }
            }
        }
        // Tabs not in the saved list, such as newly added categories, are appended in their
        // present order.
        for (SavvyTab tab : showTabs) {
            if (tab.getItemType() ==
                    0 || tab.getItemType() == 2) {
                continue;
            }
            if (objects.contains(tab)) {
                continue;
            }
            if (ids.contains(tab.getTabId())) {
                continue;
            }
            objects.add(tab);
        }
        showTabs.clear();
        showTabs.addAll(objects);

    }

    /**
     * Keeps only SavvyTabClassify instances, in their given order, and drops any other tab kind.
     */
    private List<SavvyTab> getClassifyTabs(List<SavvyTab> showTabs) {
        List<SavvyTab> savvyTabs = new ArrayList<>();
        for (SavvyTab tab : showTabs) {
            if (tab instanceof SavvyTabClassify) {
                savvyTabs.add(tab);
            }
        }
        return savvyTabs;
    }

    // 过滤掉本地记录为已移除的标签，并收集到 removes
    private List<SavvyTab> clearRemoves(List<SavvyTab> classifies) {
        // Cleared first so removes reflects only this pass.
        removes.clear();
        List<SavvyTab> objects = new ArrayList<>();

        List<String> ids = MMKVExtendHelper.getInstanceByLogin().getArraysByKey(LOCAL_REMOVE_IDS, String.class);
        LogUtils.e(new Gson().toJson(ids));
        // With no stored list, classifies is returned as is and removes stays empty.
        if (ids == null) {
            return classifies;
        }
        // Order is preserved; each tab goes either to the result or to removes, never to both.
        for (SavvyTab tab : classifies) {
            if (!ids.contains(tab.getTabId())) {
                objects.add(tab);
        }else{
                removes.add(tab);
            }
        }
        return objects;
    }

    /**
     * The posted list is a new object, so after this call showTabs and the LiveData value are
     * separate lists with the same contents.
     */
    private void notifyItems(List<SavvyTab> items) {
        List<SavvyTab> objects = new ArrayList<>();
        objects.addAll(defaults);
        objects.addAll(items);
        showTabs.clear();
        showTabs.addAll(objects);
        savvyTabMutableLiveData.setValue(objects);
        saveSort();
    }


}
