/*
 * Turns a layout resource id, plus the tag on its inflated root, into the matching binding class
 * for this module's eight layouts. A layout id is first narrowed to a local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root's tag is then checked against the expected string before the
 * binding is built, and getLayoutId does the reverse lookup from tag to id. Unknown layouts yield
 * null or 0, and collectDependencies lists the mappers of the libraries this module depends on.
 */
package com.renmerio.module_cityopt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_cityopt.databinding.ActivityTestBindingImpl;
import com.renmerio.module_cityopt.databinding.ApCityListItemLayoutBindingImpl;
import com.renmerio.module_cityopt.databinding.ApCityListItemTabLayoutBindingImpl;
import com.renmerio.module_cityopt.databinding.CpActivityCityPickerLetterBindingImpl;
import com.renmerio.module_cityopt.databinding.CpActivityCitySearchBindingImpl;
import com.renmerio.module_cityopt.databinding.DialogAcCityChooseLayoutBindingImpl;
import com.renmerio.module_cityopt.databinding.FgCityListLayoutBindingImpl;
import com.renmerio.module_cityopt.databinding.IncluedSerachTopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids and tags to their binding classes (normally generated). Other modules are
 * handled by the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder treats as a layout of another module.
   */
  private static final int LAYOUT_ACTIVITYTEST = 1;

  private static final int LAYOUT_APCITYLISTITEMLAYOUT = 2;

  private static final int LAYOUT_APCITYLISTITEMTABLAYOUT = 3;

  private static final int LAYOUT_CPACTIVITYCITYPICKERLETTER = 4;

  private static final int LAYOUT_CPACTIVITYCITYSEARCH = 5;

  private static final int LAYOUT_DIALOGACCITYCHOOSELAYOUT = 6;

  private static final int LAYOUT_FGCITYLISTLAYOUT = 7;

  private static final int LAYOUT_INCLUEDSERACHTOP = 8;

  /**
   * Capacity 8, one entry per layout below; each layout id must map to a distinct local constant
   * for the switch to pick the right binding.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ap_city_list_item_layout, LAYOUT_APCITYLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ap_city_list_item_tab_layout, LAYOUT_APCITYLISTITEMTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_activity_city_picker_letter, LAYOUT_CPACTIVITYCITYPICKERLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_activity_city_search, LAYOUT_CPACTIVITYCITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ac_city_choose_layout, LAYOUT_DIALOGACCITYCHOOSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_city_list_layout, LAYOUT_FGCITYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inclued_serach_top, LAYOUT_INCLUEDSERACHTOP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module is absent, gives 0, and falls through to return
    // null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTEST: {
          // The tag must equal this string exactly; any other value throws below, even though the
          // layout id itself matched.
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_APCITYLISTITEMLAYOUT: {
          if ("layout/ap_city_list_item_layout_0".equals(tag)) {
            return new ApCityListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ap_city_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_APCITYLISTITEMTABLAYOUT: {
          if ("layout/ap_city_list_item_tab_layout_0".equals(tag)) {
            return new ApCityListItemTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ap_city_list_item_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CPACTIVITYCITYPICKERLETTER: {
          if ("layout/cp_activity_city_picker_letter_0".equals(tag)) {
            return new CpActivityCityPickerLetterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cp_activity_city_picker_letter is invalid. Received: " + tag);
        }
        case  LAYOUT_CPACTIVITYCITYSEARCH: {
          if ("layout/cp_activity_city_search_0".equals(tag)) {
            return new CpActivityCitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cp_activity_city_search is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACCITYCHOOSELAYOUT: {
          if ("layout/dialog_ac_city_choose_layout_0".equals(tag)) {
            return new DialogAcCityChooseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ac_city_choose_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FGCITYLISTLAYOUT: {
          if ("layout/fg_city_list_layout_0".equals(tag)) {
            return new FgCityListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_city_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUEDSERACHTOP: {
          if ("layout/inclued_serach_top_0".equals(tag)) {
            return new IncluedSerachTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inclued_serach_top is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for the layout, so a merged mapper can ask
    // the others.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty root arrays give null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case exists because none of this module's layouts is bound from several roots, so a
      // known layout with a tag still returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // HashMap returns null for a missing key, and this check avoids unboxing it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, giving "_all"; any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity matches the six mappers added below, and the list is returned in this
    // order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.renmerio.basemodule.DataBinderMapperImpl());
    result.add(new com.renmerio.cpsmap.DataBinderMapperImpl());
    result.add(new com.renmerio.cpsui.DataBinderMapperImpl());
    result.add(new com.renmerio.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class, so the map is built only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of the lookups in getDataBinder: each tag here must equal the string tested there for
   * the same layout, or getLayoutId and getDataBinder disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      // Keys are the full tag text, "layout/" plus the layout name plus "_0", matched exactly and
      // case-sensitively.
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/ap_city_list_item_layout_0", R.layout.ap_city_list_item_layout);
      sKeys.put("layout/ap_city_list_item_tab_layout_0", R.layout.ap_city_list_item_tab_layout);
      sKeys.put("layout/cp_activity_city_picker_letter_0", R.layout.cp_activity_city_picker_letter);
      sKeys.put("layout/cp_activity_city_search_0", R.layout.cp_activity_city_search);
      sKeys.put("layout/dialog_ac_city_choose_layout_0", R.layout.dialog_ac_city_choose_layout);
      sKeys.put("layout/fg_city_list_layout_0", R.layout.fg_city_list_layout);
      sKeys.put("layout/inclued_serach_top_0", R.layout.inclued_serach_top);
    }
  }
}

