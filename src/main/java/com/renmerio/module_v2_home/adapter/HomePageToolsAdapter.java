/*
 * Shows tool groups, each with a data-bound header and a nested two-column grid of tools. A tool
 * may carry a "hotTitle" badge, cut to three characters. The badge sits right after the title when
 * it fits and pulses with a repeating animation while attached. Tapping a tool saves it to the
 * recent-tools cache, refreshes or inserts a leading "最近使用" group for logged-in users, routes
 * using the tool's router JSON, and records a click event. changeData turns true once that group
 * has been changed.
 */
package com.renmerio.module_v2_home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.adapter.DesignBindingAdapter;
import com.renmerio.lib_common.cmsdb.CMSEmpty;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.EventTrackingUtils;
import com.renmerio.module_v2_home.BR;
import com.renmerio.module_v2_home.R;
import com.renmerio.module_v2_home.empty.local.HomePageToolsEmpty;
import com.renmerio.module_v2_home.utils.HomeToolCacheUtil;
import com.renmerio.module_v2_home.utils.IntelligentToolsFormats;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class HomePageToolsAdapter extends DesignBindingAdapter<HomePageToolsEmpty> {

    /**
     * Title of the recent-use group. updateUse compares the first group's name with it to choose
     * between refreshing that group and inserting a new one.
     */
    String groupName = "最近使用";
    public boolean changeData = false;

    public HomePageToolsAdapter() {
        super(R.layout.item_home_tools_page_group, BR.tools);
    }

    @Override
    protected void convert(BaseDataBindingHolder holder, HomePageToolsEmpty homePageToolsEmpty) {
        super.convert(holder, homePageToolsEmpty);

        // The child adapter is rebuilt on every bind, and its click listener calls back into this
        // outer adapter.
        RecyclerView view = (RecyclerView) holder.findView(R.id.recycler_tools_group);
        view.setLayoutManager(new GridLayoutManager(view.getContext(), 2));
        DesignBindingAdapter<CMSEmpty> designBindingAdapter = new DesignBindingAdapter<CMSEmpty>(R.layout.item_home_tools_page_child, BR.tool) {
            @Override
            protected void convert(BaseDataBindingHolder holder, CMSEmpty cmsEmpty) {
                super.convert(holder, cmsEmpty);
                // The value is cast to String, so a non-String value would throw
                // ClassCastException. Null or empty hides the badge.
                String value = (String) cmsEmpty.getExecutionParametersData().get("hotTitle");
                if (TextUtils.isEmpty(value)) {
                    holder.setGone(R.id.acToolMenuLabel, true);
                } else {
                    holder.setGone(R.id.acToolMenuLabel, false);

                    // Badge text is capped at three characters, so "限时特惠" becomes "限时特".
                    if (value.length() > 3) {
                        value = value.substring(0, 3);
                    }
                    holder.setText(R.id.acToolMenuLabel, value);
                    TextView titleTv = (TextView) holder.getView(R.id.tv_tool_title);
                    TextView labelTv = (TextView) holder.getView(R.id.acToolMenuLabel);
                    View itemWidthTv = holder.getView(R.id.mAcToolNameWidthTv);
                    // Badge width is the measured text plus 9dp of extra space, computed before
                    // layout so the listener below can use it.
                    float labelWidth = labelTv.getPaint().measureText(value) + DensityUtil.dip2px(labelTv.getContext(), 9);
                    // View widths are zero until laid out, so the margin is set on the first
                    // layout pass. The listener removes itself so it runs only once.
                    titleTv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            titleTv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            int title = titleTv.getWidth();
                            int width = itemWidthTv.getWidth();
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) labelTv.getLayoutParams();
                            // With a row 200 wide, title 120 and badge 50, the gap 80 exceeds 50,
                            // so the margin is 120 and the badge follows the title. With title
                            // 170, the gap 30 does not, so the margin is 150 and the badge is
                            // pinned to the right edge.
                            if (width - title > labelWidth) {
                                layoutParams.leftMargin = title;
                            } else {
                                layoutParams.leftMargin = (int) (width - labelWidth);
                            }
                            labelTv.setLayoutParams(layoutParams);
                        }
                    });

                    // Each attach while the badge is visible restarts the endless reversing pulse.
                    // Detach stops it only if the badge is GONE.
                    labelTv.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                        @Override
                        public void onViewAttachedToWindow(View v) {
                            if (labelTv.getVisibility() == View.VISIBLE) {
                                Animation animation = AnimationUtils.loadAnimation(v.getContext(), R.anim.nav_tip);
                                animation.setRepeatMode(Animation.REVERSE);
                                animation.setRepeatCount(Animation.INFINITE);
                                animation.setDuration(800);
                                animation.setInterpolator(new AccelerateDecelerateInterpolator());
                                labelTv.startAnimation(animation);
                            }
                        }

                        @Override
                        public void onViewDetachedFromWindow(View v) {
                            if (labelTv.getVisibility() == View.GONE) {
                                labelTv.clearAnimation();
                            }
                        }
                    });
                }
            }
        };
        // The adapter is attached before its data is set, and the click listener is set right
        // after.
        view.setAdapter(designBindingAdapter);
        designBindingAdapter.setNewInstance(homePageToolsEmpty.getEmpties());
        designBindingAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Rapid repeat taps are dropped.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                CMSEmpty cmsEmpty = (CMSEmpty) adapter.getItem(position);
                //保存到缓存里
                HomeToolCacheUtil.saveToolData(cmsEmpty);
                updateUse(cmsEmpty);
                //点击跳转
                IntelligentToolsFormats.cmsEmptyRouter(cmsEmpty.getRouter_json());
                EventTrackingUtils.eleClick("SPD003076", cmsEmpty.getName());
            }
        });
    }

    /**
     * Does nothing for logged-out users. Otherwise it marks changeData and rebuilds the recent
     * group. It needs at least one group in the list, because it reads index 0.
     */
    private void updateUse(CMSEmpty cmsEmpty) {
        if (!CpsUserHelper.isLogin()) {
            return;
        }
        changeData = true;
        HomePageToolsEmpty homePageToolsEmpty = getData().get(0);
        boolean equals = TextUtils.equals(homePageToolsEmpty.getName(), groupName);
        List<CMSEmpty> list = new ArrayList<>();
        // When the first group is already the recent group, its tools are reloaded from the cache
        // that saveToolData just wrote, keeping at most four. For example, 6 cached tools show the
        // first 4.
        if (equals) {
            list = HomeToolCacheUtil.getToolListData();
            if (list.size() > 4) {
                list = list.subList(0, 4);
            }
        } else {
            // Otherwise a new recent group holding only the tapped tool is created and inserted at
            // index 0.
            homePageToolsEmpty = new HomePageToolsEmpty();
            homePageToolsEmpty.setName(groupName);
            list.add(cmsEmpty);
        }
        homePageToolsEmpty.setEmpties(list);
        if (!equals) {
            getData().add(0, homePageToolsEmpty);
        }
        // A full redraw rebinds every group and rebuilds its child adapter. Then an empty message
        // is posted on the "toll_cache_change" channel.
        notifyDataSetChanged();
        //发送最近使用的缓存更新通知
        LiveEventBus.get("toll_cache_change").post("");
    }
}
