/*
 * Bottom sheet that lets the user pick a coupon from two pages, available and unavailable,
 * switched by a tab bar. onViewCreated sizes the window to three quarters of the screen height.
 * initView then links the tabs and the ViewPager so each follows the other, and builds two
 * CouponListFragment pages from the same request bean with types 5 and 6. It also subscribes to
 * LiveEventBus channels that update the tab counts or close the sheet. A separate button opens a
 * modal WebView that loads the usage-description page, with loading and retry handling.
 */
package com.dalmevia.flutter.reform.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.base.dialog.BottomDialogFragment;
import com.renmerio.cpsui.dialog.ModifyDialog;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.renmerio.lib_common.widget.LoadingView;
import com.dalmevia.flutter.reform.HomePagerChangeListener;
import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.bean.CouponBean;
import com.dalmevia.flutter.reform.bean.CouponCustomTabEntity;
import com.dalmevia.flutter.reform.bean.local.CouponRequestBean;
import com.dalmevia.flutter.reform.databinding.DialogConfirmOrderCouponLayoutBinding;
import com.dalmevia.flutter.reform.page.fragment.CouponListFragment;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qapmsdk.impl.instrumentation.QAPMWebViewClient;

import java.util.ArrayList;
import java.util.Objects;

import net.altenex.dggutil.ScreenUtils;

public class ConfirmOrderCouponDialogFragment extends BottomDialogFragment {

    /**
     * Set in getRootView; every later method reads its views through it, so they depend on
     * getRootView having run first.
     */
    DialogConfirmOrderCouponLayoutBinding binding;
    public CouponRequestBean mCouponRequestBean;

    /**
     * The same bean is handed to both coupon list pages built in initView.
     */
    public ConfirmOrderCouponDialogFragment(CouponRequestBean bean) {
        super();
        this.mCouponRequestBean = bean;
    }

    @Override
    protected View getRootView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        binding = DialogConfirmOrderCouponLayoutBinding.inflate(layoutInflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initWindow();
        initView();
    }

    private void initView() {
        // Tab titles start with zero counts from buildTabList and are replaced by initTabTitle
        // once an update_coupon_title event arrives.
        binding.dialogCoupTabLy.setTabData(buildTabList());
        binding.dialogCoupTabLy.setCurrentTab(0);
        binding.dialogCouponCloseBtn.setOnClickListener(view -> dismiss());

        ArrayList<CouponListFragment> fragments = new ArrayList<>();
        // Page order must match tab order, because tab and pager positions are synced by index:
        // index 0 is the available tab and index 1 is the unavailable tab.
        CouponListFragment tab0 = new CouponListFragment(5, mCouponRequestBean);
        fragments.add(tab0);
        CouponListFragment tab1 = new CouponListFragment(6, mCouponRequestBean);
        fragments.add(tab1);

        binding.dialogCoupViewpager.setAdapter(new CouponFragmentAdapter(fragments));
        // Pager swipes move the tab indicator, and the tab taps handled below move the pager, so
        // both stay on the same index.
        binding.dialogCoupViewpager.addOnPageChangeListener((HomePagerChangeListener) position -> binding.dialogCoupTabLy.setCurrentTab(position));

        binding.dialogCoupTabLy.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                binding.dialogCoupViewpager.setCurrentItem(i);
            }

            @Override
            public void onTabReselect(int i) {

            }
        });

        binding.dialogCouponUseDescribeBtn.setOnClickListener(view -> showUseDescribeDialog());


        // Both observers are bound to this fragment's lifecycle. The first re-titles the tabs with
        // the counts from each posted CouponBean, and the second closes the sheet on any posted
        // string.
        LiveEventBus.get("update_coupon_title", CouponBean.class).observe(this, (Observer<CouponBean>) couponBean -> {
            initTabTitle(couponBean);
        });

        LiveEventBus.get("dismiss_coupon_choose_dialog", String.class).observe(this, (Observer<String>) s -> {
            dismiss();
        });
    }

    private void initTabTitle(CouponBean bean) {
        // A count of zero or less leaves that title unchanged. For example, useCount 3 with
        // notUsedCount 0 sets the available title to show (3), while the unavailable title keeps
        // its earlier text.
        if (bean.useCount > 0)
            binding.dialogCoupTabLy.getTitleView(0).setText("可用优惠券 (" + bean.useCount + ")");
        if (bean.notUsedCount > 0)
            binding.dialogCoupTabLy.getTitleView(1).setText("不可用优惠券 (" + bean.notUsedCount + ")");
    }

    public void initWindow() {
        // requireNonNull throws if the fragment has no dialog yet, so this must only be called
        // once the dialog exists, as it is from onViewCreated.
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialog_bottom_open_animation);
            int screenHeight = ScreenUtils.getScreenHeight();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Height is 75% of the screen, so a 2400 px tall screen gives an 1800 px sheet.
            layoutParams.height = (int) (screenHeight * 0.75);
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        }
    }

    class CouponFragmentAdapter extends FragmentPagerAdapter {

        ArrayList<CouponListFragment> orderFragments;

        public CouponFragmentAdapter(ArrayList<CouponListFragment> fragments) {
            // The child fragment manager keeps the pages owned by this dialog fragment.
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
            // state.
            super(getChildFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            orderFragments = fragments;
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            return orderFragments.get(i);
        }

        @Override
        public int getCount() {
            return orderFragments.size();
        }
    }

    public ArrayList<CustomTabEntity> buildTabList() {
        ArrayList<CustomTabEntity> childs = new ArrayList<>();
        childs.add(new CouponCustomTabEntity("可用优惠券(0)"));
        childs.add(new CouponCustomTabEntity("不可用优惠券(0)"));
        return childs;
    }

    /**
     * 使用说明
     */
    protected void showUseDescribeDialog() {
        // Returns early when NoDoubleClickUtils reports a repeated tap, so a quick second tap
        // opens no second dialog.
        if (com.renmerio.cpsui.utils.NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        String couponDescribeUrl = ResourcesHelper.getString(R.string.res_app_confirm_order_coupon_protocol_url);
        final ModifyDialog diy = ModifyDialog.init(getActivity(), R.layout.dialog_confirm_order_coupon_use_describe);
        diy.isAllowExternal(true);

        BridgeWebView webView = (BridgeWebView) diy.getView(R.id.webView);

        // A load error shows the error layer over the page; the reload button below hides that
        // layer and loads the same URL again.
        webView.setWebViewClient(new QAPMWebViewClient(0) {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                diy.getView(R.id.dialogErrorBaseLy).setVisibility(View.VISIBLE);
            }
        });


        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Tracker.onProgressChanged(this, view, newProgress);
                super.onProgressChanged(view, newProgress);
                // Progress of 98 or more is treated as loaded, so the spinner stops and its layer
                // hides; any lower value restarts the spinner and shows the layer.
                if (newProgress >= 98) {
                    ((LoadingView) diy.getView(com.renmerio.lib_common.R.id.mLoadingView)).stopByUser();
                    diy.getView(com.renmerio.lib_common.R.id.mLoadingViewLy).setVisibility(View.GONE);
                } else {
                    ((LoadingView) diy.getView(com.renmerio.lib_common.R.id.mLoadingView)).start();
                    diy.getView(com.renmerio.lib_common.R.id.mLoadingViewLy).setVisibility(View.VISIBLE);
                }
            }
        });
        Tracker.loadUrl(webView, couponDescribeUrl);

        diy.getView(R.id.dialogUseDescribeBtn).setOnClickListener(view -> diy.dismiss());
        diy.getView(R.id.tv_err_reload).setOnClickListener(view -> {
            diy.getView(R.id.dialogErrorBaseLy).setVisibility(View.GONE);
            Tracker.loadUrl(webView, couponDescribeUrl);
        });
        diy.show();
    }

}
