/*
 * Holds the three views of ui_layout_chat_comment and one bindable variable, a CommentLayout used
 * as handler, plus the static inflate and bind entry points. A subclass constructor sets the view
 * fields once. The variable is written through the abstract setCommentHandler and read back from
 * mCommentHandler by getCommentHandler. Every factory overload ends in inflateInternal or bind
 * with this layout id and casts the result to this type.
 */
package com.renmerio.imuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.widget.keybord.comment.CommentLayout;

/**
 * Binding of ui_layout_chat_comment: the phrase list and the manage entry, which calls
 * CommentLayout.addToUserFul.
 */
public abstract class UiLayoutChatCommentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout reCommentManager;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final CpsSmartRefreshLayout smartLayout;

  @Bindable
  protected CommentLayout mCommentHandler;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views are stored
   * once and never reassigned.
   */
  protected UiLayoutChatCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout reCommentManager, RecyclerView rvComment, CpsSmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reCommentManager = reCommentManager;
    this.rvComment = rvComment;
    this.smartLayout = smartLayout;
  }

  /**
   * Declared here so callers can set the handler without knowing the concrete class. The
   * annotation allows null.
   */
  public abstract void setCommentHandler(@Nullable CommentLayout commentHandler);

  @Nullable
  public CommentLayout getCommentHandler() {
    // Returns the field as stored, which is null until it is assigned.
    return mCommentHandler;
  }

  @NonNull
  public static UiLayoutChatCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutChatCommentBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // With a null parent and attachToRoot false, the root comes back detached. Its layout_
    // attributes are ignored because there is no parent to build params from.
    return (UiLayoutChatCommentBinding)inflateInternal(inflater, R.layout.ui_layout_chat_comment, null, false, bindingComponent);
  }

  @NonNull
  public static UiLayoutChatCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. The binding's root is still the layout's
    // own view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutChatCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (UiLayoutChatCommentBinding)inflateInternal(inflater, R.layout.ui_layout_chat_comment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UiLayoutChatCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutChatCommentBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast holds because the library chooses the binding class from this layout id.
    return (UiLayoutChatCommentBinding)bind(bindingComponent, view, R.layout.ui_layout_chat_comment);
  }
}
