/*
 * Shows search results in tabs backed by a view pager. The view model emits the tab list, and
 * initTabs builds one fragment per tab with the current keyword. The tab strip and the pager keep
 * each other's selection in step. Pressing search on the keyboard trims the text, records it in
 * history, posts a refreshSearchRecord event and hands the new keyword to every page fragment.
 */
package com.lib.module_live.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.activity.DggComBaseActivity;
import com.renmerio.lib_common.adapter.SimpleFragmentPageAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lib.module_live.R;
import com.lib.module_live.databinding.ActivityLiveSearchResultBinding;
import com.lib.module_live.entity.LiveSearchResultCategoryEntity;
import com.lib.module_live.ui.fragment.LiveSearchAnchorFragment;
import com.lib.module_live.ui.fragment.LiveSearchVideoFragment;
import com.lib.module_live.util.LiveConstant;
import com.lib.module_live.util.LiveSearchHistoryHelp;
import com.lib.module_live.viewmodel.LiveSearchResultViewModel;
import com.lib.module_live.weight.IPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播搜索结果：直播、回放、主播三个标签页；在搜索框重新搜索时各页按新关键词从第一页加载，并记入搜索历史。
 */
public class LiveSearchResultActivity extends DggComBaseActivity<ActivityLiveSearchResultBinding, LiveSearchResultViewModel> {

    /**
     * Starts as the intent's keyword and is replaced by each valid search; initTabs hands the
     * current value to new fragments.
     */
    public String searchContent;
    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_search_result;
    }

    @Override
    protected void initView() {
        searchContent = getIntent().getStringExtra("searchContent");
        viewDataBinding.setSearchResultActivity(this);
        viewDataBinding.setSearchResultViewModel(viewModel);
        viewDataBinding.setLifecycleOwner(this);
    }

    @Override
    protected void initData() {
        // Each emission rebuilds every page, so tabs built after a search start from the latest
        // keyword.
        viewModel.liveTypeTabData.observe(this, this::initTabs);
        viewModel.createLiveCategoryTabData();
    }

    private void initTabs(List<LiveSearchResultCategoryEntity> tabs) {
        // The category entities are themselves CustomTabEntity, so the list is copied straight
        // into the tab strip's type.
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>(tabs);
        // Clearing first keeps a second emission from stacking duplicate pages.
        fragments.clear();
        for (LiveSearchResultCategoryEntity tab : tabs) {
            // The anchor category gets the anchor fragment; every other category id gets a video
            // fragment filtered by that id.
            if (LiveConstant.LIVE_SEARCH_STATUS_ANCHOR.equals(tab.getCategoryId())) {
                fragments.add(LiveSearchAnchorFragment.create(searchContent));
            } else {
                fragments.add(LiveSearchVideoFragment.create(tab.getCategoryId(), searchContent));
            }
        }
        // Keeps every page alive, so no page is destroyed while off screen; for example, three
        // tabs give a limit of 3.
        viewDataBinding.liveSearchResultPager.setOffscreenPageLimit(fragments.size());
        viewDataBinding.liveSearchResultPager.setAdapter(new SimpleFragmentPageAdapter(getSupportFragmentManager(), fragments));
        viewDataBinding.liveSearchResultTab.setTabData(tabEntities);
    }

    @Override
    protected void initListener() {
        viewDataBinding.liveSearchResultTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewDataBinding.liveSearchResultPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // This listener pairs with the tab listener above: tapping a tab moves the pager, and
        // swiping the pager moves the tab.
        viewDataBinding.liveSearchResultPager.addOnPageChangeListener(new IPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                viewDataBinding.liveSearchResultTab.setCurrentTab(position);
            }
        });
        viewDataBinding.liveSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete button's visibility follows whether the box has any text.
                viewModel.isShowSearchDelete.setValue(s.length() > 0);
            }
        });
        // Setting empty text triggers afterTextChanged, which hides the delete button again.
        viewDataBinding.liveSearchInputDelete.setOnClickListener(v -> viewDataBinding.liveSearchEdit.setText(""));
        viewDataBinding.liveSearchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions return false and keep their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The text is trimmed first, so input made only of spaces counts as empty and is
                // rejected.
                search(viewDataBinding.liveSearchEdit.getText().toString().trim());
                return true;
            }
            return false;
        });
    }

    private void search(String content) {
        if (TextUtils.isEmpty(content)) {
            CpsToastUtils.showWarning("请输入搜索关键词！");
            return;
        }
        searchContent = content;
        LiveSearchHistoryHelp.init().addHistory(content);
        // Posted only after addHistory has been called with this keyword.
        LiveEventBus.get("refreshSearchRecord", Boolean.class).post(true);
        // Fragments of any other class are skipped.
        for (Fragment fragment : fragments) {
            if (fragment instanceof LiveSearchVideoFragment) {
                ((LiveSearchVideoFragment) fragment).updateSearchData(content);
            } else if (fragment instanceof LiveSearchAnchorFragment) {
                ((LiveSearchAnchorFragment) fragment).updateSearchData(content);
            }
        }
    }
}
