/*
 * Holds the views of the start_dialog_provicay_again layout: a LinearLayout root with title,
 * content, cancel and confirm TextViews and two plain Views. inflate always inflates detached,
 * optionally adds the root to the parent, and passes it to bind. bind resolves the children in a
 * fixed order and throws on the first one missing. The layout's root doubles as warmRoot, so it
 * needs no lookup.
 */
package com.renmerio.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_main.R;

public final class StartDialogProvicayAgainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView warmCancel;

  @NonNull
  public final View warmCenterLine;

  @NonNull
  public final TextView warmConfirm;

  @NonNull
  public final TextView warmContent;

  /**
   * Same object as rootView; bind assigns the root to it instead of searching for a child.
   */
  @NonNull
  public final LinearLayout warmRoot;

  @NonNull
  public final TextView warmTitle;

  @NonNull
  public final View warmTopLine;

  private StartDialogProvicayAgainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView warmCancel, @NonNull View warmCenterLine, @NonNull TextView warmConfirm,
      @NonNull TextView warmContent, @NonNull LinearLayout warmRoot, @NonNull TextView warmTitle,
      @NonNull View warmTopLine) {
    this.rootView = rootView;
    this.warmCancel = warmCancel;
    this.warmCenterLine = warmCenterLine;
    this.warmConfirm = warmConfirm;
    this.warmContent = warmContent;
    this.warmRoot = warmRoot;
    this.warmTitle = warmTitle;
    this.warmTopLine = warmTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartDialogProvicayAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartDialogProvicayAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params from parent while
    // keeping the returned view as the root, not the parent. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.start_dialog_provicay_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartDialogProvicayAgainBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break reports that ID. For example, if warmCancel and
    // warmContent are both absent, the message names warmCancel because it is checked first.
    int id;
    missingId: {
      id = R.id.warmCancel;
      TextView warmCancel = rootView.findViewById(id);
      if (warmCancel == null) {
        break missingId;
      }

      id = R.id.warmCenterLine;
      View warmCenterLine = rootView.findViewById(id);
      if (warmCenterLine == null) {
        break missingId;
      }

      id = R.id.warmConfirm;
      TextView warmConfirm = rootView.findViewById(id);
      if (warmConfirm == null) {
        break missingId;
      }

      id = R.id.warmContent;
      TextView warmContent = rootView.findViewById(id);
      if (warmContent == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException before warmTitle is checked.
      LinearLayout warmRoot = (LinearLayout) rootView;

      id = R.id.warmTitle;
      TextView warmTitle = rootView.findViewById(id);
      if (warmTitle == null) {
        break missingId;
      }

      id = R.id.warmTopLine;
      View warmTopLine = rootView.findViewById(id);
      if (warmTopLine == null) {
        break missingId;
      }

      return new StartDialogProvicayAgainBinding((LinearLayout) rootView, warmCancel,
          warmCenterLine, warmConfirm, warmContent, warmRoot, warmTitle, warmTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
