/*
 * Binds the im_imagforwarding_fragment layout, exposing two FontIconView icons, two LinearLayout
 * rows, three TextViews and a plain View as final fields named after their ids. The class is
 * abstract: ImImagforwardingFragmentBindingImpl supplies the views by slot from the mapped view
 * tree, and the static factories return the concrete binding typed as this class. Inflate
 * overloads create the tree from the layout resource, and bind overloads wrap a tree that already
 * exists. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones.
 */
package com.altenex.chipsimsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.weight.comment.FontIconView;
import com.altenex.chipsimsdk.R;

public abstract class ImImagforwardingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FontIconView icftDownload;

  @NonNull
  public final FontIconView icftTranspond;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llTranspond;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvTranspond;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Fields are assigned in this parameter order. The Impl passes bindings[7] as icftDownload,
   * bindings[4] as icftTranspond and so on, so the two lists must stay aligned or views land in
   * the wrong fields.
   */
  protected ImImagforwardingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontIconView icftDownload, FontIconView icftTranspond,
      LinearLayout llDownload, LinearLayout llTranspond, TextView tvCancle, TextView tvDownload,
      TextView tvTranspond, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icftDownload = icftDownload;
    this.icftTranspond = icftTranspond;
    this.llDownload = llDownload;
    this.llTranspond = llTranspond;
    this.tvCancle = tvCancle;
    this.tvDownload = tvDownload;
    this.tvTranspond = tvTranspond;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ImImagforwardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImImagforwardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImImagforwardingFragmentBinding>inflateInternal(inflater, R.layout.im_imagforwarding_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ImImagforwardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImImagforwardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false, so the tree is
    // returned unattached.
    return ViewDataBinding.<ImImagforwardingFragmentBinding>inflateInternal(inflater, R.layout.im_imagforwarding_fragment, null, false, component);
  }

  @NonNull
  public static ImImagforwardingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImImagforwardingFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which concrete binding to build; the cast relies on view
    // coming from im_imagforwarding_fragment.
    return (ImImagforwardingFragmentBinding)bind(component, view, R.layout.im_imagforwarding_fragment);
  }
}
