/*
 * A RelativeLayout that builds a ViewPager of fragments plus a bottom tab bar from a
 * BasicConfiguration. setData must run first: it inflates the layout, adds one item view per
 * TabPageData, wires click and page listeners, then adds the result as this view's child. A tap
 * finds the page whose title equals the item's tag. switchTab then repaints icons and title
 * colours and moves the pager without animation; the third tab requires login first. The selected
 * flags in the shared config are the state switchTab rewrites. The views list holds each tab's
 * badge TextView by position for setNumber.
 */
package com.renmerio.module_main.weight;

import txVideo.widget.CustomViewPager;
import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renmerio.cpspush.CpsPushManager;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.ImLoginUserInfo;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.sdk.StatusCode;
import com.renmerio.immodeule.visitor.CpsRegVisitorHelper;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.StringUtil;
import com.renmerio.lib_common.utils.Utils;
import com.renmerio.module_main.R;
import com.renmerio.service.ChipsProviderFactory;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.DeviceUtils;

public class ChipsTabFragment extends RelativeLayout {

    /**
     * Set only by setData; until then, methods that read it, apart from getData, need it non-null.
     */
    private BasicConfiguration basicConfiguration;
    private CustomViewPager tabFragment_viewpager;
    private LinearLayout tabFragment_bottomRoot;
    /**
     * PagerAdapter casts this to FragmentActivity, so the view must be created with such an
     * activity as its context.
     */
    public Context context;
    /**
     * Badge text views in tab order, so index i is tab i.
     */
    private List<TextView> views = new ArrayList<>();
    /**
     * Only one title/listener pair is kept; a new setTabClickListener call replaces it.
     */
    private String clickTabTitle;
    private TabClickListener tabClickListener;


    public ChipsTabFragment(Context context) {
        super(context);
        this.context = context;
    }

    public ChipsTabFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * 设置数据
     *
     * @param basicConfiguration 配置类信息
     */
    public void setData(BasicConfiguration basicConfiguration) {
        // Previous children and badge references are discarded first, so calling setData again
        // rebuilds the bar instead of stacking a second one.
        this.basicConfiguration = basicConfiguration;
        removeAllViews();
        views.clear();
        initView(basicConfiguration);
    }

    public BasicConfiguration getData() {
        // Returns a fresh empty config when none is set; it has null pageData and is not applied
        // to the view until passed to setData.
        if (basicConfiguration == null) {
            basicConfiguration = new BasicConfiguration();
        }
        return basicConfiguration;
    }

    private void initView(BasicConfiguration basicConfiguration) {

        // Inflated without attaching so it can be configured fully before it is added once at the
        // end.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_tabfragment, this, false);
        tabFragment_viewpager = view.findViewById(R.id.tabFragment_viewpager);
        tabFragment_viewpager.setOverScrollMode(OVER_SCROLL_NEVER);
        tabFragment_bottomRoot = view.findViewById(R.id.tabFragment_bottomRoot);

        tabFragment_viewpager.setViewPagerState(basicConfiguration.isViewPagerIsScroll());

        // The adapter reads basicConfiguration on each call rather than copying it, so page count
        // and fragments follow the current config.
        PagerAdapter pagerAdapter = new PagerAdapter();
        tabFragment_viewpager.setAdapter(pagerAdapter);

        /**
         * 设置ViewPager缓存页数
         */
        if (basicConfiguration.getLimitPage() != -1) {
            // Skipped only for -1; the default config value is 5.
            tabFragment_viewpager.setOffscreenPageLimit(basicConfiguration.getLimitPage());
        }
        /**
         * 设置TabBar高度
         */
        if (basicConfiguration.getTabHeight() != -1) {
            // LayoutParams here resolves to RelativeLayout.LayoutParams, so the bar must sit in a
            // RelativeLayout in the inflated layout.
            LayoutParams framLay = (LayoutParams) tabFragment_bottomRoot.getLayoutParams();
            framLay.height = Dp2Px(basicConfiguration.getTabHeight());
            tabFragment_bottomRoot.setLayoutParams(framLay);
        }
        /**
         * 设置TabBar背景色
         */
        if (basicConfiguration.getTabBgColor() != -1) {
            // The value is used as a drawable or colour resource id.
            tabFragment_bottomRoot.setBackgroundResource(basicConfiguration.getTabBgColor());
        }
        // pageData must be non-null; the no-argument configuration leaves it null.
        if (basicConfiguration.getPageData().size() > 0) {
            for (BasicConfiguration.TabPageData tabPageData : basicConfiguration.getPageData()) {
                View itemView = LayoutInflater.from(context).inflate(R.layout.layout_tabitem, tabFragment_bottomRoot, false);
                ImageView tabImage = itemView.findViewById(R.id.tabImage);
                TextView tabTitle = itemView.findViewById(R.id.tabTitle);
                TextView tv_msg_tip = itemView.findViewById(R.id.tv_msg_tip);
                // Added in the same order as the pages, which setNumber relies on for indexing.
                views.add(tv_msg_tip);
                if (basicConfiguration.getImageDimension() != -1) {
                    // Builds LinearLayout params, so the icon's parent in the item layout must be
                    // a LinearLayout; the icon is made square.
                    tabImage.setLayoutParams(new LinearLayout.LayoutParams(Dp2Px(basicConfiguration.getImageDimension()), Dp2Px(basicConfiguration.getImageDimension())));

                }

                /**
                 * 设置标题
                 */
                tabTitle.setText(TextUtils.isEmpty(tabPageData.getTabTitle()) ? "" : tabPageData.getTabTitle());

                /**
                 * 设置标签图片
                 */
                if (tabPageData.isShowCurrentPage()) {
                    // The initial look comes from each entry's own flag, so several or none may
                    // appear selected until the first switch.
                    tabImage.setImageResource(tabPageData.getSelectImage());
                    tabTitle.setTextColor(basicConfiguration.getTitleSelectColor());
                } else {
                    tabImage.setImageResource(tabPageData.getUnSelectImage());
                    tabTitle.setTextColor(basicConfiguration.getTitleUnSelectColor());
                }
                // jump reads this tag back to find which page an item belongs to.
                itemView.setTag(tabPageData.getTabTitle());
                tabFragment_bottomRoot.addView(itemView);

            }
        }
        // Must run after the items are added, since it attaches click listeners via getChildAt.
        initListener();
        super.addView(view);
    }

    public void setNumber(int position, int number) {
        // The badge number is pushed on every call, even when number is zero or no tabs exist.
        CpsPushManager.setBadgeNumPush(getContext(), number);
        if (!views.isEmpty()) {
            // position must lie between 0 and the tab count minus one.
            TextView textView = views.get(position);
            if (textView != null) {
                // Zero or negative hides the badge. For example, 7 gives a 12 dp round dot, 42
                // gives a wrap-width pill, and 150 shows text built from 99 and " +".
                if (number > 0) {
                    if (number < 10) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                        layoutParams.height = AutoSizeUtils.dp2px(textView.getContext(), 12);
                        layoutParams.topMargin = AutoSizeUtils.dp2px(textView.getContext(), -4);
                        layoutParams.width = AutoSizeUtils.dp2px(textView.getContext(), 12);
                        textView.setLayoutParams(layoutParams);
                        textView.setBackgroundResource(R.drawable.shape_message_round);
                        textView.setText(StringUtil.buildString(number));
                    }
                    if (number >= 10 && number < 100) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                        layoutParams.height = AutoSizeUtils.dp2px(textView.getContext(), 12);
                        layoutParams.topMargin = AutoSizeUtils.dp2px(textView.getContext(), -4);
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        textView.setLayoutParams(layoutParams);
                        textView.setBackgroundResource(R.drawable.shape_message_6r);
                        textView.setText(StringUtil.buildString(number));
                    }
                    if (number > 99) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                        layoutParams.height = AutoSizeUtils.dp2px(textView.getContext(), 12);
                        layoutParams.topMargin = AutoSizeUtils.dp2px(textView.getContext(), -4);
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        textView.setLayoutParams(layoutParams);
                        textView.setBackgroundResource(R.drawable.shape_message_6r);
                        textView.setText(StringUtil.buildString(99," +"));
                    }

                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Page count and fragments come straight from the config. Only the current fragment is
     * resumed; the others are held at most STARTED.
     */
    class PagerAdapter extends FragmentStatePagerAdapter {

        public PagerAdapter() {
            // Needs the view's context to be a FragmentActivity, or this cast throws.
            super(((FragmentActivity) context).getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same fragment instance stored in the config; the adapter calls this when
            // it needs to create the page at this position.
            return basicConfiguration.getPageData().get(position).getFragment();
        }

        @Override
        public int getCount() {
            return basicConfiguration.getPageData().size();
        }

    }

    /**
     * Tab切换
     *
     * @param tabBar
     * @param position
     */
    private void switchTab(LinearLayout tabBar, int position) {
        // All flags are cleared, then exactly one is set, so after a switch only one tab shows as
        // selected.
        for (BasicConfiguration.TabPageData tabPageData : basicConfiguration.getPageData()) {
            tabPageData.setShowCurrentPage(false);
        }
        basicConfiguration.getPageData().get(position).setShowCurrentPage(true);

        // Relies on bar child i being the item for page i, matching the order in which initView
        // added them.
        for (int i = 0; i < basicConfiguration.getPageData().size(); i++) {
            View itemView = tabBar.getChildAt(i);
            ImageView tabImage = itemView.findViewById(R.id.tabImage);
            TextView TabTitle = itemView.findViewById(R.id.tabTitle);
            if (basicConfiguration.getPageData().get(i).isShowCurrentPage()) {
                tabImage.setImageResource(basicConfiguration.getPageData().get(i).getSelectImage());
                TabTitle.setTextColor(basicConfiguration.getTitleSelectColor());
            } else {
                tabImage.setImageResource(basicConfiguration.getPageData().get(i).getUnSelectImage());
                TabTitle.setTextColor(basicConfiguration.getTitleUnSelectColor());
            }
        }
    }

    private void initListener() {
        DeviceUtils.getUniqueDeviceId(ActivityUtils.getTopActivity());
        // With swiping off, pages change only through jump or switchPage, which repaint the bar
        // themselves.
        if (basicConfiguration.isViewPagerIsScroll()) {
            tabFragment_viewpager.addOnPageChangeListener(new PageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Calls the interface default so the QAPM page-selected hooks still run.
                    PageChangeListener.super.onPageSelected(position);
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // During a drag, position is the page at the left edge, so the highlight
                    // follows the swipe frame by frame.
                    switchTab(tabFragment_bottomRoot, position);
                }
            });
        }

        for (int i = 0; i < basicConfiguration.getPageData().size(); i++) {
            // Copies the loop index so the lambda captures a fixed value per item.
            int cp = i;
            tabFragment_bottomRoot.getChildAt(i).setOnClickListener(itemView -> {
                // Index 2 is the third tab. When the user is logged out, the login flow runs and
                // the tab opens from its callback.
                if (cp == 2) {//第三个标签需要先登录
                    if (!CpsUserHelper.isLogin()) {
                        ChipsProviderFactory.getLoginProvider().navigation2Login(context, entity -> {
                            jump(itemView);
                        });
                    } else {
                        jump(itemView);
                    }

                } else {
                    jump(itemView);
                }
            });
        }
    }

    /**
     * Logs into IM as a visitor. The visitor IM user id serves as user id, alias suffix and token,
     * and the device's Android ID is sent too. On success it opens the tapped tab; on failure it
     * shows the message unless it is empty.
     */
    private void visitorLoginIm(Activity context, View view) {
        ImLoginUserInfo info = new ImLoginUserInfo();
        info.setImUserId(CpsRegVisitorHelper.getVisitorImUserId());
        info.setUserType("VISITOR");
        CpsRegVisitorHelper.getVisitorImUserId();
        info.setAlias(CpsConstant.tdns_cpscustomer_android_ + CpsRegVisitorHelper.getVisitorImUserId());
        info.setDeviceId(DeviceUtils.getAndroidID(Utils.getApp()));
        info.setToken(CpsRegVisitorHelper.getVisitorImUserId());
        ChipsIM.getService().login(info, new RequestCallback<StatusCode>() {
            @Override
            public void onSuccess(StatusCode param) {
                jump(view);
            }

            @Override
            public void onError(int errorCode, String message) {
                if (TextUtils.isEmpty(message)) {
                    return;
                }
                CpsToastUtils.showError(message);
            }
        });

    }

    private void jump(View view) {
        // Stays -1 if no title equals the tag, and that value is then passed on to switchTab.
        int number = -1;
        for (int i = 0; i < basicConfiguration.getPageData().size(); i++) {
            if (Objects.equals(basicConfiguration.getPageData().get(i).getTabTitle(), view.getTag())) {
                number = i;
                break;
            }
        }
        switchTab(tabFragment_bottomRoot, number);
        tabFragment_viewpager.setCurrentItem(number, false);
        // The extra listener fires after switching, and only for the configured title; tapping a
        // tab that is already current fires it again.
        if (!TextUtils.isEmpty(clickTabTitle) && tabClickListener != null) {
            if (clickTabTitle.equals(view.getTag())) {
                tabClickListener.TabClick(view);
            }
        }
    }

    public void setTabClickListener(String tabTitle, TabClickListener tabClickListener) {
        this.clickTabTitle = tabTitle;
        this.tabClickListener = tabClickListener;
    }

    /**
     * Rounds to the nearest pixel, for example 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    private int Dp2Px(float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Any exception from the superclass restore is caught and ignored, so the view keeps the
        // state setData built.
        try {
            super.onRestoreInstanceState(state);
        } catch (Exception e) {

        }
    }

    /**
     * Switches by title without animation. If no title matches, nothing is switched.
     */
    public void switchPage(String tabTitle) {
        // The first matching title wins when titles repeat.
        int number = -1;
        for (int i = 0; i < basicConfiguration.getPageData().size(); i++) {
            if (Objects.equals(basicConfiguration.getPageData().get(i).getTabTitle(), tabTitle)) {
                number = i;
                break;
            }
        }
        if (number == -1) {
            return;
        }
        switchTab(tabFragment_bottomRoot, number);
        tabFragment_viewpager.setCurrentItem(number, false);

    }

    /**
     * Supplies defaults so the anonymous listener only needs onPageScrolled. onPageSelected
     * reports to the QAPM instrumentation and is marked CallSuper so that overrides keep the
     * report; scroll-state changes are ignored.
     */
    private interface PageChangeListener extends ViewPager.OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        @CallSuper
        @Override
        default void onPageSelected(int position) {
            QAPMActionInstrumentation.onPageSelectedEnter(position, this);
            QAPMActionInstrumentation.onPageSelectedExit();
        }

        @Override
        default void onPageScrollStateChanged(int state) {
        }
    }
}
