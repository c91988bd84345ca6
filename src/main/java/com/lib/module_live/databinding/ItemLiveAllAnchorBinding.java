/*
 * Typed binding base for one anchor list item: it holds the image view and name text view found in
 * the item_live_all_anchor layout, plus one bindable anchor entry. Each inflate and bind overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the deprecated
 * overload of the same shape. That overload hands off to ViewDataBinding with
 * R.layout.item_live_all_anchor. A subclass implements setMAnchor and decides how the anchor
 * reaches the views.
 */
package com.lib.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.module_live.R;
import com.lib.module_live.entity.LiveAnchorBean;

public abstract class ItemLiveAllAnchorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mApAnchorItemImg;

  @NonNull
  public final TextView mApAnchorItemName;

  /**
   * Holds the anchor last passed to setMAnchor. It is null until then, and getMAnchor returns it
   * unchanged.
   */
  @Bindable
  protected LiveAnchorBean mMAnchor;

  protected ItemLiveAllAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mApAnchorItemImg, TextView mApAnchorItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mApAnchorItemImg = mApAnchorItemImg;
    this.mApAnchorItemName = mApAnchorItemName;
  }

  /**
   * ItemLiveAllAnchorBindingImpl implements this: it stores the value, marks it dirty and requests
   * a rebind. Null is accepted.
   */
  public abstract void setMAnchor(@Nullable LiveAnchorBean mAnchor);

  @Nullable
  public LiveAnchorBean getMAnchor() {
    return mMAnchor;
  }

  @NonNull
  public static ItemLiveAllAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveAllAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout parameters. When attachToParent is true, the inflated layout is also
    // added to parent.
    return ViewDataBinding.<ItemLiveAllAnchorBinding>inflateInternal(inflater, R.layout.item_live_all_anchor, parent, attachToParent, component);
  }

  @NonNull
  public static ItemLiveAllAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveAllAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ItemLiveAllAnchorBinding>inflateInternal(inflater, R.layout.item_live_all_anchor, null, false, component);
  }

  public static ItemLiveAllAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveAllAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from R.layout.item_live_all_anchor. The cast expects
    // that layout id to map to this binding type.
    return (ItemLiveAllAnchorBinding)bind(component, view, R.layout.item_live_all_anchor);
  }
}
