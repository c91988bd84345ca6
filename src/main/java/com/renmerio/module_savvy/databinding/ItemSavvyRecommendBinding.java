/*
 * Binding for the item_savvy_recommend layout: it holds three views from the layout as fields plus
 * a bindable RecommendEntity. Static factories either inflate the layout or wrap an existing view
 * of it. The short forms supply DataBindingUtil's default component and forward to the overloads
 * that take one. The abstract setEntity lets the concrete subclass store the entity and refresh
 * the views, and getEntity reads the stored value back.
 */
package com.renmerio.module_savvy.databinding;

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

import com.renmerio.module_savvy.R;
import com.renmerio.module_savvy.entity.local.RecommendEntity;

public abstract class ItemSavvyRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageContent;

  /**
   * Exposed only as a view reference; in ItemSavvyRecommendBindingImpl no entity value is written
   * into it, so any click handling is attached by the caller.
   */
  @NonNull
  public final LinearLayout linUserPage;

  @NonNull
  public final TextView tvContent;

  /**
   * Protected so setEntity in ItemSavvyRecommendBindingImpl can store into it before asking for a
   * rebind.
   */
  @Bindable
  protected RecommendEntity mEntity;

  protected ItemSavvyRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageContent, LinearLayout linUserPage, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContent = imageContent;
    this.linUserPage = linUserPage;
    this.tvContent = tvContent;
  }

  /**
   * Implemented in ItemSavvyRecommendBindingImpl, which records a dirty bit and requests a rebind
   * instead of updating views at once.
   */
  public abstract void setEntity(@Nullable RecommendEntity entity);

  @Nullable
  public RecommendEntity getEntity() {
    // Null until setEntity stores a value, and also after setEntity(null).
    return mEntity;
  }

  @NonNull
  public static ItemSavvyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSavvyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflater size the layout for that parent even when attachToRoot is
    // false.
    return ViewDataBinding.<ItemSavvyRecommendBinding>inflateInternal(inflater, R.layout.item_savvy_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavvyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSavvyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached result; the caller adds the returned root view to a container.
    return ViewDataBinding.<ItemSavvyRecommendBinding>inflateInternal(inflater, R.layout.item_savvy_recommend, null, false, component);
  }

  public static ItemSavvyRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSavvyRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup returning the binding registered for this layout's id.
    return (ItemSavvyRecommendBinding)bind(component, view, R.layout.item_savvy_recommend);
  }
}
