/*
 * Shows a full-screen guide whose pages come from SavvyGuidePageAdapter in a ViewPager. The dialog
 * closes when page index 2 is selected, when the user drags past page 1 by more than a tenth of a
 * page, or when a "changeIndex" event carries an index above 1. Smaller event indexes jump the
 * pager without animation. pageSelected records the selected page so the scroll callback can tell
 * when the drag starts from page 1.
 */
package com.renmerio.savvy.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.renmerio.base.dialog.ActivityStyleDialogFragment;
import com.renmerio.savvy.R;
import com.renmerio.savvy.adapter.SavvyGuidePageAdapter;
import com.renmerio.savvy.databinding.ActivitySavvyGuideBinding;
import com.renmerio.savvy.widget.SavvyGuidePageEndView;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

public class SavvyGuideDialog extends ActivityStyleDialogFragment {

    private ActivitySavvyGuideBinding binding;

    @Override
    protected void initView() {
        binding.vp.setAdapter(new SavvyGuidePageAdapter(getContext()));

        // Lets other code move the pager or close the guide by posting a page index.
        LiveEventBus.get("changeIndex", Integer.class).observe(SavvyGuideDialog.this, this::dealChangeIndex);

        binding.vp.setCurrentItem(0, false);

        binding.vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            /**
             * 在第二页继续左滑时立即关闭
             */
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // On page 1, dragging toward page 2 reports position 1 with a growing offset, and
                // once the offset passes 0.1 the guide closes before the page settles.
                if (pageSelected == 1 && position == 1 && positionOffset > 0.1F) {
                    dismiss();
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The enter and exit calls bracket the selection handling for the instrumentation
                // library.
                QAPMActionInstrumentation.onPageSelectedEnter(position, this);
                pageSelected = position;
                if (position == 1) {
                    // Looks up the end-page view inside the pager and restarts its animation each
                    // time page 1 is selected.
                    SavvyGuidePageEndView view = binding.vp.findViewById(R.id.guide_end);
                    view.startAnimation();
                } else if (position == 2) {
                    //滑到末页时关闭
                    dismiss();
                }
                QAPMActionInstrumentation.onPageSelectedExit();
            }
        });
    }

    @Override
    public View getRootView(@NonNull LayoutInflater inflater, ViewGroup container) {
        // Sets a white navigation bar and dark status-bar text before the view is inflated.
        ImmersionBar.with(SavvyGuideDialog.this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        // initView reads binding, so it relies on this inflation having run first.
        binding = ActivitySavvyGuideBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initData() {

    }

    private void dealChangeIndex(Integer index) {
        // Index 2 closes the guide; index 0 or 1 jumps there without animation.
        if (index > 1) {
            dismiss();
        } else {
            binding.vp.setCurrentItem(index, false);
        }
    }

    /**
     * The last selected page index, starting at 0 to match the initial page.
     */
    int pageSelected = 0;
}
