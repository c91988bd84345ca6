/*
 * Holds shared string constants: a cache key and a card type label.
 */
package com.renmerio.lib_common.config;

public class CommonCodeConfig {
    public static final String CARD_CACHE_KEY = "card_cache_key";

    //求购花片卡片类型
    public static final String DEMAND_CARD = "DEMAND-CARD";
}
