/*
 * Lets Android data binding build the binding object for each of this module's fifteen layouts and
 * resolve names in both directions. getDataBinder turns a layout resource id into a small local id
 * through a lookup table, checks the root view's tag against the one expected string for that
 * layout, and creates the matching binding class. getLayoutId goes the other way, from tag string
 * to layout resource id, and convertBrIdToString maps binding variable ids to names.
 * collectDependencies lists the mappers of other modules so lookups this class cannot answer can
 * be served by them.
 */
package com.renmerio.module_savvy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_savvy.databinding.ActivitySavvyHomeBindingImpl;
import com.renmerio.module_savvy.databinding.FragmentSavvyBaseItemBindingImpl;
import com.renmerio.module_savvy.databinding.FragmentSavvyClassifyBindingImpl;
import com.renmerio.module_savvy.databinding.FragmentSavvyHomeBindingImpl;
import com.renmerio.module_savvy.databinding.FragmentSavvyHomeMaterialDesignBindingImpl;
import com.renmerio.module_savvy.databinding.FragmentSavvyHotBindingImpl;
import com.renmerio.module_savvy.databinding.FragmentSavvyRecommendBindingImpl;
import com.renmerio.module_savvy.databinding.HeadSavvyHomeBindingImpl;
import com.renmerio.module_savvy.databinding.InsideFixedBarSavvyHomeBindingImpl;
import com.renmerio.module_savvy.databinding.ItemFollowHeadBindingImpl;
import com.renmerio.module_savvy.databinding.ItemSavvyCommentBindingImpl;
import com.renmerio.module_savvy.databinding.ItemSavvyRecommendBindingImpl;
import com.renmerio.module_savvy.databinding.ItemSavvyTabDefaultBindingImpl;
import com.renmerio.module_savvy.databinding.SheetSavvyAddBindingImpl;
import com.renmerio.module_savvy.databinding.SheetSavvyCommentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can stand
   * for a layout that is not in this module.
   */
  private static final int LAYOUT_ACTIVITYSAVVYHOME = 1;

  private static final int LAYOUT_FRAGMENTSAVVYBASEITEM = 2;

  private static final int LAYOUT_FRAGMENTSAVVYCLASSIFY = 3;

  private static final int LAYOUT_FRAGMENTSAVVYHOME = 4;

  private static final int LAYOUT_FRAGMENTSAVVYHOMEMATERIALDESIGN = 5;

  private static final int LAYOUT_FRAGMENTSAVVYHOT = 6;

  private static final int LAYOUT_FRAGMENTSAVVYRECOMMEND = 7;

  private static final int LAYOUT_HEADSAVVYHOME = 8;

  private static final int LAYOUT_INSIDEFIXEDBARSAVVYHOME = 9;

  private static final int LAYOUT_ITEMFOLLOWHEAD = 10;

  private static final int LAYOUT_ITEMSAVVYCOMMENT = 11;

  private static final int LAYOUT_ITEMSAVVYRECOMMEND = 12;

  private static final int LAYOUT_ITEMSAVVYTABDEFAULT = 13;

  private static final int LAYOUT_SHEETSAVVYADD = 14;

  private static final int LAYOUT_SHEETSAVVYCOMMENT = 15;

  /**
   * Maps each layout resource id to its local id; the initial capacity of 15 matches the fifteen
   * entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each put ties one R.layout id to its case below; a layout with no entry here gets null from
    // getDataBinder, and one added here without a matching case falls through the switch to null
    // as well.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_savvy_home, LAYOUT_ACTIVITYSAVVYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_savvy_base_item, LAYOUT_FRAGMENTSAVVYBASEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_savvy_classify, LAYOUT_FRAGMENTSAVVYCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_savvy_home, LAYOUT_FRAGMENTSAVVYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_savvy_home_material_design, LAYOUT_FRAGMENTSAVVYHOMEMATERIALDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_savvy_hot, LAYOUT_FRAGMENTSAVVYHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_savvy_recommend, LAYOUT_FRAGMENTSAVVYRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_savvy_home, LAYOUT_HEADSAVVYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inside_fixed_bar_savvy_home, LAYOUT_INSIDEFIXEDBARSAVVYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_head, LAYOUT_ITEMFOLLOWHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_savvy_comment, LAYOUT_ITEMSAVVYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_savvy_recommend, LAYOUT_ITEMSAVVYRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_savvy_tab_default, LAYOUT_ITEMSAVVYTABDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_savvy_add, LAYOUT_SHEETSAVVYADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_savvy_comment, LAYOUT_SHEETSAVVYCOMMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_savvy_comment maps to 11 and reaches that case, while a layout from
    // another module maps to 0, skips the block and gets null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local id enters the block; 0 from a missing key bypasses the tag check, so
    // views of unknown layouts are never inspected here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws rather than returning null, so the caller
      // cannot quietly fall back to another mapper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and throws IllegalArgumentException naming the
      // layout and the received tag for anything else; no case falls through, since every case
      // either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSAVVYHOME: {
          // equals is called on the literal, so a tag object that is not a matching string simply
          // fails the comparison and reaches the throw below.
          if ("layout/activity_savvy_home_0".equals(tag)) {
            return new ActivitySavvyHomeBindingImpl(component, view);
          }
          // The message includes the received tag, so a view tagged "layout/item_follow_head_0"
          // passed with the activity_savvy_home id reports that tag here.
          throw new IllegalArgumentException("The tag for activity_savvy_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVVYBASEITEM: {
          if ("layout/fragment_savvy_base_item_0".equals(tag)) {
            return new FragmentSavvyBaseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_savvy_base_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVVYCLASSIFY: {
          if ("layout/fragment_savvy_classify_0".equals(tag)) {
            return new FragmentSavvyClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_savvy_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVVYHOME: {
          if ("layout/fragment_savvy_home_0".equals(tag)) {
            return new FragmentSavvyHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_savvy_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVVYHOMEMATERIALDESIGN: {
          if ("layout/fragment_savvy_home_material_design_0".equals(tag)) {
            return new FragmentSavvyHomeMaterialDesignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_savvy_home_material_design is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVVYHOT: {
          if ("layout/fragment_savvy_hot_0".equals(tag)) {
            return new FragmentSavvyHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_savvy_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVVYRECOMMEND: {
          if ("layout/fragment_savvy_recommend_0".equals(tag)) {
            return new FragmentSavvyRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_savvy_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADSAVVYHOME: {
          if ("layout/head_savvy_home_0".equals(tag)) {
            return new HeadSavvyHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_savvy_home is invalid. Received: " + tag);
        }
        case  LAYOUT_INSIDEFIXEDBARSAVVYHOME: {
          if ("layout/inside_fixed_bar_savvy_home_0".equals(tag)) {
            return new InsideFixedBarSavvyHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inside_fixed_bar_savvy_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLLOWHEAD: {
          if ("layout/item_follow_head_0".equals(tag)) {
            return new ItemFollowHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follow_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVVYCOMMENT: {
          if ("layout/item_savvy_comment_0".equals(tag)) {
            return new ItemSavvyCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_savvy_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVVYRECOMMEND: {
          if ("layout/item_savvy_recommend_0".equals(tag)) {
            return new ItemSavvyRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_savvy_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVVYTABDEFAULT: {
          if ("layout/item_savvy_tab_default_0".equals(tag)) {
            return new ItemSavvyTabDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_savvy_tab_default is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETSAVVYADD: {
          if ("layout/sheet_savvy_add_0".equals(tag)) {
            return new SheetSavvyAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_savvy_add is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETSAVVYCOMMENT: {
          if ("layout/sheet_savvy_comment_0".equals(tag)) {
            return new SheetSavvyCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_savvy_comment is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not know the layout, leaving it to the other data binding
    // mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-view variant returns null for every input: after this empty check it only verifies
    // that a known layout's first view carries a tag, throwing when it does not.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for both known and unknown layouts, so no multi-view binding is ever produced by
    // this mapper.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0, the same not-found value the lookup gives for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/sheet_savvy_add_0" yields R.layout.sheet_savvy_add; any string not among
    // the fifteen keys, including a layout name without the "layout/" prefix, yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so a missing key never throws
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id outside 0 to 12, since SparseArray.get gives null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 21 matches the twenty-one mappers added below; a module left out of this list is
    // not consulted through it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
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
    result.add(new com.renmerio.module_individual.DataBinderMapperImpl());
    result.add(new com.renmerio.preview.DataBinderMapperImpl());
    result.add(new com.renmerio.push.DataBinderMapperImpl());
    result.add(new com.renmerio.sdk.DataBinderMapperImpl());
    result.add(new com.renmerio.transferee.DataBinderMapperImpl());
    result.add(new com.altenex.chipsimsdk.DataBinderMapperImpl());
    result.add(new com.altenex.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding variable names by id, from 0 for "_all" up to 12; as a nested class its table is
   * filled only when first read, on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Id 0 is named "_all"; ids 1 to 12 follow the character order of the names, with the
      // capitalised "Tab" sorting before the lowercase names.
      sKeys.put(0, "_all");
      sKeys.put(1, "Tab");
      sKeys.put(2, "comment");
      sKeys.put(3, "data");
      sKeys.put(4, "emojiHandler");
      sKeys.put(5, "entity");
      sKeys.put(6, "handler");
      sKeys.put(7, "hasSetPassWord");
      sKeys.put(8, "home");
      sKeys.put(9, "imageUrl");
      sKeys.put(10, "loginFunction");
      sKeys.put(11, "moreHandler");
      sKeys.put(12, "viewModel");
    }
  }

  /**
   * Inverse of the tag check in getDataBinder: each key is the exact tag string getDataBinder
   * accepts for the layout it maps to, so both tables must change together when a layout is added
   * or renamed.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_savvy_home_0", com.renmerio.module_savvy.R.layout.activity_savvy_home);
      sKeys.put("layout/fragment_savvy_base_item_0", com.renmerio.module_savvy.R.layout.fragment_savvy_base_item);
      sKeys.put("layout/fragment_savvy_classify_0", com.renmerio.module_savvy.R.layout.fragment_savvy_classify);
      sKeys.put("layout/fragment_savvy_home_0", com.renmerio.module_savvy.R.layout.fragment_savvy_home);
      sKeys.put("layout/fragment_savvy_home_material_design_0", com.renmerio.module_savvy.R.layout.fragment_savvy_home_material_design);
      sKeys.put("layout/fragment_savvy_hot_0", com.renmerio.module_savvy.R.layout.fragment_savvy_hot);
      sKeys.put("layout/fragment_savvy_recommend_0", com.renmerio.module_savvy.R.layout.fragment_savvy_recommend);
      sKeys.put("layout/head_savvy_home_0", com.renmerio.module_savvy.R.layout.head_savvy_home);
      sKeys.put("layout/inside_fixed_bar_savvy_home_0", com.renmerio.module_savvy.R.layout.inside_fixed_bar_savvy_home);
      sKeys.put("layout/item_follow_head_0", com.renmerio.module_savvy.R.layout.item_follow_head);
      sKeys.put("layout/item_savvy_comment_0", com.renmerio.module_savvy.R.layout.item_savvy_comment);
      sKeys.put("layout/item_savvy_recommend_0", com.renmerio.module_savvy.R.layout.item_savvy_recommend);
      sKeys.put("layout/item_savvy_tab_default_0", com.renmerio.module_savvy.R.layout.item_savvy_tab_default);
      sKeys.put("layout/sheet_savvy_add_0", com.renmerio.module_savvy.R.layout.sheet_savvy_add);
      sKeys.put("layout/sheet_savvy_comment_0", com.renmerio.module_savvy.R.layout.sheet_savvy_comment);
    }
  }
}
