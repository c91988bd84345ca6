/*
 * Gives typed access to the twelve views of the profile layout: an input field, a top bar with
 * left and right images and text, and a size label. The static inflate overloads all go to
 * inflateInternal with R.layout.activity_personal_profile. The bind overloads pass the same id to
 * ViewDataBinding.bind. Either way the data binding library builds the concrete subclass, which
 * passes the looked-up views to the protected constructor.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.weight.comment.ActionSafeView;
import com.renmerio.module_individual.R;

public abstract class ActivityPersonalProfileBinding extends ViewDataBinding {
  @NonNull
  public final EditText edInput;

  @NonNull
  public final LinearLayout flLeft;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRightLeft;

  @NonNull
  public final ImageView ivRightRight;

  @NonNull
  public final RelativeLayout llRight;

  @NonNull
  public final ActionSafeView topBar;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitleBarName;

  /**
   * Each view is stored in its final field once. Subclasses must pass views in this exact
   * parameter order, because many share a type and a swap would still compile.
   */
  protected ActivityPersonalProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edInput, LinearLayout flLeft, ImageView ivClose,
      ImageView ivLeft, ImageView ivRightLeft, ImageView ivRightRight, RelativeLayout llRight,
      ActionSafeView topBar, TextView tvDes, TextView tvRight, TextView tvSize,
      TextView tvTitleBarName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edInput = edInput;
    this.flLeft = flLeft;
    this.ivClose = ivClose;
    this.ivLeft = ivLeft;
    this.ivRightLeft = ivRightLeft;
    this.ivRightRight = ivRightRight;
    this.llRight = llRight;
    this.topBar = topBar;
    this.tvDes = tvDes;
    this.tvRight = tvRight;
    this.tvSize = tvSize;
    this.tvTitleBarName = tvTitleBarName;
  }

  @NonNull
  public static ActivityPersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params; the tree is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityPersonalProfileBinding>inflateInternal(inflater, R.layout.activity_personal_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout params on the XML root are not applied.
    return ViewDataBinding.<ActivityPersonalProfileBinding>inflateInternal(inflater, R.layout.activity_personal_profile, null, false, component);
  }

  public static ActivityPersonalProfileBinding bind(@NonNull View view) {
    // view should be the root of a tree inflated from activity_personal_profile.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, which matches the layout id passed.
    return (ActivityPersonalProfileBinding)bind(component, view, R.layout.activity_personal_profile);
  }
}
