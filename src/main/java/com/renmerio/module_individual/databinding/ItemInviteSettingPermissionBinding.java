/*
 * Wraps the item_invite_setting_permission layout, whose root is the common widget library's
 * ShadowLayout, and four AppCompatTextView children in typed final fields. inflate builds the view
 * tree and calls bind. bind finds the four text views by id in order. It constructs the instance
 * only when all four exist, and otherwise throws naming the first missing id.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.renmerio.lib_common.widget.shadowly.ShadowLayout;
import com.renmerio.module_individual.R;

public final class ItemInviteSettingPermissionBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvPermissionName;

  @NonNull
  public final AppCompatTextView tvPermissionType;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * rootView is typed as ShadowLayout rather than a plain layout, so getRoot() gives callers that
   * class's own methods without a cast.
   */
  private ItemInviteSettingPermissionBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatTextView tvInfo, @NonNull AppCompatTextView tvPermissionName,
      @NonNull AppCompatTextView tvPermissionType, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.tvPermissionName = tvPermissionName;
    this.tvPermissionType = tvPermissionType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteSettingPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteSettingPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. It is added to parent only when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_invite_setting_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteSettingPermissionBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ConstantConditions")
    int id;
    // Each lookup records its id before searching, so a break leaves id naming the view that was
    // missing. For example, if tvPermissionType is absent the message names R.id.tvPermissionType
    // even when tvTitle is absent too.
    missingId: {
      id = R.id.tvInfo;
      AppCompatTextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvPermissionName;
      AppCompatTextView tvPermissionName = rootView.findViewById(id);
      if (tvPermissionName == null) {
        break missingId;
      }

      id = R.id.tvPermissionType;
      AppCompatTextView tvPermissionType = rootView.findViewById(id);
      if (tvPermissionType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not this ShadowLayout class. The cast
      // happens only after all four lookups succeed.
      return new ItemInviteSettingPermissionBinding((ShadowLayout) rootView, tvInfo,
          tvPermissionName, tvPermissionType, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
