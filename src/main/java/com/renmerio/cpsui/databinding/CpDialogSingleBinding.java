package com.renmerio.cpsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.R;

/**
 * Binding for cp_dialog_single, holding its title, content, top line, operation text and warmRoot
 * layout.
 */
public abstract class CpDialogSingleBinding extends ViewDataBinding {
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
   * Only stores the views it is given. Subclasses must pass them in the parameter order.
   */
  protected CpDialogSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOperation, TextView warmContent, RelativeLayout warmRoot, TextView warmTitle,
      View warmTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOperation = tvOperation;
    this.warmContent = warmContent;
    this.warmRoot = warmRoot;
    this.warmTitle = warmTitle;
    this.warmTopLine = warmTopLine;
  }

  /**
   * Inflates with the default binding component.
   */
  @NonNull
  public static CpDialogSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cp_dialog_single, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CpDialogSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds it in one step. With attachToRoot true, the view is also added
    // to root.
    return ViewDataBinding.<CpDialogSingleBinding>inflateInternal(inflater, R.layout.cp_dialog_single, root, attachToRoot, component);
  }

  @NonNull
  public static CpDialogSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params from a parent apply to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cp_dialog_single, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CpDialogSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CpDialogSingleBinding>inflateInternal(inflater, R.layout.cp_dialog_single, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static CpDialogSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CpDialogSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated cp_dialog_single. The cast assumes that layout id maps
    // to this class.
    return (CpDialogSingleBinding)bind(component, view, R.layout.cp_dialog_single);
  }
}
