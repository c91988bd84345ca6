package com.lib.module_live.util;

import com.lib.module_live.entity.SavvyVideoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide in-memory video list, shared through one instance.
 */
public class LiveSortVideoCacheUtils {
    private static final LiveSortVideoCacheUtils UTILS = new LiveSortVideoCacheUtils();
    private final List<SavvyVideoEntity> entities = new ArrayList<>();

    private LiveSortVideoCacheUtils() {

    }

    public static LiveSortVideoCacheUtils getInstance() {
        return UTILS;
    }


    public void clear() {
        entities.clear();
    }

    public void setCache(List<SavvyVideoEntity> list) {
        clear();
        entities.addAll(list);
    }

    public List<SavvyVideoEntity> getCache() {
        // Returns a copy of the cache; a later clear or setCache does not affect
        // lists already handed out.
        return new ArrayList<>(entities);
    }


}
