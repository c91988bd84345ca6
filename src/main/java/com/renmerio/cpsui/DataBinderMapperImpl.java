/*
 * Maps the cpsui module's layout resource ids and layout tags to their binding classes.
 * getDataBinder first turns a layout id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected string and
 * constructs the matching BindingImpl. Ids not in the table give null, so other mappers, including
 * those from collectDependencies, can handle them. getLayoutId does the reverse lookup from tag to
 * resource id, and convertBrIdToString maps BR ids to names.
 */
package com.renmerio.cpsui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.databinding.CpBaseLayoutFormLabs2BindingImpl;
import com.renmerio.cpsui.databinding.CpBaseLayoutFormLabsBindingImpl;
import com.renmerio.cpsui.databinding.CpDialogSingleBindingImpl;
import com.renmerio.cpsui.databinding.CpLayoutAreaChooseBindingImpl;
import com.renmerio.cpsui.databinding.CpLayoutHeaderBarBindingImpl;
import com.renmerio.cpsui.databinding.LayoutRightCusEditBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key. So 0 means
   * the layout does not belong to this module.
   */
  private static final int LAYOUT_CPBASELAYOUTFORMLABS = 1;

  private static final int LAYOUT_CPBASELAYOUTFORMLABS2 = 2;

  private static final int LAYOUT_CPDIALOGSINGLE = 3;

  private static final int LAYOUT_CPLAYOUTAREACHOOSE = 4;

  private static final int LAYOUT_CPLAYOUTHEADERBAR = 5;

  private static final int LAYOUT_LAYOUTRIGHTCUSEDIT = 6;

  /**
   * Capacity 6, one slot per layout handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_base_layout_form_labs, LAYOUT_CPBASELAYOUTFORMLABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_base_layout_form_labs2, LAYOUT_CPBASELAYOUTFORMLABS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_dialog_single, LAYOUT_CPDIALOGSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_layout_area_choose, LAYOUT_CPLAYOUTAREACHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_layout_header_bar, LAYOUT_CPLAYOUTHEADERBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_right_cus_edit, LAYOUT_LAYOUTRIGHTCUSEDIT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, skips the tag check and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view of a known layout without a tag cannot be matched, so it fails immediately instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CPBASELAYOUTFORMLABS: {
          // A known layout id with a different tag string throws IllegalArgumentException rather
          // than returning null.
          if ("layout/cp_base_layout_form_labs_0".equals(tag)) {
            return new CpBaseLayoutFormLabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cp_base_layout_form_labs is invalid. Received: " + tag);
        }
        case  LAYOUT_CPBASELAYOUTFORMLABS2: {
          if ("layout/cp_base_layout_form_labs2_0".equals(tag)) {
            return new CpBaseLayoutFormLabs2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cp_base_layout_form_labs2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CPDIALOGSINGLE: {
          if ("layout/cp_dialog_single_0".equals(tag)) {
            return new CpDialogSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cp_dialog_single is invalid. Received: " + tag);
        }
        case  LAYOUT_CPLAYOUTAREACHOOSE: {
          if ("layout/cp_layout_area_choose_0".equals(tag)) {
            return new CpLayoutAreaChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cp_layout_area_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_CPLAYOUTHEADERBAR: {
          if ("layout/cp_layout_header_bar_0".equals(tag)) {
            return new CpLayoutHeaderBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cp_layout_header_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRIGHTCUSEDIT: {
          if ("layout/layout_right_cus_edit_0".equals(tag)) {
            return new LayoutRightCusEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_right_cus_edit is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout with a tagged first view this method still
      // returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The null check before returning avoids unboxing a missing entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 is registered, so any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added: the base-adapters mapper, the com.chad.library
    // mapper and the pickerview mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.renmerio.pickerview.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // BR id 0 is named "_all".
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      // These tag keys mirror the strings checked in getDataBinder. Adding a layout means updating
      // this table, INTERNAL_LAYOUT_ID_LOOKUP, the layout constants and the switch together.
      sKeys.put("layout/cp_base_layout_form_labs_0", R.layout.cp_base_layout_form_labs);
      sKeys.put("layout/cp_base_layout_form_labs2_0", R.layout.cp_base_layout_form_labs2);
      sKeys.put("layout/cp_dialog_single_0", R.layout.cp_dialog_single);
      sKeys.put("layout/cp_layout_area_choose_0", R.layout.cp_layout_area_choose);
      sKeys.put("layout/cp_layout_header_bar_0", R.layout.cp_layout_header_bar);
      sKeys.put("layout/layout_right_cus_edit_0", R.layout.layout_right_cus_edit);
    }
  }
}
