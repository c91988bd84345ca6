/*
 * Wraps the Dcgg provider from ChipsProviderFactory. The read, isShowListDcgg, and the write,
 * makeListNotShowDcgg, both use the one fixed key returned by getSavvyTjDcggKey.
 */
package com.renmerio.savvy.constant;

import com.renmerio.service.ChipsProviderFactory;

/**
 * 文件描述：多场景标记，懂超的是否弹出意见反馈标识
 */
public class SavvyConfig {
    public static boolean showTjDcgg(){
        return ChipsProviderFactory.getDcggProvider().isShowListDcgg(getSavvyTjDcggKey());
    }

    public static void writeTjNotImDcgg(){
        ChipsProviderFactory.getDcggProvider().makeListNotShowDcgg(getSavvyTjDcggKey());
    }

    private static String getSavvyTjDcggKey() {
        return "dcwj_savvy_tj";
    }
}
