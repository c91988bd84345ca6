/*
 * Plain view binding for the work-photo preview dialog. inflate loads the layout, optionally adds
 * it to the parent, then calls bind. bind looks up the close button, photo, loading view and title
 * by id and builds a holder whose getRoot is the RelativeLayout root. A missing id stops bind with
 * a NullPointerException naming that resource, so an instance either has all four views or is
 * never created.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.lib_common.widget.LoadingView;
import com.renmerio.module_individual.R;

public final class DialogPreviewWorkPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogPreviewWorkPhotoCloseBtn;

  @NonNull
  public final ImageView dialogPreviewWorkPhotoImg;

  @NonNull
  public final LoadingView dialogPreviewWorkPhotoLoadingView;

  @NonNull
  public final TextView dialogPreviewWorkPhotoTitle;

  private DialogPreviewWorkPhotoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogPreviewWorkPhotoCloseBtn,
      @NonNull ImageView dialogPreviewWorkPhotoImg,
      @NonNull LoadingView dialogPreviewWorkPhotoLoadingView,
      @NonNull TextView dialogPreviewWorkPhotoTitle) {
    this.rootView = rootView;
    this.dialogPreviewWorkPhotoCloseBtn = dialogPreviewWorkPhotoCloseBtn;
    this.dialogPreviewWorkPhotoImg = dialogPreviewWorkPhotoImg;
    this.dialogPreviewWorkPhotoLoadingView = dialogPreviewWorkPhotoLoadingView;
    this.dialogPreviewWorkPhotoTitle = dialogPreviewWorkPhotoTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewWorkPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewWorkPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false and the view is added afterwards; with
    // attachToParent true the parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_preview_work_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviewWorkPhotoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so breaking out of this block leaves id at the first
    // view that was not found.
    missingId: {
      id = R.id.dialogPreviewWorkPhotoCloseBtn;
      ImageView dialogPreviewWorkPhotoCloseBtn = rootView.findViewById(id);
      if (dialogPreviewWorkPhotoCloseBtn == null) {
        break missingId;
      }

      id = R.id.dialogPreviewWorkPhotoImg;
      ImageView dialogPreviewWorkPhotoImg = rootView.findViewById(id);
      if (dialogPreviewWorkPhotoImg == null) {
        break missingId;
      }

      id = R.id.dialogPreviewWorkPhotoLoadingView;
      LoadingView dialogPreviewWorkPhotoLoadingView = rootView.findViewById(id);
      if (dialogPreviewWorkPhotoLoadingView == null) {
        break missingId;
      }

      id = R.id.dialogPreviewWorkPhotoTitle;
      TextView dialogPreviewWorkPhotoTitle = rootView.findViewById(id);
      if (dialogPreviewWorkPhotoTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a view from a layout with another root type fails
      // here with ClassCastException.
      return new DialogPreviewWorkPhotoLayoutBinding((RelativeLayout) rootView,
          dialogPreviewWorkPhotoCloseBtn, dialogPreviewWorkPhotoImg,
          dialogPreviewWorkPhotoLoadingView, dialogPreviewWorkPhotoTitle);
    }
    // Example: if only the title is absent, id still holds R.id.dialogPreviewWorkPhotoTitle, and
    // the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
