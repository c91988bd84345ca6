/*
 * Holds typed references to the views of the savvy comment sheet layout and supplies the static
 * entry points that create them. The inflate overloads inflate live_sheet_savvy_comment through
 * the data binding runtime, and bind wraps a view tree that is already inflated. A concrete
 * subclass fills the final fields through the protected constructor, after which callers read
 * views from the fields instead of looking them up by id. Overloads without a component argument
 * delegate with the default component from DataBindingUtil.
 */
package com.lib.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.lib.module_live.R;

public abstract class LiveSheetSavvyCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageDismiss;

  @NonNull
  public final LinearLayout llBottomEdit;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RadioButton rbDefault;

  @NonNull
  public final RadioButton rbTime;

  @NonNull
  public final RecyclerView recyclerComment;

  @NonNull
  public final RadioGroup rgSavvy;

  @NonNull
  public final CpsSmartRefreshLayout smartSavvy;

  @NonNull
  public final TextView tvBottomCommit;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final TextView tvEditBg;

  @NonNull
  public final TextView tvInput;

  /**
   * Arguments arrive in this parameter order from the subclass's mapped slots; the fields are
   * final, so each is set once here and never replaced. _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected LiveSheetSavvyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageDismiss, LinearLayout llBottomEdit, LinearLayout llRoot, RadioButton rbDefault,
      RadioButton rbTime, RecyclerView recyclerComment, RadioGroup rgSavvy,
      CpsSmartRefreshLayout smartSavvy, TextView tvBottomCommit, TextView tvCommentNumber,
      TextView tvEditBg, TextView tvInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDismiss = imageDismiss;
    this.llBottomEdit = llBottomEdit;
    this.llRoot = llRoot;
    this.rbDefault = rbDefault;
    this.rbTime = rbTime;
    this.recyclerComment = recyclerComment;
    this.rgSavvy = rgSavvy;
    this.smartSavvy = smartSavvy;
    this.tvBottomCommit = tvBottomCommit;
    this.tvCommentNumber = tvCommentNumber;
    this.tvEditBg = tvEditBg;
    this.tvInput = tvInput;
  }

  @NonNull
  public static LiveSheetSavvyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps any component set on DataBindingUtil in effect for this
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveSheetSavvyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding built for it;
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<LiveSheetSavvyCommentBinding>inflateInternal(inflater, R.layout.live_sheet_savvy_comment, root, attachToRoot, component);
  }

  @NonNull
  public static LiveSheetSavvyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add the returned root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveSheetSavvyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag mean the root comes back detached.
    return ViewDataBinding.<LiveSheetSavvyCommentBinding>inflateInternal(inflater, R.layout.live_sheet_savvy_comment, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it delegates with the default component.
   */
  public static LiveSheetSavvyCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveSheetSavvyCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the runtime can pick the binding for it; the cast assumes the
    // view came from live_sheet_savvy_comment.
    return (LiveSheetSavvyCommentBinding)bind(component, view, R.layout.live_sheet_savvy_comment);
  }
}
