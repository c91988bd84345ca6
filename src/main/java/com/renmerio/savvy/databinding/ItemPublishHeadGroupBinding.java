/*
 * Exposes the tvRecommendTitle text view of the item_publish_head_group layout and creates
 * bindings for it. The inflate overloads reach inflateInternal with
 * R.layout.item_publish_head_group, and the bind overloads wrap an existing root of that layout.
 * When no component is passed, DataBindingUtil's default component is used.
 */
package com.renmerio.savvy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.savvy.R;

public abstract class ItemPublishHeadGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRecommendTitle;

  /**
   * Stores the single view, which the layout-specific subclass supplies after mapping.
   */
  protected ItemPublishHeadGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRecommendTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRecommendTitle = tvRecommendTitle;
  }

  @NonNull
  public static ItemPublishHeadGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component. root becomes the parent only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPublishHeadGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed as this class.
    return ViewDataBinding.<ItemPublishHeadGroupBinding>inflateInternal(inflater, R.layout.item_publish_head_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPublishHeadGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPublishHeadGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root is free to be added later.
    return ViewDataBinding.<ItemPublishHeadGroupBinding>inflateInternal(inflater, R.layout.item_publish_head_group, null, false, component);
  }

  @NonNull
  public static ItemPublishHeadGroupBinding bind(@NonNull View view) {
    // Fills in the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPublishHeadGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of item_publish_head_group. The cast narrows the library's
    // result.
    return (ItemPublishHeadGroupBinding)bind(component, view, R.layout.item_publish_head_group);
  }
}
