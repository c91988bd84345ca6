package com.lib.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.module_live.R;
import com.lib.module_live.entity.LiveCommonAdEntity;

/**
 * Binding for one item_base_banner entry. The bound value is a single SortMaterialListBean nested
 * in LiveCommonAdEntity, not the whole ad entity.
 */
public abstract class ItemBaseBannerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView bannerImage;

    // variables
    @Bindable
    protected LiveCommonAdEntity.SortMaterialListBean mBannerEntity;

    /**
     * bannerImage is the only view held. _localFieldCount tells the base how many observable
     * fields the subclass tracks.
     */
    protected ItemBaseBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bannerImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
    }
    public abstract void setBannerEntity(@Nullable LiveCommonAdEntity.SortMaterialListBean bannerEntity);
    @Nullable
    public LiveCommonAdEntity.SortMaterialListBean getBannerEntity() {
        // Null until setBannerEntity runs, or after it is given null.
        return mBannerEntity;
    }

    @NonNull
    public static ItemBaseBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component. A list or pager parent normally passes attachToRoot false and
        // attaches the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBaseBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemBaseBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root's layout params are not resolved.
        return (ItemBaseBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_base_banner, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemBaseBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemBaseBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_base_banner, root, attachToRoot, component);
    }

    public static ItemBaseBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBaseBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from item_base_banner.
        return (ItemBaseBannerBinding)bind(component, view, R.layout.item_base_banner);
    }
}
