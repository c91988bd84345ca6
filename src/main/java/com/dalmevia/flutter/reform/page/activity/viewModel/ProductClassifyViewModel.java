/*
 * Holds the state for a tabbed product classification page. init asks the model to load the tabs
 * and the classify and banner codes, passing this view model so results can land in its LiveData.
 * getFragmentByTabs turns a tab list into one fragment per tab, each told the names of its
 * neighbouring tabs. RemoveRecommend, changeIndex and the LiveData fields let the page drop the
 * recommend tab and switch pages.
 */
package com.dalmevia.flutter.reform.page.activity.viewModel;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.renmerio.base.tools.CpsIBaseView;
import com.renmerio.lib_common.adapter.FragmentLazyStateAdapter;
import com.renmerio.lib_common.observable.CompleteMvvmBaseViewModel;
import com.dalmevia.flutter.reform.adapter.ProductClassifyTabAdapter;
import com.dalmevia.flutter.reform.bean.local.ProductTabBody;
import com.dalmevia.flutter.reform.page.activity.request.ProductClassifyRequest;
import com.dalmevia.flutter.reform.page.fragment.classify.ProductRecommendFragment;
import com.dalmevia.flutter.reform.page.fragment.classify.ProductServiceFragment;
import com.dalmevia.flutter.reform.page.fragment.classify.ProductTransactionFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProductClassifyViewModel extends CompleteMvvmBaseViewModel<CpsIBaseView, ProductClassifyRequest> {

    //分类标签的适配器
    public ProductClassifyTabAdapter tabAdapter = new ProductClassifyTabAdapter();
    //页面请求数据的结果，通知刷新
    public final MutableLiveData<List<ProductTabBody>> showTabs = new MutableLiveData<>();
    public final MutableLiveData<Boolean> notifyRecommend = new MutableLiveData<>();
    public final List<ProductTabBody> saveTab = new ArrayList<>();
    //viewpager2 Item 的适配器
    public FragmentLazyStateAdapter stateAdapter;
    public final MutableLiveData<Integer> changePage = new MutableLiveData<>();


    public int dataDictionaryType = 1;
    public final MutableLiveData<Map<String, String>> classifyAndCode = new MutableLiveData<>();

    public final MutableLiveData<String> tabDataFailEvent = new MutableLiveData<>();

    /**
     * Each fragment gets its neighbours' names; the ends fall back to fixed labels. For tabs [A,
     * B, C]: A gets the "上一页" label and B, B gets A and C, and C gets B and the "下一页" label.
     * Fragments are returned in tab order.
     */
    public List<Fragment> getFragmentByTabs(List<ProductTabBody> list, ViewPager2 viewPager2) {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String nextTitle;
            if (i + 1 < list.size()) {
                nextTitle = list.get(i + 1).getName();
            } else {
                nextTitle = "下一页";
            }
            String upTitle;
            if (i - 1 >= 0) {
                upTitle = list.get(i - 1).getName();
            } else {
                upTitle = "上一页";
            }
            Fragment fragment = getFragmentByBody(list.get(i), i, viewPager2, upTitle, nextTitle);
            fragments.add(fragment);
        }
        return fragments;
    }

    public void init() {
        model.getTabs(this);
        model.getClassifyAndBannerCode(this);
    }

    /**
     * Selection order matters: a tab whose code is "recommend_code" always gets the recommend
     * fragment, even if its product type is transaction; then transaction-typed tabs; everything
     * else gets the service fragment. Each call also turns off swiping on the pager, so paging
     * happens only through changePage.
     */
    public Fragment getFragmentByBody(ProductTabBody body, int position, ViewPager2 viewPager2, String upTitle, String nextTitle) {
        viewPager2.setUserInputEnabled(false);
        if (TextUtils.equals("recommend_code", body.getCode())) {
            return ProductRecommendFragment.getInstance(upTitle, nextTitle);
        } else if (TextUtils.equals("PRO_CLASS_TYPE_TRANSACTION", body.getProductTypeCode())) {
            return ProductTransactionFragment.getInstance(body.getCode(), body.getName(), position, upTitle, nextTitle);
        } else {
            return ProductServiceFragment.getInstance(position, body.getCode(), body.getName(), upTitle, nextTitle);
        }
    }


    /**
     * Removes only the first tab coded "recommend_code" from the current list, in place, then
     * re-posts the same list instance. The break right after remove keeps the for-each loop from
     * continuing over a modified list, which would throw ConcurrentModificationException.
     */
    public void RemoveRecommend() {
        List<ProductTabBody> tabs = showTabs.getValue();
        for (ProductTabBody tab : tabs) {
            if (TextUtils.equals("recommend_code", tab.getCode())) {
                tabs.remove(tab);
                break;
            }
        }
        showTabs.postValue(tabs);
    }

    /**
     * postValue lets this be called off the main thread; the observer receives the index later on
     * the main thread.
     */
    public void changeIndex(int index) {
        changePage.postValue(index);
    }
}
