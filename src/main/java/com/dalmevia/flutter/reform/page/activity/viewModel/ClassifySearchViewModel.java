/*
 * Search page view model. It keeps the search history as an in-memory list, newest first, and
 * mirrors every change into MMKV as a JSON array string. getHistory loads the stored list into
 * memory and should run before addHistory; otherwise the next add overwrites the stored history
 * with only the in-memory items. getInit requests the search pages and then the hot keys. Hot keys
 * come from a local cache read followed by a network request, and both results feed hotkeyLive.
 */
package com.dalmevia.flutter.reform.page.activity.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.renmerio.lib_common.bean.HotKeyGroup;
import com.renmerio.lib_common.cmsdb.CacheDao;
import com.renmerio.lib_common.observable.AddCacheVMObserver;
import com.renmerio.lib_common.observable.CompleteMvvmBaseViewModel;
import com.renmerio.lib_common.observable.SQLObserver;
import com.dalmevia.flutter.reform.bean.SearchRowsBean;
import com.dalmevia.flutter.reform.page.activity.request.ClassifySearchRequest;
import com.dalmevia.flutter.reform.tools.BuryingPointTools;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.LogUtils;

public class ClassifySearchViewModel extends CompleteMvvmBaseViewModel<IBaseView, ClassifySearchRequest> {

    String historyMMKV = "historyMMKV_classify";
    String history = "history__classify";
    /**
     * In-memory history shared by add, get and clear. The list has no size limit.
     */
    ArrayList<String> his = new ArrayList<>();
    public final MutableLiveData<List<SearchRowsBean>> maybeLike =new MutableLiveData<>();
    public final MutableLiveData<List<SearchRowsBean>> Hots = new MutableLiveData<>();
    public final MutableLiveData<List<HotKeyGroup>> hotkeyLive = new MutableLiveData<>();

    public int asLikePage = 1;
    /**
     * Request type tag placed on the hot-key network observer.
     */
    public int NET_TYPE_HOT_KEY = 5;
    /**
     * The local read in getHotKey and the network observer in getNetHotKey both use this key.
     */
    String cacheKey = "search_page_home_getHotKey";

    public void addHistory(String data){
        // Removing and then inserting at index 0 moves a repeated term to the front instead of
        // duplicating it, e.g. ["a","b"] plus "b" gives ["b","a"].
        his.remove(data);
        his.add(0,data);

        BuryingPointTools buryingPointTools = new BuryingPointTools();
        buryingPointTools.searchClick(data);

        MMKV mmkv = CpsMMKVHelper.getInstance(historyMMKV).getMmkv();
        // The whole list is serialized again on every add.
        mmkv.putString(history,new Gson().toJson(his));
    }

    public ArrayList<String> getHistory() {
        MMKV mmkv = CpsMMKVHelper.getInstance(historyMMKV).getMmkv();
        // The "[]" default makes a missing entry parse to an empty list instead of null.
        String hisStr = mmkv.getString(history, "[]");
        LogUtils.e(hisStr);
        ArrayList<String> list = new Gson().fromJson(hisStr, new TypeToken<ArrayList<String>>() {}.getType());
        // The memory contents are replaced, and the same list instance is returned, so later add
        // or clear calls change the caller's list too.
        his.clear();
        his.addAll(list);
        return his;
    }


    public void clearHistory(){
        his.clear();
        MMKV mmkv = CpsMMKVHelper.getInstance(historyMMKV).getMmkv();
        // Writes an empty JSON array, so the next getHistory returns an empty list.
        mmkv.putString(history,new Gson().toJson(his));
    }



    public void refreshYouLike(){
        model.getAsYouLike(this);
    }

    public void getInit() {
        model.getSearchPages(this);
        getHotKey();
    }

    private void getHotKey() {
        CacheDao cacheDao = new CacheDao();

        //本地缓存
        cacheDao.getCache(cacheKey, s -> new Gson().<List<HotKeyGroup>>fromJson(s, new TypeToken<List<HotKeyGroup>>(){}.getType()),
                new SQLObserver<List<HotKeyGroup>>() {
            @Override
            public void onNext(List<HotKeyGroup> hotKeyGroups) {
                hotkeyLive.setValue(hotKeyGroups);
            }
        });

        getNetHotKey();
    }

    private void getNetHotKey() {
        AddCacheVMObserver<List<HotKeyGroup>> observer = new AddCacheVMObserver<List<HotKeyGroup>>(this,cacheKey) {
            @Override
            protected void onSuccess(List<HotKeyGroup> data) {
                hotkeyLive.setValue(data);
            }
        };
        observer.setType(NET_TYPE_HOT_KEY);
        // A failed network load shows no toast, and any value already in hotkeyLive stays.
        observer.setShowErrorToast(false);

        model.getHotKey(observer);
    }

    /**
     * Filters maybeLike, not the Hots field, for items marked top. It returns an empty list when
     * maybeLike is unset or empty.
     */
    public List<SearchRowsBean> getHots() {
        List<SearchRowsBean> datas = maybeLike.getValue();
        List<SearchRowsBean> hots = new ArrayList<>();
        if (datas == null || datas.size() == 0) {
            return hots;
        }
        for (SearchRowsBean data : datas) {
            if (data.isTop()) {
                hots.add(data);
            }
        }
        return hots;
    }

}
