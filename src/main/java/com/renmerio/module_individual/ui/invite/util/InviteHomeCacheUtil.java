/*
 * Keeps two one-time flags in the MMKV store returned by getInstanceByLogin. Saving writes "0"
 * under a key, and the checks only test whether a value exists, so the stored text itself never
 * matters.
 */
package com.renmerio.module_individual.ui.invite.util;

import android.text.TextUtils;

import com.renmerio.lib_common.utils.MMKVExtendHelper;

public class InviteHomeCacheUtil {

    /**
     * 保存点击X关闭钱包的事件
     */
    public static void saveCloseEvent(){
        MMKVExtendHelper.getInstanceByLogin().save("close_wallet_hint", "0");
    }

    /**
     * 是否显示对应钱包的tip提示
     */
    public static boolean isShowHint(){
        // True until saveCloseEvent has run against this store.
        return TextUtils.isEmpty(MMKVExtendHelper.getInstanceByLogin().getStringBykey("close_wallet_hint"));
    }

    /**
     * 保存引导完成事件
     */
    public static void saveGuideEvent(){
        MMKVExtendHelper.getInstanceByLogin().save("invite_guide", "0");
    }

    /**
     * 是否显示引导完成
     */
    public static boolean isShowGuideComplete(){
        return !TextUtils.isEmpty(MMKVExtendHelper.getInstanceByLogin().getStringBykey("invite_guide"));
    }
}
