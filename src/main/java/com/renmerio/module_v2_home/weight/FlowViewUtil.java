/*
 * Places a floating button in the bottom-right corner of a FrameLayout, fills it from a navigation
 * entity, and keeps it in step with two event sources. A scroll-state callback slides the button
 * mostly off the right edge while a list is being dragged, and slides it back for any other scroll
 * state. A main-tab event shows the button only on the first tab. addFloatBtn must run first,
 * because it creates floatView and mBinding, which setVisible, the tab observer and the animations
 * all use; isShow records whether the button is slid in so each slide starts once per change.
 */
package com.renmerio.module_v2_home.weight;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.lib_common.bean.CmsNavigationEntity;
import com.renmerio.lib_common.utils.DensityUtils;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.module_v2_home.R;
import com.renmerio.module_v2_home.databinding.HomeV6PlannerImFloatLayoutBinding;
import com.renmerio.module_v2_home.utils.HomeV6FloatBtnViewScrollUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * description ：首页浮动按钮
 */
public class FlowViewUtil {

    private View floatView;

    /**
     * Entity currently shown; setVisible compares against it so that unchanged text or images are
     * not reloaded.
     */
    CmsNavigationEntity mBean;
    HomeV6PlannerImFloatLayoutBinding mBinding;

    /**
     * True while the button sits at its laid-out place; animateOut sets it false and animateIn
     * sets it back.
     */
    boolean isShow = true;//默认显示

    /**
     * False after setVisible got no data, so switching tabs does not show the button.
     */
    private boolean hasData = true;

    public View addFloatBtn(FrameLayout frameLayout, LayoutInflater inflater, Fragment fragment, CmsNavigationEntity bean) {
        mBean = bean;
        hasData = true;

        // An earlier button found by this id is removed first so repeated calls do not stack
        // copies.
        View oldView = frameLayout.findViewById(R.id.mHomeFloatBaseLy);
        if (oldView != null) frameLayout.removeView(oldView);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                DensityUtils.dip2px(frameLayout.getContext(), 63));
        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        layoutParams.rightMargin = DensityUtils.dip2px(frameLayout.getContext(), 16);
        layoutParams.bottomMargin = DensityUtils.dip2px(frameLayout.getContext(), 100);

        // Inflated without a parent, so the root has no layout params of its own; the params built
        // above are applied below.
        mBinding = HomeV6PlannerImFloatLayoutBinding.inflate(inflater);

        if (!TextUtils.isEmpty(bean.getName())) {
            mBinding.title.setText(bean.getName());
        }
        if (!TextUtils.isEmpty(bean.getNavigationImageUrl())) {
            GlideKtUtil.INSTANCE.setImageSize(48, 48)
                    .withCircleCrop(mBinding.image, bean.getNavigationImageUrl());
        }
        floatView = mBinding.getRoot();
        floatView.setLayoutParams(layoutParams);
        frameLayout.addView(floatView);
        register(floatView);
        registerMainTabChange(fragment);
        return floatView;
    }

    public CmsNavigationEntity getData(){
        return mBean;
    }

    public void setVisible(CmsNavigationEntity bean) {
        if (floatView == null) return;
        // Null data hides the button and clears hasData, which keeps the tab observer from showing
        // it again.
        hasData = bean != null;
        if (bean == null) {
            floatView.setVisibility(View.GONE);
        } else {
            floatView.setVisibility(View.VISIBLE);
            // Only fields that differ from the current entity are rebound, so a repeated call with
            // the same data does not restart the image load.
            if (!TextUtils.equals(mBean.getName(), bean.getName())) {
                mBinding.title.setText(bean.getName());
            }
            if (!TextUtils.equals(mBean.getNavigationImageUrl(), bean.getNavigationImageUrl())) {
                GlideKtUtil.INSTANCE.setImageSize(48, 48)
                        .withCircleCrop(mBinding.image, bean.getNavigationImageUrl());
            }
            mBean = bean;
        }
    }

    public boolean isCanAnim() {
        return floatView != null && floatView.getVisibility() == View.VISIBLE;
    }

    private void registerMainTabChange(Fragment fragment) {
        // The observer is bound to the fragment's lifecycle and receives the index of the selected
        // main tab.
        LiveEventBus.get("main_tab_change_item", Integer.class).observe(fragment, integer -> {
            // Only the first main tab shows the button, and only when there is data.
            floatView.setVisibility(integer == 0 && hasData ? View.VISIBLE : View.GONE);
        });
    }

    private void register(View view) {
        HomeV6FloatBtnViewScrollUtil.getInstance()
                .setCallBack(newState -> {
                    // A hidden button is neither slid out nor back, so isShow also stays unchanged
                    // while it is gone.
                    if (!isCanAnim()) return;
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        animateOut(view);
                    } else {
                        animateIn(view);
                    }
                });
    }

    private void animateOut(View view) {
        // The isShow check makes a run of drag events start the slide only once.
        if (isShow && floatView.getVisibility() != View.GONE) {
            isShow = false;
            // 计算正确的位移距离
            int layoutRightMargin = ((FrameLayout.LayoutParams) view.getLayoutParams()).rightMargin;
            int animRightMargin = DensityUtils.dip2px(floatView.getContext(), 10);

            // Shifts the button by its width plus its right margin, less 10dp, so a 10dp strip
            // stays visible at the edge; e.g. at 3x density a 200px-wide button moves 200 + 48 -
            // 30 = 218px.
            view.animate()
                    .translationX(view.getWidth() + layoutRightMargin - animRightMargin)
                    .setDuration(300)
                    .setInterpolator(new LinearInterpolator())
                    .start();
        }
    }

    private void animateIn(View view) {
        if (!isShow && floatView.getVisibility() != View.GONE) {
            isShow = true;
            // A translation of 0 returns the button to its laid-out place.
            view.animate()
                    .translationX(0)
                    .setDuration(300)
                    .setInterpolator(new LinearInterpolator())
                    .start();
        }
    }
}
