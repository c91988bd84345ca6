package com.renmerio.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.home.databinding.ActivityTestBindingImpl;
import com.renmerio.home.databinding.FragmentHomeBindingImpl;
import com.renmerio.home.databinding.FragmentHomeCommodityBindingImpl;
import com.renmerio.home.databinding.HomeItemFixedNavigationBindingImpl;
import com.renmerio.home.databinding.HomeItemSlideNavigationBindingImpl;
import com.renmerio.home.databinding.HomeItemTabBindingImpl;
import com.renmerio.home.databinding.LayoutHomeInformationFeaturedBindingImpl;
import com.renmerio.home.databinding.LayoutHomeSwipeNavigationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resources to their generated binding classes, and tag strings and
 * property ids back to names. Every layout needs an entry in the constants,
 * INTERNAL_LAYOUT_ID_LOOKUP, the switch and InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYTEST = 1;

  private static final int LAYOUT_FRAGMENTHOME = 2;

  private static final int LAYOUT_FRAGMENTHOMECOMMODITY = 3;

  private static final int LAYOUT_HOMEITEMFIXEDNAVIGATION = 4;

  private static final int LAYOUT_HOMEITEMSLIDENAVIGATION = 5;

  private static final int LAYOUT_HOMEITEMTAB = 6;

  private static final int LAYOUT_LAYOUTHOMEINFORMATIONFEATURED = 7;

  private static final int LAYOUT_LAYOUTHOMESWIPENAVIGATION = 8;

  /**
   * The capacity of 8 matches the eight layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_commodity, LAYOUT_FRAGMENTHOMECOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_fixed_navigation, LAYOUT_HOMEITEMFIXEDNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_slide_navigation, LAYOUT_HOMEITEMSLIDENAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_tab, LAYOUT_HOMEITEMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_information_featured, LAYOUT_LAYOUTHOMEINFORMATIONFEATURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_swipe_navigation, LAYOUT_LAYOUTHOMESWIPENAVIGATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module gives 0 here, so the method falls through to null instead of
    // throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The generated layout writes a tag onto its root view, and the tag is checked before any
      // binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTEST: {
          // An exact string match is needed. The tag must equal the key for the same layout in
          // InnerLayoutIdLookup, or it throws instead of returning a binding.
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECOMMODITY: {
          if ("layout/fragment_home_commodity_0".equals(tag)) {
            return new FragmentHomeCommodityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_commodity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMFIXEDNAVIGATION: {
          if ("layout/home_item_fixed_navigation_0".equals(tag)) {
            return new HomeItemFixedNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_fixed_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMSLIDENAVIGATION: {
          if ("layout/home_item_slide_navigation_0".equals(tag)) {
            return new HomeItemSlideNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_slide_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMTAB: {
          if ("layout/home_item_tab_0".equals(tag)) {
            return new HomeItemTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEINFORMATIONFEATURED: {
          if ("layout/layout_home_information_featured_0".equals(tag)) {
            return new LayoutHomeInformationFeaturedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_information_featured is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMESWIPENAVIGATION: {
          if ("layout/layout_home_swipe_navigation_0".equals(tag)) {
            return new LayoutHomeSwipeNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_swipe_navigation is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only the first view's tag is checked. A missing tag throws, and in every
    // other case this method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same as an unknown tag, so callers treat 0 as "not found".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 4 return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 20 equals the number of dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.renmerio.basemodule.DataBinderMapperImpl());
    result.add(new com.renmerio.cpsmap.DataBinderMapperImpl());
    result.add(new com.renmerio.cpsui.DataBinderMapperImpl());
    result.add(new com.renmerio.customerservice.DataBinderMapperImpl());
    result.add(new com.renmerio.im.DataBinderMapperImpl());
    result.add(new com.renmerio.im_module.DataBinderMapperImpl());
    result.add(new com.renmerio.lib_common.DataBinderMapperImpl());
    result.add(new com.renmerio.lib_pay.DataBinderMapperImpl());
    result.add(new com.renmerio.lib_share.DataBinderMapperImpl());
    result.add(new com.renmerio.lib_upgrade.DataBinderMapperImpl());
    result.add(new com.renmerio.login.DataBinderMapperImpl());
    result.add(new com.renmerio.module_cityopt.DataBinderMapperImpl());
    result.add(new com.renmerio.preview.DataBinderMapperImpl());
    result.add(new com.renmerio.push.DataBinderMapperImpl());
    result.add(new com.renmerio.sdk.DataBinderMapperImpl());
    result.add(new com.renmerio.transferee.DataBinderMapperImpl());
    result.add(new com.altenex.chipsimsdk.DataBinderMapperImpl());
    result.add(new com.altenex.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding property ids to their names. Id 0 is "_all", and the ids must stay contiguous
   * with the entries below.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "emojiHandler");
      sKeys.put(3, "handler");
      sKeys.put(4, "moreHandler");
    }
  }

  /**
   * The reverse of the switch in getDataBinder: each tag string maps to its R.layout id. The keys
   * must match those tag literals exactly.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_test_0", com.renmerio.home.R.layout.activity_test);
      sKeys.put("layout/fragment_home_0", com.renmerio.home.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_commodity_0", com.renmerio.home.R.layout.fragment_home_commodity);
      sKeys.put("layout/home_item_fixed_navigation_0", com.renmerio.home.R.layout.home_item_fixed_navigation);
      sKeys.put("layout/home_item_slide_navigation_0", com.renmerio.home.R.layout.home_item_slide_navigation);
      sKeys.put("layout/home_item_tab_0", com.renmerio.home.R.layout.home_item_tab);
      sKeys.put("layout/layout_home_information_featured_0", com.renmerio.home.R.layout.layout_home_information_featured);
      sKeys.put("layout/layout_home_swipe_navigation_0", com.renmerio.home.R.layout.layout_home_swipe_navigation);
    }
  }
}
