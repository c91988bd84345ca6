/*
 * Holds typed references to the four views of the cp_activity_imagevideo layout and gives static
 * factories that either inflate that layout or wrap an already inflated root. Each factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.cp_activity_imagevideo. Those calls
 * build the concrete subclass, which finds the views in the tree and passes them to the
 * constructor here. Callers then reach the title bar, the grid, the sticky header container and
 * its month label through these final fields instead of looking each view up by id.
 */
package com.altenex.chipsimsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altenex.chipsimsdk.R;
import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.renmerio.imuikit.widget.stickyitemdecoration.StickyHeadContainer;

/**
 * Binding of cp_activity_imagevideo: title bar, the picture grid and its sticky month header.
 */
public abstract class CpActivityImagevideoBinding extends ViewDataBinding {
  @NonNull
  public final DggTitleBar dggTitleBar;

  @NonNull
  public final RecyclerView rvImgVideo;

  @NonNull
  public final StickyHeadContainer shcPictrues;

  @NonNull
  public final TextView tvPictureMonth;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observable-field listeners from it.
   * The four views are stored as passed and cannot be replaced afterwards.
   */
  protected CpActivityImagevideoBinding(Object _bindingComponent, View _root, int _localFieldCount, DggTitleBar dggTitleBar, RecyclerView rvImgVideo, StickyHeadContainer shcPictrues, TextView tvPictureMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dggTitleBar = dggTitleBar;
    this.rvImgVideo = rvImgVideo;
    this.shcPictrues = shcPictrues;
    this.tvPictureMonth = tvPictureMonth;
  }

  @NonNull
  public static CpActivityImagevideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpActivityImagevideoBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root stays detached, so the caller
    // must place binding.getRoot() into a hierarchy itself.
    return (CpActivityImagevideoBinding)inflateInternal(inflater, R.layout.cp_activity_imagevideo, null, false, bindingComponent);
  }

  @NonNull
  public static CpActivityImagevideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpActivityImagevideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // A non-null root with attachToRoot false only supplies layout parameters; with true, the
    // inflated tree is also added to root.
    return (CpActivityImagevideoBinding)inflateInternal(inflater, R.layout.cp_activity_imagevideo, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CpActivityImagevideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpActivityImagevideoBinding bind(@NonNull View view, Object bindingComponent) {
    // view must be the root of an inflated cp_activity_imagevideo; the result is a new binding of
    // the concrete subclass over it.
    return (CpActivityImagevideoBinding)bind(bindingComponent, view, R.layout.cp_activity_imagevideo);
  }
}
