/*
 * Holds typed references to the root RelativeLayout of R.layout.fragment_v3_individual and 45
 * required descendants. These include card, list, indicator, banner and refresh views from
 * androidx and from the project's own widget packages. Both inflate overloads create the tree and
 * hand its root to bind. bind resolves each child by id in alphabetical order of the field names.
 * It constructs the binding only when every lookup succeeds and otherwise throws, naming the first
 * missing id. Callers then use the public final fields directly for the binding's lifetime. None
 * of them is ever null.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmerio.cpsui.weight.banner.CpsBannerLayout;
import com.renmerio.cpsui.weight.comment.ActionSafeView;
import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.ui.widgets.ChildCenterLayout;
import com.renmerio.module_individual.ui.widgets.NavIndicator;
import com.renmerio.module_individual.ui.widgets.NavRecyclerView;
import com.renmerio.module_individual.ui.widgets.PlannerBannerView;

public final class FragmentV3IndividualBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * adBanner, refreshLayout and stateBarView use widget classes from the cpsui packages. bind
   * accepts at those ids only a view that is of that class or a subclass of it; anything else
   * throws ClassCastException.
   */
  @NonNull
  public final CpsBannerLayout adBanner;

  @NonNull
  public final CardView cardEnterprise;

  @NonNull
  public final CardView cardPlanner;

  @NonNull
  public final CardView cardService;

  @NonNull
  public final ConstraintLayout clCooperation;

  @NonNull
  public final TextView clQyUtilLabel;

  @NonNull
  public final ConstraintLayout clQyUtilLy;

  @NonNull
  public final TextView clQyUtilMoreBtn;

  @NonNull
  public final ConstraintLayout clServer;

  @NonNull
  public final ConstraintLayout clUse;

  @NonNull
  public final NavIndicator cooperationIndicator;

  @NonNull
  public final ChildCenterLayout fgCollectWalletInviteLy;

  @NonNull
  public final TextView fgMyCollectTv;

  @NonNull
  public final TextView fgMyInviteTv;

  @NonNull
  public final TextView fgMyWalletTv;

  /**
   * Declared as plain View, so bind accepts any view type at this id. Callers get only View
   * methods without casting.
   */
  @NonNull
  public final View fgOrderBottomLine;

  @NonNull
  public final FrameLayout fgPersonalAuthRootLy;

  @NonNull
  public final TextView fgPjBtn;

  /**
   * A plain RecyclerView, unlike the four NavRecyclerView fields further down. Code that needs
   * NavRecyclerView members cannot use this field for them.
   */
  @NonNull
  public final RecyclerView fgQyUtilLy;

  @NonNull
  public final TextView growUpClick;

  @NonNull
  public final TextView integralClick;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivCustomerLogin;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSettingLogin;

  @NonNull
  public final RelativeLayout llBar;

  @NonNull
  public final LinearLayout lyUserName;

  @NonNull
  public final ImageView mEnterPriseLevelBtn;

  @NonNull
  public final ImageView parallax;

  @NonNull
  public final PlannerBannerView plannerView;

  @NonNull
  public final CpsSmartRefreshLayout refreshLayout;

  /**
   * One of four NavRecyclerView fields, together with rvOrder, rvService and rvUse. Each has its
   * own id and its own lookup in bind.
   */
  @NonNull
  public final NavRecyclerView rvCooperation;

  @NonNull
  public final NavRecyclerView rvOrder;

  @NonNull
  public final NavRecyclerView rvService;

  @NonNull
  public final NavRecyclerView rvUse;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final NavIndicator serviceIndicator;

  @NonNull
  public final ActionSafeView stateBarView;

  @NonNull
  public final TextView tvCooperationTitle;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final NavIndicator useIndicator;

  /**
   * Private, so every instance comes from bind after all 45 lookups have succeeded. The 46
   * parameters are positional and include 13 TextViews and 7 ImageViews. Swapping two arguments of
   * the same type would still compile but would wire fields to the wrong views, so bind's call
   * must match this order exactly.
   */
  private FragmentV3IndividualBinding(@NonNull RelativeLayout rootView,
      @NonNull CpsBannerLayout adBanner, @NonNull CardView cardEnterprise,
      @NonNull CardView cardPlanner, @NonNull CardView cardService,
      @NonNull ConstraintLayout clCooperation, @NonNull TextView clQyUtilLabel,
      @NonNull ConstraintLayout clQyUtilLy, @NonNull TextView clQyUtilMoreBtn,
      @NonNull ConstraintLayout clServer, @NonNull ConstraintLayout clUse,
      @NonNull NavIndicator cooperationIndicator, @NonNull ChildCenterLayout fgCollectWalletInviteLy,
      @NonNull TextView fgMyCollectTv, @NonNull TextView fgMyInviteTv,
      @NonNull TextView fgMyWalletTv, @NonNull View fgOrderBottomLine,
      @NonNull FrameLayout fgPersonalAuthRootLy, @NonNull TextView fgPjBtn,
      @NonNull RecyclerView fgQyUtilLy, @NonNull TextView growUpClick, @NonNull TextView integralClick,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCustomer,
      @NonNull ImageView ivCustomerLogin, @NonNull ImageView ivSetting,
      @NonNull ImageView ivSettingLogin, @NonNull RelativeLayout llBar,
      @NonNull LinearLayout lyUserName, @NonNull ImageView mEnterPriseLevelBtn,
      @NonNull ImageView parallax, @NonNull PlannerBannerView plannerView,
      @NonNull CpsSmartRefreshLayout refreshLayout, @NonNull NavRecyclerView rvCooperation,
      @NonNull NavRecyclerView rvOrder, @NonNull NavRecyclerView rvService,
      @NonNull NavRecyclerView rvUse, @NonNull NestedScrollView scrollView,
      @NonNull NavIndicator serviceIndicator, @NonNull ActionSafeView stateBarView,
      @NonNull TextView tvCooperationTitle, @NonNull TextView tvServiceTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvUseTitle, @NonNull TextView tvUserName,
      @NonNull NavIndicator useIndicator) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.cardEnterprise = cardEnterprise;
    this.cardPlanner = cardPlanner;
    this.cardService = cardService;
    this.clCooperation = clCooperation;
    this.clQyUtilLabel = clQyUtilLabel;
    this.clQyUtilLy = clQyUtilLy;
    this.clQyUtilMoreBtn = clQyUtilMoreBtn;
    this.clServer = clServer;
    this.clUse = clUse;
    this.cooperationIndicator = cooperationIndicator;
    this.fgCollectWalletInviteLy = fgCollectWalletInviteLy;
    this.fgMyCollectTv = fgMyCollectTv;
    this.fgMyInviteTv = fgMyInviteTv;
    this.fgMyWalletTv = fgMyWalletTv;
    this.fgOrderBottomLine = fgOrderBottomLine;
    this.fgPersonalAuthRootLy = fgPersonalAuthRootLy;
    this.fgPjBtn = fgPjBtn;
    this.fgQyUtilLy = fgQyUtilLy;
    this.growUpClick = growUpClick;
    this.integralClick = integralClick;
    this.ivAvatar = ivAvatar;
    this.ivCustomer = ivCustomer;
    this.ivCustomerLogin = ivCustomerLogin;
    this.ivSetting = ivSetting;
    this.ivSettingLogin = ivSettingLogin;
    this.llBar = llBar;
    this.lyUserName = lyUserName;
    this.mEnterPriseLevelBtn = mEnterPriseLevelBtn;
    this.parallax = parallax;
    this.plannerView = plannerView;
    this.refreshLayout = refreshLayout;
    this.rvCooperation = rvCooperation;
    this.rvOrder = rvOrder;
    this.rvService = rvService;
    this.rvUse = rvUse;
    this.scrollView = scrollView;
    this.serviceIndicator = serviceIndicator;
    this.stateBarView = stateBarView;
    this.tvCooperationTitle = tvCooperationTitle;
    this.tvServiceTitle = tvServiceTitle;
    this.tvTitle = tvTitle;
    this.tvUseTitle = tvUseTitle;
    this.tvUserName = tvUserName;
    this.useIndicator = useIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view bind received, typed as RelativeLayout rather than the View that
    // ViewBinding declares, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentV3IndividualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3IndividualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching is requested. That way the inflater
    // returns the layout's root rather than parent, and bind receives the right view. Parent still
    // provides the layout params.
    View root = inflater.inflate(R.layout.fragment_v3_individual, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any tree inflated from this layout goes through the same lookups as a tree passed to bind by
    // other callers.
    return bind(root);
  }

  @NonNull
  public static FragmentV3IndividualBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside this labeled block so its value survives a break. Each null lookup
    // jumps straight to the code after the block, skipping the remaining lookups and the
    // constructor call. Only a run in which all 45 lookups succeed reaches the return inside the
    // block.
    missingId: {
      // ad_banner is checked first. A layout missing both ad_banner and later views therefore
      // reports ad_banner.
      id = R.id.ad_banner;
      // findViewById searches rootView and all of its descendants, so these views may sit at any
      // depth. Assigning the result to a typed local casts it. A view of an incompatible type at
      // an id therefore throws ClassCastException rather than the missing-id NullPointerException.
      CpsBannerLayout adBanner = rootView.findViewById(id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.card_enterprise;
      CardView cardEnterprise = rootView.findViewById(id);
      if (cardEnterprise == null) {
        break missingId;
      }

      id = R.id.card_planner;
      CardView cardPlanner = rootView.findViewById(id);
      if (cardPlanner == null) {
        break missingId;
      }

      id = R.id.card_service;
      CardView cardService = rootView.findViewById(id);
      if (cardService == null) {
        break missingId;
      }

      id = R.id.cl_cooperation;
      ConstraintLayout clCooperation = rootView.findViewById(id);
      if (clCooperation == null) {
        break missingId;
      }

      id = R.id.cl_qy_util_label;
      TextView clQyUtilLabel = rootView.findViewById(id);
      if (clQyUtilLabel == null) {
        break missingId;
      }

      id = R.id.cl_qy_util_ly;
      ConstraintLayout clQyUtilLy = rootView.findViewById(id);
      if (clQyUtilLy == null) {
        break missingId;
      }

      id = R.id.cl_qy_util_more_btn;
      TextView clQyUtilMoreBtn = rootView.findViewById(id);
      if (clQyUtilMoreBtn == null) {
        break missingId;
      }

      id = R.id.cl_server;
      ConstraintLayout clServer = rootView.findViewById(id);
      if (clServer == null) {
        break missingId;
      }

      id = R.id.cl_use;
      ConstraintLayout clUse = rootView.findViewById(id);
      if (clUse == null) {
        break missingId;
      }

      id = R.id.cooperation_indicator;
      NavIndicator cooperationIndicator = rootView.findViewById(id);
      if (cooperationIndicator == null) {
        break missingId;
      }

      id = R.id.fg_collect_wallet_invite_ly;
      ChildCenterLayout fgCollectWalletInviteLy = rootView.findViewById(id);
      if (fgCollectWalletInviteLy == null) {
        break missingId;
      }

      id = R.id.fg_my_collect_tv;
      TextView fgMyCollectTv = rootView.findViewById(id);
      if (fgMyCollectTv == null) {
        break missingId;
      }

      id = R.id.fg_my_invite_tv;
      TextView fgMyInviteTv = rootView.findViewById(id);
      if (fgMyInviteTv == null) {
        break missingId;
      }

      id = R.id.fg_my_wallet_tv;
      TextView fgMyWalletTv = rootView.findViewById(id);
      if (fgMyWalletTv == null) {
        break missingId;
      }

      id = R.id.fgOrderBottomLine;
      // Because the local is typed View, this lookup can fail only when nothing carries the id,
      // never because of the view's class.
      View fgOrderBottomLine = rootView.findViewById(id);
      if (fgOrderBottomLine == null) {
        break missingId;
      }

      id = R.id.fgPersonalAuthRootLy;
      FrameLayout fgPersonalAuthRootLy = rootView.findViewById(id);
      if (fgPersonalAuthRootLy == null) {
        break missingId;
      }

      id = R.id.fg_pj_btn;
      TextView fgPjBtn = rootView.findViewById(id);
      if (fgPjBtn == null) {
        break missingId;
      }

      id = R.id.fgQyUtilLy;
      RecyclerView fgQyUtilLy = rootView.findViewById(id);
      if (fgQyUtilLy == null) {
        break missingId;
      }

      id = R.id.growUpClick;
      TextView growUpClick = rootView.findViewById(id);
      if (growUpClick == null) {
        break missingId;
      }

      id = R.id.integralClick;
      TextView integralClick = rootView.findViewById(id);
      if (integralClick == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_customer;
      ImageView ivCustomer = rootView.findViewById(id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.iv_customer_login;
      ImageView ivCustomerLogin = rootView.findViewById(id);
      if (ivCustomerLogin == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_setting_login;
      ImageView ivSettingLogin = rootView.findViewById(id);
      if (ivSettingLogin == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      RelativeLayout llBar = rootView.findViewById(id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.ly_user_name;
      LinearLayout lyUserName = rootView.findViewById(id);
      if (lyUserName == null) {
        break missingId;
      }

      id = R.id.mEnterPriseLevelBtn;
      ImageView mEnterPriseLevelBtn = rootView.findViewById(id);
      if (mEnterPriseLevelBtn == null) {
        break missingId;
      }

      id = R.id.parallax;
      ImageView parallax = rootView.findViewById(id);
      if (parallax == null) {
        break missingId;
      }

      id = R.id.plannerView;
      PlannerBannerView plannerView = rootView.findViewById(id);
      if (plannerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      CpsSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_cooperation;
      NavRecyclerView rvCooperation = rootView.findViewById(id);
      if (rvCooperation == null) {
        break missingId;
      }

      id = R.id.rv_order;
      NavRecyclerView rvOrder = rootView.findViewById(id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.rv_service;
      NavRecyclerView rvService = rootView.findViewById(id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.rv_use;
      NavRecyclerView rvUse = rootView.findViewById(id);
      if (rvUse == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.service_indicator;
      NavIndicator serviceIndicator = rootView.findViewById(id);
      if (serviceIndicator == null) {
        break missingId;
      }

      id = R.id.state_bar_view;
      ActionSafeView stateBarView = rootView.findViewById(id);
      if (stateBarView == null) {
        break missingId;
      }

      id = R.id.tv_cooperation_title;
      TextView tvCooperationTitle = rootView.findViewById(id);
      if (tvCooperationTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = rootView.findViewById(id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_title;
      TextView tvUseTitle = rootView.findViewById(id);
      if (tvUseTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.use_indicator;
      // use_indicator is checked last. Passing this check means all 45 ids resolved to views of
      // their declared types.
      NavIndicator useIndicator = rootView.findViewById(id);
      if (useIndicator == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind was given a view that is not
      // a RelativeLayout, such as a child of the layout root.
      return new FragmentV3IndividualBinding((RelativeLayout) rootView, adBanner, cardEnterprise,
          cardPlanner, cardService, clCooperation, clQyUtilLabel, clQyUtilLy, clQyUtilMoreBtn,
          clServer, clUse, cooperationIndicator, fgCollectWalletInviteLy, fgMyCollectTv,
          fgMyInviteTv, fgMyWalletTv, fgOrderBottomLine, fgPersonalAuthRootLy, fgPjBtn, fgQyUtilLy,
          growUpClick, integralClick, ivAvatar, ivCustomer, ivCustomerLogin, ivSetting,
          ivSettingLogin, llBar, lyUserName, mEnterPriseLevelBtn, parallax, plannerView,
          refreshLayout, rvCooperation, rvOrder, rvService, rvUse, scrollView, serviceIndicator,
          stateBarView, tvCooperationTitle, tvServiceTitle, tvTitle, tvUseTitle, tvUserName,
          useIndicator);
    }
    // Example: if ad_banner through card_service are found but cl_cooperation is absent, id equals
    // R.id.cl_cooperation here. The NullPointerException then names that resource even if views
    // checked later are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
