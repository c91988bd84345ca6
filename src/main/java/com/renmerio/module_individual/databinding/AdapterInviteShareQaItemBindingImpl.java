/*
 * Binds a question-and-answer bean to the qa row: the question title goes into apItemQaTitle and
 * the answerer's nickname into the text view held in slot 2. The setter stores the bean, sets
 * dirty bit 0x1, notifies observers and requests a rebind. When the pass runs, executeBindings
 * copies and clears the flags under the lock, then writes both texts if bit 0x1 or 0x2 was set.
 * invalidateAll sets 0x2 to force a full pass, and the constructor calls it so a new row binds
 * once even before any bean is set.
 */
package com.renmerio.module_individual.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_individual.BR;
import com.renmerio.module_individual.R;

public class AdapterInviteShareQaItemBindingImpl extends AdapterInviteShareQaItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are missing here because those two text views are found through their tags
        // during mapBindings. The constructor then clears those tags. Slot 0 is the root.
        sViewsWithIds.put(R.id.apItemQaHeadImg, 3);
        sViewsWithIds.put(R.id.apItemQaImgLy, 4);
        sViewsWithIds.put(R.id.apItemQaImg, 5);
        sViewsWithIds.put(R.id.apItemQaContentTv, 6);
        sViewsWithIds.put(R.id.apItemQaShareBtn, 7);
        sViewsWithIds.put(R.id.apItemQaCommentTv, 8);
        sViewsWithIds.put(R.id.apItemQaItemLine, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AdapterInviteShareQaItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, the two tagged text views and the seven views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterInviteShareQaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the mapping tags on the bound text views and the root once their references have
        // been captured.
        this.apItemQaTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than OR-ing into them, so a pending
                // 0x1 is dropped. The 0x3 test in executeBindings still fires on 0x2 alone, so the
                // texts are written anyway.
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
        if (BR.mInviteQaBean == variableId) {
            setMInviteQaBean((com.renmerio.module_individual.ui.bean.InviteQaBean.QaBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMInviteQaBean(@Nullable com.renmerio.module_individual.ui.bean.InviteQaBean.QaBean MInviteQaBean) {
        // There is no equality check, so setting the same bean again still marks it dirty and
        // schedules another pass.
        this.mMInviteQaBean = MInviteQaBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for this variable id are told of the change before the rebind is
        // queued.
        notifyPropertyChanged(BR.mInviteQaBean);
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
            // Copying and clearing the flags under one lock means a setter call during the pass
            // sets its bit again and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mInviteQaBeanQuestionTitle = null;
        com.renmerio.module_individual.ui.bean.InviteQaBean.QaBean mInviteQaBean = mMInviteQaBean;
        java.lang.String mInviteQaBeanAnswerUserNickname = null;

        // 0x3 covers both the bean bit and the invalidate-all bit. For example, after a setter
        // call dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the texts are read and written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both locals stay null, so the setText calls below leave both
                // text views with no text.
                if (mInviteQaBean != null) {
                    // read mInviteQaBean.questionTitle
                    mInviteQaBeanQuestionTitle = mInviteQaBean.getQuestionTitle();
                    // read mInviteQaBean.answerUserNickname
                    mInviteQaBeanAnswerUserNickname = mInviteQaBean.getAnswerUserNickname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText does nothing when the new text equals what is already
            // shown, which avoids a needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.apItemQaTitle, mInviteQaBeanQuestionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mInviteQaBeanAnswerUserNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
