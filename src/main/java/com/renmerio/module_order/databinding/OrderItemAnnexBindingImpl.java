/*
 * Binds one annex-contract list row to an AnnexEntity and an AnnexAgreementActivity, showing the
 * contract's name, status, number, money, type and signed time, and wiring two buttons to the
 * activity. Setters store a variable, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and writes only the views the bits select.
 * Clicks travel through the generated OnClickListener into _internalCallbackOnClick, which reads
 * the current entity and activity at click time rather than at bind time.
 */
package com.renmerio.module_order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.module_order.BR;
import com.renmerio.module_order.generated.callback.OnClickListener;

/**
 * Serves as its own click listener target: each button's OnClickListener carries a source id (1 or
 * 2) that is handed back to _internalCallbackOnClick.
 */
public class OrderItemAnnexBindingImpl extends OrderItemAnnexBinding implements com.renmerio.module_order.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views, so mapBindings finds every bound view by its
     * binding tag alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * The 9 slots are indices 0 to 8: 0 is the root LinearLayout, 1 to 6 the text views, and 7 and
     * 8 the two buttons passed to the base class.
     */
    public OrderItemAnnexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OrderItemAnnexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the binding tags after mapping leaves the views free of the markers mapBindings
        // used to find them.
        this.btnSigningContract.setTag(null);
        this.btnViewContract.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Sets only the listener bit, replacing the field's all-ones initial value, so the first
        // executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means "bind everything"; in executeBindings its bit also lies inside the 0x5
                // mask, so the entity's text and visibility are written as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit (0x1 entity, 0x2 activity, 0x4 full) means a rebind is still waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller learns the variable
        // was not applied.
        boolean variableSet = true;
        if (BR.annexEntity == variableId) {
            setAnnexEntity((com.renmerio.module_order.ui.entity.AnnexAgreementEntity.AnnexEntity) variable);
        }
        else if (BR.annexActivity == variableId) {
            setAnnexActivity((com.renmerio.module_order.ui.activity.AnnexAgreementActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnnexEntity(@Nullable com.renmerio.module_order.ui.entity.AnnexAgreementEntity.AnnexEntity AnnexEntity) {
        this.mAnnexEntity = AnnexEntity;
        synchronized(this) {
            // Bit 0x1 selects the entity block in executeBindings (mask 0x5).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.renmerio.module_order.BR.annexEntity);
        super.requestRebind();
    }
    @Override
    public void setAnnexActivity(@Nullable com.renmerio.module_order.ui.activity.AnnexAgreementActivity AnnexActivity) {
        this.mAnnexActivity = AnnexActivity;
        synchronized(this) {
            // Bit 0x2 is tested by no block in executeBindings, since the activity is only read
            // when a button is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.annexActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter that runs during binding
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String annexEntityContractStatus = null;
        java.lang.String annexEntityContractMoney = null;
        java.lang.String annexEntityContractSignedTime = null;
        java.lang.String annexEntityContractNo = null;
        java.lang.String annexEntityContractName = null;
        java.lang.String stringMoney = null;
        java.lang.String annexEntityContractTypeName = null;
        int ContractState = 0;
        com.renmerio.module_order.ui.entity.AnnexAgreementEntity.AnnexEntity annexEntity = mAnnexEntity;
        boolean AnnexEntityContractStatusEqualsStructsYwc = false;
        com.renmerio.module_order.ui.activity.AnnexAgreementActivity annexActivity = mAnnexActivity;
        int annexEntityContractStatusViewVISIBLEViewGONE = 0;

        // Runs when the entity changed (0x1) or everything is invalidated (0x4). With a null
        // entity every string stays null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (annexEntity != null) {
                    // read annexEntity.contractStatus
                    annexEntityContractStatus = annexEntity.getContractStatus();
                    // read annexEntity.contractMoney
                    annexEntityContractMoney = annexEntity.getContractMoney();
                    // read annexEntity.contractSignedTime
                    annexEntityContractSignedTime = annexEntity.getContractSignedTime();
                    // read annexEntity.contractNo
                    annexEntityContractNo = annexEntity.getContractNo();
                    // read annexEntity.contractName
                    annexEntityContractName = annexEntity.getContractName();
                    // read annexEntity.contractTypeName
                    annexEntityContractTypeName = annexEntity.getContractTypeName();
                }
                if((dirtyFlags & 0x5L) != 0) {

                        // read (annexEntity.contractStatus.equals(STRUTS_YWC))
                        if (annexEntityContractStatus != null) {
                            // A null status leaves the flag false. Only the exact string
                            // "STRUTS_YWC" counts as a match.
                            AnnexEntityContractStatusEqualsStructsYwc = (annexEntityContractStatus.equals("STRUTS_YWC"));
                        }

                        if((dirtyFlags & 0x5L) != 0) {
                            if(AnnexEntityContractStatusEqualsStructsYwc) {
                                    dirtyFlags |= 0x10L;
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x8L;
                                    dirtyFlags |= 0x20L;
                            }
                        }


                        // read (AnnexEntityContractStatusEqualsStructsYwc) ? View.GONE : View.VISIBLE
                        ContractState = ((AnnexEntityContractStatusEqualsStructsYwc) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read (AnnexEntityContractStatusEqualsStructsYwc) ? View.VISIBLE : View.GONE
                        annexEntityContractStatusViewVISIBLEViewGONE = ((AnnexEntityContractStatusEqualsStructsYwc) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // read ("¥"+annexEntityContractMoney)
            stringMoney = ("¥"+annexEntityContractMoney);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            this.btnSigningContract.setVisibility(ContractState);
            this.btnViewContract.setVisibility(annexEntityContractStatusViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, annexEntityContractName);
            // The raw status string goes to a project binding adapter, which decides what
            // mboundView2 shows.
            com.renmerio.module_order.ui.activity.binding.OrderBindingAdapter.setAnnexContractStatus(this.mboundView2, annexEntityContractStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, annexEntityContractNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, annexEntityContractTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, annexEntityContractSignedTime);
        }
        // Listeners are attached only on a full invalidate, because they never change after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSigningContract.setOnClickListener(mCallback1);
            this.btnViewContract.setOnClickListener(mCallback2);
        }
    }
    /**
     * Reads mAnnexActivity and mAnnexEntity when the click happens, so a click reflects the latest
     * setters even if no rebind has run yet.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        // annexActivity
        com.renmerio.module_order.ui.activity.AnnexAgreementActivity annexActivity = mAnnexActivity;
        // annexEntity != null
        boolean annexEntityJavaLangObjectNull = false;
        // annexActivity != null
        boolean annexActivityJavaLangObjectNull = false;
        // annexEntity
        com.renmerio.module_order.ui.entity.AnnexAgreementEntity.AnnexEntity annexEntity = mAnnexEntity;



        switch(sourceId) {
            case 1: {
                // annexActivity != null
                annexActivityJavaLangObjectNull = (annexActivity) != (null);
                // annexEntity != null
                annexEntityJavaLangObjectNull = (annexEntity) != (null);




                // If either the activity or the entity is null, the click does nothing.
                if (annexActivityJavaLangObjectNull) {
                    if (annexEntityJavaLangObjectNull) {

                        // Passes the status with the ids so the activity can act on the contract's
                        // current state.
                        annexActivity.clickSigningContract(annexEntity.getContractStatus(), annexEntity.getContractId(), annexEntity.getOrderId(), annexEntity.getCusOrderId());
                    }
                }
                break;
            }
            case 2: {
                // annexActivity != null
                annexActivityJavaLangObjectNull = (annexActivity) != (null);
                // annexEntity != null
                annexEntityJavaLangObjectNull = (annexEntity) != (null);




                if (annexActivityJavaLangObjectNull) {
                    if (annexEntityJavaLangObjectNull) {

                        // Viewing needs only the contract id.
                        annexActivity.clickViewContract(annexEntity.getContractId());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
