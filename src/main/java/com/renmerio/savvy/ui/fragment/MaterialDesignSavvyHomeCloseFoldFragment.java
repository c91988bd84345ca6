/*
 * Lazily loaded home fragment with a horizontal tab strip over a ViewPager2 of child fragments,
 * both driven by SavvyHomeViewModel scoped to the host activity. initData asks the view model for
 * tabs; the first list arrives on initTabs and later changes on showTabs, and showData rebuilds
 * the tab adapter, recreates the pager adapter from viewModel.fragments and reselects a tab by id.
 * Tab clicks go through setFollowById, which moves both pager and strip, while pager swipes only
 * restyle the strip through pageChangeCallback. A LoadSir service over the body shows a skeleton
 * until tabs load and an error page with a reload button after a failure. Login success or failure
 * sets loginChange and refreshes tabs, so the next initTabs delivery selects index 0 instead of
 * index 1.
 */
package com.renmerio.savvy.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager2.widget.ViewPager2;

import com.renmerio.base.page.CpsMvvMLazyFragment;
import com.renmerio.basemodule.model.BaseFailData;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.adapter.FragmentLazyStateAdapter;
import com.renmerio.lib_common.loadsir.ErrorCallback;
import com.renmerio.lib_common.utils.EventTrackingKtUtils;
import com.renmerio.lib_common.utils.ThreadUtils;
import com.renmerio.savvy.R;
import com.renmerio.savvy.adapter.SavvyTabAdapter;
import com.renmerio.savvy.databinding.FragmentSavvyHomeCloseFoldBinding;
import com.renmerio.savvy.dialog.SavvyClassifySheet;
import com.renmerio.savvy.diffutil.SavvyTabDiffUtil;
import com.renmerio.savvy.entity.server.ServerTab;
import com.renmerio.savvy.loadSir.skeleton.SavvyHomeCallBack;
import com.renmerio.service.ChipsProviderFactory;
import com.renmerio.viewmodel.SavvyParentViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import net.altenex.dggutil.LogUtils;

public final class MaterialDesignSavvyHomeCloseFoldFragment extends
        CpsMvvMLazyFragment<FragmentSavvyHomeCloseFoldBinding,SavvyHomeViewModel> {

    /**
     * Replaced on every showData; pageChangeCallback reads fragments from whichever instance is
     * current, so its positions must line up with the tab strip.
     */
    private FragmentLazyStateAdapter stateAdapter;

    /**
     * Holds the ServerTab list and the selected id; its data indices are treated as pager
     * positions throughout.
     */
    SavvyTabAdapter tabAdapter = new SavvyTabAdapter();

    private LinearLayoutManager recyclerManager;

    public LoadService mLoadService;

    /**
     * Swipe path: every child fragment must carry an "id" argument, which is used to highlight the
     * matching tab.
     */
    ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            QAPMActionInstrumentation.onPageSelectedEnter(position, this);
            super.onPageSelected(position);
            Fragment fragment = stateAdapter.getFragments().get(position);
            String id = fragment.getArguments().getString("id");
            setTabStyleById(id, position);
            QAPMActionInstrumentation.onPageSelectedExit();
        }
    };

    @Override
    public void initView() {
        recyclerManager = new LinearLayoutManager(getContext());
        recyclerManager.setOrientation(RecyclerView.HORIZONTAL);
        viewDataBinding.insideSavvy.recyclerSavvyTitle.setAdapter(tabAdapter);
        viewDataBinding.insideSavvy.recyclerSavvyTitle.setLayoutManager(recyclerManager);
        stateAdapter = new FragmentLazyStateAdapter(this);
        viewDataBinding.vpSavvyHome.setAdapter(stateAdapter);
        RecyclerView.ItemAnimator itemAnimator = viewDataBinding.insideSavvy.recyclerSavvyTitle.getItemAnimator();
        // 关闭RecyclerView的Change动画
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // The pager goes to the activity-scoped parent view model inside a WeakReference, so
        // holding it there does not keep the view alive after it is destroyed.
        getParentViewModel().viewPager2.setValue(new WeakReference<>(viewDataBinding.vpSavvyHome));
        // SavvyHomeCallBack is the default, so the body shows the skeleton from registration until
        // showSuccess is called.
        mLoadService = new LoadSir.Builder()
                .addCallback(new SavvyHomeCallBack())
                .addCallback(new ErrorCallback())
                .setDefaultCallback(SavvyHomeCallBack.class)
                .build()
                .register(viewDataBinding.linerBody);
    }

    @Override
    public void initData() {
        viewModel.getTabs();
    }

    /**
     * 根据id切换到对应页面并选中标签，找不到时默认第二个标签
     */
    public void setFollowById(String followId) {
        // Ids missing from the view model's id-to-position map fall back to position 1 and that
        // tab's id, which needs at least two tabs.
        Integer position = viewModel.idAndPosition.get(followId);
        if (position == null) {
            position = 1;
            followId = tabAdapter.getData().get(1).getId();
        }
        if (followId.isEmpty()) {
            followId = tabAdapter.getData().get(1).getId();
        }
        // Jumps without animation; if the position changes, pageChangeCallback also fires and
        // restyles the strip with that page's id. The strip scrolls so the tab sits 100 pixels
        // from its start.
        viewDataBinding.vpSavvyHome.setCurrentItem(position, false);
        recyclerManager.scrollToPositionWithOffset(position, 100);
        tabAdapter.setSelectId(followId);
    }

    /**
     * Set by the login observer and cleared after the next initTabs delivery has used it.
     */
    boolean loginChange = false;

    @Override
    public void initListener() {

        viewModel.showTabs.observe(this, serverTabs -> {
            LogUtils.e("数据变更");
            // The pages are rebuilt only when diff() returns true, keeping the current selection;
            // either way the skeleton is dismissed.
            if (new SavvyTabDiffUtil(tabAdapter.getData(),serverTabs).diff()) {
                showData(serverTabs, tabAdapter.getSelectId());
            }
            mLoadService.showSuccess();
        });
        viewModel.initTabs.observe(this, serverTabs -> {
            LogUtils.e("---------第一次");
            mLoadService.showSuccess();
            // First delivery selects index 1, or index 0 right after a login change; both need the
            // list to be non-empty, and index 1 needs two entries.
            showData(serverTabs, serverTabs.get(loginChange ? 0 : 1).getId());
            if (loginChange) {
                loginChange = false;
            }
        });

        viewDataBinding.headSavvy.tvSavvySearch.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            ChipsProviderFactory.getSavvyProvider()
                    .toWebSearch();
            EventTrackingKtUtils.INSTANCE
                    .eleClick("SPD002090", "必懂首页搜索框元素点击");
        });

        viewDataBinding.headSavvy.imageAdd.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            ChipsProviderFactory.getDGGRouter()
                    .build("/content/publish_home").navigation();
            EventTrackingKtUtils.INSTANCE
                    .eleClick("SPD002109", "必懂首页发布内容元素点击");
        });

        viewDataBinding.insideSavvy.rlClassify.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            SavvyClassifySheet sheet = new SavvyClassifySheet();
            // showTabs is applied after initTabs, so a user-edited order, when present, overrides
            // the initial one.
            if (viewModel.initTabs.getValue() != null) {
                sheet.setTabs(viewModel.initTabs.getValue());
            }
            if (viewModel.showTabs.getValue() != null) {
                sheet.setTabs(viewModel.showTabs.getValue());
            }
            // Edited tabs re-enter the showTabs observer above; the system bars are restyled after
            // the sheet closes.
            sheet.setDismissCallBack(tabs -> {
                viewModel.showTabs.setValue(tabs);
                ImmersionBar.with(requireActivity())
                        .navigationBarColor(R.color.white)
                        .statusBarDarkFont(true)
                        .init();
            });
            sheet.show(getChildFragmentManager(), "SavvyClassifySheet");
            EventTrackingKtUtils.INSTANCE
                    .eleClick("SPD002111", "必懂首页全部分类元素点击");
        });


        viewDataBinding.vpSavvyHome.registerOnPageChangeCallback(pageChangeCallback);

        tabAdapter.setOnItemClickListener((adapter, view, position) -> {
            String s = tabAdapter.getData().get(position).getId();
            setFollowById(s);
            // Only tabs past index 2 are tracked, labelled with the tab name.
            if (position > 2) {
                EventTrackingKtUtils.INSTANCE
                        .eleClick("SPD002110", tabAdapter.getItem(position).getName());
            }
        });

        //切换到推荐页
        LiveEventBus.get("change_page_recommend", String.class)
                .observe(this, s -> {
                    // The payload is ignored; this always moves to the tab at index 1.
                    String s1 = tabAdapter.getData().get(1).getId();
                    setFollowById(s1);
                });

        //跳转用户主页
        LiveEventBus.get("SAVVY_TO_WEB_USER_PAGE", Map.class)
                .observe(this, map -> {
                    // Values pass through String.valueOf, so a missing key is sent as the text
                    // "null".
                    ChipsProviderFactory.getSavvyProvider()
                            .toWebHomePage(String.valueOf(map.get("id")), String.valueOf(map.get("type")));
                });

        LiveEventBus.get("savvyChangeIndex", Integer.class)
                .observe(this, (integer)->{
                    // Moves only the pager; the strip follows through pageChangeCallback.
                    viewDataBinding.vpSavvyHome.setCurrentItem(integer,false);
                });

        addLoginStatusListener();
    }

    /**
     * 刷新标签和对应的页面，并选中指定id
     */
    private void showData(List<ServerTab> tabs, String selectId) {
        // Order matters: fragments are built from the tabs before the new adapter uses them, and
        // selection runs last so setCurrentItem targets the new pages.
        tabAdapter.setNewInstance(tabs);
        //初始化fragment数据
        viewModel.initFragmentByTab(tabs);
        stateAdapter = new FragmentLazyStateAdapter(this, viewModel.fragments);
        viewDataBinding.vpSavvyHome.setAdapter(stateAdapter);
        //更新对应fragment数据
        viewModel.upFragmentInfo(tabs);
        //适配id和position关系
        setFollowById(selectId);
    }

    /**
     * Shared by both login LiveData streams, so success and failure trigger the same refresh.
     */
    Observer<Boolean> observer = (aBoolean) -> {
        loginChange = true;
        viewModel.refreshTab();
    };

    private void addLoginStatusListener() {
        viewModel.onLoginFail.observe(this, observer);
        viewModel.onLoginSucceed.observe(this, observer);
    }


    private void setTabStyleById(String id, int position) {
        recyclerManager.scrollToPositionWithOffset(position, 100);
        tabAdapter.setSelectId(id);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_savvy_home_close_fold;
    }

    @Override
    public SavvyHomeViewModel getViewModel() {
        // Activity-scoped, so every fragment of the host activity asking for SavvyHomeViewModel
        // gets the same instance.
        return new ViewModelProvider(requireActivity()).get(SavvyHomeViewModel.class);
    }

    public SavvyParentViewModel getParentViewModel() {
        return new ViewModelProvider(requireActivity()).get(SavvyParentViewModel.class);
    }


    @Override
    public void initFailData() {
        // If tabs never loaded, the error page's reload button shows the skeleton again and
        // retries getTabs, and the error page appears after a 3.5 second delay; if tabs exist, the
        // content stays visible.
        viewModel.loadFailData.observe(this, (BaseFailData failData) -> {
            mLoadService.showSuccess();
            if (viewModel.initTabs.getValue() == null) {
                mLoadService.setCallBack(ErrorCallback.class, (context, view) -> {
                    view.findViewById(R.id.tv_err_reload).setOnClickListener(v2 -> {
                        if (!NoDoubleClickUtils.isDoubleClick()) {
                            mLoadService.showCallback(SavvyHomeCallBack.class);
                            viewModel.getTabs();
                        }
                    });
                });
                ThreadUtils.runOnUiThread(() -> {
                    mLoadService.showCallback(ErrorCallback.class);
                }, 3500L);
            } else {
                mLoadService.showSuccess();
            }
        });
    }


}
