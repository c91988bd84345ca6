/*
 * Typed handle to the ui_layout_chat_more panel: a LinearLayout root holding a CommentLayout, a
 * CpsFunctionLayout and a QuickQuizLayout, exposed as final fields. The constructor only stores
 * the views it is given; finding them in the tree is left to the subclass the library creates. The
 * static inflate overloads build the panel from its layout id, optionally under a parent. The bind
 * overloads wrap a view already inflated from that layout. Each overload fills in the default
 * binding component when none is passed.
 */
package com.renmerio.imuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.imuikit.R;
import com.renmerio.imuikit.widget.keybord.comment.CommentLayout;
import com.renmerio.imuikit.widget.keybord.function.CpsFunctionLayout;
import com.renmerio.imuikit.widget.keybord.quickquiz.QuickQuizLayout;

public abstract class UiLayoutChatMoreBinding extends ViewDataBinding {
  @NonNull
  public final CommentLayout cpsCommentLayout;

  @NonNull
  public final CpsFunctionLayout cpsFunction;

  @NonNull
  public final QuickQuizLayout cpsQuickquizLayout;

  @NonNull
  public final LinearLayout llMore;

  /**
   * View parameters come in alphabetical order of the field names, not tree order; the subclass
   * maps slots 2, 1, 3 and 0 onto them.
   */
  protected UiLayoutChatMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommentLayout cpsCommentLayout, CpsFunctionLayout cpsFunction,
      QuickQuizLayout cpsQuickquizLayout, LinearLayout llMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpsCommentLayout = cpsCommentLayout;
    this.cpsFunction = cpsFunction;
    this.cpsQuickquizLayout = cpsQuickquizLayout;
    this.llMore = llMore;
  }

  @NonNull
  public static UiLayoutChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Detached inflation: the caller must attach the returned root view.
    return (UiLayoutChatMoreBinding)inflateInternal(inflater, R.layout.ui_layout_chat_more, null, false, bindingComponent);
  }

  @NonNull
  public static UiLayoutChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Root, when given, supplies layout params; attachToRoot decides whether the view is also
    // added to it.
    return (UiLayoutChatMoreBinding)inflateInternal(inflater, R.layout.ui_layout_chat_more, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UiLayoutChatMoreBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutChatMoreBinding bind(@NonNull View view, Object bindingComponent) {
    // The layout id is what selects the binding class for this view, so the view must come from
    // ui_layout_chat_more.
    return (UiLayoutChatMoreBinding)bind(bindingComponent, view, R.layout.ui_layout_chat_more);
  }
}
