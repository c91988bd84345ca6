/*
 * Binding for the person information layout. It holds final references to a title bar, a
 * right-hand icon view, a divider view and a name TextView, and declares no bindable variables.
 * Its static inflate and bind helpers all pass R.layout.im_activity_person_information to
 * ViewDataBinding, which returns the matching concrete binding. Callers then read the view fields
 * directly.
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.renmerio.cpsui.weight.comment.FontIconView;
import com.renmerio.immodeule.R;

public abstract class ImActivityPersonInformationBinding extends ViewDataBinding {
  @NonNull
  public final DggTitleBar dggTitleBar;

  @NonNull
  public final FontIconView ivRight;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvName;

  /**
   * The views arrive already found in the inflated hierarchy; the local field count says how many
   * observable slots the subclass uses.
   */
  protected ImActivityPersonInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DggTitleBar dggTitleBar, FontIconView ivRight, View line, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dggTitleBar = dggTitleBar;
    this.ivRight = ivRight;
    this.line = line;
    this.tvName = tvName;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the layout is added to root.
   */
  @NonNull
  public static ImActivityPersonInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.im_activity_person_information, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ImActivityPersonInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class the library creates, which is why the generic cast
    // holds.
    return ViewDataBinding.<ImActivityPersonInformationBinding>inflateInternal(inflater, R.layout.im_activity_person_information, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so layout params from a parent are not applied.
   */
  @NonNull
  public static ImActivityPersonInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.im_activity_person_information, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ImActivityPersonInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImActivityPersonInformationBinding>inflateInternal(inflater, R.layout.im_activity_person_information, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from im_activity_person_information.
   */
  public static ImActivityPersonInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ImActivityPersonInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here fixes the binding class returned, which makes the cast valid.
    return (ImActivityPersonInformationBinding)bind(component, view, R.layout.im_activity_person_information);
  }
}
