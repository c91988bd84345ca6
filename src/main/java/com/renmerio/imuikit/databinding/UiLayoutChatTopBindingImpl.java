/*
 * Builds the binding for ui_layout_chat_top and turns the handler variable into click listeners.
 * The seven views are found through an id-to-slot table and handed to the base constructor.
 * setVariable routes BR.handler to setHandler, which stores the handler, sets the dirty bit and
 * requests a rebind. executeBindings later clears the bit and gives the voice, input, emoji, more
 * and send views listeners that forward to the matching handler methods, or null listeners when
 * the handler is null. mDirtyFlags is shared between these steps under this object's lock.
 */
package com.renmerio.imuikit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renmerio.imuikit.widget.keybord.handler.TopClickHandler;

import com.renmerio.imuikit.BR;
import com.renmerio.imuikit.R;

/**
 * Binding of ui_layout_chat_top (normally generated): views found through their ids, variables kept by their setters.
 */
public class UiLayoutChatTopBindingImpl extends UiLayoutChatTopBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id takes the slot the constructor casts, from ed_input_panel at 1 through
    // tv_voice_panel at 7. The numbers and the cast order must change together.
    sViewsWithIds.put(R.id.ed_input_panel, 1);
    sViewsWithIds.put(R.id.ib_emjio, 2);
    sViewsWithIds.put(R.id.ib_more, 3);
    sViewsWithIds.put(R.id.ib_send, 4);
    sViewsWithIds.put(R.id.ib_voice, 5);
    sViewsWithIds.put(R.id.rl_top, 6);
    sViewsWithIds.put(R.id.tv_voice_panel, 7);
  }

  /**
   * -1 marks everything dirty until invalidateAll narrows it to 0x1, the handler bit.
   */
  private long mDirtyFlags = -1L;

  public UiLayoutChatTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the root in slot 0 plus the seven mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private UiLayoutChatTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.renmerio.imuikit.widget.AtEditText) bindings[1]
        , (com.renmerio.cpsui.weight.comment.FontIconView) bindings[2]
        , (com.renmerio.cpsui.weight.comment.FontIconView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.renmerio.cpsui.weight.comment.FontIconView) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[7]);
    ((View) bindings[0]).setTag(null);
    // Clears the root's tag, records this binding on the root, then schedules the first pass once
    // every field is set. That pass runs even with no handler and gives all five views a null
    // listener.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the handler id is handled. Any other id returns false, telling the caller the variable
    // does not belong to this layout. A value of the wrong type fails the cast with
    // ClassCastException.
    if (BR.handler == variableId) {
      setHandler((TopClickHandler) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHandler(@Nullable TopClickHandler handler) {
    // The field is written before the bit is set, so the pass this call requests reads the new
    // handler.
    this.mHandler = handler;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property observers of this binding that handler changed, then schedules the pass that
    // rewires the listeners.
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (the count is 0), so nothing here triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing before reading means a setHandler that arrives during the pass sets the bit again
      // and gets a pass of its own.
      mDirtyFlags = 0;
    }
    // the layout binds the views' clicks to the handler (android:onClick="@{handler::...}")
    TopClickHandler handler = mHandler;
    // handler::method evaluates handler at once and would throw NullPointerException on null,
    // hence the check; a null listener replaces any earlier one. All five listeners use the
    // handler read once into the local, so a concurrent setHandler cannot split them between two
    // handlers. Every pass rewires all five views, whatever bit was set.
    ibVoice.setOnClickListener(handler == null ? null : handler::onClickIbVoice);
    edInputPanel.setOnClickListener(handler == null ? null : handler::onClickInput);
    ibEmjio.setOnClickListener(handler == null ? null : handler::onClickIbEmjio);
    ibMore.setOnClickListener(handler == null ? null : handler::onClickIbMore);
    ibSend.setOnClickListener(handler == null ? null : handler::onClickIbSend);
  }
}
