/*
 * Binding for the share_single_dialog_single layout. It keeps three TextViews, a RelativeLayout
 * and a plain View as final, non-null fields. Its static factories inflate that layout or wrap a
 * view already inflated from it. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(), and all factories end in ViewDataBinding helpers keyed by
 * the layout id.
 */
package com.renmerio.lib_share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.lib_share.R;

public abstract class ShareSingleDialogSingleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView warmContent;

  @NonNull
  public final RelativeLayout warmRoot;

  @NonNull
  public final TextView warmTitle;

  @NonNull
  public final View warmTopLine;

  /**
   * Stores each view as passed. The superclass receives the component, the root and the number of
   * observed local fields.
   */
  protected ShareSingleDialogSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvOperation, TextView warmContent, RelativeLayout warmRoot,
      TextView warmTitle, View warmTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOperation = tvOperation;
    this.warmContent = warmContent;
    this.warmRoot = warmRoot;
    this.warmTitle = warmTitle;
    this.warmTopLine = warmTopLine;
  }

  @NonNull
  public static ShareSingleDialogSingleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareSingleDialogSingleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is not added to
    // it.
    return ViewDataBinding.<ShareSingleDialogSingleBinding>inflateInternal(inflater, R.layout.share_single_dialog_single, root, attachToRoot, component);
  }

  @NonNull
  public static ShareSingleDialogSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareSingleDialogSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the XML root's layout params are not resolved against a
    // container.
    return ViewDataBinding.<ShareSingleDialogSingleBinding>inflateInternal(inflater, R.layout.share_single_dialog_single, null, false, component);
  }

  public static ShareSingleDialogSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareSingleDialogSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the superclass bind is typed to return a plain ViewDataBinding.
    return (ShareSingleDialogSingleBinding)bind(component, view, R.layout.share_single_dialog_single);
  }
}
