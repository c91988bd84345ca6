/*
 * Binds the image preview dialog layout, whose LinearLayout root also serves as the base preview
 * container and holds a zoomable PhotoView. inflate creates the tree unattached, optionally adds
 * it to the parent, and passes the root to bind. Bind looks up only the PhotoView. The same root
 * object is exposed twice, through getRoot and through mInviteDialogBaseImgPreviewLy.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_individual.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class DialogInviteImgPreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout mInviteDialogBaseImgPreviewLy;

  @NonNull
  public final PhotoView mInviteDialogImgPreview;

  private DialogInviteImgPreviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mInviteDialogBaseImgPreviewLy,
      @NonNull PhotoView mInviteDialogImgPreview) {
    this.rootView = rootView;
    this.mInviteDialogBaseImgPreviewLy = mInviteDialogBaseImgPreviewLy;
    this.mInviteDialogImgPreview = mInviteDialogImgPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteImgPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteImgPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.dialog_invite_img_preview_layout, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteImgPreviewLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the base preview layout.
    LinearLayout mInviteDialogBaseImgPreviewLy = (LinearLayout) rootView;

    int id;
    // The root was cast before this block, so a root that is not a LinearLayout fails with
    // ClassCastException even when the PhotoView exists. Inside the block, only a missing
    // mInviteDialogImgPreview leads to the exception below.
    missingId: {
      id = R.id.mInviteDialogImgPreview;
      PhotoView mInviteDialogImgPreview = rootView.findViewById(id);
      if (mInviteDialogImgPreview == null) {
        break missingId;
      }

      return new DialogInviteImgPreviewLayoutBinding((LinearLayout) rootView,
          mInviteDialogBaseImgPreviewLy, mInviteDialogImgPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
