/*
 * Binds the live browse screen's layout to a LiveBrowseViewModel. The constructor maps sixteen
 * views out of the inflated root and hands them to the base binding. It then creates one click
 * callback and calls invalidateAll to schedule the first bind. setViewModel sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2, and executeBindings takes the flags under the object lock and
 * applies only the parts those bits select. The category list receives the model's adapter on
 * either bit, the popular live root gets its click listener only on a full bind, and a click is
 * routed back to the current model's clickHotLive.
 */
package com.renmerio.module_live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.lib_common.adapter.BaseCommonAdapter;
import com.renmerio.module_live.BR;
import com.renmerio.module_live.R;
import com.lib.module_live.generated.callback.OnClickListener;
import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.lib.module_live.entity.LiveCategoryEntity;
import com.lib.module_live.viewbindingadapter.LiveCategoryBindAdapter;
import com.lib.module_live.viewmodel.LiveBrowseViewModel;
import com.lib.module_live.weight.LiveCategoryBanner;

/**
 * Implements OnClickListener.Listener so that the generated click callback can call back into
 * _internalCallbackOnClick with its source id.
 */
public class FragmentLiveBrowseBindingImpl extends FragmentLiveBrowseBinding implements OnClickListener.Listener {

    /**
     * No included layouts are used, so mapBindings receives null for this table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slots 0, 1 and 2 are
        // absent here because the root, the popular live root and the category list are filled by
        // mapBindings from the layout's binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popularLiveImage, 3);
        sViewsWithIds.put(R.id.hotLiveCircle, 4);
        sViewsWithIds.put(R.id.reservationRoot, 5);
        sViewsWithIds.put(R.id.liveSearchRoot, 6);
        sViewsWithIds.put(R.id.liveSearchImage, 7);
        sViewsWithIds.put(R.id.liveSearchText, 8);
        sViewsWithIds.put(R.id.liveRefreshSmart, 9);
        sViewsWithIds.put(R.id.appbarLayout, 10);
        sViewsWithIds.put(R.id.collapsingBar, 11);
        sViewsWithIds.put(R.id.liveAdBanner, 12);
        sViewsWithIds.put(R.id.newMaterialToolbar, 13);
        sViewsWithIds.put(R.id.liveDateTab, 14);
        sViewsWithIds.put(R.id.liveTypeViewPager, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentLiveBrowseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 covers slots 0 to 15: thirteen views come from sViewsWithIds and three come
        // from tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentLiveBrowseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange never asks for a rebind.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[10]
            , (CollapsingToolbarLayout) bindings[11]
            , (ImageView) bindings[4]
            , (LiveCategoryBanner) bindings[12]
            , (RecyclerView) bindings[2]
            , (CommonTabLayout) bindings[14]
            , (CpsSmartRefreshLayout) bindings[9]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[8]
            , (ViewPager) bindings[15]
            , (MaterialToolbar) bindings[13]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[5]
            );
        // Clears the binding tags on the three views that mapBindings found by tag. setRootTag
        // then attaches this binding to the root view.
        this.liveCategoryRcv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.popularLiveRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs last so that the first bind sees every final field assigned, including mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced. Nothing is lost, because
                // executeBindings treats bit 0x2 as also covering the adapter.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains, that is, from a set or invalidate call until
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel. Any other id returns false and changes nothing, and a value of
     * the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LiveBrowseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveBrowseViewModel ViewModel) {
        // The model is stored before the dirty bit is raised, so the rebind that follows reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swapping the flags to zero under the lock means a setViewModel that arrives during this pass
     * raises a fresh bit for the next pass instead of being cleared.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveBrowseViewModel viewModel = mViewModel;
        BaseCommonAdapter<LiveCategoryEntity> viewModelLiveCategoryAdapter = null;

        // Mask 0x3 reads the adapter on a new model or on a full bind. For example, flags 0x1
        // after setViewModel pass this check but skip the listener below. A null model leaves the
        // adapter null, and that null is still passed to recycleViewBindAdapter.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.liveCategoryAdapter
                    viewModelLiveCategoryAdapter = viewModel.liveCategoryAdapter;
                }
        }
        if ((0x3L & dirtyFlags) != 0) {

            LiveCategoryBindAdapter.recycleViewBindAdapter(this.liveCategoryRcv, viewModelLiveCategoryAdapter);
        }
        // The listener does not depend on the model, since the model is read at click time, so it
        // is set only on a full bind.
        if ((0x2L & dirtyFlags) != 0) {

            this.popularLiveRoot.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        LiveBrowseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Uses the model held at click time. A click before setViewModel, or after it is set to
        // null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.clickHotLive();
        }
    }
    // dirty flag: bit 0 (0x1L) viewModel, bit 1 (0x2L) initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;
}
