/*
 * Hosts the home screen: a horizontal tab strip above a ViewPager of child pages. Both are kept in
 * step, so choosing either one selects, pages to and scrolls to the same index. On first
 * visibility the fragment requests the tabs, and the result arrives through the shared
 * SavvyClassifySheetRequest LiveData. A delivery to an empty strip builds the pages and opens the
 * recommend tab; later deliveries are merged into the existing adapters. Event bus messages can
 * jump back to the recommend tab or open a user's web page.
 */
package com.renmerio.module_savvy.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renmerio.lib_common.fragment.DggComLazyFragment;
import com.renmerio.lib_common.observable.ParameterObservable;
import com.renmerio.lib_common.routerbase.SavvyARooterUtils;
import com.renmerio.module_savvy.R;
import com.renmerio.module_savvy.adapter.FragmentShowAdapter;
import com.renmerio.module_savvy.adapter.SavvyMultiItemTabAdapter;
import com.renmerio.module_savvy.databinding.FragmentSavvyHomeMaterialDesignBinding;
import com.renmerio.module_savvy.dialog.SavvyAddSheet;
import com.renmerio.module_savvy.dialog.SavvyClassifySheet;
import com.renmerio.module_savvy.dialog.request.SavvyClassifySheetRequest;
import com.renmerio.module_savvy.entity.local.SavvyTab;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import net.altenex.dggutil.LogUtils;

public class MaterialDesignSavvyHomeFragment extends DggComLazyFragment<FragmentSavvyHomeMaterialDesignBinding, SavvyHomeViewModel> {

    private LinearLayoutManager recyclerManager;

    private SavvyMultiItemTabAdapter tabAdapter;

    private FragmentShowAdapter fragmentShowAdapter;

    //跳转到用户主页
    ParameterObservable<Map<String,String>> toUserPage = ParameterObservable.getThrottleFirstObservable(new Consumer<Map<String, String>>() {
        // Reads id and type from the posted map; a missing key is passed on as null.
        @Override
        public void accept(Map<String, String> map) throws Exception {
            SavvyARooterUtils.toWebHomePage(map.get("id"), map.get("type"));
        }
    });

    @Override
    protected void initView() {
        recyclerManager = new LinearLayoutManager(getContext());
        recyclerManager.setOrientation(RecyclerView.HORIZONTAL);
        tabAdapter = new SavvyMultiItemTabAdapter();
        viewDataBinding.insideSavvy.recyclerSavvyTitle.setAdapter(tabAdapter);
        viewDataBinding.insideSavvy.recyclerSavvyTitle.setLayoutManager(recyclerManager);
        fragmentShowAdapter = new FragmentShowAdapter(getChildFragmentManager());
        viewDataBinding.vpSavvyHome.setAdapter(fragmentShowAdapter);
        //关闭Tab列表的item变更动画
        RecyclerView.ItemAnimator itemAnimator = viewDataBinding.insideSavvy.recyclerSavvyTitle.getItemAnimator();
        // The instanceof check covers animators without this setting; turning change animations
        // off stops a tab from cross-fading when its selected state updates in place.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // Passes the coordinator layout to setLoadSir; showFailure later finds its error views in
        // mLoadService's load layout.
        setLoadSir(viewDataBinding.coordinator);
    }

    /**
     * Left empty because the tab request waits for onFragmentFirstVisible.
     */
    @Override
    protected void initData() {

    }

    /**
     * Applies one index to three places: the strip highlight, the pager page, and a strip scroll
     * that puts that tab 100 px from the start edge. This assumes tab i and page i are the same
     * tab, which initFragments and notifyInfo must keep true.
     */
    public void setFollow(int index) {
        tabAdapter.setSelect(index);
        viewDataBinding.vpSavvyHome.setCurrentItem(index);
        recyclerManager.scrollToPositionWithOffset(index, 100);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        //Fragment第一次可见的时候请求Tab页数据
        viewModel.getTabs();
    }

    @Override
    protected void initListener() {
        //监听Tab数据
        SavvyClassifySheetRequest.getInstance().savvyTabMutableLiveData.observe(MaterialDesignSavvyHomeFragment.this, new Observer<List<SavvyTab>>() {
            // Every delivery switches the load state to content first, so a cached or refreshed
            // list hides an earlier error screen.
            @Override
            public void onChanged(List<SavvyTab> savvyTabs) {
                showContent();
                // An empty strip means no tabs have been shown yet. The pages are built from the
                // same list, so page order matches tab order, and then RECOMMEND_POSITION becomes
                // the current tab.
                if (tabAdapter.getData().size() == 0) {
                    //初始化
                    viewModel.initFragments(savvyTabs);
                    tabAdapter.setNewInstance(savvyTabs);
                    fragmentShowAdapter.setFragments(viewModel.fragments);
                    setFollow(SavvyClassifySheetRequest.getInstance().RECOMMEND_POSITION);
                } else {
                    // The new list is merged into the current tabs and pages; the returned index
                    // is the selected tab, or 1 when no tab is selected.
                    int index = viewModel.notifyInfo(savvyTabs,tabAdapter,fragmentShowAdapter);
                    setFollow(index);
                }
            }
        });

        viewDataBinding.headSavvy.tvSavvySearch.setOnClickListener(view -> SavvyARooterUtils.toWebSearch());

        viewDataBinding.headSavvy.imageAdd.setOnClickListener(view -> {
            SavvyAddSheet sheet = new SavvyAddSheet();
            sheet.show(getChildFragmentManager(), "SavvyAddSheet");
        });
        // Both sheets are shown on the child fragment manager, so they are attached to this
        // fragment.
        viewDataBinding.insideSavvy.rlClassify.setOnClickListener(view -> {
            SavvyClassifySheet classifySheet = new SavvyClassifySheet();
            classifySheet.show(getChildFragmentManager(), "SavvyClassifySheet");
        });
        // Swiping the pager keeps the strip in sync with the new page.
        viewDataBinding.vpSavvyHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                setFollow(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        tabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                setFollow(position);
            }
        });

        // Any message on change_page_recommend returns to the recommend tab; the string payload is
        // ignored.
        LiveEventBus.get("change_page_recommend", String.class).observe(MaterialDesignSavvyHomeFragment.this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                setFollow(SavvyClassifySheetRequest.getInstance().RECOMMEND_POSITION);
            }
        });

        LiveEventBus.get("SAVVY_TO_WEB_USER_PAGE", Map.class).observe(MaterialDesignSavvyHomeFragment.this, new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                toUserPage.onApply(map);
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_savvy_home_material_design;
    }

    @Override
    public SavvyHomeViewModel getViewModel() {
        return new SavvyHomeViewModel();
    }

    /**
     * After the base failure handling, the error text is set to msg and the retry button repeats
     * the tab request. A failure to find or cast these views is only logged.
     */
    @Override
    public void showFailure(int implCode, String msg) {
        super.showFailure(implCode, msg);
        try {
            TextView tv_err_msg = (TextView) mLoadService.getLoadLayout().findViewById(R.id.tv_err_msg);
            TextView tv_err_reload = (TextView) mLoadService.getLoadLayout().findViewById(R.id.tv_err_reload);
            tv_err_msg.setText(msg);
            tv_err_reload.setOnClickListener(view -> viewModel.getTabs());
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }
}
