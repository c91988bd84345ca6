/*
 * Gives typed access to the item_home_slide_cms layout, which exposes no child view fields and no
 * variables; the class carries only the root view through ViewDataBinding. Its inflate and bind
 * overloads without a component look up DataBindingUtil's default component and defer to
 * deprecated overloads. Those pass the layout id to ViewDataBinding, which builds the concrete
 * subclass.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_v2_home.R;

/**
 * View references for item_home_slide_cms (normally generated).
 */
public abstract class ItemHomeSlideCmsBinding extends ViewDataBinding {
  protected ItemHomeSlideCmsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the component, the root and the observed-field count reach the superclass; no child
    // view is kept.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeSlideCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the parent and the attach flag go through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeSlideCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is the only link to the XML file, so renaming that file needs a matching
    // change here.
    return ViewDataBinding.<ItemHomeSlideCmsBinding>inflateInternal(inflater, R.layout.item_home_slide_cms, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeSlideCmsBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for inflating with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeSlideCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root stays detached until the caller
    // adds it somewhere.
    return ViewDataBinding.<ItemHomeSlideCmsBinding>inflateInternal(inflater, R.layout.item_home_slide_cms, null, false, component);
  }

  public static ItemHomeSlideCmsBinding bind(@NonNull View view) {
    // Wraps an already-inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeSlideCmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from item_home_slide_cms.
    return (ItemHomeSlideCmsBinding)bind(component, view, R.layout.item_home_slide_cms);
  }
}

