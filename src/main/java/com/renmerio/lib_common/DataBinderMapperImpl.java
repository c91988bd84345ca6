/*
 * Turns an inflated layout of this module into its binding object in two steps. The resource id is
 * first narrowed to a local number from 1 to 7, then the root view's tag must equal the one tag
 * string listed for that layout before its binding class is built. getLayoutId runs the reverse
 * path from tag to resource id, and convertBrIdToString names the single known variable id. Layout
 * ids this module does not list give null or 0 rather than an error.
 */
package com.renmerio.lib_common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.lib_common.databinding.CommonDialogNoPermissionConfirmTipBindingImpl;
import com.renmerio.lib_common.databinding.CommonDialogNoPermissionTipBindingImpl;
import com.renmerio.lib_common.databinding.DialogBigPictureBindingImpl;
import com.renmerio.lib_common.databinding.ItemScreenOneLevelBindingImpl;
import com.renmerio.lib_common.databinding.ItemScreenPriceBindingImpl;
import com.renmerio.lib_common.databinding.ItemScreenSelectLevelBindingImpl;
import com.renmerio.lib_common.databinding.ItemScreenTwoLevelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids and tags to their binding classes (normally generated). Other modules are
 * handled by the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 always
   * means the layout is not one of this module's.
   */
  private static final int LAYOUT_COMMONDIALOGNOPERMISSIONCONFIRMTIP = 1;

  private static final int LAYOUT_COMMONDIALOGNOPERMISSIONTIP = 2;

  private static final int LAYOUT_DIALOGBIGPICTURE = 3;

  private static final int LAYOUT_ITEMSCREENONELEVEL = 4;

  private static final int LAYOUT_ITEMSCREENPRICE = 5;

  private static final int LAYOUT_ITEMSCREENSELECTLEVEL = 6;

  private static final int LAYOUT_ITEMSCREENTWOLEVEL = 7;

  /**
   * Sized for the seven layouts put in the static block below, which runs once when the class is
   * first loaded.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_no_permission_confirm_tip, LAYOUT_COMMONDIALOGNOPERMISSIONCONFIRMTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_no_permission_tip, LAYOUT_COMMONDIALOGNOPERMISSIONTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_big_picture, LAYOUT_DIALOGBIGPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_screen_one_level, LAYOUT_ITEMSCREENONELEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_screen_price, LAYOUT_ITEMSCREENPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_screen_select_level, LAYOUT_ITEMSCREENSELECTLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_screen_two_level, LAYOUT_ITEMSCREENTWOLEVEL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the id of item_screen_price gives 5 and goes to that case. An id not put above
    // gives 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error, not passed on to another
      // mapper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONDIALOGNOPERMISSIONCONFIRMTIP: {
          // Only the exact tag string is accepted. Any other tag on a known layout throws
          // IllegalArgumentException, naming the tag it received.
          if ("layout/common_dialog_no_permission_confirm_tip_0".equals(tag)) {
            return new CommonDialogNoPermissionConfirmTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_no_permission_confirm_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGNOPERMISSIONTIP: {
          if ("layout/common_dialog_no_permission_tip_0".equals(tag)) {
            return new CommonDialogNoPermissionTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_no_permission_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBIGPICTURE: {
          if ("layout/dialog_big_picture_0".equals(tag)) {
            return new DialogBigPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_big_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCREENONELEVEL: {
          if ("layout/item_screen_one_level_0".equals(tag)) {
            return new ItemScreenOneLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_screen_one_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCREENPRICE: {
          if ("layout/item_screen_price_0".equals(tag)) {
            return new ItemScreenPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_screen_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCREENSELECTLEVEL: {
          if ("layout/item_screen_select_level_0".equals(tag)) {
            return new ItemScreenSelectLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_screen_select_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCREENTWOLEVEL: {
          if ("layout/item_screen_two_level_0".equals(tag)) {
            return new ItemScreenTwoLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_screen_two_level is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so after the tag check even one of the seven layouts falls through and
      // returns null from this multi-view path.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. An unknown tag also yields 0, through the
    // null check on the boxed value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is stored, as _all; any other id gets null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns the mappers of the data binding base adapters, the adapter library and basemodule,
    // in a fresh list on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.renmerio.basemodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Each table sits in its own nested class, so by Java class loading it is built only on the
   * first use of convertBrIdToString or getLayoutId.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/common_dialog_no_permission_confirm_tip_0", R.layout.common_dialog_no_permission_confirm_tip);
      sKeys.put("layout/common_dialog_no_permission_tip_0", R.layout.common_dialog_no_permission_tip);
      sKeys.put("layout/dialog_big_picture_0", R.layout.dialog_big_picture);
      sKeys.put("layout/item_screen_one_level_0", R.layout.item_screen_one_level);
      sKeys.put("layout/item_screen_price_0", R.layout.item_screen_price);
      sKeys.put("layout/item_screen_select_level_0", R.layout.item_screen_select_level);
      sKeys.put("layout/item_screen_two_level_0", R.layout.item_screen_two_level);
    }
  }
}
