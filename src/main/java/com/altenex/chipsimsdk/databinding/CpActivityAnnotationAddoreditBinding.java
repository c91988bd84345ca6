package com.altenex.chipsimsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.renmerio.cpsui.weight.comment.FontIconView;
import com.altenex.chipsimsdk.R;

/**
 * Four views from cp_activity_annotation_addoredit, all non-null: the title bar, input field,
 * clear icon and divider line.
 */
public abstract class CpActivityAnnotationAddoreditBinding extends ViewDataBinding {
  @NonNull
  public final DggTitleBar dggTitleBar;

  @NonNull
  public final EditText edInput;

  @NonNull
  public final FontIconView icftClear;

  @NonNull
  public final View line;

  /**
   * The subclass must pass the title bar, input, clear icon and line in this order.
   */
  protected CpActivityAnnotationAddoreditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DggTitleBar dggTitleBar, EditText edInput, FontIconView icftClear,
      View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dggTitleBar = dggTitleBar;
    this.edInput = edInput;
    this.icftClear = icftClear;
    this.line = line;
  }

  @NonNull
  public static CpActivityAnnotationAddoreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; the view is attached to root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * You can consider removing the type from the parameter in your code and using
   * DataBindingUtil.getDefaultComponent() instead if you don't use a custom
   * DataBindingComponent.
   * 
   * @param bindingComponent
   *          The DataBindingComponent, as an Object, for the Data Binding. This will often
   *          be the default DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CpActivityAnnotationAddoreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every Object-component inflate call resolves to cp_activity_annotation_addoredit here.
    return ViewDataBinding.<CpActivityAnnotationAddoreditBinding>inflateInternal(inflater, R.layout.cp_activity_annotation_addoredit, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CpActivityAnnotationAddoreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: nothing is attached, so the caller adds getRoot() to its hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * You can consider removing the type from the parameter in your code and using
   * DataBindingUtil.getDefaultComponent() instead if you don't use a custom
   * DataBindingComponent.
   * 
   * @param bindingComponent
   *          The DataBindingComponent, as an Object, for the Data Binding. This will often
   *          be the default DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CpActivityAnnotationAddoreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<CpActivityAnnotationAddoreditBinding>inflateInternal(inflater, R.layout.cp_activity_annotation_addoredit, null, false, bindingComponent);
  }

  public static CpActivityAnnotationAddoreditBinding bind(@NonNull View view) {
    // Binds with the default component; the view must come from cp_activity_annotation_addoredit.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * You can consider removing the type from the parameter in your code and using
   * DataBindingUtil.getDefaultComponent() instead if you don't use a custom
   * DataBindingComponent.
   * 
   * @param bindingComponent
   *          The DataBindingComponent, as an Object, for the Data Binding. This will often
   *          be the default DataBindingComponent.
   */
  @Deprecated
  public static CpActivityAnnotationAddoreditBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id given to bind must match the layout the view was inflated from for this cast
    // to hold.
    return (CpActivityAnnotationAddoreditBinding)bind(bindingComponent, view, R.layout.cp_activity_annotation_addoredit);
  }
}
