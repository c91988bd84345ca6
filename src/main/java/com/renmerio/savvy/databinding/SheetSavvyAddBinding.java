/*
 * Binds the sheet_savvy_add layout. It holds typed references to the head image, the three
 * add-option rows, the two dismiss texts and the user label and name, plus a bindable image URL
 * variable. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.sheet_savvy_add. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setImageUrl and stores the
 * value that getImageUrl returns.
 */
package com.renmerio.savvy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.savvy.R;

public abstract class SheetSavvyAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final LinearLayout llAddAnswering;

  @NonNull
  public final LinearLayout llAddArticle;

  @NonNull
  public final LinearLayout llAddQuestion;

  @NonNull
  public final TextView tvDialogDismiss;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvUserLabel;

  @NonNull
  public final TextView tvUserName;

  /**
   * Backing value for the bindable imageUrl variable and the field getImageUrl reads; it is null
   * unless written.
   */
  @Bindable
  protected String mImageUrl;

  protected SheetSavvyAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageHead, LinearLayout llAddAnswering, LinearLayout llAddArticle,
      LinearLayout llAddQuestion, TextView tvDialogDismiss, TextView tvDismiss,
      TextView tvUserLabel, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHead = imageHead;
    this.llAddAnswering = llAddAnswering;
    this.llAddArticle = llAddArticle;
    this.llAddQuestion = llAddQuestion;
    this.tvDialogDismiss = tvDialogDismiss;
    this.tvDismiss = tvDismiss;
    this.tvUserLabel = tvUserLabel;
    this.tvUserName = tvUserName;
  }

  /**
   * Abstract, so the concrete binding decides how the URL is stored and applied. Callers should go
   * through this setter rather than writing mImageUrl.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static SheetSavvyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. DO NOT change the type of bindingComponent.
   */
  @Deprecated
  @NonNull
  public static SheetSavvyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned binding's root
    // view is not added to it.
    return ViewDataBinding.<SheetSavvyAddBinding>inflateInternal(inflater, R.layout.sheet_savvy_add, root, attachToRoot, component);
  }

  @NonNull
  public static SheetSavvyAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. DO NOT change the type of bindingComponent.
   */
  @Deprecated
  @NonNull
  public static SheetSavvyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated views stay detached until the caller adds
    // the binding's root view somewhere.
    return ViewDataBinding.<SheetSavvyAddBinding>inflateInternal(inflater, R.layout.sheet_savvy_add, null, false, component);
  }

  public static SheetSavvyAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. DO NOT change the type of bindingComponent.
   */
  @Deprecated
  public static SheetSavvyAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind matches the view against R.layout.sheet_savvy_add, and the cast narrows the
    // result to this type.
    return (SheetSavvyAddBinding)bind(component, view, R.layout.sheet_savvy_add);
  }
}
