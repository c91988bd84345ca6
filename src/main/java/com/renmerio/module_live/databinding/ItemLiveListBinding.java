/*
 * Abstract data binding for the item_live_list layout, exposing an avatar image, a name text view
 * and a cover image. It has two bindable variables: a LiveListDataEntity and a LiveConstant. The
 * static inflate and bind overloads create it from this layout through ViewDataBinding, with
 * DataBindingUtil's default component where none is given.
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
import com.lib.module_live.entity.LiveListDataEntity;
import com.lib.module_live.util.LiveConstant;

public abstract class ItemLiveListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView anchorAvatar;
    @NonNull
    public final TextView anchorName;
    @NonNull
    public final ImageView liveCover;

    // variables
    @Bindable
    protected LiveListDataEntity mLiveListData;
    @Bindable
    protected LiveConstant mLiveConstant;

    /**
     * The three views come in already located and are kept as final fields for direct access.
     */
    protected ItemLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView anchorAvatar, TextView anchorName, ImageView liveCover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorAvatar = anchorAvatar;
        this.anchorName = anchorName;
        this.liveCover = liveCover;
    }
    /**
     * The two variables are set independently. Each getter returns its own field, which is null
     * until assigned, so one can be present without the other.
     */
    public abstract void setLiveListData(@Nullable LiveListDataEntity liveListData);
    @Nullable
    public LiveListDataEntity getLiveListData() {
        return mLiveListData;
    }
    public abstract void setLiveConstant(@Nullable LiveConstant liveConstant);
    @Nullable
    public LiveConstant getLiveConstant() {
        return mLiveConstant;
    }

    @NonNull
    public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false leaves the item detached from root but still sized by root's layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false gives a detached view with no parent layout parameters.
        return (ItemLiveListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_live_list, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each inflate overload ends at this call with the item_live_list layout id.
        return (ItemLiveListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_live_list, root, attachToRoot, component);
    }

    public static ItemLiveListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLiveListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view. The layout id tells the library which binding class to
        // create.
        return (ItemLiveListBinding)bind(component, view, R.layout.item_live_list);
    }
}
