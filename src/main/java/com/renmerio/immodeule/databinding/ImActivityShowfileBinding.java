/*
 * Declares the five views of the im_activity_showfile layout as public final fields, along with
 * static inflate and bind methods. inflate builds the layout and returns the binding made for it,
 * and bind wraps a tree that already exists. Both use the default DataBindingComponent, and the
 * subclass fills the fields once through the protected constructor.
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.mpaas.aar.demo.custom.view.FreshDownloadView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.R;

/**
 * Binding of im_activity_showfile (normally generated from the layout): the views the code uses.
 */
@SuppressWarnings("all")
public abstract class ImActivityShowfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFile;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final FreshDownloadView viewDownload;

  /**
   * The views are stored in parameter order; the three TextViews share a type, so swapping them
   * would compile but bind the wrong views.
   */
  protected ImActivityShowfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgFile, TextView tvDownload, TextView tvFileName, TextView tvFileSize, FreshDownloadView viewDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFile = imgFile;
    this.tvDownload = tvDownload;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.viewDownload = viewDownload;
  }

  @NonNull
  public static ImActivityShowfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot adds the inflated tree to root only when root is non-null.
    return ViewDataBinding.<ImActivityShowfileBinding>inflateInternal(inflater, R.layout.im_activity_showfile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImActivityShowfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<ImActivityShowfileBinding>inflateInternal(inflater, R.layout.im_activity_showfile, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ImActivityShowfileBinding bind(@NonNull View view) {
    // Narrows the ViewDataBinding that the base bind returns for this layout id.
    return (ImActivityShowfileBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.im_activity_showfile);
  }
}
