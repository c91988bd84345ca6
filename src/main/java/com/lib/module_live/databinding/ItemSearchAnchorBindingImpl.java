/*
 * Concrete binding for the search-anchor row: it locates the root layout and its three child
 * views, and on each binding pass copies the anchor entity's photo, sign, name and keywords into
 * them. Setting the entity raises a dirty bit and requests a rebind. The runtime later calls
 * executeBindings, which snapshots and clears the bits under the instance lock before it touches
 * any view. The name's gravity depends on the sign: it is centred vertically when the sign is null
 * or empty and top-aligned otherwise.
 */
package com.lib.module_live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.module_live.BR;
import com.lib.module_live.entity.SearchAnchorEntity;

public class ItemSearchAnchorBindingImpl extends ItemSearchAnchorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts and no views mapped by id alone; every bound view is found
    // through its binding tag.
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final RelativeLayout mboundView0;

  public ItemSearchAnchorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The mapping has four slots: index 0 is the root RelativeLayout, 1 the avatar, 2 the name and
    // 3 the description, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemSearchAnchorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing observable is tracked, which is why onFieldChange never
    // reports a change.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // mapBindings has already located these views, so their binding tags are cleared. setRootTag
    // then ties this binding to the root view.
    this.mboundView0.setTag(null);
    this.searchAnchorAvatar.setTag(null);
    this.searchAnchorDescription.setTag(null);
    this.searchAnchorName.setTag(null);
    setRootTag(root);
    // Schedules a first full bind even when no entity has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means rebind everything. It replaces any pending bits, and the 0x3 mask in
        // executeBindings still covers it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, so a caller that sets variables generically can tell this layout
    // does not use it.
    if (BR.searchAnchor == variableId) {
      setSearchAnchor((com.lib.module_live.entity.SearchAnchorEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSearchAnchor(@Nullable SearchAnchorEntity SearchAnchor) {
    this.mSearchAnchor = SearchAnchor;
    synchronized(this) {
      // Bit 0x1 marks the entity as changed. The OR keeps an invalidate-all bit that is already
      // pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.searchAnchor);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The copy and clear happen under the lock, so a setter that runs during this pass raises
      // fresh bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String androidxDatabindingViewDataBindingSearchAnchorSign = null;
    com.lib.module_live.entity.SearchAnchorEntity searchAnchor = mSearchAnchor;
    boolean androidxDatabindingViewDataBindingSearchAnchorSignIsEmpty = false;
    java.lang.String androidxDatabindingViewDataBindingSearchAnchorPhoto = null;
    int androidxDatabindingViewDataBindingSearchAnchorSignIsEmptyGraviyCENTER_VERTICALGraviyTOP = 0;
    String androidxDatabindingViewDataBindingSearchAnchorKeyWords = null;
    java.lang.String androidxDatabindingViewDataBindingSearchAnchorName = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null entity every string stays null. The sign then counts as empty, so the name
        // still gets CENTER_VERTICAL.
        if (searchAnchor != null) {
          // read searchAnchor.sign
          androidxDatabindingViewDataBindingSearchAnchorSign = searchAnchor.getSign();
          // read searchAnchor.keyWords
          androidxDatabindingViewDataBindingSearchAnchorKeyWords = searchAnchor.getKeyWords();
          // read searchAnchor.photo
          androidxDatabindingViewDataBindingSearchAnchorPhoto = searchAnchor.getPhoto();
          // read searchAnchor.name
          androidxDatabindingViewDataBindingSearchAnchorName = searchAnchor.getName();
        }


        // read TextUtils.isEmpty(searchAnchor.sign)
        androidxDatabindingViewDataBindingSearchAnchorSignIsEmpty = android.text.TextUtils.isEmpty(androidxDatabindingViewDataBindingSearchAnchorSign);
        if((dirtyFlags & 0x3L) != 0) {
          // Example: a sign of null or "" takes this branch and leads to Gravity.CENTER_VERTICAL;
          // a sign of "Hi" takes the else branch and leads to Gravity.TOP.
          if(androidxDatabindingViewDataBindingSearchAnchorSignIsEmpty) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }


        // read TextUtils.isEmpty(searchAnchor.sign) ? Gravity.CENTER_VERTICAL : Gravity.TOP
        androidxDatabindingViewDataBindingSearchAnchorSignIsEmptyGraviyCENTER_VERTICALGraviyTOP = ((androidxDatabindingViewDataBindingSearchAnchorSignIsEmpty) ? (android.view.Gravity.CENTER_VERTICAL) : (android.view.Gravity.TOP));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The avatar is loaded from the photo value, which may be null, through a shared
      // circle-image adapter.
      com.renmerio.lib_common.adapter.CommonBindingAdapters.loadCircleImage(this.searchAnchorAvatar, androidxDatabindingViewDataBindingSearchAnchorPhoto);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchAnchorDescription, androidxDatabindingViewDataBindingSearchAnchorSign);
      this.searchAnchorName.setGravity(androidxDatabindingViewDataBindingSearchAnchorSignIsEmptyGraviyCENTER_VERTICALGraviyTOP);
      // The name text is set through a module adapter that also receives the search keywords.
      com.lib.module_live.viewbindingadapter.LiveCategoryBindAdapter.setLiveSearchListTextContent(this.searchAnchorName, androidxDatabindingViewDataBindingSearchAnchorName, androidxDatabindingViewDataBindingSearchAnchorKeyWords);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
