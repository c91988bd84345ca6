/*
 * Maps the inflated back-session layout into a seven-slot array, casts each slot into the parent
 * class's fields, and tracks pending work in a dirty-flag word. The layout has no variables, so a
 * binding pass only clears the flags and runs the included title binding. A change reported by the
 * title just sets a flag. invalidateAll, hasPendingBindings and setLifecycleOwner each pass the
 * call on to the title, which keeps parent and child in step.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.immodeule.BR;
import com.renmerio.immodeule.R;
import com.renmerio.imuikit.widget.ImNetTipLayout;
import com.renmerio.imuikit.widget.ImNoticeTipLayout;
import com.renmerio.imuikit.widget.ImSearchLayout;

@SuppressWarnings("unchecked")
public class CpImSessionFragmentBackBindingImpl extends CpImSessionFragmentBackBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Seven slots: 0 is the root LinearLayout, 1 is the included title, and 2 to 6 are the
		// views listed in sViewsWithIds.
		sIncludes = new ViewDataBinding.IncludedLayouts(7);
		// The include sits under slot 0 (the root), and its binding goes into slot 1.
		sIncludes.setIncludes(0, 
			new String[] {"cp_session_title"},
			new int[] {1},
			new int[] {R.layout.cp_session_title});
		sViewsWithIds = new SparseIntArray();
		// Each id maps to the slot that mapBindings fills; the casts in the private constructor
		// read these same indices, so the two must change together.
		sViewsWithIds.put(R.id.notice_tips, 2);
		sViewsWithIds.put(R.id.net_tips, 3);
		sViewsWithIds.put(R.id.search_layout, 4);
		sViewsWithIds.put(R.id.smart_layout, 5);
		sViewsWithIds.put(R.id.cp_im_session_list, 6);
	}
	@NonNull
	private final LinearLayout rootLayout;

	public CpImSessionFragmentBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the root once and returns the seven-element array that the private
		// constructor unpacks.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	private CpImSessionFragmentBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One local field: the title binding, which arrives as localFieldId 0 in onFieldChange.
		super(bindingComponent, root, 1
			, (RecyclerView) bindings[6]
			, (ImNetTipLayout) bindings[3]
			, (ImNoticeTipLayout) bindings[2]
			, (ImSearchLayout) bindings[4]
			, (CpsSmartRefreshLayout) bindings[5]
			, (CpSessionTitleBinding) bindings[1]
			);
		this.rootLayout = (LinearLayout) bindings[0];
		// Clears the marker tag read while mapping, then setRootTag tags the root with this
		// binding so a later bind(view) finds it.
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Schedules the first binding pass at once, so the title is bound without waiting for a
		// change.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x2 is the bit above the title's 0x1 flag and marks a full rebind; assigning it
				// replaces earlier flags instead of adding to them.
				mDirtyFlags = 0x2L;
		}
		// The child is invalidated as well; otherwise the pass would run the title with no pending
		// work of its own.
		topTitle.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any nonzero flag word, for example 0x1 after a title change, means a pass is
			// pending.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (topTitle.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwards the owner so that live data observed inside the title follows the same
		// lifecycle.
		topTitle.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeTopTitle((CpSessionTitleBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeTopTitle(CpSessionTitleBinding TopTitle, int fieldId) {
		// Only BR._all counts as a change; any other field id returns false, and no rebind
		// follows.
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
		synchronized(this) {
			// The flags are cleared before the title runs, so a flag set during that run stays set
			// for the next pass.
			mDirtyFlags = 0;
		}
		// Runs any pending bindings of the title within this pass.
		executeBindingsOn(topTitle);
	}

	/**
	 * Accepts any id without storing anything, because there are no variables to set.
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
	flag mapping end*/
}
