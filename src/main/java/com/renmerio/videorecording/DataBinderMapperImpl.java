/*
 * Maps this module's data-binding layouts to their generated binding classes and back. A layout
 * resource id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, then
 * the switch on that number checks the root view's tag against the expected string and only then
 * constructs the binding. getLayoutId runs the reverse direction from tag to resource id.
 * convertBrIdToString names the two variable ids known here, and collectDependencies lists the
 * mappers of six other modules and libraries.
 */
package com.renmerio.videorecording;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.videorecording.databinding.DialogPublishClassifyBindingImpl;
import com.renmerio.videorecording.databinding.DialogPublishMerchantClassifyBindingImpl;
import com.renmerio.videorecording.databinding.FragmentCosDemoBindingImpl;
import com.renmerio.videorecording.databinding.FragmentCoverPreviewBindingImpl;
import com.renmerio.videorecording.databinding.FragmentImageCorpBindingImpl;
import com.renmerio.videorecording.databinding.FragmentLocalVideoPlayConfirmationBindingImpl;
import com.renmerio.videorecording.databinding.FragmentVideoClippingV2BindingImpl;
import com.renmerio.videorecording.databinding.FragmentVideoPublishBindingImpl;
import com.renmerio.videorecording.databinding.FragmentVideoPublishPreviewBindingImpl;
import com.renmerio.videorecording.databinding.FragmentVideoPublishRangeSliderDemoBindingImpl;
import com.renmerio.videorecording.databinding.PopVideoRecordingLoadingBindingImpl;
import com.renmerio.videorecording.databinding.VideoRecordingPermissionsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * keep meaning that the layout is not one of this module's.
   */
  private static final int LAYOUT_DIALOGPUBLISHCLASSIFY = 1;

  private static final int LAYOUT_DIALOGPUBLISHMERCHANTCLASSIFY = 2;

  private static final int LAYOUT_FRAGMENTCOSDEMO = 3;

  private static final int LAYOUT_FRAGMENTCOVERPREVIEW = 4;

  private static final int LAYOUT_FRAGMENTIMAGECORP = 5;

  private static final int LAYOUT_FRAGMENTLOCALVIDEOPLAYCONFIRMATION = 6;

  private static final int LAYOUT_FRAGMENTVIDEOCLIPPINGV2 = 7;

  private static final int LAYOUT_FRAGMENTVIDEOPUBLISH = 8;

  private static final int LAYOUT_FRAGMENTVIDEOPUBLISHPREVIEW = 9;

  private static final int LAYOUT_FRAGMENTVIDEOPUBLISHRANGESLIDERDEMO = 10;

  private static final int LAYOUT_POPVIDEORECORDINGLOADING = 11;

  private static final int LAYOUT_VIDEORECORDINGPERMISSIONS = 12;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above; sized for the twelve
   * entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Translating resource ids into these local constants lets the switch below use compile-time
    // case labels, which resource ids are not guaranteed to be.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_publish_classify, LAYOUT_DIALOGPUBLISHCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_publish_merchant_classify, LAYOUT_DIALOGPUBLISHMERCHANTCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cos_demo, LAYOUT_FRAGMENTCOSDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cover_preview, LAYOUT_FRAGMENTCOVERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_corp, LAYOUT_FRAGMENTIMAGECORP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_local_video_play_confirmation, LAYOUT_FRAGMENTLOCALVIDEOPLAYCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_clipping_v2, LAYOUT_FRAGMENTVIDEOCLIPPINGV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_publish, LAYOUT_FRAGMENTVIDEOPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_publish_preview, LAYOUT_FRAGMENTVIDEOPUBLISHPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_publish_range_slider_demo, LAYOUT_FRAGMENTVIDEOPUBLISHRANGESLIDERDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_video_recording_loading, LAYOUT_POPVIDEORECORDINGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_recording_permissions, LAYOUT_VIDEORECORDINGPERMISSIONS);
  }

  /**
   * Builds the binding for a single-root layout. Example: R.layout.fragment_cover_preview looks up
   * 4, the tag must equal layout/fragment_cover_preview_0, and a FragmentCoverPreviewBindingImpl
   * is returned; a layout id outside the table looks up 0 and yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the exact tag string listed for each case is accepted: a missing tag throws
      // RuntimeException, and any other tag throws IllegalArgumentException carrying the received
      // value.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns or throws, so no case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGPUBLISHCLASSIFY: {
          if("layout/dialog_publish_classify_0".equals(tag)) {
            return new DialogPublishClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_publish_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPUBLISHMERCHANTCLASSIFY: {
          if("layout/dialog_publish_merchant_classify_0".equals(tag)) {
            return new DialogPublishMerchantClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_publish_merchant_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOSDEMO: {
          if("layout/fragment_cos_demo_0".equals(tag)) {
            return new FragmentCosDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cos_demo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOVERPREVIEW: {
          if("layout/fragment_cover_preview_0".equals(tag)) {
            return new FragmentCoverPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cover_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGECORP: {
          if("layout/fragment_image_corp_0".equals(tag)) {
            return new FragmentImageCorpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_corp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCALVIDEOPLAYCONFIRMATION: {
          if("layout/fragment_local_video_play_confirmation_0".equals(tag)) {
            return new FragmentLocalVideoPlayConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local_video_play_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOCLIPPINGV2: {
          if("layout/fragment_video_clipping_v2_0".equals(tag)) {
            return new FragmentVideoClippingV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_clipping_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOPUBLISH: {
          if("layout/fragment_video_publish_0".equals(tag)) {
            return new FragmentVideoPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOPUBLISHPREVIEW: {
          if("layout/fragment_video_publish_preview_0".equals(tag)) {
            return new FragmentVideoPublishPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_publish_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOPUBLISHRANGESLIDERDEMO: {
          if("layout/fragment_video_publish_range_slider_demo_0".equals(tag)) {
            return new FragmentVideoPublishRangeSliderDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_publish_range_slider_demo is invalid. Received: " + tag);
        }
        case  LAYOUT_POPVIDEORECORDINGLOADING: {
          if("layout/pop_video_recording_loading_0".equals(tag)) {
            return new PopVideoRecordingLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_video_recording_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEORECORDINGPERMISSIONS: {
          if("layout/video_recording_permissions_0".equals(tag)) {
            return new VideoRecordingPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_recording_permissions is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup table, since every local number from 1
    // to 12 has a case.
    return null;
  }

  /**
   * Multi-root variant: null or empty input gives null; otherwise only the first view's tag is
   * checked for presence, and every path then returns null, so no binding is built here for any
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // A known layout id whose first view has no tag still throws, even though nothing is returned
    // afterwards.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag such as layout/fragment_video_publish_0 to
   * R.layout.fragment_video_publish; a null or unknown tag gives 0, the same value used for misses
   * in the forward table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a separate nested class, so its map is built on first use of this
    // method rather than when the mapper class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a variable id: 0 gives _all, 1 gives handler, and any other id gives
   * null, which SparseArray.get returns for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below; each call creates fresh instances of the
    // other modules' and libraries' mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.renmerio.basemodule.DataBinderMapperImpl());
    result.add(new com.renmerio.cpsui.DataBinderMapperImpl());
    result.add(new com.renmerio.sdk.DataBinderMapperImpl());
    result.add(new com.altenex.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Like InnerLayoutIdLookup, this holder defers building its table until convertBrIdToString
   * first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "handler");
    }
  }

  /**
   * Its keys are the same tag strings checked in getDataBinder, so a tag changed in one place must
   * change in the other or the two lookup directions disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/dialog_publish_classify_0", R.layout.dialog_publish_classify);
      sKeys.put("layout/dialog_publish_merchant_classify_0", R.layout.dialog_publish_merchant_classify);
      sKeys.put("layout/fragment_cos_demo_0", R.layout.fragment_cos_demo);
      sKeys.put("layout/fragment_cover_preview_0", R.layout.fragment_cover_preview);
      sKeys.put("layout/fragment_image_corp_0", R.layout.fragment_image_corp);
      sKeys.put("layout/fragment_local_video_play_confirmation_0", R.layout.fragment_local_video_play_confirmation);
      sKeys.put("layout/fragment_video_clipping_v2_0", R.layout.fragment_video_clipping_v2);
      sKeys.put("layout/fragment_video_publish_0", R.layout.fragment_video_publish);
      sKeys.put("layout/fragment_video_publish_preview_0", R.layout.fragment_video_publish_preview);
      sKeys.put("layout/fragment_video_publish_range_slider_demo_0", R.layout.fragment_video_publish_range_slider_demo);
      sKeys.put("layout/pop_video_recording_loading_0", R.layout.pop_video_recording_loading);
      sKeys.put("layout/video_recording_permissions_0", R.layout.video_recording_permissions);
    }
  }
}
