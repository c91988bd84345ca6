/*
 * Fetches the tab list, the banner ads and paged classroom lists for each tab, and hands each
 * result to the UI through LiveData. onRefresh is the entry point: it fetches tabs and banner only
 * while their LiveData is still empty, resets that tab's page to 1 and requests its items.
 * onLoadMore moves the same tab's stored page forward and requests again, so it needs an earlier
 * onRefresh for that tab. Paging state and fetched rows are both kept per tab id, in pageArrayMap
 * and pageData.
 */
package com.renmerio.savvy.ui.fragment.savvy_child.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.lib_common.bean.CmsAdEntity;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.observable.CompleteMvvmBaseViewModel;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.bean.GetArrayPage;
import com.renmerio.savvy.entity.local.SavvyTab;
import com.renmerio.savvy.entity.local.SavvyTabEntity;
import com.renmerio.savvy.entity.server.SavvyClassRoomEntity;
import com.renmerio.savvy.entity.server.ServerTab;
import com.renmerio.savvy.ui.fragment.savvy_child.request.SavvyClassRequest;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.LogUtils;

public class SavvyClassViewModel extends CompleteMvvmBaseViewModel<IBaseView, SavvyClassRequest> {

    /**
     * Rows fetched so far for each tab id: page 1 results replace them and later pages are
     * appended.
     */
    ArrayMap<String, List<SavvyClassRoomEntity>> pageData = new ArrayMap<>();
    /**
     * Page state for each tab id, created only in onRefresh; onLoadMore reads it without checking,
     * so it expects the entry to exist.
     */
    ArrayMap<String, GetArrayPage> pageArrayMap = new ArrayMap<>();

    public final MutableLiveData<ListEntity<SavvyTab>> ListEntityTabs = new MutableLiveData<>();
    public final MutableLiveData<ListEntity<SavvyClassRoomEntity>> savvyClassRoomEntity = new MutableLiveData<>();
    public final MutableLiveData<List<CmsAdEntity>> bannerEntity = new MutableLiveData<>();

    public SavvyClassViewModel() {

    }

    public void getChildTabs() {
        model.getChildTabs(new ViewModelHttpObserver<List<ServerTab>>(this, 0) {
            @Override
            protected void onSuccess(List<ServerTab> data) {
                // Each server tab becomes an unselected local tab; then only the first is marked
                // selected, so an empty server list gives empty rows with nothing selected.
                List<SavvyTab> tabs = new ArrayList<>();
                for (ServerTab tab : data) {
                    tabs.add(new SavvyTabEntity(tab.getName(), false, tab.getId(), "dajiangtang"));
                }
                if (tabs.size() > 0) {
                    tabs.get(0).setSelect(true);
                }
                ListEntity<SavvyTab> tabListEntity = new ListEntity<>();
                tabListEntity.setRows(tabs);
                ListEntityTabs.setValue(tabListEntity);
            }
        });
    }

    public void getBanner() {
        model.getClassRoomBanner(new ViewModelHttpObserver<List<CmsAdEntity>>(this, 2) {
            @Override
            protected void onSuccess(List<CmsAdEntity> data) {
                LogUtils.e("" + new Gson().toJson(data));
                bannerEntity.postValue(data);
            }
        });
    }

    public void onLoadMore(SavvyTab tab) {
        if (tab == null) return;
        // The stored page goes up by one before the request, so page 2 becomes 3 and page 3 is
        // requested.
        pageArrayMap.get(tab.getTabId()).setPage(pageArrayMap.get(tab.getTabId()).getPage() + 1);
        getChildItems(pageArrayMap.get(tab.getTabId()), tab.getTabId());
    }

    public void onRefresh(SavvyTab tab) {
        if (tab == null) return;

        // Tabs and banner are only set on success, so each refresh issues them again until one
        // request has succeeded.
        canGetTabs();

        // Created on the first refresh of a tab and reused afterwards, set back to page 1 on every refresh.
        if (!pageArrayMap.containsKey(tab.getTabId())) {
            pageArrayMap.put(tab.getTabId(), new GetArrayPage());
        }
        pageArrayMap.get(tab.getTabId()).setPage(1);

        getChildItems(pageArrayMap.get(tab.getTabId()), tab.getTabId());
    }

    private void canGetTabs() {
        if (ListEntityTabs.getValue() == null) {
            getChildTabs();
        }

        if (bannerEntity.getValue() == null) {
            getBanner();
        }
    }

    private void getChildItems(GetArrayPage page, String tabid) {
        // The page is read now, so the replace or append choice matches the page this request
        // asked for, even if a later refresh or load more changes the shared GetArrayPage before
        // the response arrives.
        final int requestedPage = page.getPage();
        model.getPages(page, tabid, new ViewModelHttpObserver<ListEntity<SavvyClassRoomEntity>>(this, 1) {
            @Override
            protected void onSuccess(ListEntity<SavvyClassRoomEntity> data) {
                // With null data or null rows nothing is posted and the cache is left as it was.
                if (data == null || data.getRows() == null) {
                    return;
                }
                //updateView
                savvyClassRoomEntity.postValue(data);
                //self-Cache
                if (!pageData.containsKey(tabid)) {
                    List<SavvyClassRoomEntity> entities = new ArrayList<>();
                    pageData.put(tabid, entities);
                }
                // The page number is the one read when the request was sent.
                if (requestedPage == 1) {
                    // Page 1 replaces the cache: with 20 cached rows, a refresh returning 10
                    // leaves 10, and a following page 2 of 10 rows brings it to 20.
                    pageData.get(tabid).clear();
                    pageData.get(tabid).addAll(data.getRows());
                } else {
                    pageData.get(tabid).addAll(data.getRows());
                }
            }
        });
    }
}
