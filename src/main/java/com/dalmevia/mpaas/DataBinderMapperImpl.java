/*
 * Maps this module's data-binding layouts to their binding classes. A layout resource id is first
 * turned into a small internal index through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag must then
 * equal the expected "layout/<name>_0" string before the matching binding is built. getLayoutId
 * goes the other way, from tag to resource id, and convertBrIdToString names binding variable ids.
 * collectDependencies lists other libraries' mappers so the data-binding runtime can consult them
 * as well.
 */
package com.dalmevia.mpaas;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmevia.mpaas.databinding.ActivityDocWebBindingImpl;
import com.dalmevia.mpaas.databinding.DialogDownLoadInputEmailBindingImpl;
import com.dalmevia.mpaas.databinding.SheetMpassIdBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for an absent key, and the "> 0"
   * checks below read 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYDOCWEB = 1;

  private static final int LAYOUT_DIALOGDOWNLOADINPUTEMAIL = 2;

  private static final int LAYOUT_SHEETMPASSID = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doc_web, LAYOUT_ACTIVITYDOCWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_down_load_input_email, LAYOUT_DIALOGDOWNLOADINPUTEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_mpass_id, LAYOUT_SHEETMPASSID);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id reads back as 0, skips the tag check and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view bound here must carry a tag, and a null tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDOCWEB: {
          // Only this exact tag is accepted. Any other tag on a known layout throws
          // IllegalArgumentException rather than returning null.
          if("layout/activity_doc_web_0".equals(tag)) {
            return new ActivityDocWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doc_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOWNLOADINPUTEMAIL: {
          if("layout/dialog_down_load_input_email_0".equals(tag)) {
            return new DialogDownLoadInputEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_down_load_input_email is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETMPASSID: {
          if("layout/sheet_mpass_id_0".equals(tag)) {
            return new SheetMpassIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_mpass_id is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The switch below has no cases, so after the empty-array and null-tag checks every call
    // returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null or unknown tag gives 0, the same "not found" value the lookup above uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 or 1 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 16 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.renmerio.basemodule.DataBinderMapperImpl());
    result.add(new com.renmerio.cpsui.DataBinderMapperImpl());
    result.add(new com.renmerio.lib_common.DataBinderMapperImpl());
    result.add(new com.renmerio.lib_pay.DataBinderMapperImpl());
    result.add(new com.renmerio.lib_share.DataBinderMapperImpl());
    result.add(new com.renmerio.loader.DataBinderMapperImpl());
    result.add(new com.renmerio.pickerview.DataBinderMapperImpl());
    result.add(new com.renmerio.plugin.skeletonscreen.DataBinderMapperImpl());
    result.add(new com.renmerio.preview.DataBinderMapperImpl());
    result.add(new com.renmerio.sdk.DataBinderMapperImpl());
    result.add(new com.renmerio.videorecording.DataBinderMapperImpl());
    result.add(new com.alranex.loadsirhelper.DataBinderMapperImpl());
    result.add(new com.altenex.library.DataBinderMapperImpl());
    result.add(new com.mpaas.aar.demo.custom.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * As a nested class, this table is built on its first access from convertBrIdToString, not
     * when the mapper class loads.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "siftBean");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are exactly the tag strings getDataBinder accepts, each mapped to the same R.layout id
     * that INTERNAL_LAYOUT_ID_LOOKUP uses.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_doc_web_0", com.dalmevia.mpaas.R.layout.activity_doc_web);
      sKeys.put("layout/dialog_down_load_input_email_0", com.dalmevia.mpaas.R.layout.dialog_down_load_input_email);
      sKeys.put("layout/sheet_mpass_id_0", com.dalmevia.mpaas.R.layout.sheet_mpass_id);
    }
  }
}
