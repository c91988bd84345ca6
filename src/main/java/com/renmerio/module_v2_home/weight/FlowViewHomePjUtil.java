package com.renmerio.module_v2_home.weight;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.DensityUtils;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.renmerio.module_v2_home.R;
import com.renmerio.module_v2_home.databinding.HomeV6PjFloatLayoutBinding;
import com.renmerio.module_v2_home.utils.HomeV6FloatBtnViewScrollUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Places a floating button at the bottom-right of a home page's root FrameLayout. It decides the
 * button's visibility from the selected tab, the login state, a close flag, the isPjb flag and a
 * per-user stored timestamp. It also slides the button off the right edge while a scroll callback
 * reports 1, and back for any other value. isClosed, isShow and the isPjb field are shared between
 * the tab observer, the click listener and the animations.
 */
public class FlowViewHomePjUtil {

    private View floatView;
    HomeV6PjFloatLayoutBinding mBinding;
    /**
     * Set by the close button and cleared by setIsClose. While true, setVisible always hides the
     * button.
     */
    private boolean isClosed = false;
    /**
     * Once setIsPjb has set this, setVisible hides the button even when every other condition
     * would show it.
     */
    private boolean isPjb = false;

    /**
     * Adds the floating button to the bottom-right of rootView, replacing any existing one.
     */
    public View addFloatBtn(FrameLayout rootView, LayoutInflater inflater, Fragment context, boolean isVisible) {
        // Removing any view with this id lets a repeated call replace the button rather than stack
        // a second one.
        FrameLayout floatLayout = rootView.findViewById(R.id.mHomeFloatBaseLy);
        if (floatLayout != null) {
            rootView.removeView(floatLayout);
        }
        FrameLayout.LayoutParams baseParams =
                new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        DensityUtils.dip2px(rootView.getContext(), 63));
        // The button is 63dp tall, 16dp from the right edge and 100dp above the bottom.
        baseParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        baseParams.rightMargin = DensityUtils.dip2px(rootView.getContext(), 16);
        baseParams.bottomMargin = DensityUtils.dip2px(rootView.getContext(), 100);
        mBinding = HomeV6PjFloatLayoutBinding.inflate(inflater);
        floatView = mBinding.getRoot();
        floatView.setLayoutParams(baseParams);
        rootView.addView(floatView);
        setVisible(isVisible, isVisible);
        register(floatView);
        initListener(floatView);
        // Every call adds another observer, tied to the fragment's lifecycle.
        registerMainTabChange(context);
        return floatView;
    }

    /**
     * Clears the closed flag so setVisible may show the button again.
     */
    public void setIsClose() {
        this.isClosed = false;
    }

    public void setIsPjb() {
        this.isPjb = true;
    }

    public void setVisible(boolean isVisiable, boolean isPjb) {
        if (floatView == null) {
            return;
        }

        // The parameter isPjb shadows the field. Here it carries whether the current tab
        // qualifies.
        if (isVisiable && !isClosed && isPjb) {
            long last = CpsMMKVHelper.with().getLong(CpsUserHelper.getUserId() + "_homepj");
            // The window is 180 days, which is 15,552,000,000 ms. A stored time of 0 or less
            // counts as no record.
            if (last > 0 && System.currentTimeMillis() - last <= 180L * 24 * 60 * 60 * 1000) {
                floatView.setVisibility(View.GONE);
            } else {
                // This reads the field, not the parameter, so setIsPjb keeps the button hidden.
                if (this.isPjb) {
                    floatView.setVisibility(View.GONE);
                } else
                    floatView.setVisibility(View.VISIBLE);
            }
        } else {
            floatView.setVisibility(View.GONE);
        }
    }

    public boolean isCanAnim() {
        return floatView != null && floatView.getVisibility() == View.VISIBLE;
    }

    private void registerMainTabChange(Fragment context) {
        LiveEventBus.get("main_tab_change_item", Integer.class)
                .observe(context, it -> {
                    if (!CpsUserHelper.isLogin()) {
                        // Logged out, the button is hidden on every tab. Logged in, only tab 0 can
                        // show it.
                        setVisible(false, it == 0 ? true : false);
                    } else {
                        setVisible(it == 0, it == 0 ? true : false);
                    }

                });
    }

    /**
     * Tracks whether the button is slid in, so the same animation is not restarted on every scroll
     * callback.
     */
    boolean isShow = true;

    private void register(View view) {
        HomeV6FloatBtnViewScrollUtil.getInstance().setCallBack(integer -> {
            // A hidden button is never animated, so isShow only changes while it is visible.
            if (!isCanAnim()) {
                return;
            }
            if (integer == 1) {
                animateOut(view);
            } else {
                animateIn(view);
            }
        });
    }

    private void initListener(View view) {
        mBinding.ivClose.setOnClickListener(v -> {
            // The button stays hidden for this instance until setIsClose is called.
            isClosed = true;
            view.setVisibility(View.GONE);
        });
    }

    private void animateOut(View view) {
        if (isShow && floatView.getVisibility() != View.GONE) {
            isShow = false;
            // The button shifts by its width plus the right margin minus 10dp. Only 10dp of it
            // then stays on screen. For example, at 3x density with a 150px width: 150 + 48 − 30 =
            // 168px, which leaves 30px visible.
            int f = ((FrameLayout.LayoutParams) view.getLayoutParams()).rightMargin - DensityUtils.dip2px(floatView.getContext(), 10);
            view.animate().translationX(view.getWidth() + f)
                    .setDuration(300)
                    .setInterpolator(new LinearInterpolator())
                    .start();
        }
    }

    private void animateIn(View view) {
        if (!isShow && floatView.getVisibility() != View.GONE) {
            isShow = true;
            // A translation of 0 returns the button to its laid-out position.
            view.animate().translationX(0)
                    .setDuration(300)
                    .setInterpolator(new LinearInterpolator())
                    .start();
        }
    }
}
