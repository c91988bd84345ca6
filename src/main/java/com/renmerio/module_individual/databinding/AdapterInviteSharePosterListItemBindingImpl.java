/*
 * Concrete binding for the poster row. It finds the layout's views once, keeps whatever bean is
 * passed to its setter and tracks pending work in a dirty-flag word. The constructor maps the
 * views into an array using sViewsWithIds, hands them to the base class, then calls invalidateAll
 * so that a binding pass is scheduled. Here the setter only stores the bean: it sets no flag and
 * requests no rebind. executeBindings only clears the flags, so this class never writes any view
 * content.
 */
package com.renmerio.module_individual.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_individual.BR;
import com.renmerio.module_individual.R;

public class AdapterInviteSharePosterListItemBindingImpl extends AdapterInviteSharePosterListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // LinearLayout, so the highest slot used is 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adapterInviteSharePosterImg, 1);
        sViewsWithIds.put(R.id.adapterInviteSharePosterImgGuideLine, 2);
        sViewsWithIds.put(R.id.adapterInviteSharePosterPreview, 3);
        sViewsWithIds.put(R.id.adapterInviteSharePosterShare, 4);
        sViewsWithIds.put(R.id.adapterInviteSharePosterName, 5);
        sViewsWithIds.put(R.id.adapterInviteSharePosterLine, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterInviteSharePosterListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: the root plus the six views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterInviteSharePosterListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which was needed only while the views were being mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any id other than this layout's bean returns false, so generic callers can tell that the
        // variable was ignored.
        if (BR.mPersonalInviteSharePosterBean == variableId) {
            setMPersonalInviteSharePosterBean((com.renmerio.module_individual.ui.bean.InviteArticleBean.ArticleInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMPersonalInviteSharePosterBean(@Nullable com.renmerio.module_individual.ui.bean.InviteArticleBean.ArticleInfoBean MPersonalInviteSharePosterBean) {
        this.mMPersonalInviteSharePosterBean = MPersonalInviteSharePosterBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings report false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
