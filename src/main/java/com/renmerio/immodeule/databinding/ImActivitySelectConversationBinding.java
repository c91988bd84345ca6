/*
 * Declares the view fields for the im_activity_select_conversation layout plus one bindable
 * variable, model, kept in mModel. The subclass assigns the views once through the constructor and
 * implements setModel so that setting the variable also schedules a rebind. The static inflate and
 * bind methods create or look up the binding for this layout through the default
 * DataBindingComponent.
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.R;

/**
 * Binding of im_activity_select_conversation (normally generated from the layout): the views the code uses.
 */
@SuppressWarnings("all")
public abstract class ImActivitySelectConversationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKeywordInput;

  @NonNull
  public final FrameLayout flClean;

  @NonNull
  public final RecyclerView recyclerViewConversation;

  @NonNull
  public final TextView tvCancel;

  /**
   * Holds whatever setModel last stored. It is typed as Object, so any value is accepted, and it
   * stays null until setModel is called.
   */
  @Nullable
  protected Object mModel;

  /**
   * Four views in the order of the parameters; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ImActivitySelectConversationBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etKeywordInput, FrameLayout flClean, RecyclerView recyclerViewConversation, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeywordInput = etKeywordInput;
    this.flClean = flClean;
    this.recyclerViewConversation = recyclerViewConversation;
    this.tvCancel = tvCancel;
  }

  /**
   * Abstract so that the subclass both stores the value and marks the binding dirty in one call.
   */
  public abstract void setModel(@Nullable Object model);

  @NonNull
  public static ImActivitySelectConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ImActivitySelectConversationBinding>inflateInternal(inflater, R.layout.im_activity_select_conversation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImActivitySelectConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root has not been laid out inside any container.
    return ViewDataBinding.<ImActivitySelectConversationBinding>inflateInternal(inflater, R.layout.im_activity_select_conversation, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ImActivitySelectConversationBinding bind(@NonNull View view) {
    // The base bind returns a ViewDataBinding for this layout id, which the cast narrows to this
    // type.
    return (ImActivitySelectConversationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.im_activity_select_conversation);
  }
}
