/*
 * Fills the enterprise details layout from the bound bean: executeBindings copies the bean's
 * business license number, legal person name and name into three text views. The constructor
 * resolves the views into an eight-slot array, passes them to the abstract parent and calls
 * invalidateAll so that the first binding pass runs. mDirtyFlags is accessed only while holding
 * this object's lock and records pending work: setMBean sets 0x1 and invalidateAll sets 0x2, and
 * executeBindings takes the mask and clears it before writing. No observable fields are tracked,
 * so onFieldChange ignores every change.
 */
package com.renmerio.module_individual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.module_individual.BR;
import com.renmerio.module_individual.R;

public class ActivityEnterpriseAuthenticationDetailsBindingImpl extends ActivityEnterpriseAuthenticationDetailsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views needing only an id lookup get fixed slots 4 to 7 here; slots 0 to 3 hold the root
        // and the views with bindings, which mapBindings locates by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dgg_title_bar, 4);
        sViewsWithIds.put(R.id.acEnterpriseDetailsAreaTv, 5);
        sViewsWithIds.put(R.id.acEnterpriseDetailsAccountTv, 6);
        sViewsWithIds.put(R.id.acEnterpriseDetailsPreviewTv, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityEnterpriseAuthenticationDetailsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEnterpriseAuthenticationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.renmerio.cpsui.weight.comment.DggTitleBar) bindings[4]
            );
        // Clearing the lookup tags once the views are found leaves each view's tag free for other
        // use.
        this.acEnterpriseDetailsNumberTv.setTag(null);
        this.acEnterpriseDetailsPeopleNameTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the texts are written even if setMBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone still passes the 0x3 check in
                // executeBindings, so all three texts are rewritten.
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
        if (BR.mBean == variableId) {
            setMBean((com.renmerio.module_individual.ui.bean.EnterpriseAuthenticationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMBean(@Nullable com.renmerio.module_individual.ui.bean.EnterpriseAuthenticationBean MBean) {
        this.mMBean = MBean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed; the lock matches the one executeBindings holds
            // when it takes the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock means a setMBean that arrives during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mBeanBusinessLicenseNo = null;
        com.renmerio.module_individual.ui.bean.EnterpriseAuthenticationBean mBean = mMBean;
        java.lang.String mBeanLegalPersonName = null;
        java.lang.String mBeanName = null;

        // Worked case: right after construction the mask is 0x2, and 0x2 & 0x3 = 2, so the bean is
        // read; a null bean leaves all three strings null and the texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mBean != null) {
                    // read mBean.businessLicenseNo
                    mBeanBusinessLicenseNo = mBean.getBusinessLicenseNo();
                    // read mBean.legalPersonName
                    mBeanLegalPersonName = mBean.getLegalPersonName();
                    // read mBean.name
                    mBeanName = mBean.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acEnterpriseDetailsNumberTv, mBeanBusinessLicenseNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acEnterpriseDetailsPeopleNameTv, mBeanLegalPersonName);
            // mboundView1 shows the bean's name and has no public field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mBeanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mBean
        flag 1 (0x2L): null
    flag mapping end*/
}
