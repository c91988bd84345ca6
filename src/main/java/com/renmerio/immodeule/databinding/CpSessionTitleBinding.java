/*
 * Exposes the session title layout's back and menu icons and its notice and title texts as final
 * fields set once by the protected constructor. The static inflate and bind methods give this
 * layout's id and the default binding component to ViewDataBinding, which returns the concrete
 * subclass holding the four views.
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.R;

/**
 * Binding of cp_session_title (normally generated from the layout): the views the code uses.
 */
@SuppressWarnings("all")
public abstract class CpSessionTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are taken in this order, two ImageViews then two TextViews, matching the subclass's
   * casts of slots 1 to 4.
   */
  protected CpSessionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivMenu, TextView tvNotice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CpSessionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<CpSessionTitleBinding>inflateInternal(inflater, R.layout.cp_session_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CpSessionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CpSessionTitleBinding>inflateInternal(inflater, R.layout.cp_session_title, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CpSessionTitleBinding bind(@NonNull View view) {
    // The view must come from cp_session_title; the result is cast to this type.
    return (CpSessionTitleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cp_session_title);
  }
}
