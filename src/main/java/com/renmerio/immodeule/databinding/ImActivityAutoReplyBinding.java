/*
 * Declares the eleven views of the auto-reply layout as public final fields: a title bar, an edit
 * text, a switch, a nested scroll view, a linear layout and six text views, ibAdd and ibSub among
 * them. Callers obtain an instance from inflate or bind and reach the views only through these
 * fields. The concrete subclass fills them from its mapped array.
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import com.renmerio.cpsui.weight.comment.DggTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.R;

/**
 * Binding of im_activity_auto_reply (normally generated from the layout): the views the code uses.
 */
@SuppressWarnings("all")
public abstract class ImActivityAutoReplyBinding extends ViewDataBinding {
  @NonNull
  public final DggTitleBar dggTitleBar;

  /**
   * Editable field; the subclass casts slot 2 to EditText, so the view with this id in the layout
   * must be one.
   */
  @NonNull
  public final EditText etReplyContent;

  @NonNull
  public final TextView ibAdd;

  @NonNull
  public final TextView ibSub;

  @NonNull
  public final LinearLayout linReplyEdit;

  @NonNull
  public final NestedScrollView scrollReplyContent;

  /**
   * Slot 7 is typed as the AppCompat SwitchCompat, so the layout must use that class rather than
   * the platform Switch.
   */
  @NonNull
  public final SwitchCompat switchAutoReply;

  @NonNull
  public final TextView tvLen;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyMin;

  @NonNull
  public final TextView tvReplyMinUnit;

  /**
   * Parameters follow the same order as the subclass's slots 1 to 11, so adding a view means
   * changing both.
   */
  protected ImActivityAutoReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, DggTitleBar dggTitleBar, EditText etReplyContent, TextView ibAdd, TextView ibSub, LinearLayout linReplyEdit, NestedScrollView scrollReplyContent, SwitchCompat switchAutoReply, TextView tvLen, TextView tvReplyContent, TextView tvReplyMin, TextView tvReplyMinUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dggTitleBar = dggTitleBar;
    this.etReplyContent = etReplyContent;
    this.ibAdd = ibAdd;
    this.ibSub = ibSub;
    this.linReplyEdit = linReplyEdit;
    this.scrollReplyContent = scrollReplyContent;
    this.switchAutoReply = switchAutoReply;
    this.tvLen = tvLen;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyMin = tvReplyMin;
    this.tvReplyMinUnit = tvReplyMinUnit;
  }

  @NonNull
  public static ImActivityAutoReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ImActivityAutoReplyBinding>inflateInternal(inflater, R.layout.im_activity_auto_reply, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImActivityAutoReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container until the caller adds it.
    return ViewDataBinding.<ImActivityAutoReplyBinding>inflateInternal(inflater, R.layout.im_activity_auto_reply, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ImActivityAutoReplyBinding bind(@NonNull View view) {
    return (ImActivityAutoReplyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.im_activity_auto_reply);
  }
}
