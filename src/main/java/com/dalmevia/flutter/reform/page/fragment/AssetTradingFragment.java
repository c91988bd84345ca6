/*
 * Shows a tabbed pager whose pages come from the view model. initView asks the view model for its
 * config. Each list of fragments emitted on showFragment resets the tab group, wraps the list in a
 * page adapter on the child fragment manager, and links the pager to the tabs. Each tab selection
 * posts 1 to the "disappearPop" event before moving the pager to that tab.
 */
package com.dalmevia.flutter.reform.page.fragment;

import com.renmerio.basemodule.fragment.DggBaseFragment;
import com.renmerio.lib_common.adapter.SimpleFragmentPageAdapter;
import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.databinding.FragmentAssetTradingBinding;
import com.dalmevia.flutter.reform.page.fragment.ViewModel.AssetTradingViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class AssetTradingFragment extends DggBaseFragment<FragmentAssetTradingBinding, AssetTradingViewModel> {

    private SimpleFragmentPageAdapter pageAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_asset_trading;
    }

    @Override
    protected void initView() {
        viewModel.getConfig();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        viewModel.showFragment.observe(this, fragments -> {
            // This runs on every emission, so each new fragment list replaces the previous adapter
            // instead of adding to it.
            viewDataBinding.screenGroup.initTabGroup();
            pageAdapter = new SimpleFragmentPageAdapter(this.getChildFragmentManager(), fragments);
            viewDataBinding.vpAssetTrading.setAdapter(pageAdapter);
            viewDataBinding.screenGroup.bindViewpager(viewDataBinding.vpAssetTrading);
        });

        viewDataBinding.screenGroup.setTabSelectCallBack(select -> {
            LiveEventBus.get("disappearPop").post(1);
            viewDataBinding.vpAssetTrading.setCurrentItem(select);
        });
    }

    protected int getLayoutResId() {
        return R.layout.fragment_asset_trading;
    }


}
