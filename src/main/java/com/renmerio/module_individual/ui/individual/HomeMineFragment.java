/*
 * Builds the personal-center screen: a user header, order and service navigation grids, a company
 * card, an ad banner, planner cards and pull-to-refresh, all fed by an IndividualV2ViewModel
 * shared through the host activity. onCreate registers a login-event observer tied to the fragment
 * lifecycle. onViewCreated obtains the view model, wires click handlers and then subscribes each
 * section's render method to its LiveData, so most screen updates arrive as LiveData emissions.
 * Scrolling fades the top bar in, and pull-to-refresh asks the view model to reload and closes
 * when loadEndLive emits. The binding and viewModel fields must be set before any render method
 * runs.
 */
package com.renmerio.module_individual.ui.individual;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.renmerio.callback.LoginCallback;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.bean.Company;
import com.renmerio.lib_common.bean.LoginEntity;
import com.renmerio.lib_common.dialog.GuideDialog;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.DensityUtils;
import com.renmerio.lib_common.utils.EventTrackingUtils;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.FragmentV3IndividualBinding;
import com.renmerio.module_individual.databinding.LayoutEnterpriseBinding;
import com.renmerio.module_individual.ui.bean.AdBean;
import com.renmerio.module_individual.ui.bean.CertifyBaseInfoBean;
import com.renmerio.module_individual.ui.bean.FindNumberBean;
import com.renmerio.module_individual.ui.bean.MyPlanner;
import com.renmerio.module_v2_home.ui.entity.NavItemBean;
import com.renmerio.module_individual.ui.bean.PersonalCollectWalletNumberBean;
import com.renmerio.module_individual.ui.widgets.AbstractIndividualOnMultilistener;
import com.renmerio.module_individual.ui.widgets.IndividualAdGroupView;
import com.renmerio.module_individual.ui.widgets.IndividualRefreshHeader;
import com.renmerio.module_individual.ui.widgets.NavRecyclerView;
import com.renmerio.module_individual.ui.widgets.PersonalRealAuthenticationUtil;
import com.renmerio.service.ChipsProviderFactory;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.altenex.dggrouter.DGGRouter;
import net.altenex.dggutil.ScreenUtils;

public class HomeMineFragment extends Fragment {
    /**
     * Inflated in onCreateView. Every render and listener method reads it. LiveData observers run
     * only while their owner is at least started, which is after the view exists.
     */
    private FragmentV3IndividualBinding binding;
    /**
     * Scoped to the host activity, so it outlives this fragment's view and is shared with anything
     * else in the same activity. It is null until onViewCreated assigns it.
     */
    private IndividualV2ViewModel viewModel;
    /**
     * The login state this fragment last acted on. It is seeded from CpsUserHelper in onCreate and
     * updated by the loginEvent observer to filter out events that repeat the current state.
     */
    private boolean isFirstLogin = false;

    public HomeMineFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Seeding from the real login state means a login event that arrives while already logged
        // in is ignored instead of triggering a second reload.
        isFirstLogin = CpsUserHelper.isLogin();
        // Bound to the fragment rather than its view, so this observer is registered once per
        // fragment instance and stays across view recreation. The header is refreshed for every
        // value, before the filtering below.
        LiveEventBus.get("loginEvent").observe(this, value -> {
            showUserInfo();
            boolean isLoginSuccess = "login_success".equals(value);
            // Filter trace: when logged in, a "login_success" event returns here. When logged out,
            // any value other than "login_success" returns at the next check. For example, going
            // from false with "login_success" passes both checks, sets the flag to true and
            // reloads. A later "login_out_success" passes both checks, sets the flag to false and
            // reloads again.
            if (isFirstLogin && isLoginSuccess) {
                return;
            }
            if (!isFirstLogin && !isLoginSuccess) {
                return;
            }
            isFirstLogin = isLoginSuccess;
            // Any other value seen while logged in still passes the filter and clears
            // isFirstLogin, but only these two values trigger the reload.
            if ("login_out_success".equals(value) || "login_success".equals(value)) {
                loginStatusChange();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentV3IndividualBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must come before setRefresh and every observer below, because they all dereference
        // viewModel.
        viewModel = new ViewModelProvider(requireActivity()).get(IndividualV2ViewModel.class);

        setRefresh();

        userListener();
        navListener();

        // The same handler serves both setting icons. The double-click guard keeps a fast second
        // tap from opening the settings page twice.
        View.OnClickListener settingListener = v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                DGGRouter.getInstance().build("/my/android/SettingActivity").navigation();
                EventTrackingUtils.eleClick("SPD000230", "个人中心页设置元素点击");
            }
        };
        binding.ivSetting.setOnClickListener(settingListener);
        binding.ivSettingLogin.setOnClickListener(settingListener);
        // A logged-out user is sent to login first, and the help page opens from the login success
        // callback. The return stops the page from opening before login completes. A logged-in
        // user records the same click event and goes straight to the help page.
        View.OnClickListener helpListener = v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                if (!CpsUserHelper.isLogin()) {
                    ChipsProviderFactory.getLoginProvider().navigation2Login(getContext(), new LoginCallback() {
                        @Override
                        public void loginSuccess(LoginEntity loginEntity) {
                            EventTrackingUtils.eleClick("SPD000236", "个人中心页帮助中心元素点击");
                            ARouterManager.nvToWebAndGone(CpsConstant.getBaseUrl() + "/my/help");
                        }
                    });
                    return;
                }
                EventTrackingUtils.eleClick("SPD000236", "个人中心页帮助中心元素点击");
                ARouterManager.nvToWebAndGone(CpsConstant.getBaseUrl() + "/my/help");
            }
        };
        binding.ivCustomer.setOnClickListener(helpListener);
        binding.ivCustomerLogin.setOnClickListener(helpListener);

        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Fade trace, assuming dp_20 resolves to 60 px: scrollY 30 gives alpha 30/60 = 0.5 for
            // a half-opaque bar, and scrollY 60 or more switches to the fully opaque light bar.
            // Adding 0F forces float division; integer division would give 0 for every scrollY
            // below the distance.
            final int distance = getResources().getDimensionPixelSize(R.dimen.dp_20);
            if (scrollY < distance) {
                changeBar(false, scrollY / (0F + distance));
            } else {
                changeBar(true,1);
            }
        });

        // Renders whatever navigation data is already cached straight away. This is harmless when
        // the value is null, because showNavData skips null or empty lists. The observer then
        // re-renders on every later change.
        showNavData(viewModel.navLiveData.getValue());
        viewModel.navLiveData.observe(getViewLifecycleOwner(), this::showNavData);
        viewModel.onOrderNavChange.observe(getViewLifecycleOwner(), o -> binding.rvOrder.onDataChange());
        viewModel.onServiceNavChange.observe(getViewLifecycleOwner(), o -> binding.rvService.onDataChange(o));
        viewModel.collectWalletNumber.observe(getViewLifecycleOwner(), this::showWalletWalletNumber);
        viewModel.authStatusInfoEvent.observe(getViewLifecycleOwner(), this::showAuthStatus);
        viewModel.findNumberLiveData.observe(getViewLifecycleOwner(), this::setFindNumber);
        viewModel.plannersLive.observe(requireActivity(), this::showPlannerInfo);
        setAd();

        // Each emission replaces the card's content with a new IndividualAdGroupView, so repeated
        // emissions do not stack views. The card becomes visible whatever adBeans holds.
        viewModel.guaranteeAd.observe(getViewLifecycleOwner(), adBeans -> {
            IndividualAdGroupView view1 = new IndividualAdGroupView(requireContext());
            binding.cardService.setVisibility(View.VISIBLE);
            binding.cardService.removeAllViews();
            binding.cardService.addView(view1);
            view1.setAdBeans(adBeans);
        });

        binding.fgMyCollectTv.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                EventTrackingUtils.eleClick("SPD000240", "收藏");
                ARouterManager.navigation(IndividualV2FgUiUtil.getWalletUrl());
            }
        });

        binding.fgMyWalletTv.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                EventTrackingUtils.eleClick("SPD000240", "钱包");
                ARouterManager.navigation(IndividualV2FgUiUtil.getMyCollectUrl());
            }
        });

        //合伙人
        binding.fgMyInviteTv.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                EventTrackingUtils.eleClick("SPD000240", "合伙人");
                ARouterManager.navigation("{\"path\":\"/my/android/invite\",\"parameter\":{},\"isLogin\":\"1\"}");

            }
        });
        findNumberClick();
        // Shows the header from the current login state right away. The "UserInfo" bus event then
        // refreshes it whenever user details change.
        showUserInfo();
        LiveEventBus.get("UserInfo").observe(getViewLifecycleOwner(), o -> showUserInfo());
        // Passing null hides the company card until companyLiveData emits a company for a
        // logged-in user.
        showCompanyInfo(null);
        viewModel.companyLiveData.observe(getViewLifecycleOwner(), this::showCompanyInfo);

        // The guide shows at most once while the persisted flag stays set.
        showGuide();
        setPjClickListener();
        setEventListener();
    }

    private void setEventListener() {
        // Only asks the view model to reload. The new list reaches the screen through the
        // plannersLive observer, which calls showPlannerInfo.
        LiveEventBus.get("REFRESH_PLANNER").observe(this, o -> {
            viewModel.loadPlannerInfo();
        });
    }

    private void showGuide() {
        // The offsets and widths below come from dimension resources, so the guide highlights line
        // up with the layout in pixels on each screen density.
        if (!isGuided()) {
            final int topImgTop = getResources().getDimensionPixelSize(R.dimen.dp_76);
            final int orderGuideTop = getResources().getDimensionPixelSize(R.dimen.dp_184);
            final int serverGuideTop = getResources().getDimensionPixelSize(R.dimen.dp_212);
            final int orderGuideLeft = getResources().getDimensionPixelSize(R.dimen.dp_34);
            final int serverGuideLeft = getResources().getDimensionPixelSize(R.dimen.dp_26);
            final int marginTopBottom = 0;
            GuideDialog guideDialog = new GuideDialog(getContext(),
                    R.mipmap.guide_individual_bg,
                    R.mipmap.guide_individual_bottom,
                    new GuideDialog.GuideStep(topImgTop, marginTopBottom, marginTopBottom, R.mipmap.guide_individual_fg_1, 0),
                    new GuideDialog.GuideStep(orderGuideTop, marginTopBottom, orderGuideLeft, R.mipmap.guide_individual_fg_2, getResources().getDimensionPixelSize(R.dimen.dp_328)),
                    new GuideDialog.GuideStep(serverGuideTop, serverGuideLeft, serverGuideLeft, R.mipmap.guide_individual_fg_3, getResources().getDimensionPixelSize(R.dimen.dp_340))
            );
            guideDialog.setEventTrackCode("SPD002308", "SPD002306", "SPD002311", "SPD002312", "SPD002303");
            guideDialog.setEventTrackName("个人中心新手引导跳过按钮_元素点击", "个人中心新手引导下一步（1/3）_元素点击", "个人中心新手引导下一步（2/3）_元素点击", "个人中心新手引导我知道了_元素点击");
            // The flag is set on every dismiss, whether the user skips or finishes the three
            // steps, so the guide never reappears after it is closed in any way.
            guideDialog.setOnDismissListener(dialog -> setGuided());
            guideDialog.show();
        }
    }

    private boolean isGuided() {
        // When the key is missing, the default "0" makes the guide count as not yet shown.
        String guide = CpsMMKVHelper.getInstance().getMmkv().getString("personal_guide", "0");
        return TextUtils.equals(guide, "1");
    }

    private void setGuided() {
        CpsMMKVHelper.getInstance().getMmkv().putString("personal_guide", "1");
    }

    /**
     * With at least one planner, the help icon is restored to match the setting icon's visibility
     * if it had been removed, and the planner view is re-initialised on every emission. An empty
     * list hides both the planner card and the help icon.
     */
    private void showPlannerInfo(List<MyPlanner> planners){
        if(planners.size() > 0){
            //规划师数量大于0
            if (binding.ivCustomer.getVisibility() == View.GONE){
                binding.ivCustomer.setVisibility(binding.ivSetting.getVisibility());
            }
            binding.plannerView.init(viewModel,getViewLifecycleOwner(),getChildFragmentManager());
            binding.plannerView.setPlanners(planners);
            binding.cardPlanner.setVisibility(View.VISIBLE);

        }else {
            //隐藏布局
            binding.cardPlanner.setVisibility(View.GONE);
            binding.ivCustomer.setVisibility(View.GONE);
        }

    }

    private void loginStatusChange() {
        // Clears the login-bound UI first, the personal-auth dialog and the enterprise popup, and
        // then lets the view model reload for the new login state.
        IndividualV2FgUiUtil.loginOutCleanPersonAuthDialog(binding.fgPersonalAuthRootLy);
        IndividualV2FgUiUtil.hideEnterpriseChangePopupWindow(binding.cardEnterprise, true);
        viewModel.onLoginStateChange();
    }

    private void showCompanyInfo(Company company) {
        // The card is rebuilt from scratch on each call, so old company views and their listeners
        // never linger. It is filled only for a non-null company while logged in.
        binding.cardEnterprise.removeAllViews();
        LayoutEnterpriseBinding enterpriseBinding = null;
        if (company != null && CpsUserHelper.isLogin()) {
            enterpriseBinding = LayoutEnterpriseBinding.inflate(getLayoutInflater(), binding.cardEnterprise, false);
            enterpriseBinding.tvCompanyName.setText(company.getCompanyName());
            enterpriseBinding.tvCompanyState.setText(company.getBusinessStatus());
            // Each of the three count fields is coloured by getCompanyShowColor, according to how
            // large its count is.
            enterpriseBinding.tvCompanyState.setTextColor(company.getBusinessColor());

            enterpriseBinding.tvCompanyAbnormal.setText(company.getAbnormalOperationCount());
            enterpriseBinding.tvCompanyAbnormal.setTextColor(getCompanyShowColor(company.getAbnormalOperationCount()));

            enterpriseBinding.tvCompanyRisk.setText(company.getLegalRiskCount());
            enterpriseBinding.tvCompanyRisk.setTextColor(getCompanyShowColor(company.getLegalRiskCount()));

            enterpriseBinding.tvCompanyChange.setText(company.getChangeRecordCount());
            enterpriseBinding.tvCompanyChange.setTextColor(getCompanyShowColor(company.getChangeRecordCount()));

            enterpriseBinding.tvSwitch.setOnClickListener(new NoDoubleOnClickListener() {
                @Override
                public void noDoubleOnClick(View v) {
                    ARouterManager.navApplets("2021122815489999", true, new HashMap<>(), Company.listPath());
                    // Sets the view model's reload-company flag after opening the company list
                    // page.
                    viewModel.setReloadCompany(true);
                    EventTrackingUtils.eleClick("SPP000350", "个人中心页企业随心查按钮元素点击");
                }
            });

            // A single listener serves all four blocks and picks the target URL by view id. If the
            // company has no URL for that block, or the id matches none of the blocks, the tap
            // does nothing and no event is recorded.
            NoDoubleOnClickListener jumpListener = new NoDoubleOnClickListener() {
                @Override
                public void noDoubleOnClick(View v) {
                    String jump = null;
                    int id = v.getId();
                    if (id == R.id.block_1) {
                        jump = company.getBusinessStatusUrl();
                    } else if (id == R.id.block_2) {
                        jump = company.getAbnormalOperationUrl();
                    } else if (id == R.id.block_3) {
                        jump = company.getLegalRiskUrl();
                    } else if (id == R.id.block_4) {
                        jump = company.getChangeRecordUrl();
                    }
                    if (jump == null) {
                        return;
                    }
                    ARouterManager.navApplets("2021122815489999", true, new HashMap<>(), jump);
                    EventTrackingUtils.eleClick("SPP000351", "个人中心页企业随心查4个方块区域元素点击");
                }
            };

            enterpriseBinding.block1.setOnClickListener(jumpListener);
            enterpriseBinding.block2.setOnClickListener(jumpListener);
            enterpriseBinding.block3.setOnClickListener(jumpListener);
            enterpriseBinding.block4.setOnClickListener(jumpListener);

            NoDoubleOnClickListener detailsJumpListener = new NoDoubleOnClickListener() {
                @Override
                public void noDoubleOnClick(View v) {
                    ARouterManager.navApplets("2021122815489999", true, new HashMap<>(), Company.detailsPath(company));
                    EventTrackingUtils.eleClick("SPP000349", "个人中心页企业随心查非按钮和方块区域元素点击");
                }
            };
            // Taps on the card outside the switch button and the four blocks open the company
            // details page.
            enterpriseBinding.getRoot().setOnClickListener(detailsJumpListener);
        }

        if (enterpriseBinding != null) {
            binding.cardEnterprise.addView(enterpriseBinding.getRoot());
            binding.cardEnterprise.setVisibility(View.VISIBLE);
            // This must run after the card is added, because it looks up the change-window layout
            // inside cardEnterprise.
            checkEnterpriseWindowUi();
        } else {
            binding.cardEnterprise.setVisibility(View.GONE);
        }
    }

    private int getCompanyShowColor(String value) {
        // Count-to-colour trace: "0" is green, "3" is orange, and "99+" becomes 99 after the plus
        // sign is stripped, which is red. Negative numbers are below 10, so they are orange. Null,
        // empty or non-numeric text such as "--" falls through to the default colour.
        if (!TextUtils.isEmpty(value)) {
            value = value.replace("+", "");
            try {
                int change = Integer.parseInt(value);
                if (change == 0) {
                    return ResourcesHelper.getColor(R.color.individual_enterprise_green);
                } else if (change < 10) {
                    return ResourcesHelper.getColor(R.color.individual_enterprise_orange);
                }
                return ResourcesHelper.getColor(R.color.individual_enterprise_red);
            } catch (Exception ignored) {
            }
        }
        return ResourcesHelper.getColor(R.color.c222222);
    }

    @Override
    public void onResume() {
        // The applog Tracker is told about resume, pause, hide and visibility-hint changes before
        // the framework callbacks run.
        Tracker.onResume(this);
        super.onResume();
        // The view model is notified on every resume, including returns from pages opened here.
        viewModel.onResume();
        EventTrackingUtils.viewPage("SPD000244");
    }

    private void showNavData(List<IndividualV2ViewModel.NavBlock> navBlockList) {
        if (navBlockList != null && !navBlockList.isEmpty()) {
            for (IndividualV2ViewModel.NavBlock block : navBlockList) {
                // Order entries are capped at five, shown in five columns with bold labels.
                // subList returns a view over block.data, not a copy.
                if (block.isOrder()) {
                    int iconSize = 20;
                    List<NavItemBean> datas = block.data.subList(0, Math.min(5, block.data.size()));
                    binding.rvOrder.setSpanCount(5);
                    binding.rvOrder.setBold(true);
                    binding.rvOrder.setData(datas, 5, iconSize, 12);
                    binding.rvOrder.setVisibility(View.VISIBLE);
                } else if (block.isService()) {
                    List<NavItemBean> datas = block.data;
                    binding.rvService.setLines(2);
                    binding.rvService.setData(datas, null, 22, 12);
                    binding.serviceIndicator.applyRecycler(binding.rvService);
                    // Service, commonly-used and cooperation sections hide their container when
                    // their list is empty. Only the service and commonly-used grids set two lines
                    // and attach an indicator in the same way.
                    binding.clServer.setVisibility(datas.isEmpty() ? View.GONE : View.VISIBLE);

                } else if (block.isCommonlyUsed()) {
                    List<NavItemBean> datas = block.data;
                    binding.rvUse.setLines(2);
                    binding.rvUse.setData(datas, null, 22, 12);
                    binding.useIndicator.applyRecycler(binding.rvUse);
                    binding.clUse.setVisibility(datas.isEmpty() ? View.GONE : View.VISIBLE);
                } else if (block.isCooperation()) {
                    List<NavItemBean> datas = block.data;
                    binding.rvCooperation.setData(datas, null, 22, 12);
                    binding.cooperationIndicator.applyRecycler(binding.rvCooperation);
                    binding.clCooperation.setVisibility(datas.isEmpty() ? View.GONE : View.VISIBLE);
                } else if (block.isQyData()) {
                    List<NavItemBean> datas = block.data;
                    // The company-tools entries are capped at five before they are handed to
                    // showQyUtilInfo.
                    if (datas.size() > 5) {
                        datas = datas.subList(0, 5);
                    }
                    showQyUtilInfo(datas);
                }
            }
        }
    }


    private void showWalletWalletNumber(PersonalCollectWalletNumberBean data) {
        // With null data, each label still shows its word, followed by only a trailing space.
        String collect = "收藏 " + (data == null ? "" : data.getCollectNumberText());
        String wallet = "钱包 " + (data == null ? "" : data.getUserBalanceStr());
        binding.fgMyCollectTv.setText(collect);
        binding.fgMyWalletTv.setText(wallet);
    }

    private void showAuthStatus(CertifyBaseInfoBean baseInfoBean) {
        // The auth prompt is shown only for a logged-in user whose certification info exists and
        // is not successful. Every call also registers a new center-view callback with the main
        // module.
        if (CpsUserHelper.isLogin() && baseInfoBean != null && !baseInfoBean.isAuthSuccess()) {
            IndividualV2FgUiUtil.showPersonAuthDialog(this, binding.fgPersonalAuthRootLy, viewModel);
            ChipsProviderFactory.getMainModelProvider().registerMainActivityCenterViewCallBack(integer -> {
                // When the callback reports 0 and this fragment is visible, the auth dialog is
                // dismissed after a 200 ms delay.
                if (integer == 0 && isVisible()) {
                    binding.cardEnterprise.postDelayed(() -> IndividualV2FgUiUtil.dismissPersonAuthDialog(binding.fgPersonalAuthRootLy), 200);
                }
            });
        }
    }

    private void setFindNumber(FindNumberBean findNumberBean) {
        if (CpsUserHelper.isLogin()) {

            // Points are shown whenever the value is non-empty. Growth value is hidden when it is
            // empty and also when it is exactly "0".
            if ((findNumberBean != null) && (!TextUtils.isEmpty(findNumberBean.integralAmount))) {
                binding.integralClick.setVisibility(View.VISIBLE);
                binding.integralClick.setText("积分" + findNumberBean.integralAmount);
            } else {
                binding.integralClick.setVisibility(View.GONE);
            }

            if ((findNumberBean != null) && (!TextUtils.isEmpty(findNumberBean.growthValue)) && !TextUtils.equals(findNumberBean.growthValue, "0")) {
                binding.growUpClick.setVisibility(View.VISIBLE);
                binding.growUpClick.setText("成长值" + findNumberBean.growthValue);
            } else {
                binding.growUpClick.setVisibility(View.GONE);
            }

            if (findNumberBean != null) {
                int logoSrcId = findNumberBean.getLevelIcon();
                // The user name width is screen width minus 230 dp when the level badge is shown,
                // and minus 170 dp when it is not, which leaves 60 dp more for the badge. A null
                // bean while logged in leaves the badge and width unchanged.
                if (logoSrcId > 0) {
                    binding.tvUserName.setMaxWidth(ScreenUtils.getAppScreenWidth() - DensityUtils.dip2px(getContext(), 230f));
                    binding.mEnterPriseLevelBtn.setImageResource(logoSrcId);
                    binding.mEnterPriseLevelBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.tvUserName.setMaxWidth(ScreenUtils.getAppScreenWidth() - DensityUtils.dip2px(getContext(), 170f));
                    binding.mEnterPriseLevelBtn.setVisibility(View.GONE);
                }
            }
        } else {
            // Logged out, all three user-level widgets are hidden, whatever bean arrives.
            binding.integralClick.setVisibility(View.GONE);
            binding.growUpClick.setVisibility(View.GONE);
            binding.mEnterPriseLevelBtn.setVisibility(View.GONE);

        }
    }

    private void findNumberClick() {
        //个人积分
        binding.integralClick.setOnClickListener(view -> {
            HashMap<String, Object> params = new HashMap<>();
            ARouterManager.navApplets("2022111015266868", true, params, Company.getIntegralPath());

        });

        //成长值
        binding.growUpClick.setOnClickListener(view -> {
            HashMap<String, Object> params = new HashMap<>();
            ARouterManager.navApplets("2022111015266868", true, params, Company.getGrowthValuePath());

        });


        //点击信用等级
        binding.mEnterPriseLevelBtn.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
            }
        });


    }

    private void checkEnterpriseWindowUi() {
        // The popup is considered only for a logged-in user whose certification info exists, whose
        // enterprise certification succeeded, and whose card contains the change-window layout.
        // Otherwise the layout is left as it is.
        if (CpsUserHelper.isLogin()) {
            boolean showEnterprisePopup = false;
            CertifyBaseInfoBean baseInfoBean = viewModel.authStatusInfoEvent.getValue();
            final LinearLayout llEnterpriseChangeWindowLy = binding.cardEnterprise.findViewById(R.id.mEnterpriseChangeWindowLy);

            if (baseInfoBean != null) {
                //企业已认证
                if (baseInfoBean.isAuthEnterPriseSuccess() && llEnterpriseChangeWindowLy != null) {
                    TextView tvEnterpriseChangeTv = llEnterpriseChangeWindowLy.findViewById(R.id.mEnterpriseChangeWindowTv);
                    if (tvEnterpriseChangeTv != null && baseInfoBean.getEnterpriseInfo() != null) {
                        tvEnterpriseChangeTv.setText("您已进行企业认证，是否立即查询\u201C" + baseInfoBean.getEnterpriseInfo().getName() + "\u201D的相关信息？");
                        // Whether the popup was actually shown comes from the util's return value.
                        // The commit button and the hide callback are wired only when it was
                        // shown.
                        showEnterprisePopup = IndividualV2FgUiUtil.showEnterpriseChangePopupWindow(llEnterpriseChangeWindowLy);
                    } else {
                        llEnterpriseChangeWindowLy.setVisibility(View.GONE);
                    }
                }
            }
            if (llEnterpriseChangeWindowLy != null && showEnterprisePopup) {
                llEnterpriseChangeWindowLy.findViewById(R.id.mLyCommitBtn).setOnClickListener(new NoDoubleOnClickListener() {
                    @Override
                    public void noDoubleOnClick(View v) {
                        EventTrackingUtils.eleClick("SPD003009", "个人中心页引导企业认证入口元素点击");
                        // Within this handler, getEnterpriseInfo was already non-null when the
                        // popup was set up. The company details page is opened by name here, not
                        // from a Company object.
                        String name = baseInfoBean.getEnterpriseInfo().getName();
                        ARouterManager.navApplets("2021122815489999", true, new HashMap<>(), Company.detailsPath(name));
                    }
                });
                // When the main module reports 0 and this fragment is visible, the popup is hidden
                // 200 ms later. This uses the same pattern as the auth dialog.
                ChipsProviderFactory.getMainModelProvider().registerMainActivityCenterViewCallBack(integer -> {
                    if (integer == 0 && isVisible()) {
                        binding.cardEnterprise.postDelayed(() -> IndividualV2FgUiUtil.hideEnterpriseChangePopupWindow(binding.cardEnterprise, false), 200);
                    }
                });
            }
        }
    }


    private void setPjClickListener() {
        binding.fgPjBtn.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                // The click is recorded before the login check, so it counts even when the user
                // then abandons login.
                EventTrackingUtils.eleClick("SPD003010", "个人中心页评价入口元素点击");

                if (CpsUserHelper.isLogin()) {
                    DGGRouter.getInstance().build("/dggindividual/PjDialogActivity").withString("code", ResourcesHelper.getString(R.string.KEY_PJ_CODE)).navigation();
                } else {
                    // Logged-out users reach the same evaluation page through the login success
                    // callback.
                    ChipsProviderFactory.getLoginProvider().navigation2Login(getContext(), entity -> DGGRouter.getInstance().build("/dggindividual/PjDialogActivity").withString("code", ResourcesHelper.getString(R.string.KEY_PJ_CODE)).navigation());
                }
            }
        });
    }

    private void showQyUtilInfo(List<NavItemBean> navItemBeanList) {
        // The more button's listener is set again on each call, and each new listener replaces the
        // previous one.
        IndividualV2FgUiUtil.showQyUtilInfo(getViewLifecycleOwner(), binding.clQyUtilLy, binding.fgQyUtilLy, navItemBeanList);
        binding.clQyUtilMoreBtn.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                ChipsProviderFactory.getDGGRouter().build("/home/tools").navigation();
                EventTrackingUtils.eleClick("SPD001677", "更多");
            }
        });
    }

    private void setAd() {
        binding.adBanner.setImageLoader((context, url, img) -> {
            // Each banner image is stretched to fill its view and loaded as a 340 by 70 image with
            // 12-unit rounded corners and a default placeholder.
            img.setScaleType(ImageView.ScaleType.FIT_XY);
            GlideKtUtil.INSTANCE.setImageSize(340, 70).withCircleRadius(img, url, 12f, R.mipmap.default_img_deta);
        });
        binding.adBanner.setOnBannerItemClickListener(position -> {
            try {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // The tapped position indexes the current adLiveData list. If that list has
                // changed or is out of range, the thrown exception is swallowed and the tap does
                // nothing.
                List<AdBean> adBeanList = viewModel.adLiveData.getValue();
                if (adBeanList != null) {
                    AdBean bean = adBeanList.get(position);
                    ARouterManager.navigationUrlBanner(bean.getLinkType(), bean.getNavigation2Router(), "");
                    EventTrackingUtils.advertClick("SPD000243", bean.getLocationName(), "ad100202", bean.getMaterialName(), bean.getMaterialCode());
                }
            } catch (Exception ignored) {
            }
        });
        viewModel.adLiveData.observe(getViewLifecycleOwner(), adBeanList -> {
            if (adBeanList != null && !adBeanList.isEmpty()) {
                binding.adBanner.setVisibility(View.VISIBLE);
                ArrayList<String> urls = new ArrayList<>();
                for (AdBean bean : adBeanList) {
                    urls.add(bean.getMaterialUrl());
                }
                // Auto-play starts only with two or more images. The old pages are removed before
                // the new URLs are set.
                binding.adBanner.setAutoPlay(urls.size() > 1);
                binding.adBanner.removeAllViews();
                binding.adBanner.setViewUrls(urls);
            } else {
                binding.adBanner.removeAllViews();
                binding.adBanner.setVisibility(View.GONE);
            }
        });
    }

    private void showUserInfo() {
        // Logged in, the name appears in both the bar title and the header at 18 sp, and the
        // avatar falls back to the default image when the user has no URL.
        if (CpsUserHelper.isLogin()) {
            binding.tvTitle.setText(CpsUserHelper.getUserName());
            binding.tvUserName.setTextSize(18);
            binding.tvUserName.setText(CpsUserHelper.getUserName());

            if (TextUtils.isEmpty(CpsUserHelper.getUserInfoJson().getUrl())) {
                Glide.with(binding.ivAvatar).load(R.mipmap.img_avater_default).into(binding.ivAvatar);
            } else {

                GlideKtUtil.INSTANCE.setImageSize(44, 44).withCircleCrop(binding.ivAvatar, CpsUserHelper.getUserInfoJson().getUrl(), R.mipmap.img_avater_default, R.mipmap.img_avater_default);
            }
        } else {
            // Logged out, the header switches to the larger 20 sp login prompt and the level badge
            // is hidden.
            binding.tvTitle.setText("我的");
            binding.tvUserName.setTextSize(20);
            binding.tvUserName.setText("登录/注册");
            binding.mEnterPriseLevelBtn.setVisibility(View.GONE);
            Glide.with(binding.ivAvatar).load(R.mipmap.img_avater_default).into(binding.ivAvatar);
        }
    }



    private void userListener() {
        // A single listener is shared by the name and the avatar. Logged-in users open their
        // profile and others are sent to login, and the click is tracked either way.
        NoDoubleOnClickListener noDoubleOnClickListener = new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                if (v == binding.ivAvatar || v == binding.tvUserName) {
                    if (CpsUserHelper.isLogin()) {
                        DGGRouter.getInstance().build("/my/android/PersonInfoActivity").navigation();
                    } else {
                        ChipsProviderFactory.getLoginProvider().navigation2Login();
                    }
                    EventTrackingUtils.eleClick("SPD000241", "个人中心页用户信息元素点击");
                }
            }
        };
        binding.tvUserName.setOnClickListener(noDoubleOnClickListener);
        binding.ivAvatar.setOnClickListener(noDoubleOnClickListener);
    }

    private void navListener() {
        NavRecyclerView.OnNavItemClickListener onNavItemClickListener = (view, bean) -> {
            try {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Items whose execution params mark the authentication type start real-name
                // verification. All other items route by their Android route.
                if (bean.isDataExecutionParamsByType("service_app_authentication")) {
                    new PersonalRealAuthenticationUtil().startReal(requireContext());
                } else {
                    ARouterManager.navigationUrlOrSystemWebView(bean.getAndroidRoute(), bean.getExecutionParamsType("type"));
                }
                String code = null;
                // The tracking code depends on which grid was tapped. Any exception during
                // navigation skips tracking, because it is caught below and only printed.
                if (view == binding.rvOrder) {
                    code = "SPD000240";
                } else if (view == binding.rvService) {
                    code = "SPD000232";
                } else if (view == binding.rvCooperation) {
                    code = "SPD000242";
                } else if (view == binding.rvUse) {
                    code = "SPP000344";
                }
                if (code != null) {
                    EventTrackingUtils.eleClick(code, bean.getName());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        binding.rvUse.setOnNavItemClickListener(onNavItemClickListener);
        binding.rvCooperation.setOnNavItemClickListener(onNavItemClickListener);
        binding.rvService.setOnNavItemClickListener(onNavItemClickListener);
        binding.rvOrder.setOnNavItemClickListener(onNavItemClickListener);
    }

    private void setRefresh() {
        IndividualRefreshHeader refreshHeader = new IndividualRefreshHeader(getContext());
        refreshHeader.getTextView().setTextColor(Color.WHITE);
        binding.refreshLayout.setCustomHeader(refreshHeader);
        // Trace, assuming dp_48 resolves to 144 px: a refresh fires after about 115 px of drag
        // (0.8 × 144), and the header stops at about 230 px (1.6 × 144).
        binding.refreshLayout.setHeaderTriggerRate(0.8F);
        binding.refreshLayout.setHeaderMaxDragRate(1.6F);
        binding.refreshLayout.setHeaderHeightPx(getResources().getDimensionPixelSize(R.dimen.dp_48));

        // Any emission ends the refresh animation, whatever its value, so a failed load must still
        // emit for the spinner to stop.
        viewModel.loadEndLive.observe(getViewLifecycleOwner(), value -> binding.refreshLayout.finishRefresh());
        binding.refreshLayout.setOnMultiListener(new AbstractIndividualOnMultilistener() {

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                // The parallax background is stretched to reach the top of the order grid while
                // the header is pulled down. It falls back to the dp_249 default once the grid is
                // at or above it, and its layout params are reset only when the height actually
                // changes, which avoids extra layout passes.
                int[] location = new int[2];

                binding.rvOrder.getLocationInWindow(location);

                int orderTop = location[1];
                int defaultHeight = getResources().getDimensionPixelSize(R.dimen.dp_249);
                ViewGroup.LayoutParams lp = binding.parallax.getLayoutParams();

                if (orderTop <= defaultHeight) {
                    if (lp.height != defaultHeight) {
                        lp.height = defaultHeight;
                        binding.parallax.setLayoutParams(lp);
                    }
                } else {
                    lp.height = orderTop;
                    binding.parallax.setLayoutParams(lp);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.refresh();
            }
        });
    }

    private void changeBar(boolean light, float alpha) {
        // The light state gives an opaque white bar with dark title text and the setting icon
        // shown. In both states the help icon is made invisible.
        if (light) {
            binding.llBar.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setTextColor(0xFF1A1A1A);
            binding.llBar.setBackgroundColor(0xFFFFFFFF);
            binding.stateBarView.setBackgroundColor(0xFFFFFFFF);
            binding.ivSetting.setVisibility(View.VISIBLE);
            binding.ivCustomer.setVisibility(View.INVISIBLE);
        } else {
            // Alpha trace: for 0.5, (int)(255 × 0.5) = 127, shifted to 0x7F000000. ORed with
            // white, the bar becomes 0x7FFFFFFF, and the title becomes 0x7F1A1A1A. The cast
            // happens before the shift.
            int alp = (int) (0xFF * alpha) << 24;
            int value = 0xFF0000 | 0x0000FF | 0x00FF00;
            binding.llBar.setBackgroundColor(alp | value);
            binding.stateBarView.setBackgroundColor(alp | value);
            binding.tvTitle.setTextColor(alp | 0x1A0000 | 0x1A | 0x001A00);
            // At alpha 0 the bar is removed from layout, not just made transparent.
            if (alpha == 0) {
                binding.llBar.setVisibility(View.GONE);
            } else {
                binding.llBar.setVisibility(View.VISIBLE);
            }
            binding.ivSetting.setVisibility(View.INVISIBLE);
            binding.ivCustomer.setVisibility(View.INVISIBLE);
        }
    }



    @Override
    public void onHiddenChanged(boolean hidden) {
        Tracker.onHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        Tracker.onPause(this);
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }
}
