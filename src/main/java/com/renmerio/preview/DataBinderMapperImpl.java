/*
 * Resolves a layout to its binding in two steps. INTERNAL_LAYOUT_ID_LOOKUP turns a resource id
 * into a local constant from 1 to 5, then the view's tag is checked against the single tag that
 * layout carries before its binding class is built. getLayoutId goes the other way, from tag to
 * resource id, and convertBrIdToString gives names for binding variable ids. Layouts not in the
 * lookup give null or 0, which lets the data-binding framework try the mappers returned by
 * collectDependencies.
 */
package com.renmerio.preview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.preview.databinding.FileDownloadActivityBindingImpl;
import com.renmerio.preview.databinding.FileDownloadFragmentBindingImpl;
import com.renmerio.preview.databinding.FilePreviewByH5BindingImpl;
import com.renmerio.preview.databinding.FilePreviewFragmentPreviewNewBindingImpl;
import com.renmerio.preview.databinding.FileShareWinBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids and tags to their binding classes (normally generated). Other modules are
 * handled by the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an unknown id, and 0 is
   * read as not one of this module's layouts.
   */
  private static final int LAYOUT_FILEDOWNLOADACTIVITY = 1;

  private static final int LAYOUT_FILEDOWNLOADFRAGMENT = 2;

  private static final int LAYOUT_FILEPREVIEWBYH5 = 3;

  private static final int LAYOUT_FILEPREVIEWFRAGMENTPREVIEWNEW = 4;

  private static final int LAYOUT_FILESHAREWIN = 5;

  /**
   * Capacity 5, one entry per layout added below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_download_activity, LAYOUT_FILEDOWNLOADACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_download_fragment, LAYOUT_FILEDOWNLOADFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_preview_by_h5, LAYOUT_FILEPREVIEWBYH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_preview_fragment_preview_new, LAYOUT_FILEPREVIEWFRAGMENTPREVIEWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_share_win, LAYOUT_FILESHAREWIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is absent, so get returns 0 and the method falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout must carry its tag, and a missing one throws instead of falling back.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FILEDOWNLOADACTIVITY: {
          // Only this exact tag string is accepted; any other tag on this layout throws rather
          // than returning null.
          if ("layout/file_download_activity_0".equals(tag)) {
            return new FileDownloadActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_download_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEDOWNLOADFRAGMENT: {
          if ("layout/file_download_fragment_0".equals(tag)) {
            return new FileDownloadFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_download_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEPREVIEWBYH5: {
          if ("layout/file_preview_by_h5_0".equals(tag)) {
            return new FilePreviewByH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_preview_by_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEPREVIEWFRAGMENTPREVIEWNEW: {
          if ("layout/file_preview_fragment_preview_new_0".equals(tag)) {
            return new FilePreviewFragmentPreviewNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_preview_fragment_preview_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FILESHAREWIN: {
          if ("layout/file_share_win_0".equals(tag)) {
            return new FileShareWinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_share_win is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not in the lookup, because every known layout either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout with a valid tag falls through to null
      // here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gets null from the map, which becomes 0 here instead of failing on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id except 0, the only entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 fits the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.renmerio.cpsui.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the data-binding catch-all id, named "_all".
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Built on first use by getLayoutId, since a nested class is initialised only when first
     * touched. Each tag string here must stay identical to the one checked in getDataBinder for
     * the same layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/file_download_activity_0", R.layout.file_download_activity);
      sKeys.put("layout/file_download_fragment_0", R.layout.file_download_fragment);
      sKeys.put("layout/file_preview_by_h5_0", R.layout.file_preview_by_h5);
      sKeys.put("layout/file_preview_fragment_preview_new_0", R.layout.file_preview_fragment_preview_new);
      sKeys.put("layout/file_share_win_0", R.layout.file_share_win);
    }
  }
}
