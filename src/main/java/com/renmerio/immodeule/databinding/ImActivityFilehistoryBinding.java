/*
 * Holds typed references to the views of the im_activity_filehistory layout: a title bar, a
 * RecyclerView, and a LinearLayout, ImageView and TextView named for an empty state. Instances
 * come from inflate, which creates the view tree, or from bind, which wraps a tree already created
 * from that layout. ViewDataBinding picks the concrete subclass, whose constructor fills all five
 * fields once.
 */
package com.renmerio.immodeule.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.renmerio.immodeule.R;

public abstract class ImActivityFilehistoryBinding extends ViewDataBinding {
  @NonNull
  public final DggTitleBar dggTitleBar;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyTxt;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvFile;

  /**
   * Stores the view references unchanged after ViewDataBinding records the component, the root and
   * the local field count.
   */
  protected ImActivityFilehistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DggTitleBar dggTitleBar, ImageView emptyImage, TextView emptyTxt,
      LinearLayout llEmpty, RecyclerView rvFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dggTitleBar = dggTitleBar;
    this.emptyImage = emptyImage;
    this.emptyTxt = emptyTxt;
    this.llEmpty = llEmpty;
    this.rvFile = rvFile;
  }

  @NonNull
  public static ImActivityFilehistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImActivityFilehistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one call. attachToRoot true adds the new tree to root; false
    // only borrows root's layout parameters.
    return ViewDataBinding.<ImActivityFilehistoryBinding>inflateInternal(inflater, R.layout.im_activity_filehistory, root, attachToRoot, component);
  }

  @NonNull
  public static ImActivityFilehistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImActivityFilehistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root has to be added to a container
    // by the caller.
    return ViewDataBinding.<ImActivityFilehistoryBinding>inflateInternal(inflater, R.layout.im_activity_filehistory, null, false, component);
  }

  public static ImActivityFilehistoryBinding bind(@NonNull View view) {
    // Wraps an existing view tree rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImActivityFilehistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id must match the tree that view came from, since it selects which binding class
    // is created.
    return (ImActivityFilehistoryBinding)bind(component, view, R.layout.im_activity_filehistory);
  }
}
