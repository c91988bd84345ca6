/*
 * Backs a search screen with three LiveData streams: search history, hot keywords, and hot topics
 * grouped for display. Each loader first reads a JSON string cached under a key through CacheDao,
 * parses it with Gson and publishes it, then starts a network request whose AddCacheVMObserver is
 * given the same key and publishes the fresh result on success. init resets the keyword page to 1
 * before requesting keywords, and getNextHotKey advances it before each further request. History
 * edits set a new list on the LiveData first and then write the whole list back under historyMMKV.
 */
package com.renmerio.savvy.ui.activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renmerio.lib_common.cmsdb.CacheDao;
import com.renmerio.lib_common.observable.AddCacheVMObserver;
import com.renmerio.lib_common.observable.SQLObserver;
import com.renmerio.savvy.entity.server.RecommendHotEntity;
import com.renmerio.savvy.entity.server.SavvyHotKeyGroup;
import com.renmerio.savvy.server.SavvyApi;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SavvySearchViewModel extends ViewModel {

    /**
     * Cache key for the history list; getHistories reads it and addHistory and clearHistories
     * overwrite it, so all three must keep using the same key.
     */
    String historyMMKV = "historyMMKV_savvy_search";

    /**
     * Shared DAO for history only; the hot keyword and topic loaders create their own CacheDao
     * instances.
     */
    CacheDao cacheDao = new CacheDao();

    /*****************************************搜索历史记录***********************************************/
    public MutableLiveData<List<String>> histories = new MutableLiveData<>(new ArrayList<>());

    /*****************************************热门搜索和内容***********************************************/

    //服务器返回的热词
    public MutableLiveData<SavvyHotKeyGroup> hotKeyGroupLive = new MutableLiveData<>();

    //热门话题，每6个一组并重新排序
    public MutableLiveData<List<List<RecommendHotEntity>>> hotEntity = new MutableLiveData<>();

    /**
     * page is reset before getHotKey because getHotNetKey reads it both as the request page and to
     * compute page==1 for its observer.
     */
    public void init() {
        getHistories();
        page = 1;
        getHotKey();
        getTopic();
    }

    /**
     * 热门关键字
     */
    private void getHotKey() {
        // The cached group is published first so the screen has keywords before the network reply;
        // getHotNetKey then replaces hotKeyGroupLive on success.
        new CacheDao().getCache("findSavvyKeyWordNeed", s -> {
            SavvyHotKeyGroup group = new Gson().fromJson(s, new TypeToken<SavvyHotKeyGroup>() {
            }.getType());
            return group;
        }, new SQLObserver<SavvyHotKeyGroup>() {
            @Override
            public void onNext(SavvyHotKeyGroup group) {
                hotKeyGroupLive.setValue(group);
            }
        });
        //网络请求，更新热词
        getHotNetKey();
    }

    /**
     * 获取热门话题
     */
    private void getTopic() {
        // This key must match the one handed to AddCacheVMObserver in getNetTopic; cached and
        // fresh lists both go through toGroup.
        new CacheDao().getCache("savvy_find_hot_topics", s -> {
            List<RecommendHotEntity> entities = new Gson().fromJson(s, new TypeToken<List<RecommendHotEntity>>() {
            }.getType());
            return entities;
        }, new SQLObserver<List<RecommendHotEntity>>() {
            @Override
            public void onNext(List<RecommendHotEntity> list) {
                toGroup(list);
            }
        });
        //网络请求，更新热点话题
        getNetTopic();
    }

    /**
     * 分组
     */
    private void toGroup(List<RecommendHotEntity> list) {
        List<List<RecommendHotEntity>> entities = new ArrayList<>();
        // Splits into chunks of six, e.g. 14 items give [0,6), [6,12) and [12,14), the last
        // holding two items; exactly 12 items give two full chunks, and an empty list gives no
        // chunks, so hotEntity becomes an empty list.
        for (int i = 0; i < list.size(); i += 6) {
            if (list.size() > i + 6) {
                entities.add(sortData(list.subList(i, i + 6)));
            } else {
                entities.add(sortData(list.subList(i, list.size())));
            }
        }
        hotEntity.setValue(entities);
    }

    /**
     * 对齐数据，和排列
     */
    private List<RecommendHotEntity> sortData(List<RecommendHotEntity> list) {
        // Copied because subList is a view of the caller's list; adding padding to the view would
        // insert into the source list.
        List<RecommendHotEntity> newList = new ArrayList<>(list);
        int size = newList.size();
        // Pads every chunk to exactly six, e.g. two items get four placeholders of type -1, so the
        // fixed indices 0 to 5 below always exist.
        for (int i = 0; i < 6 - size; i++) {
            RecommendHotEntity entity = new RecommendHotEntity();
            entity.setType(-1);
            newList.add(entity);
        }
        // Interleaves the first three with the last three: items A,B,C,D,E,F come out as
        // A,D,B,E,C,F.
        List<RecommendHotEntity> sort = new ArrayList<>();
        sort.add(newList.get(0));
        sort.add(newList.get(3));
        sort.add(newList.get(1));
        sort.add(newList.get(4));
        sort.add(newList.get(2));
        sort.add(newList.get(5));
        return sort;
    }

    private void getNetTopic() {
        SavvyApi.getJavaSavvyApi().getRecommendHots().compose(Transformer.switchSchedulers())
                .subscribe(new AddCacheVMObserver<List<RecommendHotEntity>>(this, "savvy_find_hot_topics") {
                    @Override
                    protected void onSuccess(List<RecommendHotEntity> list) {
                        toGroup(list);
                    }
                });
    }

    /**
     * 加载下一页
     */
    public void getNextHotKey() {
        page++;
        getHotNetKey();
    }

    /**
     * 1-based keyword page, read by getHotNetKey and advanced by getNextHotKey.
     */
    int page = 1;

    /**********************************获取历史记录************************************************************/
    public void getHistories() {
        cacheDao.getCache(historyMMKV, s -> {
            List<String> list = new Gson().fromJson(s, new TypeToken<List<String>>() {
            }.getType());
            return list;
        }, new SQLObserver<List<String>>() {
            @Override
            public void onNext(List<String> list) {
                histories.setValue(list);
            }

            @Override
            public void onError(Throwable e) {
                // A failed read or parse leaves history as an empty list, so addHistory has a list
                // to copy.
                super.onError(e);
                histories.setValue(new ArrayList<>());
            }
        });
    }

    /**
     * 添加查询记录
     */
    public void addHistory(String word) {
        List<String> list = histories.getValue();
        List<String> newList = new ArrayList<>(list);
        // Newest word goes to index 0; repeated words are added again and the list has no size
        // cap.
        newList.add(0, word);
        // A new list object is set rather than mutating the current one, and the full list is then
        // persisted.
        histories.setValue(newList);
        cacheDao.addCache(historyMMKV, newList);
    }

    /**
     * 清除查询记录
     */
    public void clearHistories() {
        // The empty list is both published and stored, so a later getHistories also yields no
        // entries.
        histories.setValue(new ArrayList<>());
        cacheDao.addCache(historyMMKV, new ArrayList<>());
    }

    public void getHotNetKey() {
        // Ten keywords per request, for the page currently held in page.
        Map<String, Object> params = new HashMap<>(8);
        params.put("page", page);
        params.put("limit", 10);
        SavvyApi.getNewSavvyApi().findSavvyKeyWordNeed(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new AddCacheVMObserver<SavvyHotKeyGroup>(this, "findSavvyKeyWordNeed",page==1) {

                    @Override
                    protected void onSuccess(SavvyHotKeyGroup group) {
                        // Each page replaces hotKeyGroupLive rather than appending to the previous
                        // page.
                        hotKeyGroupLive.setValue(group);
                    }
                });
    }
}
