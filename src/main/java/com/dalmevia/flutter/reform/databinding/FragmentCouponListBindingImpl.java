/*
 * Concrete binding for fragment_coupon_list: it locates the seven id-bearing views plus the root
 * LinearLayout in one pass, hands them to the abstract base class, and tracks pending work with a
 * single dirty flag. The layout has no variables or expressions, so a rebind only clears that
 * flag.
 */
package com.dalmevia.flutter.reform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.lib_common.widget.LoginButton;
import com.dalmevia.flutter.reform.R;

public class FragmentCouponListBindingImpl extends FragmentCouponListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 1 to 7 are used here, and
        // slot 0 is taken by the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fgChooseCouponMoneyLy, 1);
        sViewsWithIds.put(R.id.fgChooseCouponMoneyHint, 2);
        sViewsWithIds.put(R.id.fgChooseCouponMoneyTv, 3);
        sViewsWithIds.put(R.id.fgCouponRefreshLy, 4);
        sViewsWithIds.put(R.id.fgCouponListView, 5);
        sViewsWithIds.put(R.id.dialogCouponBottomBtnLy, 6);
        sViewsWithIds.put(R.id.dialogConfirmBtn, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLinearLayout;

    public FragmentCouponListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 8 slots, one for the root and seven for
        // the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCouponListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. Each cast matches the slot map, so for example slot 7 holds
        // dialogConfirmBtn and slot 4 holds fgCouponRefreshLy.
        super(bindingComponent, root, 0
            , (LoginButton) bindings[7]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[5]
            , (CpsSmartRefreshLayout) bindings[4]
            );
        this.rootLinearLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then attaches this binding to the root
        // view.
        this.rootLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit, so hasPendingBindings reports true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so no id is matched and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the rebind only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
