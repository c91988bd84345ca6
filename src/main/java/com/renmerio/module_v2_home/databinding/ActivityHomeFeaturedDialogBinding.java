/*
 * Abstract binding for activity_home_featured_dialog holding typed references to five views: a
 * back image, a RecyclerView, a ShadowLayout, a class-name TextView and a plain top View. The
 * concrete subclass finds them by id and hands them to the protected constructor. The static
 * inflate and bind overloads create or attach a binding for this layout, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.renmerio.module_v2_home.R;

/**
 * View references for activity_home_featured_dialog (normally generated).
 */
public abstract class ActivityHomeFeaturedDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RecyclerView recyclerBody;

  @NonNull
  public final ShadowLayout shadowConsult;

  @NonNull
  public final TextView tvClassName;

  /**
   * Typed as the base View class, matching the android.view.View cast the subclass applies to this
   * slot.
   */
  @NonNull
  public final View vTop;

  /**
   * Parameter order must match the argument order of the subclass's super call: imageBack,
   * recyclerBody, shadowConsult, tvClassName, vTop.
   */
  protected ActivityHomeFeaturedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack,
      RecyclerView recyclerBody,
      ShadowLayout shadowConsult,
      TextView tvClassName,
      View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.recyclerBody = recyclerBody;
    this.shadowConsult = shadowConsult;
    this.tvClassName = tvClassName;
    this.vTop = vTop;
  }

  @NonNull
  public static ActivityHomeFeaturedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeFeaturedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end either here or in the root-less variant below, and each passes this
    // layout's id to inflateInternal.
    return ViewDataBinding.<ActivityHomeFeaturedDialogBinding>inflateInternal(inflater, R.layout.activity_home_featured_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeFeaturedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeFeaturedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeFeaturedDialogBinding>inflateInternal(inflater, R.layout.activity_home_featured_dialog, null, false, component);
  }

  public static ActivityHomeFeaturedDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeFeaturedDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for this layout id, narrowed here to this type.
    return (ActivityHomeFeaturedDialogBinding)bind(component, view, R.layout.activity_home_featured_dialog);
  }
}

