/*
 * Matches each of this module's 45 layouts to its binding class, and answers two reverse lookups:
 * from tag text to layout id, and from binding variable number to variable name. A request arrives
 * as a resource layout id. INTERNAL_LAYOUT_ID_LOOKUP turns that id into a local number from 1 to
 * 45. The switch in getDataBinder then checks the root view's tag against the one tag text that
 * layout accepts, and builds the binding only if it matches. getLayoutId uses InnerLayoutIdLookup
 * to go the other way, from that same tag text back to the resource id, so the tag strings in the
 * switch and in that map must stay identical. The tables are static and filled once, each when its
 * class is first initialized, and collectDependencies returns sixteen further mappers from other
 * packages.
 */
package com.renmerio.module_v2_home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_v2_home.databinding.AcIntelligentToolsBindingImpl;
import com.renmerio.module_v2_home.databinding.ActivityChipsHome2BindingImpl;
import com.renmerio.module_v2_home.databinding.ActivityHomeFeaturedDialogBindingImpl;
import com.renmerio.module_v2_home.databinding.ActivityTestMianV2BindingImpl;
import com.renmerio.module_v2_home.databinding.DialogHomeNoConsentAgreementBindingImpl;
import com.renmerio.module_v2_home.databinding.FgHomeTopSearchCityToolbarLayoutBindingImpl;
import com.renmerio.module_v2_home.databinding.FragmentV2HomeCommodityBindingImpl;
import com.renmerio.module_v2_home.databinding.FragmentV3HomeBindingImpl;
import com.renmerio.module_v2_home.databinding.FragmentV4HomeBindingImpl;
import com.renmerio.module_v2_home.databinding.FragmentV4HomeCommodityBindingImpl;
import com.renmerio.module_v2_home.databinding.FragmentV5HomeBindingImpl;
import com.renmerio.module_v2_home.databinding.FragmentV6HomeBindingImpl;
import com.renmerio.module_v2_home.databinding.FragmentV6HomeOldBindingImpl;
import com.renmerio.module_v2_home.databinding.HomeItemCommodityRecommendTopBindingImpl;
import com.renmerio.module_v2_home.databinding.HomeItemFixedNavigationBindingImpl;
import com.renmerio.module_v2_home.databinding.HomeItemSlideNavigationV2BindingImpl;
import com.renmerio.module_v2_home.databinding.HomeItemTabBindingImpl;
import com.renmerio.module_v2_home.databinding.HomeLayoutEmptyBindingImpl;
import com.renmerio.module_v2_home.databinding.HomeSkeleBindingImpl;
import com.renmerio.module_v2_home.databinding.HomeV6PjFloatLayoutBindingImpl;
import com.renmerio.module_v2_home.databinding.HomeV6PlannerImFloatLayoutBindingImpl;
import com.renmerio.module_v2_home.databinding.HotItemBindingImpl;
import com.renmerio.module_v2_home.databinding.ItemFeatureChildSelectTvStyleBindingImpl;
import com.renmerio.module_v2_home.databinding.ItemHomeCms2AdBindingImpl;
import com.renmerio.module_v2_home.databinding.ItemHomeCms2BindingImpl;
import com.renmerio.module_v2_home.databinding.ItemHomeCmsAdBindingImpl;
import com.renmerio.module_v2_home.databinding.ItemHomeCmsFixedBindingImpl;
import com.renmerio.module_v2_home.databinding.ItemHomeCommodityUserTipBindingImpl;
import com.renmerio.module_v2_home.databinding.ItemHomeDebugBindingImpl;
import com.renmerio.module_v2_home.databinding.ItemHomeHeadAdBindingImpl;
import com.renmerio.module_v2_home.databinding.ItemHomeHeadBindingImpl;
import com.renmerio.module_v2_home.databinding.ItemHomeHeadFloatBindingImpl;
import com.renmerio.module_v2_home.databinding.ItemHomeHeadTabFloatBindingImpl;
import com.renmerio.module_v2_home.databinding.ItemHomePageCommodityAdsV6BindingImpl;
import com.renmerio.module_v2_home.databinding.ItemHomePageCommodityFlowBindingImpl;
import com.renmerio.module_v2_home.databinding.ItemHomePageCommodityFlowV6BindingImpl;
import com.renmerio.module_v2_home.databinding.ItemHomePageCommodityUserTagBindingImpl;
import com.renmerio.module_v2_home.databinding.ItemHomeSlideCmsBindingImpl;
import com.renmerio.module_v2_home.databinding.ItemHomeToolLinerBindingImpl;
import com.renmerio.module_v2_home.databinding.ItemHomeToolLitemBindingImpl;
import com.renmerio.module_v2_home.databinding.ItemHomeToolsBarBindingImpl;
import com.renmerio.module_v2_home.databinding.ItemHomeToolsPageChildBindingImpl;
import com.renmerio.module_v2_home.databinding.ItemHomeToolsPageGroupBindingImpl;
import com.renmerio.module_v2_home.databinding.LayoutHomeActionNavigationBindingImpl;
import com.renmerio.module_v2_home.databinding.LayoutHomeSwipeNavigationV2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, and every override reads only static tables or builds new objects. Any
 * number of instances therefore behave the same, and creating one costs nothing beyond the object
 * itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 45 with no gaps, in alphabetical order of the layout names.
   * They start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as "not one of these layouts". Each number appears exactly once as a
   * value in INTERNAL_LAYOUT_ID_LOOKUP and exactly once as a case label in getDataBinder.
   */
  private static final int LAYOUT_ACINTELLIGENTTOOLS = 1;

  private static final int LAYOUT_ACTIVITYCHIPSHOME2 = 2;

  private static final int LAYOUT_ACTIVITYHOMEFEATUREDDIALOG = 3;

  private static final int LAYOUT_ACTIVITYTESTMIANV2 = 4;

  private static final int LAYOUT_DIALOGHOMENOCONSENTAGREEMENT = 5;

  private static final int LAYOUT_FGHOMETOPSEARCHCITYTOOLBARLAYOUT = 6;

  private static final int LAYOUT_FRAGMENTV2HOMECOMMODITY = 7;

  private static final int LAYOUT_FRAGMENTV3HOME = 8;

  private static final int LAYOUT_FRAGMENTV4HOME = 9;

  private static final int LAYOUT_FRAGMENTV4HOMECOMMODITY = 10;

  private static final int LAYOUT_FRAGMENTV5HOME = 11;

  private static final int LAYOUT_FRAGMENTV6HOME = 12;

  /**
   * Each constant name is the layout name upper-cased with the underscores dropped, so
   * fragment_v6_home_old becomes FRAGMENTV6HOMEOLD. A new layout needs four matching edits: a
   * number here, a put in the static block below, a case in getDataBinder, and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_FRAGMENTV6HOMEOLD = 13;

  private static final int LAYOUT_HOMEITEMCOMMODITYRECOMMENDTOP = 14;

  private static final int LAYOUT_HOMEITEMFIXEDNAVIGATION = 15;

  private static final int LAYOUT_HOMEITEMSLIDENAVIGATIONV2 = 16;

  private static final int LAYOUT_HOMEITEMTAB = 17;

  private static final int LAYOUT_HOMELAYOUTEMPTY = 18;

  private static final int LAYOUT_HOMESKELE = 19;

  private static final int LAYOUT_HOMEV6PJFLOATLAYOUT = 20;

  private static final int LAYOUT_HOMEV6PLANNERIMFLOATLAYOUT = 21;

  private static final int LAYOUT_HOTITEM = 22;

  private static final int LAYOUT_ITEMFEATURECHILDSELECTTVSTYLE = 23;

  private static final int LAYOUT_ITEMHOMECMS2 = 24;

  private static final int LAYOUT_ITEMHOMECMS2AD = 25;

  private static final int LAYOUT_ITEMHOMECMSAD = 26;

  private static final int LAYOUT_ITEMHOMECMSFIXED = 27;

  private static final int LAYOUT_ITEMHOMECOMMODITYUSERTIP = 28;

  private static final int LAYOUT_ITEMHOMEDEBUG = 29;

  private static final int LAYOUT_ITEMHOMEHEAD = 30;

  private static final int LAYOUT_ITEMHOMEHEADAD = 31;

  private static final int LAYOUT_ITEMHOMEHEADFLOAT = 32;

  private static final int LAYOUT_ITEMHOMEHEADTABFLOAT = 33;

  private static final int LAYOUT_ITEMHOMEPAGECOMMODITYADSV6 = 34;

  private static final int LAYOUT_ITEMHOMEPAGECOMMODITYFLOW = 35;

  private static final int LAYOUT_ITEMHOMEPAGECOMMODITYFLOWV6 = 36;

  private static final int LAYOUT_ITEMHOMEPAGECOMMODITYUSERTAG = 37;

  private static final int LAYOUT_ITEMHOMESLIDECMS = 38;

  private static final int LAYOUT_ITEMHOMETOOLLINER = 39;

  private static final int LAYOUT_ITEMHOMETOOLLITEM = 40;

  private static final int LAYOUT_ITEMHOMETOOLSBAR = 41;

  private static final int LAYOUT_ITEMHOMETOOLSPAGECHILD = 42;

  private static final int LAYOUT_ITEMHOMETOOLSPAGEGROUP = 43;

  private static final int LAYOUT_LAYOUTHOMEACTIONNAVIGATION = 44;

  /**
   * The highest local number, 45, is also the total count of layouts. That count is the initial
   * capacity given to both lookup tables below.
   */
  private static final int LAYOUT_LAYOUTHOMESWIPENAVIGATIONV2 = 45;

  /**
   * Keyed by resource layout id, with the local number as value. The switch in getDataBinder can
   * then dispatch on small fixed numbers rather than on resource ids. The capacity of 45 equals
   * the number of put calls, so the backing arrays are sized once and never grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Each put links one R.layout id to its local number; for example,
    // R.layout.ac_intelligent_tools maps to 1. The order of the puts does not affect lookups,
    // because SparseIntArray keeps its keys sorted. A repeated key would silently replace the
    // earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_intelligent_tools, LAYOUT_ACINTELLIGENTTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chips_home_2, LAYOUT_ACTIVITYCHIPSHOME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_featured_dialog, LAYOUT_ACTIVITYHOMEFEATUREDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_mian_v2, LAYOUT_ACTIVITYTESTMIANV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_no_consent_agreement, LAYOUT_DIALOGHOMENOCONSENTAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_home_top_search_city_toolbar_layout, LAYOUT_FGHOMETOPSEARCHCITYTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_v2_home_commodity, LAYOUT_FRAGMENTV2HOMECOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_v3_home, LAYOUT_FRAGMENTV3HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_v4_home, LAYOUT_FRAGMENTV4HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_v4_home_commodity, LAYOUT_FRAGMENTV4HOMECOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_v5_home, LAYOUT_FRAGMENTV5HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_v6_home, LAYOUT_FRAGMENTV6HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_v6_home_old, LAYOUT_FRAGMENTV6HOMEOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_commodity_recommend_top, LAYOUT_HOMEITEMCOMMODITYRECOMMENDTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_fixed_navigation, LAYOUT_HOMEITEMFIXEDNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_slide_navigation_v2, LAYOUT_HOMEITEMSLIDENAVIGATIONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_tab, LAYOUT_HOMEITEMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_empty, LAYOUT_HOMELAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_skele, LAYOUT_HOMESKELE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_v6_pj_float_layout, LAYOUT_HOMEV6PJFLOATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_v6_planner_im_float_layout, LAYOUT_HOMEV6PLANNERIMFLOATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_item, LAYOUT_HOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feature_child_select_tv_style, LAYOUT_ITEMFEATURECHILDSELECTTVSTYLE);
    // item_home_cms_2 maps to 24 and item_home_cms_2_ad maps to 25. They are separate keys with
    // separate numbers even though one name is a prefix of the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_cms_2, LAYOUT_ITEMHOMECMS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_cms_2_ad, LAYOUT_ITEMHOMECMS2AD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_cms_ad, LAYOUT_ITEMHOMECMSAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_cms_fixed, LAYOUT_ITEMHOMECMSFIXED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_commodity_user_tip, LAYOUT_ITEMHOMECOMMODITYUSERTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_debug, LAYOUT_ITEMHOMEDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_head, LAYOUT_ITEMHOMEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_head_ad, LAYOUT_ITEMHOMEHEADAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_head_float, LAYOUT_ITEMHOMEHEADFLOAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_head_tab_float, LAYOUT_ITEMHOMEHEADTABFLOAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_page_commodity_ads_v6, LAYOUT_ITEMHOMEPAGECOMMODITYADSV6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_page_commodity_flow, LAYOUT_ITEMHOMEPAGECOMMODITYFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_page_commodity_flow_v6, LAYOUT_ITEMHOMEPAGECOMMODITYFLOWV6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_page_commodity_user_tag, LAYOUT_ITEMHOMEPAGECOMMODITYUSERTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_slide_cms, LAYOUT_ITEMHOMESLIDECMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_tool_liner, LAYOUT_ITEMHOMETOOLLINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_tool_litem, LAYOUT_ITEMHOMETOOLLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_tools_bar, LAYOUT_ITEMHOMETOOLSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_tools_page_child, LAYOUT_ITEMHOMETOOLSPAGECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_tools_page_group, LAYOUT_ITEMHOMETOOLSPAGEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_action_navigation, LAYOUT_LAYOUTHOMEACTIONNAVIGATION);
    // Last entry, number 45. Any layout id not put in this block, such as one from another
    // package, later reads back as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_swipe_navigation_v2, LAYOUT_LAYOUTHOMESWIPENAVIGATIONV2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into a local number. For example, R.layout.hot_item gives 22,
    // while an id missing from the table gives 0, and in that case the method skips all view
    // checks and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value lies between 1 and 45, so a positive result is the same as "this layout
    // belongs here". Only then are the view's tag and the switch consulted.
    if(localizedLayoutId > 0) {
      // Reads the tag set on the root view that was passed in. The cases below compare it with
      // text literals.
      final Object tag = view.getTag();
      // A missing tag throws here, before the switch, for every one of the 45 layouts. A known
      // layout id paired with an untagged view therefore never gets back null; it always gets this
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 45 stored numbers have a case, so there is no default label. Each case ends in a
      // return or a throw, never falling through. The final return null is reached only through
      // the false branch of the check above.
      switch(localizedLayoutId) {
        // Every case follows this pattern: the tag must equal exactly "layout/" plus the layout
        // name plus "_0". The equals call is made on the literal, so a tag that is not a String
        // compares false instead of throwing, and the case then throws IllegalArgumentException.
        // Traced: R.layout.ac_intelligent_tools gives 1, and the tag
        // "layout/ac_intelligent_tools_0" yields a new AcIntelligentToolsBindingImpl built from
        // the same component and view.
        case  LAYOUT_ACINTELLIGENTTOOLS: {
          if ("layout/ac_intelligent_tools_0".equals(tag)) {
            return new AcIntelligentToolsBindingImpl(component, view);
          }
          // Reached when the tag is present but different; for example,
          // "layout/ac_intelligent_tools_1" ends up here. The message concatenation calls toString
          // on the tag, which the earlier null check guarantees is non-null, so the received value
          // appears at the end of the message.
          throw new IllegalArgumentException("The tag for ac_intelligent_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHIPSHOME2: {
          if ("layout/activity_chips_home_2_0".equals(tag)) {
            return new ActivityChipsHome2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chips_home_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEFEATUREDDIALOG: {
          if ("layout/activity_home_featured_dialog_0".equals(tag)) {
            return new ActivityHomeFeaturedDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_featured_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTMIANV2: {
          if ("layout/activity_test_mian_v2_0".equals(tag)) {
            return new ActivityTestMianV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_mian_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMENOCONSENTAGREEMENT: {
          if ("layout/dialog_home_no_consent_agreement_0".equals(tag)) {
            return new DialogHomeNoConsentAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_no_consent_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_FGHOMETOPSEARCHCITYTOOLBARLAYOUT: {
          if ("layout/fg_home_top_search_city_toolbar_layout_0".equals(tag)) {
            return new FgHomeTopSearchCityToolbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_home_top_search_city_toolbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTV2HOMECOMMODITY: {
          if ("layout/fragment_v2_home_commodity_0".equals(tag)) {
            return new FragmentV2HomeCommodityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_v2_home_commodity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTV3HOME: {
          if ("layout/fragment_v3_home_0".equals(tag)) {
            return new FragmentV3HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_v3_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTV4HOME: {
          if ("layout/fragment_v4_home_0".equals(tag)) {
            return new FragmentV4HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_v4_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTV4HOMECOMMODITY: {
          if ("layout/fragment_v4_home_commodity_0".equals(tag)) {
            return new FragmentV4HomeCommodityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_v4_home_commodity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTV5HOME: {
          if ("layout/fragment_v5_home_0".equals(tag)) {
            return new FragmentV5HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_v5_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTV6HOME: {
          if ("layout/fragment_v6_home_0".equals(tag)) {
            return new FragmentV6HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_v6_home is invalid. Received: " + tag);
        }
        // Matching is exact, not by prefix. A view tagged "layout/fragment_v6_home_0" but passed
        // with the id of fragment_v6_home_old throws here; it is not bound with the binding class
        // of the other layout.
        case  LAYOUT_FRAGMENTV6HOMEOLD: {
          if ("layout/fragment_v6_home_old_0".equals(tag)) {
            return new FragmentV6HomeOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_v6_home_old is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMCOMMODITYRECOMMENDTOP: {
          if ("layout/home_item_commodity_recommend_top_0".equals(tag)) {
            return new HomeItemCommodityRecommendTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_commodity_recommend_top is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMFIXEDNAVIGATION: {
          if ("layout/home_item_fixed_navigation_0".equals(tag)) {
            return new HomeItemFixedNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_fixed_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMSLIDENAVIGATIONV2: {
          if ("layout/home_item_slide_navigation_v2_0".equals(tag)) {
            return new HomeItemSlideNavigationV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_slide_navigation_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMTAB: {
          if ("layout/home_item_tab_0".equals(tag)) {
            return new HomeItemTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTEMPTY: {
          if ("layout/home_layout_empty_0".equals(tag)) {
            return new HomeLayoutEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESKELE: {
          if ("layout/home_skele_0".equals(tag)) {
            return new HomeSkeleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_skele is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEV6PJFLOATLAYOUT: {
          if ("layout/home_v6_pj_float_layout_0".equals(tag)) {
            return new HomeV6PjFloatLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_v6_pj_float_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEV6PLANNERIMFLOATLAYOUT: {
          if ("layout/home_v6_planner_im_float_layout_0".equals(tag)) {
            return new HomeV6PlannerImFloatLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_v6_planner_im_float_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOTITEM: {
          if ("layout/hot_item_0".equals(tag)) {
            return new HotItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hot_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEATURECHILDSELECTTVSTYLE: {
          if ("layout/item_feature_child_select_tv_style_0".equals(tag)) {
            return new ItemFeatureChildSelectTvStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feature_child_select_tv_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECMS2: {
          if ("layout/item_home_cms_2_0".equals(tag)) {
            return new ItemHomeCms2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_cms_2 is invalid. Received: " + tag);
        }
        // Local number 25. The text "layout/item_home_cms_2_0", which case 24 accepts, does not
        // equal this literal, so a view tagged for item_home_cms_2 but passed with this layout's
        // id fails with the exception below.
        case  LAYOUT_ITEMHOMECMS2AD: {
          if ("layout/item_home_cms_2_ad_0".equals(tag)) {
            return new ItemHomeCms2AdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_cms_2_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECMSAD: {
          if ("layout/item_home_cms_ad_0".equals(tag)) {
            return new ItemHomeCmsAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_cms_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECMSFIXED: {
          if ("layout/item_home_cms_fixed_0".equals(tag)) {
            return new ItemHomeCmsFixedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_cms_fixed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECOMMODITYUSERTIP: {
          if ("layout/item_home_commodity_user_tip_0".equals(tag)) {
            return new ItemHomeCommodityUserTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_commodity_user_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEDEBUG: {
          if ("layout/item_home_debug_0".equals(tag)) {
            return new ItemHomeDebugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_debug is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEHEAD: {
          if ("layout/item_home_head_0".equals(tag)) {
            return new ItemHomeHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEHEADAD: {
          if ("layout/item_home_head_ad_0".equals(tag)) {
            return new ItemHomeHeadAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_head_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEHEADFLOAT: {
          if ("layout/item_home_head_float_0".equals(tag)) {
            return new ItemHomeHeadFloatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_head_float is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEHEADTABFLOAT: {
          if ("layout/item_home_head_tab_float_0".equals(tag)) {
            return new ItemHomeHeadTabFloatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_head_tab_float is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAGECOMMODITYADSV6: {
          if ("layout/item_home_page_commodity_ads_v6_0".equals(tag)) {
            return new ItemHomePageCommodityAdsV6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_page_commodity_ads_v6 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAGECOMMODITYFLOW: {
          if ("layout/item_home_page_commodity_flow_0".equals(tag)) {
            return new ItemHomePageCommodityFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_page_commodity_flow is invalid. Received: " + tag);
        }
        // The v6 flow layout (36) and the plain flow layout (35) are told apart only by their full
        // tag text. The tag "layout/item_home_page_commodity_flow_0" reaching this case throws.
        case  LAYOUT_ITEMHOMEPAGECOMMODITYFLOWV6: {
          if ("layout/item_home_page_commodity_flow_v6_0".equals(tag)) {
            return new ItemHomePageCommodityFlowV6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_page_commodity_flow_v6 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAGECOMMODITYUSERTAG: {
          if ("layout/item_home_page_commodity_user_tag_0".equals(tag)) {
            return new ItemHomePageCommodityUserTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_page_commodity_user_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMESLIDECMS: {
          if ("layout/item_home_slide_cms_0".equals(tag)) {
            return new ItemHomeSlideCmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_slide_cms is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETOOLLINER: {
          if ("layout/item_home_tool_liner_0".equals(tag)) {
            return new ItemHomeToolLinerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_tool_liner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETOOLLITEM: {
          if ("layout/item_home_tool_litem_0".equals(tag)) {
            return new ItemHomeToolLitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_tool_litem is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETOOLSBAR: {
          if ("layout/item_home_tools_bar_0".equals(tag)) {
            return new ItemHomeToolsBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_tools_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETOOLSPAGECHILD: {
          if ("layout/item_home_tools_page_child_0".equals(tag)) {
            return new ItemHomeToolsPageChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_tools_page_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETOOLSPAGEGROUP: {
          if ("layout/item_home_tools_page_group_0".equals(tag)) {
            return new ItemHomeToolsPageGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_tools_page_group is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEACTIONNAVIGATION: {
          if ("layout/layout_home_action_navigation_0".equals(tag)) {
            return new LayoutHomeActionNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_action_navigation is invalid. Received: " + tag);
        }
        // Last case, number 45. Like every other case it either returns a new binding or throws,
        // so control never leaves the switch normally.
        case  LAYOUT_LAYOUTHOMESWIPENAVIGATIONV2: {
          if ("layout/layout_home_swipe_navigation_v2_0".equals(tag)) {
            return new LayoutHomeSwipeNavigationV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_swipe_navigation_v2 is invalid. Received: " + tag);
        }
      }
    }
    // Returned only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP. The view is never
    // touched on this path, so an untagged view passed with an unknown id also gets null.
    return null;
  }

  /**
   * Multi-view form of the lookup. It performs the same id translation and tag presence check as
   * the single-view form, but builds no binding for any of the 45 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null straight away, before any lookup or tag check. No
    // exception is raised in that case, even for a layout id listed above.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view form: ids not in the table give 0, and the tag check
    // is skipped for them.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of any later views in the array are not
      // examined.
      final Object tag = views[0].getTag();
      // An untagged first view for one of the 45 layouts throws here, matching the single-view
      // behaviour.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, including a known layout whose first
    // view is correctly tagged.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag before touching InnerLayoutIdLookup, so on that path the nested
    // class is not initialized yet. A HashMap lookup of a key that is absent returns null, which
    // the next lines would also turn into 0.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initializes InnerLayoutIdLookup and fills its 45 entries once.
    // Matching is exact: "layout/home_skele_0" gives R.layout.home_skele, while
    // "layout/home_skele_1" or "home_skele" gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a null Integer would throw
    // NullPointerException. Any unknown tag therefore gives 0, the same value the layout table
    // uses for "absent".
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup. SparseArray.get returns null for an absent key, so
    // 2 gives "commodity", while 12 or -1 gives null. That null is passed to the caller unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 16 equals the number of add calls that follow, so the list never grows. A
    // new list with new mapper instances is built on every call, so changes a caller makes to it
    // do not carry over to later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    // First entry is the base adapters mapper of the androidx data binding library. The remaining
    // fifteen entries come from other packages, each through its own DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.renmerio.basemodule.DataBinderMapperImpl());
    result.add(new com.renmerio.cpsmap.DataBinderMapperImpl());
    result.add(new com.renmerio.cpsui.DataBinderMapperImpl());
    result.add(new com.renmerio.lib_common.DataBinderMapperImpl());
    result.add(new com.renmerio.lib_share.DataBinderMapperImpl());
    result.add(new com.renmerio.lib_upgrade.DataBinderMapperImpl());
    result.add(new com.renmerio.loader.DataBinderMapperImpl());
    result.add(new com.renmerio.pickerview.DataBinderMapperImpl());
    result.add(new com.renmerio.plugin.skeletonscreen.DataBinderMapperImpl());
    result.add(new com.renmerio.preview.DataBinderMapperImpl());
    result.add(new com.renmerio.sdk.DataBinderMapperImpl());
    result.add(new com.renmerio.videorecording.DataBinderMapperImpl());
    result.add(new com.alranex.loadsirhelper.DataBinderMapperImpl());
    result.add(new com.altenex.library.DataBinderMapperImpl());
    // Returns all sixteen mappers in the order they were added.
    return result;
  }

  /**
   * Nested holder class: Java initializes it on first use of sKeys, so this table is built on the
   * first convertBrIdToString call, not when the outer class loads. The capacity of 12 equals its
   * twelve entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Number 0 is "_all". Numbers 1 to 11 follow the variable names in alphabetical order, from
      // adEntity to tools. convertBrIdToString reads its result directly from these pairs.
      sKeys.put(0, "_all");
      sKeys.put(1, "adEntity");
      sKeys.put(2, "commodity");
      sKeys.put(3, "debug");
      sKeys.put(4, "filterBean");
      sKeys.put(5, "navigationEntity");
      sKeys.put(6, "path");
      sKeys.put(7, "siftBean");
      sKeys.put(8, "tagName");
      sKeys.put(9, "tipName");
      sKeys.put(10, "tool");
      sKeys.put(11, "tools");
    }
  }

  /**
   * Holder class that is likewise initialized only on the first getLayoutId call with a non-null
   * tag. HashMap(45) rounds its table up to 64 slots, with a resize threshold of 64 × 0.75 = 48,
   * so the 45 entries fit without a rehash.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Each key must be the very text that the matching getDataBinder case compares against, and
      // each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP is keyed on. Traced:
      // getLayoutId("layout/ac_intelligent_tools_0") gives R.layout.ac_intelligent_tools. Passing
      // that id to getDataBinder leads to local number 1 and the case that accepts this same tag.
      sKeys.put("layout/ac_intelligent_tools_0", com.renmerio.module_v2_home.R.layout.ac_intelligent_tools);
      sKeys.put("layout/activity_chips_home_2_0", com.renmerio.module_v2_home.R.layout.activity_chips_home_2);
      sKeys.put("layout/activity_home_featured_dialog_0", com.renmerio.module_v2_home.R.layout.activity_home_featured_dialog);
      sKeys.put("layout/activity_test_mian_v2_0", com.renmerio.module_v2_home.R.layout.activity_test_mian_v2);
      sKeys.put("layout/dialog_home_no_consent_agreement_0", com.renmerio.module_v2_home.R.layout.dialog_home_no_consent_agreement);
      sKeys.put("layout/fg_home_top_search_city_toolbar_layout_0", com.renmerio.module_v2_home.R.layout.fg_home_top_search_city_toolbar_layout);
      sKeys.put("layout/fragment_v2_home_commodity_0", com.renmerio.module_v2_home.R.layout.fragment_v2_home_commodity);
      sKeys.put("layout/fragment_v3_home_0", com.renmerio.module_v2_home.R.layout.fragment_v3_home);
      sKeys.put("layout/fragment_v4_home_0", com.renmerio.module_v2_home.R.layout.fragment_v4_home);
      sKeys.put("layout/fragment_v4_home_commodity_0", com.renmerio.module_v2_home.R.layout.fragment_v4_home_commodity);
      sKeys.put("layout/fragment_v5_home_0", com.renmerio.module_v2_home.R.layout.fragment_v5_home);
      sKeys.put("layout/fragment_v6_home_0", com.renmerio.module_v2_home.R.layout.fragment_v6_home);
      sKeys.put("layout/fragment_v6_home_old_0", com.renmerio.module_v2_home.R.layout.fragment_v6_home_old);
      sKeys.put("layout/home_item_commodity_recommend_top_0", com.renmerio.module_v2_home.R.layout.home_item_commodity_recommend_top);
      sKeys.put("layout/home_item_fixed_navigation_0", com.renmerio.module_v2_home.R.layout.home_item_fixed_navigation);
      sKeys.put("layout/home_item_slide_navigation_v2_0", com.renmerio.module_v2_home.R.layout.home_item_slide_navigation_v2);
      sKeys.put("layout/home_item_tab_0", com.renmerio.module_v2_home.R.layout.home_item_tab);
      sKeys.put("layout/home_layout_empty_0", com.renmerio.module_v2_home.R.layout.home_layout_empty);
      sKeys.put("layout/home_skele_0", com.renmerio.module_v2_home.R.layout.home_skele);
      sKeys.put("layout/home_v6_pj_float_layout_0", com.renmerio.module_v2_home.R.layout.home_v6_pj_float_layout);
      sKeys.put("layout/home_v6_planner_im_float_layout_0", com.renmerio.module_v2_home.R.layout.home_v6_planner_im_float_layout);
      sKeys.put("layout/hot_item_0", com.renmerio.module_v2_home.R.layout.hot_item);
      sKeys.put("layout/item_feature_child_select_tv_style_0", com.renmerio.module_v2_home.R.layout.item_feature_child_select_tv_style);
      // "layout/item_home_cms_2_0" and "layout/item_home_cms_2_ad_0" on the next line are distinct
      // keys. A HashMap matches the whole string, so neither key can return the other's layout id.
      sKeys.put("layout/item_home_cms_2_0", com.renmerio.module_v2_home.R.layout.item_home_cms_2);
      sKeys.put("layout/item_home_cms_2_ad_0", com.renmerio.module_v2_home.R.layout.item_home_cms_2_ad);
      sKeys.put("layout/item_home_cms_ad_0", com.renmerio.module_v2_home.R.layout.item_home_cms_ad);
      sKeys.put("layout/item_home_cms_fixed_0", com.renmerio.module_v2_home.R.layout.item_home_cms_fixed);
      sKeys.put("layout/item_home_commodity_user_tip_0", com.renmerio.module_v2_home.R.layout.item_home_commodity_user_tip);
      sKeys.put("layout/item_home_debug_0", com.renmerio.module_v2_home.R.layout.item_home_debug);
      sKeys.put("layout/item_home_head_0", com.renmerio.module_v2_home.R.layout.item_home_head);
      sKeys.put("layout/item_home_head_ad_0", com.renmerio.module_v2_home.R.layout.item_home_head_ad);
      sKeys.put("layout/item_home_head_float_0", com.renmerio.module_v2_home.R.layout.item_home_head_float);
      sKeys.put("layout/item_home_head_tab_float_0", com.renmerio.module_v2_home.R.layout.item_home_head_tab_float);
      sKeys.put("layout/item_home_page_commodity_ads_v6_0", com.renmerio.module_v2_home.R.layout.item_home_page_commodity_ads_v6);
      sKeys.put("layout/item_home_page_commodity_flow_0", com.renmerio.module_v2_home.R.layout.item_home_page_commodity_flow);
      sKeys.put("layout/item_home_page_commodity_flow_v6_0", com.renmerio.module_v2_home.R.layout.item_home_page_commodity_flow_v6);
      sKeys.put("layout/item_home_page_commodity_user_tag_0", com.renmerio.module_v2_home.R.layout.item_home_page_commodity_user_tag);
      sKeys.put("layout/item_home_slide_cms_0", com.renmerio.module_v2_home.R.layout.item_home_slide_cms);
      sKeys.put("layout/item_home_tool_liner_0", com.renmerio.module_v2_home.R.layout.item_home_tool_liner);
      sKeys.put("layout/item_home_tool_litem_0", com.renmerio.module_v2_home.R.layout.item_home_tool_litem);
      sKeys.put("layout/item_home_tools_bar_0", com.renmerio.module_v2_home.R.layout.item_home_tools_bar);
      sKeys.put("layout/item_home_tools_page_child_0", com.renmerio.module_v2_home.R.layout.item_home_tools_page_child);
      sKeys.put("layout/item_home_tools_page_group_0", com.renmerio.module_v2_home.R.layout.item_home_tools_page_group);
      sKeys.put("layout/layout_home_action_navigation_0", com.renmerio.module_v2_home.R.layout.layout_home_action_navigation);
      // Last of the 45 entries, one for each local number. Without it, getLayoutId would return 0
      // for this tag even though getDataBinder still accepts it in case 45.
      sKeys.put("layout/layout_home_swipe_navigation_v2_0", com.renmerio.module_v2_home.R.layout.layout_home_swipe_navigation_v2);
    }
  }
}
