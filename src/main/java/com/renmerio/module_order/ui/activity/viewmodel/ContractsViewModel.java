/*
 * Builds the two tabs of the contract list and the fragment for each tab. Both lists are in the
 * same order, index 0 for unsigned and index 1 for signed, so the tab and the fragment at the same
 * index belong together.
 */
package com.renmerio.module_order.ui.activity.viewmodel;

import androidx.fragment.app.Fragment;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.module_order.ui.activity.network.ContractsRequest;
import com.renmerio.module_order.ui.entity.ContractsTabEntity;
import com.renmerio.module_order.ui.fragment.ContractsChildFragment;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.renmerio.module_order.constant.StatusNoConstant;

import java.util.ArrayList;
import java.util.List;

/**
 * des   : 合同列表的主页面
 */
public class ContractsViewModel extends MvvmBaseViewModel<IBaseView, ContractsRequest> {


    /**
     * 构建 tabs 的 title
     */
    public  ArrayList<CustomTabEntity> buildTabList(){
        // A new list is built on every call, with titles in the same order as the fragments from
        // getShowFragment.
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new ContractsTabEntity("待签署"));
        tabEntities.add(new ContractsTabEntity("已签署"));
        return tabEntities;
    }

    /**
     * 构建 tab 对应的 fragment
     */
    public List<Fragment> getShowFragment(){
        List<Fragment> fragments = new ArrayList<>();
        // Each fragment gets its page type through a chained setter, which keeps index 0 as
        // unsigned and index 1 as signed.
        fragments.add(new ContractsChildFragment().setPageType(StatusNoConstant.CONTRACTS_PAGE_TYPE_UNDONE));//为待签署标识
        fragments.add(new ContractsChildFragment().setPageType(StatusNoConstant.CONTRACTS_PAGE_TYPE_COMPLETE));//为已签署标识
        return fragments;
    }
}
