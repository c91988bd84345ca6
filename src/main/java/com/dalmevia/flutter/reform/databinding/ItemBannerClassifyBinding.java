/*
 * Typed view binding for item_banner_classify, whose root is a ShadowLayout that doubles as
 * frameBannerClassify, so getRoot and that field return the same object. Both inflate overloads
 * end in bind, which performs the cast and builds the instance.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.flutter.reform.R;
import com.lihang.ShadowLayout;

public final class ItemBannerClassifyBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ShadowLayout frameBannerClassify;

  private ItemBannerClassifyBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout frameBannerClassify) {
    this.rootView = rootView;
    this.frameBannerClassify = frameBannerClassify;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view itself, so parent only lends layout
    // parameters; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_banner_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerClassifyBinding bind(@NonNull View rootView) {
    // Guards at runtime and names the parameter in the exception message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the framed view is the root itself; a root that is not a
    // ShadowLayout fails this cast.
    ShadowLayout frameBannerClassify = (ShadowLayout) rootView;

    return new ItemBannerClassifyBinding((ShadowLayout) rootView, frameBannerClassify);
  }
}
