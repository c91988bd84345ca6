/*
 * Exposes three views of the share-order layout, a FrameLayout, a RelativeLayout and an ImageView,
 * as final fields, and offers static entry points that inflate or bind that layout. Every overload
 * ends in the base class's inflateInternal or bind with R.layout.activity_share_order. The
 * overloads without a component pass DataBindingUtil's default component, and the ones without a
 * parent inflate detached.
 */
package com.renmerio.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_order.R;

public abstract class ActivityShareOrderBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout orderShareFrame;

    @NonNull
    public final RelativeLayout orderTabRoot;

    @NonNull
    public final ImageView returnBack;

    protected ActivityShareOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout orderShareFrame, RelativeLayout orderTabRoot, ImageView returnBack) {
      // The base class keeps the component, the root view and the count of observed fields; this
      // class only stores the three views.
      super(_bindingComponent, _root, _localFieldCount);
      this.orderShareFrame = orderShareFrame;
      this.orderTabRoot = orderTabRoot;
      this.returnBack = returnBack;
    }

    @NonNull
    public static ActivityShareOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShareOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // The object that comes back is the binding instance for this layout, typed as this abstract
      // class.
      return ViewDataBinding.<ActivityShareOrderBinding>inflateInternal(inflater, R.layout.activity_share_order, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShareOrderBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShareOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // Inflates with no parent and without attaching, so the root element's layout parameters are
      // not resolved against any parent.
      return ViewDataBinding.<ActivityShareOrderBinding>inflateInternal(inflater, R.layout.activity_share_order, null, false, component);
    }

    public static ActivityShareOrderBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShareOrderBinding bind(@NonNull View view, @Nullable Object component) {
      // Looks up or creates the binding for view against activity_share_order, and the cast
      // assumes the view belongs to that layout.
      return (ActivityShareOrderBinding)bind(component, view, R.layout.activity_share_order);
    }
}
