/*
 * Binds the home screen layout. A static table gives each view with an id a slot in the bindings
 * array, and the constructor casts those slots into the typed fields of FragmentHomeBinding. The
 * included featured-information layout is kept as a nested binding, homeInformation, and its state
 * is folded into this one. Dirty bits in mDirtyFlags, read and written under synchronized(this),
 * record what still needs rebinding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on homeInformation, so both layouts refresh together, and changes
 * in the nested binding reach onFieldChange under local field id 0.
 */
package com.renmerio.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.home.BR;

// Android databinding subclass
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 47 is the total number of binding slots. Slot 0 is the root, slot 1 is the container
        // that holds the include, slot 2 is the included binding, and slots 3 through 46 are the
        // id-bearing views below. The same count must be passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(47);
        // The include inside the view at slot 1 goes into slot 2 as a nested binding of
        // layout_home_information_featured. The layout-name, slot and layout-id arrays are
        // parallel, with one entry per include.
        sIncludes.setIncludes(1, 
            new String[] {"layout_home_information_featured"},
            new int[] {2},
            new int[] {com.renmerio.home.R.layout.layout_home_information_featured});
        // Each put maps a view id to its slot in the bindings array. For example, appbarLayout
        // maps to 4, which is why the constructor reads the AppBarLayout from bindings[4].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renmerio.home.R.id.homeParentRoot, 3);
        sViewsWithIds.put(com.renmerio.home.R.id.appbarLayout, 4);
        sViewsWithIds.put(com.renmerio.home.R.id.collapsingBar, 5);
        sViewsWithIds.put(com.renmerio.home.R.id.topBanner, 6);
        sViewsWithIds.put(com.renmerio.home.R.id.homeToolbarRoot, 7);
        sViewsWithIds.put(com.renmerio.home.R.id.cityLocationRoot, 8);
        sViewsWithIds.put(com.renmerio.home.R.id.cityLocationTxt, 9);
        sViewsWithIds.put(com.renmerio.home.R.id.homeCityLine, 10);
        sViewsWithIds.put(com.renmerio.home.R.id.ll_top_search, 11);
        sViewsWithIds.put(com.renmerio.home.R.id.scanRoot, 12);
        sViewsWithIds.put(com.renmerio.home.R.id.homeScanImg, 13);
        sViewsWithIds.put(com.renmerio.home.R.id.homeScanTxt, 14);
        sViewsWithIds.put(com.renmerio.home.R.id.homeSmart, 15);
        sViewsWithIds.put(com.renmerio.home.R.id.scrollParent, 16);
        sViewsWithIds.put(com.renmerio.home.R.id.scrollNavigationRoot, 17);
        sViewsWithIds.put(com.renmerio.home.R.id.fixedNavigation, 18);
        sViewsWithIds.put(com.renmerio.home.R.id.swipeNavigation, 19);
        sViewsWithIds.put(com.renmerio.home.R.id.smallBanner, 20);
        sViewsWithIds.put(com.renmerio.home.R.id.helpMeServiceRoot, 21);
        sViewsWithIds.put(com.renmerio.home.R.id.helpMineService, 22);
        sViewsWithIds.put(com.renmerio.home.R.id.helpImage, 23);
        sViewsWithIds.put(com.renmerio.home.R.id.helpServiceFreeRoot, 24);
        sViewsWithIds.put(com.renmerio.home.R.id.helpServiceBg, 25);
        sViewsWithIds.put(com.renmerio.home.R.id.helpBangDanRoot, 26);
        sViewsWithIds.put(com.renmerio.home.R.id.helpLeftImageLayout, 27);
        sViewsWithIds.put(com.renmerio.home.R.id.helpLeftImage, 28);
        sViewsWithIds.put(com.renmerio.home.R.id.helpRightImageLayout, 29);
        sViewsWithIds.put(com.renmerio.home.R.id.helpRightImage, 30);
        sViewsWithIds.put(com.renmerio.home.R.id.homeSpecialOfferRoot, 31);
        sViewsWithIds.put(com.renmerio.home.R.id.homeSpecialOfferIndicator, 32);
        sViewsWithIds.put(com.renmerio.home.R.id.specialOfferRecycle, 33);
        sViewsWithIds.put(com.renmerio.home.R.id.changeNewsRoot, 34);
        sViewsWithIds.put(com.renmerio.home.R.id.hotScrollRoot, 35);
        sViewsWithIds.put(com.renmerio.home.R.id.hotScrollTab, 36);
        sViewsWithIds.put(com.renmerio.home.R.id.hotRecycle, 37);
        sViewsWithIds.put(com.renmerio.home.R.id.productTabIndicator, 38);
        sViewsWithIds.put(com.renmerio.home.R.id.commodityViewPager, 39);
        sViewsWithIds.put(com.renmerio.home.R.id.floatRoot, 40);
        sViewsWithIds.put(com.renmerio.home.R.id.floatImage, 41);
        sViewsWithIds.put(com.renmerio.home.R.id.floatTxt, 42);
        sViewsWithIds.put(com.renmerio.home.R.id.loginToastRoot, 43);
        sViewsWithIds.put(com.renmerio.home.R.id.immediatelyLogin, 44);
        sViewsWithIds.put(com.renmerio.home.R.id.useLogo, 45);
        sViewsWithIds.put(com.renmerio.home.R.id.loginToastClose, 46);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the root hierarchy once and fills a 47-slot array using sIncludes and
     * sViewsWithIds. The filled array is then handed to the private constructor.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only homeInformation at id 0. The
        // casts must follow the parameter order of the FragmentHomeBinding constructor, and the
        // slot numbers must match the static table, so any layout change has to keep both in step.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (com.renmerio.home.weight.AutoFitViewPager) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.view.View) bindings[10]
            , (com.renmerio.home.databinding.LayoutHomeInformationFeaturedBinding) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout) bindings[15]
            , (com.renmerio.home.weight.HomeIndicatorLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.LinearLayout) bindings[35]
            , (com.renmerio.cpsui.weight.scrollbar.ChipsScrollTabBar) bindings[36]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.RelativeLayout) bindings[43]
            , (com.renmerio.home.weight.HomeIndicatorLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (com.renmerio.home.weight.StickyScrollView) bindings[16]
            , (com.renmerio.cpsui.weight.banner.CpsBannerLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (com.renmerio.home.weight.SwipeAbleNavigationView) bindings[19]
            , (com.renmerio.cpsui.weight.banner.CpsBannerLayout) bindings[6]
            , (android.widget.ImageView) bindings[45]
            );
        // Slots 1 and 0 are bound views without ids, so they are reached here through their slots.
        // setRootTag then attaches this binding to root so the binding can be found again from the
        // view.
        this.changeNewsAllRoot.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks this binding dirty and requests the first rebind, so initial values reach the
        // views without an explicit call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        homeInformation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of mDirtyFlags. The nested binding's own pending state is
        // checked afterwards, so either source alone makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeInformation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the nested binding as well, so observers in the included layout
        // follow the same lifecycle as this one.
        homeInformation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is homeInformation, matching the single field declared to super. Any
        // other id returns false, which means no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeInformation((com.renmerio.home.databinding.LayoutHomeInformationFeaturedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeInformation(com.renmerio.home.databinding.LayoutHomeInformationFeaturedBinding HomeInformation, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true, which triggers a
        // rebind. Notifications for individual properties return false and leave the flags as they
        // were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset to 0 in one locked step. Any change that arrives while
        // binding runs sets fresh bits for the next pass instead of being lost. The nested
        // binding's updates then run outside the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(homeInformation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeInformation
        flag 1 (0x2L): null
    flag mapping end*/
}
