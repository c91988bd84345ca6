/*
 * Turns tab lists into the home pager's child fragments and merges refreshed lists into the live
 * adapters. initFragments builds one fragment per tab in list order. notifyInfo later keeps the
 * existing non-classify pages and rebuilds the classify pages to match the new list. getTabs only
 * forwards to the request, which reports back through shared tab state rather than a return value.
 */
package com.renmerio.module_savvy.ui.fragment;

import androidx.fragment.app.Fragment;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.module_savvy.adapter.FragmentShowAdapter;
import com.renmerio.module_savvy.adapter.SavvyMultiItemTabAdapter;
import com.renmerio.module_savvy.entity.local.SavvyTab;
import com.renmerio.module_savvy.entity.local.SavvyTabClassify;
import com.renmerio.module_savvy.ui.fragment.savvy_child.SavvyClassifyFragment;
import com.renmerio.module_savvy.ui.fragment.savvy_child.SavvyFollowFragment;
import com.renmerio.module_savvy.ui.fragment.savvy_child.SavvyHotFragment;
import com.renmerio.module_savvy.ui.fragment.savvy_child.SavvyRecommendFragment;

import java.util.ArrayList;
import java.util.List;

public class SavvyHomeViewModel extends MvvmBaseViewModel<IBaseView, SavvyHomeRequest> {

    /**
     * Filled by initFragments and handed to the pager adapter; its order must match the tab list
     * so that index i is the same tab in both.
     */
    public List<Fragment> fragments = new ArrayList<>();

    /**
     * Every tab must have one of the four known types for page i to stay aligned with tab i. The
     * recommend page is the only one not given its tab.
     */
    public void initFragments(List<SavvyTab> savvyTab) {
        fragments.clear();
        for (SavvyTab tab : savvyTab) {
            if ("savvy_follow".equals(tab.getTabType())) {
                fragments.add(new SavvyFollowFragment().setSavvyTab(tab));
            } else if ("savvy_recommend".equals(tab.getTabType())) {
                fragments.add(new SavvyRecommendFragment());
            } else if ("savvy_hot".equals(tab.getTabType())) {
                fragments.add(new SavvyHotFragment().setSavvyTab(tab));
            } else if ("savvy_classify".equals(tab.getTabType())) {
                fragments.add(new SavvyClassifyFragment().setSavvyTab(tab));
            }
        }
    }

    /**
     * 获取主页TAB页面
     */
    public void getTabs() {
        model.getSavvyTabs(SavvyHomeViewModel.this);

    }


    /**
     * 刷新
     */
    public int notifyInfo(List<SavvyTab> nowTabs, SavvyMultiItemTabAdapter tabAdapter, FragmentShowAdapter fragmentShowAdapter) {
        // Stays 1 when no tab in nowTabs is selected.
        int index = 1;
        List<SavvyTab> olderTabs = tabAdapter.getData();

        List<Fragment> olderFragments = fragmentShowAdapter.getFragments();

        //首先将筛选出来的分类数据保留
        for (SavvyTab tab : nowTabs) {
            // contains and indexOf rely on SavvyTab equality; a matching tab is replaced by the
            // old instance, so whatever state that object holds is kept.
            if (olderTabs.contains(tab)) {
                nowTabs.set(nowTabs.indexOf(tab), olderTabs.get(olderTabs.indexOf(tab)));
            }
        }
        List<Fragment> newFragments = new ArrayList<>();
        //保留非分类页面
        for (Fragment fragment : olderFragments) {
            // Non-classify pages keep their old order ahead of the classify pages, which requires
            // the fixed tabs to come first in nowTabs as well.
            if (!(fragment instanceof SavvyClassifyFragment)) {
                newFragments.add(fragment);
            }
        }
        //刷新分类推荐
        for (SavvyTab tab : nowTabs) {
            // The last selected tab wins; for example, selected tabs at 0 and 3 give 3.
            if (tab.isSelect()) {
                index = nowTabs.indexOf(tab);
            }
            if (tab instanceof SavvyTabClassify) {
                // A classify page with the same tab id is reused as the same fragment instance;
                // otherwise a new page is created for the tab.
                Fragment fragment = getFragmentByID(tab, olderFragments);
                if (fragment != null) {
                    newFragments.add(fragment);
                } else {
                    newFragments.add(new SavvyClassifyFragment().setSavvyTab(tab));
                }
            }
        }
        tabAdapter.setNewInstance(nowTabs);
        fragmentShowAdapter.setFragments(newFragments);
        return index;
    }

    /**
     * 查询Fragment
     */
    private Fragment getFragmentByID(SavvyTab tab, List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof SavvyClassifyFragment) {
                // The tab id is compared with equals, so every classify fragment must return a
                // non-null getTabId.
                if (((SavvyClassifyFragment) fragment).getTabId().equals(tab.getTabId())) {
                    return fragment;
                }
            }
        }
        return null;
    }


}
