/*
 * Declares the product module's ARouter service for opening classify, search, category and debug
 * screens, plus a search-result flag.
 */
package com.renmerio.service.product;

import android.app.Activity;

import androidx.core.util.Consumer;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.renmerio.lib_common.bean.XqCardResultPlannerBean;

import java.util.HashMap;
import java.util.Map;

public interface ProductProvider extends IProvider {
    void openProductClassify();
    void openProductClassifyWithSingleTask();
    void openSearch();
    void openSearch(String key);
    void openDebugHome(Activity activity);
    void openCategories(Map<String, Object> params);
    /**
     * Overload that takes a flag and an extra string along with the params.
     */
    void openCategories(boolean b, String xy, Map<String, Object> params);
    void openImDialogActivity(XqCardResultPlannerBean data);

    /**
     * Reports a Boolean outcome to the callback instead of returning it.
     */
    void openSearchResultMPaas(HashMap<String, Object> paramsMaps, Consumer<Boolean> result);
    void openSearchHint(String key);
    void openSearchNeedResult(String key, Activity activity);


    /**
     * The search-result tag is set and cleared by these two methods and read by isSearchResultTag.
     */
    void setSearchResultTag();
    void clearSearchResultTag();
    Boolean isSearchResultTag();
}
