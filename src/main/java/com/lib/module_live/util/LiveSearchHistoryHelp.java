/*
 * Keeps recent live search keywords, newest first, as one Gson-encoded JSON list under the key
 * "live" in an MMKV store. Access goes through a lazily created single instance.
 */
package com.lib.module_live.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LiveSearchHistoryHelp {
    //数据永久软存储
    private static LiveSearchHistoryHelp liveSearchHistoryHelp;
    private final MMKV liveSearchHistory;

    /**
     * Double-checked lock so concurrent first callers share one instance.
     */
    public static LiveSearchHistoryHelp init() {
        if (liveSearchHistoryHelp == null) {
            synchronized (LiveSearchHistoryHelp.class) {
                if (liveSearchHistoryHelp == null) {
                    liveSearchHistoryHelp = new LiveSearchHistoryHelp();
                }
            }
        }

        return liveSearchHistoryHelp;
    }

    private LiveSearchHistoryHelp() {
        liveSearchHistory = MMKV.mmkvWithID("liveSearchHistory");
    }


    /**
     * 清除直播历史搜索
     */
    public void cleanHistorySearch() {
        // Clears the entire MMKV store, not only the "live" key.
        liveSearchHistory.clear();
    }

    /**
     * 获取直播搜索历史记录
     *
     * @return 历史记录
     */
    public List<String> getHistorySearch() {
        String history = liveSearchHistory.getString("live", "");
        List<String> historys = new Gson().fromJson(history, new TypeToken<List<String>>() {
        }.getType());
        // If Gson yields null, callers still get an empty mutable list.
        if (historys == null) {
            historys = new ArrayList<>();
        }
        return historys;
    }

    /**
     * 设置直播搜索历史记录
     * 传入的key相同会更新到历史最上面，超过一定数量会截断
     *
     * @param key 历史记录
     */
    public void addHistory(String key) {
        List<String> historySearch = getHistorySearch();
        // Removing then re-adding moves a repeated key to the front. The reverse-add-reverse puts
        // it at index 0, e.g. [a, b] plus c gives [c, a, b].
        historySearch.remove(key);
        Collections.reverse(historySearch);
        historySearch.add(key);
        Collections.reverse(historySearch);
        // A list that reaches 10 is cut to its first 9, so at most 9 entries are stored.
        if (historySearch.size() >= 10) {
            historySearch = historySearch.subList(0, 9);
        }
        liveSearchHistory.putString("live", new Gson().toJson(historySearch));
    }
}
