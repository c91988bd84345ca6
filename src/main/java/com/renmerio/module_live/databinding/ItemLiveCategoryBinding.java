/*
 * Abstract data binding for the item_live_category layout, holding an image, a text view and a
 * LiveCategoryEntity variable. Instances come from the static inflate or bind overloads, which
 * pass this layout id to ViewDataBinding. The overloads that omit a component use
 * DataBindingUtil's default one.
 */
package com.renmerio.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_live.R;
import com.lib.module_live.entity.LiveCategoryEntity;

public abstract class ItemLiveCategoryBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView categoryImage;
    @NonNull
    public final TextView liveCategoryTxt;

    // variables
    @Bindable
    protected LiveCategoryEntity mLiveCategory;

    /**
     * The image and text views are stored once as final fields, exactly as the subclass located
     * them.
     */
    protected ItemLiveCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView categoryImage, TextView liveCategoryTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryImage = categoryImage;
        this.liveCategoryTxt = liveCategoryTxt;
    }
    /**
     * Subclasses implement how the entity is stored and shown. getLiveCategory returns
     * mLiveCategory, which is null until it is set.
     */
    public abstract void setLiveCategory(@Nullable LiveCategoryEntity liveCategory);
    @Nullable
    public LiveCategoryEntity getLiveCategory() {
        return mLiveCategory;
    }

    @NonNull
    public static ItemLiveCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the view is not added to root, though root's layout parameters
        // are applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLiveCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLiveCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the inflated item is detached and gets no parent layout
        // parameters.
        return (ItemLiveCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_live_category, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemLiveCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here with the item_live_category layout id.
        return (ItemLiveCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_live_category, root, attachToRoot, component);
    }

    public static ItemLiveCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLiveCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Used for a view that already exists. The layout id decides which binding class the
        // library builds.
        return (ItemLiveCategoryBinding)bind(component, view, R.layout.item_live_category);
    }
}
