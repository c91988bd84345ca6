/*
 * Maps the main session layout into an eight-slot array that holds the root, two included bindings
 * and five views with ids, then hands the slots to the parent class. Its dirty-flag word holds one
 * bit per included binding plus a full-rebind bit. Changes reported by the children only set their
 * bits, and each binding pass clears the word and then runs the title followed by the
 * bigdatalayout block. invalidateAll, hasPendingBindings and setLifecycleOwner pass each call on
 * to both children.
 */
package com.renmerio.immodeule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.renmerio.cpsui.weight.comment.ActionSafeView;
import com.renmerio.immodeule.BR;
import com.renmerio.immodeule.R;
import com.renmerio.imuikit.widget.ImNetTipLayout;
import com.renmerio.imuikit.widget.ImNoticeTipLayout;
import com.renmerio.imuikit.widget.ImSearchLayout;

@SuppressWarnings("unchecked")
public class CpImSessionFragmentBindingImpl extends CpImSessionFragmentBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Eight slots: 0 is the root, 1 is the title, 2 is the bigdatalayout block, and 3 to 7 are
		// the views listed below.
		sIncludes = new ViewDataBinding.IncludedLayouts(8);
		// Both includes sit under the root (index 0); the names, slots and layout ids are matched
		// by their position in the three arrays.
		sIncludes.setIncludes(0, 
			new String[] {"cp_session_title", "cp_im_session_fragment_bigdatalayout"},
			new int[] {1, 2},
			new int[] {R.layout.cp_session_title, R.layout.cp_im_session_fragment_bigdatalayout});
		sViewsWithIds = new SparseIntArray();
		// These slot numbers must match the casts in the private constructor; if they drift apart,
		// each field receives the wrong view or a ClassCastException is thrown.
		sViewsWithIds.put(R.id.top_bar, 3);
		sViewsWithIds.put(R.id.notice_tips, 4);
		sViewsWithIds.put(R.id.net_tips, 5);
		sViewsWithIds.put(R.id.search_layout, 6);
		sViewsWithIds.put(R.id.viewpager, 7);
	}
	@NonNull
	private final LinearLayout rootLayout;

	public CpImSessionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private CpImSessionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Two local fields, with ids that must match the switch in onFieldChange: 0 for the title
		// and 1 for bigdatalayout.
		super(bindingComponent, root, 2
			, (CpImSessionFragmentBigdatalayoutBinding) bindings[2]
			, (ImNetTipLayout) bindings[5]
			, (ImNoticeTipLayout) bindings[4]
			, (ImSearchLayout) bindings[6]
			, (ActionSafeView) bindings[3]
			, (CpSessionTitleBinding) bindings[1]
			, (ViewPager2) bindings[7]
			);
		this.rootLayout = (LinearLayout) bindings[0];
		// Clears the root's marker tag, and setRootTag then ties the root to this binding for
		// later bind(view) lookups.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x4 is the bit above the two child flags (0x1, 0x2) and marks a full rebind; for
				// example, a title change before the first pass makes the word 0x5.
				mDirtyFlags = 0x4L;
		}
		topTitle.invalidateAll();
		// Both children are invalidated so the next pass redoes their bindings too, not only this
		// binding's own.
		bigdatalayout.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in either child counts, so a caller waiting on this result also waits for
		// the title and the block.
		if (topTitle.hasPendingBindings()) {
			return true;
		}
		if (bigdatalayout.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		topTitle.setLifecycleOwner(lifecycleOwner);
		// Both children get the owner, so values observed anywhere in the tree follow one
		// lifecycle.
		bigdatalayout.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeTopTitle((CpSessionTitleBinding) object, fieldId);
			case 1 :
				// localFieldId 1 is the bigdatalayout block, as registered by the constructor's
				// field count of 2.
				return onChangeBigdatalayout((CpImSessionFragmentBigdatalayoutBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeTopTitle(CpSessionTitleBinding TopTitle, int fieldId) {
		// Only BR._all sets the title bit; other field ids return false and request nothing.
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeBigdatalayout(CpImSessionFragmentBigdatalayoutBinding Bigdatalayout, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					// Sets bit 1 (0x2) for the block, separate from the title's bit.
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// The word is cleared before the children run, so a flag set during their run stays
			// set for the next pass.
			mDirtyFlags = 0;
		}
		// The children run in a fixed order, title first and then the block.
		executeBindingsOn(topTitle);
		executeBindingsOn(bigdatalayout);
	}

	/**
	 * Returns true for any id without storing anything, because the layout declares no variables.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// This layout declares no variables
		return true;
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): topTitle
		flag 1 (0x2L): bigdatalayout
	flag mapping end*/
}
