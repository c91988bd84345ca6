/*
 * Turns an inflated layout root view into its typed binding object for the 42 layouts listed here,
 * and answers the reverse and name lookups that the data binding library asks of a module mapper.
 * A layout resource id first passes through INTERNAL_LAYOUT_ID_LOOKUP to get a local number from 1
 * to 42. That number picks a switch case, which checks the root view's tag against the expected
 * "layout/<name>_0" string before constructing the binding. getLayoutId goes the other way, from
 * tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. All tables are static and filled once in static initializers, and this class only
 * reads them afterwards, so each layout must appear consistently in the constants, both lookups
 * and the switch.
 */
package com.renmerio.savvy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.savvy.databinding.ActivityContentPublishBindingImpl;
import com.renmerio.savvy.databinding.ActivitySavvyGuideBindingImpl;
import com.renmerio.savvy.databinding.ActivitySavvyPlannerBindingImpl;
import com.renmerio.savvy.databinding.ActivitySavvySearchBindingImpl;
import com.renmerio.savvy.databinding.ActivityTestBindingImpl;
import com.renmerio.savvy.databinding.DialogSavvySmallVideoCommentLayoutBindingImpl;
import com.renmerio.savvy.databinding.FragmentLectureCatalogSavvyBindingImpl;
import com.renmerio.savvy.databinding.FragmentLectureIntroductionSavvyBindingImpl;
import com.renmerio.savvy.databinding.FragmentSavvyBaseItemBindingImpl;
import com.renmerio.savvy.databinding.FragmentSavvyClassBindingImpl;
import com.renmerio.savvy.databinding.FragmentSavvyClassifyBindingImpl;
import com.renmerio.savvy.databinding.FragmentSavvyForumChildBindingImpl;
import com.renmerio.savvy.databinding.FragmentSavvyForumGroupBindingImpl;
import com.renmerio.savvy.databinding.FragmentSavvyHomeBindingImpl;
import com.renmerio.savvy.databinding.FragmentSavvyHomeCloseFoldBindingImpl;
import com.renmerio.savvy.databinding.FragmentSavvyHomeMaterialDesignBindingImpl;
import com.renmerio.savvy.databinding.FragmentSavvyHomeRecommendfV2BindingImpl;
import com.renmerio.savvy.databinding.FragmentSavvyHomeV2BindingImpl;
import com.renmerio.savvy.databinding.FragmentSavvyHotPageBindingImpl;
import com.renmerio.savvy.databinding.FragmentSavvyRecommendBindingImpl;
import com.renmerio.savvy.databinding.FragmentSavvyVideoBindingImpl;
import com.renmerio.savvy.databinding.GuideSavvyRecommendBindingImpl;
import com.renmerio.savvy.databinding.GuideSavvyVideoBindingImpl;
import com.renmerio.savvy.databinding.HeadSavvyHomeBindingImpl;
import com.renmerio.savvy.databinding.InsideFixedBarSavvyHomeBindingImpl;
import com.renmerio.savvy.databinding.ItemDebugBindingImpl;
import com.renmerio.savvy.databinding.ItemFollowHeadSavvyBindingImpl;
import com.renmerio.savvy.databinding.ItemHeadPublishBindingImpl;
import com.renmerio.savvy.databinding.ItemPublishHeadGroupBindingImpl;
import com.renmerio.savvy.databinding.ItemSavvyCommentBindingImpl;
import com.renmerio.savvy.databinding.ItemSavvyHomeTitleV2BindingImpl;
import com.renmerio.savvy.databinding.ItemSavvyRecommendBindingImpl;
import com.renmerio.savvy.databinding.ItemSavvyRecommendClassBindingImpl;
import com.renmerio.savvy.databinding.ItemSavvyRecommendPlannerGroupBindingImpl;
import com.renmerio.savvy.databinding.ItemSavvyRecommendVideoBindingImpl;
import com.renmerio.savvy.databinding.ItemSavvyTabBindingImpl;
import com.renmerio.savvy.databinding.ItemSavvyTabClassifyBindingImpl;
import com.renmerio.savvy.databinding.ItemSavvyTabDefaultBindingImpl;
import com.renmerio.savvy.databinding.ItemSavvyTabVideoBindingImpl;
import com.renmerio.savvy.databinding.SheetClassSavvyCommentBindingImpl;
import com.renmerio.savvy.databinding.SheetSavvyAddBindingImpl;
import com.renmerio.savvy.databinding.SheetSavvyComment1BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no state of their own, because every member reads the static tables, so any
 * number of instances behave alike. The class answers only for the layouts named in its tables and
 * leaves everything else to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it lacks, and
   * getDataBinder treats 0 as "not one of these layouts". Each constant must be unique and have
   * exactly one switch case. Renumbering is harmless as long as the lookup entries and cases keep
   * using the constants by name.
   */
  private static final int LAYOUT_ACTIVITYCONTENTPUBLISH = 1;

  private static final int LAYOUT_ACTIVITYSAVVYGUIDE = 2;

  private static final int LAYOUT_ACTIVITYSAVVYPLANNER = 3;

  private static final int LAYOUT_ACTIVITYSAVVYSEARCH = 4;

  private static final int LAYOUT_ACTIVITYTEST = 5;

  private static final int LAYOUT_DIALOGSAVVYSMALLVIDEOCOMMENTLAYOUT = 6;

  private static final int LAYOUT_FRAGMENTLECTURECATALOGSAVVY = 7;

  private static final int LAYOUT_FRAGMENTLECTUREINTRODUCTIONSAVVY = 8;

  private static final int LAYOUT_FRAGMENTSAVVYBASEITEM = 9;

  private static final int LAYOUT_FRAGMENTSAVVYCLASS = 10;

  private static final int LAYOUT_FRAGMENTSAVVYCLASSIFY = 11;

  private static final int LAYOUT_FRAGMENTSAVVYFORUMCHILD = 12;

  private static final int LAYOUT_FRAGMENTSAVVYFORUMGROUP = 13;

  /**
   * fragment_savvy_home and its four variants below get separate numbers, 14 to 18, so each
   * resolves to its own case and binding class even though their names share a prefix.
   */
  private static final int LAYOUT_FRAGMENTSAVVYHOME = 14;

  private static final int LAYOUT_FRAGMENTSAVVYHOMECLOSEFOLD = 15;

  private static final int LAYOUT_FRAGMENTSAVVYHOMEMATERIALDESIGN = 16;

  private static final int LAYOUT_FRAGMENTSAVVYHOMERECOMMENDFV2 = 17;

  private static final int LAYOUT_FRAGMENTSAVVYHOMEV2 = 18;

  private static final int LAYOUT_FRAGMENTSAVVYHOTPAGE = 19;

  private static final int LAYOUT_FRAGMENTSAVVYRECOMMEND = 20;

  private static final int LAYOUT_FRAGMENTSAVVYVIDEO = 21;

  private static final int LAYOUT_GUIDESAVVYRECOMMEND = 22;

  private static final int LAYOUT_GUIDESAVVYVIDEO = 23;

  private static final int LAYOUT_HEADSAVVYHOME = 24;

  private static final int LAYOUT_INSIDEFIXEDBARSAVVYHOME = 25;

  private static final int LAYOUT_ITEMDEBUG = 26;

  private static final int LAYOUT_ITEMFOLLOWHEADSAVVY = 27;

  private static final int LAYOUT_ITEMHEADPUBLISH = 28;

  private static final int LAYOUT_ITEMPUBLISHHEADGROUP = 29;

  private static final int LAYOUT_ITEMSAVVYCOMMENT = 30;

  private static final int LAYOUT_ITEMSAVVYHOMETITLEV2 = 31;

  private static final int LAYOUT_ITEMSAVVYRECOMMEND = 32;

  private static final int LAYOUT_ITEMSAVVYRECOMMENDCLASS = 33;

  private static final int LAYOUT_ITEMSAVVYRECOMMENDPLANNERGROUP = 34;

  private static final int LAYOUT_ITEMSAVVYRECOMMENDVIDEO = 35;

  private static final int LAYOUT_ITEMSAVVYTAB = 36;

  private static final int LAYOUT_ITEMSAVVYTABCLASSIFY = 37;

  private static final int LAYOUT_ITEMSAVVYTABDEFAULT = 38;

  private static final int LAYOUT_ITEMSAVVYTABVIDEO = 39;

  private static final int LAYOUT_SHEETCLASSSAVVYCOMMENT = 40;

  private static final int LAYOUT_SHEETSAVVYADD = 41;

  /**
   * The highest number, 42, equals the count of layouts and the capacity given to both lookup
   * tables. A new layout would take 43 and need a larger capacity to avoid growth.
   */
  private static final int LAYOUT_SHEETSAVVYCOMMENT1 = 42;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. A capacity of 42 holds
   * every entry, so the array need not grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Java runs this block before any static member is used, so every lookup in getDataBinder sees
    // the full table. A layout left out here makes getDataBinder return null even if it has a
    // switch case, because the lookup would give 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_content_publish, LAYOUT_ACTIVITYCONTENTPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_savvy_guide, LAYOUT_ACTIVITYSAVVYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_savvy_planner, LAYOUT_ACTIVITYSAVVYPLANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_savvy_search, LAYOUT_ACTIVITYSAVVYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_savvy_small_video_comment_layout, LAYOUT_DIALOGSAVVYSMALLVIDEOCOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lecture_catalog_savvy, LAYOUT_FRAGMENTLECTURECATALOGSAVVY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lecture_introduction_savvy, LAYOUT_FRAGMENTLECTUREINTRODUCTIONSAVVY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_savvy_base_item, LAYOUT_FRAGMENTSAVVYBASEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_savvy_class, LAYOUT_FRAGMENTSAVVYCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_savvy_classify, LAYOUT_FRAGMENTSAVVYCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_savvy_forum_child, LAYOUT_FRAGMENTSAVVYFORUMCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_savvy_forum_group, LAYOUT_FRAGMENTSAVVYFORUMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_savvy_home, LAYOUT_FRAGMENTSAVVYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_savvy_home_close_fold, LAYOUT_FRAGMENTSAVVYHOMECLOSEFOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_savvy_home_material_design, LAYOUT_FRAGMENTSAVVYHOMEMATERIALDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_savvy_home_recommendf_v2, LAYOUT_FRAGMENTSAVVYHOMERECOMMENDFV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_savvy_home_v2, LAYOUT_FRAGMENTSAVVYHOMEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_savvy_hot_page, LAYOUT_FRAGMENTSAVVYHOTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_savvy_recommend, LAYOUT_FRAGMENTSAVVYRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_savvy_video, LAYOUT_FRAGMENTSAVVYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_savvy_recommend, LAYOUT_GUIDESAVVYRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_savvy_video, LAYOUT_GUIDESAVVYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_savvy_home, LAYOUT_HEADSAVVYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inside_fixed_bar_savvy_home, LAYOUT_INSIDEFIXEDBARSAVVYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_debug, LAYOUT_ITEMDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_head_savvy, LAYOUT_ITEMFOLLOWHEADSAVVY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_head_publish, LAYOUT_ITEMHEADPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_publish_head_group, LAYOUT_ITEMPUBLISHHEADGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_savvy_comment, LAYOUT_ITEMSAVVYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_savvy_home_title_v2, LAYOUT_ITEMSAVVYHOMETITLEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_savvy_recommend, LAYOUT_ITEMSAVVYRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_savvy_recommend_class, LAYOUT_ITEMSAVVYRECOMMENDCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_savvy_recommend_planner_group, LAYOUT_ITEMSAVVYRECOMMENDPLANNERGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_savvy_recommend_video, LAYOUT_ITEMSAVVYRECOMMENDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_savvy_tab, LAYOUT_ITEMSAVVYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_savvy_tab_classify, LAYOUT_ITEMSAVVYTABCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_savvy_tab_default, LAYOUT_ITEMSAVVYTABDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_savvy_tab_video, LAYOUT_ITEMSAVVYTABVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_class_savvy_comment, LAYOUT_SHEETCLASSSAVVYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_savvy_add, LAYOUT_SHEETSAVVYADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_savvy_comment_1, LAYOUT_SHEETSAVVYCOMMENT1);
  }

  /**
   * Builds the binding for a single-root layout. Example: R.layout.item_debug maps to 26, so case
   * LAYOUT_ITEMDEBUG runs and returns an ItemDebugBindingImpl only if the root's tag is exactly
   * "layout/item_debug_0". An id not in the lookup yields null rather than an exception, so a
   * layout this table does not list is simply not claimed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key gives 0, so an unknown id goes straight to the final return null without the
    // view being touched.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts in the lookup. For a foreign id the view is never
      // examined, so such a view may be untagged without error.
      final Object tag = view.getTag();
      // A root with no tag cannot be matched to a layout variant, so this fails with an unchecked
      // exception instead of returning null. Callers get a hard error rather than a missing
      // binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 42 has a case, and each case either returns or throws. Inside this
      // block the method therefore never falls through to the return null at the end.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONTENTPUBLISH: {
          // The literal sits on the left of equals, so the call is made on a known non-null
          // object. A tag that is not a String, or that names another layout or variant, falls to
          // the throw below.
          if("layout/activity_content_publish_0".equals(tag)) {
            return new ActivityContentPublishBindingImpl(component, view);
          }
          // The message carries the received tag, which shows when the layout id passed in does
          // not match the view that was actually inflated.
          throw new IllegalArgumentException("The tag for activity_content_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVVYGUIDE: {
          if("layout/activity_savvy_guide_0".equals(tag)) {
            return new ActivitySavvyGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_savvy_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVVYPLANNER: {
          if("layout/activity_savvy_planner_0".equals(tag)) {
            return new ActivitySavvyPlannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_savvy_planner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVVYSEARCH: {
          if("layout/activity_savvy_search_0".equals(tag)) {
            return new ActivitySavvySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_savvy_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAVVYSMALLVIDEOCOMMENTLAYOUT: {
          if("layout/dialog_savvy_small_video_comment_layout_0".equals(tag)) {
            return new DialogSavvySmallVideoCommentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_savvy_small_video_comment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLECTURECATALOGSAVVY: {
          if("layout/fragment_lecture_catalog_savvy_0".equals(tag)) {
            return new FragmentLectureCatalogSavvyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lecture_catalog_savvy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLECTUREINTRODUCTIONSAVVY: {
          if("layout/fragment_lecture_introduction_savvy_0".equals(tag)) {
            return new FragmentLectureIntroductionSavvyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lecture_introduction_savvy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVVYBASEITEM: {
          if("layout/fragment_savvy_base_item_0".equals(tag)) {
            return new FragmentSavvyBaseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_savvy_base_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVVYCLASS: {
          if("layout/fragment_savvy_class_0".equals(tag)) {
            return new FragmentSavvyClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_savvy_class is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVVYCLASSIFY: {
          if("layout/fragment_savvy_classify_0".equals(tag)) {
            return new FragmentSavvyClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_savvy_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVVYFORUMCHILD: {
          if("layout/fragment_savvy_forum_child_0".equals(tag)) {
            return new FragmentSavvyForumChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_savvy_forum_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVVYFORUMGROUP: {
          if("layout/fragment_savvy_forum_group_0".equals(tag)) {
            return new FragmentSavvyForumGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_savvy_forum_group is invalid. Received: " + tag);
        }
        // equals compares whole strings, so "layout/fragment_savvy_home_0" never matches the tag
        // of close_fold, material_design, recommendf_v2 or v2. Each of those variants needs its
        // own case and tag even though the names start alike.
        case  LAYOUT_FRAGMENTSAVVYHOME: {
          if("layout/fragment_savvy_home_0".equals(tag)) {
            return new FragmentSavvyHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_savvy_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVVYHOMECLOSEFOLD: {
          if("layout/fragment_savvy_home_close_fold_0".equals(tag)) {
            return new FragmentSavvyHomeCloseFoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_savvy_home_close_fold is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVVYHOMEMATERIALDESIGN: {
          if("layout/fragment_savvy_home_material_design_0".equals(tag)) {
            return new FragmentSavvyHomeMaterialDesignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_savvy_home_material_design is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVVYHOMERECOMMENDFV2: {
          if("layout/fragment_savvy_home_recommendf_v2_0".equals(tag)) {
            return new FragmentSavvyHomeRecommendfV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_savvy_home_recommendf_v2 is invalid. Received: " + tag);
        }
        // Same check as the plain home case above. Only the exact v2 tag builds
        // FragmentSavvyHomeV2BindingImpl; the plain home tag passed with this layout id throws.
        case  LAYOUT_FRAGMENTSAVVYHOMEV2: {
          if("layout/fragment_savvy_home_v2_0".equals(tag)) {
            return new FragmentSavvyHomeV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_savvy_home_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVVYHOTPAGE: {
          if("layout/fragment_savvy_hot_page_0".equals(tag)) {
            return new FragmentSavvyHotPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_savvy_hot_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVVYRECOMMEND: {
          if("layout/fragment_savvy_recommend_0".equals(tag)) {
            return new FragmentSavvyRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_savvy_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVVYVIDEO: {
          if("layout/fragment_savvy_video_0".equals(tag)) {
            return new FragmentSavvyVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_savvy_video is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDESAVVYRECOMMEND: {
          if("layout/guide_savvy_recommend_0".equals(tag)) {
            return new GuideSavvyRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guide_savvy_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDESAVVYVIDEO: {
          if("layout/guide_savvy_video_0".equals(tag)) {
            return new GuideSavvyVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guide_savvy_video is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADSAVVYHOME: {
          if("layout/head_savvy_home_0".equals(tag)) {
            return new HeadSavvyHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_savvy_home is invalid. Received: " + tag);
        }
        case  LAYOUT_INSIDEFIXEDBARSAVVYHOME: {
          if("layout/inside_fixed_bar_savvy_home_0".equals(tag)) {
            return new InsideFixedBarSavvyHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inside_fixed_bar_savvy_home is invalid. Received: " + tag);
        }
        // Like every case, the constructor receives the caller's component and the tagged root
        // unchanged; this method does no further setup on the binding it returns.
        case  LAYOUT_ITEMDEBUG: {
          if("layout/item_debug_0".equals(tag)) {
            return new ItemDebugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_debug is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLLOWHEADSAVVY: {
          if("layout/item_follow_head_savvy_0".equals(tag)) {
            return new ItemFollowHeadSavvyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follow_head_savvy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADPUBLISH: {
          if("layout/item_head_publish_0".equals(tag)) {
            return new ItemHeadPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_head_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUBLISHHEADGROUP: {
          if("layout/item_publish_head_group_0".equals(tag)) {
            return new ItemPublishHeadGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_publish_head_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVVYCOMMENT: {
          if("layout/item_savvy_comment_0".equals(tag)) {
            return new ItemSavvyCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_savvy_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVVYHOMETITLEV2: {
          if("layout/item_savvy_home_title_v2_0".equals(tag)) {
            return new ItemSavvyHomeTitleV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_savvy_home_title_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVVYRECOMMEND: {
          if("layout/item_savvy_recommend_0".equals(tag)) {
            return new ItemSavvyRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_savvy_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVVYRECOMMENDCLASS: {
          if("layout/item_savvy_recommend_class_0".equals(tag)) {
            return new ItemSavvyRecommendClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_savvy_recommend_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVVYRECOMMENDPLANNERGROUP: {
          if("layout/item_savvy_recommend_planner_group_0".equals(tag)) {
            return new ItemSavvyRecommendPlannerGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_savvy_recommend_planner_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVVYRECOMMENDVIDEO: {
          if("layout/item_savvy_recommend_video_0".equals(tag)) {
            return new ItemSavvyRecommendVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_savvy_recommend_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVVYTAB: {
          if("layout/item_savvy_tab_0".equals(tag)) {
            return new ItemSavvyTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_savvy_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVVYTABCLASSIFY: {
          if("layout/item_savvy_tab_classify_0".equals(tag)) {
            return new ItemSavvyTabClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_savvy_tab_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVVYTABDEFAULT: {
          if("layout/item_savvy_tab_default_0".equals(tag)) {
            return new ItemSavvyTabDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_savvy_tab_default is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVVYTABVIDEO: {
          if("layout/item_savvy_tab_video_0".equals(tag)) {
            return new ItemSavvyTabVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_savvy_tab_video is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETCLASSSAVVYCOMMENT: {
          if("layout/sheet_class_savvy_comment_0".equals(tag)) {
            return new SheetClassSavvyCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_class_savvy_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETSAVVYADD: {
          if("layout/sheet_savvy_add_0".equals(tag)) {
            return new SheetSavvyAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_savvy_add is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETSAVVYCOMMENT1: {
          // The resource name sheet_savvy_comment_1 already ends in _1, and the tag adds the usual
          // _0 after it, giving "layout/sheet_savvy_comment_1_0". A tag of
          // "layout/sheet_savvy_comment_1" without the suffix is rejected.
          if("layout/sheet_savvy_comment_1_0".equals(tag)) {
            return new SheetSavvyComment1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_savvy_comment_1 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every case above returns or throws.
    return null;
  }

  /**
   * Handles bindings built from several root views. A null or empty array returns null before any
   * lookup. For a layout in the lookup, the first view must carry a tag, otherwise a
   * RuntimeException is thrown. When the tag is present no case follows, so the result is null for
   * every layout id, which leaves the request unclaimed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same forward table as the single-view overload, so the check below runs for exactly
    // the same 42 layout ids.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read. The
      // length test above guarantees index 0 exists.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks in getDataBinder: maps a tag string to its R.layout id. Example:
   * "layout/activity_test_0" returns R.layout.activity_test. Null and unknown tags both give 0,
   * the same value the forward lookup uses for a missing key, so 0 means "not found" in both
   * directions.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first, so a null tag returns 0 without the nested lookup table ever
    // being loaded.
    if (tag == null) {
      return 0;
    }
    // The table lives in a nested class, so its 42 entries are built on the first call here rather
    // than when DataBinderMapperImpl itself initializes.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so a missing key cannot raise a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Example: 4 returns "imageUrl".
   * Ids outside 0 to 6 return null, because SparseArray.get yields null for a missing key and the
   * value is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns one mapper for each of 13 other packages, matching the list's initial capacity. Each
   * call creates new instances, and nothing is cached here. The order of the list follows the add
   * calls below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    // The first entry comes from androidx.databinding itself. Every entry is referenced by its
    // full name, because each of these classes shares the simple name DataBinderMapperImpl with
    // this class, and a plain name would resolve to this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.renmerio.basemodule.DataBinderMapperImpl());
    result.add(new com.renmerio.cpsui.DataBinderMapperImpl());
    result.add(new com.renmerio.lib_common.DataBinderMapperImpl());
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
   * Holds 7 entries with keys 0 to 6, matching the capacity passed in. Keeping it in its own
   * nested class defers building it until convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Keys are inserted out of numeric order, 1 before 0. SparseArray keeps its keys sorted on
      // put, so insertion order has no effect on later lookups.
      sKeys.put(1, "Tab");
      sKeys.put(0, "_all");
      sKeys.put(2, "comment");
      sKeys.put(3, "entity");
      sKeys.put(4, "imageUrl");
      sKeys.put(5, "serverTab");
      sKeys.put(6, "siftBean");
    }
  }

  /**
   * Each key is a root tag exactly as getDataBinder compares it, and each value is the R.layout id
   * that INTERNAL_LAYOUT_ID_LOOKUP uses as a key. Together the two tables describe the same 42
   * layouts from opposite ends.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 42 rounds up to a table
     * of 64 with a resize threshold of 48. All 42 entries therefore go in without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // A layout added to the switch needs its tag here too. Otherwise getLayoutId returns 0 for a
      // tag that getDataBinder accepts.
      sKeys.put("layout/activity_content_publish_0", R.layout.activity_content_publish);
      sKeys.put("layout/activity_savvy_guide_0", R.layout.activity_savvy_guide);
      sKeys.put("layout/activity_savvy_planner_0", R.layout.activity_savvy_planner);
      sKeys.put("layout/activity_savvy_search_0", R.layout.activity_savvy_search);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/dialog_savvy_small_video_comment_layout_0", R.layout.dialog_savvy_small_video_comment_layout);
      sKeys.put("layout/fragment_lecture_catalog_savvy_0", R.layout.fragment_lecture_catalog_savvy);
      sKeys.put("layout/fragment_lecture_introduction_savvy_0", R.layout.fragment_lecture_introduction_savvy);
      sKeys.put("layout/fragment_savvy_base_item_0", R.layout.fragment_savvy_base_item);
      sKeys.put("layout/fragment_savvy_class_0", R.layout.fragment_savvy_class);
      sKeys.put("layout/fragment_savvy_classify_0", R.layout.fragment_savvy_classify);
      sKeys.put("layout/fragment_savvy_forum_child_0", R.layout.fragment_savvy_forum_child);
      sKeys.put("layout/fragment_savvy_forum_group_0", R.layout.fragment_savvy_forum_group);
      sKeys.put("layout/fragment_savvy_home_0", R.layout.fragment_savvy_home);
      sKeys.put("layout/fragment_savvy_home_close_fold_0", R.layout.fragment_savvy_home_close_fold);
      sKeys.put("layout/fragment_savvy_home_material_design_0", R.layout.fragment_savvy_home_material_design);
      sKeys.put("layout/fragment_savvy_home_recommendf_v2_0", R.layout.fragment_savvy_home_recommendf_v2);
      sKeys.put("layout/fragment_savvy_home_v2_0", R.layout.fragment_savvy_home_v2);
      sKeys.put("layout/fragment_savvy_hot_page_0", R.layout.fragment_savvy_hot_page);
      sKeys.put("layout/fragment_savvy_recommend_0", R.layout.fragment_savvy_recommend);
      sKeys.put("layout/fragment_savvy_video_0", R.layout.fragment_savvy_video);
      sKeys.put("layout/guide_savvy_recommend_0", R.layout.guide_savvy_recommend);
      sKeys.put("layout/guide_savvy_video_0", R.layout.guide_savvy_video);
      sKeys.put("layout/head_savvy_home_0", R.layout.head_savvy_home);
      sKeys.put("layout/inside_fixed_bar_savvy_home_0", R.layout.inside_fixed_bar_savvy_home);
      sKeys.put("layout/item_debug_0", R.layout.item_debug);
      sKeys.put("layout/item_follow_head_savvy_0", R.layout.item_follow_head_savvy);
      sKeys.put("layout/item_head_publish_0", R.layout.item_head_publish);
      sKeys.put("layout/item_publish_head_group_0", R.layout.item_publish_head_group);
      sKeys.put("layout/item_savvy_comment_0", R.layout.item_savvy_comment);
      sKeys.put("layout/item_savvy_home_title_v2_0", R.layout.item_savvy_home_title_v2);
      sKeys.put("layout/item_savvy_recommend_0", R.layout.item_savvy_recommend);
      sKeys.put("layout/item_savvy_recommend_class_0", R.layout.item_savvy_recommend_class);
      sKeys.put("layout/item_savvy_recommend_planner_group_0", R.layout.item_savvy_recommend_planner_group);
      sKeys.put("layout/item_savvy_recommend_video_0", R.layout.item_savvy_recommend_video);
      sKeys.put("layout/item_savvy_tab_0", R.layout.item_savvy_tab);
      sKeys.put("layout/item_savvy_tab_classify_0", R.layout.item_savvy_tab_classify);
      sKeys.put("layout/item_savvy_tab_default_0", R.layout.item_savvy_tab_default);
      sKeys.put("layout/item_savvy_tab_video_0", R.layout.item_savvy_tab_video);
      sKeys.put("layout/sheet_class_savvy_comment_0", R.layout.sheet_class_savvy_comment);
      sKeys.put("layout/sheet_savvy_add_0", R.layout.sheet_savvy_add);
      // Last of 42 entries. The count must stay equal to that of INTERNAL_LAYOUT_ID_LOOKUP, so
      // that each tag here maps to an id the forward table also knows.
      sKeys.put("layout/sheet_savvy_comment_1_0", R.layout.sheet_savvy_comment_1);
    }
  }
}
