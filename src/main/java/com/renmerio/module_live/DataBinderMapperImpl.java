/*
 * Maps this module's data-binding layouts to their generated binding classes for the data-binding
 * runtime. Each layout resource id is first translated to a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder switches on that index and checks the root view's tag
 * string before constructing the matching BindingImpl. getLayoutId goes the other way, from tag
 * string to resource id, and convertBrIdToString turns a binding variable id into its name.
 * collectDependencies returns the mappers of the modules and libraries this one depends on, for
 * the runtime to consult as well, and the three lookup tables are filled once in static
 * initializers and only read afterwards.
 */
package com.renmerio.module_live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_live.databinding.ActivityLiveMyReserveBindingImpl;
import com.renmerio.module_live.databinding.ActivityLiveReserveDetailBindingImpl;
import com.renmerio.module_live.databinding.ActivityLiveSearchRecordBindingImpl;
import com.renmerio.module_live.databinding.ActivityLiveSearchResultBindingImpl;
import com.renmerio.module_live.databinding.DialogPickerViewBindingImpl;
import com.renmerio.module_live.databinding.FragmentLiveBrowseBindingImpl;
import com.renmerio.module_live.databinding.FragmentLiveCategoryBindingImpl;
import com.renmerio.module_live.databinding.FragmentLiveSearchAnchorBindingImpl;
import com.renmerio.module_live.databinding.FragmentLiveSearchVideoBindingImpl;
import com.renmerio.module_live.databinding.ItemBaseBannerBindingImpl;
import com.renmerio.module_live.databinding.ItemLiveCategoryBindingImpl;
import com.renmerio.module_live.databinding.ItemLiveListBindingImpl;
import com.renmerio.module_live.databinding.ItemLiveSearchRecordBindingImpl;
import com.renmerio.module_live.databinding.ItemReserveListBindingImpl;
import com.renmerio.module_live.databinding.ItemSearchAnchorBindingImpl;
import com.renmerio.module_live.databinding.ItemSearchVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key. That lets
   * getDataBinder treat 0 as a layout that does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYLIVEMYRESERVE = 1;

  private static final int LAYOUT_ACTIVITYLIVERESERVEDETAIL = 2;

  private static final int LAYOUT_ACTIVITYLIVESEARCHRECORD = 3;

  private static final int LAYOUT_ACTIVITYLIVESEARCHRESULT = 4;

  private static final int LAYOUT_DIALOGPICKERVIEW = 5;

  private static final int LAYOUT_FRAGMENTLIVEBROWSE = 6;

  private static final int LAYOUT_FRAGMENTLIVECATEGORY = 7;

  private static final int LAYOUT_FRAGMENTLIVESEARCHANCHOR = 8;

  private static final int LAYOUT_FRAGMENTLIVESEARCHVIDEO = 9;

  private static final int LAYOUT_ITEMBASEBANNER = 10;

  private static final int LAYOUT_ITEMLIVECATEGORY = 11;

  private static final int LAYOUT_ITEMLIVELIST = 12;

  private static final int LAYOUT_ITEMLIVESEARCHRECORD = 13;

  private static final int LAYOUT_ITEMRESERVELIST = 14;

  private static final int LAYOUT_ITEMSEARCHANCHOR = 15;

  /**
   * The highest index equals the count of 16 layouts. Adding a layout means keeping four things in
   * step: a new constant, a lookup entry, a switch case and a tag entry.
   */
  private static final int LAYOUT_ITEMSEARCHVIDEO = 16;

  /**
   * Keyed by R.layout resource id, with the local index as the value. The initial capacity of 16
   * matches the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Every layout listed here must also have a case in getDataBinder and a tag in
    // InnerLayoutIdLookup, or it either falls through to null or cannot be found by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_my_reserve, LAYOUT_ACTIVITYLIVEMYRESERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_reserve_detail, LAYOUT_ACTIVITYLIVERESERVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_search_record, LAYOUT_ACTIVITYLIVESEARCHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_search_result, LAYOUT_ACTIVITYLIVESEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_picker_view, LAYOUT_DIALOGPICKERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_browse, LAYOUT_FRAGMENTLIVEBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_category, LAYOUT_FRAGMENTLIVECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_search_anchor, LAYOUT_FRAGMENTLIVESEARCHANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_search_video, LAYOUT_FRAGMENTLIVESEARCHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_banner, LAYOUT_ITEMBASEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_category, LAYOUT_ITEMLIVECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_list, LAYOUT_ITEMLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_search_record, LAYOUT_ITEMLIVESEARCHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reserve_list, LAYOUT_ITEMRESERVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_anchor, LAYOUT_ITEMSEARCHANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_video, LAYOUT_ITEMSEARCHVIDEO);
  }

  /**
   * Builds the binding for a single-root layout in three steps: resource id to local index, tag
   * check on the root, then the constructor of the matching generated class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id, such as one owned by another module's mapper, yields 0 here and falls
    // through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view identifies which layout produced it. A missing tag is thrown as
      // an error rather than returned as null, because there is nothing to match against.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLIVEMYRESERVE: {
          // Each layout accepts only its exact _0 tag string. A root from a known layout carrying
          // any other tag throws IllegalArgumentException instead of returning a binding.
          if ("layout/activity_live_my_reserve_0".equals(tag)) {
            return new ActivityLiveMyReserveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_my_reserve is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVERESERVEDETAIL: {
          if ("layout/activity_live_reserve_detail_0".equals(tag)) {
            return new ActivityLiveReserveDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_reserve_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVESEARCHRECORD: {
          if ("layout/activity_live_search_record_0".equals(tag)) {
            return new ActivityLiveSearchRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_search_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVESEARCHRESULT: {
          if ("layout/activity_live_search_result_0".equals(tag)) {
            return new ActivityLiveSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICKERVIEW: {
          if ("layout/dialog_picker_view_0".equals(tag)) {
            return new DialogPickerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_picker_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEBROWSE: {
          if ("layout/fragment_live_browse_0".equals(tag)) {
            return new FragmentLiveBrowseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_browse is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVECATEGORY: {
          if ("layout/fragment_live_category_0".equals(tag)) {
            return new FragmentLiveCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVESEARCHANCHOR: {
          if ("layout/fragment_live_search_anchor_0".equals(tag)) {
            return new FragmentLiveSearchAnchorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_search_anchor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVESEARCHVIDEO: {
          if ("layout/fragment_live_search_video_0".equals(tag)) {
            return new FragmentLiveSearchVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_search_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASEBANNER: {
          if ("layout/item_base_banner_0".equals(tag)) {
            return new ItemBaseBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_base_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVECATEGORY: {
          if ("layout/item_live_category_0".equals(tag)) {
            return new ItemLiveCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVELIST: {
          if ("layout/item_live_list_0".equals(tag)) {
            return new ItemLiveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVESEARCHRECORD: {
          if ("layout/item_live_search_record_0".equals(tag)) {
            return new ItemLiveSearchRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_search_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESERVELIST: {
          if ("layout/item_reserve_list_0".equals(tag)) {
            return new ItemReserveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reserve_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHANCHOR: {
          if ("layout/item_search_anchor_0".equals(tag)) {
            return new ItemSearchAnchorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_anchor is invalid. Received: " + tag);
        }
        // Example: R.layout.item_search_video maps to 16, and a root tagged
        // layout/item_search_video_0 yields an ItemSearchVideoBindingImpl.
        case  LAYOUT_ITEMSEARCHVIDEO: {
          if ("layout/item_search_video_0".equals(tag)) {
            return new ItemSearchVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_video is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the table. Every known id either returns a binding
    // or throws above.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array has no root to inspect, so it returns null at once.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. No case here builds a binding from several roots, so
      // after the tag check every path still returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is reported as 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // Example: the tag layout/item_live_list_0 returns R.layout.item_live_list. The Integer is
    // unboxed only after the null check, which avoids a NullPointerException for an unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 22 return a name, with 0 giving _all. Any other id gets null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding new mapper instances on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 22 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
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
    result.add(new com.renmerio.live.sdk.DataBinderMapperImpl());
    result.add(new com.renmerio.login.DataBinderMapperImpl());
    result.add(new com.renmerio.module_cityopt.DataBinderMapperImpl());
    result.add(new com.renmerio.pickerview.DataBinderMapperImpl());
    result.add(new com.renmerio.preview.DataBinderMapperImpl());
    result.add(new com.renmerio.sdk.DataBinderMapperImpl());
    result.add(new com.renmerio.transferee.DataBinderMapperImpl());
    result.add(new com.altenex.chipsimsdk.DataBinderMapperImpl());
    result.add(new com.altenex.library.DataBinderMapperImpl());
    result.add(new com.mpaas.aar.demo.custom.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable ids run densely from 0 to 22, so a SparseArray indexed by id serves as the
   * reverse lookup from id to name. Its capacity of 23 matches the entry count.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Index 0 is the _all entry. The other names follow in alphabetical order with ids 1 to 22,
      // so inserting a new variable shifts the ids of every name after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "bannerEntity");
      sKeys.put(2, "data");
      sKeys.put(3, "emojiHandler");
      sKeys.put(4, "handler");
      sKeys.put(5, "liveCategory");
      sKeys.put(6, "liveConstant");
      sKeys.put(7, "liveListData");
      sKeys.put(8, "moreHandler");
      sKeys.put(9, "reserveActivity");
      sKeys.put(10, "reserveDetailActivity");
      sKeys.put(11, "reserveListEntity");
      sKeys.put(12, "reserveViewModel");
      sKeys.put(13, "searchActivity");
      sKeys.put(14, "searchAnchor");
      sKeys.put(15, "searchAnchorViewModel");
      sKeys.put(16, "searchHistory");
      sKeys.put(17, "searchResultActivity");
      sKeys.put(18, "searchResultViewModel");
      sKeys.put(19, "searchVideo");
      sKeys.put(20, "searchVideoViewModel");
      sKeys.put(21, "searchViewModel");
      sKeys.put(22, "viewModel");
    }
  }

  /**
   * Maps each tag string accepted in getDataBinder to its layout resource id. It must hold exactly
   * the same tags as the switch cases there for lookups in both directions to agree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_live_my_reserve_0", R.layout.activity_live_my_reserve);
      sKeys.put("layout/activity_live_reserve_detail_0", R.layout.activity_live_reserve_detail);
      sKeys.put("layout/activity_live_search_record_0", R.layout.activity_live_search_record);
      sKeys.put("layout/activity_live_search_result_0", R.layout.activity_live_search_result);
      sKeys.put("layout/dialog_picker_view_0", R.layout.dialog_picker_view);
      sKeys.put("layout/fragment_live_browse_0", R.layout.fragment_live_browse);
      sKeys.put("layout/fragment_live_category_0", R.layout.fragment_live_category);
      sKeys.put("layout/fragment_live_search_anchor_0", R.layout.fragment_live_search_anchor);
      sKeys.put("layout/fragment_live_search_video_0", R.layout.fragment_live_search_video);
      sKeys.put("layout/item_base_banner_0", R.layout.item_base_banner);
      sKeys.put("layout/item_live_category_0", R.layout.item_live_category);
      sKeys.put("layout/item_live_list_0", R.layout.item_live_list);
      sKeys.put("layout/item_live_search_record_0", R.layout.item_live_search_record);
      sKeys.put("layout/item_reserve_list_0", R.layout.item_reserve_list);
      sKeys.put("layout/item_search_anchor_0", R.layout.item_search_anchor);
      sKeys.put("layout/item_search_video_0", R.layout.item_search_video);
    }
  }
}
