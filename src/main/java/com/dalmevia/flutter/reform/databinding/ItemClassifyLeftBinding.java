/*
 * Binds the item_classify_left layout with plain view binding. bind looks up the tab image and
 * then the content text by id, and reports the first missing one by resource name. The root
 * RelativeLayout also serves as the relativeBody field.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.flutter.reform.R;

public final class ItemClassifyLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageClassifyTab;

  /**
   * The same object as getRoot(), because bind takes it from the root view.
   */
  @NonNull
  public final RelativeLayout relativeBody;

  @NonNull
  public final TextView tvContent;

  private ItemClassifyLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageClassifyTab, @NonNull RelativeLayout relativeBody,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imageClassifyTab = imageClassifyTab;
    this.relativeBody = relativeBody;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the view itself, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_classify_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyLeftBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Checked first, so if both views are absent the error names image_classify_tab.
      ImageView imageClassifyTab = rootView.findViewById(R.id.image_classify_tab);
      if (imageClassifyTab == null) {
        id = R.id.image_classify_tab;
        break missingId;
      }
      // No lookup is needed because the root itself is cast; a root of another type throws
      // ClassCastException.
      RelativeLayout relativeBody = (RelativeLayout) rootView;

      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }
      return new ItemClassifyLeftBinding((RelativeLayout) rootView, imageClassifyTab,
          relativeBody, tvContent);
    }
    // getResourceName builds the readable id for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
