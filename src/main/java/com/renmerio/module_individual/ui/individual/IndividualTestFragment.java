/*
 * Shrinks and grows the avatar layout as the nested scroll view moves. Scrolling down (scrollY
 * rising) trims the layout's top margin toward 0 and its height toward 22dp, and scrolling back up
 * restores them toward 22dp and 44dp. getLayoutId supplies the layout resource, initView installs
 * the scroll listener on the bound views, and the data and listener hooks are empty.
 */
package com.renmerio.module_individual.ui.individual;

import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import com.renmerio.lib_common.fragment.DggComBaseFragment;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.FragmentIndividualTestBinding;

import net.altenex.dggutil.LogUtils;
import net.altenex.dggutil.SizeUtils;

public class IndividualTestFragment extends DggComBaseFragment<FragmentIndividualTestBinding,
        IndividualViewModel> {


    @Override
    public int getLayoutId() {
        return R.layout.fragment_individual_test;
    }

    @Override
    protected void initView() {
       // The cast selects NestedScrollView's listener type for the lambda. Each callback compares
       // the new scrollY with the old one, so an equal pair, such as a purely horizontal scroll,
       // changes nothing.
       viewDataBinding.individualScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (oldScrollY > scrollY){
                LogUtils.e("上滑上滑 ===》》》》");
                //修改为显示状态
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewDataBinding.avatarLayout.getLayoutParams();
                // Each callback changes the value by a fixed 1dp however far the view scrolled, so
                // a fling that jumps 300px still moves the avatar by only 1dp. The bound checks
                // stop growth once the top margin reaches 22dp and the height reaches 44dp.
                if (layoutParams.topMargin<SizeUtils.dp2px(22)){
                    layoutParams.topMargin+=SizeUtils.dp2px(1);
                }
                if (layoutParams.height<SizeUtils.dp2px(44)){
                    layoutParams.height+=SizeUtils.dp2px(1);
                }
               // Reassigning the params makes the view request a new layout, so the changed margin
               // and height are applied.
               viewDataBinding.avatarLayout.setLayoutParams(layoutParams);
            }
            if (oldScrollY <scrollY){
                LogUtils.e("下滑下滑 ===》》》》");
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewDataBinding.avatarLayout.getLayoutParams();
                // This mirrors the upward case: the margin stops at 0 and the height stops at
                // 22dp, half of the full 44dp.
                if (layoutParams.topMargin>0){
                    layoutParams.topMargin-=SizeUtils.dp2px(1);
                }
                if (layoutParams.height>SizeUtils.dp2px(22)){
                    layoutParams.height-=SizeUtils.dp2px(1);
                }
                viewDataBinding.avatarLayout.setLayoutParams(layoutParams);

            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
