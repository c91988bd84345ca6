/*
 * Wraps the home_item_tab_v2 layout: a RelativeLayout root holding an icon and a name text view.
 * The inflate overloads produce the root and pass it to bind. bind looks up the two children by id
 * and takes the root itself as tabParent, so every field of a returned binding is non-null and
 * tabParent is the same object getRoot() returns.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_v2_home.R;

public final class HomeItemTabV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabName;

  @NonNull
  public final RelativeLayout tabParent;

  private HomeItemTabV2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView tabIcon,
      @NonNull TextView tabName, @NonNull RelativeLayout tabParent) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.tabName = tabName;
    this.tabParent = tabParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemTabV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes are dropped until the caller
    // sets layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemTabV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root the parent's layout params while still
    // returning the root; attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.home_item_tab_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemTabV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup; if tabName is missing, the break leaves id at R.id.tabName, so
    // the exception names that view.
    missingId: {
      id = R.id.tabIcon;
      ImageView tabIcon = rootView.findViewById(id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tabName;
      TextView tabName = rootView.findViewById(id);
      if (tabName == null) {
        break missingId;
      }

      // tabParent is not looked up: it is the root view itself, so it never causes bind to fail,
      // but it does require the root to be a RelativeLayout.
      RelativeLayout tabParent = (RelativeLayout) rootView;

      return new HomeItemTabV2Binding((RelativeLayout) rootView, tabIcon, tabName, tabParent);
    }
    // Only reached through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
