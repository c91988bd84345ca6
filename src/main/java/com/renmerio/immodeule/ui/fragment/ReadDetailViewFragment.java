/*
 * Lists the users passed in the arguments in a vertical RecyclerView through ReadDtailListAdapter.
 * newInstance stores the list under a key that initView reads back, and initView wires the adapter
 * and layout manager onto the binding's recycler view.
 */
package com.renmerio.immodeule.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.base.ImBaseFragment;
import com.renmerio.immodeule.databinding.ImActivityReaddtailFragmentLayoutBinding;
import com.renmerio.immodeule.ui.adapter.ReadDtailListAdapter;
import com.renmerio.immodeule.ui.viewmodel.SessionFragmentViewModel;

import java.util.ArrayList;

public class ReadDetailViewFragment extends ImBaseFragment<ImActivityReaddtailFragmentLayoutBinding, SessionFragmentViewModel> {
    private ArrayList<IMUserInfo> imUserInfos;
    private ReadDtailListAdapter adapter;

    public static ReadDetailViewFragment newInstance(ArrayList<IMUserInfo> imUserInfos) {
        ReadDetailViewFragment fragment = new ReadDetailViewFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("imUserInfos", imUserInfos);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        imUserInfos = getArguments().getParcelableArrayList("imUserInfos");
        adapter = new ReadDtailListAdapter();
        adapter.setList(imUserInfos);
        // Vertical scrolling is turned off both in the layout manager and for nested scrolling, so
        // this list does not handle vertical drags itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        binding.recyclerview.setNestedScrollingEnabled(false);
        binding.recyclerview.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.im_activity_readdtail_fragment_layout;
    }

    /**
     * Always returns false and has no back-press handling of its own.
     */
    @Override
    public boolean onBackPress() {
        return false;
    }
}
