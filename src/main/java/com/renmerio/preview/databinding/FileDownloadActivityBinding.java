/*
 * Typed holder for the views of the file_download_activity layout, one final field per view with
 * an id, including a DggTitleBar, image views, text views, two LinearLayouts and a LineProView.
 * Instances come from inflate or bind. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. FileDownloadActivityBindingImpl fills the
 * fields once from its mapped view array. The layout declares no variables, so the binding only
 * holds view references.
 */
package com.renmerio.preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.renmerio.preview.R;
import com.liys.view.LineProView;

public abstract class FileDownloadActivityBinding extends ViewDataBinding {
  @NonNull
  public final DggTitleBar dggTitleBar;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llDownloadStyle;

  @NonNull
  public final LinearLayout llShowStyle;

  @NonNull
  public final LineProView progressCircular;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvSize;

  /**
   * Called by the subclass with views already found in the tree. _localFieldCount is the number of
   * observed fields, and the subclass passes 0.
   */
  protected FileDownloadActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DggTitleBar dggTitleBar, ImageView ivCancel, ImageView ivImage, View line,
      LinearLayout llDownloadStyle, LinearLayout llShowStyle, LineProView progressCircular,
      TextView tvDownload, TextView tvName, TextView tvNotice, TextView tvPreview,
      TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dggTitleBar = dggTitleBar;
    this.ivCancel = ivCancel;
    this.ivImage = ivImage;
    this.line = line;
    this.llDownloadStyle = llDownloadStyle;
    this.llShowStyle = llShowStyle;
    this.progressCircular = progressCircular;
    this.tvDownload = tvDownload;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.tvPreview = tvPreview;
    this.tvSize = tvSize;
  }

  @NonNull
  public static FileDownloadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileDownloadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return ViewDataBinding.<FileDownloadActivityBinding>inflateInternal(inflater, R.layout.file_download_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FileDownloadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileDownloadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FileDownloadActivityBinding>inflateInternal(inflater, R.layout.file_download_activity, null, false, component);
  }

  public static FileDownloadActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileDownloadActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from file_download_activity. The layout id lets the library
    // choose the matching binding class for that view.
    return (FileDownloadActivityBinding)bind(component, view, R.layout.file_download_activity);
  }
}
