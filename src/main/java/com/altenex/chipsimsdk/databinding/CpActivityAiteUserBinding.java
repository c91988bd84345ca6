package com.altenex.chipsimsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.renmerio.cpsui.weight.comment.FontIconView;
import com.altenex.chipsimsdk.R;

/**
 * Holds the views of cp_activity_aite_user that carry ids. Each field is non-null, so removing one
 * of these ids from the layout breaks this class.
 */
public abstract class CpActivityAiteUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView cpImTitleRight;

  @NonNull
  public final DggTitleBar dggTitleBar;

  @NonNull
  public final EditText etKeywordInput;

  @NonNull
  public final FrameLayout flClean;

  @NonNull
  public final FontIconView ivSearchIcon;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvAite;

  /**
   * Parameter order is fixed by this signature. A subclass has to pass each view in exactly this
   * position.
   */
  protected CpActivityAiteUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cpImTitleRight, DggTitleBar dggTitleBar, EditText etKeywordInput,
      FrameLayout flClean, FontIconView ivSearchIcon, View line, RecyclerView rvAite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpImTitleRight = cpImTitleRight;
    this.dggTitleBar = dggTitleBar;
    this.etKeywordInput = etKeywordInput;
    this.flClean = flClean;
    this.ivSearchIcon = ivSearchIcon;
    this.line = line;
    this.rvAite = rvAite;
  }

  @NonNull
  public static CpActivityAiteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component. attachToRoot decides
    // whether root receives the view.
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
  public static CpActivityAiteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id is fixed here; every inflate variant of this class yields a
    // cp_activity_aite_user tree.
    return ViewDataBinding.<CpActivityAiteUserBinding>inflateInternal(inflater, R.layout.cp_activity_aite_user, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CpActivityAiteUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so layout params from a container are not applied and the root is left
    // unattached.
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
  public static CpActivityAiteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<CpActivityAiteUserBinding>inflateInternal(inflater, R.layout.cp_activity_aite_user, null, false, bindingComponent);
  }

  public static CpActivityAiteUserBinding bind(@NonNull View view) {
    // Only a root view of cp_activity_aite_user should be passed, since that layout id goes to
    // bind.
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
  public static CpActivityAiteUserBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes bind returns a binding for this layout.
    return (CpActivityAiteUserBinding)bind(bindingComponent, view, R.layout.cp_activity_aite_user);
  }
}
