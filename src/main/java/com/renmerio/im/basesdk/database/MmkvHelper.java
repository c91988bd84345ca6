/*
 * Wraps an MMKV store, either the default one or one named by id. Every getInstance call builds a
 * new wrapper instead of caching one.
 */
package com.renmerio.im.basesdk.database;

import com.tencent.mmkv.MMKV;

public class MmkvHelper {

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
