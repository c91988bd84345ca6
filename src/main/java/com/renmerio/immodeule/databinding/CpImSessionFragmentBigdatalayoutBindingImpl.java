/*
 * Maps the bigdatalayout views into the parent class's fields. With no includes, no variables and
 * no observed fields, its only state is one dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package com.renmerio.immodeule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.R;

@SuppressWarnings("unchecked")
public class CpImSessionFragmentBigdatalayoutBindingImpl extends CpImSessionFragmentBigdatalayoutBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// There are no included layouts, so mapBindings only matches ids.
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// The ids fill slots 1 to 7; slot 0 is the root ConstraintLayout, which is found without
		// an entry here.
		sViewsWithIds.put(R.id.tv_responsivity_data, 1);
		sViewsWithIds.put(R.id.tv_responsivity, 2);
		sViewsWithIds.put(R.id.tv_ppnum_data, 3);
		sViewsWithIds.put(R.id.tv_ppnum, 4);
		sViewsWithIds.put(R.id.tv_num_data, 5);
		sViewsWithIds.put(R.id.tv_num, 6);
		sViewsWithIds.put(R.id.bigdata_search_layout, 7);
	}

	public CpImSessionFragmentBigdatalayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Eight slots: the root plus the seven views with ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private CpImSessionFragmentBigdatalayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (LinearLayout) bindings[7]
			, (ConstraintLayout) bindings[0]
			, (TextView) bindings[6]
			, (TextView) bindings[5]
			, (TextView) bindings[4]
			, (TextView) bindings[3]
			, (TextView) bindings[2]
			, (TextView) bindings[1]
			);
		// Here the root is the conBigdatalayout field itself, so its marker tag is cleared through
		// that field.
		this.conBigdatalayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// A single bit is enough because there is nothing else to track; any nonzero value
				// makes hasPendingBindings return true.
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
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing is observed, so every change report returns false and never triggers a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// There are no expressions to write to the views, so a pass only marks the binding as
			// clean.
			mDirtyFlags = 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// This layout declares no variables
		return true;
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
