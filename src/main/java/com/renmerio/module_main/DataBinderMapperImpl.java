/*
 * Maps this module's three bindable layouts to their binding classes and to the tags written on
 * their root views. It also lists the mappers of the other modules so that a lookup can move on to
 * them. getDataBinder turns the platform layout id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and then builds the matching binding.
 * getLayoutId goes the other way, from a tag to a layout id, through InnerLayoutIdLookup.
 * convertBrIdToString turns binding variable ids into names through InnerBrLookup.
 */
package com.renmerio.module_main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_main.databinding.FragmentDiscoveryBindingImpl;
import com.renmerio.module_main.databinding.MainActivityOpenScreenBindingImpl;
import com.renmerio.module_main.databinding.MainTestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * means the layout does not belong to this module.
   */
  private static final int LAYOUT_FRAGMENTDISCOVERY = 1;

  private static final int LAYOUT_MAINACTIVITYOPENSCREEN = 2;

  private static final int LAYOUT_MAINTEST = 3;

  /**
   * Keyed by R.layout id and valued by the local constants above; the initial capacity fits the
   * three entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discovery, LAYOUT_FRAGMENTDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_open_screen, LAYOUT_MAINACTIVITYOPENSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_test, LAYOUT_MAINTEST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module gives 0 here, fails the > 0 test and falls through to null,
    // so the caller can try a different mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the only way to tell which binding variant a view was inflated for, so an
      // untagged root is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDISCOVERY: {
          // The tag must equal this exact "_0" string; a known layout with any other tag throws
          // IllegalArgumentException instead of returning null.
          if ("layout/fragment_discovery_0".equals(tag)) {
            return new FragmentDiscoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discovery is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYOPENSCREEN: {
          if ("layout/main_activity_open_screen_0".equals(tag)) {
            return new MainActivityOpenScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_open_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINTEST: {
          if ("layout/main_test_0".equals(tag)) {
            return new MainTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_test is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before the lookup, so views[0] below always exists.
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
      // returns null; the only way it throws is the missing-tag check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same value callers get for "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 7 are absent from the SparseArray, so they give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 20 matches the twenty mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.renmerio.basemodule.DataBinderMapperImpl());
    result.add(new com.renmerio.cpsmap.DataBinderMapperImpl());
    result.add(new com.renmerio.cpsui.DataBinderMapperImpl());
    result.add(new com.renmerio.im2.DataBinderMapperImpl());
    result.add(new com.renmerio.immodeule.DataBinderMapperImpl());
    result.add(new com.renmerio.imuikit.DataBinderMapperImpl());
    result.add(new com.renmerio.lib_common.DataBinderMapperImpl());
    result.add(new com.renmerio.lib_pay.DataBinderMapperImpl());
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
    return result;
  }

  /**
   * Id 0 is "_all" and ids 1 to 7 follow the variable names in alphabetical order, so adding a
   * name shifts the ids that come after it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "commentHandler");
      sKeys.put(3, "groupId");
      sKeys.put(4, "handler");
      sKeys.put(5, "model");
      sKeys.put(6, "siftBean");
      sKeys.put(7, "viewModel");
    }
  }

  /**
   * The inverse of the tag checks in getDataBinder; each key here must stay identical to the
   * string compared there, or getLayoutId and getDataBinder will disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_discovery_0", com.renmerio.module_main.R.layout.fragment_discovery);
      sKeys.put("layout/main_activity_open_screen_0", com.renmerio.module_main.R.layout.main_activity_open_screen);
      sKeys.put("layout/main_test_0", com.renmerio.module_main.R.layout.main_test);
    }
  }
}
