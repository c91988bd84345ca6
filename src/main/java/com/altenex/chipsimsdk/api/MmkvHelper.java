/*
 * Wraps an MMKV store, either the default one or one opened by ID; each getInstance call builds a
 * new wrapper, and getMmkv exposes the store it opened.
 */
package com.altenex.chipsimsdk.api;

import com.tencent.mmkv.MMKV;

/**
 * mmkv工具类
 *
 */

class MmkvHelper {
    private MMKV mmkv;

    private MmkvHelper() {

        mmkv = MMKV.defaultMMKV();
    }

    private MmkvHelper(String id) {
        mmkv = MMKV.mmkvWithID(id);
    }

    public static MmkvHelper getInstance() {
        return new MmkvHelper();
    }


    public static MmkvHelper getInstance(String id) {
        return new MmkvHelper(id);
    }


    public MMKV getMmkv() {
        return mmkv;
    }

}
