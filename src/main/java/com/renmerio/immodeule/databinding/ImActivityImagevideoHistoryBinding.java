/*
 * Exposes the four views of the image and video history screen as final fields: a title bar, the
 * list, a sticky header container and a month text view. Instances come from inflate or bind,
 * which route through the library with the default binding component. The concrete subclass calls
 * the protected constructor with the views it found.
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.renmerio.imuikit.widget.stickyitemdecoration.StickyHeadContainer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.R;

/**
 * Binding of im_activity_imagevideo_history (normally generated from the layout): the views the code uses.
 */
@SuppressWarnings("all")
public abstract class ImActivityImagevideoHistoryBinding extends ViewDataBinding {
  @NonNull
  public final DggTitleBar dggTitleBar;

  @NonNull
  public final RecyclerView rvImgVideo;

  @NonNull
  public final StickyHeadContainer shcPictrues;

  @NonNull
  public final TextView tvPictureMonth;

  protected ImActivityImagevideoHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, DggTitleBar dggTitleBar, RecyclerView rvImgVideo, StickyHeadContainer shcPictrues, TextView tvPictureMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dggTitleBar = dggTitleBar;
    this.rvImgVideo = rvImgVideo;
    this.shcPictrues = shcPictrues;
    this.tvPictureMonth = tvPictureMonth;
  }

  @NonNull
  public static ImActivityImagevideoHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params for the
    // inflated tree and does not receive it as a child.
    return ViewDataBinding.<ImActivityImagevideoHistoryBinding>inflateInternal(inflater, R.layout.im_activity_imagevideo_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImActivityImagevideoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ImActivityImagevideoHistoryBinding>inflateInternal(inflater, R.layout.im_activity_imagevideo_history, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ImActivityImagevideoHistoryBinding bind(@NonNull View view) {
    // Use this when the layout is already inflated, for example by setContentView; the view passed
    // must be that layout's root.
    return (ImActivityImagevideoHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.im_activity_imagevideo_history);
  }
}
