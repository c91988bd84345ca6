/*
 * Decides whether the list guide should be shown, using one cache entry per key. A key with no
 * stored value means show; after the user dismisses the guide, "1" is written under that key, and
 * that value is found on every later check.
 */
package com.renmerio.service;

import android.content.Context;
import android.text.TextUtils;

import com.renmerio.service.home.DcggProvider;

public class DcggProviderImpl implements DcggProvider {

    @Override
    public void init(Context context) {

    }

    /**
     * 是否显示dcgg引导
     *
     * @param key
     * @return
     */
    @Override
    public boolean isShowListDcgg(String key) {
        // Any non-empty stored value hides the guide, not just "1"; this shared store is not tied
        // to an account.
        String cacheData = ChipsProviderFactory.getAppSet().getCacheData(key);
        return TextUtils.isEmpty(cacheData);
    }

    /**
     * 设置不再显示dcgg引导
     */
    @Override
    public void makeListNotShowDcgg(String key) {
        ChipsProviderFactory.getAppSet().saveDataCache(key, "1");
    }

}
