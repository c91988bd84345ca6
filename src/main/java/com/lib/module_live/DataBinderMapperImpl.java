/*
 * Maps this module's layout resources to their binding classes for the Android data binding
 * library, so that inflating a layout can return the matching ViewDataBinding. A layout resource
 * id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder
 * then switches on that number, checks the root view's tag string and constructs the binding.
 * getLayoutId goes the other way, from a tag string back to a resource id, and convertBrIdToString
 * turns a bindable-property id into its name; both read holder tables that are built on first use.
 * collectDependencies lists the mappers of other libraries. The two layout tables and the switch
 * must stay in step, since a layout missing from any one of them is not bound.
 */
package com.lib.module_live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.module_live.databinding.ActivityLectureDetailsBindingImpl;
import com.lib.module_live.databinding.ActivityLiveMyReserveBindingImpl;
import com.lib.module_live.databinding.ActivityLiveReserveDetailBindingImpl;
import com.lib.module_live.databinding.ActivityLiveSearchRecordBindingImpl;
import com.lib.module_live.databinding.ActivityLiveSearchResultBindingImpl;
import com.lib.module_live.databinding.ActivitySavvySmallVideoDetailBindingImpl;
import com.lib.module_live.databinding.ActivityTestBindingImpl;
import com.lib.module_live.databinding.ActivityVideoDetailsBaseBindingImpl;
import com.lib.module_live.databinding.ActivityVideoDetailsBindingImpl;
import com.lib.module_live.databinding.DialogPickerViewBindingImpl;
import com.lib.module_live.databinding.FgVideoDetailsCommentListLayoutBindingImpl;
import com.lib.module_live.databinding.FragmentLectureCatalogSavvy1BindingImpl;
import com.lib.module_live.databinding.FragmentLectureIntroductionSavvy1BindingImpl;
import com.lib.module_live.databinding.FragmentLiveBrowseBindingImpl;
import com.lib.module_live.databinding.FragmentLiveCategoryBindingImpl;
import com.lib.module_live.databinding.FragmentLiveSearchAnchorBindingImpl;
import com.lib.module_live.databinding.FragmentLiveSearchVideoBindingImpl;
import com.lib.module_live.databinding.FragmentVideoHomeV2BindingImpl;
import com.lib.module_live.databinding.HeadVideoHomeBindingImpl;
import com.lib.module_live.databinding.ItemBaseBannerBindingImpl;
import com.lib.module_live.databinding.ItemLiveAllAnchorBindingImpl;
import com.lib.module_live.databinding.ItemLiveAllThreeBannerBindingImpl;
import com.lib.module_live.databinding.ItemLiveCategoryBindingImpl;
import com.lib.module_live.databinding.ItemLiveListBindingImpl;
import com.lib.module_live.databinding.ItemLiveListV2BindingImpl;
import com.lib.module_live.databinding.ItemLiveSearchRecordBindingImpl;
import com.lib.module_live.databinding.ItemReserveListBindingImpl;
import com.lib.module_live.databinding.ItemSavvyCommentBindingImpl;
import com.lib.module_live.databinding.ItemSearchAnchorBindingImpl;
import com.lib.module_live.databinding.ItemSearchVideoBindingImpl;
import com.lib.module_live.databinding.ItemVideoRecommendBindingImpl;
import com.lib.module_live.databinding.ItemVideoTabBindingImpl;
import com.lib.module_live.databinding.LayoutListPlayerViewBindingImpl;
import com.lib.module_live.databinding.LiveSheetClassSavvyCommentBindingImpl;
import com.lib.module_live.databinding.LiveSheetSavvyCommentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method answers from static tables filled in static initializers, so instances hold no
 * state of their own and any number of them behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 35 with no gaps. 0 is kept free because SparseIntArray.get
   * returns 0 for a key it does not hold, and getDataBinder reads 0 as "not one of this module's
   * layouts".
   */
  private static final int LAYOUT_ACTIVITYLECTUREDETAILS = 1;

  private static final int LAYOUT_ACTIVITYLIVEMYRESERVE = 2;

  private static final int LAYOUT_ACTIVITYLIVERESERVEDETAIL = 3;

  private static final int LAYOUT_ACTIVITYLIVESEARCHRECORD = 4;

  private static final int LAYOUT_ACTIVITYLIVESEARCHRESULT = 5;

  private static final int LAYOUT_ACTIVITYSAVVYSMALLVIDEODETAIL = 6;

  private static final int LAYOUT_ACTIVITYTEST = 7;

  private static final int LAYOUT_ACTIVITYVIDEODETAILS = 8;

  private static final int LAYOUT_ACTIVITYVIDEODETAILSBASE = 9;

  private static final int LAYOUT_DIALOGPICKERVIEW = 10;

  private static final int LAYOUT_FGVIDEODETAILSCOMMENTLISTLAYOUT = 11;

  private static final int LAYOUT_FRAGMENTLECTURECATALOGSAVVY1 = 12;

  private static final int LAYOUT_FRAGMENTLECTUREINTRODUCTIONSAVVY1 = 13;

  private static final int LAYOUT_FRAGMENTLIVEBROWSE = 14;

  private static final int LAYOUT_FRAGMENTLIVECATEGORY = 15;

  private static final int LAYOUT_FRAGMENTLIVESEARCHANCHOR = 16;

  private static final int LAYOUT_FRAGMENTLIVESEARCHVIDEO = 17;

  private static final int LAYOUT_FRAGMENTVIDEOHOMEV2 = 18;

  private static final int LAYOUT_HEADVIDEOHOME = 19;

  private static final int LAYOUT_ITEMBASEBANNER = 20;

  private static final int LAYOUT_ITEMLIVEALLANCHOR = 21;

  private static final int LAYOUT_ITEMLIVEALLTHREEBANNER = 22;

  private static final int LAYOUT_ITEMLIVECATEGORY = 23;

  private static final int LAYOUT_ITEMLIVELIST = 24;

  private static final int LAYOUT_ITEMLIVELISTV2 = 25;

  private static final int LAYOUT_ITEMLIVESEARCHRECORD = 26;

  private static final int LAYOUT_ITEMRESERVELIST = 27;

  private static final int LAYOUT_ITEMSAVVYCOMMENT = 28;

  private static final int LAYOUT_ITEMSEARCHANCHOR = 29;

  private static final int LAYOUT_ITEMSEARCHVIDEO = 30;

  private static final int LAYOUT_ITEMVIDEORECOMMEND = 31;

  private static final int LAYOUT_ITEMVIDEOTAB = 32;

  private static final int LAYOUT_LAYOUTLISTPLAYERVIEW = 33;

  private static final int LAYOUT_LIVESHEETCLASSSAVVYCOMMENT = 34;

  /**
   * The highest local number, equal to the count of layouts and to the initial capacity of both
   * layout tables.
   */
  private static final int LAYOUT_LIVESHEETSAVVYCOMMENT = 35;

  /**
   * Keyed by the resource id from R.layout and valued by the local number; the initial capacity of
   * 35 equals the number of entries put below, so the array need not grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Each put pairs one layout with its constant. A layout left out here is never bound by this
    // mapper, even if it has a case in the switch, since the lookup would give 0 and skip the
    // switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lecture_details, LAYOUT_ACTIVITYLECTUREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_my_reserve, LAYOUT_ACTIVITYLIVEMYRESERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_reserve_detail, LAYOUT_ACTIVITYLIVERESERVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_search_record, LAYOUT_ACTIVITYLIVESEARCHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_search_result, LAYOUT_ACTIVITYLIVESEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_savvy_small_video_detail, LAYOUT_ACTIVITYSAVVYSMALLVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_details, LAYOUT_ACTIVITYVIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_details_base, LAYOUT_ACTIVITYVIDEODETAILSBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_picker_view, LAYOUT_DIALOGPICKERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_video_details_comment_list_layout, LAYOUT_FGVIDEODETAILSCOMMENTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lecture_catalog_savvy_1, LAYOUT_FRAGMENTLECTURECATALOGSAVVY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lecture_introduction_savvy_1, LAYOUT_FRAGMENTLECTUREINTRODUCTIONSAVVY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_browse, LAYOUT_FRAGMENTLIVEBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_category, LAYOUT_FRAGMENTLIVECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_search_anchor, LAYOUT_FRAGMENTLIVESEARCHANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_search_video, LAYOUT_FRAGMENTLIVESEARCHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_home_v2, LAYOUT_FRAGMENTVIDEOHOMEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_video_home, LAYOUT_HEADVIDEOHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_banner, LAYOUT_ITEMBASEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_all_anchor, LAYOUT_ITEMLIVEALLANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_all_three_banner, LAYOUT_ITEMLIVEALLTHREEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_category, LAYOUT_ITEMLIVECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_list, LAYOUT_ITEMLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_list_v2, LAYOUT_ITEMLIVELISTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_search_record, LAYOUT_ITEMLIVESEARCHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reserve_list, LAYOUT_ITEMRESERVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_savvy_comment, LAYOUT_ITEMSAVVYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_anchor, LAYOUT_ITEMSEARCHANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_video, LAYOUT_ITEMSEARCHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_recommend, LAYOUT_ITEMVIDEORECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_tab, LAYOUT_ITEMVIDEOTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_player_view, LAYOUT_LAYOUTLISTPLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_sheet_class_savvy_comment, LAYOUT_LIVESHEETCLASSSAVVYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_sheet_savvy_comment, LAYOUT_LIVESHEETSAVVYCOMMENT);
  }

  /**
   * Builds the binding for a single root view. Example: for R.layout.item_video_tab the lookup
   * gives 32 and the switch reaches LAYOUT_ITEMVIDEOTAB. Only a tag equal to
   * "layout/item_video_tab_0" then yields an ItemVideoTabBindingImpl; any other tag throws
   * IllegalArgumentException naming the tag it received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids this mapper does not list, including ids of other libraries' layouts, come back
    // as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts need a tag. For the rest the method falls straight to its null result
    // without reading the view at all.
    if(localizedLayoutId > 0) {
      // The tag is read from the view exactly as passed, so the caller must hand in a view whose
      // tag holds that layout's "layout/<name>_0" string.
      final Object tag = view.getTag();
      // A missing tag fails with RuntimeException before the switch, so a known layout id with an
      // untagged view never reaches the null return.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so for a known id the switch never
      // falls through to the null return below.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLECTUREDETAILS: {
          // Calling equals on the literal keeps the test working for tags that are not strings. An
          // Integer or any other object simply compares unequal and leads to the exception below.
          if ("layout/activity_lecture_details_0".equals(tag)) {
            return new ActivityLectureDetailsBindingImpl(component, view);
          }
          // The message concatenates the received tag, which calls its toString, so the mismatched
          // value can be read from the stack trace.
          throw new IllegalArgumentException("The tag for activity_lecture_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEMYRESERVE: {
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
        case  LAYOUT_ACTIVITYSAVVYSMALLVIDEODETAIL: {
          if ("layout/activity_savvy_small_video_detail_0".equals(tag)) {
            return new ActivitySavvySmallVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_savvy_small_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEODETAILS: {
          if ("layout/activity_video_details_0".equals(tag)) {
            return new ActivityVideoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEODETAILSBASE: {
          if ("layout/activity_video_details_base_0".equals(tag)) {
            // activity_video_details and activity_video_details_base are separate layouts with
            // separate tags. The full-string equals keeps the shorter tag from matching this case.
            return new ActivityVideoDetailsBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_details_base is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICKERVIEW: {
          if ("layout/dialog_picker_view_0".equals(tag)) {
            return new DialogPickerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_picker_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FGVIDEODETAILSCOMMENTLISTLAYOUT: {
          if ("layout/fg_video_details_comment_list_layout_0".equals(tag)) {
            return new FgVideoDetailsCommentListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_video_details_comment_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLECTURECATALOGSAVVY1: {
          if ("layout/fragment_lecture_catalog_savvy_1_0".equals(tag)) {
            // The "_1" in the layout name stays part of the tag, which is why this tag ends in
            // "_1_0".
            return new FragmentLectureCatalogSavvy1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lecture_catalog_savvy_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLECTUREINTRODUCTIONSAVVY1: {
          if ("layout/fragment_lecture_introduction_savvy_1_0".equals(tag)) {
            return new FragmentLectureIntroductionSavvy1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lecture_introduction_savvy_1 is invalid. Received: " + tag);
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
        case  LAYOUT_FRAGMENTVIDEOHOMEV2: {
          if ("layout/fragment_video_home_v2_0".equals(tag)) {
            return new FragmentVideoHomeV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_home_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADVIDEOHOME: {
          if ("layout/head_video_home_0".equals(tag)) {
            return new HeadVideoHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_video_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASEBANNER: {
          if ("layout/item_base_banner_0".equals(tag)) {
            return new ItemBaseBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_base_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEALLANCHOR: {
          if ("layout/item_live_all_anchor_0".equals(tag)) {
            return new ItemLiveAllAnchorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_all_anchor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEALLTHREEBANNER: {
          if ("layout/item_live_all_three_banner_0".equals(tag)) {
            return new ItemLiveAllThreeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_all_three_banner is invalid. Received: " + tag);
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
        case  LAYOUT_ITEMLIVELISTV2: {
          if ("layout/item_live_list_v2_0".equals(tag)) {
            // The tag "layout/item_live_list_0" of the plain list item does not equal this one, so
            // the two list layouts can never receive each other's binding.
            return new ItemLiveListV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_list_v2 is invalid. Received: " + tag);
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
        case  LAYOUT_ITEMSAVVYCOMMENT: {
          if ("layout/item_savvy_comment_0".equals(tag)) {
            return new ItemSavvyCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_savvy_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHANCHOR: {
          if ("layout/item_search_anchor_0".equals(tag)) {
            return new ItemSearchAnchorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_anchor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHVIDEO: {
          if ("layout/item_search_video_0".equals(tag)) {
            return new ItemSearchVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEORECOMMEND: {
          if ("layout/item_video_recommend_0".equals(tag)) {
            return new ItemVideoRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOTAB: {
          if ("layout/item_video_tab_0".equals(tag)) {
            return new ItemVideoTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLISTPLAYERVIEW: {
          if ("layout/layout_list_player_view_0".equals(tag)) {
            return new LayoutListPlayerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_player_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVESHEETCLASSSAVVYCOMMENT: {
          if ("layout/live_sheet_class_savvy_comment_0".equals(tag)) {
            return new LiveSheetClassSavvyCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_sheet_class_savvy_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVESHEETSAVVYCOMMENT: {
          if ("layout/live_sheet_savvy_comment_0".equals(tag)) {
            return new LiveSheetSavvyCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_sheet_savvy_comment is invalid. Received: " + tag);
        }
      }
    }
    // Returned for resource ids this module does not list, so a caller holding several mappers can
    // move on to the next one.
    return null;
  }

  /**
   * Variant for a layout whose content is several root views. Whether it is known is decided by
   * the tag of the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view variant, with 0 again meaning an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      // As in the single-view variant, a known layout with an untagged first view throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for a known layout with a tag the switch does nothing and the method
      // ends in null. None of the 35 layouts is bound through this multi-view path.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string into its R.layout id. It returns
   * 0 for null or unknown tags, the same 0 used elsewhere for "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0 at once, before sKeys is read, so InnerLayoutIdLookup is not even
    // initialised for it.
    if (tag == null) {
      return 0;
    }
    // The Integer is checked before unboxing, since returning a null Integer as int would throw
    // NullPointerException. Example: "layout/item_video_tab_0" gives R.layout.item_video_tab,
    // while "layout/item_video_tab_1" is absent and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a bindable property id; for example, 25 gives "tabName". Ids outside 0 to 26
   * give null, as SparseArray.get does for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries this module builds on, one new instance each, and the
   * capacity of 14 equals the number added. Layouts from those libraries are bound by their own
   * mappers, not by the switch above.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // The first entry is the base adapters mapper of the data binding library itself. The rest
    // come from other library packages, in this fixed order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.renmerio.basemodule.DataBinderMapperImpl());
    result.add(new com.renmerio.cpsui.DataBinderMapperImpl());
    result.add(new com.renmerio.lib_common.DataBinderMapperImpl());
    result.add(new com.renmerio.lib_share.DataBinderMapperImpl());
    result.add(new com.renmerio.loader.DataBinderMapperImpl());
    result.add(new com.renmerio.pickerview.DataBinderMapperImpl());
    result.add(new com.renmerio.plugin.skeletonscreen.DataBinderMapperImpl());
    result.add(new com.renmerio.preview.DataBinderMapperImpl());
    result.add(new com.renmerio.sdk.DataBinderMapperImpl());
    result.add(new com.renmerio.videorecording.DataBinderMapperImpl());
    result.add(new com.alranex.loadsirhelper.DataBinderMapperImpl());
    result.add(new com.altenex.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built the first time sKeys is read through convertBrIdToString,
   * not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Holds 27 entries keyed 0 to 26, which follow the alphabetical order of the property names;
     * the capacity of 27 matches that count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Id 0 is the data binding library's id for a change to all properties at once, hence the
      // reserved "_all" name ahead of the sorted names.
      sKeys.put(0, "_all");
      sKeys.put(1, "bannerEntity");
      sKeys.put(2, "comment");
      sKeys.put(3, "lectureViewModel");
      sKeys.put(4, "lecturesActivity");
      sKeys.put(5, "liveCategory");
      sKeys.put(6, "liveConstant");
      sKeys.put(7, "liveListData");
      sKeys.put(8, "mAnchor");
      sKeys.put(9, "mBanner");
      sKeys.put(10, "reserveActivity");
      sKeys.put(11, "reserveDetailActivity");
      sKeys.put(12, "reserveListEntity");
      sKeys.put(13, "reserveViewModel");
      sKeys.put(14, "searchActivity");
      sKeys.put(15, "searchAnchor");
      sKeys.put(16, "searchAnchorViewModel");
      sKeys.put(17, "searchHistory");
      sKeys.put(18, "searchResultActivity");
      sKeys.put(19, "searchResultViewModel");
      sKeys.put(20, "searchVideo");
      sKeys.put(21, "searchVideoViewModel");
      sKeys.put(22, "searchViewModel");
      sKeys.put(23, "show");
      sKeys.put(24, "siftBean");
      sKeys.put(25, "tabName");
      sKeys.put(26, "viewModel");
    }
  }

  /**
   * Holder class for the tag-to-layout table. It is built on the first read in getLayoutId, which
   * happens only after the null check there.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds the same 35 layouts as INTERNAL_LAYOUT_ID_LOOKUP. Each key is the exact tag string
     * that getDataBinder compares, so a tag accepted there maps back here to the same R.layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Each key is "layout/" plus the layout name plus "_0". Changing a key here without changing
      // the matching case breaks the round trip between getLayoutId and getDataBinder.
      sKeys.put("layout/activity_lecture_details_0", R.layout.activity_lecture_details);
      sKeys.put("layout/activity_live_my_reserve_0", R.layout.activity_live_my_reserve);
      sKeys.put("layout/activity_live_reserve_detail_0", R.layout.activity_live_reserve_detail);
      sKeys.put("layout/activity_live_search_record_0", R.layout.activity_live_search_record);
      sKeys.put("layout/activity_live_search_result_0", R.layout.activity_live_search_result);
      sKeys.put("layout/activity_savvy_small_video_detail_0", R.layout.activity_savvy_small_video_detail);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_video_details_0", R.layout.activity_video_details);
      sKeys.put("layout/activity_video_details_base_0", R.layout.activity_video_details_base);
      sKeys.put("layout/dialog_picker_view_0", R.layout.dialog_picker_view);
      sKeys.put("layout/fg_video_details_comment_list_layout_0", R.layout.fg_video_details_comment_list_layout);
      sKeys.put("layout/fragment_lecture_catalog_savvy_1_0", R.layout.fragment_lecture_catalog_savvy_1);
      sKeys.put("layout/fragment_lecture_introduction_savvy_1_0", R.layout.fragment_lecture_introduction_savvy_1);
      sKeys.put("layout/fragment_live_browse_0", R.layout.fragment_live_browse);
      sKeys.put("layout/fragment_live_category_0", R.layout.fragment_live_category);
      sKeys.put("layout/fragment_live_search_anchor_0", R.layout.fragment_live_search_anchor);
      sKeys.put("layout/fragment_live_search_video_0", R.layout.fragment_live_search_video);
      sKeys.put("layout/fragment_video_home_v2_0", R.layout.fragment_video_home_v2);
      sKeys.put("layout/head_video_home_0", R.layout.head_video_home);
      sKeys.put("layout/item_base_banner_0", R.layout.item_base_banner);
      sKeys.put("layout/item_live_all_anchor_0", R.layout.item_live_all_anchor);
      sKeys.put("layout/item_live_all_three_banner_0", R.layout.item_live_all_three_banner);
      sKeys.put("layout/item_live_category_0", R.layout.item_live_category);
      sKeys.put("layout/item_live_list_0", R.layout.item_live_list);
      sKeys.put("layout/item_live_list_v2_0", R.layout.item_live_list_v2);
      sKeys.put("layout/item_live_search_record_0", R.layout.item_live_search_record);
      sKeys.put("layout/item_reserve_list_0", R.layout.item_reserve_list);
      sKeys.put("layout/item_savvy_comment_0", R.layout.item_savvy_comment);
      sKeys.put("layout/item_search_anchor_0", R.layout.item_search_anchor);
      sKeys.put("layout/item_search_video_0", R.layout.item_search_video);
      sKeys.put("layout/item_video_recommend_0", R.layout.item_video_recommend);
      sKeys.put("layout/item_video_tab_0", R.layout.item_video_tab);
      sKeys.put("layout/layout_list_player_view_0", R.layout.layout_list_player_view);
      sKeys.put("layout/live_sheet_class_savvy_comment_0", R.layout.live_sheet_class_savvy_comment);
      sKeys.put("layout/live_sheet_savvy_comment_0", R.layout.live_sheet_savvy_comment);
    }
  }
}
