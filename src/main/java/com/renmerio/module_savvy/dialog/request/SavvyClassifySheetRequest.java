/*
 * Builds the tab list for the savvy tab sheet from server tabs cached under localServerTabs, and
 * keeps one shared instance of that state. haveLocalData sorts cached tabs into fixed defaults
 * (three execution-parameter values) and reorderable classifies, then calls initTab. initTab drops
 * classify tabs whose ids are stored as removed, restores the stored order, publishes showTabs
 * through the LiveData and saves the order again. saveRemoveItems and haveChange act on that
 * published state, so they expect initTab to have run first.
 */
package com.renmerio.module_savvy.dialog.request;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.module_savvy.entity.local.SavvyTab;
import com.renmerio.module_savvy.entity.local.SavvyTabClassify;
import com.renmerio.module_savvy.entity.local.SavvyTabEntity;
import com.renmerio.module_savvy.entity.server.ServerTab;
import com.renmerio.module_savvy.utils.MMKVExtendHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.LogUtils;

/**
 * Order ids and removed ids are read and written through getInstanceByLogin, while the server tab
 * cache uses getInstance.
 */
public class SavvyClassifySheetRequest {
    public final MutableLiveData<List<SavvyTab>> savvyTabMutableLiveData = new MutableLiveData<>();
    public List<SavvyTab> classifies = new ArrayList<>();
    public List<SavvyTabEntity> defaults = new ArrayList<>();
    public List<SavvyTab> removes = new ArrayList<>();
    public List<SavvyTab> showTabs = new ArrayList<>();

    /**
     * Index inside defaults of the tab whose execution parameter is tuijian; stays at its last
     * value when no such tab is cached.
     */
    public int RECOMMEND_POSITION = 0;
    /**
     * Created lazily on the first getInstance call and reused for every later call.
     */
    private static SavvyClassifySheetRequest request;
    public static final String localServerTabs = "localServerTabs";
    private static final String localArrayIds = "localArrayIds";
    private static final String localRemoveIds  = "localRemoveIds";

    public static SavvyClassifySheetRequest getInstance() {
        if (request == null) {
            request = new SavvyClassifySheetRequest();
        }
        return request;
    }

    private SavvyClassifySheetRequest() {

    }

    /**
     * 根据本地缓存，加载数据
     */
    public boolean haveLocalData() {
        List<ServerTab> serverTabs =
                MMKVExtendHelper.getInstance().getArraysByKey(localServerTabs, ServerTab.class, new TypeToken<List<ServerTab>>() {
                }.getType());
        // Both lists are rebuilt from the cache on each call, so repeated calls do not duplicate
        // tabs.
        defaults.clear();
        classifies.clear();
        LogUtils.e(new Gson().toJson(serverTabs));
        for (ServerTab tab : serverTabs) {
            // Example: parameters guanzhu, tuijian, other give defaults [follow, recommend],
            // RECOMMEND_POSITION 1 and classifies [other].
            if (tab.getExecutionParameters().equals("guanzhu")) {
                defaults.add(new SavvyTabEntity(tab.getName(), false, tab.getId(), "savvy_follow", tab.getCode()));
            } else if (tab.getExecutionParameters().equals("tuijian")) {
                SavvyTabEntity tabEntity = new SavvyTabEntity(tab.getName(), true, tab.getId(), "savvy_recommend", tab.getCode());
                defaults.add(tabEntity);
                RECOMMEND_POSITION = getInstance().defaults.indexOf(tabEntity);
            } else if (tab.getExecutionParameters().equals("rebang")) {
                defaults.add(new SavvyTabEntity(tab.getName(), false, tab.getId(), "savvy_hot", tab.getCode()));
            } else {
                classifies.add(new SavvyTabClassify(tab.getName(), false, tab.getId(), "savvy_classify", tab.getCode()));
            }
        }
        // Runs even when the cache is empty, which publishes only whatever defaults and classifies
        // remain.
        SavvyClassifySheetRequest.getInstance().initTab();
        LogUtils.e(new Gson().toJson(classifies));
        LogUtils.e(new Gson().toJson(defaults));
        // True only when the cache held at least one tab.
        return serverTabs.size() != 0;
    }



    /**
     * 加载需要移除的数据
     */
    public void initTab() {
        // Later calls rebuild from the fresh defaults but keep the classify tabs already in
        // showTabs, not the newly loaded classifies.
        if (savvyTabMutableLiveData.getValue() == null) {
            showTabs.clear();
            showTabs.addAll(defaults);
            showTabs.addAll(clearRemoves(classifies));

            LogUtils.e("\u6062\u590d\u6392\u5e8f\u524d\u7684\u6570\u636e" + showTabs.toString());
            sortRevival();
            // The LiveData now holds the showTabs list itself, so later clear and addAll calls on
            // showTabs change the published list in place.
            savvyTabMutableLiveData.setValue(showTabs);
        } else {
            notifyItems(getClassifyTabs(showTabs));
        }
        saveSort();
    }

    private void saveSort() {
        List<String> ids = new ArrayList<>();
        for (SavvyTab tab : showTabs) {
            // Only tabs with a nonzero item type are saved; tabs with type zero are placed first
            // by sortRevival and need no stored position.
            if (tab.getItemType()!=0){
                ids.add(tab.getTabId());
            }
        }
        MMKVExtendHelper.getInstanceByLogin().save(localArrayIds, ids);
    }

    /**
     * 恢复排序
     */
    private void sortRevival() {
        //根据本地存储的id值
        List<String> arrays = MMKVExtendHelper.getInstanceByLogin().getArraysByKey(localArrayIds, String.class);//得到排序的集合
        // With no stored order, showTabs keeps the defaults-then-classifies order built by
        // initTab.
        if (arrays.size() == 0) {
            return;
        }
        LogUtils.e(new Gson().toJson(arrays));
        List<SavvyTab> tabs = new ArrayList<>();
        for (SavvyTab savvyTab : showTabs) {
            if (savvyTab.getItemType()==0){
                tabs.add(savvyTab);
            }
        }
        // Example: showTabs [D(type 0), A, B, C] and stored ids [C, A] give [D, C, A, B]:
        // type-zero tabs, then stored order, then tabs that have no stored id.
        for (String id : arrays) {
            for (SavvyTab savvyTab : showTabs) {
                if (id!=null&&!id.isEmpty() && id.equals(savvyTab.getTabId())) {
                    tabs.add(savvyTab);
                }
            }
        }
        for (SavvyTab savvyTab : showTabs) {
            if (savvyTab.getItemType() != 0 && !tabs.contains(savvyTab)) {
                if (!arrays.contains(savvyTab.getTabId())) {
                    tabs.add(savvyTab);
                }
            }
        }
        showTabs.clear();
        showTabs.addAll(tabs);
    }

    /**
     * 获取可排序的集合
     */
    private List<SavvyTab> getClassifyTabs(List<SavvyTab> showTabs) {
        // Selects by class, not by item type, so default entities are left out even when their
        // item type is nonzero.
        List<SavvyTab> classify = new ArrayList<>();
        for (SavvyTab tab : showTabs) {
            if (tab instanceof SavvyTabClassify) {
                classify.add(tab);
            }
        }
        return classify;
    }

    /**
     * 清除移除对应数据
     */
    private List<SavvyTab> clearRemoves(List<SavvyTab> tabs) {
        removes.clear();
        List<SavvyTab> classifies = new ArrayList<>();
        List<String> list = MMKVExtendHelper.getInstanceByLogin().getArraysByKey(localRemoveIds, String.class);
        LogUtils.e(new Gson().toJson(list));
        // Without stored ids the input list is returned as is and removes stays empty.
        if (list == null) {
            return tabs;
        }
        for (SavvyTab classify : tabs) {
            // Example: tabs A, B, C with stored removed ids [B] return [A, C] and leave removes as
            // [B].
            if (!list.contains(classify.getTabId())) {
                classifies.add(classify);
            } else {
                removes.add(classify);
            }
        }
        LogUtils.e("\u79fb\u9664\u6570\u636e\u6392\u5e8f:" + new Gson().toJson(classifies));
        return classifies;
    }

    /**
     * 保存移除的分类并刷新显示的标签
     */
    public void saveRemoveItems(List<SavvyTab> tabs, List<SavvyTab> showTabs) {
        removes.clear();
        LogUtils.e(showTabs.toString());
        List<String> ids = new ArrayList<>();
        for (SavvyTab classify :
                tabs) {
            ids.add(classify.getTabId());
        }
        removes.addAll(tabs);
        MMKVExtendHelper.getInstanceByLogin().save(localRemoveIds, ids);
        notifyItems(getClassifyTabs(showTabs));
    }

    /**
     * Publishes a new list rather than the showTabs field, so from here on the LiveData value and
     * showTabs are separate lists with the same contents.
     */
    private void notifyItems(List<SavvyTab> showClassifyTabs) {
        List<SavvyTab> tabs = new ArrayList<>();
        tabs.addAll(defaults);
        tabs.addAll(showClassifyTabs);

        showTabs.clear();
        showTabs.addAll(tabs);

        savvyTabMutableLiveData.setValue(tabs);
        saveSort();
    }

    /**
     * Reads the LiveData value without a null check, so it expects initTab to have published a
     * list. Example: local of 5 against 5 published and server of 2 against 2 removes falls
     * through to the JSON comparison; any size mismatch returns true at once.
     */
    public boolean haveChange(List<SavvyTab> local, List<SavvyTab> server) {
        boolean isChange = false;
        if (!(local.size() == savvyTabMutableLiveData.getValue().size() && server.size() == removes.size())) {
            isChange = true;
            return isChange;
        }
        boolean difference = isDifference(local, showTabs);
        if (difference) {
            isChange = true;
            return isChange;
        }

        return isChange;
    }

    /**
     * Compares the Gson JSON of both lists, so the same tabs in another order count as a
     * difference.
     */
    private boolean isDifference(List<SavvyTab> local, List<SavvyTab> value) {
        String localS = new Gson().toJson(local);
        String localV= new Gson().toJson(value);
        return !localS.equals(localV);
    }
}
