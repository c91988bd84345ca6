/*
 * View binding for the recommend-setting dialog page. inflate loads
 * R.layout.dialog_recommend_set_page and passes the root to bind, which resolves the shadow card,
 * the content, left, right and title texts, and the divider by id. constraintBody is not looked
 * up: it is the root itself, so rootView and constraintBody refer to the same ConstraintLayout.
 * Any id that findViewById cannot resolve ends bind with a NullPointerException naming it.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmerio.lib_common.widget.shadowly.ShadowLayout;
import com.renmerio.module_individual.R;

public final class DialogRecommendSetPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout cardBody;

  @NonNull
  public final ConstraintLayout constraintBody;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  private DialogRecommendSetPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout cardBody, @NonNull ConstraintLayout constraintBody,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvLeft,
      @NonNull AppCompatTextView tvRight, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.cardBody = cardBody;
    this.constraintBody = constraintBody;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as constraintBody.
    return rootView;
  }

  @NonNull
  public static DialogRecommendSetPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendSetPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view manually only when attachToParent is true; a
    // null parent with true throws at addView.
    View root = inflater.inflate(R.layout.dialog_recommend_set_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendSetPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cardBody;
      ShadowLayout cardBody = rootView.findViewById(id);
      if (cardBody == null) {
        break missingId;
      }

      // The root is cast without an id check, so it can never trigger the missing-id exit; a root
      // of another type throws ClassCastException here instead.
      ConstraintLayout constraintBody = (ConstraintLayout) rootView;

      // The cardBody lookup runs first, so if both cardBody and tvContent are missing, the
      // reported id is cardBody's.
      id = R.id.tvContent;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      AppCompatTextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      AppCompatTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new DialogRecommendSetPageBinding((ConstraintLayout) rootView, cardBody,
          constraintBody, tvContent, tvLeft, tvRight, tvTitle, vLine);
    }
    // id holds the last value assigned before the break, which is the view that failed;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
