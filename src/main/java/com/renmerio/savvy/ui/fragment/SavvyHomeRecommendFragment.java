/*
 * Shows a horizontal strip of category tabs above a ViewPager2 of per-tab child pages, and keeps
 * the highlighted tab and the visible page in step. initData asks the view model for tabs: cached
 * tabs arrive on initTabs and network tabs on showTabs, and both paths go through showData to
 * rebuild the tab adapter, the child fragments, the pager adapter and the id-to-position map, then
 * select a tab. Page swipes, tab clicks, event-bus messages and the classify sheet all move the
 * selection through setFollowById or setTabStyleById. A LoadSir service wraps the body, showing a
 * skeleton until tabs arrive and an error view with reload when the first load fails with nothing
 * cached.
 */
package com.renmerio.savvy.ui.fragment;

import android.view.View;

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
import com.renmerio.savvy.databinding.FragmentSavvyHomeRecommendfV2Binding;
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

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

public final class SavvyHomeRecommendFragment extends CpsMvvMLazyFragment<FragmentSavvyHomeRecommendfV2Binding, SavvyHomeViewModel> {
    private LinearLayoutManager recyclerManager;
    private FragmentLazyStateAdapter stateAdapter;
    SavvyTabAdapter tabAdapter = new SavvyTabAdapter();
    public LoadService mLoadService;
    /**
     * Reads the "id" string argument of the page fragment at the selected position and highlights
     * that tab, so it expects every page fragment to carry an "id" argument.
     */
    ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            String id = stateAdapter.getFragments().get(position).getArguments().getString("id");
            setTabStyleById(id, position);
        }
    };
    /**
     * Set by the login observer and cleared the next time tabs are delivered on initTabs.
     */
    boolean loginChange=false;
    /**
     * Shared by both the login-failed and login-succeeded streams; either event rereads the cached
     * tabs, which arrive on initTabs and so reset the selection to the first tab.
     */
    Observer<Boolean> observer= b -> {
        loginChange=true;
        viewModel.refreshTab();
    };
    @Override
    public void initView() {
        recyclerManager = new LinearLayoutManager(getContext());
        recyclerManager.setOrientation(RecyclerView.HORIZONTAL);
        viewDataBinding.insideSavvy.recyclerSavvyTitle.setAdapter(tabAdapter);
        viewDataBinding.insideSavvy.recyclerSavvyTitle.setLayoutManager(recyclerManager);
        stateAdapter = new FragmentLazyStateAdapter(this);
        viewDataBinding.vpSavvyHome.setAdapter(stateAdapter);
        // Turning off change animations stops the tab items from cross-fading each time
        // setSelectId rebinds them.
        RecyclerView.ItemAnimator itemAnimator = viewDataBinding.insideSavvy.recyclerSavvyTitle.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        // The pager is handed to the activity-scoped parent view model through a WeakReference, so
        // that holder does not keep this fragment's view strongly reachable.
        getParentViewModel().viewPager2.setValue(new WeakReference<>(viewDataBinding.vpSavvyHome));
        // The skeleton callback is the default, so the body shows the skeleton from registration
        // until showSuccess or another callback is shown.
        mLoadService = new LoadSir.Builder()
                .addCallback(new SavvyHomeCallBack())
                .addCallback(new ErrorCallback())
                .setDefaultCallback(SavvyHomeCallBack.class)
                .build().register(viewDataBinding.linerBody);

    }


    @Override
    public void initData() {
        viewModel.getTabs();
    }

    /**
     * Moves pager and tab strip to the tab with this id. An id missing from idAndPosition
     * (including null) falls back to position 0 and the first tab's id; for example "x" not in the
     * map gives target 0 and the first id. An empty id is also swapped for the first tab's id. It
     * needs at least one tab in the adapter, because get(0) is read on these fallbacks.
     */
    public void setFollowById(String id) {
        Integer target = viewModel.idAndPosition.get(id);
        if (target == null) {
            target = 0;
            id = tabAdapter.getData().get(0).getId();
        }
        if (id.isEmpty()) {
            id = tabAdapter.getData().get(0).getId();
        }
        viewDataBinding.vpSavvyHome.setCurrentItem(target, false);
        // The 100 is a pixel offset from the start of the strip, so the chosen tab is not flush
        // against the edge.
        recyclerManager.scrollToPositionWithOffset(target, 100);
        tabAdapter.setSelectId(id);
    }

    @Override
    public void initListener() {
        // A network tab list is applied only when SavvyTabDiffUtil reports a change, and then the
        // currently selected id is kept; the loader is hidden either way.
        viewModel.showTabs.observe(this, targetTabs -> {
            boolean diff = new SavvyTabDiffUtil(tabAdapter.getData(), targetTabs).diff();
            if (diff) {
                showData(targetTabs,tabAdapter.getSelectId());
            }
            mLoadService.showSuccess();
        });

        /**
         * 获取缓存
         */
        viewModel.initTabs.observe(this, targetTabs -> {
            mLoadService.showSuccess();
            showData(targetTabs,targetTabs.get(0).getId());

            if (loginChange){
                loginChange=false;
            }
        });
        // The red dot is checked once, during listener setup; the click handler below clears it
        // and records the time through the provider.
        if (ChipsProviderFactory.getSavvyProvider().showClassifyRedDot()) {
            viewDataBinding.insideSavvy.imageRedBot.setVisibility(View.VISIBLE);
        }
        viewDataBinding.insideSavvy.rlClassify.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            if (ChipsProviderFactory.getSavvyProvider().showClassifyRedDot()) {
                ChipsProviderFactory.getSavvyProvider().changeClassifyRedDotTime();
                viewDataBinding.insideSavvy.imageRedBot.setVisibility(View.GONE);
            }
            SavvyClassifySheet sheet = new SavvyClassifySheet();
            // When both lists are set, the second setTabs call wins, so the sheet gets showTabs
            // and uses initTabs only when no network list exists.
            if (viewModel.initTabs.getValue() != null) {
                sheet.setTabs(viewModel.initTabs.getValue());
            }
            if (viewModel.showTabs.getValue()!=null){
                sheet.setTabs(viewModel.showTabs.getValue());
            }
            // On dismiss the edited list goes to showTabs, so it passes through the diff observer
            // above and is applied only if it differs; the system bars are then reset to a white
            // navigation bar with dark status text.
            sheet.setDismissCallBack(list -> {
                viewModel.showTabs.setValue(list);
                ImmersionBar.with(requireActivity())
                        .navigationBarColor(R.color.white)
                        .statusBarDarkFont(true)
                        .init();
            });
            sheet.show(getChildFragmentManager(), "SavvyClassifySheet");
            EventTrackingKtUtils.INSTANCE.eleClick("SPD002111", "必懂首页全部分类元素点击");
        });

        viewDataBinding.vpSavvyHome.registerOnPageChangeCallback(pageChangeCallback);
        tabAdapter.setOnItemClickListener((adapter, view, position) -> {
            setFollowById(tabAdapter.getItem(position).getId());
            // Only taps on tabs after the first three are sent to event tracking.
            if (position > 2) {
                EventTrackingKtUtils.INSTANCE.eleClick("SPD002110", tabAdapter.getItem(position).getName());
            }
        });
        // Jumps to the tab at index 1, so at least two tabs must be loaded when this event
        // arrives.
        LiveEventBus.get("change_page_recommend", String.class).observe(this, s -> {
            //获取推荐page的位置
            setFollowById(tabAdapter.getItem(1).getId());
        });

        LiveEventBus.get("SAVVY_TO_WEB_USER_PAGE", Map.class).observe(this, map -> {
            // String.valueOf turns a missing "id" or "type" entry into the text "null" rather than
            // failing.
            ChipsProviderFactory.getSavvyProvider().toWebHomePage(String.valueOf(map.get("id")), String.valueOf(map.get("type")));
        });
        LiveEventBus.get("savvyChangeIndex", Integer.class).observe(this, integer -> {
            // Only the pager moves here; the tab highlight follows through pageChangeCallback.
            viewDataBinding.vpSavvyHome.setCurrentItem(integer, false);
        });
        addLoginStatusListener();
    }


    /**
     * Order matters: the fragment list is rebuilt before the new pager adapter is created from it,
     * and idAndPosition is refilled before setFollowById looks the id up. A new adapter is set
     * each time so the pager drops the pages of the old tab list.
     */
    private void showData(List<ServerTab> targetTabs, String id) {
        tabAdapter.setNewInstance(targetTabs);
        viewModel.initFragmentByTab(targetTabs);
        stateAdapter = new FragmentLazyStateAdapter(this, viewModel.fragments);
        viewDataBinding.vpSavvyHome.setAdapter(stateAdapter);
        viewModel.upFragmentInfo(targetTabs);
        setFollowById(id);
    }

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
        return R.layout.fragment_savvy_home_recommendf_v2;
    }

    @Override
    public SavvyHomeViewModel getViewModel() {
        // Scoped to the activity, so this fragment and any others in the same activity share one
        // view model and its tab lists.
        return new ViewModelProvider(requireActivity()).get(SavvyHomeViewModel.class);
    }

    public SavvyParentViewModel getParentViewModel() {
        return new ViewModelProvider(requireActivity()).get(SavvyParentViewModel.class);
    }

    @Override
    public void initFailData() {
        // On a load failure the body is shown at once. If no cached tabs exist, the error view's
        // reload button is wired to show the skeleton and fetch again, ignoring rapid repeat taps,
        // and the error view itself appears 3500 ms later.
        viewModel.loadFailData.observe(this, new Observer<BaseFailData>() {
            @Override
            public void onChanged(BaseFailData o) {
                mLoadService.showSuccess();
                if (viewModel.initTabs.getValue() == null) {
                    mLoadService.setCallBack(ErrorCallback.class, (context, view) -> {
                        view.findViewById(R.id.tv_err_reload).setOnClickListener(v -> {
                            if (!NoDoubleClickUtils.isDoubleClick()) {
                                mLoadService.showCallback(SavvyHomeCallBack.class);
                                viewModel.getTabs();
                            }
                        });
                    });
                    ThreadUtils.runOnUiThread(() -> {
                        mLoadService.showCallback(ErrorCallback.class);
                    },3500);
                } else {
                    mLoadService.showSuccess();
                }
            }
        });
    }
}
