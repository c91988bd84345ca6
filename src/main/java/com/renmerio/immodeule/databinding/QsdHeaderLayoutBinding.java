/*
 * Holds typed references to the views of the qsd_header_layout resource and a ChatImViewModel
 * variable. Its static factories either inflate that layout or attach to a view already inflated
 * from it. Each factory supplies the layout id itself and uses the default binding component when
 * none is passed, so callers never handle the raw id. The view fields are filled once in the
 * constructor and stay final. The model changes only through setModel, which a concrete subclass
 * implements.
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.immodeule.R;
import com.renmerio.immodeule.ui.viewmodel.ChatImViewModel;

public abstract class QsdHeaderLayoutBinding extends ViewDataBinding {
  /**
   * Twelve view references follow. Each is set once from the constructor argument of the same name
   * and never reassigned, so holders of the binding may keep them.
   */
  @NonNull
  public final FrameLayout flCloseUserTag;

  @NonNull
  public final FrameLayout flLeftBack;

  @NonNull
  public final FrameLayout flLeftSpace;

  @NonNull
  public final FrameLayout flRightCall;

  @NonNull
  public final FrameLayout flRightUser;

  @NonNull
  public final LinearLayout llTitleTag;

  @NonNull
  public final LinearLayout llUserTag;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final LinearLayout titleView;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvTagTitle;

  @NonNull
  public final TextView tvUserTag;

  /**
   * Current model, returned by getModel. It is marked bindable so a change can be announced under
   * its own property id, and it is protected so the concrete binding writes it in setModel.
   */
  @Bindable
  protected ChatImViewModel mModel;

  /**
   * Receives views the subclass has already looked up. The local field count passed to the
   * superclass is how many observable fields the subclass will watch.
   */
  protected QsdHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCloseUserTag, FrameLayout flLeftBack, FrameLayout flLeftSpace,
      FrameLayout flRightCall, FrameLayout flRightUser, LinearLayout llTitleTag,
      LinearLayout llUserTag, RecyclerView rvTag, LinearLayout titleView, TextView tvCenterTitle,
      TextView tvTagTitle, TextView tvUserTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCloseUserTag = flCloseUserTag;
    this.flLeftBack = flLeftBack;
    this.flLeftSpace = flLeftSpace;
    this.flRightCall = flRightCall;
    this.flRightUser = flRightUser;
    this.llTitleTag = llTitleTag;
    this.llUserTag = llUserTag;
    this.rvTag = rvTag;
    this.titleView = titleView;
    this.tvCenterTitle = tvCenterTitle;
    this.tvTagTitle = tvTagTitle;
    this.tvUserTag = tvUserTag;
  }

  /**
   * Implementations store the model and schedule a rebind; the annotation permits null.
   */
  public abstract void setModel(@Nullable ChatImViewModel model);

  @Nullable
  public ChatImViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static QsdHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters; with true the new root
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QsdHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QsdHeaderLayoutBinding>inflateInternal(inflater, R.layout.qsd_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QsdHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QsdHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<QsdHeaderLayoutBinding>inflateInternal(inflater, R.layout.qsd_header_layout, null, false, component);
  }

  public static QsdHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QsdHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view; the cast assumes the view was inflated from
    // qsd_header_layout.
    return (QsdHeaderLayoutBinding)bind(component, view, R.layout.qsd_header_layout);
  }
}
