/*
 * Implements ProductProvider by routing each request to a fixed route string with arguments as
 * extras, or by starting an activity or an mPaaS page directly. Category requests share one path:
 * the typed openCategories overload builds a map and hands it to the map overload, which checks
 * the required keys and serializes the map to JSON. A persisted boolean flag is stored through
 * CpsMMKVHelper under one key. The set and clear methods write it, and isSearchResultTag reads it.
 * init does nothing.
 */
package com.dalmevia.flutter.reform.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.util.Consumer;

import com.renmerio.base.CpsToastUtils;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.renmerio.lib_common.bean.XqCardResultPlannerBean;
import com.renmerio.service.ChipsProviderFactory;
import com.renmerio.service.product.ProductProvider;
import com.dalmevia.flutter.reform.ReformConfig;
import com.dalmevia.flutter.reform.ReformConstant;
import com.dalmevia.flutter.reform.page.activity.test.TestActivity;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import net.altenex.dggrouter.DGGRouter;

public class ProductProviderImp implements ProductProvider {

    /**
     * Storage key for the search-result flag, and all three flag methods read or write under it.
     */
    private String searchResultTag = "searchResultTag";

    @Override
    public void openProductClassify() {
        ChipsProviderFactory.getDGGRouter().build("/reform/flutter/classify")
                .navigation();
    }

    @Override
    public void openProductClassifyWithSingleTask() {
        // Builds the same route with the same empty set of extras as openProductClassify.
        ChipsProviderFactory.getDGGRouter().build("/reform/flutter/classify")
                .navigation();
    }


    @Override
    public void openSearch(String keyword) {
        ChipsProviderFactory.getDGGRouter().build("/reform/flutter/search")
                .withString("searchKey", keyword)
                .navigation();
    }

    @Override
    public void openSearchHint(String searchHint) {
        ChipsProviderFactory.getDGGRouter().build("/reform/flutter/search")
                .withString("searchHint", searchHint)
                .navigation();
    }

    @Override
    public void openSearch() {
        // Passes an empty keyword, so the search page receives "searchKey" set to "".
        openSearch("");
    }

    @Override
    public void openSearchNeedResult(String keyword, Activity activity) {
        // Sets needResult, and navigation gets the calling activity and
        // classify_result_requestCode so a result can come back to that activity under that code.
        ChipsProviderFactory.getDGGRouter().build("/reform/flutter/search")
                .withBoolean("needResult", true)
                .withString("searchKey", keyword)
                .navigation(activity, ReformConstant.classify_result_requestCode);
    }

    @Override
    public void openCategories(Map<String, Object> field) {
        // Only the presence of both keys is checked, so a key mapped to null still passes. If
        // either key is missing, a warning toast is shown and no page opens.
        if (field.containsKey("trade") && field.containsKey("classCode")) {
            ChipsProviderFactory.getDGGRouter().build("/reform/flutter/classify_result")
                    .withString("parameter", new Gson().toJson(field))
                    .navigation();
        } else {
            CpsToastUtils.warning("trade,和 classCode 为必传参数");
        }
    }

    @Override
    public void openCategories(boolean trade, String classCode, Map<String, Object> field) {
        // trade and classCode are always put, so the delegated call passes the key check. For
        // example, trade true, classCode "A1" and an empty field give a map with just those two
        // entries and no "field" key.
        Map<String, Object> parameter = new HashMap<>(4);
        parameter.put("trade", trade);
        parameter.put("classCode", classCode);
        if (!field.isEmpty())
            parameter.put("field", field);
        openCategories(parameter);
    }

    @Override
    public void clearSearchResultTag() {
        CpsMMKVHelper.getInstance().putObject(searchResultTag, false);
    }

    @Override
    public void setSearchResultTag() {
        CpsMMKVHelper.getInstance().putObject(searchResultTag, true);
    }

    @Override
    public Boolean isSearchResultTag() {
        // The stored value is null when the flag was never written, and that case maps to false
        // instead of returning null.
        Boolean aBoolean = CpsMMKVHelper.getInstance().getObject(searchResultTag, Boolean.class);
        return aBoolean == null ? false : aBoolean;
    }

    @Override
    public void openDebugHome(Activity activity) {
        activity.startActivity(new Intent(activity, TestActivity.class));
    }

    @Override
    public void openImDialogActivity(XqCardResultPlannerBean o) {
        // Uses DGGRouter.getInstance() directly rather than the factory router, and the bean
        // travels as a Serializable extra under "bean".
        DGGRouter.getInstance().build("/reform/flutter/im_dialog")
                .withSerializable("bean",o)
                .navigation();
    }

    @Override
    public void openSearchResultMPaas(HashMap<String, Object> hashMap, Consumer<Boolean> consumer) {
        // Forwards to the mPaaS provider with the configured app id and the fixed page path
        // "pages/index/index". The consumer is handed to the provider and receives its Boolean
        // outcome.
        ChipsProviderFactory.getMpaasProvider().startAppAndPermission(ReformConfig.getSearchMPaasId(),hashMap,"pages/index/index",consumer);
    }

    @Override
    public void init(Context context) {

    }
}
