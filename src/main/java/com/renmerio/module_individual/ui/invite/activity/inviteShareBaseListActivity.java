/*
 * Shows the share material lists for one material type taken from the intent. It asks the view
 * model for that type's tabs. Each tab list that arrives builds a tab title and a list fragment at
 * the same position, with a ViewPager2 adapter over those fragments. The tab strip and the pager
 * keep each other in step, and an empty result shows a retry view that requests the tabs again.
 */
package com.renmerio.module_individual.ui.invite.activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener;
import com.renmerio.lib_common.activity.DggComBaseActivity;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.ActivityPersonalInviteBaseListLayoutBinding;
import com.renmerio.module_individual.ui.bean.TierBean;
import com.renmerio.module_individual.ui.invite.fragment.InviteShareArticleListFragment;
import com.renmerio.module_individual.ui.invite.fragment.InviteSharePosterListFragment;
import com.renmerio.module_individual.ui.invite.fragment.InviteShareQaListFragment;
import com.renmerio.module_individual.ui.invite.fragment.InviteShareVideoListFragment;
import com.renmerio.module_individual.ui.invite.viewmodel.PersonalInviteInBaseListTabModel;
import com.renmerio.module_individual.ui.invite.viewmodel.PersonalInviteRecommendActivityListViewModel;
import com.renmerio.module_individual.ui.invite.widget.InviteStatusContentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 合伙人分享素材：type 0 视频、1 文章、2 问答、3 海报。先取该类素材的栏目，每个栏目一页列表，
 * 第一个栏目“推荐分享”不限栏目。
 */
public class inviteShareBaseListActivity extends DggComBaseActivity<ActivityPersonalInviteBaseListLayoutBinding, PersonalInviteInBaseListTabModel> {

    /**
     * Intent extra key holding one of the four TYPE_ values below.
     */
    public static final String TYPE = "type";
    public static final int TYPE_VIDEO = 0;
    public static final int TYPE_ARTICLE = 1;
    public static final int TYPE_QA = 2;
    public static final int TYPE_POSTER = 3;
    /**
     * Indexed by type, so its order must match the TYPE_ values.
     */
    private static final String[] TITLES = {"分享视频", "分享文章", "分享问答", "分享海报"};

    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_invite_base_list_layout;
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra(TYPE, TYPE_VIDEO);
        // An out-of-range type falls back to video, which keeps TITLES[type] in bounds; for
        // example, type 7 shows the first title.
        if (type < TYPE_VIDEO || type > TYPE_POSTER) {
            type = TYPE_VIDEO;
        }
        viewDataBinding.mAcInviteShareTitle.setCenterTitle(TITLES[type]);
        viewDataBinding.mAcInviteShareTitle.bind.flLeft.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        // Uses the type read in initView; the answer comes back through tabData.
        viewModel.requestTabData(type);
    }

    @Override
    protected void initListener() {
        // Each emission rebuilds all tabs and pages through showTabs.
        viewModel.tabData.observe(this, this::showTabs);
        // An empty-data event shows msg with a retry action. The retry first restores the content
        // view, then requests the tabs again for the same type.
        viewModel.noDataEvent.observe(this, msg -> InviteStatusContentUtil.showEmpty(viewDataBinding.mAcInviteShareErrorLy,
                msg, new NoDoubleOnClickListener() {
                    @Override
                    public void noDoubleOnClick(android.view.View v) {
                        InviteStatusContentUtil.showSuccess(viewDataBinding.mAcInviteShareErrorLy);
                        viewModel.requestTabData(type);
                    }
                }));
        // A tab click moves the pager, and the page callback below moves the tab back, so both
        // stay on the same index.
        viewDataBinding.mAcInviteShareTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewDataBinding.mAcInviteShareVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewDataBinding.mAcInviteShareVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                viewDataBinding.mAcInviteShareTab.setCurrentTab(position);
            }
        });
    }

    /**
     * titles and fragments are filled in the same loop, so tab i and page i belong to the same
     * category. An empty list gives no tabs and no pages.
     */
    private void showTabs(List<TierBean> tabs) {
        InviteStatusContentUtil.showSuccess(viewDataBinding.mAcInviteShareErrorLy);
        ArrayList<CustomTabEntity> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        for (TierBean tab : tabs) {
            titles.add(new PersonalInviteRecommendActivityListViewModel.InviteCustomListItemTabBean(tab.getName()));
            // The tab's id is passed as the list fragment's category id.
            fragments.add(newListFragment(tab.getId()));
        }
        viewDataBinding.mAcInviteShareTab.setTabData(titles);
        // A new adapter replaces the old one, so pages from an earlier emission are dropped.
        viewDataBinding.mAcInviteShareVp.setAdapter(new ShareFragmentAdapter(this, fragments));
    }

    private Fragment newListFragment(String categoryId) {
        ViewPager2 pager = viewDataBinding.mAcInviteShareVp;
        // TYPE_VIDEO and any other value go to the default branch. Each fragment gets the pager
        // through setViewPager2.
        switch (type) {
            case TYPE_ARTICLE:
                return new InviteShareArticleListFragment(categoryId).setViewPager2(pager);
            case TYPE_QA:
                return new InviteShareQaListFragment(categoryId).setViewPager2(pager);
            case TYPE_POSTER:
                return new InviteSharePosterListFragment(categoryId).setViewPager2(pager);
            default:
                return new InviteShareVideoListFragment(categoryId).setViewPager2(pager);
        }
    }

    /**
     * Serves the prebuilt fragment list by position; the size of the list is the page count.
     */
    private static class ShareFragmentAdapter extends FragmentStateAdapter {

        private final List<Fragment> data;

        ShareFragmentAdapter(FragmentActivity activity, List<Fragment> data) {
            super(activity);
            this.data = data;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return data.get(position);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
